/*
 * Opens the request history from the My Number portal link menu and checks that it shows what a
 * locally run HealthServer holds. It also checks that rows kept in the app's database are replaced
 * by the server's list. Loading is asynchronous, so each test waits on the adapter or the database
 * before asserting.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.FenraliaHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * My Number portal link: from its menu the user opens the request history, which lists what the server
 * stand-in holds, replacing what the app's database kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FenraliaSettingActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Goes through the menu row, as the user does, and checks that the started intent targets the
     * history screen before building it.
     */
    private static FenraliaHistoryActivity openHistory() {
        FenraliaSettingActivity menu = Robolectric.buildActivity(FenraliaSettingActivity.class).setup().get();
        menu.findViewById(R.id.getDataHisView).performClick();
        Intent history = shadowOf(menu).getNextStartedActivity();
        assertEquals(FenraliaHistoryActivity.class.getName(), history.getComponent().getClassName());
        return Robolectric.buildActivity(FenraliaHistoryActivity.class, history).setup().get();
    }

    @Test
    public void historyListsTheServersRequests() throws Exception {
        // One request is stored on the server before the screen asks for it.
        server.post("set_myna_import", "type", "1", "request_date", "2026-12-01 10:00");
        FenraliaHistoryActivity history = openHistory();
        RecyclerView list = history.findViewById(R.id.fenraliaHistoryList);
        HealthServer.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // The fetched list is also written to the database, one row for the one request.
        assertEquals(1, history.getMySosDb().selectFenraliaHistory().size());
        assertEquals(View.GONE, history.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void serverWithoutRequestsClearsTheKeptHistory() {
        // A local row that the server never had, written before the screen opens.
        FenraliaHistory old = new FenraliaHistory();
        old.setId("9");
        old.setType("1");
        old.setRequestDate("2026-01-01 09:00");
        new MySosDb(ApplicationProvider.getApplicationContext()).insertFenraliaHistory(Collections.singletonList(old));
        FenraliaHistoryActivity history = openHistory();
        // The server returns no requests, so the sync empties the table and the empty view shows.
        HealthServer.await(() -> history.getMySosDb().selectFenraliaHistory().isEmpty());

        assertEquals(0, history.getMySosDb().selectFenraliaHistory().size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.view_empty).getVisibility());
    }
}
