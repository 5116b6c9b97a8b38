/*
 * Registers a clinic from the values of a QrCodeClinicModel and returns the clinic info to the
 * caller. exec installs a refresh-token listener that re-sends the same four model fields, then
 * sends the request. When a response passes the status check, its body is parsed into a Map so
 * that status.code can be read, and the code "ERR80003" is routed to the cancel callback.
 * Otherwise "clinicinfo" is parsed into ClinicRegisterData, the stored dialysis flag is filled in
 * if it is still "0", and the data goes to the success callback. Any exception along the way ends
 * in the error callback with null.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Map;

import net.elrivex.mysos.barcode.QrCodeClinicModel;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.ClinicRegisterData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * クリニック登録
 */
public class ClinicRegisterApi {

    private static final String TAG = "ClinicRegisterApi";
    private static final String JTAG_CLINIC_INFO = "clinicinfo";

    public WebAPI webApi;
    private Context context;
    private ClinicRegisterApiCallback callback;
    private boolean isSimpleCheck;

    public ClinicRegisterApi(Context context, ClinicRegisterApiCallback callback, boolean isSimpleCheck) {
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

    /**
     * codeModel must not be null. The retry lambda keeps a reference to this same object, so
     * changes made to it after this call show up in a retry.
     */
    public void execClinicRegisterApi(QrCodeClinicModel codeModel) {

        webApi.refreshTokenListener = refreshTokenListener( codeModel );
        webApi.ClinicRegister( codeModel.clinicid, codeModel.keycode, codeModel.patientcode, codeModel.agreeflg);

    }

    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {

        @Override
        public void onResponse(WebAPI.WebAPIs Api, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {

                if (!checkResponseStatus(response)) {
                    callback.clinicRegisterApiResponseError(response);
                    return;
                }

                Map<String, Map<String, Object>> rtnCode = null;
                Gson gson = new Gson();
                // Gson turns the body's JSON text into nested maps, so "status" arrives as a map
                // only when the body holds it as an object.
                rtnCode = gson.fromJson(response.toString(), Map.class);

                // コードの取得
                String code = getCode(rtnCode);

                // エラーチェック
                if (code.equals("ERR80003")) {
                    // This code is checked only after the status check has passed, so it reaches
                    // the cancel callback, not the response-error one.
                    callback.clinicRegisterApiCancel(response);
                    return;
                }

                // The "clinicinfo" value is read as a string and parsed again by Gson; a missing
                // key throws JSONException and leads to the error callback.
                ClinicRegisterData data = new Gson().fromJson(response.getString(JTAG_CLINIC_INFO), ClinicRegisterData.class);

                // 人工透析フラグが未設定の場合のみ設定
                if (PreferenceUtil.getDialysisFlag(context).equals("0")) {
                    // Only a stored value of exactly "0" is replaced; for example, a stored "1"
                    // stays "1" whatever dialysisFlg holds.
                    PreferenceUtil.setDialysisFlag(context, data.dialysisFlg);
                }

                callback.clinicRegisterApiSuccessful(data);

            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.clinicRegisterApiError(null);
            }

        }

        @Override
        public void onError(WebAPI.WebAPIs Api, ErrorResponse error) {

            LogEx.d(TAG, "onError");

            callback.clinicRegisterApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {

            LogEx.d(TAG, "onCancel");

            callback.clinicRegisterApiCancel(response);

        }

    };

    private WebAPI.RefreshTokenListener refreshTokenListener(QrCodeClinicModel codeModel) {
        return (_refreshToken) -> {
            webApi.ClinicRegister(codeModel.clinicid, codeModel.keycode, codeModel.patientcode, codeModel.agreeflg);
        };
    }

    /**
     * Returns "" instead of null when status or its code is absent, so code.equals above never
     * sees null. A status that is not a map, or a code that is not a string, throws
     * ClassCastException, which the caller's catch handles.
     */
    String getCode(Map jsonObj) {
        Map<String, Object> status	= (Map<String, Object>)((Map<String, Object>) jsonObj).get("status");

        if (status == null) {
            return "";
        }

        String code = (String)status.get("code");

        if (code == null) {
            return "";
        }

        return code;
    }


    private boolean checkResponseStatus(JSONObject response) throws JSONException {
        boolean result;

        if (isSimpleCheck) {
            result = webApi.checkStatusCode(response);
        } else {
            result = webApi.CheckStatus(response);
        }

        return result;
    }

    public interface ClinicRegisterApiCallback {
        public void clinicRegisterApiSuccessful(ClinicRegisterData data);
        public void clinicRegisterApiCancel(JSONObject response);
        public void clinicRegisterApiError(ErrorResponse error);
        public void clinicRegisterApiResponseError(JSONObject response);
    }
}
