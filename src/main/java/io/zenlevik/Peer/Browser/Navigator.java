/*
 * Gives static access to one shared Peer through a lazily created singleton. initialize stores the
 * peer; later calls are ignored until terminate clears it. getUserMedia and getDisplayMedia pass
 * their arguments to the stored peer and return null when none is set.
 */
package io.zenlevik.Peer.Browser;

import android.content.Intent;
import android.media.projection.MediaProjection;

import io.zenlevik.Peer.Peer;

public class Navigator {
    private final static String TAG = "ZenleVikAndroid_" + Navigator.class.getSimpleName();

    private Navigator(){
        // hidden constructor
    }

    // Singleton.
    private static final class InstanceHolder {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getSharedInstance call, and class initialization runs only once.
         */
        private static final Navigator instance = new Navigator();
    }

    private static Navigator getSharedInstance() {
        return Navigator.InstanceHolder.instance;
    }

    /**
     * Null means not initialized, which the media methods report by returning null.
     */
    private Peer _peer;

    // class methods
    public static void initialize(Peer peer) {
        final Navigator instance = Navigator.getSharedInstance();
        // A second initialize is ignored, so terminate must be called first to switch to a
        // different peer.
        if (instance._peer != null) {
            // duplicate usage error.
            return;
        }
        instance._peer = peer;
    }

    /**
     * Only drops the reference; the peer is not closed here.
     */
    public static void terminate() {
        final Navigator instance = Navigator.getSharedInstance();
        if (instance._peer == null) {
            return;
        }
        instance._peer = null;
    }

    public static MediaStream getUserMedia(MediaConstraints mediaConstraints) {
        final Navigator instance = Navigator.getSharedInstance();
        Peer peer = instance._peer;
        if (peer == null) {
            // initialize() has not been called.
            return null;
        }
        return peer.getUserMedia(mediaConstraints);
    }

    /**
     * The intent data and projection callback are forwarded to the peer unchanged.
     */
    public static MediaStream getDisplayMedia(MediaConstraints mediaConstraints, Intent intentData, MediaProjection.Callback callback) {
        final Navigator instance = Navigator.getSharedInstance();
        Peer peer = instance._peer;
        if (peer == null) {
            // initialize() has not been called.
            return null;
        }
        return peer.getDisplayMedia(mediaConstraints, intentData, callback);
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            // do nothing.
        }
    }
}
