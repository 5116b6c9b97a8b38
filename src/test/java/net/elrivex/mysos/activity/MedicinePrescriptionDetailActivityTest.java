package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

/** A prescribed medicine opened from the medicine page of My Karte, edited and saved on the server. */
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

    @Test
    public void prescribedMedicineIsEdited() throws Exception {
        long inTenDays = System.currentTimeMillis() / 1000 + 10 * 86400;
        String prescriptionId = karte.post("api/set_prescription.aspx", "id", "0", "hospital", "Kita Clinic",
                "datetakestart", String.valueOf(inTenDays - 20 * 86400), "datetakeend", String.valueOf(inTenDays)).getString("id");
        String medicineId = karte.post("api/medicine.aspx", "id", "0", "prescriptionId", prescriptionId,
                "name", "Loxonin", "usage", "after meals").getString("id");

        MyKarteActivity karteActivity = Robolectric.buildActivity(MyKarteActivity.class,
                new Intent().putExtra("subtype", "1")).setup().get();
        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return shownText(list).contains("Loxonin");
        });
        list.getChildAt(1).performClick();
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicinePrescriptionDetailActivity.class.getName(), started.getComponent().getClassName());

        MedicinePrescriptionDetailActivity activity = Robolectric.buildActivity(MedicinePrescriptionDetailActivity.class, started).setup().get();
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("after meals"));
        activity.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicinePreEditFragment);
        EditText usage = activity.findViewById(R.id.usage);
        usage.setText("before sleep");
        activity.findViewById(R.id.rightTextView).performClick();
        // Saved, the screen goes back to the medicine's details, and the list is told to reload.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicinePreDetailFragment);
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("before sleep"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        JSONObject medicine = karte.post("api/get_medicine.aspx").getJSONArray("medicine").getJSONObject(0);
        assertEquals(medicineId, medicine.getString("id"));
        assertEquals("before sleep", medicine.getString("usage"));
    }
}
