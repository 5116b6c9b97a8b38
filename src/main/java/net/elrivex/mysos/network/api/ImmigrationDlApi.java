/*
 * Sends RegistrantData through WebAPI's ImmigrationDl request and relays the result to
 * ImmigrationDlApiCallback. The constructor creates one WebAPI and attaches responseListener.
 * execImmigrationDlApi sends, and WebAPI reports back through onResponse, onError or onCancel. No
 * field is extracted: a reply that passes the status check is passed whole to
 * immigrationDlApiSuccessful, so parsing is left to the callback.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.RegistrantData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class ImmigrationDlApi {
    private static final String TAG = ImmigrationDlApi.class.getSimpleName();

    private Context context;
    private ImmigrationDlApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public ImmigrationDlApi(Context context, ImmigrationDlApiCallback callback, boolean isSimpleCheck) {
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

    public void execImmigrationDlApi(RegistrantData registrantData) {

        // Captures registrantData by reference, so when WebAPI invokes this listener the same
        // object is sent again, including any changes made to it since the first send.
        webApi.refreshTokenListener = (response) -> {
            webApi.ImmigrationDl(registrantData);
        };

        webApi.ImmigrationDl(registrantData);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A failed status check is reported with the raw reply, which lets the callback
                // read whatever the server put in it.
                if (!checkResponseStatus(response)) {
                    callback.immigrationDlApiResponseError(response);
                    return;
                }

                callback.immigrationDlApiSuccessful(response);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.immigrationDlApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // Forwards WebAPI's own ErrorResponse unchanged, unlike the null sent from the catch
            // above.
            callback.immigrationDlApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.immigrationDlApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface ImmigrationDlApiCallback {
        void immigrationDlApiSuccessful(JSONObject response);

        void immigrationDlApiResponseError(JSONObject response);

        void immigrationDlApiError(ErrorResponse errorResponse);

        void immigrationDlApiCancel(JSONObject response);
    }
}
