/*
 * Uploads step data through a dedicated WebAPI and reports the result through
 * SetStepManApiCallback as success, failed status check, error, or cancel. Every listener method
 * dereferences the callback without a null check, so the constructor needs a non-null one. init
 * attaches responseListener, which its field initializer has already created. Success carries no
 * data from the reply.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetStepManApi {

    private static final String TAG = SetStepManApi.class.getSimpleName();
    private Context context;
    private SetStepManApiCallback callback;
    private boolean isSimpleCheck;

    public interface SetStepManApiCallback {
        void setStepManApiSuccessful();
        void setStepManApiResponseError(JSONObject response);
        void setStepManApiError(ErrorResponse errorResponse);
        void setStepManApiCancel(JSONObject response);
    }

    public SetStepManApi(Context context, SetStepManApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // Passes on every construction because webApi has no initializer.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetStepManApi(StepData stepData) {
        // 歩数データ登録API
        webApi.refreshTokenListener = errorCode -> webApi.SetStepMan(stepData);
        // The preceding lambda captures stepData and ignores errorCode; it is set first so it
        // already targets this request when the request is sent, and the next call replaces it.
        webApi.SetStepMan(stepData);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A false check passes the raw reply to the caller; a JSONException thrown by the
                // check skips both branches and reaches the catch.
                if (!checkResponseStatus(response)) {
                    callback.setStepManApiResponseError(response);

                } else {
                    callback.setStepManApiSuccessful();

                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setStepManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiType, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setStepManApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.setStepManApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        // isSimpleCheck picks checkStatusCode when true and CheckStatus when false.
        return isSimpleCheck ? webApi.checkStatusCode(response) : webApi.CheckStatus(response);
    }

    public WebAPI webApi;

}
