/*
 * Wraps one WebAPI request that fetches the agreement text for a token and agree_version, and
 * turns its outcome into exactly one of four callback calls. The constructor builds a WebAPI,
 * gives it the listener below and the simple-check flag, and exec then sends the request. A
 * response that passes the status check and carries "agree_text" goes to the success call, and a
 * response that fails the check goes to the response-error call. An exception while reading the
 * response, or an error reported by WebAPI, goes to the error call, and a cancel is forwarded
 * unchanged.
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
public class AgreeTextCheckApi {

    private static final String TAG = "AgreeTextCheckApi";
    private static final String JTAG_AGREE_TEXT = "agree_text";

    public WebAPI webApi;
    private Context context;
    private AgreeTextCheckApiCallback callback;
    private boolean isSimpleCheck;

    /**
     * The responseListener field is initialized before this constructor body runs, so init()
     * already has a non-null listener to attach.
     */
    public AgreeTextCheckApi(Context context, AgreeTextCheckApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        // No initializer sets webApi, so it is null on every construction; the guard matters only
        // if init() were called a second time.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execAgreeTextCheckApi(String token, String agree_version, boolean _b) {

        webApi.AgreeTextCheck(token, agree_version, _b);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.agreeTextCheckApiResponseError(response);
                    return;
                }

                // getString throws JSONException when "agree_text" is absent, and the catch below
                // turns that into agreeTextCheckApiError(null).
                String agreeText = response.getString(JTAG_AGREE_TEXT);

                callback.agreeTextCheckApiSuccessful(agreeText);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.agreeTextCheckApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.agreeTextCheckApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            callback.agreeTextCheckApiCancel(response);

        }

    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        // The same flag that was passed to webApi.setSimpleCheck in init() decides which WebAPI
        // status check counts as success.
        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface AgreeTextCheckApiCallback {
        public void agreeTextCheckApiSuccessful(String agreeText);
        public void agreeTextCheckApiCancel(JSONObject response);
        public void agreeTextCheckApiError(ErrorResponse error);
        public void agreeTextCheckApiResponseError(JSONObject response);
    }
}
