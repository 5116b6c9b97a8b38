/*
 * Sends registId and registPass through WebAPI's Regist request and reports success or failure via
 * RegistCallback. The constructor builds one WebAPI bound to responseListener. execRegistApi
 * registers a resend lambda and sends, and WebAPI answers through onResponse, onError or onCancel.
 * Success carries no data, and the isSimpleCheck flag fixed at construction picks which status
 * check a reply must pass.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistApi {
    private static final String TAG = RegistApi.class.getSimpleName();

    private Context context;
    private RegistCallback callback;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    public RegistApi(Context context, RegistCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Called only from the constructor, after field initializers have set responseListener, so the
     * WebAPI is wired to a non-null listener.
     */
    private void init() {
        if(webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execRegistApi(String registId, String registPass) {

        // The lambda keeps registId and registPass and sends them again whenever WebAPI invokes
        // it. Each call to execRegistApi replaces it.
        webApi.refreshTokenListener = (response) -> {
            webApi.Regist(registId, registPass);
        };

        webApi.Regist(registId, registPass);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    callback.registApiResponseError(response);
                    return;
                }

                callback.registApiSuccessful();

            } catch (Exception e) {
                // Any exception, including one thrown by a callback method, ends as
                // registApiError(null), so registApiError must accept null.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.registApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.registApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onC ancel");
            callback.registApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }

    public interface RegistCallback {
        void registApiSuccessful();

        void registApiResponseError(JSONObject response);

        void registApiError(ErrorResponse errorResponse);

        void registApiCancel(JSONObject response);
    }
}
