/*
 * Retrieves dialysis records through WebAPI.GetDialysis and gives them to a callback as an
 * ArrayList of Dialysis objects. The constructor builds one WebAPI tied to responseListener and
 * the chosen check mode. execGetDialysisApi() sends the request and registers a retry with the
 * same progress flag. On reply, checkResponseStatus() decides between the response-error path and
 * Gson mapping of the dialysis member. Exceptions fall back to the error callback with null.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;

import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDialysisApi {
    private static final String TAG = GetDialysisApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    private GetDialysisApiCallback callback;
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    private static final String JTAG_DIALYSIS = "dialysis";

    public interface GetDialysisApiCallback {
        void getDialysisApiSuccessful(ArrayList<Dialysis> dialysisList);
        void getDialysisApiError(ErrorResponse errorResponse);
        void getDialysisApiCancel(JSONObject jsonObject);
        void getDialysisApiResponseError(JSONObject jsonObject);
    }

    public GetDialysisApi(Context context, GetDialysisApiCallback callback, boolean isSimpleCheck) {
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
     * Only isShowProgress is captured, so a retry resends the same request with the same progress
     * setting.
     */
    public void execGetDialysisApi(boolean isShowProgress) {
        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.GetDialysis(isShowProgress);
        // API実行
        webApi.GetDialysis(isShowProgress);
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
                    callback.getDialysisApiResponseError(json);
                    return;
                }

                // The TypeToken asks for a Collection, for which Gson builds an ArrayList. The
                // unchecked assignment to ArrayList relies on that, so changing the token to
                // another collection kind would fail here with ClassCastException. A missing
                // dialysis key throws JSONException instead.
                Gson gson = new Gson();
                ArrayList<Dialysis> dialysisList = gson.fromJson(json.getString(JTAG_DIALYSIS),
                        new TypeToken<Collection<Dialysis>>(){}.getType());

                callback.getDialysisApiSuccessful(dialysisList);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // Parsing and callback exceptions arrive here with no ErrorResponse, so receivers
                // must handle null.
                callback.getDialysisApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.getDialysisApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onCancel");
            // The cancel path passes WebAPI's JSON straight through with no status check.
            callback.getDialysisApiCancel(json);
        }
    };
}
