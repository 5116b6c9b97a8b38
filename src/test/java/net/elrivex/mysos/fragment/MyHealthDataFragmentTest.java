package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    /** Whether a row the list's adapter binds shows the text (rows below the screen's end included). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean listShows(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (HealthServer.shows(row.itemView, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void teamUserSeesLatestValuesFromTheServer() throws Exception {
        PreferenceUtil.setTeamId(context, "T1");
        server.post("set_weight_man", "weight", "62.5", "bodyfat", "21.3", "date", "2026-12-01 08:30");
        server.post("set_bp_measure_man", "high", "128", "low", "84", "hr", "66", "date", "2026-12-01 08:35");

        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> listShows(list, "62.50") && listShows(list, "128 / 84"));

        assertTrue(listShows(list, "62.50"));
        assertTrue(listShows(list, "21.3"));
        assertTrue(listShows(list, "128 / 84"));
        assertEquals("62.5", PreferenceUtil.getWeightValue(context));
    }

    @Test
    public void newTeamUserWithNoRecordsSeesEmptyValues() {
        PreferenceUtil.setTeamId(context, "T1");
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> listShows(list, "- / -"));

        assertTrue(listShows(list, "- / -"));
    }

    @Test
    public void userWithoutTeamSeesGuidanceInsteadOfList() {
        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        HealthServer.await(() -> false);

        assertEquals(View.VISIBLE, karte.findViewById(R.id.my_health_account_register).getVisibility());
        assertEquals(View.GONE, karte.findViewById(R.id.recycler_view).getVisibility());
    }
}
