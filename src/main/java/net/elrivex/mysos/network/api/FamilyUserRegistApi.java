/*
 * Sends a family-user registration through WebAPI and reports the result to a callback, with ids
 * from the reply merged into the caller's FamilyData. The constructor sets up one WebAPI bound to
 * responseListener. execFamilyUserRegistApi() stores the FamilyData in a field that both the retry
 * lambda and responseListener read, so the object that is sent is the same object that gets filled
 * in. checkResponseStatus() judges the reply before any field is touched.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyUserRegistApi {
    private static final String TAG = FamilyUserRegistApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    /**
     * Shared by the request, its retry and the reply handler. A new exec call replaces it, so a
     * reply that arrives afterwards fills the newer object.
     */
    private FamilyData familyData;
    private FamilyUserRegistCallback callback;
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    private static final String JTAG_ID = "id";
    private static final String JTAG_USER_ID = "user_id";
    private static final String JTAG_TEAM_ID = "team_id";

    public interface FamilyUserRegistCallback {
        void familyUserRegistApiSuccessful(FamilyData familyData);
        void familyUserRegistApiError(ErrorResponse errorResponse);
        void familyUserRegistApiCancel(JSONObject jsonObject);
        void familyUserRegistApiResponseError(JSONObject jsonObject);
    }

    public FamilyUserRegistApi(Context context, FamilyUserRegistCallback callback, boolean isSimpleCheck) {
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

    /**
     * The lambda reads this.familyData at retry time rather than the argument, so a retry sends
     * whatever object is stored at that moment.
     */
    public void execFamilyUserRegistApi(FamilyData familyData, boolean isShowProgress) {
        this.familyData = familyData;

        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.familyUserRegist(this.familyData, isShowProgress);
        // API実行
        webApi.familyUserRegist(this.familyData, isShowProgress);
    }

    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(json);
        } else {
            return webApi.CheckStatus(json);
        }
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apiName, JSONObject json) {
            LogEx.d(TAG, "onResponse");

            try {
                if(!checkResponseStatus(json)) {
                    callback.familyUserRegistApiResponseError(json);
                    return;
                }

                // Only keys present in the reply overwrite fields. For example, a reply with just
                // id leaves the caller's user_id and team_id as they were. The callback receives
                // the same instance that was passed in, now changed.
                if (json.has(JTAG_ID)) {
                    familyData.id = json.getString(JTAG_ID);
                }
                if (json.has(JTAG_USER_ID)) {
                    familyData.user_id = json.getString(JTAG_USER_ID);
                }
                if (json.has(JTAG_TEAM_ID)) {
                    familyData.team_id = json.getString(JTAG_TEAM_ID);
                }

                callback.familyUserRegistApiSuccessful(familyData);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Reached for exceptions from the status check, getString, or the success callback
                // itself. The null argument means no ErrorResponse describes the failure.
                callback.familyUserRegistApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.familyUserRegistApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onC ancel");
            callback.familyUserRegistApiCancel(json);
        }
    };
}
