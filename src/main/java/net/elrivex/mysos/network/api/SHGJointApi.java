/*
 * Sends a QrCodeModel through WebAPI's SHGJoint request and relays the outcome to
 * SHGJointApiCallback. The constructor builds one WebAPI bound to responseListener.
 * execSHGJointApi sends, and WebAPI answers through onResponse, onError or onCancel. A reply that
 * passes the status check is handed over whole to shgJointApiSuccessful, so reading its fields is
 * left to the caller.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.barcode.QrCodeModel;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SHGJointApi {
    private static final String TAG = SHGJointApi.class.getSimpleName();

    private Context context;
    private SHGJointApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public SHGJointApi(Context context, SHGJointApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if(webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * Sends once without setting refreshTokenListener, and qrCodeModel is passed straight to
     * WebAPI.
     */
    public void execSHGJointApi(QrCodeModel qrCodeModel, boolean isHideProgress) {
        webApi.SHGJoint(qrCodeModel, isHideProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // isSimpleCheck selects the status check. On failure, the raw reply goes to
                // shgJointApiResponseError and the success callback is skipped.
                if (!checkResponseStatus(response)) {
                    callback.shgJointApiResponseError(response);
                    return;
                }

                callback.shgJointApiSuccessful(response);

            } catch (Exception e) {
                // Logs the stack trace, then reports shgJointApiError(null). This also runs if
                // shgJointApiSuccessful itself throws, after it has already been called.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.shgJointApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            // WebAPI's ErrorResponse is forwarded as received, so only the catch path above yields
            // null.
            LogEx.d(TAG, "onError");
            callback.shgJointApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.shgJointApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface SHGJointApiCallback {
        void shgJointApiSuccessful(JSONObject response);

        void shgJointApiResponseError(JSONObject response);

        void shgJointApiError(ErrorResponse errorResponse);

        void shgJointApiCancel(JSONObject response);
    }
}
