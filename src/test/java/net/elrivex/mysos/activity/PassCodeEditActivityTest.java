/*
 * Drives the passcode setup screen the way a user would. Each test clears the encrypted
 * preferences, reaches the screen through the settings screen's passcode button, and taps keypad
 * buttons through type. It then reads the stored code and the on/off state back through
 * PreferenceUtil. type always ends by advancing the main looper, so work the screen has delayed
 * has run before any assertion reads the screen or the preferences.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Setting the passcode: opened from the settings screen, the code is typed twice and kept only
 * when both entries match.
 */
@RunWith(RobolectricTestRunner.class)
public class PassCodeEditActivityTest {

    /**
     * Indexed by digit value, so the order must stay 0 to 9: type maps '7' to KEYS['7' - '0'],
     * which is KEYS[7], the button for 7.
     */
    private static final int[] KEYS = {R.id.pass_edit_button_0, R.id.pass_edit_button_1, R.id.pass_edit_button_2,
            R.id.pass_edit_button_3, R.id.pass_edit_button_4, R.id.pass_edit_button_5, R.id.pass_edit_button_6,
            R.id.pass_edit_button_7, R.id.pass_edit_button_8, R.id.pass_edit_button_9};

    private Context app;
    private PassCodeEditActivity edit;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Clearing before the screen is built keeps a code or state left by an earlier test from
        // changing what the screen does. commit, unlike apply, finishes the clear before the next
        // line runs.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.passCodeButton).performClick();
        // The edit screen is built from the intent the settings screen fired, so any extras that
        // screen adds reach the screen under test.
        Intent next = shadowOf(setting).getNextStartedActivity();
        edit = Robolectric.buildActivity(PassCodeEditActivity.class, next).setup().get();
    }

    /** Taps the keys of the digits (d = delete) and lets the screen's short pause pass. */
    private void type(String keys) {
        for (char c : keys.toCharArray()) {
            // Only digits and 'd' are valid here; any other character gives an index outside KEYS
            // and throws.
            edit.findViewById(c == 'd' ? R.id.pass_edit_button_delete : KEYS[c - '0']).performClick();
        }
        // A fixed 150 ms advance of the main looper runs what the screen posted with a delay;
        // without it, the asserts could read the screen before it has reacted to the last digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    private String info() {
        return ((TextView) edit.findViewById(R.id.pass_edit_info)).getText().toString();
    }

    @Test
    public void codeEnteredTwiceIsKeptAndSwitchedOn() {
        type("1234");
        assertEquals(app.getString(R.string.PasscodeLock_PleaseEnterAgain), info());
        // A disabled first indicator shows the dots were reset for the second entry.
        assertFalse(edit.findViewById(R.id.pass_edit_indicator_1).isEnabled());
        type("1234");

        assertTrue(edit.isFinishing());
        assertEquals("1234", PreferenceUtil.getPassCodeValue(app));
        assertTrue(PreferenceUtil.getPassCodeState(app));
    }

    @Test
    public void differentSecondEntryIsRefusedAndStartsOver() {
        type("1234");
        type("1235");

        assertFalse(edit.isFinishing());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.pass_edit_error_message).getVisibility());
        assertEquals(app.getString(R.string.PasscodeLock_PleaseEnter), info());
        assertFalse(PreferenceUtil.getPassCodeState(app));
        assertEquals("", PreferenceUtil.getPassCodeValue(app));

        // Starting over: the next pair of matching entries is taken.
        type("9876");
        type("9876");
        assertEquals("9876", PreferenceUtil.getPassCodeValue(app));
    }

    @Test
    public void deleteTakesBackTheLastDigit() {
        // Trace: 1, 2, 3, delete, 4, 5 leaves 1245. A matching second entry of 1245 is kept only
        // if the deleted 3 was really taken back.
        type("123d45");
        type("1245");
        assertEquals("1245", PreferenceUtil.getPassCodeValue(app));
    }
}
