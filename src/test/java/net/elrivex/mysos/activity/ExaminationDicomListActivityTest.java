/*
 * Tests the inspection image list and image viewer under Robolectric, against a KarteServer
 * created before each test. Each test files studies for the current user through addStudy. It then
 * opens the list with a course_date extra and polls with waitFor, because the list call is
 * asynchronous and only later fills the ListView or shows the no-data view. Row taps produce start
 * intents, which are read from the activity's shadow and used to build DicomImageViewActivity. The
 * viewer's loaded URL is then fetched directly to compare its bytes. Server errors are read from
 * the dialog fragment tagged TAG_WEB_API_ERROR.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * The inspection image list of a course and its image viewer, with studies the hospital side left on
 * the server stand-in: a stored study is listed and opens its viewer page, which the reload button
 * fetches anew; a course without studies says so; a study without image yet and a failed call show
 * an error. The send-to-clinic button is offered only when opened without a course date.
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationDicomListActivityTest {

    /**
     * The HTML stored as a study's image content. The viewer test reads it back as UTF-8 through
     * the WebView's loaded URL and compares it whole, so it must stay plain text.
     */
    private static final String PAGE = "<html><body>CT CHEST series 12 images</body></html>";

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        // These terms and policy flags are written before any activity is built, so every screen
        // opened later in the test reads these values.
        PreferenceUtil.setTermsFlag(ApplicationProvider.getApplicationContext(), "0");
        PreferenceUtil.setPolicyMySosFlag(ApplicationProvider.getApplicationContext(), "0");
        PreferenceUtil.setPolicyMySosFirstFlag(ApplicationProvider.getApplicationContext(), true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void addStudy(String uid, String date, String page) {
        // Files one study under the stored user id as key/value pairs. A null page files a study
        // with no image content, which the imageless-study test relies on. The date uses dashes
        // and a time, unlike the slash-separated course_date; the tests show that a study on the
        // course's day is listed and one on another day is not.
        server.server.addStudy(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()),
                page == null ? null : page.getBytes(StandardCharsets.UTF_8), "text/html", "clinicid", "C01",
                "clinicname", "Kita Clinic", "studyInstanceUID", uid, "studyDate", date, "modality", "CT",
                "patientsAge", "45", "bodyPartExamined", "CHEST", "numberOfImages", "12");
    }

    private static ExaminationDicomListActivity open(String courseDate) {
        // setup() runs the full create/start/resume sequence. An empty course_date means no course
        // date, which makes the send button visible.
        return Robolectric.buildActivity(ExaminationDicomListActivity.class,
                new Intent().putExtra("course_date", courseDate)).setup().get();
    }

    /** Opens the course's list, waits for its one row and taps it. */
    private static ExaminationDicomListActivity tapStudy(String courseDate) {
        ExaminationDicomListActivity list = open(courseDate);
        ListView rows = list.findViewById(R.id.dicom_list);
        // The list call answers asynchronously, so the test waits until the adapter exists and
        // holds exactly one row. performItemClick needs a row view, so getView builds a fresh one.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return list;
    }

    private static void waitForNoData(ExaminationDicomListActivity list) {
        // The no-data view becomes visible only after the list call has finished with nothing for
        // the date.
        waitFor(() -> list.findViewById(R.id.dicom_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void storedStudyOpensItsImagePageAndReloads() throws Exception {
        // Filed on the course's day, so it is the one row tapStudy waits for.
        addStudy("1.2.392.1", "2024-04-10 09:30:00", PAGE);
        ExaminationDicomListActivity list = tapStudy("2024/04/10");
        ListView rows = list.findViewById(R.id.dicom_list);
        // shownText gathers all text the row displays. Clinic name, modality, body part and image
        // count all come from the fields addStudy filed.
        String row = shownText(rows.getAdapter().getView(0, null, rows));
        assertTrue(row, row.contains("Kita Clinic") && row.contains("CT") && row.contains("CHEST") && row.contains("12"));

        // A tap makes its own server call (the imageless study gets its error from it), so the
        // viewer intent appears later. peek waits without taking it; the next line then consumes
        // it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent shown = shadowOf(list).getNextStartedActivity();
        assertEquals("1.2.392.1", shown.getStringExtra(ExaminationDicomListActivity.KEY_SELECT_STUDY_INSTANCE_UID));
        DicomImageViewActivity viewer = Robolectric.buildActivity(DicomImageViewActivity.class, shown).setup().get();
        ShadowWebView web = shadowOf((WebView) viewer.findViewById(R.id.webView));
        // Opens the URL the WebView last loaded straight over the network, proving the viewer
        // points at the stored page.
        try (InputStream in = new URL(web.getLastLoadedUrl()).openStream()) {
            assertEquals(PAGE, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals(viewer.getString(R.string.InspectionImage), ((TextView) viewer.findViewById(R.id.title)).getText().toString());

        // The reload button clears the WebView cache and loads the page again. The URL must still
        // lie under the server's files/ path.
        viewer.findViewById(R.id.rescue_update_Button).performClick();
        waitFor(web::wasClearCacheCalled);
        assertTrue(web.getLastLoadedUrl().startsWith(server.server.baseUrl() + "files/"));
    }

    @Test
    public void courseDataScreenListsTheCoursesImages() throws Exception {
        // Files a course on the server with an empty course_id, for the same day as the study
        // below; ITEM00B to ITEM00D are its header fields.
        server.post("api/set_examination.aspx", "course_id", "", "course_date", "2024/04/10", "ITEM00B", "45",
                "ITEM00C", "Central Clinic", "ITEM00D", "Basic course");
        addStudy("1.2.392.4", "2024-04-10 09:30:00", PAGE);
        MedicalExaminationActivity courses = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        ListView list = courses.findViewById(R.id.examination_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // getChildAt(0) is the first rendered row; the examination list starts the data screen for
        // a result.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ExaminationDataActivity data = Robolectric.buildActivity(ExaminationDataActivity.class,
                shadowOf(courses).getNextStartedActivityForResult().intent).setup().get();

        // The inspection button starts the image list for the opened course. That list must show
        // the study filed on the course's day.
        data.findViewById(R.id.inspection_button).performClick();
        ExaminationDicomListActivity images = Robolectric.buildActivity(ExaminationDicomListActivity.class,
                shadowOf(data).getNextStartedActivity()).setup().get();
        ListView rows = images.findViewById(R.id.dicom_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertTrue(shownText(rows.getAdapter().getView(0, null, rows)).contains("Kita Clinic"));
    }

    @Test
    public void twoQuickTapsOpenEachTappedStudy() {
        addStudy("1.2.392.5", "2024-04-10 09:30:00", PAGE);
        // Both studies fall on the same day at different times, so the list shows two rows.
        addStudy("1.2.392.6", "2024-04-10 10:30:00", PAGE);
        ExaminationDicomListActivity list = open("2024/04/10");
        ListView rows = list.findViewById(R.id.dicom_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // The second tap comes before the first one's started activity has been taken. Both must
        // still lead to a viewer.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Set<String> shown = new HashSet<>();
        // Drains started intents until both UIDs have been seen. A Set is used because the two
        // starts may arrive in either order.
        waitFor(() -> {
            Intent next = shadowOf(list).getNextStartedActivity();
            if (next != null) shown.add(next.getStringExtra(ExaminationDicomListActivity.KEY_SELECT_STUDY_INSTANCE_UID));
            return shown.size() == 2;
        });
    }

    @Test
    public void courseWithoutImagesSaysSo() {
        // Filed on a different day from the opened course, so the list for that course is empty.
        addStudy("1.2.392.2", "2024-05-01 10:00:00", PAGE);
        ExaminationDicomListActivity list = open("2024/04/10");
        waitForNoData(list);
        // With a course date given, the send button stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.transmission_button).getVisibility());
    }

    @Test
    public void withoutCourseDateOffersSending() {
        ExaminationDicomListActivity list = open("");
        waitForNoData(list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.transmission_button).getVisibility());
    }

    @Test
    public void studyReadOnTheSendAndReceiveScreenIsListedOnReturn() {
        // The device is given camera autofocus before the send button is pressed. The scan screen
        // is then started for a result.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        ExaminationDicomListActivity list = open("");
        waitForNoData(list);
        list.findViewById(R.id.transmission_button).performClick();
        // The request is kept so receiveResult can deliver the scan screen's answer to it.
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // The QR read there files the hospital's study for this user.
        addStudy("1.2.392.7", "2024-04-10 09:30:00", PAGE);
        // The result code is the ordinal of SELECT_NEW_INSPECTION. On it the list reloads and the
        // study filed in the meantime appears.
        shadowOf(list).receiveResult(scan, JoinQrActivity.JOIN_QR_RESULT_CODE.SELECT_NEW_INSPECTION.ordinal(), null);
        ListView rows = list.findViewById(R.id.dicom_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
    }

    @Test
    public void studyWithoutImageYetShowsTheServerError() {
        addStudy("1.2.392.3", "2024-04-10 09:30:00", null);
        ExaminationDicomListActivity list = tapStudy("2024/04/10");
        // Runs the posted work so the server's error dialog is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(errorShown(list).contains("ERR81004"));
        // The error keeps the viewer from starting.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void failedListCallShowsAnError() {
        // Stopping the inner server makes the list call fail, so the app's generic server error
        // text is shown.
        server.server.stop();
        assertTrue(errorShown(open("2024/04/10")).contains(
                ApplicationProvider.getApplicationContext().getString(R.string.SysServerErr)));
    }

    /**
     * The text of the error dialog the server's answer shows (the progress dialog shown while the
     * call runs is a dialog too, so the latest dialog is not waited for).
     */
    private static String errorShown(ExaminationDicomListActivity list) {
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_ERROR") != null);
        Dialog dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_ERROR")).getDialog();
        // The dialog's text is read from the framework's android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
