/*
 * Sets up and tears down a peer connection from the video-call library for the activities that
 * extend this class, and keeps the screen awake and on the voice-call volume stream while one is
 * shown. Subclasses call initPeer first, then register listeners, optionally call setMediaStream
 * to start a front-camera preview, and finally destroyPeer, which closes the room, then the local
 * stream, then the peer. The peer and room are static, so every instance of every subclass shares
 * them, and the listener setters and send do nothing while they are null. Window flags set in
 * onStart are cleared in onStop, and the volume stream chosen in onResume is reset in onPause.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenlevik.Peer.Browser.Canvas;
import io.zenlevik.Peer.Browser.MediaConstraints;
import io.zenlevik.Peer.Browser.MediaStream;
import io.zenlevik.Peer.Browser.Navigator;
import io.zenlevik.Peer.OnCallback;
import io.zenlevik.Peer.Peer;
import io.zenlevik.Peer.PeerOption;
import io.zenlevik.Peer.Room;
import io.zenlevik.Peer.RoomOption;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONObject;

/**
 * SkyWayライブラリ利用基底クラス
 */

public class ZenleVikBaseActivity extends BaseFragmentActivity {
    private static final String TAG = ZenleVikBaseActivity.class.getSimpleName();

    public static final int ZENLEVIK_VIDEO_TRACK_NUMBER = 0;
    /**
     * Static, so it outlives a single activity instance; initPeer replaces it and destroyPeer sets
     * it back to null.
     */
    public static Peer peer = null;
    /**
     * Static and read by the room listener setters, send and roomDisconnection; nothing in this
     * class assigns it, so it must be set elsewhere before those calls take effect.
     */
    public static Room room = null;
    /**
     * Set by setMediaStream and released by destroyPeer; updateVideoTrack does nothing while it is
     * null.
     */
    public MediaStream localMediaStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity生成時に、通知デリートを実施する
        Common.lastNotifyDel(getApplicationContext());
    }

    /**
     * ライブラリ初期化
     */
    protected void initPeer( String persistentId ) {
        // peer オプション設定
        PeerOption option = new PeerOption();
        option.key = "YOUR_ZENLEVIK_API_KEY";                  // Enter your ZenleVik api key.
        option.domain = "net.elrivex.mysos";                    // Enter your ZenleVik domain if you have.
        option.debug = Peer.DebugLevelEnum.ALL_LOGS;

        // Overwrites the shared static peer, handing the persistent id and the options above to
        // the library constructor.
        peer = new Peer(this, persistentId, option);
    }

    /**
     * イベントリスナ登録（Peer）
     */
    public void setPeerOpenListener( OnCallback listener ){
        // Each setter registers only when both the peer and the listener are non-null, so
        // listeners must be set after initPeer; a call made before that is dropped.
        if( peer != null && listener != null ) {
            peer.on(Peer.PeerEventEnum.OPEN, listener);
        }
    }
    public void setPeerCallListener( OnCallback listener ){
        if( peer != null && listener != null ) {
            peer.on(Peer.PeerEventEnum.CALL, listener);
        }
    }
    public void setPeerCloseListener( OnCallback listener ){
        if( peer != null && listener != null ) {
            peer.on(Peer.PeerEventEnum.CLOSE, listener);
        }
    }
    public void setPeerDisconnectedListener( OnCallback listener ){
        if( peer != null && listener != null ) {
            peer.on(Peer.PeerEventEnum.DISCONNECTED, listener);
        }
    }
    public void setPeerErrorListener( OnCallback listener ){
        if( peer != null && listener != null ) {
            peer.on(Peer.PeerEventEnum.ERROR, listener);
        }
    }

    /**
     * イベントリスナ登録（Room）
     */
    public void setRoomOpenListener( OnCallback listener ){
        // Room setters follow the same rule as the peer ones: nothing is registered until room has
        // been assigned.
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.OPEN, listener);
        }
    }
    public void setRoomCloseListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.CLOSE, listener);
        }
    }
    public void setRoomPeerJoinListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.PEER_JOIN, listener);
        }
    }
    public void setRoomPeerLeaveListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.PEER_LEAVE, listener);
        }
    }
    public void setRoomStreamListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.STREAM, listener);
        }
    }
    public void setRoomRemoveStreamListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.REMOVE_STREAM, listener);
        }
    }
    public void setRoomDataListener( OnCallback listener ){
        if( room != null && listener != null ) {
            room.on(Room.RoomEventEnum.DATA, listener);
        }
    }

    /**
     * メッセージ送信
     */
    public void send( RoomOption.RoomModeEnum mode, String message ){
        // Only SFU mode sends; any other mode drops the message. Calling equals on the constant
        // means a null mode gives false instead of throwing.
        if( RoomOption.RoomModeEnum.SFU.equals(mode) ){
            // A missing room or a null or empty message is skipped without error.
            if( room != null && !TextUtils.isEmpty( message ) ) {
                room.send( message );
            }
        }
    }

    /**
     * Mediastream・ViewRenderer 設定（前面カメラ映像をプレビュー表示）
     */
    public void setMediaStream(Context context, Canvas renderer) {
        if(peer != null) {
            // ローカルカメラプレビュー初期化
            Navigator.initialize(peer);
            MediaConstraints constraints = new MediaConstraints();            // constraints
            constraints.cameraPosition = MediaConstraints.CameraPositionEnum.FRONT;
            // Caps the capture size from the screen width; see screenSizeAdjustment for the
            // numbers.
            screenSizeAdjustment( context, constraints );
            localMediaStream = Navigator.getUserMedia(constraints);

            // ローカルカメラプレビュー開始
            localMediaStream.addVideoRenderer(renderer, ZENLEVIK_VIDEO_TRACK_NUMBER);
            // Places the preview surface above other media surfaces in the window.
            renderer.setZOrderMediaOverlay(true);
        }
    }

    /**
     * 端末サイズに合わせたmediastreamの大きさを調整
     */
    public static void screenSizeAdjustment( Context context, Object obj ){
        // Takes either MediaConstraints or a View and sizes it to a quarter of the real screen
        // width with a 1.3 height-to-width ratio; any other object is left untouched.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        Point point = new Point();
        int width, height, widthSize, heightSize, widthUnspecified, heightUnspecified;
        double videoSize = 1.0 / 4.0;
        double horizontalVerticalRatio = 1.3;

        // getRealSize does not subtract system bars, so the width is the full physical width in
        // the current orientation.
        disp.getRealSize(point);

        // Example: a real width of 1000 px gives width 250 and height (int)(250 * 1.3) = 325.
        width = (int) (point.x * videoSize);      // mediastreamの横幅
        height = (int) (width * horizontalVerticalRatio);    // mediastreamの縦幅

        // For any size below 2^30 the mode bits are zero, so getMode returns UNSPECIFIED and
        // makeMeasureSpec gives back the same number, leaving widthSize and heightSize at 250 and
        // 325 in the example.
        widthUnspecified = View.MeasureSpec.getMode(width);
        heightUnspecified = View.MeasureSpec.getMode(height);
        widthSize = View.MeasureSpec.makeMeasureSpec(width, widthUnspecified);
        heightSize = View.MeasureSpec.makeMeasureSpec(height, heightUnspecified);

        LogEx.d(TAG, "width = " + widthSize);
        LogEx.d(TAG, "height = " + heightSize);

        if (obj instanceof MediaConstraints) {
            MediaConstraints constraints = (MediaConstraints) obj;
            // Here the sizes become upper limits for the camera capture.
            constraints.maxHeight = heightSize;
            constraints.maxWidth = widthSize;
        } else if(obj instanceof View){

            View canvas = (View)obj;
            // The view must sit in a ConstraintLayout, because its layout params are cast to that
            // type; setting them again requests a new layout pass.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) canvas.getLayoutParams();
            layoutParams.width = widthSize;
            layoutParams.height = heightSize;
            canvas.setLayoutParams(layoutParams);
        }
    }

    /**
     * ビデオトラックの更新・設定
     */
    public void updateVideoTrack(boolean enable) {
        // Turns only the video track on or off; the stream itself stays open.
        if (localMediaStream != null) {
            localMediaStream.setEnableVideoTrack(ZENLEVIK_VIDEO_TRACK_NUMBER, enable);
        }
    }

    /**
     * 切断
     */
    public void roomDisconnection(){
        // Closes the room only while a peer exists; the static room reference itself is kept.
        if ( peer != null ) {
            if( room != null ){
                room.close();
            }
        }
    }

    /**
     * peer・メディアストリームの破棄
     */
    public void destroyPeer( Canvas canvas ) {
        // The room is closed first, before the stream and peer behind it are released.
        roomDisconnection();    // 端末内の映像接続を解除

        // ローカルカメラプレビュー終了
        if (localMediaStream != null && canvas != null) {
            localMediaStream.removeVideoRenderer(canvas, ZENLEVIK_VIDEO_TRACK_NUMBER);
            localMediaStream.close();
        }
        // Runs even when no stream was created, undoing Navigator.initialize from setMediaStream.
        Navigator.terminate();

        if (peer != null) {
            // イベント解除
            setPeerOpenListener(null);
            setPeerCallListener(null);
            setPeerCloseListener(null);
            setPeerDisconnectedListener(null);
            setPeerErrorListener(null);

            // Disconnect and destroy are each guarded by a state check, so a peer the library has
            // already disconnected or destroyed is not asked to do it again.
            if (!peer.isDisconnected()) {
                peer.disconnect();
            }
            if (!peer.isDestroyed()) {
                peer.destroy();
            }
            // Clearing the static reference makes every peer-based setter do nothing until
            // initPeer runs again.
            peer = null;
        }
    }

    /**
     * エラー発生時の通知Activity起動
     */
    public void startDialogActivity( Activity activity ,Object obj ){
        // ユーザーへの通知Activity生成
        if( activity != null && !activity.isFinishing() && obj != null ){
            // Reached only for a live, non-finishing activity and a non-null payload.
            Intent intent = new Intent(activity.getApplicationContext(), DialogActivity.class);
            // The payload is always sent as text via String.valueOf, and DIALOG_SEND_SW tells the
            // dialog how to read it.
            intent.putExtra("DIALOG_SEND_DATA", String.valueOf(obj));

            // Stays 0 for any payload that is not a String, JSONObject or Throwable.
            int select = 0;
            if(obj instanceof String){
                select = DialogActivity.DIALOG_SELECT.STRING.ordinal();
            }
            else if(obj instanceof JSONObject){
                select = DialogActivity.DIALOG_SELECT.JSON_OBJECT.ordinal();
            }
            else if(obj instanceof Throwable){
                select = DialogActivity.DIALOG_SELECT.NET_LIB_ERROR.ordinal();
            }
            intent.putExtra("DIALOG_SEND_SW", select);
            //ダイアログを起動
            startActivity(intent);
            // This activity, not the one passed in, is finished after the dialog starts.
            finish();
        }
    }


    /**
     * リリース時の不要リソースの解放を行う。
     * ・Imageに適用されたビットマップの解放
     * ・Backgroundに適用されたビットマップの解放
     * @see ViewGroup 配下のView(ImageView・ViewGroup)を再起的に解放する
     * @param view 上記2点のいずれかが含まれるView
     */
    public static final void cleanupView(View view) {
        // Clears both the drawable and the background of each ImageView so their bitmaps are no
        // longer referenced by it.
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // Imageに適用されたビットマップの解放です
            imageView.setImageDrawable(null);
            imageView.setBackground(null);
        }
        // Depth-first walk: an ImageView is cleared, and any ViewGroup has each child visited
        // recursively.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                cleanupView(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * パーミッション结果获取
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass; nothing extra is done with the results here.
        super.onRequestPermissionsResult( requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart(){
        super.onStart();

        // These flags let the screen turn on and show over the lock screen while this activity is
        // started; onStop clears the same four.
        Window window = getWindow();
        // 表示時に画面をオンにする
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // キーガードを解除する
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // ロック画面上でも表示する
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // スクリーンを常時点灯し続ける
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume(){
        // From here until onPause, the hardware volume keys adjust the voice-call stream.
        super.onResume();

        // 自端末ボリュームの音設定
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    protected void onPause() {
        // Restores the default volume-key behaviour before the superclass pause runs.
        setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);       // 自端末のボリュームの音設定を解除
        super.onPause();
    }

    @Override
    protected void onStop(){
        // onStartで設定したウィンドウフラグを解除
        Window window = getWindow();
        // Clearing in onStop, the mirror of onStart, lets the screen sleep and the keyguard return
        // once the activity is hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    /**
     * メモリ不足時のOOM対応。
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only a hint to the runtime; a collection is not guaranteed.
        System.gc();
    }
}
