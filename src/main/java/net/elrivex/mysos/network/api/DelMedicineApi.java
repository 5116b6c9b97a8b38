/*
 * Sends a WebAPI.delMedicine request for an int type and an isMy flag, and reports the reply to a
 * DelMedicineApiCallback. The constructor saves the callback and check mode, then builds a private
 * WebAPI with the listener field attached. Callers trigger the request with execMedicineApi, which
 * first arms a token-refresh retry. The listener judges each response with the check picked by
 * isSimpleCheck and ends in one of the callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMedicineApi {
    private static final String TAG = "DelMedicineApi";

    private Context context;
    public WebAPI webApi;

    private boolean isSimpleCheck;
    private DelMedicineApiCallback callback;
    public interface DelMedicineApiCallback{
        void delMedicineApiCancel(JSONObject message);
        void delMedicineApiSuccessful();
        void delMedicineApiResponseError(JSONObject errorBody);
        void delMedicineApiError(ErrorResponse errorResponse);
    }

    /**
     * Created during field initialisation, ahead of the constructor body, so init can register it.
     * It calls through callback, which the constructor sets before init.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs act, JSONObject body) {
            LogEx.d(TAG, "onResponse");
            // A JSONException from the check, or an exception raised inside the caller's success
            // or response-error handler, is logged. Afterwards delMedicineApiError(null) runs.
            try {
                if(!checkResponseStatus(body)) {
                    callback.delMedicineApiResponseError(body);
                    return;
                }

                callback.delMedicineApiSuccessful();
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delMedicineApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs act, ErrorResponse errorData) {
            LogEx.d(TAG, "onError");
            callback.delMedicineApiError(errorData);
        }

        @Override
        public void onCancel(JSONObject message) {
            LogEx.d(TAG, "onCancel");
            callback.delMedicineApiCancel(message);
        }
    };

    public DelMedicineApi(Context context, DelMedicineApiCallback callback, boolean isSimpleCheck) {

        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();

    }

    private void init(){
        // The only caller of init is the constructor, so this always creates the WebAPI.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execMedicineApi(int type, boolean isMy){

        // Re-run the request once the token has been refreshed
        webApi.refreshTokenListener = code -> webApi.delMedicine(type, isMy);

        // The retry lambda is installed before sending and captures this call's type and isMy. A
        // later call replaces it, and the refresh code passed to it is not used.
        webApi.delMedicine(type, isMy);
    }

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean isResult = false;

        // This is the same flag given to setSimpleCheck. Any JSONException goes up to the
        // listener's catch.
        if (isSimpleCheck) {
            isResult = webApi.checkStatusCode(response);
        } else {
            isResult = webApi.CheckStatus(response);
        }

        return isResult;
    }

}
