/*
 * Sends a device position through WebAPI.setImmigrationGeoPoint and returns the server's address
 * for it along with the coordinates that were sent. The exec method saves latitude and longitude
 * in fields, sets a refresh listener that repeats the same call, and sends the request. The
 * response listener checks the status through checkResponseStatus and then reads the address key.
 * It passes the saved coordinates and that address to the success callback.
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
 * 海外安否GPS登録 を実行するAPI
 */
public class SetImmigrationGeoPointApi {

    private static final String TAG = SetImmigrationGeoPointApi.class.getSimpleName();

    private Context context;
    private SetImmigrationGeoPointApiCallback callback;
    private boolean isSimpleCheck;

    /**
     * Built once by init; the status check in checkResponseStatus is delegated to this same
     * object.
     */
    public WebAPI webApi;


    private static final String JTAG_ADDRESS = "address";


    /**
     * The coordinates of the most recent exec call, kept so onResponse can return them with the
     * address; accuracy and addLtsHistory are not kept.
     */
    private String latitude;
    private String longitude;

    /**
     * コンストラクタ
     *
     * @param context 　呼び出し元Activity
     * @param callback　レスポンスリスナー
     */
    public SetImmigrationGeoPointApi(Context context, SetImmigrationGeoPointApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // By the time init runs, responseListener has already been set by its field initializer.
        init();
    }


    /**
     * 変数の初期化
     */
    private void init() {
        // webApi is null on the constructor's call, so the WebAPI is created and configured once.
        if (this.webApi == null) {
            this.webApi = new WebAPI(this.context);
            this.webApi.setShowErrorCancelEnable(false);
            this.webApi.responseListener = this.responseListener;
            this.webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetImmigrationGeoPointApi(final String latitude, final String longitude, final String accuracy, final boolean addLtsHistory) {

        // Each call overwrites these, so if two requests are in flight, both responses report the
        // coordinates from the later call.
        this.latitude = latitude;
        this.longitude = longitude;

        // The listener captures all four arguments and re-sends them unchanged on refresh, without
        // checking the RefreshResult.
        this.webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.setImmigrationGeoPoint(latitude, longitude, accuracy, addLtsHistory);
            }
        };

        this.webApi.setImmigrationGeoPoint(latitude, longitude, accuracy, addLtsHistory);
    }

    /**
     * 実行結果を解析し、呼出し元に処理を返す
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apis, JSONObject result) {
            LogEx.d(TAG, "onResponse");
            try {
                // ステータスチェック
                if (!checkResponseStatus(result)) {
                    callback.setImmigrationGeoPointApiResponseError(result);
                    return;
                }

                // getString throws if the address key is missing, so a passing status with no
                // address goes to the error callback with null rather than to success.
                callback.setImmigrationGeoPointApiSuccessful(latitude, longitude, result.getString(JTAG_ADDRESS));
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setImmigrationGeoPointApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apis, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.setImmigrationGeoPointApiError(response);
        }

        @Override
        public void onCancel(JSONObject result) {
            LogEx.d(TAG, "onCancel");
            callback.setImmigrationGeoPointApiCancel(result);
        }

    };

    /**
     * Selects checkStatusCode or CheckStatus by the construction flag; false routes the raw JSON
     * to the response-error callback.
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
     * 海外安否GPS登録のレスポンスを受け取るためのコールバックインターフェース
     *
     */
    public interface SetImmigrationGeoPointApiCallback {

        /**
         * latitude and longitude are the strings the caller passed in, not values read from the
         * response.
         */
        void setImmigrationGeoPointApiSuccessful(String latitude, String longitude, String address);

        void setImmigrationGeoPointApiResponseError(JSONObject result);

        void setImmigrationGeoPointApiCancel(JSONObject result);

        void setImmigrationGeoPointApiError(ErrorResponse result);

    }
}
