/*
 * Calls WebAPI.delIllness with a code and isMyCode flag, and forwards the result to a
 * DelIllnessApiCallback. Creating the object builds its own WebAPI and attaches the listener
 * field, with isSimpleCheck choosing how replies are judged. execDelIllnessApi sets a
 * token-refresh retry and then sends the request. Each reply, error or cancel from the WebAPI is
 * mapped by the listener onto one of the four callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelIllnessApi {
    private static final String TAG = "DelIllnessApi";
    private static final String JTAG_ILLNESS = "illness";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelIllnessApiCallback callback;
    public interface DelIllnessApiCallback{
        void delIllnessApiCancel(JSONObject message);
        void delIllnessApiSuccessful();
        void delIllnessApiResponseError(JSONObject errorBody);
        void delIllnessApiError(ErrorResponse errorResponse);
    }

    /**
     * This exists as soon as the object is created, because field initialisers run before the
     * constructor body, and init relies on that.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // Exceptions from the status check, or from the caller's delIllnessApiSuccessful or
            // delIllnessApiResponseError, are caught. They are reported as
            // delIllnessApiError(null), so that handler must cope with a null value.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delIllnessApiResponseError(body);
                    return;
                }

                callback.delIllnessApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delIllnessApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delIllnessApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delIllnessApiCancel(message);
        }
    };

    public DelIllnessApi(Context context, DelIllnessApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // Only the constructor reaches init, so webApi is null and a new WebAPI is made every
        // time.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelIllnessApi(String code, boolean isMyCode){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = refreshCode -> webApi.delIllness(code, isMyCode);

        // The lambda parameter is named refreshCode because a lambda parameter may not reuse the
        // enclosing parameter name code. Its value is ignored, and each call replaces the listener
        // with one that replays the newest code and isMyCode.
        webApi.delIllness(code, isMyCode);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // The mode matches the one given to the WebAPI in init. A JSONException from the check
        // becomes the null error callback.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
