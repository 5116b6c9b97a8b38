/*
 * Checks SetSpO2Activity opened with an empty Spo2HistoryDto. A saved SpO2 and pulse rate appear
 * in HealthServer's get_spo2 list. Save is enabled only for a non-zero SpO2 with a pulse rate that
 * is empty or non-zero. Text already in the SpO2 field can be replaced in place.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Spo2HistoryDto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SpO2 and pulse rate entry as the registration menu opens it (a new Spo2HistoryDto). */
@RunWith(RobolectricTestRunner.class)
public class SetSpO2ActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SetSpO2Activity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetSpO2Activity.class)
                .putExtra("key_intent_param", new Spo2HistoryDto());
        return Robolectric.buildActivity(SetSpO2Activity.class, intent).setup().get();
    }

    @Test
    public void savesSpO2AndPulse() throws Exception {
        SetSpO2Activity activity = open();
        ((EditText) activity.findViewById(R.id.spo2Text)).setText("97");
        ((EditText) activity.findViewById(R.id.prbpmText)).setText("72");
        activity.findViewById(R.id.rightTextView).performClick();
        // The save is asynchronous, so the test waits until the activity is finishing before
        // reading the server.
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject stored = server.post("get_spo2").getJSONArray("spo2").getJSONObject(0);
        assertEquals("97", stored.getString("spo2"));
        // The pulse rate is stored under "prbpm".
        assertEquals("72", stored.getString("prbpm"));
    }

    @Test
    public void saveNeedsSpO2AboveZeroAndPulseOptional() {
        SetSpO2Activity activity = open();
        EditText spo2 = activity.findViewById(R.id.spo2Text);
        EditText prbpm = activity.findViewById(R.id.prbpmText);
        // Save starts off with both fields empty; SpO2 "0" keeps it off, "98" turns it on while
        // the pulse is still empty, and a pulse of "0" turns it off again.
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        spo2.setText("0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        spo2.setText("98");
        assertTrue(activity.findViewById(R.id.rightTextView).isEnabled());
        prbpm.setText("0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
    }

    @Test
    public void anEnteredValueCanBeReplaced() {
        EditText spo2 = open().findViewById(R.id.spo2Text);
        spo2.setText("98");
        // The edit goes through the Editable directly, replacing the first two characters of "98",
        // so any filter or watcher on the field must allow the change in place and leave "97".
        spo2.getText().replace(0, 2, "97");
        assertEquals("97", spo2.getText().toString());
    }
}
