/*
 * Fetches the family health-data goal values and delivers them to a GetHealthdataGoalApiCallback.
 * The constructor builds a WebAPI that reports to this class's responseListener, and
 * execGetHealthdataGoalApi issues GetHealthdataGoal. When a response passes checkResponseStatus,
 * Gson parses its "family" field into an ArrayList of FamilyGoalData. Other outcomes go to the
 * error, response-error or cancel methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.FamilyGoalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHealthdataGoalApi {
    private static final String TAG = GetHealthdataGoalApi.class.getSimpleName();

    private static final String JTAG_FAMILY = "family";

    private Context context;

    private GetHealthdataGoalApiCallback callback;

    public interface GetHealthdataGoalApiCallback {
        void getHealthdataGoalApiSuccessful(ArrayList<FamilyGoalData> familyGoalDataList);

        void getHealthdataGoalApiResponseError(JSONObject response);

        void getHealthdataGoalApiError(ErrorResponse errorResponse);

        void getHealthdataGoalApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetHealthdataGoalApi(Context context, GetHealthdataGoalApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /** 初期化
     *
     */
    private void init() {
        // Field initializers run first, so responseListener is set before this wiring. webApi is
        // null when the constructor calls this.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /** 家族健康データ目標値取得API実行
     *
     */
    public void execGetHealthdataGoalApi(boolean showProgress) {
        // Re-sends GetHealthdataGoal with the same showProgress for any result value it is given,
        // without checking that value.
        webApi.refreshTokenListener = result -> webApi.GetHealthdataGoal(showProgress);
        webApi.GetHealthdataGoal(showProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    Gson gson = new Gson();
                    // The TypeToken subclass preserves ArrayList<FamilyGoalData>, so Gson knows
                    // the element type despite erasure.
                    Type type = new TypeToken<ArrayList<FamilyGoalData>>(){}.getType();

                    // getString returns the "family" value as JSON text. An absent key, or text
                    // that Gson cannot map, raises an exception that is handled below.
                    ArrayList<FamilyGoalData> familyGoalDataList = gson.fromJson(
                            response.getString(JTAG_FAMILY),
                            type
                    );
                    callback.getHealthdataGoalApiSuccessful(familyGoalDataList);
                } else {
                    callback.getHealthdataGoalApiResponseError(response);
                }
            } catch (Exception e) {
                // Reports every caught exception, including one thrown by the success callback, as
                // an error whose ErrorResponse is null.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getHealthdataGoalApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getHealthdataGoalApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getHealthdataGoalApiCancel(response);
        }
    };

    /**
     * Declared to throw JSONException. onResponse calls this inside its try block and catches it.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
