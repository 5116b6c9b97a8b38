/*
 * Sends the agreement flag for this policy through a dedicated WebAPI and reports the outcome
 * through one callback per case: success, rejected status, error, or cancel. Construction fixes
 * the context, callback and check mode, and init wires responseListener into the WebAPI, so
 * execSetPolicyMySOSAgreeApi can be called right after construction.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPolicyMySOSAgreeApi {

    private static final String TAG = SetPolicyMySOSAgreeApi.class.getSimpleName();
    private Context context;
    private SetPolicyMySOSAgreeApiCallback callback;
    /**
     * Set once in the constructor and read both by init and by checkResponseStatus, so the WebAPI
     * and the local status test always use the same mode.
     */
    private boolean isSimpleCheck;

    public interface SetPolicyMySOSAgreeApiCallback {
        void setPolicyMySOSAgreeApiSuccessful();
        void setPolicyMySOSAgreeApiResponseError(JSONObject response);
        void setPolicyMySOSAgreeApiError(ErrorResponse errorResponse);
        void setPolicyMySOSAgreeApiCancel(JSONObject response);
    }

    public SetPolicyMySOSAgreeApi(Context context, SetPolicyMySOSAgreeApiCallback callback, boolean isSimpleCheck) {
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

    public void execSetPolicyMySOSAgreeApi(boolean isAgree) {
        // ポリシー同意設定API（トークン更新後に再実行）
        webApi.refreshTokenListener = errorCode -> webApi.setPolicyMySOSAgree(isAgree);
        // The refresh-token listener is assigned before the request is sent, so it already holds
        // this call's isAgree if WebAPI invokes it for this request.
        webApi.setPolicyMySOSAgree(isAgree);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.setPolicyMySOSAgreeApiResponseError(response);

                } else {
                    callback.setPolicyMySOSAgreeApiSuccessful();

                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Null here stands for a local failure: a JSONException from the status check or
                // an exception thrown by a callback.
                callback.setPolicyMySOSAgreeApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setPolicyMySOSAgreeApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            // The cancel payload is passed through unchanged, with no status check.
            callback.setPolicyMySOSAgreeApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
