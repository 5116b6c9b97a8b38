package net.elrivex.mysos.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadcastReceiverクラス.
 */
public class UpdateBroadcastReceiver extends BroadcastReceiver {

    /**
     * 受信処理.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // 何もしない
    }
}
