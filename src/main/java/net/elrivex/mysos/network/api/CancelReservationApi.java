/*
 * Sends a reservation-cancel request for a vcode and reports the outcome through four callbacks.
 * Each instance creates one WebAPI and gives it the listener field and the simple-check flag. exec
 * installs a refresh-token listener that repeats the cancel with the same vcode and flag, then
 * sends the request. Success carries no data: once the status check passes, the success callback
 * runs without any field of the response being read.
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
 * 予約キャンセル
 */
public class CancelReservationApi {

    private static final String TAG = "CancelReservationApi";

    public WebAPI webApi;
    private Context context;
    private CancelReservationApiCallback callback;
    private boolean isSimpleCheck;

    public CancelReservationApi(Context context, CancelReservationApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    private void init() {
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execCancelReservationApi(String vcode, boolean _b) {

        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = code -> webApi.cancelReservation(vcode, _b);
        // The retry lambda captures vcode and _b as they were at this call, so it repeats exactly
        // this request.
        webApi.cancelReservation(vcode, _b);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                // checkResponseStatus can throw JSONException, and like any exception in this
                // block that ends in cancelReservationApiError(null) rather than the
                // response-error callback.
                if (!checkResponseStatus(response)) {
                    callback.cancelReservationApiResponseError(response);
                    return;
                }

                callback.cancelReservationApiSuccessful();

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.cancelReservationApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.cancelReservationApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            // A cancel is passed on with the JSONObject that WebAPI supplied, unchanged.
            callback.cancelReservationApiCancel(response);

        }

    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        // For example, built with isSimpleCheck true, success is decided by
        // webApi.checkStatusCode; built with false, by webApi.CheckStatus.
        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface CancelReservationApiCallback {
        public void cancelReservationApiSuccessful();
        public void cancelReservationApiCancel(JSONObject response);
        public void cancelReservationApiError(ErrorResponse error);
        public void cancelReservationApiResponseError(JSONObject response);
    }
}
