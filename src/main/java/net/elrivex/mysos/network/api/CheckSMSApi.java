/*
 * Sends the SMS check request for a token and, when the status check accepts the response, hands
 * the raw JSONObject to the caller, leaving all field parsing to the callback. The constructor
 * creates and configures one WebAPI with the listener field and the simple-check flag. Each exec
 * installs a refresh-token listener that replays the same token and flag, then sends the request.
 * A rejected status goes to the response-error call, and exceptions go to the error call with
 * null. WebAPI errors go to the error call with their ErrorResponse, and cancels are forwarded.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckSMSApi {

    private static final String TAG = "CheckSMSApi";

    public WebAPI webApi;
    private Context context;
    private CheckSMSApiCallback callback;
    private boolean isSimpleCheck;

    public CheckSMSApi(Context context, CheckSMSApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * This runs once, from the constructor, and responseListener is already assigned because field
     * initializers run before the constructor body.
     */
    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execCheckSMSApi(String token, boolean _b) {
        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = code -> webApi.CheckSMS(token, _b);
        webApi.CheckSMS(token, _b);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.checkSMSApiResponseError(response);
                    return;
                }

                // The whole response is passed through, so a caller that reads fields from it must
                // handle missing keys itself.
                callback.checkSMSApiSuccessful(response);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.checkSMSApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.checkSMSApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            callback.checkSMSApiCancel(response);

        }

    };

    /**
     * This method declares JSONException, but its only caller catches every exception and maps it
     * to checkSMSApiError(null).
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface CheckSMSApiCallback {
        public void checkSMSApiSuccessful(JSONObject response);
        public void checkSMSApiCancel(JSONObject response);
        public void checkSMSApiError(ErrorResponse error);
        public void checkSMSApiResponseError(JSONObject response);
    }
}
