/*
 * Submits an IllnessData record through a per-instance WebAPI and reports the outcome through
 * IllnessApiCallback. The constructor builds the WebAPI and attaches responseListener.
 * execIllnessApi then sends the request, and WebAPI answers through onResponse, onError or
 * onCancel. A reply that passes the status check is reduced to its id field, handed over as a
 * string. The isSimpleCheck flag, fixed at construction, picks which WebAPI status check runs.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class IllnessApi {
    private static final String TAG = IllnessApi.class.getSimpleName();

    private static final String JTAG_ID = "id";

    private Context context;
    private IllnessApiCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public IllnessApi(Context context, IllnessApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        // init reads responseListener, which is already assigned here because instance field
        // initializers run before the constructor body.
        init();
    }

    private void init() {
        // init is called only from the constructor, so this guard always finds webApi null and
        // creates exactly one WebAPI.
        if(webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execIllnessApi(IllnessData illnessData, boolean isHideProgress) {

        // Set before the first send so it is in place for this request. When WebAPI invokes it,
        // the same illnessData and isHideProgress are sent again and the lambda's argument is
        // ignored. Each call replaces the previous lambda.
        webApi.refreshTokenListener = (response) -> {
            webApi.Illness(illnessData, isHideProgress);
        };

        webApi.Illness(illnessData, isHideProgress);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A reply that fails the status check goes to illnessApiResponseError with the raw
                // JSON, not to illnessApiError.
                if (!checkResponseStatus(response)) {
                    callback.illnessApiResponseError(response);
                    return;
                }

                // A missing id throws JSONException into the catch below. Android's getString
                // coerces a number, so {"id": 7} yields the string "7".
                String result = response.getString(JTAG_ID);
                callback.illnessApiSuccessful(result);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.illnessApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.illnessApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.illnessApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface IllnessApiCallback {
        void illnessApiSuccessful(String id);

        void illnessApiResponseError(JSONObject response);

        void illnessApiError(ErrorResponse errorResponse);

        void illnessApiCancel(JSONObject response);
    }
}
