/*
 * Walks through entering a prescription by hand on MedicinePrescriptionActivity, one step at a
 * time. Each step is a fragment in the container, and the Next button moves from one to the next.
 * The prescription fragment comes first, then the add-medicine fragment, then the result fragment,
 * which saves to a fresh KarteServer. Dates are set through the date picker dialog, and the name,
 * dose and amount come back as results from the screens that collect them. The tests check the
 * records stored on the server. Where a test creates its own activity, it replaces the one setUp
 * built.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicinePreAddFragment;
import net.elrivex.mysos.fragment.MedicinePreDetailFragment;
import net.elrivex.mysos.fragment.MedicinePreResultFragment;

import java.time.Duration;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Entering a prescription by hand from the medicine page of My Karte: the prescription page
 * (dates, clinic, department), then its medicines (name, dose, amount), saved on the server; the
 * page then lists them and keeps the clinic as primary care doctor. Also the checks that keep an
 * incomplete page from going on, and a save with the server out of reach.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicinePrescriptionActivityTest {

    /**
     * Fresh per test, so counts such as one prescription or two medicines refer only to this
     * test's saves.
     */
    private KarteServer karte;
    /**
     * Built in setUp with no intent; one test replaces it with a screen started from the list
     * page's menu.
     */
    private MedicinePrescriptionActivity activity;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        activity = Robolectric.buildActivity(MedicinePrescriptionActivity.class).setup().get();
        // Idling lets the first fragment commit, so its fields can be found by id.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /** Picks the day that many days from today. */
    private void pickDate(int id, int days) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is worked out with Calendar, so month and year roll over. For example, 14 days
        // after 25 January gives 8 February.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // Calendar.MONTH counts from 0, as DatePickerDialog.updateDate does, so the value is
        // passed unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Only the positive button writes the date into the field; the idle lets that update run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fills the prescription page; the taking period runs between the given days from today. */
    private void fillPrescriptionPage(int startDay, int endDay) {
        // The prescription date is always today, and the clinic and department are fixed, so tests
        // vary only the taking period.
        pickDate(R.id.prescriptionDrugDate, 0);
        ((EditText) activity.findViewById(R.id.hospital)).setText("Kita Clinic");
        ((EditText) activity.findViewById(R.id.dispense)).setText("Internal");
        pickDate(R.id.startDate, startDay);
        pickDate(R.id.endDate, endDay);
        // Next checks the page and, if it passes, swaps in the add-medicine fragment.
        activity.getNextButtonTv().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the medicine page: the name comes from the medicine search page (a web page), which hands its choice back. */
    private void chooseMedicineName(String name) {
        activity.findViewById(R.id.medicineNameArea).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineSelectionWebActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("key_medicine_select_result", name));
    }

    private static CharSequence latestDialogMessage() {
        // Reads the message view of the latest dialog, whatever kind of dialog it is.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
    }

    @Test
    public void enteredPrescriptionAndMedicinesAreSaved() throws Exception {
        // From the medicine page of My Karte: add menu, "enter a prescription".
        MyKarteActivity karteActivity = MedicineOtcActivityTest.openMedicinePage();
        karteActivity.findViewById(R.id.floating_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 of the add menu is the prescription entry, which starts the screen built
        // next.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        Intent started = shadowOf(karteActivity).getNextStartedActivity();
        activity = Robolectric.buildActivity(MedicinePrescriptionActivity.class, started).setup().get();

        fillPrescriptionPage(0, 14);
        assertTrue(shown() instanceof MedicinePreAddFragment);
        chooseMedicineName("Loxonin");
        ((EditText) activity.findViewById(R.id.usage)).setText("after meals");
        // The dose is entered on its own screen, which hands it back.
        activity.findViewById(R.id.doseArea).performClick();
        Intent doseIntent = shadowOf(activity).getNextStartedActivity();
        // The dose screen is built from the captured intent. Its result code and intent are handed
        // back unchanged, as Android would deliver them.
        DoseActivity dose = Robolectric.buildActivity(DoseActivity.class, doseIntent).setup().get();
        ((EditText) dose.findViewById(R.id.dose)).setText("2");
        dose.findViewById(R.id.rightTextView).performClick();
        shadowOf(activity).receiveResult(doseIntent, shadowOf(dose).getResultCode(), shadowOf(dose).getResultIntent());
        // So is the amount dispensed; its leading zero is dropped.
        activity.findViewById(R.id.dispenseArea).performClick();
        Intent dispenseIntent = shadowOf(activity).getNextStartedActivity();
        DispenseActivity dispense = Robolectric.buildActivity(DispenseActivity.class, dispenseIntent).setup().get();
        ((EditText) dispense.findViewById(R.id.dispense)).setText("014");
        dispense.findViewById(R.id.rightTextView).performClick();
        shadowOf(activity).receiveResult(dispenseIntent, shadowOf(dispense).getResultCode(), shadowOf(dispense).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Next on the add-medicine fragment saves both the prescription and the medicine, then
        // shows the result fragment.
        activity.getNextButtonTv().performClick();

        waitFor(() -> shown() instanceof MedicinePreResultFragment);
        assertTrue(shownText(shown().getView()).contains("Kita Clinic"));
        JSONArray prescriptions = karte.post("api/get_prescription.aspx").getJSONArray("prescription");
        assertEquals(1, prescriptions.length());
        JSONObject prescription = prescriptions.getJSONObject(0);
        assertEquals("Internal", prescription.getString("department"));
        JSONObject medicine = karte.post("api/get_medicine.aspx").getJSONArray("medicine").getJSONObject(0);
        assertEquals("Loxonin", medicine.getString("name"));
        assertEquals("after meals", medicine.getString("usage"));
        assertEquals("2", medicine.getString("dose"));
        // No unit was entered, so "tablets" is what the save put there.
        assertEquals("tablets", medicine.getString("doseunit"));
        assertEquals("14", medicine.getString("dispense"));
        // The medicine refers to the prescription by the id the server gave it.
        assertEquals(prescription.getString("id"), medicine.getString("prescriptionid"));

        // A second medicine of the same prescription, from the result page.
        shown().getView().findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooseMedicineName("Mucosta");
        activity.getNextButtonTv().performClick();
        // Waiting also for isResumed means the new result fragment has fully started after this
        // second save.
        waitFor(() -> shown() instanceof MedicinePreResultFragment && ((MedicinePreResultFragment) shown()).isResumed());
        // Still one prescription: the second medicine joins the existing one instead of creating
        // another.
        assertEquals(1, karte.post("api/get_prescription.aspx").getJSONArray("prescription").length());
        JSONArray medicines = karte.post("api/get_medicine.aspx").getJSONArray("medicine");
        assertEquals(2, medicines.length());
        assertEquals("Mucosta", medicines.getJSONObject(1).getString("name"));
        assertEquals(prescription.getString("id"), medicines.getJSONObject(1).getString("prescriptionid"));

        // Done: the medicine page lists both and offers to keep the clinic as a primary care doctor.
        activity.getNextButtonTv().performClick();
        // Next on the result fragment closes the screen at once; its result is then handed back to
        // the list page.
        assertTrue(activity.isFinishing());
        shadowOf(karteActivity).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        waitFor(() -> MedicineOtcActivityTest.listText(karteActivity).contains("Mucosta"));
        // After the reload, the list page asks whether to keep the clinic as the primary care
        // doctor.
        assertEquals(activity.getString(R.string.BraraDorSetDialog_Message), latestDialogMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting saves the doctor; the alarm question that follows marks that the save has
        // finished.
        waitFor(() -> activity.getString(R.string.AlarmSetDialog_Message).equals(latestDialogMessage().toString()));
        JSONObject doctor = karte.post("api/get_brarador.aspx").getJSONArray("brarador").getJSONObject(0);
        assertEquals("Kita Clinic", doctor.getString("institute"));
        assertEquals("Internal", doctor.getString("dept"));
    }

    /**
     * Native graphics mode gives the bitmaps real pixels for the red checks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void medicinePictureIsShownAfterSync() throws Exception {
        // Starts from setUp's screen, so this prescription was not opened from the list page.
        fillPrescriptionPage(0, 14);
        chooseMedicineName("Loxonin");
        MedicineOtcActivityTest.pickRedPicture(activity);
        activity.getNextButtonTv().performClick();
        waitFor(() -> shown() instanceof MedicinePreResultFragment);
        MedicineOtcActivityTest.serverHoldsRedPicture(karte);

        // The medicine page syncs its list with the stand-in and shows the picture, so do the medicine's page and its edit page.
        MyKarteActivity karteActivity = MedicineOtcActivityTest.openMedicinePage();
        waitFor(() -> MedicineOtcActivityTest.showsRed(karteActivity));
        ((RecyclerView) karteActivity.findViewById(R.id.medicineList)).getChildAt(1).performClick();
        MedicinePrescriptionDetailActivity detail = Robolectric.buildActivity(MedicinePrescriptionDetailActivity.class,
                shadowOf(karteActivity).getNextStartedActivity()).setup().get();
        waitFor(() -> MedicineOtcActivityTest.showsRed(detail));
        // The first click opens the edit page, which must show the picture as well.
        detail.findViewById(R.id.rightTextView).performClick();
        waitFor(() -> MedicineOtcActivityTest.showsRed(detail));
        // Saved again from the edit page, which hands its picture as its file's path, the stand-in still holds the picture.
        detail.findViewById(R.id.rightTextView).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MedicinePreDetailFragment);
        MedicineOtcActivityTest.serverHoldsRedPicture(karte);
    }

    @Test
    public void incompletePrescriptionPageDoesNotGoOn() {
        // Next on an empty page is refused, and every required field gets the not-entered error.
        activity.getNextButtonTv().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String notEntered = activity.getString(R.string.Common_NotEntered);
        assertEquals(notEntered, ((TextView) activity.findViewById(R.id.hospital)).getError());
        assertEquals(notEntered, ((TextView) activity.findViewById(R.id.prescriptionDrugDate)).getError());

        // An end of the taking period before its start is refused as well.
        fillPrescriptionPage(14, 0);
        assertEquals(notEntered, ((TextView) activity.findViewById(R.id.endDate)).getError());
        // The clinic is filled this time, so its earlier error is cleared; only the end date is
        // flagged.
        assertNull(((TextView) activity.findViewById(R.id.hospital)).getError());
        assertTrue(shown() instanceof net.elrivex.mysos.fragment.MedicinePreFragment);
    }

    @Test
    public void optionalDetailsOpenFromTheirHeader() {
        // Doctor, pharmacy, pharmacist, advice and fee start folded away; their header opens them.
        assertFalse(activity.findViewById(R.id.doctor).isShown());
        activity.findViewById(R.id.prescriptionInfoDetailSection).performClick();
        // Advances the main looper's clock by a second, so the delayed work that unfolds the
        // section runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.findViewById(R.id.doctor).isShown());
    }

    @Test
    public void medicineNeedsANameAndAServer() throws Exception {
        fillPrescriptionPage(0, 14);
        // No name was chosen, so Next stays on the add-medicine fragment and marks the name field.
        activity.getNextButtonTv().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.Common_NotEntered), ((TextView) activity.findViewById(R.id.medicineName)).getError());

        // With the server out of reach the save ends in the communication error and nothing is kept.
        chooseMedicineName("Loxonin");
        // Port 1 on this machine is used as a server that cannot be reached.
        System.setProperty(net.elrivex.mysos.network.WebAPI.PROP_BASE_URL, "http://127.0.0.1:1/");
        activity.getNextButtonTv().performClick();
        // The failing save ends in an AlertDialog once the request gives up, so the test waits for
        // that dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(latestDialogMessage().toString().startsWith(activity.getString(R.string.SysServerErr)));
        assertTrue(shown() instanceof MedicinePreAddFragment);
        // The base url goes back to the test server before it is queried. No prescription is
        // stored, because the failed save kept nothing.
        System.setProperty(net.elrivex.mysos.network.WebAPI.PROP_BASE_URL, karte.server.baseUrl());
        assertEquals(0, karte.post("api/get_prescription.aspx").getJSONArray("prescription").length());
    }
}
