/*
 * Requests the BraraDor list through one WebAPI instance and sends each outcome to one
 * GetBraraDorCallback method. A reply that fails the status check goes to the response-error
 * method. A passing reply goes to the success method. Transport errors, thrown exceptions and
 * cancels each go to their own method. The constructor builds and wires the WebAPI once, so
 * execGetBraraDorApi can be called any time afterwards, and the refresh-token hook it installs
 * repeats that same request.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the primary doctor list and passes it, parsed by Gson, to GetBraraDorCallback.
 */
public class GetBraraDorApi {

    /**
     * ログ用
     */
    private static final String TAG = GetBraraDorApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_PRIMARY_DOCTOR = "brarador";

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
    private GetBraraDorCallback callback;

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
    public GetBraraDorApi(Context context, GetBraraDorCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs only from the constructor, after field initializers have run, so responseListener
        // is already non-null when it is handed to the WebAPI; webApi is still null then, so this
        // block runs exactly once per instance.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            // The same flag also selects which check checkResponseStatus applies to each reply.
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

            // Everything in this try, the callback's own success handler included, turns any
            // thrown exception into getBraraDorApiError(null), so a success handler that throws is
            // followed by an error callback.
            try {
                // A failed status check hands the raw reply to the response-error method and
                // stops; a JSONException raised by the check itself goes to the catch instead.
                if (checkResponseStatus(response) == false) {
                    callback.getBraraDorApiResponseError(response);
                    return;
                }

                Gson gson = new Gson();
                // A missing brarador key throws and is reported as
                // getBraraDorApiError(null); an empty array gives an empty list.
                List<GetBraraDorData> list = gson.fromJson(response.getString(JTAG_PRIMARY_DOCTOR), new TypeToken<List<GetBraraDorData>>() {
                }.getType());
                callback.getBraraDorApiSuccessful(list);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getBraraDorApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getBraraDorApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getBraraDorApiCancel(response);
        }
    };

    /**
     * GetPrimaryDoctoApi
     *
     * @param isShow
     */
    public void execGetBraraDorApi(boolean isShow) {

        // The hook repeats this exact request with the same isShow value; it is replaced on every
        // call, so it always repeats the latest request.
        webApi.refreshTokenListener = code -> webApi.GetBraraDor(isShow);

        webApi.GetBraraDor(isShow);

    }

    /**
     * レスポンスのステータスをチェック
     *
     * @param json
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        boolean status;
        // isSimpleCheck, fixed at construction, selects checkStatusCode; otherwise CheckStatus
        // decides. Either may throw JSONException, which onResponse reports as
        // getBraraDorApiError(null).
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
    public interface GetBraraDorCallback {
        /**
         * APIからの値の取得成功時
         *
         * @param list
         */
        public void getBraraDorApiSuccessful(List<GetBraraDorData> list);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getBraraDorApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getBraraDorApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getBraraDorApiCancel(JSONObject response);

    }
}
