/*
 * Sends a SyriNorDto through WebAPI.setAttendHospital and reports the numeric id the server
 * returns. The constructor creates one WebAPI and attaches this adapter's listener to it.
 * execSetAttendHospitalApi then sends the item and leaves a retry that resends it. onResponse
 * applies checkResponseStatus first, then reads "id" as a long and passes it to
 * setAttendHospitalApiSuccessful. WebAPI error and cancel events go straight to the matching
 * callback methods.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通院履歴の登録・更新アダプタ
 *
 */
public class SetAttendHospitalApi {
    private static final String TAG = SetAttendHospitalApi.class.getSimpleName();

    /* set & get JsonObject code */
    private static final String JSON_KEY_ID = "id";

    public WebAPI webApi = null;

    private SetAttendHospitalApiCallback callback = null;
    private Context context = null;
    /**
     * Decides whether checkResponseStatus calls checkStatusCode or CheckStatus, and is passed to
     * WebAPI as well, so both use the same rule.
     */
    private boolean isSimpleCheck = false;

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        @Override
        public void onResponse(WebAPI.WebAPIs requestAPI, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (!checkResponseStatus(response)) {
                    // エラーレスポンス
                    callback.setAttendHospitalApiResponseError(response);
                    return;
                }

                // getLong throws JSONException when "id" is missing or cannot be read as a number.
                // Such a body is then reported as setAttendHospitalApiError(null), even though it
                // passed the status check.
                long attendHospitalId = response.getLong(JSON_KEY_ID);

                callback.setAttendHospitalApiSuccessful(attendHospitalId);
            } catch (Exception e) {
                // Also reached when the success callback itself throws, because that call sits
                // inside the try.
                LogEx.d(TAG, Log.getStackTraceString(e));
                // 処理中に何らかのエラーが発生した場合
                callback.setAttendHospitalApiError(null);
            }
        }

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        @Override
        public void onError(WebAPI.WebAPIs requestAPI, ErrorResponse er) {
            LogEx.d(TAG, "onError");
            callback.setAttendHospitalApiError(er);
        }

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        @Override
        public void onCancel(JSONObject request) {
            LogEx.d(TAG, "onCancel");
            callback.setAttendHospitalApiCancel(request);
        }
    };

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public SetAttendHospitalApi(Context context, SetAttendHospitalApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // Must run after the three fields are assigned, because init reads context and
        // isSimpleCheck.
        init();
    }

    /**
     * 初期化
     */
    private void init() {
        if (null == webApi) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            // The listener is attached before any request goes out, so no response can arrive
            // unhandled.
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * setAttendHospital実行
     *
     * @param item
     */
    public void execSetAttendHospitalApi(final SyriNorDto item) {

        // The lambda captures item and the constant false, so a retry repeats exactly the first
        // request. A later call to this method replaces the retry.
        webApi.refreshTokenListener = (requestApi) -> {
            webApi.setAttendHospital(item, false);
        };
        // Sends the same arguments as the retry above. If one call changes, the other must change
        // too, or a retried request would differ from the original.
        webApi.setAttendHospital(item, false);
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
    public interface SetAttendHospitalApiCallback {
        /**
         * 正常にレスポンスを受信した場合に呼び出されます。
         */
        public void setAttendHospitalApiSuccessful(long attendHospitalId);

        /**
         * 処理中に何らかのエラーが発生した場合に呼び出されます。
         */
        public void setAttendHospitalApiError(ErrorResponse er);

        /**
         * 処理をキャンセルした場合に呼び出されます。
         */
        public void setAttendHospitalApiCancel(JSONObject response);

        /**
         * HTTPレスポンスコード正常時のエラー
         */
        public void setAttendHospitalApiResponseError(JSONObject response);
    }
}
