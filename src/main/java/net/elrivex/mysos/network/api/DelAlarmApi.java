/*
 * Sends a delete-alarm request through a WebAPI instance it owns, and reports the outcome through
 * the four methods of DelAlarmApiCallback. The constructor stores the callback and the check mode,
 * then builds and wires the WebAPI. execDelAlarmApi arms a token-refresh retry and sends the
 * request. The anonymous listener sorts each reply into cancel, transport error, rejected body or
 * success. Whether a body counts as accepted depends on the isSimpleCheck flag, which is fixed at
 * construction.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelAlarmApi {
    private static final String TAG = "DelAlarmApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelAlarmApiCallback callback;
    public interface DelAlarmApiCallback{
        void DelAlarmApiCancel(JSONObject message);
        void DelAlarmApiSuccessful();
        void DelAlarmApiResponseError(JSONObject errorBody);
        void DelAlarmApiError(ErrorResponse errorResponse);
    }

    /**
     * This is a field initializer, so the listener already exists when init, called from the
     * constructor, hands it to the WebAPI. It reads callback only when a reply arrives.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // A JSONException from the status check, or an exception thrown by the caller's own
            // handlers, lands in the catch and becomes DelAlarmApiError(null). The caller's error
            // handler must therefore accept a null argument.
            try {
                if(!checkResponseStatus(body)) {
                    callback.DelAlarmApiResponseError(body);
                    return;
                }

                callback.DelAlarmApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.DelAlarmApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.DelAlarmApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.DelAlarmApiCancel(message);
        }
    };

    public DelAlarmApi(Context context, DelAlarmApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // init is called only from the constructor, so webApi is still null at this point and a
        // new WebAPI is always built.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelAlarmApi(String alarm_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.DelAlarm(alarm_code, isMy);

        // Each call replaces the refresh listener, so a later refresh replays only the most recent
        // alarm_code and isMy. The lambda ignores the code it receives.
        webApi.DelAlarm(alarm_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // This is the same flag passed to setSimpleCheck in init. The declared JSONException
        // propagates to the listener's catch.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
