/*
 * Deletes one record by id through WebAPI.delSpO2 and reports the result to a
 * DeleteSpO2ApiCallback. Construction creates one WebAPI per instance and points its
 * responseListener at the anonymous listener below. execDelSpO2Api sends the request and arms a
 * token-refresh retry. Each reply is sorted by checkResponseStatus into success or response error,
 * while transport errors and cancels are forwarded unchanged.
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
 * SpO2削除
 */
public class DelSpO2Api {

    private static final String TAG = DelSpO2Api.class.getSimpleName();

    // Call Back用
    private DeleteSpO2ApiCallback callback;

    private Context context;

    public WebAPI webApi;

    /**
     * Fixed at construction. It is passed to the WebAPI and also selects the status check, so the
     * two cannot disagree.
     */
    private boolean isSimpleCheck;

    public DelSpO2Api(Context context, DeleteSpO2ApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // By the time init runs, responseListener has been set by its field initializer. The
        // WebAPI therefore gets a non-null listener.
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
     * The lambda captures this call's id and loading. Each new call replaces it, so a refresh
     * repeats only the most recent request.
     */
    public void execDelSpO2Api(String id, boolean loading) {

        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = refreshCode -> webApi.delSpO2(id, loading);

        webApi.delSpO2(id, loading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                if (!checkResponseStatus(jsonObject)) {
                    // The unsuccessful reply is handed over whole, so the callback can read the
                    // server's status itself. The return skips the success call.
                    callback.deleteSpO2ApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.deleteSpO2ApiSuccessful();

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Exceptions while checking become deleteSpO2ApiError with null. onError may
                // instead pass a real ErrorResponse, so the null means the failure came from the
                // check.
                callback.deleteSpO2ApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // The WebAPI's ErrorResponse is forwarded as is, with no extra handling here.
            callback.deleteSpO2ApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.deleteSpO2ApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            return webApi.checkStatusCode(jsonObject);
        } else {
            return webApi.CheckStatus(jsonObject);
        }
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DeleteSpO2ApiCallback {
        void deleteSpO2ApiSuccessful();
        void deleteSpO2ApiCancel(JSONObject jsonObject);
        void deleteSpO2ApiError(ErrorResponse errorResponse);
        void deleteSpO2ApiResponseError(JSONObject jsonObject);
    }
}
