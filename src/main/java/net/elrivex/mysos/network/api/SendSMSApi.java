/*
 * Sends a phone number and a challenge flag through one WebAPI instance, and turns the three
 * WebAPI listener events into the four SendSMSApiCallback methods. The constructor builds and
 * wires the WebAPI before any request is made. execSendSMSApi then sends the request and registers
 * a retry that repeats it. Each response body is first judged by checkResponseStatus, whose rule
 * is fixed by the isSimpleCheck flag given at construction.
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
 * SMS送信APIアダプタ
 */
public class SendSMSApi {
    private static final String TAG = SendSMSApi.class.getSimpleName();

    /**
     * Public and created once in init; if outside code replaces its responseListener, none of the
     * callbacks in this class will fire.
     */
    public WebAPI webApi = null;
    private SendSMSApiCallback callback = null;
    private Context context = null;
    /**
     * Selects the rule checkResponseStatus uses and is also handed to webApi.setSimpleCheck, so
     * both sides judge responses the same way.
     */
    private boolean isSimpleCheck = false;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            // The success callback runs inside this try, so an exception thrown by the caller's
            // own handler also ends in sendSMSApiError(null).
            try {
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.sendSMSApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.sendSMSApiSuccessful(response);
            } catch (Exception e) {
                // A JSONException from the status check arrives here too, so the caller receives
                // null rather than an ErrorResponse in that case.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.sendSMSApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            // callback is used without a null check, so the constructor must be given a non-null
            // callback.
            callback.sendSMSApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.sendSMSApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SendSMSApi(Context context, SendSMSApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // init is called only after the fields are assigned, because it reads context and
        // isSimpleCheck.
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * SendSMS実行
     */
    public void execSendSMSApi(String phoneNumber, boolean isChallenge) {
        // The lambda captures phoneNumber and isChallenge, so whenever WebAPI invokes
        // refreshTokenListener the identical request is sent again. Each call replaces the retry
        // left by the previous one.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.SendSMS(phoneNumber,isChallenge);
        };
        webApi.SendSMS(phoneNumber,isChallenge);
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
    public interface SendSMSApiCallback {

        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void sendSMSApiSuccessful(JSONObject response);

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void sendSMSApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void sendSMSApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void sendSMSApiResponseError(JSONObject response);
    }

}
