/*
 * Fetches the visit list from the server through one WebAPI instance and turns each outcome into a
 * call on GetQRVisitApiCallback. The constructor stores the callback and check mode, then builds
 * the WebAPI and attaches the anonymous listener to it. execGetQRVisitApi starts a request. Each
 * reply passes a status check chosen by isSimpleCheck, and only passing replies are decoded into
 * QRVisitData objects.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.QRVisitData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class GetQRVisitApi {

    private static final String TAG = GetQRVisitApi.class.getSimpleName();
    private static final String JSON_TAG_VISIT = "visit";
    public WebAPI webApi;

    private GetQRVisitApiCallback callback;
    private Context context;
    private boolean isSimpleCheck;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init assigns it to webApi.
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");
            try {
                // A reply that fails the status check is handed whole to
                // getQRVisitApiResponseError, and decoding is skipped.
                if (!checkResponseStatus(response)) {
                    callback.getQRVisitApiResponseError(response);
                    return;
                }
                Gson gSon = new Gson();
                // The visit value is read as a string and parsed by Gson as a JSON list. A missing
                // key, a malformed list or an exception thrown by the success callback all land in
                // the catch and reach the caller as getQRVisitApiError(null).
                String jsonstr = response.getString(JSON_TAG_VISIT);
                Type listType = new TypeToken<List<QRVisitData>>() {}.getType();
                List<QRVisitData> data = gSon.fromJson(jsonstr, listType);

                callback.getQRVisitApiSuccessful(data);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getQRVisitApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getQRVisitApiError(error);
        }

        @Override
        public void onCancel(JSONObject pParams) {
            LogEx.d(TAG, "onCancel");
            callback.getQRVisitApiCancel(pParams);
        }
    };

    public GetQRVisitApi(Context context, GetQRVisitApiCallback callback, boolean isSimpleCheck) {
        this.context       = context;
        this.callback      = callback;
        this.isSimpleCheck = isSimpleCheck;

        init();
    }

    private void init() {
        if(this.webApi == null) {
            this.webApi = new WebAPI(context);
            // エラーキャンセルイベントは自在に取り扱いたいのでfalse
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;

            webApi.setSimpleCheck(isSimpleCheck);
        }

    }

    public void execGetQRVisitApi(boolean isRefresh) {
        // The refresh listener reissues the same request with the same isRefresh flag. It is set
        // before the first call so it is in place whenever WebAPI invokes it.
        webApi.refreshTokenListener = pResult -> webApi.GetQRVisit(isRefresh);

        webApi.GetQRVisit(isRefresh);
    }

    private boolean checkResponseStatus(JSONObject pResponse) throws JSONException {
        if(isSimpleCheck) return webApi.checkStatusCode(pResponse);
        return webApi.CheckStatus(pResponse);
    }

    public interface GetQRVisitApiCallback {
        void getQRVisitApiSuccessful(List<QRVisitData> data);
        void getQRVisitApiCancel(JSONObject params);
        void getQRVisitApiResponseError(JSONObject response);
        void getQRVisitApiError(ErrorResponse error);
    }
}
