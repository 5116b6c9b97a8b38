/*
 * Retrieves the past-illness list and passes it to a GetIllnessApiCallback. Construction wires a
 * WebAPI to this class's responseListener, and execGetIllnessApi sends getIllness. When a response
 * passes checkResponseStatus, Gson converts its "illness" field into IllnessData objects. Failed
 * checks, WebAPI errors, cancels and thrown exceptions each go to a separate callback method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIllnessApi {
    private static final String TAG = GetIllnessApi.class.getSimpleName();

    private static final String JTAG_ILLNESS = "illness";

    private Context context;

    private GetIllnessApiCallback callback;

    public interface GetIllnessApiCallback {
        void getIllnessApiSuccessful(List<IllnessData> illnessList);

        void getIllnessApiResponseError(JSONObject response);

        void getIllnessApiError(ErrorResponse errorResponse);

        void getIllnessApiCancel(JSONObject response);
    }

    public WebAPI webApi;

    private boolean isSimpleCheck;

    public GetIllnessApi(Context context, GetIllnessApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /** 初期化
     *
     */
    private void init() {
        // responseListener is assigned by a field initializer before the constructor body runs, so
        // it is non-null when handed over here.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /** 既往歴リストAPI実行
     *
     */
    public void execGetIllnessApi(boolean showProgress) {
        // Re-sends getIllness with the captured showProgress for whatever result it receives,
        // without inspecting the result.
        webApi.refreshTokenListener = result -> webApi.getIllness(showProgress);
        webApi.getIllness(showProgress);
    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApiName, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                if (checkResponseStatus(response)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass carries the List<IllnessData> type through
                    // erasure for Gson.
                    Type type = new TypeToken<List<IllnessData>>(){}.getType();

                    // An absent "illness" key makes getString throw. Otherwise its value is passed
                    // to Gson as JSON text.
                    List<IllnessData> fd = gson.fromJson(
                            response.getString(JTAG_ILLNESS),
                            type
                    );
                    callback.getIllnessApiSuccessful(fd);
                } else {
                    callback.getIllnessApiResponseError(response);
                }
            } catch (Exception e) {
                // Every exception, including one from the success callback, is logged and then
                // reported with a null ErrorResponse.
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getIllnessApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApiName, ErrorResponse errorRes) {
            LogEx.d(TAG, "onError");
            callback.getIllnessApiError(errorRes);
        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getIllnessApiCancel(response);
        }
    };

    /**
     * The isSimpleCheck flag chosen at construction decides which WebAPI check applies. Either
     * check may throw JSONException.
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        if (isSimpleCheck) {
            return webApi.checkStatusCode(response);
        } else {
            return webApi.CheckStatus(response);
        }
    }
}
