/*
 * Requests the user record through one WebAPI instance and turns the JSON reply into a FamilyData
 * holding name, kana, sex, birth date, blood type, height, weight, note, url, passport number and
 * insurance-card image. The constructor builds and configures the WebAPI and attaches
 * responseListener. execGetUserApi installs a token-refresh handler and then sends the request.
 * The reply comes back through responseListener, which validates it with checkResponseStatus and
 * reports to a method of the caller's GetUserApiCallback. The isSimpleCheck flag given at
 * construction both configures WebAPI and selects which status check is applied.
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

public class GetUserApi {
    private static final String TAG = GetUserApi.class.getSimpleName();

    private GetUserApiCallback callback;
    private Context context;
    public WebAPI webApi;
    private boolean isSimpleCheck;

    /**
     * Outcomes of a request: a parsed FamilyData on success; WebAPI's ErrorResponse, or null when
     * parsing failed locally; the raw reply when its status check fails, or null after an abnormal
     * token refresh; and WebAPI's payload on cancel.
     */
    public interface GetUserApiCallback {
        void getUserApiSuccessful(FamilyData familyData);

        void getUserApiError(ErrorResponse errorResponse);

        void getUserApiResponseError(JSONObject jsonObject);

        void getUserApiCancel(JSONObject jsonObject);
    }

    public GetUserApi(Context context, GetUserApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    /**
     * Runs from the constructor. Field initializers run before the constructor body, so
     * responseListener is already set when it is attached here. The null check keeps an existing
     * WebAPI from being replaced.
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execGetUserApi(boolean isChk) {
        // Installed before the first request so WebAPI can call it while that request is in
        // flight. On SUCCESS it resends GetUser with the captured isChk. On ABNORMAL_END it
        // reports a response error with a null object. Any other code is ignored, and the caller
        // then gets no callback from this handler.
        webApi.refreshTokenListener = errorCode -> {
            switch (errorCode) {
                case SUCCESS:
                    webApi.GetUser(isChk);
                    break;
                case ABNORMAL_END:
                    callback.getUserApiResponseError(null);
                    break;
                default:
                    break;
            }
        };
        webApi.GetUser(isChk);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            FamilyData familyData;

            try {
                // A reply whose status check fails is handed back unparsed. A JSONException from
                // the check itself falls to the catch below.
                if (!checkResponseStatus(response)) {
                    callback.getUserApiResponseError(response);
                    return;
                }
                // Every field is read with getString, which throws when a key is absent. One
                // missing key therefore abandons the whole object, and the caller gets
                // getUserApiError(null) instead of a partly filled FamilyData.
                familyData = new FamilyData();
                familyData.lastname = response.getString("lastname");
                familyData.firstname = response.getString("firstname");

                familyData.lastkana = response.getString("lastkana");
                familyData.firstkana = response.getString("firstkana");

                familyData.sex = response.getString("sex");
                familyData.birthdate = response.getString("birthdate");

                familyData.bloodtype = response.getString("bloodtype");
                familyData.height = response.getString("height");
                familyData.weight = response.getString("weight");
                familyData.note = response.getString("note");

                familyData.url = response.getString("url");

                familyData.passport_no = response.getString("passport_no");
                // The server key url_ic fills image_insurance_card.
                familyData.image_insurance_card = response.getString("url_ic");
                callback.getUserApiSuccessful(familyData);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getUserApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getUserApiError(error);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getUserApiCancel(response);
        }
    };

    /**
     * Uses the same flag that was passed to setSimpleCheck: checkStatusCode when isSimpleCheck is
     * true, CheckStatus otherwise.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        }
        return webApi.CheckStatus(response);
    }

}
