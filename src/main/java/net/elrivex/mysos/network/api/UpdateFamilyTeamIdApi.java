/*
 * Sends a family team update (familyTeamId, familyTeamName, hexphoto and allowFlag) through its
 * own WebAPI and maps the listener's outcomes onto four callbacks. The constructor fixes
 * isSimpleCheck and configures the WebAPI. execUpdateFamilyTeamIdApi registers a resend hook and
 * then sends. responseListener checks the status and calls one callback, or also calls the error
 * callback if that callback throws.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFamilyTeamIdApi {
    private static final String TAG = "UpdateFamilyTeamIdApi";
    public WebAPI webApi;

    private Context context;
    private UpdateFamilyTeamIdApiCallback callback;
    private boolean isSimpleCheck;

    public interface UpdateFamilyTeamIdApiCallback {
        void updateFamilyTeamIdApiResponseError(JSONObject object);
        void updateFamilyTeamIdApiSuccessful();
        void updateFamilyTeamIdApiError(ErrorResponse error);
        void updateFamilyTeamIdApiCancel(JSONObject object);
    }

    public UpdateFamilyTeamIdApi(Context context, UpdateFamilyTeamIdApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Runs once from the constructor; responseListener is non-null by then because field
     * initializers precede the constructor body.
     */
    private void init() {
        if (this.webApi == null) {
            this.webApi = new WebAPI(context);
            this.webApi.setShowErrorCancelEnable(false); // 通信エラー時のエラーダイアログ・キャンセルダイアログを抑制する
            this.webApi.responseListener = responseListener;
            this.webApi.setSimpleCheck(this.isSimpleCheck);
        }
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            // Exceptions from the status check or from a callback are logged and reported as
            // updateFamilyTeamIdApiError(null).
            try {
                if (!checkResponseStatus(response)) {
                    callback.updateFamilyTeamIdApiResponseError(response);
                } else {
                    callback.updateFamilyTeamIdApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.updateFamilyTeamIdApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.updateFamilyTeamIdApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            callback.updateFamilyTeamIdApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execUpdateFamilyTeamIdApi(final String familyTeamId, final String familyTeamName, final String hexphoto, final boolean allowFlag) {

        // The lambda captures all four arguments, so when WebAPI invokes refreshTokenListener it
        // resends the identical update; the code argument is unused. Each exec call overwrites the
        // previous hook.
        this.webApi.refreshTokenListener = code -> webApi.updateFamilyTeamId(familyTeamId, familyTeamName, hexphoto, allowFlag);
        this.webApi.updateFamilyTeamId(familyTeamId, familyTeamName, hexphoto, allowFlag);
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean checkStatus;
        // isSimpleCheck true uses checkStatusCode, false uses CheckStatus; a JSONException from
        // either propagates to onResponse's catch.
        if (isSimpleCheck) {
            checkStatus = webApi.checkStatusCode(response);
        } else {
            checkStatus = webApi.CheckStatus(response);
        }
        return checkStatus;
    }
}
