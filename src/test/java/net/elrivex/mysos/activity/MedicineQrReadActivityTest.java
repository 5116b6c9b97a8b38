/*
 * Drives MedicineQrReadActivity, which reads a medicine-notebook QR code, together with My Karte's
 * handling of the text the reader returns. scan renders the text as a QR image with QrScanner and
 * shows it to the reader's barcode view. The reader finishes, with the text under
 * KEY_QR_CODE_STRING, once it holds a whole code. The My Karte tests pick the first item of the
 * floating button's menu and pass the reader's result back with receiveResult. They then check the
 * list, the prescription on the server and the taking-period dialog. setUp grants the camera
 * permission and the autofocus feature so the reader can bring up its camera view.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import net.elrivex.mysos.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Reading a medicine notebook QR code (JAHIS text) from the medicine page of My Karte: the code
 * is read, the server turns it into a prescription with its medicines, the page lists them and
 * asks for the taking period. The reader's rules: codes in parts, and codes that are not JAHIS.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineQrReadActivityTest {

    private static final String JAHIS = "JAHISTC07,1\r\n5,20261102\r\n11,Kita Pharmacy\r\n51,Kita Clinic,1,13,1,2345\r\n"
            + "55,Dr Kita,Internal,8\r\n201,1,Loxonin,1,tab\r\n301,1,after meals,14,日分\r\n";

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        Application app = ApplicationProvider.getApplicationContext();
        // The reader needs the camera permission and the autofocus feature.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS, true);
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /**
     * A reader started with no intent, for the tests that only check what the reader returns.
     */
    private static MedicineQrReadActivity openReader() {
        return Robolectric.buildActivity(MedicineQrReadActivity.class).setup().get();
    }

    private static void scan(MedicineQrReadActivity reader, String text) throws Exception {
        CompoundBarcodeView view = reader.findViewById(R.id.barcodeView);
        QrScanner.show(view.getBarcodeView(), QrScanner.qrImage(text));
    }

    @Test
    public void readPrescriptionIsListedWithItsPeriod() throws Exception {
        MyKarteActivity karteActivity = Robolectric.buildActivity(MyKarteActivity.class,
                new Intent().putExtra("subtype", "1")).setup().get();
        // Waits for the first load to end so that the menu opens on a loaded page.
        waitFor(() -> karteActivity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        karteActivity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the menu is the QR reader, as the assertion on the started class confirms.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        assertEquals(MedicineQrReadActivity.class.getName(), started.getComponent().getClassName());

        MedicineQrReadActivity reader = Robolectric.buildActivity(MedicineQrReadActivity.class, started).setup().get();
        scan(reader, JAHIS);
        // A whole code in a single scan finishes the reader at once.
        assertTrue(reader.isFinishing());
        Intent read = shadowOf(reader).getResultIntent();
        assertEquals(JAHIS, read.getStringExtra(MedicineQrReadActivity.KEY_QR_CODE_STRING));

        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, read);
        // Waits for the fragment My Karte adds after handling the code, before the list and the
        // server are checked.
        waitFor(() -> karteActivity.getSupportFragmentManager().findFragmentByTag("") != null);
        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertTrue(shownText(list).contains("Loxonin"));
        JSONObject prescription = karte.post("api/get_prescription.aspx").getJSONArray("prescription").getJSONObject(0);
        // The prescription's hospital comes from record 51 of the code.
        assertEquals("Kita Clinic", prescription.getString("hospital"));

        // The period offered runs from today for the 14 days of the Rp; confirming saves it.
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until the confirmed period is stored. The lambda cannot throw checked exceptions,
        // so a failed post becomes an AssertionError.
        waitFor(() -> {
            try {
                return !karte.post("api/get_prescription.aspx").getJSONArray("prescription").getJSONObject(0)
                        .optString("datetakeend").isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void fourMedicinesReadAreListedAndKept() throws Exception {
        // Adds a second medicine to Rp 1, and a new Rp 2 with two medicines and its own 301 record
        // with a day count of 28.
        String code = JAHIS.replace("201,1,Loxonin,1,tab\r\n", "201,1,Loxonin,1,tab\r\n201,1,Mucosta,1,tab\r\n")
                + "201,2,Amlodipine,1,tab\r\n201,2,Magmitt,2,tab\r\n301,2,after breakfast,28,日分\r\n";
        String[] names = {"Loxonin", "Mucosta", "Amlodipine", "Magmitt"};
        // This test skips the reader and hands the code to My Karte directly as the reader's
        // result.
        MyKarteActivity karteActivity = openMedicines();
        karteActivity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        shadowOf(karteActivity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(MedicineQrReadActivity.KEY_QR_CODE_STRING, code));
        // Waits for the last medicine in the code, then checks all four.
        waitFor(() -> shownMedicines(karteActivity).contains("Magmitt"));
        for (String name : names) {
            assertTrue(name, shownMedicines(karteActivity).contains(name));
        }

        // A second My Karte loads the list again, which shows the four medicines were kept and not
        // only shown once.
        MyKarteActivity again = openMedicines();
        waitFor(() -> shownMedicines(again).contains("Magmitt"));
        for (String name : names) {
            assertTrue(name, shownMedicines(again).contains(name));
        }
    }

    private static MyKarteActivity openMedicines() {
        MyKarteActivity karteActivity = Robolectric.buildActivity(MyKarteActivity.class, new Intent().putExtra("subtype", "1")).setup().get();
        waitFor(() -> karteActivity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return karteActivity;
    }

    private static String shownMedicines(MyKarteActivity karteActivity) {
        RecyclerView list = karteActivity.findViewById(R.id.medicineList);
        // 4000 px tall, twice the height used elsewhere, so that rows for two prescriptions and
        // four medicines are all bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return shownText(list);
    }

    @Test
    public void codeInTwoPartsIsJoined() throws Exception {
        MedicineQrReadActivity reader = openReader();
        String[] lines = JAHIS.split("\r\n");
        // Each part ends with a 911 record, whose last two fields count the parts: here part 1 of
        // 2, and part 2 of 2 below.
        String first = lines[0] + "\r\n" + lines[1] + "\r\n" + lines[2] + "\r\n911,x,2,1\r\n";
        String second = lines[0] + "\r\n" + lines[3] + "\r\n" + lines[4] + "\r\n" + lines[5] + "\r\n" + lines[6] + "\r\n911,x,2,2\r\n";

        // Scanning part 2 first, and then again, leaves the reader waiting. A repeated part does
        // not complete the code.
        scan(reader, second);
        assertFalse(reader.isFinishing());
        scan(reader, second);
        assertFalse(reader.isFinishing());
        // Only when part 1 arrives is the code whole, and the reader finishes.
        scan(reader, first);
        assertTrue(reader.isFinishing());
        String joined = shadowOf(reader).getResultIntent().getStringExtra(MedicineQrReadActivity.KEY_QR_CODE_STRING);
        // The expected text has the header once, then each part's body in part order whatever the
        // scan order. Each body drops the header and its CRLF: the header is 11 characters, so
        // substring(13) starts right after it.
        assertEquals(lines[0] + "\r\n" + first.substring(lines[0].length() + 2) + second.substring(lines[0].length() + 2), joined);
    }

    @Test
    public void codeInPartsKeepsTheHeaderOfAnEarlierPart() throws Exception {
        MedicineQrReadActivity reader = openReader();
        String[] lines = JAHIS.split("\r\n");
        String first = lines[0] + "\r\n" + lines[1] + "\r\n" + lines[2] + "\r\n911,x,2,1\r\n";
        // Here part 2 carries no header of its own, so it is kept whole after the header from part
        // 1.
        String second = lines[3] + "\r\n" + lines[4] + "\r\n" + lines[5] + "\r\n" + lines[6] + "\r\n911,x,2,2\r\n";

        scan(reader, first);
        scan(reader, second);
        assertTrue(reader.isFinishing());
        assertEquals(lines[0] + "\r\n" + first.substring(lines[0].length() + 2) + second,
                shadowOf(reader).getResultIntent().getStringExtra(MedicineQrReadActivity.KEY_QR_CODE_STRING));
    }

    @Test
    public void codeWithoutDepartmentGetsTheOneTheServerKnows() throws Exception {
        // Stores a prescription from the same hospital with a department, for the reader to fill
        // the missing one from.
        karte.post("api/set_prescription.aspx", "id", "0", "hospital", "Kita Clinic", "department", "Internal");
        MedicineQrReadActivity reader = openReader();
        // The scanned code lacks its 55 record, which is the one holding the department.
        scan(reader, JAHIS.replace("55,Dr Kita,Internal,8\r\n", ""));
        waitFor(reader::isFinishing);
        // The returned code has the 55 record back, with the department from the server and an
        // empty doctor field, and is otherwise unchanged.
        assertEquals(JAHIS.replace("Dr Kita", ""), shadowOf(reader).getResultIntent().getStringExtra(MedicineQrReadActivity.KEY_QR_CODE_STRING));
    }

    @Test
    public void otherCodesAreRefused() throws Exception {
        MedicineQrReadActivity reader = openReader();
        // A code that is not JAHIS text.
        scan(reader, "https://example.org/not-a-medicine-notebook");
        assertFalse(reader.isFinishing());
        // The reader stays open and shows the ImageReceiveMessage002 message in a dialog.
        assertEquals(reader.getString(R.string.ImageReceiveMessage002),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
