/*
 * Sends one prescription delete request through its own WebAPI instance and reports the result to
 * DelPrescriptionCallback. The constructor saves the context, the callback and the check flag,
 * then init builds the WebAPI and attaches responseListener to it. execDelBraraDorApi sends the
 * request with the given prescription id and sets refreshTokenListener so WebAPI can repeat the
 * same call. Responses are checked in checkResponseStatus before the callback is chosen.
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
 * 処方削除
 */
public class DelPrescriptionApi {

    private static final String TAG = DelPrescriptionApi.class.getSimpleName();

    // Call Back用
    private DelPrescriptionCallback callback;

    private Context context;

    /**
     * Public field holding the single WebAPI that init creates; it is never reassigned after
     * construction.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelPrescriptionApi(Context context,
                             DelPrescriptionCallback callback,
                             boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // init is called only from the constructor, so this branch always runs once and the WebAPI
        // is never built twice.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // Safe to read here because Java runs the responseListener field initializer before
            // the constructor body calls init.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelBraraDorApi(String prescriptionId,
                                        boolean loading) {

        // Captures prescriptionId and loading for a repeat of the same request; the field holds
        // one lambda, so the most recent call's arguments win.
        webApi.refreshTokenListener = refreshCode -> webApi.delPrescription(prescriptionId, loading);

        webApi.delPrescription(prescriptionId, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // On a false status the caller receives the whole response body and the success
                // method is skipped.
                if (!isSuccess) {
                    callback.delPrescriptionApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delPrescriptionApiSuccessful();

            } catch (Exception e) {
                // A JSONException from checkResponseStatus, or an exception thrown by a callback
                // method, is logged here and becomes delPrescriptionApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delPrescriptionApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // Passes WebAPI's ErrorResponse through unchanged, so this error method can receive
            // either a real ErrorResponse or null.
            callback.delPrescriptionApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delPrescriptionApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // The branch depends only on the constructor flag, which is also given to WebAPI in
            // init.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelPrescriptionCallback {
        /**
         * Called only after checkResponseStatus returns true.
         */
        void delPrescriptionApiSuccessful();
        void delPrescriptionApiCancel(JSONObject jsonObject);
        void delPrescriptionApiError(ErrorResponse errorResponse);
        void delPrescriptionApiResponseError(JSONObject jsonObject);
    }
}
