/*
 * Looks up prescriptions for a code id through WebAPI's medicineQR request and returns them as a
 * list of PrescriptionData via MedicineQrApiCallback. The constructor builds one WebAPI bound to
 * responseListener. execMedicineQrApi registers a resend lambda and sends, and WebAPI answers
 * through onResponse, onError or onCancel. On a reply that passes the status check, the
 * prescription field is re-read with Gson into typed objects.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineQrApi {
    private static final String TAG = MedicineQrApi.class.getSimpleName();

    private static final String JTAG_PRESCRIPTION = "prescription";

    private Context context;
    private MedicineQrApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public MedicineQrApi(Context context, MedicineQrApiCallback callback, boolean isSimpleCheck) {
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

    public void execMedicineQrApi(String codeId, boolean isHideProgress) {

        // When WebAPI invokes this listener, the same codeId and isHideProgress are sent again,
        // and the argument it receives is ignored.
        webApi.refreshTokenListener = (response) -> {
            webApi.medicineQR(codeId, isHideProgress);
        };

        webApi.medicineQR(codeId, isHideProgress);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.medicineQrApiResponseError(response);
                    return;
                }

                Gson gson = new Gson();

                // Android's getString turns a JSON array value into its text form, which Gson
                // parses again below. For example, "prescription": [{...}, {...}] gives a two-item
                // list and [] an empty one.
                String prescriptionJson = response.getString(JTAG_PRESCRIPTION);
                // The anonymous TypeToken subclass keeps the List<PrescriptionData> element type
                // that erasure would otherwise lose, so Gson builds PrescriptionData objects
                // rather than maps.
                Type listType = new TypeToken<List<PrescriptionData>>(){}.getType();
                List<PrescriptionData> prescriptionDataList = gson.fromJson(prescriptionJson, listType);

                callback.medicineQrApiSuccessful(prescriptionDataList);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.medicineQrApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.medicineQrApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.medicineQrApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface MedicineQrApiCallback {
        void medicineQrApiSuccessful(List<PrescriptionData> prescriptionDataList);

        void medicineQrApiResponseError(JSONObject response);

        void medicineQrApiError(ErrorResponse errorResponse);

        void medicineQrApiCancel(JSONObject response);
    }
}
