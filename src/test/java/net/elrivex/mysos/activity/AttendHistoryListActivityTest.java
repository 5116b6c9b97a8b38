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
 * The facility visit history says so when the server stand-in has no visit.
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
}
