/*
 * Sends an AlarmData through WebAPI.SetAlarm and returns it to the caller through
 * SetAlarmApiCallback, updated with the server's id. execSetAlarmApi stores the data in a field
 * before sending, because onResponse later writes the returned "id" into that same object. Bodies
 * that checkResponseStatus rejects go to SetAlarmApiResponseError, while WebAPI errors and cancels
 * are forwarded unchanged. An exception while handling a response becomes SetAlarmApiError(null).
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.AlarmData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * アラームの登録・更新アダプタ
 *
 */
public class SetAlarmApi {
    private static final String TAG = SetAlarmApi.class.getSimpleName();

    /* set & get JsonObject code */
    private static final String JTAG_ID = "id";

    public WebAPI webApi = null;

    private SetAlarmApiCallback callback = null;
    /**
     * Read by checkResponseStatus and also copied into WebAPI in init, so both apply the same
     * response rule.
     */
    private boolean isSimpleCheck = false;

    private Context context = null;
    /**
     * Holds the caller's own object, not a copy, so an id written on success is also visible
     * through the caller's reference.
     */
    private AlarmData alarmData = null;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.SetAlarmApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                if (response.has(JTAG_ID)) alarmData.id = response.getString(JTAG_ID);

                callback.SetAlarmApiSuccessful(alarmData);
            } catch (Exception e) {
                // Covers JSONException from the status check and exceptions thrown by
                // SetAlarmApiSuccessful itself, since both run inside the try.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.SetAlarmApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            callback.SetAlarmApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.SetAlarmApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetAlarmApi(Context context, SetAlarmApiCallback callback, boolean isSimpleCheck) {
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
            // Assigned before any request is sent, so the first response already reaches this
            // adapter.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * SetAlarm実行
     *
     * @param data
     */
    public void execSetAlarmApi(final AlarmData data) {
        this.alarmData = data;
        // The lambda reads this.alarmData when it runs, not when it is created, so a retry sends
        // whatever data the latest call to this method stored.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.SetAlarm(this.alarmData);
        };
        webApi.SetAlarm(this.alarmData);
    }

    /**
     * レスポンス判定
     * @param response
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(final JSONObject response) throws JSONException {
        boolean isOk = true;

        // A JSONException from either check propagates to onResponse, which reports it as
        // SetAlarmApiError(null).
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
    public interface SetAlarmApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void SetAlarmApiSuccessful(AlarmData alarmData);

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void SetAlarmApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void SetAlarmApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void SetAlarmApiResponseError(JSONObject response);
    }

}
