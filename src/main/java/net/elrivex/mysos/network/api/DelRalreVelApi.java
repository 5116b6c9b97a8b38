/*
 * Sends WebAPI.delRalreVel for a ralrevel_code and isMy, and reports back through
 * DelRalreVelApiCallback, whose success method receives the reply body. The constructor stores the
 * callback and the isSimpleCheck mode, then creates one WebAPI and attaches the listener field.
 * execDelRalreVelApi sets a token-refresh retry before sending. Replies pass through a status
 * check chosen by isSimpleCheck, and cancels and transport errors are forwarded as they arrive.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelRalreVelApi {
    private static final String TAG = "DelRalreVelApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelRalreVelApiCallback callback;
    public interface DelRalreVelApiCallback{
        void delRalreVelApiCancel(JSONObject message);
        void delRalreVelApiSuccessful(JSONObject response);
        void delRalreVelApiResponseError(JSONObject errorBody);
        void delRalreVelApiError(ErrorResponse errorResponse);
    }

    /**
     * On success the full body goes to the caller; status-check exceptions become
     * delRalreVelApiError(null).
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // The catch also traps exceptions thrown by the caller's delRalreVelApiSuccessful or
            // delRalreVelApiResponseError. In that case delRalreVelApiError(null) follows a
            // handler that has already run.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delRalreVelApiResponseError(body);
                    return;
                }

                callback.delRalreVelApiSuccessful(body);
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delRalreVelApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delRalreVelApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delRalreVelApiCancel(message);
        }
    };

    public DelRalreVelApi(Context context, DelRalreVelApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // init is only called by the constructor, so webApi is null and a WebAPI is always built
        // here.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelRalreVelApi(String ralrevel_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.delRalreVel(ralrevel_code, isMy);

        // The refresh listener is set before sending and captures this call's arguments. Each new
        // call replaces it, and the lambda ignores the code it is passed.
        webApi.delRalreVel(ralrevel_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // This flag is the same one given to setSimpleCheck in init. A JSONException from the
        // check is caught by the listener and reported with a null ErrorResponse.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
