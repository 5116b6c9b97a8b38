/*
 * Sends a GoalDto through WebAPI.setHealthdataGoal and reports only whether the server accepted
 * it. The constructor creates one WebAPI and attaches this adapter's listener. Each call to
 * execSetHealthdataGoalApi sends once and leaves a retry that repeats the same send. onResponse
 * runs checkResponseStatus, whose rule is fixed by isSimpleCheck, then calls either
 * setHealthdataGoalApiSuccessful or setHealthdataGoalApiResponseError. Any exception during
 * handling becomes setHealthdataGoalApiError(null).
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.dto.GoalDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康状態の目標値登録
 */
public class SetHealthdataGoalApi {
    private static final String TAG = SetHealthdataGoalApi.class.getSimpleName();

    /**
     * Public and created once; if its responseListener is replaced elsewhere, none of this class's
     * callbacks fire.
     */
    public WebAPI webApi = null;

    private SetHealthdataGoalApiCallback callback = null;
    /**
     * Drives both the branch in checkResponseStatus and the value passed to webApi.setSimpleCheck,
     * so both use the same rule.
     */
    private boolean isSimpleCheck = false;

    private Context context = null;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // If the check throws JSONException, control jumps to the catch and neither of the
                // next two callbacks runs.
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setHealthdataGoalApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.setHealthdataGoalApiSuccessful();
            } catch (Exception e) {
                // Also reached when the caller's success handler throws, since it is invoked
                // inside the try.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setHealthdataGoalApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            callback.setHealthdataGoalApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setHealthdataGoalApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetHealthdataGoalApi(Context context, SetHealthdataGoalApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // Called after the fields are set, because init needs context and isSimpleCheck.
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * 健康状態の目標値登録
     *
     * @param item
     */
    public void execSetHealthdataGoalApi(final GoalDto item) {

        // The lambda captures item and the constant false, so a retry sends exactly the original
        // request. Each new call to this method replaces the retry.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.setHealthdataGoal(item, false);
        };
        // Passes the same arguments as the retry; keep the two calls matched when changing either.
        webApi.setHealthdataGoal(item, false);
    }

    /**
     * レスポンス判定
     *
     * @param response
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(final JSONObject response) throws JSONException {
        boolean isOk = true;

        if (isSimpleCheck) {
            // Simple判定
            isOk = webApi.checkStatusCode(response);
        } else {
            // 通常判定
            isOk = webApi.CheckStatus(response);
        }

        return isOk;
    }

    /**
     * Callback Listener
     */
    public interface SetHealthdataGoalApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setHealthdataGoalApiSuccessful();

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setHealthdataGoalApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setHealthdataGoalApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setHealthdataGoalApiResponseError(JSONObject response);
    }

}
