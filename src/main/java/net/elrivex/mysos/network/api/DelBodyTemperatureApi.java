/*
 * Requests deletion through WebAPI.delBodyTemperature for a _body_temperature_code and isMy, and
 * reports back through DelBodyTemperatureApiCallback. The constructor records the callback and
 * check mode, then creates a dedicated WebAPI and binds the listener field to it.
 * execDelBodyTemperatureApi installs a retry for token refresh before sending. When a reply comes
 * in, the listener checks it with the mode chosen by isSimpleCheck and calls success, response
 * error, error or cancel.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelBodyTemperatureApi {
    private static final String TAG = "DelBodyTemperatureApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelBodyTemperatureApiCallback callback;
    public interface DelBodyTemperatureApiCallback{
        void delBodyTemperatureApiCancel(JSONObject message);
        void delBodyTemperatureApiSuccessful();
        void delBodyTemperatureApiResponseError(JSONObject errorBody);
        void delBodyTemperatureApiError(ErrorResponse errorResponse);
    }

    /**
     * The listener is built at field initialisation, before the constructor's init runs, so the
     * WebAPI receives a non-null listener.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // A failed status check passes the raw body to delBodyTemperatureApiResponseError. An
            // exception from the check or from the caller's handlers is logged, and
            // delBodyTemperatureApiError is called with null instead of an ErrorResponse.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delBodyTemperatureApiResponseError(body);
                    return;
                }

                callback.delBodyTemperatureApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delBodyTemperatureApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delBodyTemperatureApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delBodyTemperatureApiCancel(message);
        }
    };

    public DelBodyTemperatureApi(Context context, DelBodyTemperatureApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // init runs only from the constructor, so this test always succeeds and the setters below
        // apply to a new WebAPI.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelBodyTemperatureApi(String _body_temperature_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.delBodyTemperature(_body_temperature_code, isMy);

        // The retry lambda captures this call's _body_temperature_code and isMy, and discards the
        // code the refresh hands it. Calling again overwrites it, so only the newest request is
        // replayed.
        webApi.delBodyTemperature(_body_temperature_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // The flag mirrors the one passed to setSimpleCheck. A JSONException from either check
        // propagates to the listener and yields the null error callback.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
