/*
 * Builds a short Firebase Dynamic Link to a Google Maps query and lets another thread wait for it.
 * urlShortener encodes the query into the map URL, sets a deadline ten seconds ahead in syncTime,
 * clears shortUrl and starts the request; its completion listener stores the link, or an empty
 * string, and sets syncTime to 0. urlShortenerWait spins until that flag or the deadline and
 * reports the outcome in a waitStatus, so it must be called after urlShortener. The listener is
 * tied to the activity and runs on the main thread, so waiting on that thread only ends at the
 * deadline.
 */
package net.elrivex.mysos.network.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.net.URLEncoder;

import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;

/**
 * ネットワークの任意の処理を行う
 */
public class NetWorkUtil {

    /**
     * タグ名
     */
    private static final String TAG = NetWorkUtil.class.getSimpleName();

    /**
     * url短縮作成時間(10秒)
     */
    static final long TIME_OUT = 10000;

    /**
     * google用短縮urlフォーマット
     */
    static final String GOOGLE_MAP_URL_FORMAT = "http://maps.google.com/maps?q=%s&z=17";

    /**
     * 短縮url作成成功？
     */
    public static enum WAIT_FLG {
        /**
         * 作成成功
         */
        SUCCESS,

        /**
         * timeout
         */
        TIME_OUT,

        /**
         * その他の失敗
         */
        OTHER_ERROR,
    }

    /**
     * 待ち状態判断用変数
     */
    static volatile long syncTime;

    /**
     * 短縮url
     */
    static volatile String shortUrl;

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * url短縮作成非同期コールバック
     */
    public interface GetShortLinkCallback {
        /**
         * url短縮作成終了
         */
        void getShortLinkCallbackDidEnd();
    }

    /**
     * 短縮url生成
     *
     * @param activity 親activity
     * @param url      生成したいurl
     * @param callback 作成終了時のコールバック
     */
    public static void urlShortener(final Activity activity, final String url, final GetShortLinkCallback callback) {

        try {
            // x-www-form-urlencoded文字列に変換
            String encodeUrl = String.format(GOOGLE_MAP_URL_FORMAT, URLEncoder.encode(url, "UTF-8"));
            // syncTime holds the state: a future time means pending and 0 means done; started at
            // time T it becomes T + 10000.
            syncTime = (System.currentTimeMillis() + TIME_OUT); // timeout時間(10s)
            shortUrl = "";
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(encodeUrl))
                    .setDomainUriPrefix("https://mysosp.page.link")
                    .buildShortDynamicLink()
                    .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                // shortUrl is written before syncTime is set to 0, and both are
                                // volatile, so a waiter that sees 0 also sees the link.
                                shortUrl = task.getResult().getShortLink().toString();
                                LogEx.d("MySOS", "short url [" + shortUrl + "]");
                            } else {
                                shortUrl = "";
                            }

                            // 完了時は0
                            syncTime = 0;
                            // The callback is optional; with null, callers learn the result only
                            // through urlShortenerWait.
                            if (callback != null) {
                                callback.getShortLinkCallbackDidEnd();
                            }
                        }
                    });
        } catch (Exception e) {
            // Any exception here is only logged, and the callback is not invoked.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 短縮url作成待ち
     *
     * @return waitStatus ステータス状態
     */
    public static waitStatus urlShortenerWait() {
        // The status starts as OTHER_ERROR with an empty answer; only the branches below change
        // it.
        waitStatus status = new waitStatus();
        // 待ち状態
        while (syncTime > System.currentTimeMillis());

        // 0 means the listener ran; any other value means the deadline passed first. Example:
        // started at T with no completion, the loop exits at T + 10000 with syncTime still T +
        // 10000, giving TIME_OUT.
        if (syncTime == 0) {
            //作成完了
            if (TextUtils.isEmpty(shortUrl)) {
                // A finished request with an empty link means the task failed, since the listener
                // stores an empty string then.
                status.waitFlg = WAIT_FLG.OTHER_ERROR;
            } else {
                status.anser = shortUrl;
                status.waitFlg = WAIT_FLG.SUCCESS;
            }
        } else {
            // timeout
            status.waitFlg = WAIT_FLG.TIME_OUT;
        }
        return status;
    }

    /**
     * 待ちステータス状態、生成urlの保存先
     */
    public static class waitStatus {

        /**
         * 待ち時間が発生の状態
         */
        public WAIT_FLG waitFlg = WAIT_FLG.OTHER_ERROR;

        /**
         * 生成したurl(作成できなっかた時、ブランク)
         */
        public String anser = "";
    }
}
