/*
 * Requests the agreement text through the WebAPI AgreeTextCheckDL call, which takes only a token
 * and a boolean, and reports the result through four callbacks. Construction creates one WebAPI
 * bound to the listener field and the simple-check flag. Each exec call first replaces that
 * WebAPI's refresh-token listener with one that repeats the same request, then sends it. On a
 * response that passes the status check, "agree_text" is read and forwarded. A failed check goes
 * to the response-error callback, exceptions and WebAPI errors go to the error callback, and
 * cancels go to the cancel callback.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 利用確認情報を取得
 */
public class AgreeTextCheckDLApi {

    private static final String TAG = "AgreeTextCheckDLApi";
    private static final String JTAG_AGREE_TEXT = "agree_text";

    public WebAPI webApi;
    private Context context;
    private AgreeTextCheckDLApiCallback callback;
    private boolean isSimpleCheck;

    public AgreeTextCheckDLApi(Context context, AgreeTextCheckDLApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // Field initializers, responseListener among them, run before the constructor calls this,
        // so the listener is already set when it is attached here.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * The retry after a token refresh passes the caller's _b as the last argument.
     */
    public void execAgreeTextCheckDLApi(String token, boolean _b) {

        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = code -> webApi.AgreeTextCheckDL(token, _b);
        // The refresh listener is reassigned on every call, so a later exec with another token
        // replaces the retry target of an earlier one on this shared WebAPI.
        webApi.AgreeTextCheckDL(token, _b);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.agreeTextCheckDLApiResponseError(response);
                    return;
                }

                // A missing "agree_text" key throws here, and the catch turns that into the error
                // callback rather than the response-error one.
                String agreeText = response.getString(JTAG_AGREE_TEXT);

                callback.agreeTextCheckDLApiSuccessful(agreeText);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // A null argument marks a failure while handling the response here, unlike
                // onError, which passes on the ErrorResponse it received.
                callback.agreeTextCheckDLApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.agreeTextCheckDLApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            callback.agreeTextCheckDLApiCancel(response);

        }

    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        // With isSimpleCheck true, webApi.checkStatusCode decides; with false, webApi.CheckStatus
        // decides.
        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface AgreeTextCheckDLApiCallback {
        public void agreeTextCheckDLApiSuccessful(String agreeText);
        public void agreeTextCheckDLApiCancel(JSONObject response);
        public void agreeTextCheckDLApiError(ErrorResponse error);
        public void agreeTextCheckDLApiResponseError(JSONObject response);
    }
}
