/*
 * Runs WebAPI.getOutService and, when the reply passes the status check, stores the whole reply
 * through Common.saveOutServiceData rather than passing it on. The constructor binds one WebAPI to
 * responseListener. execGetOutServiceApi sends the request and sets a refresh listener that
 * resends it. responseListener checks the status, saves, and then signals success with no data.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutServiceApi {
    private static final String TAG = GetOutServiceApi.class.getSimpleName();

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetOutServiceCallback callback;
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetOutServiceApi(Context context, GetOutServiceCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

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
    public void execGetOutServiceApi() {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                // The flag is fixed to false both here and in the first call, so callers cannot
                // change it.
                webApi.getOutService(false);
            }
        };

        webApi.getOutService(false);
    }

    /**
     * APIコールバックリスナ
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs type, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");
            try {
                // ステータスのチェック
                if (checkResponseStatus(jsonObject) == false) {
                    // Nothing is saved when the status check fails; the raw reply goes to the
                    // caller instead.
                    callback.getOutServiceApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                Common.saveOutServiceData(context, WebAPI.WebAPIs.GetOutService, jsonObject);

                callback.getOutServiceApiSuccessful();

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getOutServiceApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getOutServiceApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onC ancel");
            callback.getOutServiceApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        // isSimpleCheck picks the check; a JSONException from it skips saving and ends in the
        // error callback with null.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetOutServiceCallback {
        void getOutServiceApiResponseError(JSONObject object);

        /**
         * Carries no data; callers reach the reply through what Common.saveOutServiceData stored.
         */
        void getOutServiceApiSuccessful();

        void getOutServiceApiError(ErrorResponse error);

        void getOutServiceApiCancel(JSONObject object);
    }

}
