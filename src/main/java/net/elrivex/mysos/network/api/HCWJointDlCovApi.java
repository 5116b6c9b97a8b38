/*
 * Submits an HCWJointDlCovInputData to WebAPI.HCWJointDLCov and hands the raw reply to an
 * HCWJointDlCovApiCallback. The constructor builds and configures one WebAPI, attaching
 * responseListener. execHCWJointDlCovApi sets a resend handler before sending. The listener routes
 * the reply by the result of checkResponseStatus, and routes WebAPI errors and cancels straight
 * through.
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

public class HCWJointDlCovApi {
    private static final String TAG = HCWJointDlCovApi.class.getSimpleName();
    public static final String JTAG_OUT_SERVICE_TOP = "outservicetop";

    private Context context;
    private HCWJointDlCovApiCallback callback;
    private boolean isSimpleCheck;
    public WebAPI webApi;

    public HCWJointDlCovApi(Context context, HCWJointDlCovApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Invoked from the constructor after field initializers, so responseListener is set. The null
     * check prevents a second WebAPI from replacing the first.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execHCWJointDlCovApi(HCWJointDlCovInputData hcwJointDlCovInputData, boolean isChk) {
        // Resends for any status code, passing the same captured input object and isChk. Any
        // changes made to that object after this call therefore go out with the resend.
        webApi.refreshTokenListener = statusCode -> {
            webApi.HCWJointDLCov(hcwJointDlCovInputData, isChk);
        };
        webApi.HCWJointDLCov(hcwJointDlCovInputData, isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            Log.d(TAG, "onResponse");
            try {
                // Only the status check separates success from response error. A JSONException
                // from the check, or an exception thrown inside the success callback, is caught
                // and becomes hcwJointDlCovApiError(null).
                if (!checkResponseStatus(response)) {
                    callback.hcwJointDlCovApiResponseError(response);
                    return;
                }
                callback.hcwJointDlCovApiSuccessful(response);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.hcwJointDlCovApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            Log.d(TAG, "onError");
            callback.hcwJointDlCovApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            Log.d(TAG, "onCancel");
            callback.hcwJointDlCovApiCancel(response);
        }
    };

    /**
     * checkStatusCode when isSimpleCheck is true, CheckStatus otherwise, the same flag given to
     * setSimpleCheck.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

    /**
     * Success and response error both pass the reply JSON. Error passes WebAPI's ErrorResponse, or
     * null after a local exception. Cancel passes WebAPI's payload.
     */
    public interface HCWJointDlCovApiCallback {
        void hcwJointDlCovApiSuccessful(JSONObject jsonObject);

        void hcwJointDlCovApiError(ErrorResponse errorResponse);

        void hcwJointDlCovApiResponseError(JSONObject jsonObject);

        void hcwJointDlCovApiCancel(JSONObject jsonObject);
    }

}
