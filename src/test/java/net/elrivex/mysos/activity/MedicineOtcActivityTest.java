package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The medicine page of My Karte with medicines bought over the counter: adding one from the
 * page's add menu, and opening one from the list to remove it.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineOtcActivityTest {

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /** My Karte opened on its medicine page, the list loaded from the server. */
    private MyKarteActivity openMedicinePage() {
        MyKarteActivity karteActivity = Robolectric.buildActivity(MyKarteActivity.class,
                new Intent().putExtra("subtype", "1")).setup().get();
        waitFor(() -> karteActivity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return karteActivity;
    }

    private static String listText(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.medicineList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return shownText(list);
    }

    @Test
    public void addedMedicineIsSavedAndListed() throws Exception {
        MyKarteActivity karteActivity = openMedicinePage();
        karteActivity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicineOtcActivity.class.getName(), started.getComponent().getClassName());

        MedicineOtcActivity activity = Robolectric.buildActivity(MedicineOtcActivity.class, started).setup().get();
        // Without a name the medicine is not saved.
        activity.getSaveButton().performClick();
        assertEquals(activity.getString(R.string.Common_NotEntered), ((TextView) activity.findViewById(R.id.medicineName)).getError());

        // The name comes from the medicine search page (a web page), which hands its choice back.
        activity.findViewById(R.id.medicineNameArea).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineSelectionWebActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_medicine_select_result", "Pabron"));
        ((EditText) activity.findViewById(R.id.comment)).setText("for colds");
        activity.getSaveButton().performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JSONArray medicines = karte.post("api/get_medicine.aspx").getJSONArray("medicine");
        assertEquals(1, medicines.length());
        assertEquals("Pabron", medicines.getJSONObject(0).getString("name"));
        assertEquals("for colds", medicines.getJSONObject(0).getString("comment"));
        assertEquals("0", medicines.getJSONObject(0).getString("prescriptionid"));

        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> listText(karteActivity).contains("Pabron"));
    }

    @Test
    public void medicineOpenedFromTheListIsRemoved() throws Exception {
        karte.post("api/medicine.aspx", "id", "0", "prescriptionId", "0", "name", "Pabron", "comment", "for colds");
        MyKarteActivity karteActivity = openMedicinePage();
        assertTrue(listText(karteActivity).contains("Pabron"));

        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        list.getChildAt(1).performClick();
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicineOtcDetailActivity.class.getName(), started.getComponent().getClassName());
        MedicineOtcDetailActivity activity = Robolectric.buildActivity(MedicineOtcDetailActivity.class, started).setup().get();
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("Pabron"));

        activity.findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(0, karte.post("api/get_medicine.aspx").getJSONArray("medicine").length());

        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, null);
        waitFor(() -> !listText(karteActivity).contains("Pabron"));
        assertFalse(karteActivity.isFinishing());
    }
}
