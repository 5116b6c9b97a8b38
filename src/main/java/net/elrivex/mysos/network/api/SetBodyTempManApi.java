/*
 * Sends a BodyTemperatureData together with the is_ref flag through WebAPI.setBodyTempMan, and
 * reports the outcome through SetBodyTempManApiCallback. The constructor creates one WebAPI and
 * attaches this adapter's listener to it. Each call to execSetBodyTempManApi sends once and leaves
 * a retry with the same two arguments. checkResponseStatus decides between success and
 * setBodyTempManApiResponseError, using a rule fixed by isSimpleCheck. On success no data from the
 * body is passed back.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 体温測定・登録API
 */
public class SetBodyTempManApi {
    private static final String TAG = SetBodyTempManApi.class.getSimpleName();

    public WebAPI webApi = null;
    private SetBodyTempManApiCallback callback = null;
    /**
     * Picks checkStatusCode or CheckStatus in checkResponseStatus and is also handed to WebAPI, so
     * the two apply one rule.
     */
    private boolean isSimpleCheck = false;

    private Context context = null;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // The status check can throw JSONException, which the catch below turns into
                // setBodyTempManApiError(null).
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setBodyTempManApiResponseError(response);
                    return;
                }
                // 正常にレスポンスを受信できた場合
                callback.setBodyTempManApiSuccessful();
            } catch (Exception e) {
                // Also reached when setBodyTempManApiSuccessful itself throws, because it runs
                // inside the try.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setBodyTempManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            // No null check on callback here or elsewhere, so it must be non-null from
            // construction on.
            callback.setBodyTempManApiError(er);
        }

        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setBodyTempManApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetBodyTempManApi(Context context, SetBodyTempManApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // Runs last because init reads context and isSimpleCheck from the fields just assigned.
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
     * SetBodyTempMan実行
     *
     * @param btd
     * @param is_ref
     */
    public void execSetBodyTempManApi(BodyTemperatureData btd, boolean is_ref) {
        // The lambda captures btd and is_ref, so a retry repeats exactly this request. The next
        // call to this method overwrites it.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.setBodyTempMan(btd, is_ref);
        };
        // Uses the same arguments as the retry, so both sends stay identical.
        webApi.setBodyTempMan(btd, is_ref);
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
     * 体温測定・登録Callback
     */
    public interface SetBodyTempManApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setBodyTempManApiSuccessful();

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setBodyTempManApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setBodyTempManApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setBodyTempManApiResponseError(JSONObject response);
    }
}
