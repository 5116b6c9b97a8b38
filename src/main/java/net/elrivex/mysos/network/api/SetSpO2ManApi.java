/*
 * Registers one manually entered Spo2HistoryDto through WebAPI.setSpO2Man and maps the result onto
 * a SetSpO2ManApiCallback. The constructor runs init, which builds one WebAPI and gives it
 * responseListener. execSetSpO2ManApi sends the dto with a loading flag and arms the token-refresh
 * retry. Replies pass through checkResponseStatus to pick success or response error, and errors
 * and cancels are forwarded as given.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SpO2の手入力登録
 */
public class SetSpO2ManApi {
    private static final String TAG = "SetSpO2ManApi";
    public WebAPI webApi;

    private Context context;
    private SetSpO2ManApiCallback callback;
    /**
     * Chosen at construction. It is handed to the WebAPI and also picks the check in
     * checkResponseStatus, so both use the same rule.
     */
    private boolean isSimpleCheck;

    public interface SetSpO2ManApiCallback {
        void setSpO2ManApiResponseError(JSONObject object);
        void setSpO2ManApiSuccessful();
        void setSpO2ManApiError(ErrorResponse error);
        void setSpO2ManApiCancel(JSONObject object);
    }

    public SetSpO2ManApi(Context context, SetSpO2ManApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if (this.webApi == null) {
            this.webApi = new WebAPI(context);
            this.webApi.setShowErrorCancelEnable(false); // 通信エラー時のエラーダイアログ・キャンセルダイアログを抑制する
            this.webApi.responseListener = responseListener;
            this.webApi.setSimpleCheck(this.isSimpleCheck);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener is ready when init
     * assigns it.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // Only one of the two callbacks fires per reply. A failed check delivers the JSON,
                // and a passed check signals success.
                if (!checkResponseStatus(response)) {
                    callback.setSpO2ManApiResponseError(response);
                } else {
                    callback.setSpO2ManApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Exceptions during the check become setSpO2ManApiError with null. A real
                // ErrorResponse arrives only through onError.
                callback.setSpO2ManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setSpO2ManApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            // The cancel JSON from the WebAPI is forwarded unchanged.
            callback.setSpO2ManApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execSetSpO2ManApi(final Spo2HistoryDto dto, final boolean loading) {
        // トークン更新後は同じデータを再送する
        this.webApi.refreshTokenListener = code -> webApi.setSpO2Man(dto, loading);
        // dto and loading are captured, so the retry after a refresh sends the same dto object
        // with the same loading flag. Each call replaces the retry.
        this.webApi.setSpO2Man(dto, loading);
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        // checkStatusCode is used in simple mode and CheckStatus otherwise. A JSONException
        // propagates to onResponse's catch.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
