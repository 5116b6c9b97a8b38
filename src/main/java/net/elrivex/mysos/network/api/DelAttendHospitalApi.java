/*
 * Issues WebAPI.delAttendHospital for a _set_code and an isMy flag, and translates the reply into
 * calls on a DelAttendHospitalApiCallback. One WebAPI per instance is created in the constructor
 * and bound to the listener field. From then on, every reply for that WebAPI goes through the
 * listener, which ends in one of the four callback methods. The isSimpleCheck flag, supplied once
 * at construction, selects which WebAPI status test decides between success and response error.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelAttendHospitalApi {
    private static final String TAG = "DelAttendHospitalApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelAttendHospitalApiCallback callback;
    public interface DelAttendHospitalApiCallback{
        void delAttendHospitalApiCancel(JSONObject message);
        void delAttendHospitalApiSuccessful();
        void delAttendHospitalApiResponseError(JSONObject errorBody);
        void delAttendHospitalApiError(ErrorResponse errorResponse);
    }

    /**
     * Initialised before the constructor body runs, so init can assign it to
     * webApi.responseListener. Replies arriving later use whichever callback the constructor
     * stored.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // Besides a failing status check, an exception thrown by
            // delAttendHospitalApiSuccessful or delAttendHospitalApiResponseError is caught too.
            // It is logged, then delAttendHospitalApiError(null) is called, so the caller may see
            // two callbacks for one reply.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delAttendHospitalApiResponseError(body);
                    return;
                }

                callback.delAttendHospitalApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delAttendHospitalApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delAttendHospitalApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delAttendHospitalApiCancel(message);
        }
    };

    public DelAttendHospitalApi(Context context, DelAttendHospitalApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // Only the constructor calls init, so this branch always runs and webApi is never reused
        // from elsewhere.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelAttendHospitalApi(String _set_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.delAttendHospital(_set_code, isMy);

        // The retry lambda is assigned before sending, so it is already in place if this request
        // leads to a token refresh. A second call overwrites it with the newer _set_code and isMy.
        webApi.delAttendHospital(_set_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // The status test matches the mode handed to the WebAPI through setSimpleCheck. Any
        // JSONException raised here is turned into the null error callback.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
