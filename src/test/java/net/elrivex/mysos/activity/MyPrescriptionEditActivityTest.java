package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Correcting the clinic of a prescription: saved on the server under the same prescription. */
@RunWith(RobolectricTestRunner.class)
public class MyPrescriptionEditActivityTest {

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
    public void correctedClinicIsSaved() throws Exception {
        String id = karte.post("api/set_prescription.aspx", "id", "0", "hospital", "Kita Clinc", "department", "Internal").getString("id");
        PrescriptionHistoryDto prescription = new PrescriptionHistoryDto();
        prescription.setPrescriptionId(Integer.parseInt(id));
        prescription.setHospital("Kita Clinc");
        prescription.setDepartment("Internal");
        MyPrescriptionEditActivity activity = Robolectric.buildActivity(MyPrescriptionEditActivity.class,
                new Intent().putExtra("key_intent_param", prescription)).setup().get();
        assertEquals("Kita Clinc", ((EditText) activity.findViewById(R.id.hospital_edt)).getText().toString());

        ((EditText) activity.findViewById(R.id.hospital_edt)).setText("Kita Clinic");
        activity.findViewById(R.id.new_save_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONArray prescriptions = karte.post("api/get_prescription.aspx").getJSONArray("prescription");
        assertEquals(1, prescriptions.length());
        assertEquals(id, prescriptions.getJSONObject(0).getString("id"));
        assertEquals("Kita Clinic", prescriptions.getJSONObject(0).getString("hospital"));
    }
}
