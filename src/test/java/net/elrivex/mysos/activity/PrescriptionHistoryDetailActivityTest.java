package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A prescription from the visit history: its medicines are read from the server and shown, and
 * removing the prescription removes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionHistoryDetailActivityTest {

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
    public void prescriptionShowsItsMedicinesAndIsRemoved() throws Exception {
        String id = karte.post("api/set_prescription.aspx", "id", "0", "hospital", "Kita Clinic", "department", "Internal").getString("id");
        karte.post("api/medicine.aspx", "id", "0", "prescriptionId", id, "name", "Loxonin");
        PrescriptionItem item = new PrescriptionItem();
        item.setPrescriptionId(Integer.parseInt(id));
        item.setHospital("Kita Clinic");
        PrescriptionHistoryDetailActivity activity = Robolectric.buildActivity(PrescriptionHistoryDetailActivity.class,
                new Intent().putExtra("key_intent_param", item)).setup().get();
        assertTrue(shownText(activity.findViewById(R.id.container)).contains("Kita Clinic"));

        RecyclerView list = activity.findViewById(R.id.medicineList);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return shownText(list).contains("Loxonin");
        });

        activity.findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, karte.post("api/get_prescription.aspx").getJSONArray("prescription").length());
    }
}
