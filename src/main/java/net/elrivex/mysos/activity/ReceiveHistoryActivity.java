/*
 * Shows the receive history, either as the full list or as one message opened by id. On first
 * creation, an intent with any extras leads to startReceiveHistoryItemFragment. That method loads
 * the row from MySosDb, updates its flag and passes date, message and HTML text to
 * ReceiveHistoryItemFragment. Without extras, ReceiveHistoryListFragment is shown instead. The
 * back button pops a back stack entry if one exists and otherwise closes the activity.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.fragment.ReceiveHistoryItemFragment;
import net.elrivex.mysos.fragment.ReceiveHistoryListFragment;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

public class ReceiveHistoryActivity extends BaseFragmentActivity implements
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private static final String TAG = "ReceiveHistoryActivity";
    /**
     * The application-wide MySosDb taken from MySosApplication in onCreate.
     */
    private MySosDb mySosDb;

    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        mySosDb = getMySosDb();
        setContentView(R.layout.receive_history);

        // Fragments are added only on first creation; after recreation the fragment manager
        // restores the one already added, and adding again would place a second copy on top.
        if(icicle == null) {
            final Intent intent = getIntent();

                    // Any extras select the item view, even without a message id, in which case
                    // the id defaults to 0.
                    if (intent != null && intent.getExtras() != null) {

                        startReceiveHistoryItemFragment(intent);

                    } else {
                        final ReceiveHistoryListFragment fragment = new ReceiveHistoryListFragment();
                        getSupportFragmentManager().beginTransaction().
                                add(R.id.main_fragment, fragment).commit();
                    }

        }

        final ImageButton backBtn = (ImageButton) this.findViewById(R.id.img_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragments added in this class skip the back stack, so with only them the
                // count is 0 and the button finishes the activity.
                if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                    getSupportFragmentManager().popBackStack();  // バックボタンが押されたことにする
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public MySosDb getMySosDb() {
        return ((MySosApplication) getApplication()).getMySosDb();
    }

    /**
     * 受信履歴アイテムFragment起動
     */
    private void startReceiveHistoryItemFragment(final Intent intent) {
        // The cursor is closed in finally whether loading succeeds or fails.
        Cursor cursor = null;
        try {

            // Reads the long extra that PushReceiver attaches to its dialog intent; when it is
            // absent the id is 0.
            final long msgId = intent.getLongExtra("INTENT_KEY_RECEIVE_LIST_MSG_ID", 0L);
            cursor = mySosDb.selectReceiveHistory(msgId);
            // The moveToFirst result is only logged. An empty cursor makes the reads below throw,
            // and the catch records that to Crashlytics and finishes the activity.
            boolean isEOf = cursor.moveToFirst();
            FirebaseCrashlytics.getInstance().
                    log("startReceiveHistoryItemFragment().msgId:" + msgId + " isEOf:" + isEOf);

            // The flag is set to 0 before the row is read, so it changes even when reading then
            // fails.
            mySosDb.updateReceiveHistoryAlreadyFlg(msgId, 0L);
            // messagesenddate is stored as a long and formatted with the app's locale.
            String sendDatetime = Util.getFormattedDateYMDEHM(cursor.getLong(cursor.getColumnIndexOrThrow("messagesenddate")), Common.getLocale(this));
            String message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
            String htmlText = cursor.getString(cursor.getColumnIndexOrThrow("htmltext"));

            final Bundle bundle = new Bundle();
            bundle.putString("SEND_ITEM_FRAGMENT_DATE", sendDatetime);
            bundle.putString("SEND_ITEM_FRAGMENT_MESSAGE", message);
            bundle.putString("SEND_ITEM_FRAGMENT_HTML", htmlText);

            final ReceiveHistoryItemFragment fragment = new ReceiveHistoryItemFragment();
            fragment.setArguments(bundle);
            // Added without the back stack, so back closes the activity rather than returning to a
            // list.
            getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).commit();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LogEx.d(TAG, Log.getStackTraceString(e));
            finish();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Returning true consumes long presses, so no further handling runs.
        return true;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
