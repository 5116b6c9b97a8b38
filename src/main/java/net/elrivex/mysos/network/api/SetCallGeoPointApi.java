/*
 * Sends latitude, longitude and hiduke strings through WebAPI.setCallGeoPoint and reports only
 * success or failure through SetCallGeoPointApiCallback. The three strings are forwarded
 * unchanged; no parsing or range check happens in this class. The constructor creates and wires
 * one WebAPI, and execSetCallGeoPointApi sends the values and registers a retry that resends them.
 * Bodies rejected by checkResponseStatus go to setCallGeoPointApiResponseError, while WebAPI
 * errors and cancels are forwarded as they arrive.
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
 * Adapts WebAPI listener events into SetCallGeoPointApiCallback calls for one configured WebAPI
 * instance.
 */
public class SetCallGeoPointApi {
    private static final String TAG = SetCallGeoPointApi.class.getSimpleName();

    public WebAPI webApi = null;
    private SetCallGeoPointApiCallback callback = null;
    /**
     * Fixes which response rule checkResponseStatus applies and is also copied into WebAPI in
     * init.
     */
    private boolean isSimpleCheck = false;

    private Context context = null;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A JSONException here skips both callbacks below and ends in
                // setCallGeoPointApiError(null).
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setCallGeoPointApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.setCallGeoPointApiSuccessful();
            } catch (Exception e) {
                // Also catches exceptions from setCallGeoPointApiSuccessful, so the caller may see
                // the error callback after its success handler has started.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setCallGeoPointApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            // callback is dereferenced without a check, so the constructor must receive a non-null
            // one.
            callback.setCallGeoPointApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setCallGeoPointApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetCallGeoPointApi(Context context, SetCallGeoPointApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    /**
     * 初期化
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            // Attached before any request, so the first response is already routed to this
            // adapter.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * Call GeoPoint 実行
     *
     * @param latitude
     * @param longitude
     * @param hiduke
     */
    public void execSetCallGeoPointApi(String latitude, String longitude, String hiduke) {
        // The lambda captures the three strings, so whenever WebAPI invokes refreshTokenListener
        // the same point is sent again. A later call to this method replaces it.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.setCallGeoPoint(latitude, longitude, hiduke);
        };
        webApi.setCallGeoPoint(latitude, longitude, hiduke);
    }

    /**
     * レスポンス判定
     *
     * @param response
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(final JSONObject response) throws JSONException {
        boolean isOk = true;

        if (isSimpleCheck) {
            // Simple判定
            isOk = webApi.checkStatusCode(response);
        } else {
            // 通常判定
            isOk = webApi.CheckStatus(response);
        }

        return isOk;
    }

    /**
     * Callback Listener
     */
    public interface SetCallGeoPointApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setCallGeoPointApiSuccessful();

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setCallGeoPointApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setCallGeoPointApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setCallGeoPointApiResponseError(JSONObject response);

    }
}
