/*
 * Sends one weight-record delete request through its own WebAPI instance and passes the outcome to
 * DelWeightApiCallback, whose method names start with an upper-case letter. The constructor stores
 * its inputs and calls init, which creates the WebAPI and attaches responseListener and the check
 * flag. execDelWeightApi sends the request and sets refreshTokenListener to repeat it with the
 * same weightId and loading flag. onResponse uses checkResponseStatus to choose between the
 * success call and the response-error call.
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
 * 体重削除
 */
public class DelWeightApi {

    private static final String TAG = DelWeightApi.class.getSimpleName();

    // Call Back用
    private DelWeightApiCallback callback;

    private Context context;

    /**
     * Public and set only in init; all requests from this object go through this one instance.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelWeightApi(Context context,
                                    DelWeightApiCallback callback,
                                    boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // The constructor is the only caller of init, so this branch always runs exactly once per
        // object.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // Instance field initializers run before the constructor body, so responseListener is
            // already built when assigned here.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelWeightApi(String weightId,
                                       boolean loading) {

        // Set before sending so a repeated request reuses this weightId and loading value; a later
        // call replaces it.
        webApi.refreshTokenListener = refreshCode -> webApi.DelWeight(weightId, loading);

        webApi.DelWeight(weightId, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // A false status sends the raw response JSON to the caller and returns without
                // calling success.
                if (!isSuccess) {
                    callback.DelWeightApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.DelWeightApiSuccessful();

            } catch (Exception e) {
                // A JSONException from the status check, or an exception thrown by a callback
                // method, is logged here before the null error report below.
                LogEx.d(TAG, Log.getStackTraceString(e));

                callback.DelWeightApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");

            // WebAPI's ErrorResponse passes through unchanged, so DelWeightApiError can receive
            // either this value or null.
            callback.DelWeightApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");

            callback.DelWeightApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // The flag is fixed at construction, so every response to this object goes through the
            // same check.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelWeightApiCallback {
        /**
         * Called only after checkResponseStatus returns true.
         */
        void DelWeightApiSuccessful();
        void DelWeightApiCancel(JSONObject jsonObject);
        void DelWeightApiError(ErrorResponse errorResponse);
        void DelWeightApiResponseError(JSONObject jsonObject);
    }
}
