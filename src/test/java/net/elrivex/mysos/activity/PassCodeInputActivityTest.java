/*
 * Checks the passcode prompt in both its uses: as the question the top menu raises at start-up,
 * and in the mode chosen by the setting_pass extra. setUp clears the encrypted preferences, starts
 * a KarteServer and sets the flags the top menu checks. It then stores 2580 as the passcode with
 * the lock on. askedAtStart builds the top menu, lets its posted work run and builds the prompt
 * from the intent the menu fired. tearDown stops the server after every test.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Asking for the passcode: with a passcode set, the top menu asks for it when the app starts; the
 * right code lets the user in, a wrong one is cleared for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class PassCodeInputActivityTest {

    /**
     * Same digit-to-button order as the edit screen's table: index 0 is button 0 and index 9 is
     * button 9.
     */
    private static final int[] KEYS = {R.id.pass_button_0, R.id.pass_button_1, R.id.pass_button_2, R.id.pass_button_3,
            R.id.pass_button_4, R.id.pass_button_5, R.id.pass_button_6, R.id.pass_button_7, R.id.pass_button_8,
            R.id.pass_button_9};

    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        server = new KarteServer();
        // The terms and the privacy policy were agreed before.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setPassCodeValue(app, "2580");
        PreferenceUtil.setPassCodeState(app, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PassCodeInputActivity askedAtStart() {
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        // Idling the main looper lets the top menu finish its posted start-up work before the next
        // started intent is read; the prompt is only found after this.
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(top).getNextStartedActivity();
        // Fails here, rather than building the wrong screen, if the top menu started anything
        // other than the prompt.
        assertEquals(PassCodeInputActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(PassCodeInputActivity.class, asked).setup().get();
    }

    private static void type(PassCodeInputActivity input, String digits) {
        for (char c : digits.toCharArray()) {
            // Digits only: any other character indexes outside KEYS and throws.
            input.findViewById(KEYS[c - '0']).performClick();
        }
    }

    @Test
    public void rightCodeAskedAtStartLetsTheUserIn() {
        PassCodeInputActivity input = askedAtStart();
        type(input, "2580");
        assertTrue(input.isFinishing());
        assertTrue(PreferenceUtil.getPassCodeState(app));
    }

    @Test
    public void wrongCodeIsClearedAndBackDoesNotSkipTheQuestion() {
        PassCodeInputActivity input = askedAtStart();
        // The back key is consumed, since dispatchKeyEvent returns true, and the asserts below
        // show the screen still open, so back does not skip the question.
        assertTrue(input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        type(input, "2581");
        // A full second on the main looper gives the screen time to clear the wrong entry before
        // the indicator is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(input.isFinishing());
        // A disabled first indicator means the four wrong digits were wiped, so the next four taps
        // form a fresh attempt.
        assertFalse(input.findViewById(R.id.pass_indicator_1).isEnabled());
        type(input, "2580");
        assertTrue(input.isFinishing());
    }

    @Test
    public void rightCodeInSettingModeSwitchesThePasscodeOff() {
        // The prompt is built straight from this intent, not through the top menu, with
        // setting_pass selecting the other mode.
        Intent intent = new Intent(app, PassCodeInputActivity.class).putExtra("setting_pass", true);
        PassCodeInputActivity input = Robolectric.buildActivity(PassCodeInputActivity.class, intent).setup().get();
        type(input, "2580");
        assertTrue(input.isFinishing());
        // In this mode the right code turns the lock state off, where at start-up it only lets the
        // user through.
        assertFalse(PreferenceUtil.getPassCodeState(app));
    }
}
