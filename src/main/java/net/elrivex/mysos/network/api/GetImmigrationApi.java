/*
 * Fetches the registrant's own record and reports it to a GetImmigrationApiCallback as a
 * RegistrantData. The constructor creates a WebAPI bound to this class's responseListener, and
 * execGetImmigrationApi issues GetImmigration. When checkResponseStatus passes, four string fields
 * are copied from the top level of the response into a new RegistrantData. Other outcomes go to
 * the response-error, error or cancel methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.RegistrantData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetImmigrationApi {
    private static final String TAG = GetImmigrationApi.class.getSimpleName();

    public static final String JTAG_LAST_NAME = "lastname";
    public static final String JTAG_FIRST_NAME = "firstname";
    public static final String JTAG_BIRTHDATE = "birthdate";
    public static final String JTAG_PASSPORT_NO = "passport_no";
    public static final String JTAG_OUTSERVICEID = "outserviceid";

    private Context context;

    private GetImmigrationApiCallback callback;

    public interface GetImmigrationApiCallback {
        void getImmigrationApiSuccessful(RegistrantData registrantData);

        void getImmigrationApiResponseError(JSONObject response);

        void getImmigrationApiError(ErrorResponse errorResponse);

        void getImmigrationApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetImmigrationApi(Context context, GetImmigrationApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        // Field initializers run before the constructor body, so responseListener is already
        // assigned when this block runs from the constructor.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * 本人情報取得API実行
     */
    public void execGetImmigrationApi() {
        // Re-sends GetImmigration for any result it is given, without looking at the result value.
        webApi.refreshTokenListener = result -> webApi.GetImmigration();
        webApi.GetImmigration();
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    // All four getString calls are required. If any key is absent, the
                    // JSONException skips the success callback and the catch reports an error.
                    RegistrantData registrantData = new RegistrantData();
                    registrantData.lastName = response.getString(JTAG_LAST_NAME);
                    registrantData.firstName = response.getString(JTAG_FIRST_NAME);
                    registrantData.birthDate = response.getString(JTAG_BIRTHDATE);
                    // For example, a response that holds lastname, firstname and birthdate but no
                    // passport_no ends in getImmigrationApiError(null).
                    registrantData.passportNo = response.getString(JTAG_PASSPORT_NO);

                    callback.getImmigrationApiSuccessful(registrantData);
                } else {
                    callback.getImmigrationApiResponseError(response);
                }
            } catch (Exception e) {
                // The exception is logged and reported with a null ErrorResponse. This also
                // catches exceptions thrown by the success callback.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getImmigrationApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getImmigrationApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getImmigrationApiCancel(response);
        }
    };

    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
