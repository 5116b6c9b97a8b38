/*
 * A call screen on top of ZenleVikBaseActivity; this class adds only the rule for the peer name
 * shown.
 */
package net.elrivex.mysos.activity;

import android.text.TextUtils;

/**
 * SkyWayライブラリ利用の通話画面.
 */
public class ZenleVikCallActivity extends ZenleVikBaseActivity {
    private static final String TAG = ZenleVikCallActivity.class.getSimpleName();

    /**
     * 表示用の相手名: the name the peer sent, or its peer ID while no name is known.
     */
    public static String getPeerName(String peerId, String peerName) {
        // A null or empty name falls back to the ID, e.g. ("p1", "") gives "p1".
        return TextUtils.isEmpty(peerName) ? peerId : peerName;
    }
}
