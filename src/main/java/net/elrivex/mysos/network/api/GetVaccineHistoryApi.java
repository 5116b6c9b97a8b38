/*
 * Requests a vaccination history for a birth date and year through one WebAPI instance, and uses
 * Gson to parse the reply's vaccinehistory entry into a list of VaccinationHistory. The
 * constructor configures WebAPI and attaches responseListener. execGetVaccineHistoryApi records
 * the year, installs a resend handler and sends the request. responseListener checks the status
 * through checkResponseStatus and reports to the caller's GetVaccineHistoryApiCallback. The year
 * reaches the response handler only through a field, not through the reply.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVaccineHistoryApi {
    private static final String TAG = GetVaccineHistoryApi.class.getSimpleName();
    private static final String JTAG_VACCINEHISTORY = "vaccinehistory";

    private GetVaccineHistoryApiCallback callback;
    private Context context;
    public WebAPI webApi;
    /**
     * Holds the year from the most recent exec call, and that is the value
     * getVaccineHistoryApiSuccessful receives.
     */
    private String year;
    private boolean isSimpleCheck;

    public interface GetVaccineHistoryApiCallback {
        void getVaccineHistoryApiSuccessful(List<VaccinationHistory> vaccinationHistories, String year);

        void getVaccineHistoryApiError(ErrorResponse errorResponse);

        void getVaccineHistoryApiResponseError(JSONObject jsonObject);

        void getVaccineHistoryApiCancel(JSONObject jsonObject);
    }

    public GetVaccineHistoryApi(Context context, GetVaccineHistoryApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execGetVaccineHistoryApi(String birthdate, String year) {
        // Stored before sending so that responseListener can hand it back with the parsed list.
        this.year = year;
        // Ignores the status code it is given and always resends, using the captured birthdate and
        // year. Each exec call replaces this handler.
        webApi.refreshTokenListener = statusCode -> {
            webApi.getVaccineHistory(birthdate, year);
        };
        webApi.getVaccineHistory(birthdate, year);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.getVaccineHistoryApiResponseError(response);
                    return;
                }
                // The vaccinehistory value is read as text and parsed by Gson. The anonymous
                // TypeToken subclass keeps the List<VaccinationHistory> element type, which a
                // plain class literal would lose. A missing key or malformed JSON throws, and the
                // request ends in getVaccineHistoryApiError(null).
                Gson gson = new Gson();
                String vaccineHistoryStr = response.getString(JTAG_VACCINEHISTORY);
                List<VaccinationHistory> vaccinationHistories = gson.fromJson(vaccineHistoryStr, new TypeToken<List<VaccinationHistory>>() {
                }.getType());

                callback.getVaccineHistoryApiSuccessful(vaccinationHistories, year);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getVaccineHistoryApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getVaccineHistoryApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getVaccineHistoryApiCancel(response);
        }
    };

    /**
     * Matches the flag given to setSimpleCheck: checkStatusCode when isSimpleCheck is true,
     * CheckStatus otherwise. A JSONException propagates to onResponse's catch.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }
}
