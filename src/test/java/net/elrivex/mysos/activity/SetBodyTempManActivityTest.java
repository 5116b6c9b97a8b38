/*
 * Checks SetBodyTempManActivity opened in three ways. With no extras, it saves a typed temperature
 * to the HealthServer and returns the temperature in its result intent. A lower bound on the value
 * decides whether Save is enabled. With a stored record whose manual_flg is "0", it shows the
 * record but both fields are disabled. Each test gets its own HealthServer, which is stopped
 * afterwards.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.BodyTemperatureData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

/** Body temperature entry, opened as the medical record menu opens it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class SetBodyTempManActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savesTemperatureAndReturnsIt() throws Exception {
        // This activity is built with no extras at all, unlike the other entry screens, which get
        // an empty data object.
        SetBodyTempManActivity activity = Robolectric.buildActivity(SetBodyTempManActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.btText)).setText("36.8");
        activity.findViewById(R.id.rightTextView).performClick();
        // The save is asynchronous, so the test waits until the activity is finishing.
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the temperature as the same string that was typed, and the server
        // stores that string in its "bt" list.
        assertEquals("36.8", shadowOf(activity).getResultIntent().getStringExtra(SetBodyTempManActivity.INTENT_PARAM_BODY_TEMP));
        assertEquals("36.8", server.post("get_bodytemperature").getJSONArray("bt").getJSONObject(0).getString("temperature"));
    }

    @Test
    public void saveNeedsAtLeast32Degrees() {
        SetBodyTempManActivity activity = Robolectric.buildActivity(SetBodyTempManActivity.class).setup().get();
        EditText bt = activity.findViewById(R.id.btText);
        // 31.9 is refused and 32.0 is accepted, so the bound of 32 is inclusive; ".5", which has
        // no leading digit, is refused as well.
        bt.setText("31.9");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        bt.setText(".5");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        bt.setText("32.0");
        assertTrue(activity.findViewById(R.id.rightTextView).isEnabled());
    }

    @Test
    public void deviceMeasuredRecordIsReadOnly() {
        BodyTemperatureData data = new BodyTemperatureData();
        data.id = "7";
        data.date = "1700000000000";
        data.temperature = "36.5";
        // With manual_flg "0" the value is still shown, but neither the temperature nor the date
        // can be edited.
        data.manual_flg = "0";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetBodyTempManActivity.class)
                .putExtra("key_intent_param", data);
        SetBodyTempManActivity activity = Robolectric.buildActivity(SetBodyTempManActivity.class, intent).setup().get();

        assertEquals("36.5", ((EditText) activity.findViewById(R.id.btText)).getText().toString());
        assertFalse(activity.findViewById(R.id.btText).isEnabled());
        assertFalse(activity.findViewById(R.id.btDate).isEnabled());
    }
}
