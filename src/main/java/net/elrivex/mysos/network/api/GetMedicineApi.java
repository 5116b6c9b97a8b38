/*
 * Requests the medicine list through a WebAPI and decodes the "medicine" entry of the reply with
 * Gson into a List of GetMedicineData, which it passes to a GetPrescriptionApiCallback. The
 * constructor builds one WebAPI bound to responseListener. execGetMedicineApi sends the request
 * and arms a refresh listener that repeats it with the same flag, and responseListener checks the
 * status before decoding.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetMedicineData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMedicineApi {
    private static final String TAG = GetMedicineApi.class.getSimpleName();
    // Json tag
    private static final String JTAG_MEDICINE = "medicine";

    // +++ 各種データ
    private Context context;
    public WebAPI webApi;

    private GetPrescriptionApiCallback callback;
    private boolean isSimpleCheck;


    // +++ Constructor
    public GetMedicineApi(Context context, GetPrescriptionApiCallback callback, boolean isSimpleCheck) {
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
    public void execGetMedicineApi(boolean refresh) {
        // リフレッシュトークン出来た時にAPIを再実行するためのリスナ
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            // After a token refresh this reissues getMedicine with the refresh value captured when
            // execGetMedicineApi last ran.
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.getMedicine(refresh);
            }
        };

        webApi.getMedicine(refresh);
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
                    callback.getMedicineApiResponseError(jsonObject);
                    return;
                }

                // +++ 各データのセット処理
                /* Gson でデータを一発セット */
                // ▼▼▼ 登録データ
                Gson gson = new Gson();
                // getString on an array value returns its JSON text, which Gson parses back; a
                // missing key throws JSONException, and the catch reports
                // getMedicineApiError(null).
                String jsonArray = jsonObject.getString(JTAG_MEDICINE);
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // GetMedicineData items rather than untyped maps; for example, an array of two
                // objects gives a two-item list.
                List<GetMedicineData> medicineData = gson.fromJson(jsonArray, new TypeToken<List<GetMedicineData>>(){}.getType());


                callback.getMedicineApiSuccessful(medicineData);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getMedicineApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs type, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getMedicineApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.getMedicineApiCancel(jsonObject);
        }
    };

    /**
     * ステータスのチェック
     *
     * @param object chk
     * @return boolean T:正常の可能性あり
     */
    private boolean checkResponseStatus(JSONObject object) throws JSONException {
        // isSimpleCheck picks WebAPI.checkStatusCode over CheckStatus; a JSONException thrown by
        // either reaches onResponse's catch.
        if (isSimpleCheck) {
            return webApi.checkStatusCode(object);
        } else {
            return webApi.CheckStatus(object);
        }
    }


    /**
     * コールバックインターフェース
     */
    public interface GetPrescriptionApiCallback {
        /**
         * ResponseError receives the raw reply after a failed status check; Error receives
         * WebAPI's ErrorResponse, or null after a local exception.
         */
        void getMedicineApiResponseError(JSONObject object);

        void getMedicineApiSuccessful(List<GetMedicineData> medicineData);

        void getMedicineApiError(ErrorResponse error);

        void getMedicineApiCancel(JSONObject object);
    }

}
