/*
 * Fetches the family list and reports the outcome to a GetFamilyApiCallback. The constructor
 * stores the callback and check mode, then builds a WebAPI whose responseListener is this class's
 * listener; execGetFamilyApi then sends the request. When a response passes checkResponseStatus,
 * Gson parses its "family" field into FamilyData objects. Failed checks, WebAPI errors, cancels
 * and thrown exceptions each reach their own callback method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFamilyApi {
    private static final String TAG = GetFamilyApi.class.getSimpleName();

    private static final String JTAG_FAMILY = "family";

    private Context context;

    private GetFamilyApiCallback callback;

    public interface GetFamilyApiCallback {
        void getFamilyApiSuccessful(List<FamilyData> family);

        void getFamilyApiResponseError(JSONObject response);

        void getFamilyApiError(ErrorResponse errorResponse);

        void getFamilyApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetFamilyApi(Context context, GetFamilyApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /** 初期化
     *
     */
    private void init() {
        // Field initializers run before the constructor body, so responseListener is already set
        // here. webApi is still null when the constructor calls this, so the block runs.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /** 家族情報取得API実行
     *
     */
    public void execGetFamilyApi(boolean showProgress) {
        // Replaced on each call. On SUCCESS it re-sends getFamily with the same showProgress, on
        // ABNORMAL_END it reports a response error with a null body, and it ignores any other
        // result.
        webApi.refreshTokenListener = result -> {
            switch (result) {
                case SUCCESS:
                    webApi.getFamily(showProgress);
                    break;
                case ABNORMAL_END:
                    callback.getFamilyApiResponseError(null);
                    break;
                default:
                    break;
            }
        };
        webApi.getFamily(showProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<FamilyData> type,
                    // which erasure would otherwise drop.
                    Type type = new TypeToken<List<FamilyData>>(){}.getType();

                    // getString returns the "family" value as JSON text for Gson to parse. A
                    // missing key throws and ends in the catch below.
                    List<FamilyData> fd = gson.fromJson(
                            response.getString(JTAG_FAMILY),
                            type
                    );
                    callback.getFamilyApiSuccessful(fd);
                } else {
                    callback.getFamilyApiResponseError(response);
                }
            } catch (Exception e) {
                // Any exception, even one thrown by the success callback, is reported as an error
                // with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getFamilyApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getFamilyApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getFamilyApiCancel(response);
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
