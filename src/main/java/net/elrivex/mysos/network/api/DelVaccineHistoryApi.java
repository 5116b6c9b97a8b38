/*
 * Sends one vaccination-history delete request through its own WebAPI instance and reports the
 * result to DelVaccineHistoryApiCallback. The constructor stores the context, the callback and the
 * check flag, then init creates the WebAPI and attaches responseListener. Unlike the other delete
 * helpers, execDelVaccineHistoryApi takes only an id and passes no loading flag to WebAPI.
 * refreshTokenListener is set to repeat the same request, and responses are judged by
 * checkResponseStatus.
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
 * ワクチン接種履歴削除
 */
public class DelVaccineHistoryApi {

    private static final String TAG = DelVaccineHistoryApi.class.getSimpleName();

    // Call Back用
    private DelVaccineHistoryApiCallback callback;

    private Context context;

    /**
     * Public, and assigned once in init; it is the only WebAPI instance this object uses.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public DelVaccineHistoryApi(Context context,
                             DelVaccineHistoryApiCallback callback,
                             boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // Runs on every construction, since init is called only from the constructor while webApi
        // is still null.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // The listener field is initialized before the constructor body, so it is non-null at
            // this point.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execDelVaccineHistoryApi(String vaccineHistoryId) {

        // Captures vaccineHistoryId so a repeat sends the same id; each call replaces the lambda.
        webApi.refreshTokenListener = refreshCode -> webApi.delVaccineHistory(vaccineHistoryId);

        webApi.delVaccineHistory(vaccineHistoryId);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // On a false status the raw response JSON goes to the response-error method and
                // the success method is not called.
                if (!isSuccess) {
                    callback.delVaccineHistoryApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.delVaccineHistoryApiSuccessful();

            } catch (Exception e) {
                // Covers a JSONException from the status check and any exception from the
                // callbacks above; both are reported as delVaccineHistoryApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.delVaccineHistoryApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // Forwards WebAPI's ErrorResponse unchanged; implementations of this method must
            // accept both this value and the null sent from the catch.
            callback.delVaccineHistoryApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.delVaccineHistoryApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // The check method is chosen from the flag set at construction, the same flag passed
            // to WebAPI in init.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface DelVaccineHistoryApiCallback {
        /**
         * Called only after checkResponseStatus returns true.
         */
        void delVaccineHistoryApiSuccessful();
        void delVaccineHistoryApiCancel(JSONObject jsonObject);
        void delVaccineHistoryApiError(ErrorResponse errorResponse);
        void delVaccineHistoryApiResponseError(JSONObject jsonObject);
    }
}
