/*
 * Submits a GetMedicalCheckResultData request through WebAPI and reports only whether it
 * succeeded, via MedicalCheckResultApiCallback. The constructor builds one WebAPI bound to
 * responseListener. execMedicalCheckResultApi registers a resend lambda and sends the request, and
 * WebAPI answers through onResponse, onError or onCancel. The isSimpleCheck flag, fixed at
 * construction, is given to WebAPI and also chooses the status check run on each reply.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetMedicalCheckResultData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalCheckResultApi {
    private static final String TAG = MedicalCheckResultApi.class.getSimpleName();

    private static final String JTAG_MEDICAL_CHECK_RESULT = "MedicalCheckResult";

    private Context context;
    private MedicalCheckResultApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public MedicalCheckResultApi(Context context, MedicalCheckResultApiCallback callback, boolean isSimpleCheck) {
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
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execMedicalCheckResultApi(GetMedicalCheckResultData getMedicalCheckResultData, boolean isHideProgress) {

        // Replaces any earlier lambda. When WebAPI invokes it, the request is sent again with the
        // same data and isHideProgress, ignoring the lambda's argument.
        webApi.refreshTokenListener = (response) -> {
            webApi.MedicalCheckResult(getMedicalCheckResultData, isHideProgress);
        };

        webApi.MedicalCheckResult(getMedicalCheckResultData, isHideProgress);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.medicalCheckResultApiResponseError(response);
                    return;
                }

                // Success carries no data: once the status check passes, nothing from the reply
                // reaches the caller on this path.
                callback.medicalCheckResultApiSuccessful();

            } catch (Exception e) {
                // Logs the full stack trace before reporting, since the callback receives only
                // null and no exception detail.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.medicalCheckResultApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.medicalCheckResultApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.medicalCheckResultApiCancel(response);
        }
    };

    /**
     * Uses the same isSimpleCheck value handed to setSimpleCheck in init. A JSONException from
     * either check propagates to onResponse's catch.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface MedicalCheckResultApiCallback {
        void medicalCheckResultApiSuccessful();

        void medicalCheckResultApiResponseError(JSONObject response);

        void medicalCheckResultApiError(ErrorResponse errorResponse);

        void medicalCheckResultApiCancel(JSONObject response);
    }
}
