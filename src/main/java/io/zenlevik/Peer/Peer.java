/*
 * Wraps a native peer-to-peer signalling and WebRTC library for Android. Constructing a Peer
 * initializes WebRTC, starts an event executor, creates a shared EGL context and the codec
 * factories, then hands a listener to the native side. Native events arrive on PeerEventListener,
 * which posts each one to listenerExecutor; there the handle methods run and fan out to callbacks
 * registered with on() or with the request methods. OPEN and ERROR events that arrive before a
 * callback is set are held in callbackEventQueue and replayed when on() registers one. Data and
 * media connections are kept per remote peer in connections and removed when the native side
 * reports them closed.
 */
package io.zenlevik.Peer;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenlevik.Peer.Browser.MediaConstraints;
import io.zenlevik.Peer.Browser.MediaStream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.ContextUtils;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

public final class Peer {
    private final static String TAG =  "ZenleVikAndroid_" + Peer.class.getSimpleName();
    /**
     * Process-wide flag so ContextUtils.initialize runs once even when several Peer objects are
     * built; it is set in the constructor and never reset.
     */
    private static boolean contextInitialized = false;

    /*! @brief Enum type of debug log level to be output */
    public enum DebugLevelEnum {
        NO_LOGS,
        ONLY_ERROR,
        ERROR_AND_WARNING,
        ALL_LOGS,
    }

    /*! @brief
    *   The type of peer.
    */
    public enum PeerTypeEnum {
        ZENLEVIK,
        PEERJS,
    }


    /*! @brief
    *   The event type name to set in the Peer #on method.
    */
    public enum PeerEventEnum {
        /**
         * Keys for on(); OPEN_WS is accepted but ignored, and only OPEN and ERROR keep events that
         * arrive before their callback is set.
         */
        OPEN,
        OPEN_WS,
        CONNECTION,
        CALL,
        CLOSE,

        @Deprecated
        DISCONNECTED,

        ERROR,
        AUTH_EXPIRES_IN,
    }

    /*! @brief Listener for events reported by the native library */
    private interface NativePeerEventListener {
        void onOpen(String peerId);
        void onClose();
        void onDisconnected(String peerId);
        void onCall(MediaConnection mediaConnection);
        void onConnection(DataConnection dataConnection);
        void onListAllPeers(String[] peers);
        void onListAllPeersError(String type, String msg);
        void onFetchPeerExists(boolean exists);
        void onFetchPeerExistsError(String msg);
        void onError(String type, String msg);
        /**
         * The two connection events carry a native handle, which is matched against
         * BaseConnection.getNativeContext() to find the Java wrapper.
         */
        void onConnectionDisconnected(long nativeConnection);
        void onConnectionClosed(long nativeConnection);
        void onAuthExpiresIn(long sec);
    }

    /**
     * Holds the Peer through a WeakReference, so the native side keeping this listener does not by
     * itself keep the Peer reachable and stop finalize() from running.
     */
    private static final class PeerEventListener implements NativePeerEventListener {
        private final WeakReference<Peer> weakPeer;

        PeerEventListener(Peer peer){
            weakPeer = new WeakReference<>(peer);
        }

        @Override
        public void onOpen(String peerId){
            // If the Peer has already been garbage-collected the event is dropped silently; the
            // same check opens every method in this class.
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            // Handing the work to listenerExecutor makes the handle method, and the user callback
            // it calls, run on the executor thread rather than on the thread that called into this
            // listener.
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventOpen(peerId);
                }
            });
        }

        @Override
        public void onClose(){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventClose();
                }
            });
        }

        @Override
        public void onDisconnected(String peerId){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventDisconnected(peerId);
                }
            });
        }

        @Override
        public void onCall(MediaConnection mediaConnection){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventCall(mediaConnection);
                }
            });
        }

        @Override
        public void onConnection(DataConnection dataConnection){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventConnection(dataConnection);
                }
            });
        }

        @Override
        public void onListAllPeers(String[] peers){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventListAllPeers(peers);
                }
            });
        }

        @Override
        public void onListAllPeersError(String type, String msg){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventListAllPeersError(type, msg);
                }
            });
        }

        @Override
        public void onFetchPeerExists(boolean exists){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventFetchPeerExists(exists);
                }
            });
        }

        @Override
        public void onFetchPeerExistsError(String msg){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventFetchPeerExistsError(msg);
                }
            });
        }

        @Override
        public void onError(String type, String msg){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventError(type, msg);
                }
            });
        }

        @Override
        public void onConnectionDisconnected(long nativeConnection){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventConnectionDisconnected(nativeConnection);
                }
            });
        }

        @Override
        public void onConnectionClosed(long nativeConnection){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventConnectionClosed(nativeConnection);
                }
            });
        }

        @Override
        public void onAuthExpiresIn(long sec){
            final Peer peer = weakPeer.get();
            if(peer == null){
                return;
            }
            peer.listenerExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    peer.handlePeerEventAuthExpiresIn(sec);
                }
            });
        }
    }

    //  event callback
    private OnCallback cbOpen;
    private OnCallback cbError;
    private OnCallback cbCall;
    private OnCallback cbConnection;
    private OnCallback cbClose;
    private OnCallback cbDisconnected;
    /**
     * cbListAllPeers, cbFetchPeerExists and cbFetchPeerExistsError double as busy flags: non-null
     * means a request is outstanding, and they go back to null when its result or error arrives.
     */
    private OnCallback cbFetchPeerExists;
    private OnCallback cbFetchPeerExistsError;
    private OnCallback cbListAllPeers;
    private OnCallback cbAuthExpiresIn;
    private volatile long nativeContext;   // ネイティブ側のコンテキスト（ネイティブコードから参照される）
    /**
     * Guards creation and release of rootEglBase.
     */
    private final Object eglLock = new Object();
    /**
     * Shared EGL context for the hardware codecs and the capture helpers; null before setupEGLBase
     * and again after destroy().
     */
    private EglBase rootEglBase;
    private final Context context;

    /**
     * Keyed by remote peer ID, and one peer may have several connections. Entries come from
     * connect, call and incoming CALL/CONNECTION events, and a key is dropped once its list
     * becomes empty.
     */
    public final Map<String, ArrayList<BaseConnection>> connections = new HashMap<>();  // 接続ごとの情報

    private DebugLevelEnum debugLevel = DebugLevelEnum.NO_LOGS;   // デバッグログ表示レベル
    /**
     * Starts true, becomes false on OPEN, and becomes true again on a native disconnect event.
     */
    private boolean _disconnected;    // 自身（Peer）が切断済みか
    private boolean _destroyed;       // 自身（Peer）が破棄済みか

    /**
     * Each event keeps its pending payloads in arrival order. Only OPEN and ERROR are ever queued,
     * and the whole map is emptied on CLOSE.
     */
    private final ConcurrentHashMap<PeerEventEnum, ConcurrentLinkedQueue<Object>> callbackEventQueue = new ConcurrentHashMap<>();   // コールバックが未設定の場合にイベントをキューイングして保持

    /**
     * Carries every forwarded native event and every replay of queued events; it is started in the
     * constructor and stopped in finalize().
     */
    private final LooperExecutor listenerExecutor = new LooperExecutor(true);

    /**
     * @brief      id            Peer ID.
     * @brief      options       Peer specific options.
     */
    public Peer(@NonNull Context context, @Nullable String id, PeerOption options){
        this.context = context;

        // 標準出力へログを出力しないように設定
        Logging.enableLogToDebugOutput(Logging.Severity.LS_NONE);

        // WebRTC 初期化
        synchronized (this) {
            // Later Peers in the same process see the flag set and skip this step.
            if (!contextInitialized) {
                ContextUtils.initialize(context);
                contextInitialized = true;
            }
        }

        // Native WebRTC setup receives the application context rather than the context given to
        // the constructor, which is kept only in this.context.
        nativeInitializeWebRTC(context.getApplicationContext());

        // No signalling connection exists yet; handlePeerEventOpen clears this flag.
        this._disconnected = true;
        this._destroyed = false;

        // Started before nativeInitialize, which registers the listener that posts to this
        // executor.
        listenerExecutor.requestStart();   //   コールバック用のイベントキューを開始する
        // The EGL context must exist first, because the hardware codec factories below are built
        // on it.
        setupEGLBase();

        // native側へ渡すVideoEncoderFactory/VideoDecoderFactoryの作成
        VideoEncoderFactory videoEncoderFactory;
        VideoDecoderFactory videoDecoderFactory;

        // options must be non-null. hwcodec selects the platform codec factories bound to the EGL
        // context; otherwise the software factories are used.
        if (options.hwcodec) {  // ハードウェアコーデックが有効
            // In the WebRTC library the two true flags enable the Intel VP8 encoder and H.264 High
            // Profile.
            videoEncoderFactory = new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, true);
            videoDecoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        } else {
            videoEncoderFactory = new SoftwareVideoEncoderFactory();
            videoDecoderFactory = new SoftwareVideoDecoderFactory();
        }

        // A fresh PeerEventListener is built here, and from this point native events can reach
        // this Peer through it.
        nativeInitialize(new PeerEventListener(this), id, options, videoEncoderFactory, videoDecoderFactory);   // ネイティブライブラリ内部の初期化を実行する
    }

    /**
     * @brief      options       Peer specific options.
     */
    public Peer(@NonNull Context context, PeerOption options) {
        // Delegates with a null ID, leaving the choice of ID to the native side.
        this(context, null, options);
    }

    /*! @brief  Peer Id */
    public String identity(){
        // Not cached; each call asks the native side.
        return nativeGetPeerId();
    }

    /**
     * Peer クラスのシグナリングサーバ接続が切断済みかを返す
     *
     * @retval true    切断状態
     * @retval false   未切断状態
     */
    public boolean isDisconnected() { return this._disconnected; }

    /**
     * Peer クラスが破棄済みかを返す
     *
     * @retval true    破棄状態
     * @retval false   未破棄状態
     */
    public boolean isDestroyed() { return this._destroyed; }

    /**
     * 破棄（finalize）処理を行う
     */
    @Override
    public void finalize() {
        // Runs native teardown and stops the executor, then finalizes the Object part. Any
        // Throwable from super.finalize is discarded, so nativeFinalizeWebRTC still runs last.
        nativeFinalize();
        listenerExecutor.requestStop();  //   コールバック用のイベントキューを停止する
        try {
            super.finalize();
        } catch (Throwable throwable) {
        }
        nativeFinalizeWebRTC();
    }

    /**
     * Appends under the remote peer ID and creates the list on first use. Adding the same wrapper
     * twice stores it twice.
     */
    private void addConnection(@NonNull String peer,  @NonNull BaseConnection connection) {
        ArrayList<BaseConnection> connList = connections.get(peer);
        if(connList == null){
            connList = new ArrayList<>();
            connections.put(peer, connList);
        }
        connList.add(connection);
    }

    /**
     * Only forgets the Java wrappers; it does not close them.
     */
    private void clearAllConnections(){
        connections.clear();
    }

    /*! @brief   Returns the Android context passed in the constructor */
    public Context getContext() {
        return context;
    }

    /*! @brief   Returns the debug log level. */
    public DebugLevelEnum getDebugLevel(){
        return debugLevel;
    }


    /**
     * Sets or replaces the callback for one event. OPEN and ERROR then replay anything queued
     * while they were unset. CALL, CONNECTION, CLOSE and DISCONNECTED have no queue, so events
     * raised before registration are not delivered later.
     */
    public void on(final PeerEventEnum event, OnCallback callback) {
        switch (event){
            case OPEN: {
                cbOpen = callback;
                // Passing null here discards any queued OPEN events, because the replay skips a
                // null callback but still empties the queue.
                dispatchQueuedEvent(event, cbOpen);
                break;
            }
            case ERROR: {
                cbError = callback;
                dispatchQueuedEvent(event, cbError);
                break;
            }
            case CALL: {
                cbCall = callback;
                break;
            }
            case CONNECTION: {
                cbConnection = callback;
                break;
            }
            case CLOSE: {
                cbClose = callback;
                break;
            }
            case DISCONNECTED: {
                cbDisconnected = callback;
                break;
            }
            case OPEN_WS:
                break;
            case AUTH_EXPIRES_IN:
                cbAuthExpiresIn = callback;
                break;
        }
    }

    @Deprecated
    public void disconnect() {
        nativeDisconnect();
    }

    @Deprecated
    public void reconnect() {
        nativeReconnect();
    }

    /**
     * _destroyed is set before the native call, so isDestroyed reports true at once. Releasing the
     * EGL base afterwards makes getEglBase, getUserMedia and getDisplayMedia return null.
     */
    public void destroy() {
        this._destroyed = true;
        nativeDestroy();
        cleanupEGLBase();
    }


    /**
     * Only one listing may be outstanding: a second call while cbListAllPeers is set gets a
     * PeerError at once and nothing is sent. A null callback is ignored. Results come back later
     * through handlePeerEventListAllPeers.
     */
    public void listAllPeers(final OnCallback callback) {
        if(callback == null){
            return;
        }
        if(cbListAllPeers != null){
            callback.onCallback(new PeerError());
            return;
        }
        cbListAllPeers = callback;
        nativeListAllPeers();
    }

    /**
     * Follows the same single-request rule as listAllPeers. A busy call passes a message to
     * cbExistError if one was given and otherwise returns silently. The answer arrives later on
     * the executor thread as a boolean payload.
     */
    public void fetchPeerExists(@androidx.annotation.NonNull String peerId, @androidx.annotation.NonNull OnCallback cbExist, @androidx.annotation.Nullable OnCallback cbExistError) {
        if(cbExist == null){
            return;
        }
        if(cbFetchPeerExists != null || cbFetchPeerExistsError != null){
            if(cbExistError != null){
                cbExistError.onCallback("Cannot execute multiple fetchPeerExists at the same time. Please wait for the end and try again");
            }
            return;
        }
        cbFetchPeerExists = cbExist;
        cbFetchPeerExistsError = cbExistError;
        nativeFetchPeerExists(peerId);
    }


    public DataConnection connect(@androidx.annotation.NonNull String peerId) {
        return connect(peerId, null);
    }

    /**
     * A null ID goes through the ERROR path, queued if no error callback is set, and returns null.
     * A zero native handle also returns null but raises no error here. On success the wrapper is
     * registered under peerId before it is returned.
     */
    public DataConnection connect(@androidx.annotation.NonNull String peerId, @androidx.annotation.Nullable ConnectOption options) {
        if(peerId == null) {
            handlePeerEventError("invalid-id", "Peer ID is invalid");
            return null;
        }
        long nativeCaller = nativeConnect(peerId, options);
        if(0 == nativeCaller) {
            return null;
        }
        DataConnection dataConnection = new DataConnection(nativeCaller, this);
        addConnection(peerId, dataConnection);
        return dataConnection;
    }

    public MediaConnection call(@androidx.annotation.NonNull String peerId, MediaStream stream) {
        return call(peerId, stream, null);
    }

    /**
     * Same contract as connect, but for a media call carrying stream; the handle is wrapped in a
     * MediaConnection.
     */
    public MediaConnection call(@androidx.annotation.NonNull String peerId, MediaStream stream, @androidx.annotation.Nullable CallOption options) {
        if(peerId == null) {
            handlePeerEventError("invalid-id", "Peer ID is invalid");
            return null;
        }
        long nativeCaller = nativeCall(peerId, stream, options);
        if(0 == nativeCaller) {
            return null;
        }
        MediaConnection mediaConnection = new MediaConnection(nativeCaller, this);
        addConnection(peerId, mediaConnection);
        return mediaConnection;
    }

    /**
     * options.mode picks the room type: SFU and MESH each call their own native join and wrap a
     * non-zero handle. Any other mode, or a zero handle, returns null, and rooms are never added
     * to connections.
     */
    public Room joinRoom(final String roomName, final RoomOption options) {
        if(options == null){
            handlePeerEventError("room-error", "Room option is invalid");
            return null;
        }
        Room retRoom = null;
        switch (options.mode) {
            case SFU :
                long nativeSfuRoom = nativeJoinSFURoom(roomName, options);
                if(0 != nativeSfuRoom) {
                    retRoom = new SFURoom(nativeSfuRoom, this);
                }
                break;
            case MESH:
                long nativeMeshRoom = nativeJoinMeshRoom(roomName, options);
                if(0 != nativeMeshRoom) {
                    retRoom = new MeshRoom(nativeMeshRoom, this);
                }
                break;
            default:
                break;
        }
        return retRoom;
    }


    public void updateCredential(PeerCredential credential) {
        nativeUpdateCredential(credential);
    }


    /**
     * Synchronized so that two threads queueing the first event of one kind cannot each install a
     * separate queue and lose an item.
     */
    private synchronized void queueDeferredEvent(PeerEventEnum event, Object data){
        ConcurrentLinkedQueue<Object> queue = callbackEventQueue.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            callbackEventQueue.put(event, queue);
        }
        queue.add(data);
    }

    /**
     * The replay is posted to listenerExecutor, so queued payloads reach the callback on the same
     * thread that live events use.
     */
    private synchronized void dispatchQueuedEvent(final PeerEventEnum event, final OnCallback callback) {
        listenerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ConcurrentLinkedQueue<Object> queue = callbackEventQueue.get(event);
                if (queue == null) {
                    return;
                }
                // Payloads are delivered in arrival order, and then the event's whole queue is
                // removed, so each payload is replayed at most once.
                for (Object obj : queue) {
                    if (callback == null) {
                        continue;
                    }
                    callback.onCallback(obj);
                }
                callbackEventQueue.remove(event);
            }
        });
    }

    /**
     * Marks the peer connected before notifying; with no OPEN callback the ID is queued for
     * replay.
     */
    private void handlePeerEventOpen(@NonNull String peerId){
        _disconnected = false;
        if(cbOpen != null){
            cbOpen.onCallback(peerId);
        }else {
            queueDeferredEvent(PeerEventEnum.OPEN, peerId);
        }
    }

    /**
     * Tears down in this order: notify CLOSE with a null payload, forget the connection wrappers,
     * release native resources, then drop queued OPEN/ERROR events so a later on() replays
     * nothing.
     */
    private void handlePeerEventClose(){
        if(cbClose != null){
            cbClose.onCallback(null);
        }
        clearAllConnections();
        nativeDispose();
        callbackEventQueue.clear();
    }

    /**
     * The flag is set even when no callback is registered.
     */
    private void handlePeerEventDisconnected(String peerId){
        this._disconnected = true;
        if(cbDisconnected == null){
            return;
        }
        cbDisconnected.onCallback(peerId);
    }

    /**
     * Incoming calls are registered under the caller's peer ID before the user sees them, so the
     * map is complete even without a CALL callback.
     */
    private void handlePeerEventCall(@NonNull MediaConnection mediaConnection){
        addConnection(mediaConnection.peer(), mediaConnection);
        if(cbCall != null){
            cbCall.onCallback(mediaConnection);
        }
    }

    private void handlePeerEventConnection(@NonNull DataConnection dataConnection){
        addConnection(dataConnection.peer(), dataConnection);
        if(cbConnection != null){
            cbConnection.onCallback(dataConnection);
        }
    }

    /**
     * Converts the IDs to a JSONArray, with null giving an empty array, delivers it, then clears
     * cbListAllPeers so another listing can start. Example: {"a","b"} arrives as ["a","b"].
     */
    private void handlePeerEventListAllPeers(@Nullable String[] peerIds){
        if(cbListAllPeers == null){
            return;
        }
        JSONArray array = new JSONArray();
        if(peerIds != null){
            for (String peerId : peerIds) {
                array.put(peerId);
            }
        }
        cbListAllPeers.onCallback(array);
        cbListAllPeers = null;
    }

    /**
     * A listing failure goes to the general ERROR path, not to the listing callback, and frees the
     * slot for a new request.
     */
    private void handlePeerEventListAllPeersError(@NonNull String type, @NonNull String msg){
        handlePeerEventError(type, msg);
        cbListAllPeers = null;
    }

    /**
     * Both slots are cleared whether or not a callback ran, which ends the outstanding request.
     */
    private void handlePeerEventFetchPeerExists(boolean exists){
        if(null != cbFetchPeerExists){
            cbFetchPeerExists.onCallback(exists);
        }
        cbFetchPeerExists = null;
        cbFetchPeerExistsError = null;
    }

    private void handlePeerEventFetchPeerExistsError(@NonNull String msg){
        if(null != cbFetchPeerExistsError){
            cbFetchPeerExistsError.onCallback(msg);
        }
        cbFetchPeerExists = null;
        cbFetchPeerExistsError = null;
    }

    /**
     * Wraps type and message in a PeerError. Without an ERROR callback it is queued and replayed
     * when on(ERROR, ...) is called.
     */
    private void handlePeerEventError(@NonNull String type, @NonNull String msg){
        PeerError error = new PeerError(type, msg);
        if(cbError != null){
            cbError.onCallback(error);
        }else {
            queueDeferredEvent(PeerEventEnum.ERROR, error);
        }
    }

    /**
     * Closes every wrapper whose native handle matches; continue keeps a MediaConnection from also
     * being tested as a DataConnection. Removal from connections is left to
     * handlePeerEventConnectionClosed.
     */
    private void handlePeerEventConnectionDisconnected(long nativeHandle){
        for(ArrayList<BaseConnection> connList : connections.values()){
            for(BaseConnection connection : connList){
                if (connection.getNativeContext() == nativeHandle) {
                    if (connection instanceof MediaConnection) {
                        ((MediaConnection) connection).close();
                        continue;
                    }
                    if (connection instanceof DataConnection) {
                        ((DataConnection) connection).close();
                    }
                }
            }
        }
    }

    /**
     * Matches are collected first and removed afterwards, because removing while iterating an
     * ArrayList throws ConcurrentModificationException; empty peers are collected and removed the
     * same way. Example: {a:[c1,c2], b:[c3]} with c3's handle closed leaves {a:[c1,c2]}.
     */
    private void handlePeerEventConnectionClosed(long nativeHandle){
        synchronized (connections) {
            for(ArrayList<BaseConnection> connList : connections.values()){
                ArrayList<BaseConnection> toRemove = new ArrayList<>();
                for(BaseConnection connection : connList){
                    if(connection.getNativeContext() == nativeHandle){
                        toRemove.add(connection);
                    }
                }
                for(BaseConnection connection : toRemove){
                    connList.remove(connection);
                }
            }
            Vector<String> emptyPeerList = new Vector<>();
            for(String peer : connections.keySet()){
                ArrayList<BaseConnection> connList = connections.get(peer);
                if(connList.isEmpty()){
                    emptyPeerList.add(peer);
                }
            }
            for(String peer : emptyPeerList){
                connections.remove(peer);
            }
        }
    }

    /**
     * sec is passed through unchanged as the payload.
     */
    private void handlePeerEventAuthExpiresIn(long sec){
        if(cbAuthExpiresIn != null){
            cbAuthExpiresIn.onCallback(sec);
        }
    }

    /*! @brief   Returns the library version */
    public static String getSdkVersion() { return "3.0.0"; };

    /**
     * Creates the EGL base only if none exists, under eglLock, so repeated calls keep the existing
     * context.
     */
    private void setupEGLBase(){
        synchronized (eglLock){
            if(rootEglBase == null){
                rootEglBase = EglBase.create();
            }
        }
    }

    /**
     * Releases and nulls the context under eglLock; a second call does nothing.
     */
    private void cleanupEGLBase(){
        synchronized (eglLock){
            if(rootEglBase != null){
                rootEglBase.release();
                rootEglBase = null;
            }
        }
    }

    /**
     * Read without eglLock; returns null after destroy().
     */
    public EglBase getEglBase(){
        return rootEglBase;
    }


    /**
     * Returns null once the EGL base is released. For video, Camera2 is used when the device
     * supports it and Camera1 otherwise; if no camera capturer can be made, the result is null.
     * Without video no camera is touched and a null capturer is passed.
     */
    public MediaStream getUserMedia(MediaConstraints constraints) {
        // EGLContext の有効な Webrtc::MediaStream が返却される
        if(rootEglBase == null){
            return null;
        }

        VideoCapturer videoCapturer = null;
        String frontCameraId = null;
        String backCameraId = null;

        if(constraints.videoFlag){
            CameraEnumerator cameraEnumerator;
            if(Camera2Enumerator.isSupported(context)){
                cameraEnumerator = new Camera2Enumerator(context);
            }else{
                cameraEnumerator = new Camera1Enumerator(true);
            }

            videoCapturer = createCameraCapturer(cameraEnumerator, constraints);
            if(videoCapturer == null){
                return null;
            }

            // Records the first front-facing and the first back-facing camera names for the
            // MediaStream, whichever camera was actually opened.
            for(String cameraId : cameraEnumerator.getDeviceNames()){
                if(frontCameraId == null && cameraEnumerator.isFrontFacing(cameraId)){
                    frontCameraId = cameraId;
                }
                if(backCameraId == null && cameraEnumerator.isBackFacing(cameraId)){
                    backCameraId = cameraId;
                }
            }
        }

        // The helper is bound to the shared EGL context. On success the MediaStream receives it;
        // on failure it is disposed here.
        SurfaceTextureHelper openGlHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());

        long handle = nativeGetUserMedia(context, constraints, openGlHelper, videoCapturer);
        if(0 != handle){
            return new MediaStream(this, handle, constraints, openGlHelper, videoCapturer, frontCameraId, backCameraId);
        }else {
            openGlHelper.dispose();
            return null;
        }

    }

    /**
     * Same flow as getUserMedia, but captures the screen through MediaProjection, using the
     * permission-result Intent and callback supplied by the caller. No camera names are passed.
     */
    public MediaStream getDisplayMedia(MediaConstraints constraints, Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        // EGLContext の有効な Webrtc::MediaStream が返却される
        if(rootEglBase == null){
            return null;
        }

        SurfaceTextureHelper openGlHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
        ScreenCapturerAndroid screenCapturer = new ScreenCapturerAndroid(mediaProjectionPermissionResultData, mediaProjectionCallback);

        long handle = nativeGetUserMedia(context, constraints, openGlHelper, screenCapturer);
        if(0 != handle){
            return new MediaStream(this, handle, constraints, openGlHelper, screenCapturer, null, null);
        }else {
            openGlHelper.dispose();
            return null;
        }
    }


    /**
     * Picks the first camera whose facing matches the request, and accepts any camera when the
     * device has no front camera. Any position other than FRONT counts as a back request. Example:
     * FRONT on a device with back and front cameras skips the back one, while on a back-only
     * device the back camera is used. A camera whose capturer cannot be created is skipped; the
     * result is null if none works.
     */
    private static VideoCapturer createCameraCapturer(CameraEnumerator enumerator, MediaConstraints constraints) {
        final String[] deviceNames = enumerator.getDeviceNames();

        boolean isFront = (MediaConstraints.CameraPositionEnum.FRONT == constraints.cameraPosition);
        boolean hasFront = false;
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                hasFront = true;
                break;
            }
        }

        // search for requested camera
        for (String camDeviceName : deviceNames) {
            boolean isFrontCam = enumerator.isFrontFacing(camDeviceName);
            if (hasFront && isFront != isFrontCam) {
                continue;
            }
            CameraVideoCapturer videoCapturer;
            videoCapturer = enumerator.createCapturer(camDeviceName, null);
            if (videoCapturer != null) {
                return videoCapturer;
            }
        }

        return null;
    }

    /////// private native //////////////////////////////////////////////

    private native String nativeGetPeerId();

    /**
     * Implemented in the library loaded by the static block. Methods returning long give a native
     * handle, and callers here treat 0 as failure.
     */
    private native void nativeInitialize(NativePeerEventListener listener, String id, PeerOption options, VideoEncoderFactory videoEncoderFactory, VideoDecoderFactory videoDecoderFactory);
    private native void nativeFinalize();
    private native void nativeDispose();
    private native void nativeDisconnect();
    private native void nativeReconnect();
    private native void nativeDestroy();
    private native void nativeListAllPeers();
    private native void nativeFetchPeerExists(String remoteId);
    private native long nativeConnect(String remoteId, ConnectOption options);
    private native long nativeCall(String remoteId, MediaStream stream, CallOption options);
    private native long nativeJoinMeshRoom(String roomId, RoomOption options);
    private native long nativeJoinSFURoom(String roomId, RoomOption options);
    private native void nativeUpdateCredential(PeerCredential credential);
    private native long nativeGetUserMedia(Context androidContext, MediaConstraints constraints, SurfaceTextureHelper openGlHelper, VideoCapturer videoCapturer); //  MediaStream を生成する
    private static native void nativeInitializeWebRTC(Context androidContext);
    private static native void nativeFinalizeWebRTC();

    static {
        // Runs when the class is first initialized, before any constructor can call a native
        // method.
        System.loadLibrary("zenlevik");
    }

}
