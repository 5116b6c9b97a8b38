/*
 * Sends an auth code and birthday to WebAPI.HCWJointDL and passes the reply, unparsed, to an
 * HCWJointDLApiCallback. The constructor sets up a single WebAPI with responseListener and the
 * simple-check flag. execHCWJointDLApi installs a resend handler and then sends the request.
 * responseListener runs checkResponseStatus to decide between the success and response-error
 * callbacks.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class HCWJointDLApi {
    private static final String TAG = HCWJointDLApi.class.getSimpleName();

    private Context context;
    private HCWJointDLApiCallback callback;
    private boolean isSimpleCheck;
    public WebAPI webApi;

    /**
     * Error carries WebAPI's ErrorResponse, or null when an exception was caught locally. Response
     * error carries a reply whose status check failed.
     */
    public interface HCWJointDLApiCallback {
        void HCWJointDLApiSuccessful(JSONObject jsonObject);

        void HCWJointDLApiError(ErrorResponse errorResponse);

        void HCWJointDLApiResponseError(JSONObject jsonObject);

        void HCWJointDLApiCancel(JSONObject jsonObject);
    }

    public HCWJointDLApi(Context context, HCWJointDLApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Field initializers run before the constructor calls this, so the responseListener attached
     * here is already non-null. The null check keeps any existing WebAPI.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execHCWJointDLApi(String authcode, String birthday, boolean isChk) {
        // Resends with the captured authcode, birthday and isChk regardless of the status code. A
        // later exec call replaces this handler with one holding new values.
        webApi.refreshTokenListener = statusCode -> {
            webApi.HCWJointDL(authcode, birthday, isChk);
        };
        webApi.HCWJointDL(authcode, birthday, isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // Status alone decides the outcome; the reply is forwarded as is. A JSONException
                // from the check, or an exception thrown by the success callback, ends in
                // HCWJointDLApiError(null).
                if (!checkResponseStatus(response)) {
                    callback.HCWJointDLApiResponseError(response);
                    return;
                }
                callback.HCWJointDLApiSuccessful(response);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.HCWJointDLApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.HCWJointDLApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.HCWJointDLApiCancel(response);
        }
    };

    /**
     * Chooses checkStatusCode when isSimpleCheck is true, CheckStatus otherwise, matching the
     * value given to setSimpleCheck.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

}
