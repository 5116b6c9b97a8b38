/*
 * Checks the step history screen against a HealthServer that is started before each test and
 * stopped after it. One test posts today's step count and then reads the list, the total, the
 * average and the graph URL. The other posts nothing and expects the "no list" text and a dash.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Step history: the week's steps the server stand-in holds, with total, average and graph; a week with none. */
@RunWith(RobolectricTestRunner.class)
public class StepHistoryActivityTest {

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
    public void showsThisWeeksStepsWithTotalAverageAndGraph() throws Exception {
        // Today's date is formatted with Locale.ROOT, so the digits stay ASCII whatever the
        // default locale is, and the entry falls in the current week.
        server.post("set_step_man", "step", "4200", "date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        StepHistoryActivity activity = Robolectric.buildActivity(StepHistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.step_list_layout);
        // The adapter is set only once the server's reply has been handled, so the test waits for
        // it before counting rows.
        HealthServer.await(() -> list.getAdapter() != null);

        // The ListView wraps its adapter to hold headers or footers, so the wrapped adapter is
        // what gives the row count without them: one day here.
        assertEquals(1, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        // With a single entry of 4200, the total and the average are both 4,200, shown with a
        // thousands separator.
        assertEquals("4,200", ((TextView) activity.findViewById(R.id.step_total_value)).getText().toString());
        assertEquals("4,200", ((TextView) activity.findViewById(R.id.step_avg_value)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.step_not_list_text).getVisibility());
        String graph = shadowOf((WebView) activity.findViewById(R.id.step_container)).getLastLoadedUrl();
        // The graph is a web page loaded from base_uri plus "graph/step?"; its query string is not
        // checked.
        assertTrue(graph, graph.startsWith(activity.getString(R.string.base_uri) + "graph/step?"));
    }

    @Test
    public void weekWithoutStepsShowsNoList() {
        StepHistoryActivity activity = Robolectric.buildActivity(StepHistoryActivity.class).setup().get();
        View none = activity.findViewById(R.id.step_not_list_text);
        // Nothing is posted, so the test waits for the screen to decide there is no data.
        HealthServer.await(() -> none.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, none.getVisibility());
        // The total shows a dash rather than 0 when there are no steps.
        assertEquals("-", ((TextView) activity.findViewById(R.id.step_total_value)).getText().toString());
    }
}
