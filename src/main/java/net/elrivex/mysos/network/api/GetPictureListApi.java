/*
 * Fetches a picture list for a type, either with year 0 or for a given year, and reports the
 * parsed picture array along with the year the request was made for. Each exec overload stores
 * that year in a field before sending, and onResponse passes the field to the callback. The
 * refresh-token hook repeats the same request. A null reply or a failed status check goes to the
 * response-error method, and parse or callback exceptions go to the error method with null.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetPictureListData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPictureListApi {

    /**
     * ログ用
     */
    private static final String TAG = GetPictureListApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_PICTURE = "picture";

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
    private GetPictureListApiCallback callback;

    /**
     * シンプルな通信チェックを行うかどうか
     */
    private boolean isSimpleCheck = false;

    /**
     * 年数
     */
    private int year;

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public GetPictureListApi(Context context, GetPictureListApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs once from the constructor; responseListener is already assigned by its initializer,
        // so the WebAPI gets a non-null listener.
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

            try {
                // Null is tested first, so checkResponseStatus never receives it; the
                // response-error method then gets null as its argument.
                if (response == null || checkResponseStatus(response) == false) {
                    callback.getPictureListApiResponseError(response);
                    return;
                }

                Gson gson = new Gson();
                // Gson creates an ArrayList for a Collection type, so the assignment holds. A
                // missing picture key throws, and the reply becomes getPictureListApiError(null).
                ArrayList<GetPictureListData> dataArray = gson.fromJson(response.getString(JTAG_PICTURE), new TypeToken<Collection<GetPictureListData>>() {
                }.getType());

                // year is read when the reply arrives, so it holds the value from the most recent
                // exec call: 0 after the short form, or the given year after the long form.
                callback.getPictureListApiSuccessful(dataArray, year);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getPictureListApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getPictureListApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getPictureListApiCancel(response);
        }
    };

    /**
     * GetPictureListApiの実行
     */
    public void execGetPictureListApi(int type, boolean isShow) {

        // The short form asks for year 0 with the star flag set to true, and records 0 so the
        // callback reports it.
        this.year = 0;

        // The hook repeats the request with the same fixed arguments; it replaces any hook left by
        // an earlier call.
        webApi.refreshTokenListener = code -> webApi.getPictureList(type, 0, true, isShow);

        webApi.getPictureList(type, 0, true, isShow);

    }

    /**
     * 年を入れた状態で写真を表示
     */
    public void execGetPictureListApi(int type, int year, boolean isStar, boolean isShow) {

        this.year = year;

        // The hook captures this call's type, year, star flag and isShow, so a repeat matches the
        // year stored just above.
        webApi.refreshTokenListener = code -> webApi.getPictureList(type, year, isStar, isShow);

        webApi.getPictureList(type, year, isStar, isShow);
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
        // ends in getPictureListApiError(null).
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
    public interface GetPictureListApiCallback {
        /**
         * APIからの値の取得成功時
         *
         * @param list
         * @param year
         */
        public void getPictureListApiSuccessful(ArrayList<GetPictureListData> list, int year);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getPictureListApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getPictureListApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getPictureListApiCancel(JSONObject response);

    }
}
