/*
 * Checks the account screen of a logged-in user. setUp starts the shared stub server, signs up
 * through the settings screen and stores the mail address. It then opens the team row and builds
 * TeamAuthedInfoActivity from the intent that settings started. The test confirms withdrawal
 * through the dialog and waits for the server round trip. It then expects the login state and the
 * shown mail to be cleared.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The account screen of a logged-in user: it shows the mail, and withdrawal ends the account. */
@RunWith(RobolectricTestRunner.class)
public class TeamAuthedInfoActivityTest {

    private StubServer server;
    private TeamAuthedInfoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountScreens.signUp(setting, "taro@example.com", "secret123");
        // The mail is stored directly, because the account screen reads it from the preferences to
        // fill authed_mail.
        PreferenceUtil.setMailAddr(setting, "taro@example.com");
        // Intents recorded during sign-up are dropped, so the next recorded start is the one from
        // the team button.
        shadowOf(setting).clearNextStartedActivities();
        setting.findViewById(R.id.teamButton).performClick();
        Intent opened = shadowOf(setting).getNextStartedActivity();
        // When logged in, the team row opens the account screen and not the login screen.
        assertEquals(TeamAuthedInfoActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(TeamAuthedInfoActivity.class, opened).setup().get();
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void withdrawalLogsOut() throws Exception {
        assertEquals("taro@example.com", ((TextView) activity.findViewById(R.id.authed_mail)).getText().toString());
        activity.findViewById(R.id.withdrawal_link).performClick();
        AccountScreens.idle();
        // Withdrawal asks first, so nothing has been sent until OK is tapped.
        assertEquals(activity.getString(R.string.WithdrawConfirmMessage), shownMessage());
        AccountScreens.tapOk();

        // The completion message only appears after the server answers, so it is polled for rather
        // than read at once.
        await(() -> shownMessage().equals(activity.getString(R.string.WithdrawCompleteMessage)));
        assertFalse(Common.isTeamIdAuth(activity));
        // After withdrawal the mail field is emptied on the same screen, which stays open.
        assertEquals("", ((TextView) activity.findViewById(R.id.authed_mail)).getText().toString());
    }
}
