/*
 * Fetches one year's SpO2 figures and turns the reply into a list of SpO2YearData, one entry per
 * element of the spo2 array. Each entry carries that element's month and spo2 text and the reply's
 * shared graph string. Parsing is done by hand with org.json inside its own try, so a JSON error
 * there cuts the list short but still reports success. Only status failures, other exceptions,
 * transport errors and cancels reach the other callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.SpO2YearData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSpO2YearApi {

    /**
     * ログ用
     */
    private static final String TAG = GetSpO2YearApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_GRAPH = "graph";
    private static final String JTAG_SPO2 = "spo2";
    private static final String JTAG_MONTH = "month";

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
    private GetSpO2YearApiCallback callback;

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
    public GetSpO2YearApi(Context context, GetSpO2YearApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs once from the constructor with responseListener already set. isSimpleCheck is not
        // passed to the WebAPI here; it only selects the check in checkResponseStatus.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
        }
    }

    /**
     * レスポンスリスナー
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // A failed status check passes the raw reply to the response-error method before
                // any parsing.
                if (checkResponseStatus(response) == false) {
                    callback.getSpO2YearApiResponseError(response);
                    return;
                }

                // Created outside the inner try, so entries added before a JSON error are still
                // reported.
                List<SpO2YearData> SpO2YearDataList = new ArrayList<>();

                try {

                    // Stays null when the reply has no graph key, in which case no entry gets a
                    // graph.
                    String stringGraph = null;

                    if(response.has(JTAG_GRAPH)){
                        stringGraph =  response.getString(JTAG_GRAPH);
                    }

                    // 年間データ取得
                    if(response.has(JTAG_SPO2)){
                        // getJSONArray throws when spo2 is not an array, and the inner catch turns
                        // that into an empty but successful list.
                        JSONArray monthSPO2Data = response.getJSONArray(JTAG_SPO2);


                        if (monthSPO2Data != null && monthSPO2Data.length() > 0) {

                            for (int i = 0; i < monthSPO2Data.length(); i++) {

                                SpO2YearData data = new SpO2YearData();

                                // If element i is not an object, this throws and the list keeps
                                // only elements 0 to i-1. With three elements and a bad second
                                // one, success is reported with one entry.
                                JSONObject object = monthSPO2Data.getJSONObject(i);

                                // Missing month or spo2 keys leave those fields unset. Present
                                // values are read as text, numbers included, since org.json
                                // getString coerces them.
                                if (object != null && object.has(JTAG_MONTH)) data.month = object.getString(JTAG_MONTH);
                                if (object != null && object.has(JTAG_SPO2)) data.spo2 = object.getString(JTAG_SPO2);
                                if (!TextUtils.isEmpty(stringGraph)) data.graph = stringGraph;

                                SpO2YearDataList.add(data);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Catches only JSON errors from parsing, so the call still ends in success
                    // below. Other exceptions reach the outer catch and become
                    // getSpO2YearApiError(null).
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }


                // Reached with an empty list when the reply has no spo2 key or an empty array.
                callback.getSpO2YearApiSuccessful(SpO2YearDataList);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getSpO2YearApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getSpO2YearApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getSpO2YearApiCancel(response);
        }
    };

    /**
     * GetSpO2YearApiの実行
     *
     * @param year
     * @param isShow
     */
    public void execGetSpO2YearApi(String year, boolean isShow) {

        // The hook resends the request for the same year and isShow; each call replaces the
        // previous hook.
        webApi.refreshTokenListener = code -> webApi.getSpO2Year(year, isShow);

        webApi.getSpO2Year(year, isShow);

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
        // isSimpleCheck picks checkStatusCode, otherwise CheckStatus; a JSONException from either
        // ends in getSpO2YearApiError(null).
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
    public interface GetSpO2YearApiCallback {
        /**
         * APIからの値の取得成功時
         *
         * @param list
         */
        public void getSpO2YearApiSuccessful(List<SpO2YearData> list);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getSpO2YearApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getSpO2YearApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getSpO2YearApiCancel(JSONObject response);

    }
}
