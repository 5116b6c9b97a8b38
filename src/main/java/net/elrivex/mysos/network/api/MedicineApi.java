/*
 * Submits MedicineData through WebAPI's medicine request and reports the outcome through
 * MedicineApiCallback. The constructor builds one WebAPI bound to responseListener.
 * execMedicineApi registers a resend lambda and sends, and WebAPI answers through onResponse,
 * onError or onCancel. A reply that passes the status check is reduced to its id field, returned
 * as an int.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.MedicineData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineApi {
    private static final String TAG = MedicineApi.class.getSimpleName();

    private static final String JTAG_ID = "id";

    private Context context;
    private MedicineApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public MedicineApi(Context context, MedicineApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if(webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execMedicineApi(MedicineData medicineData, boolean isHideProgress) {

        // Holds medicineData by reference. If WebAPI invokes this listener, the request is
        // repeated with the same object and progress flag.
        webApi.refreshTokenListener = (response) -> {
            webApi.medicine(medicineData, isHideProgress);
        };

        webApi.medicine(medicineData, isHideProgress);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.medicineApiResponseError(response);
                    return;
                }

                // Android's getInt coerces numeric strings, so {"id": 42} and {"id": "42"} both
                // give 42. A missing or non-numeric id throws JSONException and ends as
                // medicineApiError(null).
                int result = response.getInt(JTAG_ID);
                callback.medicineApiSuccessful(result);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.medicineApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.medicineApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.medicineApiCancel(response);
        }
    };

    /**
     * isSimpleCheck picks checkStatusCode or CheckStatus, and a false result routes the reply to
     * medicineApiResponseError in onResponse.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    /**
     * Implementers must handle a null ErrorResponse in medicineApiError, which onResponse's catch
     * sends.
     */
    public interface MedicineApiCallback {
        void medicineApiSuccessful(int id);

        void medicineApiResponseError(JSONObject response);

        void medicineApiError(ErrorResponse errorResponse);

        void medicineApiCancel(JSONObject response);
    }
}
