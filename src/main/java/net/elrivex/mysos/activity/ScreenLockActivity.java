/*
 * Shows a lock-style screen with the current time and date, which a time-tick receiver refreshes
 * each minute; onCreate registers the receiver and onDestroy unregisters it. Tapping the release
 * area opens an action-select dialog whose onItemClick callback starts one of four activities by
 * position. The unlock button vibrates briefly and closes the screen. Both the information and
 * pediatric emergency dialog callbacks open the pediatric emergency activity, and each logs any
 * exception instead of throwing it. Creating the screen also clears the shared edit-mode flag in
 * Common.
 */
package net.elrivex.mysos.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.Step2;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dialog.LockScreenActionSelectDialogFragment;
import net.elrivex.mysos.dialog.PediatricEmergencyDialogFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.MySosDateFormat;

/**
 * 画面ロック解除確認画面
 *
 */
public class ScreenLockActivity extends BaseFragmentActivity implements
        InformationDialogFragment.InformationDialogFragmentCallback,
        PediatricEmergencyDialogFragment.PediatricEmergencyDialogCallback,
        LockScreenActionSelectDialogFragment.LockScreenActionSelectDialogFragmentCallback {

    /**
     * Fragment tag under which the action-select dialog is shown.
     */
    private static final String TAG_LOCK_SCREEN_ACTION = "TAG_LOCK_SCREEN_ACTION";

    ImageButton btnUnlock;
    static final int PRE_STEP = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared edit-mode flag is reset on every creation of this screen, whatever state
        // earlier screens left it in.
        Common.editMode.set(false);

        setContentView(R.layout.screenlock);

        findViewById(R.id.release_relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String tag = TAG_LOCK_SCREEN_ACTION;
                LockScreenActionSelectDialogFragment dialog = new LockScreenActionSelectDialogFragment();
                showDialogFragment(dialog, tag);
            }
        });

        btnUnlock = findViewById(R.id.btn_unlock);
        btnUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                // A 50 ms vibration gives feedback before the screen closes.
                vibr.vibrate(50);
                finish();
            }
        });
        // Fills the labels right away, because ACTION_TIME_TICK only arrives at the next minute
        // change and the labels would otherwise stay empty until then.
        initDispTime();

        // ACTION_TIME_TICK can only be received by a receiver registered at runtime, so it is
        // registered here and must be paired with the unregister in onDestroy.
        receiver = new TickReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        this.registerReceiver(receiver,filter);
    }

    /**
     * Formats one Date instance for both labels so the time and date text always come from the
     * same moment, using the formats from MySosDateFormat.
     */
    private void initDispTime() {
        Date date = new Date();
        //フォーマットを決めている。
        DateFormat df = MySosDateFormat.getTimeFormat(this);
        //formatで日付けをStringに変換している。
        TextView time = findViewById(R.id.time);
        time.setText(df.format(date));

        DateFormat dfDate = MySosDateFormat.getDateFormat(this);
        TextView date_view = findViewById(R.id.dateTextView);
        date_view.setText(dfDate.format(date));
    }

    private TickReceiver receiver;
    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate; without this the registration would outlive
        // the activity and keep calling initDispTime on a destroyed screen.
        this.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onInformationPositive(Bundle arg) {
        try {
            Intent intent = new Intent(this.getApplicationContext(),
                    PediatricEmergencyActivity.class);
            startActivity(intent);

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions 0 to 3 map to the hospital, user info, My Karte and My Contact screens; any
        // other position starts nothing.
        switch (position){
            case 0:

                // 搬送先病院
                startActivity(new Intent(getApplicationContext(), Step2.class));
                break;
            case 1:
                // USER情報
                startActivity(new Intent(getApplicationContext(), UserInfoActivity.class));
                break;
            case 2:
                // My Karte
                startActivity(new Intent(getApplicationContext(), MyKarteActivity.class));
                break;
            case 3:
                // My Contact
                startActivity(new Intent(getApplicationContext(), MyContactActivity.class));
                break;
        }
    }

    @Override
    public void onCancel() {
        // no processing
    }

    @Override
    public void onPediatricEmergencyDialogPositive(Bundle arg) {
        try {
            Intent intent = new Intent(this.getApplicationContext(),
                    PediatricEmergencyActivity.class);
            startActivity(intent);

        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));

        }
    }

    /**
     * Static so it holds no hidden outer reference; it keeps an explicit activity reference and
     * refreshes that activity's time labels on each tick, logging any exception instead of letting
     * it escape onReceive.
     */
    private static class TickReceiver extends BroadcastReceiver {
        private ScreenLockActivity screenLock = null;

        private TickReceiver(ScreenLockActivity screenLock) {
            super();
            this.screenLock = screenLock;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                screenLock.initDispTime();
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
    }
}
