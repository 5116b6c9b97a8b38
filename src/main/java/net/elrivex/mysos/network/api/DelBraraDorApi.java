/*
 * Sends one delete request for a doctor entry through a private WebAPI instance and reports the
 * result through one of four callback methods. The constructor stores the context, the callback
 * and the check flag, then init builds the WebAPI and attaches responseListener.
 * execDelBraraDorApi sends the request and also sets refreshTokenListener, which repeats it with
 * the same arguments. Each response goes through checkResponseStatus, which picks its check method
 * from isSimpleCheck, before the callback is called.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主治医削除
 */
public class DelBraraDorApi {

    private static final String TAG = DelBraraDorApi.class.getSimpleName();

    // Call Back用
    private DelBraraDorCallback callback;

    private Context context;

    /**
     * Public, and assigned only in init, so code outside this class that reads it gets the same
     * WebAPI whose listeners this class sets.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelBraraDorApi(Context context,
                             DelBraraDorCallback callback,
                             boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // This test always passes here, because init is called only from the constructor while
        // webApi still holds its default null.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // responseListener is set by a field initializer, and Java runs those before the
            // constructor body, so the value copied here is already non-null.
            webApi.responseListener = responseListener;
            // Passes WebAPI the same flag that checkResponseStatus reads, so both use the same
            // setting.
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelBraraDorApi(String doctorId,
                                        boolean loading) {

        // Set before the request so the retry captures this doctorId and loading value; each new
        // call replaces it, so only the most recent arguments are ever resent.
        webApi.refreshTokenListener = refreshCode -> webApi.DelBraraDor(doctorId, loading);

        webApi.DelBraraDor(doctorId, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // A false status passes the raw response JSON to the response-error callback and
                // returns before the success call.
                if (!isSuccess) {
                    callback.delBraraDorApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delBraraDorApiSuccessful();

            } catch (Exception e) {
                // Any exception, including one thrown by a callback, is reported as
                // delBraraDorApiError(null), so callers must accept null.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delBraraDorApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // A failure reported by WebAPI passes its ErrorResponse through unchanged, unlike the
            // null sent from the catch in onResponse.
            callback.delBraraDorApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delBraraDorApiCancel(jsonObject);
        }
    };

    /**
     * Returns checkStatusCode's result when isSimpleCheck is true and CheckStatus's result
     * otherwise; a JSONException from either one reaches the catch in onResponse.
     */
    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelBraraDorCallback {
        /**
         * Called only after checkResponseStatus returns true, and receives no response data.
         */
        void delBraraDorApiSuccessful();
        void delBraraDorApiCancel(JSONObject jsonObject);
        void delBraraDorApiError(ErrorResponse errorResponse);
        /**
         * Receives the full response JSON when the status check returns false.
         */
        void delBraraDorApiResponseError(JSONObject jsonObject);
    }
}
