/*
 * Sends the agreement flag through its own WebAPI and maps the reply to one of four callbacks:
 * success, failed status check, error, or cancel. init runs from the constructor after the field
 * initializers, so responseListener is already set when it is attached. The same isSimpleCheck
 * value is given to the WebAPI and decides which status test checkResponseStatus applies.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPolicyImmigrationAgreeApi {

    private static final String TAG = SetPolicyImmigrationAgreeApi.class.getSimpleName();
    private Context context;
    private SetPolicyImmigrationAgreeApiCallback callback;
    private boolean isSimpleCheck;

    public interface SetPolicyImmigrationAgreeApiCallback {
        void setPolicyImmigrationAgreeApiSuccessful();
        void setPolicyImmigrationAgreeApiResponseError(JSONObject response);
        void setPolicyImmigrationAgreeApiError(ErrorResponse errorResponse);
        void setPolicyImmigrationAgreeApiCancel(JSONObject response);
    }

    public SetPolicyImmigrationAgreeApi(Context context, SetPolicyImmigrationAgreeApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // Always true at construction, since webApi has no initializer, so there is one WebAPI per
        // instance.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetPolicyImmigrationAgreeApi(boolean isAgree) {
        // ポリシー同意設定API（トークン更新後に再実行）
        webApi.refreshTokenListener = errorCode -> webApi.setPolicyImmigrationAgree(isAgree);
        // The lambda set just before this captures isAgree and ignores errorCode, so a retry
        // repeats exactly this request; a later call overwrites it.
        webApi.setPolicyImmigrationAgree(isAgree);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            // Any exception here, including one thrown from a callback, is logged and reported as
            // an error with null instead of an ErrorResponse; a throwing success callback
            // therefore also receives an error callback.
            try {
                if (!checkResponseStatus(response)) {
                    callback.setPolicyImmigrationAgreeApiResponseError(response);
                } else {
                    callback.setPolicyImmigrationAgreeApiSuccessful();
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setPolicyImmigrationAgreeApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setPolicyImmigrationAgreeApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.setPolicyImmigrationAgreeApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        // True selects checkStatusCode and false selects CheckStatus; a JSONException propagates
        // to the catch in onResponse.
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
