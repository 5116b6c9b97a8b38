/*
 * Checks the detail screen of a medicine with no prescription. Before each test a medicine with a
 * comment is posted to a fresh KarteServer, the medicine list page is opened, and its first row is
 * clicked. The intent that click starts is captured, and each test builds the detail screen from
 * it. Edits and deletes are then checked both on the screen and in the server's stored records.
 * Handing RESULT_OK back for that same intent is what makes the list page reload.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static net.elrivex.mysos.activity.MedicineOtcActivityTest.listText;
import static net.elrivex.mysos.activity.MedicineOtcActivityTest.openMedicinePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicineOtcDetailFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A medicine bought over the counter, opened from the medicine page of My Karte: edited, and removed. */
@RunWith(RobolectricTestRunner.class)
public class MedicineOtcDetailActivityTest {

    /**
     * Lives from setUp to tearDown; every test reads the stored medicines back from it.
     */
    private KarteServer karte;
    /**
     * Kept open across the test so results can be handed back to it and the reload observed.
     */
    private MyKarteActivity karteActivity;
    /**
     * The intent the list row started; the tests build the detail screen from it and later answer
     * it.
     */
    private Intent started;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        karte.post("api/medicine.aspx", "id", "0", "prescriptionId", "0", "name", "Pabron", "comment", "for colds");
        karteActivity = openMedicinePage();
        // The row is clicked only after the list shows the posted name, so child 1 is that
        // medicine's row.
        assertTrue(listText(karteActivity).contains("Pabron"));
        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        // Child 1 is the first medicine's row; child 0 is not a medicine.
        list.getChildAt(1).performClick();
        started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicineOtcDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    @Test
    public void medicineIsEdited() throws Exception {
        MedicineOtcDetailActivity activity = Robolectric.buildActivity(MedicineOtcDetailActivity.class, started).setup().get();
        // The first rightTextView click swaps in the edit page. The looper is idled so its comment
        // field exists before it is changed.
        activity.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.comment)).setText("for fever");
        activity.findViewById(R.id.rightTextView).performClick();
        // The second click saves asynchronously. Once the detail fragment is back in the
        // container, the save has finished and the view is showing it again.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicineOtcDetailFragment);
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("for fever"));
        JSONObject medicine = karte.post("api/get_medicine.aspx").getJSONArray("medicine").getJSONObject(0);
        assertEquals("Pabron", medicine.getString("name"));
        // Only the comment changes; the name stays as it was posted.
        assertEquals("for fever", medicine.getString("comment"));
    }

    @Test
    public void medicineIsRemoved() throws Exception {
        MedicineOtcDetailActivity activity = Robolectric.buildActivity(MedicineOtcDetailActivity.class, started).setup().get();
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("Pabron"));

        // The footer button asks for confirmation first; deletion runs only after the dialog's
        // positive button.
        activity.findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // An empty list on the server shows the delete reached it, not only the screen.
        assertEquals(0, karte.post("api/get_medicine.aspx").getJSONArray("medicine").length());

        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> !listText(karteActivity).contains("Pabron"));
        // The list page stays open with no medicines left and simply reloads.
        assertFalse(karteActivity.isFinishing());
    }
}
