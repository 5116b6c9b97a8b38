/*
 * Sends webApi.getIqviaCheck for a member ID, an outservice ID and a family ID, and hands the
 * returned "check_flg" string to a GetIqviaCheckApiCallback. The constructor creates a WebAPI
 * bound to this class's responseListener, and execGetIqviaCheckApi sends the request. Responses
 * that fail checkResponseStatus, WebAPI errors, cancels and thrown exceptions go to the other
 * callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIqviaCheckApi {
    private static final String TAG = GetIqviaCheckApi.class.getSimpleName();

    private static final String JTAG_CHECK_FLG = "check_flg";

    private Context context;

    private GetIqviaCheckApiCallback callback;

    public interface GetIqviaCheckApiCallback {
        void getIqviaCheckApiSuccessful(String checkFlg);

        void getIqviaCheckApiResponseError(JSONObject response);

        void getIqviaCheckApiError(ErrorResponse errorResponse);

        void getIqviaCheckApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetIqviaCheckApi(Context context, GetIqviaCheckApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        // responseListener is a field initializer, so it is assigned before this runs from the
        // constructor, when webApi is still null.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * IQVIA連携チェックAPI実行
     */
    public void execGetIqviaCheckApi(String memberId, String outserviceId, String familyId, boolean showProgress) {
        // Captures all three IDs and showProgress so that the listener re-sends the same check for
        // any result, without examining it.
        webApi.refreshTokenListener = result -> webApi.getIqviaCheck(memberId, outserviceId, familyId, showProgress);
        webApi.getIqviaCheck(memberId, outserviceId, familyId, showProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    // check_flg is required: if it is absent, getString throws and the catch
                    // reports an error instead of success. The value is passed on as a string,
                    // unparsed.
                    String checkFlg = response.getString(JTAG_CHECK_FLG);
                    callback.getIqviaCheckApiSuccessful(checkFlg);
                } else {
                    callback.getIqviaCheckApiResponseError(response);
                }
            } catch (Exception e) {
                // Also reached when the success callback throws. The error is reported with a null
                // ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getIqviaCheckApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getIqviaCheckApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getIqviaCheckApiCancel(response);
        }
    };

    /**
     * isSimpleCheck, fixed at construction, picks checkStatusCode or CheckStatus. A JSONException
     * from either is caught in onResponse.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
