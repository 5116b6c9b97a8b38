/*
 * Sends a QrCodeModel to WebAPI.HCWJoint and reports the outcome to an HCWJointApiCallback without
 * interpreting the reply body. The constructor creates and configures one WebAPI and attaches
 * responseListener. execHCWJointApi installs a resend handler and issues the call. The listener
 * applies checkResponseStatus and forwards the raw JSONObject either as a success or as a response
 * error.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.barcode.QrCodeModel;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class HCWJointApi {
    private static final String TAG = HCWJointApi.class.getSimpleName();

    private HCWJointApiCallback callback;
    private Context context;
    private boolean isSimpleCheck;
    public WebAPI webApi;

    public HCWJointApi(Context context, HCWJointApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    /**
     * Called from the constructor after field initializers have run, so the listener attached here
     * is the non-null responseListener. The null check guards against replacing an existing
     * WebAPI.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execHCWJointApi(QrCodeModel qrCodeModel, boolean isChk) {
        // Resends with the same qrCodeModel and isChk whatever status code WebAPI passes in. It is
        // reassigned on every exec call.
        webApi.refreshTokenListener = statusCode -> {
            webApi.HCWJoint(qrCodeModel, isChk);
        };
        webApi.HCWJoint(qrCodeModel, isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");
            try {
                // The status check alone decides success. A JSONException from the check, or any
                // exception thrown by the success callback, lands in the catch and produces
                // hcwJointApiError(null).
                if (!checkResponseStatus(jsonObject)) {
                    callback.hcwJointApiResponseError(jsonObject);
                    return;
                }
                callback.hcwJointApiSuccessful(jsonObject);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.hcwJointApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.hcwJointApiError(error);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.hcwJointApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

    /**
     * Error receives WebAPI's ErrorResponse, or null after a local exception. Response error
     * receives the reply that failed its status check. Cancel receives WebAPI's payload unchanged.
     */
    public interface HCWJointApiCallback {
        void hcwJointApiSuccessful(JSONObject jsonObject);

        void hcwJointApiError(ErrorResponse errorResponse);

        void hcwJointApiResponseError(JSONObject jsonObject);

        void hcwJointApiCancel(JSONObject jsonObject);
    }

}
