/*
 * Opens SetBloodPressureManActivity with an empty BloodPressureData and checks both what Save
 * sends and when Save is allowed. A HealthServer runs for each test and is stopped afterwards.
 * After a save, the stored records are read back with server.post and the get_bp_measure request.
 * enter() fills all three fields at once, and the enabled state of the Save text view is checked
 * after each call.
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
import net.elrivex.mysos.network.data.BloodPressureData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Blood pressure and heart rate entry as the registration menu opens it (a new BloodPressureData). */
@RunWith(RobolectricTestRunner.class)
public class SetBloodPressureManActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SetBloodPressureManActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetBloodPressureManActivity.class)
                .putExtra("key_intent_param", new BloodPressureData());
        return Robolectric.buildActivity(SetBloodPressureManActivity.class, intent).setup().get();
    }

    /**
     * The tests read Save's enabled state right after this returns, so the state must follow each
     * setText at once.
     */
    private static void enter(Activity activity, String high, String low, String hr) {
        ((EditText) activity.findViewById(R.id.bpHighText)).setText(high);
        ((EditText) activity.findViewById(R.id.bpLowText)).setText(low);
        ((EditText) activity.findViewById(R.id.hrText)).setText(hr);
    }

    @Test
    public void savesPressureWithoutHeartRateAsZero() throws Exception {
        SetBloodPressureManActivity activity = open();
        enter(activity, "128", "84", "");
        // Saving runs in the background, so the test waits for the activity to finish rather than
        // asserting right after the click.
        activity.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject stored = server.post("get_bp_measure").getJSONArray("bp").getJSONObject(0);
        assertEquals("128", stored.getString("high"));
        assertEquals("84", stored.getString("low"));
        // An empty heart rate is sent as "0", while a typed "0" disables Save, so a stored zero
        // can only come from an empty field.
        assertEquals("0", stored.getString("hr"));
        // Records entered on this screen are stored with manual_flg "1".
        assertEquals("1", stored.getString("manual_flg"));
    }

    @Test
    public void saveNeedsBothPressuresAndNoZero() {
        SetBloodPressureManActivity activity = open();
        enter(activity, "128", "", "");
        // Save needs both pressures and no zero among them; heart rate may stay empty, but "0" is
        // refused and "66" is accepted.
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "128", "0", "");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "128", "84", "0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "128", "84", "66");
        assertTrue(activity.findViewById(R.id.rightTextView).isEnabled());
    }
}
