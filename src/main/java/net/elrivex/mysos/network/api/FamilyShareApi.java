/*
 * Wraps one family-share request on WebAPI and turns its JSON reply into a FamilyData handed to a
 * caller-supplied callback. The constructor stores the context, callback and check mode, then
 * init() builds the WebAPI and hooks the private responseListener into it. execFamilyShareApi()
 * sends the request and arms a retry that resends it. Replies come back through responseListener,
 * which validates the status with checkResponseStatus() and then calls one of the four callback
 * methods. The instance keeps one WebAPI and one listener for its whole life, so every exec call
 * reuses them.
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

public class FamilyShareApi {
    private static final String TAG = FamilyShareApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    private FamilyShareCallback callback;
    /**
     * Chooses between WebAPI.checkStatusCode and WebAPI.CheckStatus in checkResponseStatus(). The
     * constructor always overwrites the true default before init() reads it.
     */
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    public static final String JTAG_ID = "id";
    /**
     * The reply must contain every one of these keys, together with JTAG_ID above, because
     * getString throws JSONException when a key is missing and the whole parse then fails.
     */
    public static final String JTAG_USER_ID = "user_id";
    public static final String JTAG_TEAM_ID = "team_id";
    public static final String JTAG_LAST_NAME = "lastname";
    public static final String JTAG_FIRST_NAME = "firstname";
    public static final String JTAG_LAST_KANA = "lastkana";
    public static final String JTAG_FIRST_KANA = "firstkana";
    public static final String JTAG_SEX = "sex";
    public static final String JTAG_BIRTHDATE = "birthdate";
    public static final String JTAG_BLOOD_TYPE = "bloodtype";
    public static final String JTAG_HEIGHT = "height";
    public static final String JTAG_WEIGHT = "weight";
    public static final String JTAG_NOTE = "note";
    public static final String JTAG_CHILD_FLG = "child_flg";
    public static final String JTAG_URL = "url";

    /**
     * Reports how a request ended: parsed data, an error (null ErrorResponse when local parsing
     * failed), a cancel, or a reply whose status check failed.
     */
    public interface FamilyShareCallback {
        void familyShareApiSuccessful(FamilyData familyData);
        void familyShareApiError(ErrorResponse errorResponse);
        void familyShareApiCancel(JSONObject jsonObject);
        void familyShareApiResponseError(JSONObject jsonObject);
    }

    public FamilyShareApi(Context context, FamilyShareCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // init() needs responseListener to be non-null. Field initializers run before the
        // constructor body, so the listener already exists at this point.
        init();
    }

    private void init() {
        // The null check stops a second init() from replacing the existing WebAPI and its
        // listener.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * The lambda captures familykey and isShowProgress, so when WebAPI invokes
     * refreshTokenListener the same request is sent again. Each call replaces the previous retry.
     */
    public void execFamilyShareApi(String familykey, boolean isShowProgress) {
        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.familyShare(familykey, isShowProgress);
        // API実行
        webApi.familyShare(familykey, isShowProgress);
    }

    /**
     * isSimpleCheck selects which WebAPI check judges the reply. A false result from either check
     * sends the raw JSON to familyShareApiResponseError.
     */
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
                if (!checkResponseStatus(json)) {
                    callback.familyShareApiResponseError(json);
                    return;
                }

                // Android's getString coerces non-string values, so a numeric height of 170 is
                // stored as "170". An exception thrown by the success callback itself also lands
                // in the catch, which then calls familyShareApiError(null).
                FamilyData familyData = new FamilyData();
                familyData.id = json.getString(JTAG_ID);
                familyData.user_id = json.getString(JTAG_USER_ID);
                familyData.team_id = json.getString(JTAG_TEAM_ID);
                familyData.lastname = json.getString(JTAG_LAST_NAME);
                familyData.firstname = json.getString(JTAG_FIRST_NAME);
                familyData.lastkana = json.getString(JTAG_LAST_KANA);
                familyData.firstkana = json.getString(JTAG_FIRST_KANA);
                familyData.sex = json.getString(JTAG_SEX);
                familyData.birthdate = json.getString(JTAG_BIRTHDATE);
                familyData.bloodtype = json.getString(JTAG_BLOOD_TYPE);
                familyData.height = json.getString(JTAG_HEIGHT);
                familyData.weight = json.getString(JTAG_WEIGHT);
                familyData.note = json.getString(JTAG_NOTE);
                familyData.child_flg = json.getString(JTAG_CHILD_FLG);
                familyData.url = json.getString(JTAG_URL);

                callback.familyShareApiSuccessful(familyData);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.familyShareApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.familyShareApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onCancel");
            callback.familyShareApiCancel(json);
        }
    };
}
