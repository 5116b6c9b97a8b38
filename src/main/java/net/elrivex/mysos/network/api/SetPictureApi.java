/*
 * Sends a PictureData and a flag through WebAPI.setPicture and turns the reply into a new
 * PictureData holding the returned picture id and up to five image item ids. The constructor
 * creates one WebAPI with the private response listener and the simple-check flag.
 * execSetPictureApi sets a refresh listener and sends the request. onResponse first checks the
 * status through checkResponseStatus. It then reads each key that is present, converts the string
 * to an int, and skips item ids that equal DEFAULT_NUM. The result is passed to the success
 * callback, and any exception while parsing becomes an error callback with null.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写真情報登録 を実行するAPI
 */
public class SetPictureApi {

    private static final String TAG = SetPictureApi.class.getSimpleName();

    private Context context;
    private SetPictureApiCallback callback;
    private boolean isSimpleCheck;

    /**
     * Created and configured by init; onResponse's status check uses this same instance.
     */
    public WebAPI webApi;

    // JSONデータ
    private static final String JTAG_PICTURE_ID = "pictureid";

    /**
     * Response keys for the five image slots, read in this order, so the resulting list keeps
     * item1 through item5 order.
     */
    private static final String JTAG_ITEM1_ID = "item1_id";
    private static final String JTAG_ITEM2_ID = "item2_id";
    private static final String JTAG_ITEM3_ID = "item3_id";
    private static final String JTAG_ITEM4_ID = "item4_id";
    private static final String JTAG_ITEM5_ID = "item5_id";

    /**
     * An item id equal to this value means the slot is empty, so no list entry is made for it.
     */
    private static final int DEFAULT_NUM = 0;

    /**
     * コンストラクタ
     *
     * @param context 　呼び出し元Activity
     * @param callback　レスポンスリスナー
     */
    public SetPictureApi(Context context, SetPictureApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;

        // responseListener has already been set by its field initializer, so init gives the WebAPI
        // a non-null listener.
        init();
    }


    /**
     * 変数の初期化
     */
    private void init() {
        // Always null on the constructor's call, so each SetPictureApi creates exactly one WebAPI.
        if (this.webApi == null) {
            this.webApi = new WebAPI(this.context);
            this.webApi.setShowErrorCancelEnable(false);
            this.webApi.responseListener = this.responseListener;
            this.webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    public void execSetPictureApi(final PictureData data, final boolean flag) {

        // Captures data and flag, so a refresh re-sends the same picture with the same flag; the
        // RefreshResult is ignored.
        this.webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.setPicture(data, flag);
            }
        };


        this.webApi.setPicture(data, flag);
    }

    /**
     * 実行結果を解析し、呼出し元に処理を返す
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs apis, JSONObject result) {
            LogEx.d(TAG, "onResponse");
            try {
                // ステータスチェック
                if (!checkResponseStatus(result)) {
                    callback.setPictureApiResponseError(result);
                    return;
                }

                // The returned object is newly built from the response, not the PictureData the
                // caller sent.
                PictureData data = new PictureData();

                // 値の取得と設定
                if(result.has(JTAG_PICTURE_ID)) {
                    data.id = Integer.parseInt(result.getString(JTAG_PICTURE_ID));
                }

                List<PictureInfoImageItem> list = new ArrayList<PictureInfoImageItem>();
                PictureInfoImageItem item;

                // 何もなかったときは 0 が返ってくるので除外
                if(result.has(JTAG_ITEM1_ID)) {
                    item = new PictureInfoImageItem();

                    // The string is parsed twice, once to test against DEFAULT_NUM and once to set
                    // the id. The item object is created even for a zero id and is then dropped.
                    if(Integer.parseInt(result.getString(JTAG_ITEM1_ID)) != DEFAULT_NUM) {
                        item.setId(Integer.parseInt(result.getString(JTAG_ITEM1_ID)));
                        list.add(item);
                    }
                }
                if(result.has(JTAG_ITEM2_ID)) {
                    item = new PictureInfoImageItem();

                    if(Integer.parseInt(result.getString(JTAG_ITEM2_ID)) != DEFAULT_NUM) {
                        item.setId(Integer.parseInt(result.getString(JTAG_ITEM2_ID)));
                        list.add(item);
                    }
                }
                if(result.has(JTAG_ITEM3_ID)) {
                    item = new PictureInfoImageItem();

                    if(Integer.parseInt(result.getString(JTAG_ITEM3_ID)) != DEFAULT_NUM) {
                        item.setId(Integer.parseInt(result.getString(JTAG_ITEM3_ID)));
                        list.add(item);
                    }
                }
                if(result.has(JTAG_ITEM4_ID)) {
                    item = new PictureInfoImageItem();

                    if(Integer.parseInt(result.getString(JTAG_ITEM4_ID)) != DEFAULT_NUM) {
                        item.setId(Integer.parseInt(result.getString(JTAG_ITEM4_ID)));
                        list.add(item);
                    }
                }
                if(result.has(JTAG_ITEM5_ID)) {
                    item = new PictureInfoImageItem();

                    if(Integer.parseInt(result.getString(JTAG_ITEM5_ID)) != DEFAULT_NUM) {
                        item.setId(Integer.parseInt(result.getString(JTAG_ITEM5_ID)));
                        list.add(item);
                    }
                }

                // The list is always set, and it is empty when no slot has a non-zero id.
                data.sharedInfoImageList = list;

                callback.setPictureApiSuccessful(data);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.setPictureApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs apis, ErrorResponse response) {
            LogEx.d(TAG, "onError");
            callback.setPictureApiError(response);
        }

        @Override
        public void onCancel(JSONObject result) {
            LogEx.d(TAG, "onCancel");
            callback.setPictureApiCancel(result);
        }

    };

    /**
     * The construction flag selects checkStatusCode or CheckStatus; a false result sends the raw
     * JSON to the response-error callback before any parsing.
     */
    private boolean checkResponseStatus(JSONObject result) throws JSONException {

        if (isSimpleCheck) {
            return webApi.checkStatusCode(result);
        }
        else {
            return webApi.CheckStatus(result);
        }
    }

    /**
     * 写真情報登録のレスポンスを受け取るためのコールバックインターフェース
     *
     */
    public interface SetPictureApiCallback {

        /**
         * Success receives the parsed PictureData; response-error and cancel receive JSON, and
         * error receives an ErrorResponse or null.
         */
        void setPictureApiSuccessful(PictureData data);

        void setPictureApiResponseError(JSONObject result);

        void setPictureApiCancel(JSONObject result);

        void setPictureApiError(ErrorResponse result);

    }
}
