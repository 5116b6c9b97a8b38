/*
 * Submits an HCWJointDlCovInputData through WebAPI.HCWJointCovFamily and forwards the raw reply to
 * an HCWJointCovFamilyApiCallback. One WebAPI is built and configured in the constructor, with
 * responseListener attached. execHCWJointCovFamilyApi installs a resend handler and sends the
 * request. The listener validates the reply with checkResponseStatus and chooses which callback
 * method to call.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.HCWJointDlCovInputData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class HCWJointCovFamilyApi {
    private static final String TAG = HCWJointCovFamilyApi.class.getSimpleName();

    private Context context;
    private HCWJointCovFamilyApiCallback callback;
    private boolean isSimpleCheck;
    public WebAPI webApi;

    /**
     * Success and response error both carry the reply JSON; they differ only in whether the status
     * check passed. Error carries WebAPI's ErrorResponse, or null when an exception was caught
     * locally.
     */
    public interface HCWJointCovFamilyApiCallback {
        void hcwJointCovFamilyApiSuccessful(JSONObject jsonObject);

        void hcwJointCovFamilyApiError(ErrorResponse errorResponse);

        void hcwJointCovFamilyApiResponseError(JSONObject jsonObject);

        void hcwJointCovFamilyApiCancel(JSONObject jsonObject);
    }

    public HCWJointCovFamilyApi(Context context, HCWJointCovFamilyApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Runs once from the constructor. responseListener is a field initializer, so it is already
     * non-null here. The simple-check flag is pushed into WebAPI before any request.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execHCWJointCovFamilyApi(HCWJointDlCovInputData inData, boolean isChk) {
        // Resends for any status code. The resend receives the same inData object, including any
        // changes made to it after this call, and the same isChk.
        webApi.refreshTokenListener = statusCode -> {
            webApi.HCWJointCovFamily(inData, isChk);
        };
        webApi.HCWJointCovFamily(inData, isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            Log.d(TAG, "onResponse");
            try {
                // Success depends only on the status check. A JSONException thrown by the check is
                // caught and reported as hcwJointCovFamilyApiError(null).
                if (!checkResponseStatus(response)) {
                    callback.hcwJointCovFamilyApiResponseError(response);
                    return;
                }
                callback.hcwJointCovFamilyApiSuccessful(response);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.hcwJointCovFamilyApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            Log.d(TAG, "onError");
            callback.hcwJointCovFamilyApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            Log.d(TAG, "onCancel");
            callback.hcwJointCovFamilyApiCancel(response);
        }
    };

    /**
     * checkStatusCode when isSimpleCheck is true, CheckStatus otherwise, consistent with the
     * setSimpleCheck call in init.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

}
