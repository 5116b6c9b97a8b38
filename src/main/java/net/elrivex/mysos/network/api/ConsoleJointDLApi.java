/*
 * Sends the ConsoleJointDL request for a token and clinic_diag_id, and passes the raw response to
 * the caller once its status check succeeds. One WebAPI per instance is configured with the
 * listener field and the simple-check flag. Each exec first points the refresh-token listener at a
 * repeat of the same request, then sends it. A rejected status goes to the response-error call and
 * exceptions to the error call with null. WebAPI errors go to the error call with their
 * ErrorResponse, and cancels are forwarded.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsoleJointDLApi {

    private static final String TAG = "ConsoleJointDLApi";

    public WebAPI webApi;
    private Context context;
    private ConsoleJointDLApiCallback callback;
    private boolean isSimpleCheck;

    public ConsoleJointDLApi(Context context, ConsoleJointDLApiCallback callback, boolean isSimpleCheck) {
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

    /**
     * The retry lambda captures both token and clinic_diag_id, so a retry re-sends this same
     * clinic_diag_id with this same token.
     */
    public void execConsoleJointDLApi(String token, String clinic_diag_id, boolean _b) {
        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = code -> webApi.ConsoleJointDL(token, clinic_diag_id, _b);
        webApi.ConsoleJointDL(token, clinic_diag_id, _b);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.consoleJointDLApiResponseError(response);
                    return;
                }

                // No field is read before this call, so a missing key cannot reach the error
                // callback here. An exception thrown by the caller's own success handler is still
                // caught below and becomes consoleJointDLApiError(null).
                callback.consoleJointDLApiSuccessful(response);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.consoleJointDLApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.consoleJointDLApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            callback.consoleJointDLApiCancel(response);

        }

    };

    /**
     * As in the other wrappers, the flag fixed at construction selects webApi.checkStatusCode when
     * true and webApi.CheckStatus when false.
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

    public interface ConsoleJointDLApiCallback {
        public void consoleJointDLApiSuccessful(JSONObject response);
        public void consoleJointDLApiCancel(JSONObject response);
        public void consoleJointDLApiError(ErrorResponse error);
        public void consoleJointDLApiResponseError(JSONObject response);
    }
}
