/*
 * Registers one manually entered GluData record through WebAPI.setGluMan and maps the result onto
 * a SetGluManApiCallback. init creates a single WebAPI and attaches responseListener.
 * execSetGluManApi sends the data and arms a retry for after a token refresh. onResponse picks
 * between success and response error through checkResponseStatus, and onError and onCancel forward
 * the WebAPI's values unchanged.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 血糖の手入力登録
 */
public class SetGluManApi {
    private static final String TAG = "SetGluManApi";
    public WebAPI webApi;

    private Context context;
    private SetGluManApiCallback callback;
    /**
     * Set once in the constructor. It configures the WebAPI and selects the check in
     * checkResponseStatus, keeping the two consistent.
     */
    private boolean isSimpleCheck;

    public interface SetGluManApiCallback {
        void setGluManApiResponseError(JSONObject object);
        void setGluManApiSuccessful();
        void setGluManApiError(ErrorResponse error);
        void setGluManApiCancel(JSONObject object);
    }

    public SetGluManApi(Context context, SetGluManApiCallback callback, boolean isSimpleCheck) {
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
     * Assigned by a field initializer, which runs before the constructor body, so init can hand it
     * to the WebAPI.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // Exactly one callback method runs per reply. setGluManApiResponseError gets the
                // JSON when the check fails, and setGluManApiSuccessful runs when it passes.
                if (!checkResponseStatus(response)) {
                    callback.setGluManApiResponseError(response);
                } else {
                    callback.setGluManApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Any exception thrown while checking becomes setGluManApiError with null, so the
                // callback must accept a null ErrorResponse.
                callback.setGluManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setGluManApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            // onCancel forwards the WebAPI's JSON untouched.
            callback.setGluManApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execSetGluManApi(final GluData gluData) {
        // トークン更新後は同じデータを再送する
        this.webApi.refreshTokenListener = code -> webApi.setGluMan(gluData);
        // The lambda captures the gluData reference. A refresh therefore resends that same object,
        // including any changes made to it after this call. A later call replaces the lambda.
        this.webApi.setGluMan(gluData);
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        // Returns true only for a reply the chosen WebAPI check accepts. A JSONException
        // propagates to the catch in onResponse.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
