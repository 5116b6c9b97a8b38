/*
 * Sends a delete request for one record id through WebAPI.delGlu and turns the outcome into one of
 * four DelGluApiCallback calls. The constructor stores its arguments, and init then builds a
 * single WebAPI wired to responseListener. execDelGluApi starts the request, and the WebAPI later
 * calls into that listener for a reply, an error or a cancel. isSimpleCheck is applied in two
 * places, the WebAPI and checkResponseStatus, so both judge a reply the same way.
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
 * 血糖削除
 */
public class DelGluApi {

    private static final String TAG = DelGluApi.class.getSimpleName();

    // Call Back用
    private DelGluApiCallback callback;

    private Context context;

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelGluApi(Context context, DelGluApiCallback callback, boolean isSimpleCheck) {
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
     * Every call overwrites refreshTokenListener, so a token refresh resends the id and loading
     * flag of the latest call, not of an earlier one.
     */
    public void execDelGluApi(String id, boolean loading) {

        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = refreshCode -> webApi.delGlu(id, loading);

        webApi.delGlu(id, loading);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init assigns it to the WebAPI.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                if (!checkResponseStatus(jsonObject)) {
                    // A reply that fails the status check goes out with its raw JSON. The return
                    // stops delGluApiSuccessful from also firing.
                    callback.delGluApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delGluApiSuccessful();

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // A JSONException or any other exception from the check is reported as
                // delGluApiError with a null ErrorResponse, so implementations must accept null
                // there.
                callback.delGluApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.delGluApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delGluApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            return webApi.checkStatusCode(jsonObject);
        } else {
            // Both checks are WebAPI methods. A JSONException from either one propagates to the
            // catch in onResponse.
            return webApi.CheckStatus(jsonObject);
        }
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelGluApiCallback {
        void delGluApiSuccessful();
        void delGluApiCancel(JSONObject jsonObject);
        void delGluApiError(ErrorResponse errorResponse);
        void delGluApiResponseError(JSONObject jsonObject);
    }
}
