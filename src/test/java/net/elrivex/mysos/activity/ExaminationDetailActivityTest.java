/*
 * Follows the path from the course list, through a course's result page, to
 * ExaminationDetailActivity, against a KarteServer built fresh for each test. Courses are put on
 * the server first, either posted through set_examination.aspx or added directly with
 * addClinicCourse. openItemOfFirstCourse then opens the course list, waits until it holds the
 * expected number of courses, opens the first one and taps its first item. The tests check that
 * the detail lists the item's value from every course. For an item flagged for a graph, they also
 * check that the graph page is loaded with its values.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The history of one examination item: a value tapped on a course's result page lists the values
 * of that item in every course the server stand-in keeps, under its graph page when the item has
 * one; the back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationDetailActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the first listed course's result page, once {@code count} courses are listed, and taps its first item. */
    private static ExaminationDetailActivity openItemOfFirstCourse(int count) {
        MedicalExaminationActivity list = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        ListView courses = list.findViewById(R.id.examination_list);
        // Headers and footers count as adapter rows, so they are subtracted; the wait ends only
        // when exactly count data rows are listed, for example 2 after two posts.
        waitFor(() -> courses.getAdapter() != null
                && courses.getAdapter().getCount() - courses.getHeaderViewsCount() - courses.getFooterViewsCount() == count);
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        // The course list starts the result page for a result, so its intent is taken from
        // getNextStartedActivityForResult.
        ExaminationDataActivity data = Robolectric.buildActivity(ExaminationDataActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();

        ExpandableListView items = data.findViewById(R.id.lvExp);
        // getPackedPositionForChild(0, 0) addresses the first item of the first group; it is
        // converted into the flat list position that performItemClick needs.
        items.performItemClick(null, items.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        ExaminationDetailActivity detail = Robolectric.buildActivity(ExaminationDetailActivity.class,
                shadowOf(data).getNextStartedActivity()).setup().get();
        // Running the main looper lets the detail's loading settle before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void tappedItemListsItsValuesOfEveryCourse() throws Exception {
        // Two courses of the same clinic and course name, a year apart, carrying the value 63.0
        // and then 61.5 under C110220.
        server.post("api/set_examination.aspx", "course_date", "2023-04-10", "ITEM00B", "44", "ITEM00C", "Central Clinic",
                "ITEM00D", "Basic course", "C110220", "63.0");
        server.post("api/set_examination.aspx", "course_date", "2024-04-10", "ITEM00B", "45", "ITEM00C", "Central Clinic",
                "ITEM00D", "Basic course", "C110220", "61.5");
        ExaminationDetailActivity detail = openItemOfFirstCourse(2);

        String shown = shownText(detail.findViewById(R.id.examination_list));
        // Both values must appear, so the detail must read the item across both courses and not
        // just the one tapped; the shown text serves as the failure message.
        assertTrue(shown, shown.contains("63.0") && shown.contains("61.5"));
        assertEquals(View.GONE, detail.findViewById(R.id.no_data).getVisibility());

        detail.findViewById(R.id.img_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void graphItemShowsItsGraphPage() {
        // The course is added directly to the server's data under the current user id; its single
        // item, 180 mg/dL with graph set to "1", is the first child of the first group, which
        // openItemOfFirstCourse taps.
        server.server.addClinicCourse(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()), "{\"clinicid\":\"C01\","
                + "\"clinicname\":\"Kita Clinic\",\"code\":\"K1\",\"name\":\"Full course\",\"date\":\"2024-05-01\",\"age\":\"45\","
                + "\"manualflg\":\"0\",\"mynaflg\":\"0\",\"totalgrade\":{\"grade\":\"\",\"abnormality\":\"\"},\"group\":[{\"code\":\"G1\","
                + "\"name\":\"Lipids\",\"namebyclinic\":\"Lipids\",\"sortnum\":\"1\",\"item\":[{\"code\":\"C410000\",\"displayname\":\"LDL\","
                + "\"unit\":\"mg/dL\",\"description\":\"\",\"graph\":\"1\",\"alignment\":\"1\",\"value\":\"180\",\"reference\":\"\","
                + "\"level\":\"H\",\"namebyclinic\":\"LDL\",\"sortnum\":\"1\"}]}]}");
        ExaminationDetailActivity detail = openItemOfFirstCourse(1);

        // The graph page is a WebView inside the fragment placed in examination_container; its URL
        // may be loaded later, so the test waits until one has been loaded.
        WebView graph = detail.getSupportFragmentManager().findFragmentById(R.id.examination_container).requireView()
                .findViewById(R.id.web_container);
        waitFor(() -> shadowOf(graph).getLastLoadedUrl() != null);
        // The loaded URL must carry the item's value as values=180, and the list below must still
        // show it.
        assertTrue(shadowOf(graph).getLastLoadedUrl(), shadowOf(graph).getLastLoadedUrl().contains("graph/med_exam/?values=180"));
        assertTrue(shownText(detail.findViewById(R.id.examination_list)).contains("180"));
    }
}
