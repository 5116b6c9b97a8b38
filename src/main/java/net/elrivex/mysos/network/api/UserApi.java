/*
 * Sends FamilyData through its own WebAPI and reports the result through UserCallback. The
 * constructor stores isSimpleCheck, which is passed to the WebAPI and also picks the status test.
 * execUserApi registers a resend hook and sends. responseListener then routes success, a failed
 * status check, an error or a cancel to the matching callback.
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

public class UserApi {
    private static final String TAG = "UserApi";
    public WebAPI webApi;

    private Context context;
    private UserCallback callback;
    private boolean isSimpleCheck;

    public interface UserCallback {
        void userApiResponseError(JSONObject object);
        void userApiSuccessful();
        void userApiError(ErrorResponse error);
        void userApiCancel(JSONObject object);
    }

    public UserApi(Context context, UserCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Called from the constructor after field initializers have run, so the listener assigned
     * below is already built.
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

            // Any exception, including one thrown by a callback, is logged and turned into
            // userApiError(null).
            try {
                if (!checkResponseStatus(response)) {
                    callback.userApiResponseError(response);
                } else {
                    callback.userApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.userApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.userApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            callback.userApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execUserApi(final FamilyData familyData) {

        // When WebAPI invokes this hook, the same familyData is sent again; the code argument is
        // ignored and a later exec call replaces the hook.
        this.webApi.refreshTokenListener = code -> webApi.User(familyData);
        this.webApi.User(familyData);
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean checkStatus;
        // Picks checkStatusCode when isSimpleCheck is true and CheckStatus otherwise.
        if (isSimpleCheck) {
            checkStatus = webApi.checkStatusCode(response);
        } else {
            checkStatus = webApi.CheckStatus(response);
        }
        return checkStatus;
    }
}
