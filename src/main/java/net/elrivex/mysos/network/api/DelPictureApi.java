/*
 * Deletes via WebAPI.delPicture for a _set_code and isMy, and reports to a DelPictureApiCallback.
 * Each instance owns one WebAPI, created and wired to the listener field in the constructor, with
 * the isSimpleCheck flag also handed to it. execDelPictureApi sets a token-refresh retry and sends
 * the request. The listener then maps replies, transport errors and cancels onto the four callback
 * methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelPictureApi {
    private static final String TAG = "DelPictureApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelPictureApiCallback callback;
    public interface DelPictureApiCallback{
        void delPictureApiCancel(JSONObject message);
        void delPictureApiSuccessful();
        void delPictureApiResponseError(JSONObject errorBody);
        void delPictureApiError(ErrorResponse errorResponse);
    }

    /**
     * Field initialisation creates this before init runs, so the WebAPI never gets a null listener
     * from init.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // If the status check throws, or the caller's delPictureApiSuccessful or
            // delPictureApiResponseError throws, the exception is logged. Then
            // delPictureApiError(null) is called, possibly after one of those handlers has already
            // run.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delPictureApiResponseError(body);
                    return;
                }

                callback.delPictureApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delPictureApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delPictureApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delPictureApiCancel(message);
        }
    };

    public DelPictureApi(Context context, DelPictureApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // Reached only from the constructor, so webApi is always null here and gets a new WebAPI.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelPictureApi(String _set_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.delPicture(_set_code, isMy);

        // Setting the refresh listener first means a token refresh caused by this request re-sends
        // it. It holds only the newest _set_code and isMy, since every call overwrites it, and it
        // ignores its code argument.
        webApi.delPicture(_set_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // The check mode equals the one passed to setSimpleCheck. A JSONException propagates to
        // the listener and becomes the null error callback.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }
}
