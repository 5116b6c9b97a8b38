/*
 * Checks the settings screen under Robolectric. setUp wipes the encrypted preferences and stores
 * the agreed terms and policy flags, then builds SettingActivity, so each test starts from the
 * same stored state. chooseLock opens the lock row's choice dialog and confirms a position with
 * the shared AccountScreens helpers. type presses keypad buttons digit by digit on the passcode
 * screens that the settings screen starts. The tests follow the intents and services that the
 * settings screen records: the lock service starting and stopping, the passcode being set and
 * cleared, and a language change redrawing the screens left open behind settings.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.chooseItem;
import static net.elrivex.mysos.activity.AccountScreens.idle;
import static net.elrivex.mysos.activity.AccountScreens.tapOk;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The settings screen: the lock row (screen lock, lock widget, passcode) and the language switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;
    private SettingActivity setting;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // commit writes at once, so the wipe is done before the flags below are stored and before
        // the activity reads them.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        // The terms and the privacy policy were agreed before.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        // setup() runs create, start and resume, so the views exist and respond to performClick
        // before any test runs.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The lock row's choice: position of lockScreenSelection, then OK. */
    private void chooseLock(int position) {
        setting.findViewById(R.id.lockButton).performClick();
        idle();
        chooseItem(position);
        tapOk();
    }

    /**
     * keys is indexed by digit value: c - '0' turns '0'..'3' into 0..3, so "1230" clicks keys[1],
     * keys[2], keys[3] and then keys[0]. A digit above 3 would fall outside these four-key arrays
     * and throw.
     */
    private static void type(android.app.Activity screen, int[] keys, String digits) {
        for (char c : digits.toCharArray()) {
            screen.findViewById(keys[c - '0']).performClick();
        }
        // Moving the clock forward 150 ms lets work that the last press posted with a delay run
        // before the test checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void screenLockChoiceStartsTheLockServiceAndTheWidgetOpens() {
        setting.findViewById(R.id.lockButton).performClick();
        idle();
        chooseItem(1);
        // Position 1 starts LockWidgetActivity as soon as it is chosen, before OK is tapped.
        assertEquals(LockWidgetActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The lock screen choice (position 0) is then picked and confirmed, and that is what turns
        // the setting on.
        chooseItem(0);
        tapOk();

        assertTrue(Common.isLockScreenEnabled(app));
        assertEquals(ScreenStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void passcodeChoiceSwitchesThePasscodeOnAndOff() {
        int[] editKeys = {R.id.pass_edit_button_0, R.id.pass_edit_button_1, R.id.pass_edit_button_2, R.id.pass_edit_button_3};
        int[] inputKeys = {R.id.pass_button_0, R.id.pass_button_1, R.id.pass_button_2, R.id.pass_button_3};
        // Screen lock is turned on first, so that choosing position 2 afterwards shows a real
        // switch-off and a recorded service stop.
        chooseLock(0);
        chooseLock(2);
        assertFalse(Common.isLockScreenEnabled(app));
        assertEquals(ScreenStateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The passcode edit screen is built from the intent that the settings screen started, so
        // it gets the same extras as in the app.
        PassCodeEditActivity edit = Robolectric.buildActivity(PassCodeEditActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // The same four digits are typed twice, and the passcode is expected to be on only after
        // the second entry.
        type(edit, editKeys, "1230");
        type(edit, editKeys, "1230");
        assertTrue(PreferenceUtil.getPassCodeState(app));

        // With a passcode already set, position 2 starts the input screen instead, and the correct
        // code turns the passcode off.
        chooseLock(2);
        PassCodeInputActivity input = Robolectric.buildActivity(PassCodeInputActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        type(input, inputKeys, "1230");
        assertTrue(input.isFinishing());
        assertFalse(PreferenceUtil.getPassCodeState(app));
    }

    @Test
    public void languageSwitchRedrawsTheOpenScreens() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running.
        KarteServer server = new KarteServer();
        try {
            // Starting from English makes the later switch to Japanese a real change that can be
            // seen in the text.
            Common.setLocale("en", app);
            Common.UpdateLocale(app);
            ActivityController<TopMenuActivity> top = Robolectric.buildActivity(TopMenuActivity.class).setup();
            TopMenuActivity menu = top.get();
            menu.findViewById(R.id.settingButton).performClick();
            ActivityController<SettingActivity> settings =
                    Robolectric.buildActivity(SettingActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
            settings.get().findViewById(R.id.languageButton).performClick();
            Intent open = shadowOf(settings.get()).getNextStartedActivity();
            LangSettingActivity lang = Robolectric.buildActivity(LangSettingActivity.class, open).setup().get();
            ((RadioGroup) lang.findViewById(R.id.radiogroup)).check(R.id.radio_ja);
            lang.findViewById(R.id.new_save_button).performClick();
            // Saving ends by finishing the language screen, so the test waits for that before
            // reading its result code.
            waitFor(lang::isFinishing);

            // Robolectric does not pass results between activities that were built separately, so
            // the test hands the result to settings itself.
            shadowOf(settings.get()).receiveResult(open, shadowOf(lang).getResultCode(), null);
            idle();
            assertEquals("設定", ((TextView) settings.get().findViewById(R.id.title)).getText().toString());
            assertEquals("パスコード設定", ((TextView) settings.get().findViewById(R.id.passCodeButton)).getText().toString());
            // The controller now holds a different instance, which shows that the menu behind
            // settings was recreated for the new language.
            assertNotSame(menu, top.get());
        } finally {
            server.stop();
            // English is restored even after a failure, so later tests do not inherit the Japanese
            // locale.
            Common.setLocale("en", app);
            Common.UpdateLocale(app);
        }
    }
}
