/*
 * Fetches department names for a team id through WebAPI and returns them to a callback as a plain
 * list of strings. The constructor wires one WebAPI to responseListener. execGetDeptApi() sends
 * the request and arms a retry with the same teamId. Each reply is status-checked by
 * checkResponseStatus(), then every element of the dept array contributes its name, and one of
 * four callback methods reports the result.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDeptApi {
    private static final String TAG = GetDeptApi.class.getSimpleName();

    public WebAPI webApi;
    private Context context;
    private GetDeptApiCallback callback;
    private boolean isSimpleCheck = true;

    // -----------------------------------------------------
    // Json TAG
    // -----------------------------------------------------
    private static final String JTAG_DEPT = "dept";
    private static final String JTAG_NAME = "name";

    public interface GetDeptApiCallback {
        void getDeptApiSuccessful(ArrayList<String> list);
        void getDeptApiError(ErrorResponse errorResponse);
        void getDeptApiCancel(JSONObject jsonObject);
        void getDeptApiResponseError(JSONObject jsonObject);
    }

    public GetDeptApi(Context context, GetDeptApiCallback callback, boolean isSimpleCheck) {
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
        }
    }

    /**
     * The lambda captures teamId and isShowProgress, so a retry asks for the same team's
     * departments.
     */
    public void execGetDeptApi(String teamId, boolean isShowProgress) {
        // リトライリスナーの登録
        webApi.refreshTokenListener = (statusCode) -> webApi.getDept(teamId, isShowProgress);
        // API実行
        webApi.getDept(teamId, isShowProgress);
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
                    callback.getDeptApiResponseError(json);
                    return;
                }

                // A reply without a dept key still succeeds, with an empty list rather than an
                // error.
                ArrayList<String> list = new ArrayList<>();
                if (json != null && json.has(JTAG_DEPT)) {
                    JSONArray array = json.getJSONArray(JTAG_DEPT);
                    if (array != null && array.length() > 0) {
                        // Entries that lack name are skipped, so
                        // [{"name":"A"},{"code":1},{"name":"B"}] yields [A, B]. An element that is
                        // not an object makes getJSONObject throw, which drops the whole list and
                        // calls getDeptApiError(null).
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObj = array.getJSONObject(i);
                            if (jsonObj == null) { continue; }
                            if (!jsonObj.has(JTAG_NAME)) { continue; }
                            // getString coerces, so a numeric name such as 12 is added as "12".
                            list.add(jsonObj.getString(JTAG_NAME));
                        }
                    }
                }

                callback.getDeptApiSuccessful(list);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                // The null ErrorResponse marks a failure found while parsing or inside the success
                // callback.
                callback.getDeptApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apiName, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.getDeptApiError(response);
        }

        @Override
        public void onCancel(JSONObject json) {
            LogEx.d(TAG, "onCancel");
            callback.getDeptApiCancel(json);
        }
    };
}
