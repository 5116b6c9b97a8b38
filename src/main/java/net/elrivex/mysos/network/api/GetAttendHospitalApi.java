/*
 * Fetches the list of attended hospitals through WebAPI and hands it to a callback as HospitalData
 * objects. The constructor creates one WebAPI wired to responseListener.
 * execGetAttendHospitalApi() sends the request and arms a retry with the same progress flag. The
 * reply is status-checked, its attendhospital member is mapped with Gson, and one of four callback
 * methods reports the outcome.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.HospitalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAttendHospitalApi {
    private static final String TAG = GetAttendHospitalApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    private GetAttendHospitalApiCallback callback;
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    private static final String JTAG_ATTEND_HOSPITAL = "attendhospital";

    public interface GetAttendHospitalApiCallback {
        void getAttendHospitalApiSuccessful(List<HospitalData> hospitalDataList);
        void getAttendHospitalApiError(ErrorResponse errorResponse);
        void getAttendHospitalApiCancel(JSONObject jsonObject);
        void getAttendHospitalApiResponseError(JSONObject jsonObject);
    }

    public GetAttendHospitalApi(Context context, GetAttendHospitalApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * The request takes no query arguments, so the retry lambda captures only isShowProgress.
     */
    public void execGetAttendHospitalApi(boolean isShowProgress) {
        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.getAttendHospital(isShowProgress);
        // API実行
        webApi.getAttendHospital(isShowProgress);
    }

    /**
     * Returns WebAPI's verdict on the reply. A false result sends the raw JSON to
     * getAttendHospitalApiResponseError.
     */
    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(json);
        } else {
            return webApi.CheckStatus(json);
        }
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiName, JSONObject json) {
            LogEx.d(TAG, "onResponse");

            try {
                if(!checkResponseStatus(json)) {
                    callback.getAttendHospitalApiResponseError(json);
                    return;
                }

                // getString turns the nested JSON array back into text, which Gson then parses
                // into HospitalData objects through the TypeToken. A missing key throws and
                // becomes getAttendHospitalApiError(null). A JSON null arrives as the text null
                // and yields a null list.
                Gson gson = new Gson();
                List<HospitalData> hospitalDataList = gson.fromJson(json.getString(JTAG_ATTEND_HOSPITAL),
                        new TypeToken<List<HospitalData>>(){}.getType());

                callback.getAttendHospitalApiSuccessful(hospitalDataList);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Any parse failure, or any exception from the success callback, ends here, so
                // implementations must accept a null ErrorResponse.
                callback.getAttendHospitalApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.getAttendHospitalApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onCancel");
            callback.getAttendHospitalApiCancel(json);
        }
    };
}
