/*
 * Sends one step-record delete request through a dedicated WebAPI instance and passes the outcome
 * to DelStepApiCallback. The constructor stores its inputs and calls init, which creates the
 * WebAPI, attaches responseListener and passes on isSimpleCheck. execDelStepApi issues the request
 * and sets refreshTokenListener to repeat it with the same id and loading flag.
 * checkResponseStatus decides whether onResponse reports success or a response error.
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
 * 歩数削除
 */
public class DelStepApi {

    private static final String TAG = DelStepApi.class.getSimpleName();

    // Call Back用
    private DelStepApiCallback callback;

    private Context context;

    /**
     * Public and assigned only once, in init; this object sends all of its requests through this
     * instance.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelStepApi(Context context,
                                      DelStepApiCallback callback,
                                      boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // Always true on this path, because the constructor is the only caller of init and webApi
        // starts as null.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // responseListener is initialized before the constructor body runs, so a non-null
            // listener is attached.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelStepApi(String id,
                                         boolean loading) {

        // Set before sending so a repeat uses this id and loading value; another execDelStepApi
        // call overwrites it with new arguments.
        webApi.refreshTokenListener = refreshCode -> webApi.DelStep(id, loading);

        webApi.DelStep(id, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // A false status check sends the full response JSON to the caller and stops before
                // the success call.
                if (!isSuccess) {
                    callback.delStepApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delStepApiSuccessful();

            } catch (Exception e) {
                // Exceptions from the status check or from either callback method end here and are
                // reported with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delStepApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // WebAPI's ErrorResponse is forwarded as it is, so delStepApiError can receive either
            // this value or null.
            callback.delStepApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delStepApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // Uses checkStatusCode when the constructor flag is true and CheckStatus otherwise;
            // the flag never changes after construction.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelStepApiCallback {
        /**
         * Called only after checkResponseStatus returns true.
         */
        void delStepApiSuccessful();
        void delStepApiCancel(JSONObject jsonObject);
        void delStepApiError(ErrorResponse errorResponse);
        void delStepApiResponseError(JSONObject jsonObject);
    }
}
