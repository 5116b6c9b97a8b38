/*
 * Drives the prescribed-medicine detail screen from end to end. A prescription and one medicine
 * are first stored through KarteServer posts. My Karte's medicine list is then opened, the
 * medicine's row is clicked, and the detail activity is built from the intent that click started.
 * openEditPage leaves that activity in its edit fragment and records medicineId, karteActivity and
 * started. The tests need these to check the saved row against the server and to hand the detail's
 * result back to My Karte. A new KarteServer is made in setUp and stopped in tearDown, so no test
 * sees another test's server.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.tap;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicinePreDetailFragment;
import net.elrivex.mysos.fragment.MedicinePreEditFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A prescribed medicine opened from the medicine page of My Karte, edited and saved on the server, or deleted. */
@RunWith(RobolectricTestRunner.class)
public class MedicinePrescriptionDetailActivityTest {

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /**
     * The id the server gave the medicine. The edit test compares it with the row read back, so
     * the save must have updated this medicine and not added another one.
     */
    private String medicineId;
    private MyKarteActivity karteActivity;
    /**
     * The intent My Karte started for the detail page. The delete test passes it back in
     * receiveResult so that My Karte takes the detail's result as the answer to that request.
     */
    private Intent started;

    /** Opens the prescribed medicine from the medicine page of My Karte and turns its page to editing. */
    private MedicinePrescriptionDetailActivity openEditPage() throws Exception {
        // Epoch seconds ten days ahead. The period runs from inTenDays minus 20 days up to
        // inTenDays, so today falls in its middle. For example, now = 1,000,000 gives an end of
        // 1,864,000 and a start of 136,000.
        long inTenDays = System.currentTimeMillis() / 1000 + 10 * 86400;
        String prescriptionId = karte.post("api/set_prescription.aspx", "id", "0", "hospital", "Kita Clinic",
                "datetakestart", String.valueOf(inTenDays - 20 * 86400), "datetakeend", String.valueOf(inTenDays)).getString("id");
        // The medicine is tied to the prescription by the id returned above. Its name and usage
        // are the texts later looked for in the list and on the detail page.
        medicineId = karte.post("api/medicine.aspx", "id", "0", "prescriptionId", prescriptionId,
                "name", "Loxonin", "usage", "after meals").getString("id");

        karteActivity = Robolectric.buildActivity(MyKarteActivity.class,
                new Intent().putExtra("subtype", "1")).setup().get();
        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        // Each poll measures the RecyclerView at 480x2000 and lays it out so that its rows are
        // bound. Without this the list has no children for shownText or getChildAt to find.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return shownText(list).contains("Loxonin");
        });
        // The row clicked is the list's second child. The assertion below confirms that it opens
        // MedicinePrescriptionDetailActivity.
        list.getChildAt(1).performClick();
        started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicinePrescriptionDetailActivity.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent, so the extras that identify the medicine reach the
        // detail activity.
        MedicinePrescriptionDetailActivity activity = Robolectric.buildActivity(MedicinePrescriptionDetailActivity.class, started).setup().get();
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("after meals"));
        // On the details page, rightTextView switches to editing. Idling the main looper runs the
        // pending fragment transaction before the container is checked.
        activity.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicinePreEditFragment);
        return activity;
    }

    @Test
    public void prescribedMedicineIsEdited() throws Exception {
        MedicinePrescriptionDetailActivity activity = openEditPage();
        EditText usage = activity.findViewById(R.id.usage);
        usage.setText("before sleep");
        // On the edit page, the same rightTextView saves the form.
        activity.findViewById(R.id.rightTextView).performClick();
        // Saved, the screen goes back to the medicine's details, and the list is told to reload.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicinePreDetailFragment);
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("before sleep"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The first entry is taken because openEditPage stored only one medicine.
        JSONObject medicine = karte.post("api/get_medicine.aspx").getJSONArray("medicine").getJSONObject(0);
        assertEquals(medicineId, medicine.getString("id"));
        assertEquals("before sleep", medicine.getString("usage"));
    }

    @Test
    public void prescribedMedicineIsDeletedFromTheFootOfItsPage() throws Exception {
        MedicinePrescriptionDetailActivity activity = openEditPage();
        // On the 320x470 dp screen the form runs past the foot of the page, which scrolls down to its delete button.
        ScrollView page = activity.findViewById(R.id.scrollView);
        // Scrolls by the whole height of the content, which is further than the page can go, so it
        // ends at the bottom.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        View delete = activity.findViewById(R.id.footerButton);
        assertTrue(delete.getHeight() > 0);
        Rect shown = new Rect();
        // The visible rect's height must equal the button's own height, so the button is fully on
        // screen and not clipped by the page's edge.
        assertTrue(delete.getGlobalVisibleRect(shown) && shown.height() == delete.getHeight());

        tap(delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // No medicine is left on the server after the delete.
        assertEquals(0, karte.post("api/get_medicine.aspx").getJSONArray("medicine").length());
        // Hands the detail's result code to My Karte the way the framework would, which should
        // make the list reload without the deleted row.
        shadowOf(karteActivity).receiveResult(started, shadowOf(activity).getResultCode(), null);
        waitFor(() -> !shownText(karteActivity.findViewById(R.id.medicineList)).contains("Loxonin"));
    }
}
