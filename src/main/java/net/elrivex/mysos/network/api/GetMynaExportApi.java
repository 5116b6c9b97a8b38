/*
 * Requests an export for a user and time through a WebAPI and hands back a MynaExportData holding
 * the download URL and file name from the reply. The constructor binds a single WebAPI to
 * responseListener. execGetMynaExportApi forwards userId and exportTime unchanged and sets a
 * refresh listener that resends the same pair. responseListener checks the status before reading
 * the two fields and calling one of four callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.MynaExportData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMynaExportApi {
    private static final String TAG = GetMynaExportApi.class.getSimpleName();
    // Json tag
    private static final String JTAG_DOWNLOAD_URL = "download_url";
    private static final String JTAG_FILE_NAME = "file_name";

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetMynaExportApiCallback callback;
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetMynaExportApi(Context context, GetMynaExportApiCallback callback, boolean isSimpleCheck) {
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
    public void execGetMynaExportApi(String userId, String exportTime) {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            // Captures userId and exportTime from this call; each exec call replaces the listener,
            // so a refresh retries the most recent export request rather than an earlier one.
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.getMynaExport(userId, exportTime);
            }
        };

        webApi.getMynaExport(userId, exportTime);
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
                    // A failed status sends the raw reply unparsed, and no MynaExportData is
                    // built.
                    callback.getMynaExportApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                MynaExportData data = new MynaExportData();
                // Both keys are optional: a reply with only file_name still succeeds, with
                // downloadUrl left unset by this code.
                if (jsonObject.has(JTAG_DOWNLOAD_URL)) {
                    data.downloadUrl = jsonObject.getString(JTAG_DOWNLOAD_URL);
                }
                if (jsonObject.has(JTAG_FILE_NAME)) {
                    data.fileName = jsonObject.getString(JTAG_FILE_NAME);
                }

                callback.getMynaExportApiSuccessful(data);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Null tells the caller the failure happened while handling the reply here rather
                // than inside WebAPI, whose errors arrive through onError.
                callback.getMynaExportApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getMynaExportApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.getMynaExportApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        // True only means the reply may be valid, and the fields are still read one by one after a
        // has() check.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetMynaExportApiCallback {
        /**
         * Cancel passes through whatever object WebAPI supplies on cancel; this class does not
         * inspect it.
         */
        void getMynaExportApiResponseError(JSONObject object);

        void getMynaExportApiSuccessful(MynaExportData data);

        void getMynaExportApiError(ErrorResponse error);

        void getMynaExportApiCancel(JSONObject object);
    }

}
