/*
 * Drives the clinic tab of the examination results screen against a KarteServer. Courses are
 * either posted through the set endpoint or added straight into the server for the current user
 * id. openClinicTab waits for the first tab to show a condition, then switches to the clinic tab
 * and returns its fragment. The tests find cells by their shown text with cellShowing and click
 * them. Value cells open a detail dialog in the fragment's child fragment manager, and grade cells
 * start the grading screen. Other tests check that each course's values keep their own item names,
 * that the picture button leads to the image list and QR joining, and what the tab shows with no
 * data.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.tap;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.ClinicExaminationFragment;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.view.Cell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The clinic tab of the examination results: the courses the server stand-in keeps are laid out
 * one column each, a tapped value opens its detail (coloured by its level, with the reference
 * range), a tapped overall grade opens the grading; with no course the tab says there is no data.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalExaminationActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the results screen, waits until the first tab shows {@code done}, then opens the clinic tab. */
    private static ClinicExaminationFragment openClinicTab(java.util.function.Predicate<MedicalExaminationActivity> done) {
        MedicalExaminationActivity screen = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        waitFor(() -> done.test(screen));
        screen.findViewById(R.id.clinicExaminationTab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ViewPager) screen.findViewById(R.id.viewPager)).computeScroll(); // the frame that ends the page change (none is drawn here)
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ClinicExaminationFragment && page.isAdded()) {
                return (ClinicExaminationFragment) page;
            }
        }
        throw new AssertionError("no clinic tab");
    }

    /**
     * Searches depth first and returns the first Cell whose detail text equals the given text
     * exactly, or null. Callers chain findViewById onto the result, so text that is not shown
     * fails with a NullPointerException.
     */
    private static Cell cellShowing(View root, String text) {
        if (root instanceof Cell && text.equals(((Cell) root).getDetailText())) {
            return (Cell) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Cell found = cellShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storedCourseIsShownAndValueOpensItsDetail() throws Exception {
        // The fields are sent as key and value pairs: course date, age 45, clinic name, course
        // name and one item valued 61.5.
        server.post("api/set_examination.aspx", "course_date", "2024-04-10", "ITEM00B", "45", "ITEM00C", "Central Clinic",
                "ITEM00D", "Basic course", "C110220", "61.5");
        ClinicExaminationFragment clinic = openClinicTab(
                screen -> shownText(screen.findViewById(R.id.examination_list)).contains("Central Clinic"));
        View results = clinic.requireView().findViewById(R.id.resultLayout);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertTrue(shownText(results).contains("Basic course"));
        // The age of 45 is shown as "45 years old".
        assertTrue(shownText(results).contains("45 years old"));

        cellShowing(results, "61.5").findViewById(R.id.cellTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one dialog has been opened, so the detail dialog is the first child fragment.
        Dialog detail = ((DialogFragment) clinic.getChildFragmentManager().getFragments().get(0)).getDialog();
        assertEquals("61.5", ((TextView) detail.findViewById(R.id.detailTextView1)).getText().toString());
    }

    @Test
    public void clinicGradeOpensGradingAndValueDetailShowsLevelAndReference() {
        // The course has the overall grade "C" and one LDL item valued 180, with level "H" and
        // reference "60-139", so both a grade cell and a value cell can be tapped.
        server.server.addClinicCourse(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()), "{\"clinicid\":\"C01\","
                + "\"clinicname\":\"Kita Clinic\",\"code\":\"K1\",\"name\":\"Full course\",\"date\":\"2024-05-01\",\"age\":\"45\","
                + "\"manualflg\":\"0\",\"mynaflg\":\"0\",\"totalgrade\":{\"grade\":\"C\",\"abnormality\":\"1\"},\"group\":[{\"code\":\"G1\","
                + "\"name\":\"Lipids\",\"namebyclinic\":\"Lipids\",\"sortnum\":\"1\",\"item\":[{\"code\":\"C410000\",\"displayname\":\"LDL\","
                + "\"unit\":\"mg/dL\",\"description\":\"\",\"graph\":\"0\",\"alignment\":\"1\",\"value\":\"180\",\"reference\":\"60-139\","
                + "\"level\":\"H\",\"namebyclinic\":\"LDL\",\"sortnum\":\"1\"}]}],\"grading\":[{\"Item\":\"Lipids\",\"Grade\":\"C\"}]}");
        ClinicExaminationFragment clinic = openClinicTab(
                screen -> shownText(screen.findViewById(R.id.examination_list)).contains("Kita Clinic"));
        View results = clinic.requireView().findViewById(R.id.resultLayout);

        // The grade cell shows "C". Tapping it starts the grading screen with the course's clinic
        // id and course code as extras.
        cellShowing(results, "C").findViewById(R.id.cellTextView).performClick();
        Intent grading = shadowOf(clinic.requireActivity()).getNextStartedActivity();
        assertEquals(ExaminationTotalGradeActivity.class.getName(), grading.getComponent().getClassName());
        assertEquals("C01", grading.getStringExtra("clinic_id"));
        assertEquals("K1", grading.getStringExtra("course_code"));
        ExaminationTotalGradeActivity grade = Robolectric.buildActivity(ExaminationTotalGradeActivity.class, grading).setup().get();
        waitFor(() -> shownText(grade.findViewById(R.id.grade_container1)).contains("Lipids"));
        assertEquals("C", ((TextView) grade.findViewById(R.id.grade_value)).getText().toString());

        cellShowing(results, "180").findViewById(R.id.cellTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog detail = ((DialogFragment) clinic.getChildFragmentManager().getFragments().get(0)).getDialog();
        TextView value = detail.findViewById(R.id.detailTextView1);
        assertEquals("LDL", ((TextView) detail.findViewById(R.id.titleTextView)).getText().toString());
        // An item with level "H" is shown in R.color.red.
        assertEquals(ContextCompat.getColor(value.getContext(), R.color.red), value.getCurrentTextColor());
        // The second detail line is the ReferenceValue label followed directly by the range, here
        // "60-139".
        assertEquals(value.getContext().getString(R.string.Common_ReferenceValue) + "60-139",
                ((TextView) detail.findViewById(R.id.detailTextView2)).getText().toString());
    }

    /**
     * Builds item JSON that uses the name as code, display name and clinic name. Unit,
     * description, reference and level are left empty.
     */
    private static String item(String name, String value) {
        return "{\"code\":\"" + name + "\",\"displayname\":\"" + name + "\",\"unit\":\"\",\"description\":\"\",\"graph\":\"0\","
                + "\"alignment\":\"1\",\"value\":\"" + value + "\",\"reference\":\"\",\"level\":\"\",\"namebyclinic\":\"" + name + "\",\"sortnum\":\"1\"}";
    }

    /**
     * Adds a course of clinic C01 whose name equals its code. The grade and grading are empty, so
     * no grade cell competes with the value cells.
     */
    private void addCourse(String code, String date, String items) {
        server.server.addClinicCourse(PreferenceUtil.getUserId(ApplicationProvider.getApplicationContext()), "{\"clinicid\":\"C01\","
                + "\"clinicname\":\"Kita Clinic\",\"code\":\"" + code + "\",\"name\":\"" + code + "\",\"date\":\"" + date + "\",\"age\":\"45\","
                + "\"manualflg\":\"0\",\"mynaflg\":\"0\",\"totalgrade\":{\"grade\":\"\",\"abnormality\":\"\"},\"group\":[{\"code\":\"G1\","
                + "\"name\":\"Lipids\",\"namebyclinic\":\"Lipids\",\"sortnum\":\"1\",\"item\":[" + items + "]}],\"grading\":[]}");
    }

    /**
     * Earlier dialogs stay in the child fragment manager, so the newest one, the last in the list,
     * is the dialog this tap opened.
     */
    private static String tappedTitle(ClinicExaminationFragment clinic, String value) {
        cellShowing(clinic.requireView().findViewById(R.id.resultLayout), value).findViewById(R.id.cellTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> shown = clinic.getChildFragmentManager().getFragments();
        return ((TextView) ((DialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void valueOfEachCourseOpensWithItsOwnItemName() {
        // Two courses with different items share one layout. Value 52 must open "HDL" and not the
        // name at the same position in the other course.
        addCourse("K1", "2024-05-01", item("LDL", "180") + "," + item("HDL", "52"));
        addCourse("K2", "2024-06-01", item("HbA1c", "6.1"));
        ClinicExaminationFragment clinic = openClinicTab(
                screen -> shownText(screen.findViewById(R.id.examination_list)).contains("Kita Clinic"));
        assertEquals("HDL", tappedTitle(clinic, "52"));
        assertEquals("HbA1c", tappedTitle(clinic, "6.1"));
    }

    @Test
    public void imageButtonOpensTheImageListWhoseSendButtonOpensJoinQr() {
        // The autofocus camera feature is turned on before the screen opens.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
        PreferenceUtil.setTermsFlag(ApplicationProvider.getApplicationContext(), "0"); // terms and policy agreed
        PreferenceUtil.setPolicyMySosFirstFlag(ApplicationProvider.getApplicationContext(), true);
        ClinicExaminationFragment clinic = openClinicTab(
                screen -> screen.findViewById(R.id.examination_no_data).getVisibility() == View.VISIBLE);
        tap(clinic.requireView().findViewById(R.id.examination_picture));
        Intent started = shadowOf(clinic.requireActivity()).getNextStartedActivity();
        assertEquals(ExaminationDicomListActivity.class.getName(), started.getComponent().getClassName());
        // With no course there is no course date, so the image list is started with an empty
        // course_date extra.
        assertEquals("", started.getStringExtra("course_date"));
        ExaminationDicomListActivity images = Robolectric.buildActivity(ExaminationDicomListActivity.class, started).setup().get();
        tap(images.findViewById(R.id.transmission_button));
        // The image list's send button starts JoinQrActivity for a result.
        assertEquals(JoinQrActivity.class.getName(),
                shadowOf(images).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void noCourseSaysNoData() {
        ClinicExaminationFragment clinic = openClinicTab(
                screen -> screen.findViewById(R.id.examination_no_data).getVisibility() == View.VISIBLE);
        View view = clinic.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_data).getVisibility());
        // With no course, the no-data view is shown and the result layout is removed from the
        // layout as GONE.
        assertEquals(View.GONE, view.findViewById(R.id.resultLayout).getVisibility());
    }
}
