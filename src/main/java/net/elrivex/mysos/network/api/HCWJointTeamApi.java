/*
 * Sends a QrCodeTeamModel to WebAPI.HCWJointTeam and reports the result to an
 * HCWJointTeamApiCallback, passing the reply through without parsing it. The constructor creates
 * one WebAPI, configures it and attaches responseListener. execHCWJointTeamApi installs a resend
 * handler and sends the request. responseListener applies checkResponseStatus to pick between the
 * success and response-error callbacks.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.barcode.QrCodeTeamModel;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class HCWJointTeamApi {
    private static final String TAG = HCWJointTeamApi.class.getSimpleName();

    private Context context;
    private HCWJointTeamApiCallback callback;
    private boolean isSimpleCheck;
    public WebAPI webApi;

    public HCWJointTeamApi(Context context, HCWJointTeamApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Runs from the constructor once field initializers have assigned responseListener. The
     * simple-check flag is set on WebAPI here, before any request can be sent.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execHCWJointTeamApi(QrCodeTeamModel qrCodeTeamModel, boolean isChk) {
        // The error code is not inspected; every invocation resends with the captured
        // qrCodeTeamModel and isChk. The handler is replaced on each exec call.
        webApi.refreshTokenListener = errorCode -> {
            webApi.HCWJointTeam(qrCodeTeamModel, isChk);
        };
        webApi.HCWJointTeam(qrCodeTeamModel, isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A reply that fails the status check goes back as a response error. A
                // JSONException from the check, or an exception thrown by the success callback, is
                // reported as hcwJointTeamApiError(null).
                if (!checkResponseStatus(response)) {
                    callback.hcwJointTeamApiResponseError(response);
                    return;
                }
                callback.hcwJointTeamApiSuccessful(response);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.hcwJointTeamApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.hcwJointTeamApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.hcwJointTeamApiCancel(response);
        }
    };

    /**
     * checkStatusCode when isSimpleCheck is true, CheckStatus otherwise, in line with
     * setSimpleCheck in init.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

    /**
     * Error receives WebAPI's ErrorResponse, or null after a caught exception. Response error and
     * success both receive the reply JSON.
     */
    public interface HCWJointTeamApiCallback {
        void hcwJointTeamApiSuccessful(JSONObject jsonObject);

        void hcwJointTeamApiError(ErrorResponse errorResponse);

        void hcwJointTeamApiResponseError(JSONObject jsonObject);

        void hcwJointTeamApiCancel(JSONObject jsonObject);
    }

}
