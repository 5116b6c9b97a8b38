/*
 * Checks SetStepManActivity opened with an empty StepData. A typed count is saved through the
 * HealthServer and comes back as the only entry of the get_step "steps" list. Save stays disabled
 * while the field is empty or zero.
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
import net.elrivex.mysos.network.data.StepData;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Step count entry as the registration menu opens it (a new StepData). */
@RunWith(RobolectricTestRunner.class)
public class SetStepManActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SetStepManActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetStepManActivity.class)
                .putExtra("key_intent_param", new StepData());
        return Robolectric.buildActivity(SetStepManActivity.class, intent).setup().get();
    }

    @Test
    public void savesStepsOfTheDay() throws Exception {
        SetStepManActivity activity = open();
        ((EditText) activity.findViewById(R.id.stepText)).setText("8042");
        activity.findViewById(R.id.rightTextView).performClick();
        // The save is asynchronous, so the test waits for the activity to finish.
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONArray stored = server.post("get_step").getJSONArray("steps");
        // Exactly one entry proves the save added a single record.
        assertEquals(1, stored.length());
        assertEquals("8042", stored.getJSONObject(0).getString("step"));
    }

    @Test
    public void saveNeedsANonZeroCount() {
        SetStepManActivity activity = open();
        EditText step = activity.findViewById(R.id.stepText);
        // Save is off while the field is empty or "0"; "1" is the smallest count accepted.
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        step.setText("0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        step.setText("1");
        assertTrue(activity.findViewById(R.id.rightTextView).isEnabled());
    }
}
