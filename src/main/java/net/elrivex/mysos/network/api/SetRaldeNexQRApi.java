/*
 * Sends a patient id and a boolean status through WebAPI.setRaldeNexQR and reports the result
 * through SetRaldeNexQRApiCallback. The constructor creates one WebAPI and attaches this adapter's
 * listener before any request. Each call to execSetRaldeNexQRApi sends once and registers a retry
 * with the same arguments. Responses are judged by checkResponseStatus, whose rule is set by
 * isSimpleCheck. Success carries no data back, and exceptions while handling a response become
 * setRaldeNexQRApiError(null).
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
 * 血液検査QRコード登録・更新
 */
public class SetRaldeNexQRApi {
    private static final String TAG = SetRaldeNexQRApi.class.getSimpleName();

    /**
     * Public and built once in init; outside code that replaces its responseListener would stop
     * every callback here.
     */
    public WebAPI webApi = null;
    private SetRaldeNexQRApiCallback callback = null;
    /**
     * Chooses the checkResponseStatus branch and is passed to WebAPI as well, so both judge bodies
     * alike.
     */
    private boolean isSimpleCheck = false;

    private Context context = null;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A JSONException from this check goes to the catch below, not to the
                // response-error callback.
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setRaldeNexQRApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.setRaldeNexQRApiSuccessful();
            } catch (Exception e) {
                // Also catches exceptions thrown by setRaldeNexQRApiSuccessful itself, since that
                // call is inside the try.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setRaldeNexQRApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            // No null check on callback, so a non-null callback is required when constructing this
            // class.
            callback.setRaldeNexQRApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setRaldeNexQRApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetRaldeNexQRApi(Context context, SetRaldeNexQRApiCallback callback, boolean isSimpleCheck) {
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
            // Attached before any request, so the first response already reaches this adapter.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * SetRaldeNexQR実行
     *
     * @param patientId
     * @param status
     */
    public void execSetRaldeNexQRApi(String patientId, boolean status) {
        // The lambda captures patientId and status, so a retry repeats exactly this request. A
        // later call to this method replaces the retry.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.setRaldeNexQR(patientId, status);
        };
        webApi.setRaldeNexQR(patientId, status);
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
    public interface SetRaldeNexQRApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setRaldeNexQRApiSuccessful();

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setRaldeNexQRApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setRaldeNexQRApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setRaldeNexQRApiResponseError(JSONObject response);
    }

}
