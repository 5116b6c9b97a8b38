/*
 * Registers prescription data through its own WebAPI and converts the reply into callbacks:
 * success with the numeric id read from the reply, a failed status check, an error, or a cancel.
 * Field initializers run before the constructor body, so responseListener exists when init
 * attaches it. Each execSetPrescriptionApi call arms a retry with its own arguments and then sends
 * the request.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPrescriptionApi {

    private static final String TAG = SetPrescriptionApi.class.getSimpleName();
    private static final String JTAG_PRESCRIPTION_ID = "id";
    private Context context;
    private SetPrescriptionApiCallback callback;
    private boolean isSimpleCheck;

    public interface SetPrescriptionApiCallback {
        void setPrescriptionApiSuccessful(int id);
        void setPrescriptionApiResponseError(JSONObject response);
        void setPrescriptionApiError(ErrorResponse errorResponse);
        void setPrescriptionApiCancel(JSONObject response);
    }

    public SetPrescriptionApi(Context context, SetPrescriptionApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // webApi starts null, so init always builds and configures a fresh WebAPI for this
        // instance.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetPrescriptionApi(PrescriptionData prescriptionData, boolean isStopNotano) {
        // お薬登録API
        webApi.refreshTokenListener = errorCode -> webApi.SetPrescription(prescriptionData, isStopNotano);
        // The retry lambda captures prescriptionData and isStopNotano and ignores errorCode;
        // because it is replaced on each call, only the most recent request is retried.
        webApi.SetPrescription(prescriptionData, isStopNotano);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.setPrescriptionApiResponseError(response);

                } else {
                    // For a reply such as {"id": 7} the callback receives 7; a missing or
                    // non-numeric "id" throws JSONException and becomes
                    // setPrescriptionApiError(null).
                    int id = response.getInt(JTAG_PRESCRIPTION_ID);
                    callback.setPrescriptionApiSuccessful(id);

                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // The same path catches an exception thrown by setPrescriptionApiSuccessful, so a
                // caller can see success followed by an error.
                callback.setPrescriptionApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setPrescriptionApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.setPrescriptionApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
