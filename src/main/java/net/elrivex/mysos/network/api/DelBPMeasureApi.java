/*
 * Wraps the WebAPI.DelBPMeasure call for a bodyBpmeasure_code and isMy pair, routing its outcome
 * to a DelBPMeasureApiCallback. Construction stores the callback and the check flag, then builds
 * one WebAPI wired to the listener field. A caller then runs execDelBPMeasureApi, which sets up a
 * retry for token refresh and sends the request. Replies are judged by checkStatusCode or
 * CheckStatus according to isSimpleCheck, and every path through the listener ends in a callback
 * method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelBPMeasureApi {
    private static final String TAG = "DelBPMeasureApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelBPMeasureApiCallback callback;

    public interface DelBPMeasureApiCallback{
        void delBPMeasureApiCancel(JSONObject message);
        void delBPMeasureApiSuccessful();
        void delBPMeasureApiResponseError(JSONObject errorBody);
        void delBPMeasureApiError(ErrorResponse errorResponse);
    }

    /**
     * Being a field initializer, this exists before init attaches it to the WebAPI. Callback
     * methods run on whatever thread the WebAPI delivers replies on.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // If checkResponseStatus throws, or if the caller's success or response-error handler
            // throws, control reaches the catch. The outcome is reported as delBPMeasureApiError
            // with a null ErrorResponse.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delBPMeasureApiResponseError(body);
                    return;
                }

                callback.delBPMeasureApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delBPMeasureApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delBPMeasureApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delBPMeasureApiCancel(message);
        }
    };

    public DelBPMeasureApi(Context context, DelBPMeasureApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init(){
        // Because init is private and reached only from the constructor, webApi is null here and
        // one WebAPI is always created per DelBPMeasureApi.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelBPMeasureApi(String bodyBpmeasure_code, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.DelBPMeasure(bodyBpmeasure_code, isMy);

        // The refresh listener is set first, so a token refresh caused by this request replays it.
        // It captures only the latest arguments, since each call replaces it, and ignores the code
        // passed to it.
        webApi.DelBPMeasure(bodyBpmeasure_code, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;
        // This flag is also given to the WebAPI via setSimpleCheck, so both sides use the same
        // check mode. A thrown JSONException ends in the listener's catch.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }
        return isResult;
    }

}
