/*
 * Sends one photo-item delete request through its own WebAPI instance and turns the outcome into a
 * call on DelPictureItemApiCallback. The constructor stores its inputs and runs init, which
 * creates the WebAPI and attaches responseListener and the isSimpleCheck flag.
 * execDelPictureItemApi issues the request and sets refreshTokenListener to repeat it with the
 * same id and loading flag. onResponse checks the status with checkResponseStatus and then calls
 * either the success method or the response-error method.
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
 * 写真削除
 */
public class DelPictureItemApi {

    private static final String TAG = DelPictureItemApi.class.getSimpleName();

    // Call Back用
    private DelPictureItemApiCallback callback;

    private Context context;

    /**
     * Public and assigned once in init; it is the only WebAPI this object sends requests through.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelPictureItemApi(Context context,
                             DelPictureItemApiCallback callback,
                             boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // Always true in practice, since init runs only from the constructor before webApi has
        // been assigned.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // Field initializers run before the constructor body, so responseListener is already
            // built when it is attached here.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelPictureItemApi(String pictureItemId,
                                      boolean loading) {

        // Assigned before sending so that a retry started by WebAPI resends this pictureItemId and
        // loading value; a later call replaces the lambda.
        webApi.refreshTokenListener = refreshCode -> webApi.delPictureItem(pictureItemId, loading);

        webApi.delPictureItem(pictureItemId, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // A failed status check hands the unmodified response JSON to the caller and
                // returns before the success call.
                if (!isSuccess) {
                    callback.delPictureItemApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delPictureItemApiSuccessful();

            } catch (Exception e) {
                // A JSONException from the status check, or an exception thrown by either callback
                // method, is logged and reported as an error with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delPictureItemApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // Forwards WebAPI's ErrorResponse as it is; the same callback also receives null from
            // the catch above, so implementations must accept null.
            callback.delPictureItemApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delPictureItemApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // isSimpleCheck is fixed at construction, so every response to this object is checked
            // by the same method.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelPictureItemApiCallback {
        /**
         * Called only when checkResponseStatus returns true.
         */
        void delPictureItemApiSuccessful();
        void delPictureItemApiCancel(JSONObject jsonObject);
        void delPictureItemApiError(ErrorResponse errorResponse);
        void delPictureItemApiResponseError(JSONObject jsonObject);
    }
}
