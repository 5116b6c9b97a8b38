/*
 * Fetches the image records for one PictureInfoItem and merges them into that item before
 * reporting success. execGetPictureApi sends the request with the item's id and keeps the item in
 * sharedInfoItem. After the status check, onResponse parses the items array and builds a new image
 * list by matching server records against the item's current images by id. It then swaps that list
 * into the item and passes the item and the parsed records to the callback. Status failures,
 * exceptions, transport errors and cancels each go to their own callback method.
 */
package net.elrivex.mysos.network.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.GetPictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPictureApi {

    /**
     * ログ用
     */
    private static final String TAG = GetPictureApi.class.getSimpleName();

    /**
     * JSONタグ
     */
    private static final String JTAG_ITEMS = "items";

    /**
     * WebAPI
     */
    public WebAPI webApi;

    /**
     * コンテキスト
     */
    private Context context;

    /**
     * コールバック
     */
    private GetPictureApiCallback callback;

    /**
     * シンプルな通信チェックを行うかどうか
     */
    private boolean isSimpleCheck = false;

    /**
     * 共有用情報
     */
    private PictureInfoItem sharedInfoItem;

    /**
     * コンストラクタ
     *
     * @param context
     * @param callback
     * @param isSimpleCheck
     */
    public GetPictureApi(Context context, GetPictureApiCallback callback, boolean isSimpleCheck) {
        this.context = context;
        this.callback = callback;
        this.isSimpleCheck = isSimpleCheck;
        init();
    }

    /**
     * 初期化関数
     */
    private void init() {
        // Runs once from the constructor; responseListener is already set by its field
        // initializer, so the WebAPI gets a non-null listener.
        if (webApi == null) {
            webApi = new WebAPI(context);
            webApi.setShowErrorCancelEnable(false);
            webApi.responseListener = responseListener;
            webApi.setSimpleCheck(isSimpleCheck);
        }
    }

    /**
     * レスポンスリスナー
     */
    private WebAPI.ResponseListener responseListener = new WebAPI.ResponseListener() {
        @Override
        public void onResponse(WebAPI.WebAPIs webApis, JSONObject response) {
            LogEx.d(TAG, "onResponse");

            try {
                // A failed status check passes the raw reply to the response-error method; a
                // JSONException from the check falls to the catch and becomes
                // getPictureApiError(null).
                if (checkResponseStatus(response) == false) {
                    callback.getPictureApiResponseError(response);
                    return;
                }

                Gson gson = new Gson();
                // Gson builds a Collection type as an ArrayList, which is why the result can be
                // assigned to ArrayList. A missing items key throws, and the reply ends in
                // getPictureApiError(null).
                ArrayList<GetPictureData> list = gson.fromJson(response.getString(JTAG_ITEMS), new TypeToken<Collection<GetPictureData>>() {
                }.getType());

                List<PictureInfoImageItem> actuallyDataImageList = new ArrayList<>();

                // Keeps only server records whose id matches an image already held, in server
                // order. With local ids 3 and 5 and server ids "5", "3", "9", the result holds 5
                // then 3. Record 9 is dropped, and so are local images the server did not return.
                // Each matching pair yields one item, so two local images with id 3 give two
                // merged items.
                for (GetPictureData apiItem : list) {
                    for (PictureInfoImageItem sendItem : sharedInfoItem.getSharedInfoImageList()) {
                        // The server id is compared as text with the decimal form of the int id; a
                        // null server id throws here, and the whole reply becomes an error
                        // callback.
                        if (apiItem.id.equals(String.valueOf(sendItem.getId()))) {
                            PictureInfoImageItem targetItem = new PictureInfoImageItem();
                            targetItem.setViewType(sharedInfoItem.getViewType());
                            // parseInt cannot fail here, since the text has just matched the
                            // decimal form of an int.
                            targetItem.setId(Integer.parseInt(apiItem.id));
                            // Server fields supply the thumbnail, size and comment. The PDF path,
                            // type and original picture carry over from the local image, and the
                            // view type comes from the parent item.
                            targetItem.setPictureThumbnail(apiItem.url);
                            targetItem.setSize(apiItem.size);
                            targetItem.setComment(apiItem.comment);
                            targetItem.setPdfFilePath(sendItem.getPdfFilePath());
                            targetItem.setType(sendItem.getType());
                            targetItem.setPictureOriginal(sendItem.getPictureOriginal());
                            actuallyDataImageList.add(targetItem);
                        }
                    }
                }

                // The old list object is emptied in place before it is replaced, so any other
                // holder of that list object sees it empty.
                sharedInfoItem.getSharedInfoImageList().clear();
                sharedInfoItem.setSharedInfoImageList(actuallyDataImageList);

                // The callback receives the same object that was given to execGetPictureApi, now
                // updated, plus every parsed record, unmatched ones included.
                callback.getPictureApiSuccessful(sharedInfoItem, list);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                callback.getPictureApiError(null);
            }
        }

        @Override
        public void onError(WebAPI.WebAPIs webApis, ErrorResponse error) {
            LogEx.d(TAG, "onError");
            callback.getPictureApiError(error);

        }

        @Override
        public void onCancel(JSONObject response) {
            LogEx.d(TAG, "onCancel");
            callback.getPictureApiCancel(response);
        }
    };

    /**
     * GetPictureApiの実行
     *
     * @param isShow
     */
    public void execGetPictureApi(PictureInfoItem sendItem, boolean isShow) {

        // The hook repeats the request with the same item id and isShow; it is replaced on every
        // call.
        webApi.refreshTokenListener = code -> webApi.getPicture(sendItem.getId(), isShow);

        webApi.getPicture(sendItem.getId(), isShow);

        // onResponse merges into whatever this field holds when the reply arrives, so a later call
        // changes the target for a reply that is still pending.
        sharedInfoItem = sendItem;

    }

    /**
     * レスポンスのステータスをチェック
     *
     * @param json
     * @return
     * @throws JSONException
     */
    private boolean checkResponseStatus(JSONObject json) throws JSONException {
        boolean status = true;
        if (isSimpleCheck) {
            status = webApi.checkStatusCode(json);
        } else {
            status = webApi.CheckStatus(json);
        }
        return status;
    }

    /**
     * コールバックインターフェイス
     */
    public interface GetPictureApiCallback {

        /**
         * Receives the item given to execGetPictureApi, with its image list replaced by the merged
         * one, and the unfiltered server records.
         */
        public void getPictureApiSuccessful(PictureInfoItem sendItem, ArrayList<GetPictureData> list);

        /**
         * API呼び出しにエラーが発生した場合
         *
         * @param error
         */
        public void getPictureApiError(ErrorResponse error);

        /**
         * APIのレスポンスでステータスエラーの場合
         *
         * @param response
         */
        public void getPictureApiResponseError(JSONObject response);

        /**
         * 通信がキャンセルされるか、リトライが上限に達した場合
         *
         * @param response
         */
        public void getPictureApiCancel(JSONObject response);

    }
}
