package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.VaccinationHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Vaccinations: a new one is chosen from the lists, dated and saved to the server stand-in, then
 * deleted from its edit screen; an unchosen vaccine stops the save.
 */
@RunWith(RobolectricTestRunner.class)
public class VaccinationActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONArray stored() throws Exception {
        return server.post("api/get_vaccine_history.aspx").getJSONArray("vaccinehistory");
    }

    private static VaccinationActivity open(String screenType, VaccinationHistory history) {
        Intent intent = new Intent().putExtra(VaccinationActivity.SCREEN_TYPE, screenType);
        if (history != null) {
            intent.putExtra(VaccinationActivity.VACCINATION_HISTORY, history);
        }
        VaccinationActivity activity = Robolectric.buildActivity(VaccinationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void registeredVaccinationIsStoredThenDeleted() throws Exception {
        VaccinationActivity add = open(VaccinationActivity.ScreenTypeEnum.REGISTRATION.name(), null);
        add.findViewById(R.id.vaccineName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog names = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        names.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("COVID-19", ((TextView) add.findViewById(R.id.vaccineName)).getText().toString());

        add.findViewById(R.id.inocluationDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 4, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((TextView) add.findViewById(R.id.inocluationDate)).getText().toString().isEmpty());
        ((EditText) add.findViewById(R.id.serialNumber)).setText("AB123");

        add.findViewById(R.id.rightTextView).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject saved = stored().getJSONObject(0);
        assertEquals("4", saved.getString("vaccine_name"));
        assertEquals("AB123", saved.getString("serial_number"));
        assertEquals("2024-05-01", new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(Long.parseLong(saved.getString("inoculation_date")) * 1000)));

        VaccinationHistory history = (VaccinationHistory) shadowOf(add).getResultIntent()
                .getSerializableExtra(VaccinationActivity.VACCINATION_HISTORY);
        assertEquals(saved.getString("id"), history.getId());
        VaccinationActivity edit = open(VaccinationActivity.ScreenTypeEnum.EDIT.name(), history);
        edit.findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(edit::isFinishing);
        assertEquals(0, stored().length());
    }

    @Test
    public void vaccineMustBeChosenBeforeSaving() throws Exception {
        VaccinationActivity add = open(VaccinationActivity.ScreenTypeEnum.REGISTRATION.name(), null);
        add.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((TextView) add.findViewById(R.id.vaccineName)).getError());
        assertFalse(add.isFinishing());
        assertEquals(0, stored().length());
    }
}
