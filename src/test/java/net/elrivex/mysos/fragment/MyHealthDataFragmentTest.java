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

    @Test
    public void teamUserSeesLatestValuesFromTheServer() throws Exception {
        PreferenceUtil.setTeamId(context, "T1");
        server.post("set_weight_man", "weight", "62.5", "bodyfat", "21.3", "date", "2026-12-01 08:30");
        server.post("set_bp_measure_man", "high", "128", "low", "84", "hr", "66", "date", "2026-12-01 08:35");

        MyKarteActivity karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        RecyclerView list = karte.findViewById(R.id.recycler_view);
        HealthServer.await(() -> HealthServer.listShows(list, "62.50") && HealthServer.listShows(list, "128 / 84"));

        assertTrue(HealthServer.listShows(list, "62.50"));
        assertTrue(HealthServer.listShows(list, "21.3"));
        assertTrue(HealthServer.listShows(list, "128 / 84"));
        assertEquals("62.5", PreferenceUtil.getWeightValue(context));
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
        HealthServer.await(() -> false);

        assertEquals(View.VISIBLE, karte.findViewById(R.id.my_health_account_register).getVisibility());
        assertEquals(View.GONE, karte.findViewById(R.id.recycler_view).getVisibility());
    }
}
