/*
 * Issues a withdrawal request through its own WebAPI and reports the outcome through four
 * callbacks. Unlike a plain success signal, the success callback receives the full response
 * JSONObject so callers can read its fields. The constructor configures the WebAPI with
 * isSimpleCheck. execWithdrawalApi registers a resend hook and sends, and responseListener checks
 * the status before dispatching.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalApi {
    private static final String TAG = "WithdrawalApi";
    public WebAPI webApi;

    private Context context;
    private WithdrawalApiCallback callback;
    private boolean isSimpleCheck;

    public interface WithdrawalApiCallback {
        void withdrawalApiResponseError(JSONObject object);
        void withdrawalApiSuccessful(JSONObject object);
        void withdrawalApiError(ErrorResponse error);
        void withdrawalApiCancel(JSONObject object);
    }

    public WithdrawalApi(Context context, WithdrawalApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * responseListener is non-null here since field initializers run before the constructor body
     * calls this.
     */
    private void init() {
        if (this.webApi == null) {
            this.webApi = new WebAPI(context);
            this.webApi.setShowErrorCancelEnable(false); // 通信エラー時のエラーダイアログ・キャンセルダイアログを抑制する
            this.webApi.responseListener = responseListener;
            this.webApi.setSimpleCheck(this.isSimpleCheck);
        }
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // Both branches hand over the same response object: to withdrawalApiResponseError
                // when the check fails, to withdrawalApiSuccessful when it passes.
                if (!checkResponseStatus(response)) {
                    callback.withdrawalApiResponseError(response);
                } else {
                    callback.withdrawalApiSuccessful(response);
                }
            } catch(Exception e) {
                // Exceptions from the check or from a callback are logged, then reported as
                // withdrawalApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.withdrawalApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.withdrawalApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            callback.withdrawalApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execWithdrawalApi() {

        // The request has no arguments, so the hook simply calls Withdrawal again whenever WebAPI
        // invokes it; the code argument is ignored.
        this.webApi.refreshTokenListener = code -> webApi.Withdrawal();
        this.webApi.Withdrawal();
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean checkStatus;
        // true uses checkStatusCode, false uses CheckStatus; either may throw JSONException.
        if (isSimpleCheck) {
            checkStatus = webApi.checkStatusCode(response);
        } else {
            checkStatus = webApi.CheckStatus(response);
        }
        return checkStatus;
    }
}
