/*
 * Requests a list through WebAPI.GetConnectService and delivers the reply's family array to a
 * callback as FamilyConnectServiceData objects. The constructor creates one WebAPI bound to
 * responseListener. execGetConnectServiceApi() sends the request and registers a retry with the
 * same progress flag. On reply, checkResponseStatus() gates the Gson mapping, and exactly one
 * callback method is chosen for each outcome.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.FamilyConnectServiceData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConnectServiceApi {
    private static final String TAG = GetConnectServiceApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    private GetConnectServiceApiCallback callback;
    /**
     * init() copies this flag into WebAPI, and checkResponseStatus() also reads it on every reply.
     */
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    private static final String JTAG_FAMILY = "family";

    public interface GetConnectServiceApiCallback {
        void getConnectServiceApiSuccessful(List<FamilyConnectServiceData> familyConnectServiceDataList);
        void getConnectServiceApiError(ErrorResponse errorResponse);
        void getConnectServiceApiCancel(JSONObject jsonObject);
        void getConnectServiceApiResponseError(JSONObject jsonObject);
    }

    public GetConnectServiceApi(Context context, GetConnectServiceApiCallback callback, boolean isSimpleCheck) {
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
     * Only isShowProgress is captured, so a retry repeats the identical argument-free request.
     */
    public void execGetConnectServiceApi(boolean isShowProgress) {
        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.GetConnectService(isShowProgress);
        // API実行
        webApi.GetConnectService(isShowProgress);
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
                    callback.getConnectServiceApiResponseError(json);
                    return;
                }

                // The list comes from the family member, not the top level. getString returns the
                // array as JSON text for Gson, and an empty array gives an empty list. A missing
                // family key throws and is reported as getConnectServiceApiError(null).
                Gson gson = new Gson();
                List<FamilyConnectServiceData> familyConnectServiceDataList = gson.fromJson(json.getString(JTAG_FAMILY),
                        new TypeToken<List<FamilyConnectServiceData>>(){}.getType());

                callback.getConnectServiceApiSuccessful(familyConnectServiceDataList);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getConnectServiceApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            // Failures that WebAPI reports itself pass their ErrorResponse through unchanged,
            // unlike the null sent from the catch in onResponse.
            callback.getConnectServiceApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onCancel");
            callback.getConnectServiceApiCancel(json);
        }
    };
}
