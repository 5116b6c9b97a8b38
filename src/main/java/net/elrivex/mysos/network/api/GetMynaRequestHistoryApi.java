/*
 * Fetches a user's request history through a WebAPI and decodes the "myna_request_history" entry
 * with Gson into an ArrayList of FenraliaHistory. The constructor binds one WebAPI to
 * responseListener. execGetMynaRequestHistoryApi sends the request for userId and sets a refresh
 * listener that resends it for the same id. responseListener checks the status before decoding and
 * then calls one of four callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.dto.FenraliaHistory;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMynaRequestHistoryApi {
    private static final String TAG = GetMynaRequestHistoryApi.class.getSimpleName();
    // Json tag
    private static final String JTAG_MYNA_REQUEST_HISTORY = "myna_request_history";

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetMynaRequestHistoryApiCallback callback;
    /**
     * Fixed at construction; the same mode is set on WebAPI and used by checkResponseStatus.
     */
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetMynaRequestHistoryApi(Context context, GetMynaRequestHistoryApiCallback callback, boolean isSimpleCheck) {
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
    public void execGetMynaRequestHistoryApi(String userId) {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                // Repeats the request only for the latest userId, because each exec call replaces
                // this listener.
                webApi.getMynaRequestHistory(userId);
            }
        };

        webApi.getMynaRequestHistory(userId);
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
                    callback.getMynaRequestHistoryApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                ArrayList<FenraliaHistory> historyList = null;
                /* Gson でデータを一発セット */
                Gson gson = new Gson();
                // A missing key throws JSONException here, which becomes
                // getMynaRequestHistoryApiError(null); an array value comes back as its JSON text.
                String jsonArray = jsonObject.getString(JTAG_MYNA_REQUEST_HISTORY);
                // When asked for a Collection, Gson by default builds an ArrayList, which is what
                // lets the result sit in historyList; for example, a two-element array yields a
                // two-item list.
                historyList = gson.fromJson(jsonArray, new TypeToken<Collection<FenraliaHistory>>(){}.getType());

                callback.getMynaRequestHistoryApiSuccessful(historyList);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getMynaRequestHistoryApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getMynaRequestHistoryApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.getMynaRequestHistoryApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            // Chooses between WebAPI's two status checks by isSimpleCheck; a false result routes
            // the raw object to the response-error callback.
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetMynaRequestHistoryApiCallback {
        void getMynaRequestHistoryApiResponseError(JSONObject object);

        void getMynaRequestHistoryApiSuccessful(ArrayList<FenraliaHistory> historyList);

        void getMynaRequestHistoryApiError(ErrorResponse error);

        void getMynaRequestHistoryApiCancel(JSONObject object);
    }

}
