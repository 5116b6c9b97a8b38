/*
 * Sends a certificate type, serial and expiry through WebAPI.setMynaImport and reports the result
 * to the caller without any response data. The constructor creates and configures one WebAPI,
 * attaching this class's response listener and the simple-check flag. Each exec call sets a
 * refresh listener holding its three arguments and then sends the request. onResponse uses
 * checkResponseStatus to choose between the success and response-error callbacks, and any
 * exception becomes an error callback with null.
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
 * マイナンバーカード判定実行 を実行するAPI
 */
public class SetMynaImportApi {

    private static final String TAG = SetMynaImportApi.class.getSimpleName();

    private Context context;
    private SetMynaImportApiApiCallback callback;
    private boolean isSimpleCheck;

    /**
     * Set up only in init; onResponse's status check and the exec method both use this instance.
     */
    public WebAPI webApi;

    /**
     * コンストラクタ
     *
     * @param context 　呼び出し元Activity
     * @param callback　レスポンスリスナー
     */
    public SetMynaImportApi(Context context, SetMynaImportApiApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // responseListener is assigned by its field initializer before this runs, so the WebAPI
        // receives a non-null listener.
        init();
    }


    /**
     * 変数の初期化
     */
    private void init() {
        // On the constructor's call webApi is always null here, so this block configures the only
        // WebAPI this object creates.
        if (this.webApi == null) {
            this.webApi = new WebAPI(this.context);
            this.webApi.setShowErrorCancelEnable(false);
            this.webApi.responseListener = this.responseListener;
            this.webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetMynaImportApi(final String certificateType, final String certificateSerial, final String validUntil) {

        // Replaced on every call; a refresh repeats the request with the latest certificateType,
        // certificateSerial and validUntil and ignores the RefreshResult.
        this.webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.setMynaImport(certificateType, certificateSerial, validUntil);
            }
        };


        this.webApi.setMynaImport(certificateType, certificateSerial, validUntil);
    }

    /**
     * 実行結果を解析し、呼出し元に処理を返す
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apis, JSONObject result) {
            LogEx.d(TAG, "onResponse");
            // A JSONException from the status check, or an exception raised by a caller handler,
            // is caught and logged, then reported through the error callback with null.
            try {
                // ステータスチェック
                if (!checkResponseStatus(result)) {
                    callback.setMynaImportApiResponseError(result);
                    return;
                }

                // Success carries no payload, so a caller that needs response fields cannot get
                // them through this path.
                callback.setMynaImportApiSuccessful();
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setMynaImportApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apis, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.setMynaImportApiError(response);
        }

        @Override
        public void onCancel(JSONObject result) {
            LogEx.d(TAG, "onCancel");
            callback.setMynaImportApiCancel(result);
        }

    };

    /**
     * isSimpleCheck, which is also passed to the WebAPI in init, selects between checkStatusCode
     * and CheckStatus.
     */
    private boolean checkResponseStatus(JSONObject result) throws JSONException {

        if (isSimpleCheck) {
            return webApi.checkStatusCode(result);
        }
        else {
            return webApi.CheckStatus(result);
        }
    }

    /**
     * マイナンバーカード判定実行のレスポンスを受け取るためのコールバックインターフェース
     *
     */
    public interface SetMynaImportApiApiCallback {

        /**
         * The only method with no argument is success; response-error and cancel receive JSON, and
         * error receives an ErrorResponse or null.
         */
        void setMynaImportApiSuccessful();

        void setMynaImportApiResponseError(JSONObject result);

        void setMynaImportApiCancel(JSONObject result);

        void setMynaImportApiError(ErrorResponse result);

    }
}
