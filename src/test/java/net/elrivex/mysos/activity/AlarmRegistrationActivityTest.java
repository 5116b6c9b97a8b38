/*
 * Checks alarm registration from end to end against HealthServer. saveNew opens the registration
 * screen, types a name and taps save, and each test then waits until the screen finishes or a
 * refusal dialog shows. After a save, the alarms are read back through the server's app_init
 * answer and the app's database. The activity's queued Intent is then used to start AlarmService,
 * which must schedule an alarm. Each test gets a new HealthServer, which tearDown stops.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.AlarmDto;
import net.elrivex.mysos.services.AlarmService;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Alarm registration: a named alarm is stored on the server stand-in and in the app's database, and the
 * alarm service schedules it; a second alarm at a time already taken is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmRegistrationActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the name is typed, so the alarm keeps the screen's default time, and that shared time
     * is what the second save collides with.
     */
    private static AlarmRegistrationActivity saveNew(String name) {
        AlarmRegistrationActivity activity = Robolectric.buildActivity(AlarmRegistrationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.alarmNameText)).setText(name);
        activity.findViewById(R.id.rightTextView).performClick();
        return activity;
    }

    @Test
    public void savesAlarmAndSchedulesIt() throws Exception {
        AlarmRegistrationActivity activity = saveNew("Morning pills");
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONArray stored = server.post("app_init").getJSONArray("alarm");
        assertEquals("Morning pills", stored.getJSONObject(0).getString("name"));
        List<AlarmDto> local = activity.getMySosDb().getAlarms();
        assertEquals(1, local.size());
        // With no time chosen, the alarm read back from the database has the time 0:00.
        assertEquals("0:00", local.get(0).getTime());

        // Robolectric only records started services, so the service is built and started by hand
        // with the recorded Intent; startCommand(0, 1) passes no flags and start id 1.
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void refusesASecondAlarmAtTheSameTime() throws Exception {
        HealthServer.await(saveNew("Morning pills")::isFinishing);
        AlarmRegistrationActivity second = saveNew("Vitamins");
        // The refusal arrives only after the server replies, so the test waits for an AppCompat
        // AlertDialog rather than for the screen to finish.
        HealthServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        assertFalse(second.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Asking app_init again shows that the server still holds only the first alarm.
        assertEquals(1, server.post("app_init").getJSONArray("alarm").length());
    }
}
