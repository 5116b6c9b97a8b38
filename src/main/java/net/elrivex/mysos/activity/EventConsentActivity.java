/*
 * Only holds the header and the back button; the fragment, added once on first creation, drives
 * the page through the two public methods. checkConnected acts as a gate: with no network it shows
 * a blocking dialog and returns false, so a caller can skip the load.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.EventConsentWebFragment;
import net.elrivex.mysos.util.Util;

/**
 * イベント参加同意画面。
 * Hosts the event page (EventConsentWebFragment), which sets the header title and asks for the
 * connection before loading.
 */
public class EventConsentActivity extends BaseFragmentActivity {

    private static final String TAG_EVENT_CONSENT = "TAG_EVENT_CONSENT";

    private TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_consent);

        headerTitle = findViewById(R.id.title);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // Only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, EventConsentWebFragment.newInstance(null), TAG_EVENT_CONSENT)
                    .commit();
        }
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    /**
     * 接続判定（未接続ならメッセージを出し、OKで画面を閉じる）
     *
     * @return 接続状態
     */
    public boolean checkConnected() {
        if (!Util.isConnected(this)) {
            String message = getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave);
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.OK, (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
            return false;
        }
        return true;
    }
}
