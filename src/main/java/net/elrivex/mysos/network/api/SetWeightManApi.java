/*
 * Sends weight data to the server through its own WebAPI instance and turns the three outcomes of
 * WebAPI's listener into four callbacks. The constructor builds and configures the WebAPI.
 * execSetWeightManApi starts the request, and WebAPI then calls back into responseListener, which
 * checks the status and forwards the result. The isSimpleCheck flag is fixed at construction and
 * is used twice: WebAPI's own check mode and the status test in checkResponseStatus.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class SetWeightManApi {
    private static final String TAG = "SetWeightManApi";
    public WebAPI webApi;

    private Context context;
    private SetWeightManApiCallback callback;
    private boolean isSimpleCheck;

    public interface SetWeightManApiCallback {
        void setWeightManApiResponseError(JSONObject object);
        void setWeightManApiSuccessful();
        void setWeightManApiError(ErrorResponse error);
        void setWeightManApiCancel(JSONObject object);
    }

    public SetWeightManApi(Context context, SetWeightManApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * Called only from the constructor. responseListener is already non-null here because field
     * initializers run before the constructor body, so the WebAPI is given a live listener.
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

            // Any exception, whether from the status check or thrown by a callback method itself,
            // is logged here and reported as setWeightManApiError(null), so callers must accept a
            // null ErrorResponse.
            try {
                if (!checkResponseStatus(response)) {
                    callback.setWeightManApiResponseError(response);
                } else {
                    callback.setWeightManApiSuccessful();
                }
            } catch(Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setWeightManApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs api, ErrorResponse errorResponse) {
            LogEx.d(TAG, "onError");
            callback.setWeightManApiError(errorResponse);
        }

        @Override
        public void onCancel(JSONObject statusListener) {
            LogEx.d(TAG, "onCancel");
            callback.setWeightManApiCancel(statusListener);
        }
    };

    /**
     * 通信のリクエスト
     */
    public void execSetWeightManApi(final WeightData weightData) {

        // Registered before sending so that whenever WebAPI invokes this listener, the same
        // weightData is sent again; the code argument is ignored. Calling exec again replaces the
        // hook with one for the new data.
        this.webApi.refreshTokenListener = code -> webApi.SetWeightMan(weightData);
        this.webApi.SetWeightMan(weightData);
    }

    /**
     * 通信のレスポンスをチェック
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean checkStatus;
        // true selects checkStatusCode and false selects CheckStatus; either may throw
        // JSONException, which onResponse catches.
        if (isSimpleCheck) {
            checkStatus = webApi.checkStatusCode(response);
        } else {
            checkStatus = webApi.CheckStatus(response);
        }
        return checkStatus;
    }
}
