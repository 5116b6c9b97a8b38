package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthHistoryActivity;
import net.elrivex.mysos.activity.HealthSelectForRegistrationActivity;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.SetWeightManActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The health data page of the medical record screen: a signed-in (team) user sees the latest values the
 * server stand-in holds; a user with no team sees the sign-up guidance instead of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHealthDataFragmentTest {

    private HealthServer server;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teamUserSeesLatestValuesFromTheServer() throws Exception {
        // A team id marks the user as signed in; without it the page shows guidance instead of the
        // list.
        PreferenceUtil.setTeamId(context, "T1");
        server.post("set_weight_man", "weight", "62.5", "bodyfat", "21.3", "date", "2026-12-01 08:30");
        server.post("set_bp_measure_man", "high", "128", "low", "84", "hr", "66", "date", "2026-12-01 08:35");

        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        // Loading is asynchronous, so the test waits until both the weight and the blood pressure
        // values have arrived.
        HealthServer.await(() -> HealthServer.listShows(list, "62.50") && HealthServer.listShows(list, "128 / 84"));

        // A weight sent as "62.5" is shown with two decimals, "62.50", while body fat "21.3" is
        // shown as sent.
        assertTrue(HealthServer.listShows(list, "62.50"));
        assertTrue(HealthServer.listShows(list, "21.3"));
        assertTrue(HealthServer.listShows(list, "128 / 84"));
        // The screen also saves the latest weight to preferences, in the server's own form "62.5".
        assertEquals("62.5", PreferenceUtil.getWeightValue(context));
    }

    @Test
    public void weightEnteredFromTheAddButtonShowsOnReturn() {
        PreferenceUtil.setTeamId(context, "T1");
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        // "- / -" shows only after the list has loaded with no records, so waiting for it means
        // the page is ready.
        HealthServer.await(() -> HealthServer.listShows(list, "- / -"));

        karte.findViewById(R.id.floating_action_button).performClick();
        Intent toMenu = shadowOf(karte).getNextStartedActivity();
        HealthSelectForRegistrationActivity menu = Robolectric.buildActivity(HealthSelectForRegistrationActivity.class, toMenu).setup().get();
        ListView kinds = menu.findViewById(R.id.omron_settings_list);
        HealthServer.await(() -> kinds.getAdapter() != null);
        // Position 3 in the kind menu is the one that starts the weight entry screen checked
        // below.
        shadowOf(kinds).performItemClick(3);
        Intent toEntry = shadowOf(menu).getNextStartedActivity();
        SetWeightManActivity entry = Robolectric.buildActivity(SetWeightManActivity.class, toEntry).setup().get();
        ((EditText) entry.findViewById(R.id.weightText)).setText("64.2");
        entry.findViewById(R.id.rightTextView).performClick();
        // Saving posts to the server asynchronously, so the test waits until the entry screen
        // finishes itself.
        HealthServer.await(entry::isFinishing);

        ShadowActivity shadowEntry = shadowOf(entry);
        // Robolectric does not pass results between activities on its own. The entry's result is
        // handed to the menu, which must then finish, and the menu's result is handed to the
        // record screen so it reloads.
        shadowOf(menu).receiveResult(toEntry, shadowEntry.getResultCode(), shadowEntry.getResultIntent());
        assertTrue(menu.isFinishing());
        shadowOf(karte).receiveResult(toMenu, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        // The new weight "64.2" is expected as "64.20" once the record screen has reloaded.
        HealthServer.await(() -> HealthServer.listShows(list, "64.20"));

        assertTrue(HealthServer.listShows(list, "64.20"));
    }

    @Test
    public void weightHistoryShowsARecordWithoutBodyFat() throws Exception {
        PreferenceUtil.setTeamId(context, "T1");
        // The fields SetWeightManActivity sends when the body fat is left empty.
        server.post("set_weight_man", "id", "0", "weight", "58.4", "bodyfat", "", "manual_flg", "1",
                "date", String.valueOf(System.currentTimeMillis() / 1000));
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> HealthServer.listShows(list, "58.40"));

        // The row is created and bound straight from the adapter instead of being found among
        // laid-out children; 3 is passed both as the view type and as the position.
        RecyclerView.ViewHolder weightRow = list.getAdapter().createViewHolder(list, 3);
        list.getAdapter().bindViewHolder(weightRow, 3);
        weightRow.itemView.findViewById(R.id.row_history_layout).performClick();
        HealthHistoryActivity history = Robolectric.buildActivity(HealthHistoryActivity.class,
                shadowOf(karte).getNextStartedActivity()).setup().get();
        ListView records = history.findViewById(R.id.historyList);
        HealthServer.await(() -> records.getAdapter() != null);

        View record = records.getAdapter().getView(0, null, records);
        assertEquals("58.40", ((TextView) record.findViewById(R.id.row_health_value_1)).getText().toString());
        // The empty body fat is shown as "-" in the record's second value.
        assertEquals("-", ((TextView) record.findViewById(R.id.row_health_value_2)).getText().toString());
    }

    @Test
    public void tappingARowOpensItsHistory() {
        PreferenceUtil.setTeamId(context, "T1");
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> HealthServer.listShows(list, "- / -"));

        // Every start the record screen queued on its own is drained, so the next one read can
        // only come from the tap.
        while (shadowOf(karte).getNextStartedActivity() != null) {
            // screens the record page opened on its own (consent) are not the row's
        }
        // A finger on the body temperature row (its top, which the screen shows), as the window delivers it.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The tap lands at the row's horizontal centre, 20 pixels below its top, in window
        // coordinates.
        float x = at[0] + row.getWidth() / 2f, y = at[1] + 20;
        View window = karte.getWindow().getDecorView();
        // A down event at time 0 and an up event at 50 ms form a tap sent through normal touch
        // dispatch, so the list's own item touch handling decides what opens.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // The row's click is handled on the main looper, so it is run before reading the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(karte).getNextStartedActivity();
        assertEquals(HealthHistoryActivity.class.getName(), opened.getComponent().getClassName());
        // The row at adapter position 1 must open the history with health type 1.
        assertEquals(1, opened.getIntExtra("health_type", 0));
    }

    @Test
    public void newTeamUserWithNoRecordsSeesEmptyValues() {
        PreferenceUtil.setTeamId(context, "T1");
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> HealthServer.listShows(list, "- / -"));

        assertTrue(HealthServer.listShows(list, "- / -"));
    }

    @Test
    public void userWithoutTeamSeesGuidanceInsteadOfList() {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        // The condition never holds, so this only lets pending work run for as long as await waits
        // before the checks.
        HealthServer.await(() -> false);

        assertEquals(View.VISIBLE, karte.findViewById(R.id.my_health_account_register).getVisibility());
        assertEquals(View.GONE, karte.findViewById(R.id.recycler_view).getVisibility());
    }
}
