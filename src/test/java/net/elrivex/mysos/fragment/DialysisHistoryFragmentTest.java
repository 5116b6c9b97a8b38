/*
 * Robolectric tests of the dialysis history screen that get a fresh HealthServer before each test
 * and stop it afterwards. Each test prepares one condition: a record queued on the server, one
 * record kept in MySosDb through keepOneRecord, no active network, or a base URL on which nothing
 * listens. It then builds DialysisHistoryServiceActivity and waits with HealthServer.await before
 * asserting on the RecyclerView, the database or the empty view. The click test lays the list out
 * by hand so that a row exists, and then builds DialysisDetailActivity from the intent that the
 * click started.
 */
package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.DialysisDetailActivity;
import net.elrivex.mysos.activity.DialysisHistoryServiceActivity;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.dto.DialysisItem;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Dialysis history (opened from its notification): the list follows the server stand-in: a record the
 * clinic sent is listed and opens its items; with none, a history kept from before is cleared and the
 * empty note shows; when the server can't be reached, the kept history stays listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DialysisHistoryFragmentTest {

    /**
     * Records are queued through this object's server member under its userId before the activity
     * is built.
     */
    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clinicsRecordIsListedAndOpens() {
        // The record carries its date with dashes and one item, and the list is expected to show
        // that date as Util.getFormattedDate renders "2026/03/02" with the yyyy/MM/dd pattern.
        server.server.addDialysis(server.userId, "{\"clinicname\":\"Kita Dialysis Clinic\",\"date\":\"2026-03-02\","
                + "\"items\":[{\"name\":\"Dry weight\",\"value\":\"58.0\",\"alignment\":\"1\"}]}");
        DialysisHistoryServiceActivity activity = Robolectric.buildActivity(DialysisHistoryServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dialysisHistoryList);
        // The test waits until the clinic name is listed before checking the date, so both checks
        // run against a filled list.
        HealthServer.await(() -> HealthServer.listShows(list, "Kita Dialysis Clinic"));
        assertTrue(HealthServer.listShows(list, Util.getFormattedDate(activity, "2026/03/02", "yyyy/MM/dd")));

        // A RecyclerView has no child views until it is measured and laid out, so an exact 480 by
        // 800 pass is needed for getChildAt(0) to return the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the row click started, so the detail screen is
        // built from whatever that intent carries.
        DialysisDetailActivity detail = Robolectric.buildActivity(DialysisDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(Util.getFormattedDate(activity, "2026/03/02", "yyyy/MM/dd"), ((TextView) detail.findViewById(R.id.dialysisDate)).getText().toString());
        ListView items = detail.findViewById(R.id.dialysisDetailList);
        // getView(0, null, items) builds the first detail row straight from the adapter, with no
        // layout pass, and checks it shows the item value 58.0.
        assertTrue(HealthServer.shows(items.getAdapter().getView(0, null, items), "58.0"));
    }

    @Test
    public void serverWithoutHistoryClearsTheKeptOne() {
        // Nothing is queued on the server in this test, so the kept record can only disappear
        // through the screen's own fetch.
        MySosDb db = keepOneRecord();
        assertEquals(1, db.getDialysisHistory().size());

        DialysisHistoryServiceActivity activity = Robolectric.buildActivity(DialysisHistoryServiceActivity.class).setup().get();
        HealthServer.await(() -> db.getDialysisHistory().isEmpty());

        assertEquals(0, db.getDialysisHistory().size());
        // With the history gone, the adapter holds no rows at all and the empty view is shown
        // instead.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.dialysisHistoryList)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void keptHistoryOfflineEndsInOneFooter() {
        keepOneRecord();
        Context app = ApplicationProvider.getApplicationContext();
        // A null active network makes the connectivity manager report no connection before the
        // screen is built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        DialysisHistoryServiceActivity activity = Robolectric.buildActivity(DialysisHistoryServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dialysisHistoryList);
        // Waiting only for a non-empty adapter lets the exact count of 2 that follows catch a
        // footer that was added more than once.
        HealthServer.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount()); // the record and one footer
    }

    @Test
    public void unreachableServerKeepsTheKeptHistory() {
        MySosDb db = keepOneRecord();
        System.setProperty(WebAPI.PROP_BASE_URL, "http://127.0.0.1:1/"); // nothing answers there

        DialysisHistoryServiceActivity activity = Robolectric.buildActivity(DialysisHistoryServiceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.dialysisHistoryList);
        HealthServer.await(() -> list.getAdapter().getItemCount() > 0);

        // After the failed fetch the database still holds its single record, and the list still
        // shows it by its clinic name.
        assertEquals(1, db.getDialysisHistory().size());
        assertTrue(HealthServer.listShows(list, "Old clinic"));
    }

    /** Stores one dialysis record, as an earlier fetch kept it. */
    private static MySosDb keepOneRecord() {
        Dialysis old = new Dialysis();
        old.setClinicname("Old clinic");
        old.setDate("2026-01-01");
        DialysisItem weight = new DialysisItem();
        weight.setName("Dry weight");
        weight.setValue("58.0");
        old.setItems(Collections.singletonList(weight));
        // The database is opened on the application context and returned, so tests can read the
        // kept history before and after the screen runs.
        MySosDb db = new MySosDb(ApplicationProvider.getApplicationContext());
        db.insertDialysisHistory(Collections.singletonList(old));
        return db;
    }
}
