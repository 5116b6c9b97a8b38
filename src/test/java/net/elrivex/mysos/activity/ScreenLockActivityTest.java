/*
 * Drives the lock screen through Robolectric and checks four things. A created ScreenStateService
 * turns a screen-off broadcast into a start of ScreenLockActivity. The activity shows the time and
 * date and finishes on unlock. Its release area opens an action dialog whose buttons start other
 * screens. Common.isLockScreenEnabled depends on two stored settings. setUp resets the encrypted
 * preferences before every test, so each activity starts from the same state, and lock() and
 * actions() are the only ways the tests open the screen and its dialog.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.ScreenStateService;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screen lock: while its service runs, turning the screen off brings up the lock screen, which
 * shows the time, offers the app's screens and unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLockActivityTest {

    @Before
    public void setUp() {
        Context app = ApplicationProvider.getApplicationContext();
        // Clearing first means a flag left behind by an earlier test cannot change which screen
        // the activity shows.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        // The terms and the privacy policy were agreed before.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    private ScreenLockActivity lock() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and their listeners are attached before findViewById is called.
        return Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
    }

    private DialogFragment actions(ScreenLockActivity lock) {
        // The dialog is looked up by its tag straight after the tap, so the tap must have shown it
        // by then.
        tap(lock.findViewById(R.id.release_relativeLayout));
        return (DialogFragment) lock.getSupportFragmentManager().findFragmentByTag("TAG_LOCK_SCREEN_ACTION");
    }

    @Test
    public void screenOffBringsUpTheLockScreenUntilTheServiceStops() {
        Application app = ApplicationProvider.getApplicationContext();
        // The service is only created, never started; the first assertion shows that creation
        // alone is enough for it to react to a screen-off broadcast.
        org.robolectric.android.controller.ServiceController<ScreenStateService> service =
                Robolectric.buildService(ScreenStateService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper delivers the broadcast; without it no start would be recorded
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also takes the intent off the queue, so the later null check sees
        // only starts made after destroy.
        assertEquals(ScreenLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After destroy, a second screen-off must start nothing, which shows the listening ends
        // with the service.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lockScreenShowsTheTimeAndUnlocks() {
        ScreenLockActivity lock = lock();
        // Both texts only need to be non-empty, because they come from the real clock and vary
        // between runs.
        assertFalse(((TextView) lock.findViewById(R.id.time)).getText().toString().isEmpty());
        assertFalse(((TextView) lock.findViewById(R.id.dateTextView)).getText().toString().isEmpty());
        // performClick runs the listener at once, so isFinishing is already true on the next line.
        lock.findViewById(R.id.btn_unlock).performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void chosenActionOpensItsScreenAndCancelOpensNone() {
        ScreenLockActivity lock = lock();
        actions(lock).getDialog().findViewById(R.id.btn_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        // actions() is called again because choosing an action closes the dialog, as the null tag
        // lookup below confirms.
        tap(actions(lock).getDialog().findViewById(R.id.btn_mykarte));
        assertEquals(MyKarteActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertNull(lock.getSupportFragmentManager().findFragmentByTag("TAG_LOCK_SCREEN_ACTION"));

        // Cancelling instead of choosing must start nothing and must leave the lock screen open.
        actions(lock).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(lock).getNextStartedActivity());
        assertFalse(lock.isFinishing());
    }

    @Test
    public void onlyTheLockScreenTypeCountsAsScreenLock() {
        Application app = ApplicationProvider.getApplicationContext();
        // The settings are written straight into "pref_setting" rather than through
        // PreferenceUtil, so the test fixes the file name and keys that isLockScreenEnabled must
        // read.
        android.content.SharedPreferences setting = app.getSharedPreferences("pref_setting", Context.MODE_PRIVATE);
        // With the switch on and method "0" the result is true, while method "2" or the switch off
        // each give false, so both conditions are required.
        setting.edit().putBoolean("is_lockEnable", true).putString(Common.KEY_LOCK_METHOD, "0").commit();
        assertTrue(Common.isLockScreenEnabled(app));
        setting.edit().putString(Common.KEY_LOCK_METHOD, "2").commit();
        assertFalse(Common.isLockScreenEnabled(app));
        setting.edit().putBoolean("is_lockEnable", false).putString(Common.KEY_LOCK_METHOD, "0").commit();
        assertFalse(Common.isLockScreenEnabled(app));
    }
}
