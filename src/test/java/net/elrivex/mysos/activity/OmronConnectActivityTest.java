/*
 * Robolectric tests of OmronConnectActivity, OmronLoginActivity and OmronAlarmService against a
 * HealthServer started before and stopped after each test. Turning the switch on is awaited
 * through the connect switch preference; reminder times are picked in a TimePickerDialog, saved,
 * and awaited through getAlarmBeforeTime. The started service is then built by hand to check that
 * an alarm reaches AlarmManager. The sign-in test fetches the page the login WebView loaded,
 * extracts a link and gives it to the WebViewClient as a tap would.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.services.OmronAlarmService;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * OMRON link: switching it on (the server stand-in asks for no sign-in) opens the reminder times, a saved
 * time is scheduled by the OMRON alarm service and a cleared one dropped; an account still to link opens the OMRON sign-in page once, whose
 * callback completes the link.
 */
@RunWith(RobolectricTestRunner.class)
public class OmronConnectActivityTest {

    /**
     * The application context is shared by all tests for both preferences and system services.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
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
    public void switchOnAndSaveReminderSchedulesIt() {
        OmronConnectActivity activity = Robolectric.buildActivity(OmronConnectActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.omron_sw_1)).setChecked(true);
        // await polls until the switch preference turns true; only then is the save button
        // expected to be visible.
        HealthServer.await(() -> PreferenceUtil.getOmronConnectSwitch(context));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_save_button).getVisibility());

        activity.findViewById(R.id.omron_edit_1).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7 and 30 are set on the picker and must come back on the button zero-padded as 07:30.
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:30", ((TextView) activity.findViewById(R.id.omron_edit_1)).getText().toString());
        activity.findViewById(R.id.new_save_button).performClick();
        // A saved time shows up as a nonzero getAlarmBeforeTime value.
        HealthServer.await(() -> PreferenceUtil.getAlarmBeforeTime(context) != 0);

        // Robolectric only records that the save started OmronAlarmService. The service is
        // therefore built from that intent and run once to reach AlarmManager.
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(OmronAlarmService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(OmronAlarmService.class, start).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        // Cleared, the time buttons are empty again (their hints show) and the save drops the time.
        activity.findViewById(R.id.omron_clear_btn).performClick();
        activity.findViewById(R.id.new_save_button).performClick();
        HealthServer.await(() -> PreferenceUtil.getAlarmBeforeTime(context) == 0);
    }

    @Test
    public void aReminderLastSetDaysAgoIsScheduledAheadAndOutlivesTheService() {
        // The last alarm is set three days back: 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms before
        // now, and the L keeps the product in long arithmetic.
        PreferenceUtil.setAlarmBeforeTime(context, System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L);
        Intent start = new Intent(context, OmronAlarmService.class).putExtra("OMRON_ALARM_START", 1);
        // The service is started with OMRON_ALARM_START set to 1, with start id 1 and no flags.
        ServiceController<OmronAlarmService> service = Robolectric.buildService(OmronAlarmService.class, start).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // peek leaves the alarm in place for the check after destroy. Its trigger must lie in the
        // future, not at the stored past time.
        assertTrue(shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());
        service.destroy(); // the system stops the idle service
        // The alarm must still be scheduled after the service is destroyed.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void signInPageLinksOnceAndTheNextSwitchOnNeedsNoPage() throws Exception {
        // Once the server marks this user as needing sign-in, the switch must start
        // OmronLoginActivity for a result.
        server.server.setOmronSignIn(server.userId);
        OmronConnectActivity activity = Robolectric.buildActivity(OmronConnectActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities(); // the battery prompt
        ((CompoundButton) activity.findViewById(R.id.omron_sw_1)).setChecked(true);
        // await polls until some activity has been started for a result.
        HealthServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OmronLoginActivity.class.getName(), signIn.getComponent().getClassName());

        // The login screen is built from the recorded intent, so it receives whatever extras the
        // connect screen set.
        OmronLoginActivity login = Robolectric.buildActivity(OmronLoginActivity.class, signIn).setup().get();
        WebView web = login.findViewById(R.id.omron_web);
        String page;
        // Robolectric's WebView loads nothing itself, so the last loaded URL is opened directly to
        // read the page.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // the page's sign-in link, as the web view hands it to the app when tapped
        String link = page.replaceFirst("(?s).*href=\"([^\"]*)\".*", "$1").replace("&amp;", "&");
        // Because the leading .* is greedy, the regex keeps the last href value on the page,
        // across line breaks, and &amp; is turned back into &. shouldOverrideUrlLoading must
        // return true, claiming the link for the app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        HealthServer.await(login::isFinishing);
        // Following the link completes the sign-in, and the login screen finishes with
        // RESULT_OMRON_LOGIN_OK.
        assertEquals(OmronLoginActivity.RESULT_OMRON_LOGIN_OK, shadowOf(login).getResultCode());

        PreferenceUtil.setOmronConnectSwitch(context, false); // the app installed afresh: the server keeps the link
        OmronConnectActivity again = Robolectric.buildActivity(OmronConnectActivity.class).setup().get();
        shadowOf(again).clearNextStartedActivities();
        ((CompoundButton) again.findViewById(R.id.omron_sw_1)).setChecked(true);
        HealthServer.await(() -> PreferenceUtil.getOmronConnectSwitch(context));
        assertEquals(View.VISIBLE, again.findViewById(R.id.new_save_button).getVisibility());
        // No sign-in page is started this time: the server already holds the link, so the switch
        // turns on directly.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
    }
}
