/*
 * Requests the prescription list through one WebAPI instance, parses the prescription array into
 * PrescriptionData with Gson, and reports the list to GetPrescriptionApiCallback. The constructor
 * builds and wires the WebAPI once, and execGetPrescriptionApi sends the request and installs a
 * hook that repeats it. A failed status check, a thrown exception, a transport error and a cancel
 * each go to their own callback method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPrescriptionApi {

    /**
     * ログ用
     */
    private static final String TAG = GetPrescriptionApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_PRESCRIPTION = "prescription";

    /**
     * WebAPI
     */
    public WebAPI webApi;

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コールバック
     */
    private GetPrescriptionApiCallback callback;

    /**
     * シンプルな通信チェックを行うかどうか
     */
    private boolean isSimpleCheck = false;

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public GetPrescriptionApi(Context context, GetPrescriptionApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs once from the constructor; responseListener is set by its field initializer before
        // this runs, so the WebAPI receives a non-null listener.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * レスポンスリスナー
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            // Any exception in this try, including one thrown by the success handler, is logged
            // and reported as getPrescriptionApiError(null).
            try {
                // A failed status check passes the raw reply to the response-error method and
                // skips parsing.
                if (checkResponseStatus(response) == false) {
                    callback.getPrescriptionApiResponseError(response);
                    return;
                }

                Gson gson = new Gson();
                // A missing prescription key throws and ends in the error callback with null; an
                // empty array yields an empty list.
                List<PrescriptionData> list = gson.fromJson(response.getString(JTAG_PRESCRIPTION), new TypeToken<List<PrescriptionData>>() {
                }.getType());
                callback.getPrescriptionApiSuccessful(list);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getPrescriptionApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getPrescriptionApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getPrescriptionApiCancel(response);
        }
    };

    /**
     * GetPrescriptionApiの実行
     *
     * @param isShow
     */
    public void execGetPrescriptionApi(boolean isShow) {

        // The hook resends the request with the same isShow value; it is replaced on every call,
        // so it repeats the latest request.
        webApi.refreshTokenListener = code -> webApi.getPrescription(isShow);

        webApi.getPrescription(isShow);

    }

    /**
     * レスポンスのステータスをチェック
     *
     * @param json
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        boolean status = true;
        // isSimpleCheck, fixed at construction, selects checkStatusCode; otherwise CheckStatus
        // decides, and a JSONException from either is turned into an error callback.
        if (isSimpleCheck) {
            status = webApi.checkStatusCode(json);
        } else {
            status = webApi.CheckStatus(json);
        }
        return status;
    }

    /**
     * コールバックインターフェイス
     */
    public interface GetPrescriptionApiCallback {
        /**
         * APIからの値の取得成功時
         *
         * @param list
         */
        public void getPrescriptionApiSuccessful(List<PrescriptionData> list);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getPrescriptionApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getPrescriptionApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getPrescriptionApiCancel(JSONObject response);

    }
}
