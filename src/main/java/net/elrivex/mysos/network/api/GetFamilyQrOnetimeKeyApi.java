/*
 * Requests a family QR one-time key for a given outserviceId and hands the result to a
 * GetFamilyQrOnetimeKeyApiCallback. Construction creates a WebAPI bound to this class's
 * responseListener, and execFamilyQrOnetimeKeyApi sends the request. A response that passes
 * checkResponseStatus yields the "key" string. Failed checks, WebAPI errors, cancels and thrown
 * exceptions go to the other three callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFamilyQrOnetimeKeyApi {
    private static final String TAG = GetFamilyQrOnetimeKeyApi.class.getSimpleName();

    private static final String JTAG_KEY = "key";

    private Context context;

    private GetFamilyQrOnetimeKeyApiCallback callback;

    public interface GetFamilyQrOnetimeKeyApiCallback {
        void getFamilyQrOnetimeKeyApiSuccessful(String key);

        void getFamilyQrOnetimeKeyApiResponseError(JSONObject response);

        void getFamilyQrOnetimeKeyApiError(ErrorResponse errorResponse);

        void getFamilyQrOnetimeKeyApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    /**
     * True selects webApi.checkStatusCode and false selects CheckStatus. The same flag is handed
     * to the WebAPI in init.
     */
    private boolean isSimpleCheck;

    public GetFamilyQrOnetimeKeyApi(Context context, GetFamilyQrOnetimeKeyApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        // responseListener comes from a field initializer, so it is already assigned when the
        // constructor calls this. webApi is null at that point, so the block runs.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * 家族QRワンタイムキー取得API実行
     */
    public void execFamilyQrOnetimeKeyApi(String outserviceId, boolean showProgress) {
        // Captures outserviceId and showProgress so that a SUCCESS result re-sends the identical
        // request. ABNORMAL_END reports a response error with null, and any other result does
        // nothing.
        webApi.refreshTokenListener = result -> {
            switch (result) {
                case SUCCESS:
                    webApi.getFamilyQrOnetimeKey(outserviceId, showProgress);
                    break;
                case ABNORMAL_END:
                    callback.getFamilyQrOnetimeKeyApiResponseError(null);
                    break;
                default:
                    break;
            }
        };
        webApi.getFamilyQrOnetimeKey(outserviceId, showProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    // Defaults to an empty string, so a passing response without "key" still
                    // reaches the success callback instead of the catch.
                    String key = "";
                    if(response.has(JTAG_KEY))
                        key = response.getString(JTAG_KEY);
                    callback.getFamilyQrOnetimeKeyApiSuccessful(key);
                } else {
                    callback.getFamilyQrOnetimeKeyApiResponseError(response);
                }
            } catch (Exception e) {
                // Exceptions from the status check, from getString or from the success callback
                // itself all end here and are reported with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getFamilyQrOnetimeKeyApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getFamilyQrOnetimeKeyApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getFamilyQrOnetimeKeyApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
