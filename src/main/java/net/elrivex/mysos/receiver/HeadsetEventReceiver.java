/*
 * Turns wired-headset plug broadcasts into one boolean callback. onReceive returns early for any
 * other action, reads the state extra, logs it and calls headsetEventDidEnd. ACTION_HEADSET_PLUG
 * is a sticky broadcast, so registering the receiver can deliver the current state at once.
 */
package net.elrivex.mysos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.elrivex.mysos.util.LogEx;

/**
 * 有線イヤホン着脱のBroadcastReceiver.
 * Registered for Intent.ACTION_HEADSET_PLUG; tells the callback whether a wired headset is now
 * plugged in.
 */
public class HeadsetEventReceiver extends BroadcastReceiver {
    /** Logのデバッグ用のTAG. */
    private static final String TAG = HeadsetEventReceiver.class.getSimpleName();

    /** 着脱の通知先. */
    public interface Callback {
        /**
         * @param isHeadSet true: 接続, false: 切断
         */
        void headsetEventDidEnd(boolean isHeadSet);
    }

    /**
     * Final and set once in the constructor. It receives every accepted broadcast, so it must not
     * be null.
     */
    private final Callback callback;

    public HeadsetEventReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null action, is dropped before the extra is read.
        if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        // The "state" extra is 1 when plugged in and 0 when unplugged.
        boolean isHeadSet = intent.getIntExtra("state", 0) == 1;
        // A missing state extra falls back to 0 and is therefore reported as unplugged.
        LogEx.d(TAG, "headset plugged: " + isHeadSet);
        callback.headsetEventDidEnd(isHeadSet);
    }
}
