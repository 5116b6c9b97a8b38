/*
 * Sends one set of VelterenData to the server and reports back only whether the call passed,
 * failed, errored or was cancelled; no reply body is decoded. Construction stores the callback and
 * check mode and builds the WebAPI with the listener attached, so execSetVelterenApi can be called
 * right after. The isSimpleCheck flag is used twice: it configures WebAPI and selects which status
 * check judges each reply.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.VelterenData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one WebAPI instance that sends VelterenData and maps its listener events onto
 * SetVelterenApiCallback.
 */
public class SetVelterenApi {

    private static final String TAG = SetVelterenApi.class.getSimpleName();

    public WebAPI webApi;

    private SetVelterenApi.SetVelterenApiCallback callback;
    private Context context;
    private boolean isSimpleCheck;

    /**
     * This listener is created with the object before the constructor body runs, which is why init
     * can attach it.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // A reply that fails the status check is passed whole to
                // setVelterenApiResponseError. A passing reply yields setVelterenApiSuccessful
                // with no data.
                if (!checkResponseStatus(response)) {
                    callback.setVelterenApiResponseError (response);
                    return;
                }

                callback.setVelterenApiSuccessful();
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Exceptions from the status check or the callback arrive as
                // setVelterenApiError(null).
                callback.setVelterenApiError  (null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            // Errors reported by WebAPI are forwarded unchanged, so a non-null error here tells
            // them apart from the null sent for local exceptions.
            callback.setVelterenApiError (error);
        }

        @Override
        public void onCancel(JSONObject pParams) {
            LogEx.d(TAG, "onCancel");
            callback.setVelterenApiCancel(pParams);
        }
    };

    public SetVelterenApi(Context context, SetVelterenApiCallback callback, boolean isSimpleCheck) {
        this.context       = context;
        this.callback      = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {
        // init is called only from the constructor, where the field is still null, so each
        // SetVelterenApi builds exactly one WebAPI.
        if(this.webApi == null) {
            this.webApi = new WebAPI(context);
            // エラーキャンセルイベントは自在に取り扱いたいのでfalse
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;

            webApi.setSimpleCheck(isSimpleCheck);
        }

    }

    public void execSetVelterenApi(VelterenData velterenData, boolean isRefresh) {
        // The lambda captures velterenData, so the retry after a token refresh sends the same object,
        // including any changes made to it since.
        webApi.refreshTokenListener = pResult -> webApi.setVelteren(velterenData, isRefresh);

        webApi.setVelteren(velterenData, isRefresh);
    }

    private boolean checkResponseStatus(JSONObject pResponse) throws JSONException {
        // Simple mode uses checkStatusCode and otherwise CheckStatus decides. Either may throw
        // JSONException, which the listener turns into setVelterenApiError(null).
        if(isSimpleCheck) return webApi.checkStatusCode(pResponse);
        return webApi.CheckStatus(pResponse);
    }

    public interface SetVelterenApiCallback {
        void setVelterenApiSuccessful();
        void setVelterenApiCancel(JSONObject params);
        void setVelterenApiResponseError(JSONObject response);
        void setVelterenApiError(ErrorResponse error);
    }
}
