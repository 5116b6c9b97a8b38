/*
 * Requests a single picture item by an int value and reports the url field of the reply as a
 * string. The constructor creates and wires one WebAPI. execGetPictureItemApi sends the request
 * and installs a hook that repeats it. onResponse checks the status and routes the outcome to one
 * of four callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPictureItemApi {

    /**
     * ログ用
     */
    private static final String TAG = GetPictureItemApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_URL = "url";

    /**
     * WebAPI
     */
    public WebAPI webApi;

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コールバック
     */
    private GetPictureItemApiCallback callback;

    /**
     * シンプルな通信チェックを行うかどうか
     */
    private boolean isSimpleCheck = false;

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public GetPictureItemApi(Context context, GetPictureItemApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs once from the constructor; the responseListener field is initialized before the
        // constructor body, so the WebAPI receives a non-null listener.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * レスポンスリスナー
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            // Any exception in this try, including one thrown by the success handler, is logged
            // and reported as getPictureItemApiError(null).
            try {
                // A failed status check passes the raw reply to the response-error method and
                // returns without reading url.
                if (checkResponseStatus(response) == false) {
                    callback.getPictureItemApiResponseError(response);
                    return;
                }

                // getString throws when url is absent, so such a reply ends in
                // getPictureItemApiError(null). A present non-string value is coerced to its text
                // by org.json.
                callback.getPictureItemApiSuccessful(response.getString(JTAG_URL));
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getPictureItemApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getPictureItemApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getPictureItemApiCancel(response);
        }
    };

    /**
     * GetPictureItemApiの実行
     *
     * @param iData
     * @param isShow
     */
    public void execGetPictureItemApi(int iData, boolean isShow) {

        // The hook resends the request with the same iData and isShow values; each call replaces
        // the previous hook.
        webApi.refreshTokenListener = code -> webApi.getPictureItem(iData, isShow);

        webApi.getPictureItem(iData, isShow);

    }

    /**
     * レスポンスのステータスをチェック
     *
     * @param json
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        boolean status = true;
        // isSimpleCheck, set at construction, selects checkStatusCode over CheckStatus; a
        // JSONException from either ends in the error callback.
        if (isSimpleCheck) {
            status = webApi.checkStatusCode(json);
        } else {
            status = webApi.CheckStatus(json);
        }
        return status;
    }

    /**
     * コールバックインターフェイス
     */
    public interface GetPictureItemApiCallback {
        /**
         * APIからの値の取得成功時
         *
         * @param pdfData
         */
        public void getPictureItemApiSuccessful(String pdfData);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getPictureItemApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getPictureItemApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getPictureItemApiCancel(JSONObject response);

    }
}
