/*
 * Turns Bluetooth ACL connect and disconnect broadcasts into one boolean callback. onReceive
 * compares the intent action with the two BluetoothDevice constants and calls the callback once
 * with true or false. The device extra is not read, so a link change of any Bluetooth device is
 * reported. The receiver holds no state beyond the callback it is given.
 */
package net.elrivex.mysos.receiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.elrivex.mysos.util.LogEx;

/**
 * Bluetoothイヤホン接続のBroadcastReceiver.
 * Registered for BluetoothDevice.ACTION_ACL_CONNECTED and ACTION_ACL_DISCONNECTED; tells the
 * callback whether a Bluetooth link is now up.
 */
public class BluetoothHeadsetEventReceiver extends BroadcastReceiver {
    /** Logのデバッグ用のTAG. */
    private static final String TAG = BluetoothHeadsetEventReceiver.class.getSimpleName();

    /** 接続の通知先. */
    public interface Callback {
        /**
         * @param isBluetoothHeadset true: 接続, false: 切断
         */
        void bluetoothHeadsetEventReceived(boolean isBluetoothHeadset);
    }

    /**
     * Final and set only in the constructor. It is called on every matching broadcast, so it must
     * not be null.
     */
    private final Callback callback;

    public BluetoothHeadsetEventReceiver(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are compared with equals on the constant, so a null action matches neither
        // branch. Any other action is ignored without a callback.
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
            LogEx.d(TAG, "bluetooth connected");
            callback.bluetoothHeadsetEventReceived(true);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            LogEx.d(TAG, "bluetooth disconnected");
            callback.bluetoothHeadsetEventReceived(false);
        }
    }
}
