/*
 * Tests entering health check results by hand, from the examination list through the input and
 * data screens. setUp builds the list screen that every helper works from. openInput goes add
 * button, then menu, then first entry, then the intent started for a result, and builds the input
 * screen from it. Each save is checked twice: on the server through api/get_examination2.aspx, and
 * on screen after the input screen's result code is handed back with receiveResult. Edits and
 * deletions go through the data screen's header edit button, reusing the same input screen.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.ExaminationResultFragment;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Health check results entered by hand: the add button of the examination list opens the input
 * screen, the saved course goes to the server stand-in and comes back into the list through the
 * local examination database; the header fields are required.
 */
@RunWith(RobolectricTestRunner.class)
public class ExaminationEditActivityTest {

    private KarteServer server;
    /**
     * Shared by the helpers; openInput reads the intents this screen starts.
     */
    private MedicalExaminationActivity list;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        list = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        // Runs the list's posted startup work before any test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ExaminationEditActivity openInput() {
        list.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first entry of the menu that the add button opens leads to the input screen. The
        // AlertDialog list accepts a null view for the click.
        menu.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent queued, so tests can take it later with
        // getNextStartedActivityForResult and return the input screen's result to it.
        return Robolectric.buildActivity(ExaminationEditActivity.class, shadowOf(list).peekNextStartedActivityForResult().intent)
                .setup().get();
    }

    /** Types into the row of an item code as the user does: focus first, then the text. */
    private static void enter(ExaminationEditActivity edit, String code, String value) {
        // Each input row is found by the item code set as its tag inside examination_edit_content.
        EditText field = edit.findViewById(R.id.examination_edit_content).findViewWithTag(code);
        field.requestFocus();
        field.setText(value);
    }

    @Test
    public void enteredResultIsStoredAndListed() throws Exception {
        ExaminationEditActivity edit = openInput();
        IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        // The ITEM00A row opens a date picker when clicked rather than taking typed text.
        edit.findViewById(R.id.examination_edit_content).findViewWithTag("ITEM00A").performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 3 is the fourth month; the list later shows it as
        // 04 in month/day/year order.
        date.updateDate(2024, 3, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter(edit, "ITEM00B", "45");
        enter(edit, "ITEM00C", "Central Clinic");
        enter(edit, "ITEM00D", "Basic course");
        enter(edit, "C110220", "61.5");
        edit.findViewById(R.id.new_save_button).performClick();
        // Saving calls the server asynchronously, and the screen finishes only after that, so the
        // test waits for isFinishing.
        waitFor(edit::isFinishing);

        // Reads the stored courses back from the server. Exactly one must exist, and it must hold
        // both the clinic name and the typed value.
        JSONArray stored = server.post("api/get_examination2.aspx", "last_update", "0").getJSONArray("course");
        assertEquals(1, stored.length());
        assertTrue(stored.toString(), stored.toString().contains("Central Clinic"));
        assertTrue(stored.toString(), stored.toString().contains("61.5"));

        // Hands the input screen's result code to the list, as the framework would on return. The
        // list then reloads from the local examination database.
        shadowOf(list).receiveResult(request.intent, shadowOf(edit).getResultCode(), null);
        ListView courses = list.findViewById(R.id.examination_list);
        waitFor(() -> shownText(courses).contains("Central Clinic"));
        assertTrue(shownText(courses), shownText(courses).contains("04/10/2024"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the data screen lists every entered group without scrolling
    public void listedResultOpensWithItsValuesAndIsDeleted() throws Exception {
        ExaminationEditActivity edit = openInput();
        IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        edit.findViewById(R.id.examination_edit_content).findViewWithTag("ITEM00A").performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter(edit, "ITEM00B", "45");
        enter(edit, "ITEM00C", "Central Clinic");
        enter(edit, "ITEM00D", "Basic course");
        enter(edit, "C110220", "61.5");
        // HDL cholesterol, urine protein and blood, platelets, white blood cells, hemoglobin, red blood
        // cells and the comments: each is saved, shown on the data screen and read back for editing
        String[][] rows = {{"C400220", "48"}, {"C423211", "1+"}, {"C423220", "2+"}, {"C427260", "23.4"},
                {"C426510", "5800"}, {"C426520", "14.1"}, {"C426250", "452"}, {"C910000", "No remarks"}};
        // Each group row is typed as the user would, through the same focus-then-text helper.
        for (String[] row : rows) {
            enter(edit, row[0], row[1]);
        }
        edit.findViewById(R.id.new_save_button).performClick();
        waitFor(edit::isFinishing);
        shadowOf(list).receiveResult(request.intent, shadowOf(edit).getResultCode(), null);
        ListView courses = list.findViewById(R.id.examination_list);
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getCount() > 0);

        // Opens the only course on the data screen, which is started for a result.
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        ExaminationDataActivity data = Robolectric.buildActivity(ExaminationDataActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // lvExp is the data screen's expandable list. The tall-screen qualifier keeps every group
        // rendered, so shownText sees them all.
        String shown = shownText(data.findViewById(R.id.lvExp));
        assertTrue(shown, shown.contains("61.5") && shown.contains("Weight") && shown.contains("Body"));
        assertTrue(shown, shown.contains("HDL cholesterol") && shown.contains("Platelets"));
        assertTrue(shown, shown.contains("White blood cells") && shown.contains("Hemoglobin") && shown.contains("Red blood cells"));

        // The header edit button reopens the input screen, filled with the course's stored values.
        data.findViewById(R.id.header_edit_button).performClick();
        edit = Robolectric.buildActivity(ExaminationEditActivity.class, shadowOf(data).getNextStartedActivityForResult().intent)
                .setup().get();
        EditText weight = edit.findViewById(R.id.examination_edit_content).findViewWithTag("C110220");
        assertEquals("61.5", weight.getText().toString());
        // Each value must appear both on the data screen and, unchanged, in its input field.
        for (String[] row : rows) {
            assertTrue(shown, shown.contains(row[1]));
            assertEquals(row[1], ((EditText) edit.findViewById(R.id.examination_edit_content).findViewWithTag(row[0])).getText().toString());
        }
        edit.findViewById(R.id.examination_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        // A deleted course ends with RESULT_DELETE and leaves no course on the server.
        assertEquals(ExaminationResultFragment.RESULT_DELETE, shadowOf(edit).getResultCode());
        assertEquals(0, server.post("api/get_examination2.aspx", "last_update", "0").getJSONArray("course").length());
    }

    @Test
    public void clearedGroupLeavesTheDataScreenAfterTheEdit() throws Exception {
        // Files a course straight on the server, with a dashed date, a weight row and a C400220
        // row. The list then syncs it in.
        server.post("api/set_examination.aspx", "course_date", "2024-04-10", "ITEM00B", "45", "ITEM00C", "Central Clinic",
                "ITEM00D", "Basic course", "C110220", "61.5", "C400220", "48");
        MedicalExaminationActivity courses = Robolectric.buildActivity(MedicalExaminationActivity.class).setup().get();
        ListView rows = courses.findViewById(R.id.examination_list);
        // Header and footer views count in the adapter, so they are subtracted to check for
        // exactly one course row.
        waitFor(() -> rows.getAdapter() != null
                && rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ExaminationDataActivity data = Robolectric.buildActivity(ExaminationDataActivity.class,
                shadowOf(courses).getNextStartedActivityForResult().intent).setup().get();

        data.findViewById(R.id.header_edit_button).performClick();
        IntentForResult request = shadowOf(data).getNextStartedActivityForResult();
        ExaminationEditActivity edit = Robolectric.buildActivity(ExaminationEditActivity.class, request.intent).setup().get();
        // Clearing the field empties that item. Its group then has no values left.
        enter(edit, "C400220", "");
        edit.findViewById(R.id.new_save_button).performClick();
        waitFor(edit::isFinishing);
        // The result intent is passed as well, so the data screen can refresh from what the input
        // screen returned.
        shadowOf(data).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        View items = data.findViewById(R.id.lvExp);
        // Once the cleared item is gone, its whole group heading (Lipids) is gone too, while the
        // weight group stays.
        waitFor(() -> !shownText(items).contains("HDL cholesterol"));
        assertTrue(shownText(items), shownText(items).contains("Weight") && !shownText(items).contains("Lipids"));
    }

    @Test
    public void headerFieldsAreRequired() throws Exception {
        ExaminationEditActivity edit = openInput();
        // Only the clinic name is filled, so course name and date are missing.
        enter(edit, "ITEM00C", "Central Clinic");
        edit.findViewById(R.id.new_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The error text names each missing required field and leaves out the one that was given.
        TextView error = edit.findViewById(R.id.examination_text_err);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString().contains(edit.getString(R.string.NotInputMedicalCheckupCourseName)));
        assertTrue(error.getText().toString().contains(edit.getString(R.string.NotInputDate)));
        assertFalse(error.getText().toString().contains(edit.getString(R.string.NotInputMedicalCheckupClinicName)));
        assertFalse(edit.isFinishing());
        // A failed check neither finishes the screen nor sends anything to the server.
        assertEquals(0, server.post("api/get_examination2.aspx", "last_update", "0").getJSONArray("course").length());
    }
}
