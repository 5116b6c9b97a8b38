/*
 * Registers a vaccination history entry through a dedicated WebAPI and returns the new id from the
 * reply as a string, or reports a failed status check, an error or a cancel. init wires
 * responseListener, already built by its field initializer, into the WebAPI, and
 * execSetVaccineHistoryApi arms a retry before sending. The listener field is final, so the
 * attached instance cannot be swapped later.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetVaccineHistoryApi {

    private static final String TAG = SetVaccineHistoryApi.class.getSimpleName();
    private static final String JTAG_ID = "id";
    private Context context;
    private SetVaccineHistoryApiCallback callback;
    private boolean isSimpleCheck;

    public interface SetVaccineHistoryApiCallback {
        void setVaccineHistoryApiSuccessful(String id);
        void setVaccineHistoryApiResponseError(JSONObject response);
        void setVaccineHistoryApiError(ErrorResponse errorResponse);
        void setVaccineHistoryApiCancel(JSONObject response);
    }

    public SetVaccineHistoryApi(Context context, SetVaccineHistoryApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // webApi has no initializer, so each instance creates exactly one WebAPI here.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetVaccineHistoryApi(VaccinationHistory history) {
        // 接種履歴データの登録API
        webApi.refreshTokenListener = errorCode -> webApi.setVaccineHistory(history);
        // The retry lambda captures history and ignores errorCode; each call overwrites it, so a
        // retry uses the entry from the most recent call.
        webApi.setVaccineHistory(history);
    }

    private final WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.setVaccineHistoryApiResponseError(response);
                } else {
                    // getString coerces non-string values, so {"id": 15} yields "15"; a missing
                    // key throws JSONException and the catch reports
                    // setVaccineHistoryApiError(null).
                    String id = response.getString(JTAG_ID);
                    callback.setVaccineHistoryApiSuccessful(id);
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setVaccineHistoryApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // The ErrorResponse from WebAPI is passed on as is.
            callback.setVaccineHistoryApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.setVaccineHistoryApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        // Selects checkStatusCode when isSimpleCheck is true, otherwise CheckStatus.
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
