/*
 * Sends a registration request through its own WebAPI and turns the reply into one of four
 * callback outcomes: success with the numeric id, a failed status check, an error, or a cancel.
 * The constructor stores its arguments and calls init. responseListener is set by its field
 * initializer, which runs before the constructor body, so init attaches a non-null listener. The
 * isSimpleCheck flag both configures the WebAPI and picks the status test in checkResponseStatus.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.SetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBraraDorApi {

    private static final String TAG = SetBraraDorApi.class.getSimpleName();
    private static final String JTAG_PRIMARY_DOCTOR_ID = "id";
    private Context context;
    private SetBraraDorCallback callback;
    private boolean isSimpleCheck;

    public interface SetBraraDorCallback {
        void setBraraDorApiSuccessful(int id);
        void setBraraDorApiResponseError(JSONObject response);
        void setBraraDorApiError(ErrorResponse errorResponse);
        void setBraraDorApiCancel(JSONObject response);
    }

    public SetBraraDorApi(Context context, SetBraraDorCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // webApi has no initializer, so at construction this check always passes and each instance
        // builds one WebAPI.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetBraraDorApi(SetBraraDorData setBraraDorData, boolean isSet) {
        // かかりつけ医登録API
        webApi.refreshTokenListener = errorCode -> webApi.SetBraraDor(setBraraDorData, isSet);
        // The retry lambda ignores errorCode and resends with this call's arguments; it is
        // replaced on every call, so only the latest data and flag are retried.
        webApi.SetBraraDor(setBraraDorData, isSet);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            // Exceptions, including any thrown by the callback, are logged and reported through
            // setBraraDorApiError with null.
            try {
                if (!checkResponseStatus(response)) {
                    callback.setBraraDorApiResponseError(response);

                } else {
                    // getInt throws JSONException if "id" is missing or not numeric, and the catch
                    // turns that into an error with null; a reply of {"id":"42"} is coerced to 42.
                    int id = response.getInt(JTAG_PRIMARY_DOCTOR_ID);
                    callback.setBraraDorApiSuccessful(id);

                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setBraraDorApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setBraraDorApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.setBraraDorApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
