/*
 * Sends WebAPI.getRalreVel with a pattern name and a refresh flag, then passes the reply object
 * unparsed to the caller once it passes the status check. The constructor binds one WebAPI to
 * responseListener. execGetRalreVelApi sends the request and sets a refresh listener that resends
 * it with the same arguments. responseListener then chooses among four callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRalreVelApi {
    private static final String TAG = GetRalreVelApi.class.getSimpleName();

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetRalreVelApiCallback callback;
    /**
     * Also given to WebAPI through setSimpleCheck, so the mode chosen at construction applies both
     * there and in checkResponseStatus.
     */
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetRalreVelApi(Context context, GetRalreVelApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // responseListener is an instance field initializer, so it is already set when init() runs
        // and webApi gets the real listener.
        init();
    }


    // +++ 初期化
    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(this.isSimpleCheck);
        }
    }


    // +++ APIの実行
    public void execGetRalreVelApi(String patternName, boolean forceRefresh) {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                // Each exec call replaces this listener, so a refresh resends only the latest
                // patternName and forceRefresh pair.
                webApi.getRalreVel(patternName, forceRefresh);
            }
        };

        webApi.getRalreVel(patternName, forceRefresh);
    }

    /**
     * APIコールバックリスナ
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs type, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");
            // Any exception, including one thrown by the callback itself, is reported as
            // getRalreVelApiError(null), so callers must accept a null error.
            try {
                // ステータスのチェック
                if (checkResponseStatus(jsonObject) == false) {
                    callback.getRalreVelApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                callback.getRalreVelApiSuccessful(jsonObject);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getRalreVelApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getRalreVelApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.getRalreVelApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        // isSimpleCheck chooses checkStatusCode, otherwise CheckStatus; false sends the object to
        // getRalreVelApiResponseError.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetRalreVelApiCallback {
        /**
         * ResponseError and Successful both receive the full reply; Error receives WebAPI's
         * ErrorResponse, or null after a local exception; Cancel passes WebAPI's object through.
         */
        void getRalreVelApiResponseError(JSONObject object);

        void getRalreVelApiSuccessful(JSONObject object);

        void getRalreVelApiError(ErrorResponse error);

        void getRalreVelApiCancel(JSONObject object);
    }

}
