/*
 * Sends the terms-of-use agreement flag through its own WebAPI and maps each reply to one of four
 * callbacks. responseListener is created by its field initializer before the constructor body
 * runs, so init attaches a ready listener. The public webApi field lets callers reach the
 * configured WebAPI directly.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTermsAgreeApi {

    private static final String TAG = SetTermsAgreeApi.class.getSimpleName();
    private Context context;
    private SetTermsAgreeApiCallback callback;
    /**
     * Passed to the WebAPI in init and reused by checkResponseStatus, which keeps both on the same
     * check mode.
     */
    private boolean isSimpleCheck;

    public interface SetTermsAgreeApiCallback {
        void setTermsAgreeApiSuccessful();
        void setTermsAgreeApiResponseError(JSONObject response);
        void setTermsAgreeApiError(ErrorResponse errorResponse);
        void setTermsAgreeApiCancel(JSONObject response);
    }

    public SetTermsAgreeApi(Context context, SetTermsAgreeApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetTermsAgreeApi(boolean isAgree) {
        // 利用規約同意設定API（トークン更新後に再実行）
        webApi.refreshTokenListener = errorCode -> webApi.setTermsAgree(isAgree);
        // Set before the request, the retry lambda repeats setTermsAgree with this call's isAgree
        // and ignores errorCode; a new call replaces it.
        webApi.setTermsAgree(isAgree);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.setTermsAgreeApiResponseError(response);
                } else {
                    callback.setTermsAgreeApiSuccessful();
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Exceptions from the status check or from either callback arrive here and are
                // reported with null rather than an ErrorResponse.
                callback.setTermsAgreeApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setTermsAgreeApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            // The cancel reply is forwarded without a status check.
            callback.setTermsAgreeApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
