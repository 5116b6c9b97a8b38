/*
 * Asks the server to connect to a room for a token and returns the room name and access token it
 * sends back. exec replaces the refresh-token listener with one that repeats the same call, then
 * sends the request. After the status check passes, each of the two fields is read only if it is
 * present. The success callback therefore always gets two strings, with "" standing for any
 * missing key. Rejected status, exceptions, WebAPI errors and cancels each go to their own
 * callback, with exceptions reported as connectRoomApiError(null).
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectRoomApi {

    private static final String TAG = "ConnectRoomApi";
    private static final String JTAG_ROOM_NAME = "room_name";
    private static final String JTAG_TWILIO_ACCESS_TOKEN = "twilio_access_token";

    public WebAPI webApi;
    private Context context;
    private ConnectRoomApiCallback callback;
    private boolean isSimpleCheck;

    public ConnectRoomApi(Context context, ConnectRoomApiCallback callback, boolean isSimpleCheck) {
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

    public void execConnectRoomApi(String token, boolean _b) {
        // トークン更新後は同じ引数で再実行する
        webApi.refreshTokenListener = code -> webApi.connectRoom(token, _b);
        webApi.connectRoom(token, _b);
    }

    /**
     * This listener is declared final, so the object handed to webApi in init() cannot be
     * reassigned from within this class.
     */
    private final WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            Log.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.connectRoomApiResponseError(response);
                    return;
                }

                // For example, a response with room_name "r1" and no twilio_access_token leads to
                // connectRoomApiSuccessful("r1", "").
                String roomName = "";

                if (response.has(JTAG_ROOM_NAME)) {
                    roomName = response.getString(JTAG_ROOM_NAME);
                }

                String twilioAccessToken = "";

                if (response.has(JTAG_TWILIO_ACCESS_TOKEN)) {
                    twilioAccessToken = response.getString(JTAG_TWILIO_ACCESS_TOKEN);
                }

                callback.connectRoomApiSuccessful(roomName, twilioAccessToken);

            } catch (Exception e) {
                // Exceptions thrown by the caller's success handler are also caught here and
                // reported as connectRoomApiError(null).
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.connectRoomApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            Log.d(TAG, "onError");

            callback.connectRoomApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            Log.d(TAG, "onCancel");

            callback.connectRoomApiCancel(response);

        }

    };

    /**
     * isSimpleCheck chooses between webApi.checkStatusCode and webApi.CheckStatus, and a
     * JSONException from either ends in connectRoomApiError(null).
     */
    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface ConnectRoomApiCallback {
        /**
         * The room name comes first and the access token second, matching the order in which
         * onResponse reads them.
         */
        void connectRoomApiSuccessful(String room_name, String twilio_access_token);
        void connectRoomApiCancel(JSONObject response);
        void connectRoomApiError(ErrorResponse error);
        void connectRoomApiResponseError(JSONObject response);
    }
}
