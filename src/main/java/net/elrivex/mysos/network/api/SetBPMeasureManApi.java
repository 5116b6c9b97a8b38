/*
 * Sends one BloodPressureData through WebAPI.SetBPMeasureMan and reports only whether the server
 * accepted it. setBPMeasureManApiSuccessful takes no argument, and nothing in the body is read
 * beyond its status. One WebAPI is created and wired in the constructor, and
 * execSetBPMeasureManApi both sends the data and registers a retry of the same send. Responses
 * that fail checkResponseStatus go to setBPMeasureManApiResponseError, and exceptions during
 * handling go to setBPMeasureManApiError(null).
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 血圧測定・登録API
 */
public class SetBPMeasureManApi {
    private static final String TAG = SetBPMeasureManApi.class.getSimpleName();

    /**
     * Public and built once by init; outside code that swaps its responseListener would cut this
     * adapter's callbacks off.
     */
    public WebAPI webApi = null;
    private SetBPMeasureManApiCallback callback = null;
    private Context context = null;
    /**
     * Chooses the checkResponseStatus rule and is copied into WebAPI by init, so the two never
     * disagree.
     */
    private boolean isSimpleCheck = false;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // An OK status is the only condition for success; the response body itself is not
                // passed on.
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setBPMeasureManApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.setBPMeasureManApiSuccessful();
            } catch (Exception e) {
                // Catches a JSONException from the status check as well as anything thrown by the
                // caller's success handler, and reports both with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setBPMeasureManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            // callback is called without a null check, so a non-null callback is required at
            // construction.
            callback.setBPMeasureManApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setBPMeasureManApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetBPMeasureManApi(Context context, SetBPMeasureManApiCallback callback, boolean isSimpleCheck) {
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
            // Set before the first request, so every response reaches this class's listener.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * SetBPMeasureMan実行
     */
    public void execSetBPMeasureManApi(BloodPressureData bpd) {
        // The lambda captures bpd, so whenever WebAPI invokes refreshTokenListener the same data
        // is sent again. A new call to this method replaces the previous retry.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.SetBPMeasureMan(bpd);
        };
        webApi.SetBPMeasureMan(bpd);
    }

    /**
     * レスポンス判定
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
     * 血圧測定・登録Callback
     */
    public interface SetBPMeasureManApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setBPMeasureManApiSuccessful();

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setBPMeasureManApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setBPMeasureManApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setBPMeasureManApiResponseError(JSONObject response);
    }
}
