package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;

import android.view.View;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The facility visit history lists the visits the server stand-in recorded, and says so when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendHistoryListActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noVisitShowsEmptyText() {
        AttendHistoryListActivity history = Robolectric.buildActivity(AttendHistoryListActivity.class).setup().get();
        waitFor(() -> history.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void recordedVisitIsListed() throws Exception {
        server.post("api/qrcheck.aspx", "code", "clinic-7");
        AttendHistoryListActivity history = Robolectric.buildActivity(AttendHistoryListActivity.class).setup().get();
        waitFor(() -> KarteServer.shownText(history.getWindow().getDecorView()).contains("clinic-7"));
    }
}
