/*
 * Checks a code id through WebAPI's QRCheck request and reports only pass or fail via
 * QrCheckApiCallback. The constructor builds one WebAPI bound to responseListener. execQrCheckApi
 * sends the request, and WebAPI answers through onResponse, onError or onCancel. The isSimpleCheck
 * flag chosen at construction is given to WebAPI and also picks which status check each reply must
 * pass.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCheckApi extends BaseFragmentActivity {
    private static final String TAG = QrCheckApi.class.getSimpleName();

    private Context context;
    private QrCheckApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public QrCheckApi(Context context, QrCheckApiCallback callback, boolean isSimpleCheck) {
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
     * Sends the request once and assigns no refreshTokenListener, so this class registers no
     * resend lambda.
     */
    public void execQrCheckApi(String codeId, boolean isHideProgress) {
        webApi.QRCheck(codeId, isHideProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // Failing the status check sends the raw reply to qrCheckApiResponseError. Passing
                // it calls qrCheckApiSuccessful with no data from the reply.
                if (!checkResponseStatus(response)) {
                    callback.qrCheckApiResponseError(response);
                    return;
                }

                callback.qrCheckApiSuccessful();

            } catch (Exception e) {
                // Covers a JSONException from the status check and any throw from the callbacks;
                // either is reported as qrCheckApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.qrCheckApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.qrCheckApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.qrCheckApiCancel(response);
        }
    };

    /**
     * The same flag passed to setSimpleCheck in init selects checkStatusCode or CheckStatus here.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface QrCheckApiCallback {
        void qrCheckApiSuccessful();

        void qrCheckApiResponseError(JSONObject response);

        void qrCheckApiError(ErrorResponse errorResponse);

        void qrCheckApiCancel(JSONObject response);
    }
}
