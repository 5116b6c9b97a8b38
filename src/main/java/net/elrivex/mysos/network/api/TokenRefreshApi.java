/*
 * Asks the server for new tokens through its own WebAPI and saves the returned access and refresh
 * tokens in preferences before reporting success. The constructor configures the WebAPI, and
 * execTokenRefreshApi sends the request. responseListener checks the status, validates and stores
 * the tokens, then calls one of four callbacks. isSimpleCheck is not passed to the WebAPI here; it
 * only chooses which test checkResponseStatus applies.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRefreshApi {
    private static final String TAG = "TokenRefreshApi";
    /**
     * Keys read from a successful response; both must be present for either token to be stored.
     */
    public static final String JSON_ACCESS_TOKEN = "access_token";
    public static final String JSON_REFRESH_TOKEN = "refresh_token";
    public WebAPI webApi;

    private Context context;
    private TokenRefreshApiCallback callback;
    private boolean isSimpleCheck;

    public interface TokenRefreshApiCallback {
        void tokenRefreshApiResponseError(JSONObject object);
        void tokenRefreshApiSuccessful();
        void tokenRefreshApiError(ErrorResponse error);
        void tokenRefreshApiCancel(JSONObject object);
    }

    public TokenRefreshApi(Context context, TokenRefreshApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * responseListener is already assigned when this runs, since field initializers run before the
     * constructor body.
     */
    private void init() {
        if (this.webApi == null) {
            this.webApi = new WebAPI(context);
            this.webApi.setShowErrorCancelEnable(false); // 通信エラー時のエラーダイアログ・キャンセルダイアログを抑制する
            this.webApi.responseListener = responseListener;
        }
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                if (!checkResponseStatus(response)) {
                    callback.tokenRefreshApiResponseError(response);
                } else {
                    // If either key is missing, no token is stored and success is still reported.
                    if (response.has(JSON_ACCESS_TOKEN) && response.has(JSON_REFRESH_TOKEN)) {
                        String accessToken = response.getString(JSON_ACCESS_TOKEN);
                        if (TextUtils.isEmpty(accessToken)) {
                            callback.tokenRefreshApiResponseError(response);
                            return;
                        }
                        // The access token is saved before the refresh token is checked. An empty
                        // refresh token therefore leaves the new access token stored and the
                        // previous refresh token unchanged, and a response error is reported.
                        PreferenceUtil.setAccessToken(context, accessToken);

                        String refreshToken = response.getString(JSON_REFRESH_TOKEN);
                        if (TextUtils.isEmpty(refreshToken)) {
                            callback.tokenRefreshApiResponseError(response);
                            return;
                        }
                        PreferenceUtil.setRefreshToken(context, refreshToken);
                    }
                    callback.tokenRefreshApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.tokenRefreshApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.tokenRefreshApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            callback.tokenRefreshApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execTokenRefreshApi() {

        // Takes no arguments and registers no refreshTokenListener; the outcome arrives through
        // responseListener.
        this.webApi.TokenRefresh();
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean checkStatus;
        if (isSimpleCheck) {
            checkStatus = webApi.checkStatusCode(response);
        } else {
            checkStatus = webApi.CheckStatus(response);
        }
        return checkStatus;
    }
}
