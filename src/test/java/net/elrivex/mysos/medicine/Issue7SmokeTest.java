package net.elrivex.mysos.medicine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Scratch: opens each issue-7 screen (deleted before the report). */
@RunWith(RobolectricTestRunner.class)
public class Issue7SmokeTest {
    @Test
    public void openEach() throws Exception {
        String[] names = System.getProperty("smoke", "BarcodeControllerActivity,DispenseActivity,DistributionActivity,DoseActivity,JoinQrActivity,JoinQrOverLayActivity,MedicineOtcActivity,MedicineOtcDetailActivity,MedicinePrescriptionActivity,MedicinePrescriptionDetailActivity,MedicineQrReadActivity,MedicineSelectionWebActivity,MyPrescriptionEditActivity,PrescriptionHistoryDetailActivity,QrReadActivity,QrWriteActivity,MyKarteActivity").split(",");
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("net.elrivex.mysos.activity." + n);
                Robolectric.buildActivity(c, new Intent()).setup();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                String st = Log.getStackTraceString(t).replaceAll("\n\tat (org.robolectric|java.base|jdk|sun|org.junit).*", "");
                System.out.println("SMOKE FAIL " + n + ": " + st.substring(0, Math.min(2500, st.length())));
            }
        }
    }
}
