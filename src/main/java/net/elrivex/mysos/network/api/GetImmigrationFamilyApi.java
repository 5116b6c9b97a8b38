/*
 * Fetches the traveler family list and delivers it to a GetImmigrationFamilyApiCallback. The
 * constructor builds a WebAPI that reports to this class's responseListener, and
 * execGetImmigrationFamilyApi issues getImmigrationFamily. When a response passes
 * checkResponseStatus, Gson parses its "immigrationfamily" field into ImmigrationFamilyData
 * objects. Failed checks and ABNORMAL_END results go to the response-error method, WebAPI errors
 * and exceptions go to the error method, and cancels go to the cancel method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.ImmigrationFamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetImmigrationFamilyApi {
    private static final String TAG = GetImmigrationFamilyApi.class.getSimpleName();

    public static final String JTAG_FAMILY = "immigrationfamily";

    private Context context;

    private GetImmigrationFamilyApiCallback callback;

    /**
     * getImmigrationFamilyApiResponseError receives null after ABNORMAL_END and the raw response
     * after a failed status check. getImmigrationFamilyApiError receives null after an exception
     * here.
     */
    public interface GetImmigrationFamilyApiCallback {
        void getImmigrationFamilyApiSuccessful(List<ImmigrationFamilyData> famlyList);

        void getImmigrationFamilyApiResponseError(JSONObject response);

        void getImmigrationFamilyApiError(ErrorResponse errorResponse);

        void getImmigrationFamilyApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetImmigrationFamilyApi(Context context, GetImmigrationFamilyApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        // responseListener is set by its field initializer before this runs, and webApi is still
        // null when the constructor calls this.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * 渡航者情報取得API実行
     */
    public void execGetImmigrationFamilyApi() {
        // On SUCCESS the listener re-sends getImmigrationFamily, on ABNORMAL_END it reports a
        // response error with null, and it ignores any other result.
        webApi.refreshTokenListener = result -> {
            switch (result) {
                case SUCCESS:
                    webApi.getImmigrationFamily();
                    break;
                case ABNORMAL_END:
                    callback.getImmigrationFamilyApiResponseError(null);
                    break;
                default:
                    break;
            }
        };
        webApi.getImmigrationFamily();
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps List<ImmigrationFamilyData> through erasure, so
                    // Gson knows the element type.
                    Type type = new TypeToken<List<ImmigrationFamilyData>>(){}.getType();

                    // An empty JSON array yields an empty list. A missing key makes getString
                    // throw into the catch below.
                    List<ImmigrationFamilyData> family = gson.fromJson(
                            response.getString(JTAG_FAMILY),
                            type
                    );
                    callback.getImmigrationFamilyApiSuccessful(family);
                } else {
                    callback.getImmigrationFamilyApiResponseError(response);
                }
            } catch (Exception e) {
                // Logged and reported with a null ErrorResponse, including when the success
                // callback itself throws.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getImmigrationFamilyApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getImmigrationFamilyApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getImmigrationFamilyApiCancel(response);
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
