/*
 * Sends one family-member delete request through its own WebAPI instance and reports the result to
 * FamilyUserDeleteApiCallback. The constructor stores the context, the callback and the check
 * flag, then init creates the WebAPI and attaches responseListener. execFamilyUserDeleteApi sends
 * the request for a family member code and sets refreshTokenListener so WebAPI can repeat it with
 * the same arguments. checkResponseStatus decides whether a response counts as success or as a
 * response error.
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
 * 家族削除
 */
public class FamilyDeleteApi {

    private static final String TAG = FamilyDeleteApi.class.getSimpleName();

    // Call Back用
    private FamilyUserDeleteApiCallback callback;

    private Context context;

    /**
     * Public, and assigned once by init; it is the single WebAPI this object sends requests
     * through.
     */
    public WebAPI webApi;

    private boolean isSimpleCheck;

    public FamilyDeleteApi(Context context, FamilyUserDeleteApiCallback callback,
                           boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {

        // Always true here, because init runs only from the constructor while webApi still holds
        // null.
        if (webApi == null) {
            webApi = new WebAPI(context);

            webApi.setShowErrorCancelEnable(false);
            // responseListener comes from a field initializer, which Java runs before the
            // constructor body, so it is non-null here.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execFamilyUserDeleteApi(String familyMemberCode, boolean isLoading) {

        // Captures familyMemberCode and isLoading for a repeat of the same request; each call
        // overwrites the previous lambda.
        webApi.refreshTokenListener = refreshCode -> webApi.familyDelete(familyMemberCode, isLoading);

        webApi.familyDelete(familyMemberCode, isLoading);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject jsonObject) {
            LogEx.d(TAG, "onResponse");

            try {
                boolean isSuccess = checkResponseStatus(jsonObject);
                // On a false status the full response JSON goes to the response-error method and
                // the success call is skipped.
                if (!isSuccess) {
                    callback.familyDeleteApiResponseError(jsonObject);
                    return;
                }

                // ここから正常処理
                callback.familyDeleteApiSuccessful();

            } catch (Exception e) {
                // Exceptions from the status check or from the callbacks above are logged and
                // reported as familyDeleteApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.familyDeleteApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            // WebAPI's ErrorResponse is forwarded unchanged, so this callback method can receive
            // either a real ErrorResponse or null.
            callback.familyDeleteApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject jsonObject) {
            LogEx.d(TAG, "onCancel");
            callback.familyDeleteApiCancel(jsonObject);
        }
    };

    private boolean checkResponseStatus(JSONObject jsonObject) throws JSONException {
        boolean isSuccess;
        // isSimpleCheckに応じてステータス確認方法を切り替える
        if (isSimpleCheck) {
            // Chooses checkStatusCode when isSimpleCheck is true and CheckStatus otherwise; a
            // JSONException from either one ends in the catch in onResponse.
            isSuccess = webApi.checkStatusCode(jsonObject);
        } else {
            isSuccess = webApi.CheckStatus(jsonObject);
        }
        return isSuccess;
    }

    // 削除結果を呼び出し元へ通知するI/F
    public interface FamilyUserDeleteApiCallback {
        /**
         * Called only after checkResponseStatus returns true.
         */
        void familyDeleteApiSuccessful();
        void familyDeleteApiCancel(JSONObject jsonObject);
        void familyDeleteApiError(ErrorResponse errorResponse);
        void familyDeleteApiResponseError(JSONObject jsonObject);
    }
}
