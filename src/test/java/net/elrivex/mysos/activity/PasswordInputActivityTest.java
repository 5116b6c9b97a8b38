/*
 * Exercises the new-password screen against a StubServer started through AccountScreens. setUp
 * signs up an account from the SMS screen, records that mail address as the logged-in one, and
 * then builds the screen. send fills both password fields and taps confirm. Server-driven outcomes
 * are polled for with await, while input the screen refuses is read after only idling the looper.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A new password for the team of the logged-in mail: the server keeps it and the login screen then uses it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordInputActivityTest {

    private StubServer server;
    private PasswordInputActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        SMSVerificationActivity start = Robolectric.buildActivity(SMSVerificationActivity.class).setup().get();
        AccountScreens.signUp(start, "taro@example.com", "secret123");
        // The address is saved before the screen is built on the next line, so it is in place from
        // the start.
        PreferenceUtil.setMailAddr(start, "taro@example.com");
        activity = Robolectric.buildActivity(PasswordInputActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void send(String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) activity.findViewById(R.id.passwordConfEditText)).setText(confirmation);
        activity.findViewById(R.id.btn_true).performClick();
    }

    @Test
    public void newPasswordLogsIn() throws Exception {
        send("newpass456", "newpass456");
        // await polls until the shown message matches, since the server's answer comes after send
        // returns.
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_Title_Regist_SendConfirmationEmail)));
        // Closing the message is the step after which the started login intent is read below.
        AccountScreens.tapOk();

        Intent login = shadowOf(activity).getNextStartedActivity();
        // The login screen receives the mail address through this extra.
        assertEquals("taro@example.com", login.getStringExtra(TeamAuthenticationActivity.CALL_NEW_REGIST_ID));
        TeamAuthenticationActivity loginScreen = Robolectric.buildActivity(TeamAuthenticationActivity.class, login).setup().get();
        // The success message after confirm shows the login went through for the address passed in
        // the extra.
        loginScreen.findViewById(R.id.btn_true).performClick();
        await(() -> shownMessage().equals(activity.getString(R.string.TeamIDAuthenticationOK)));
    }

    @Test
    public void differingOrEmptyPasswordsAreRefused() {
        send("newpass456", "newpass457");
        // These refusals are read after only idling the looper, without polling, so they have to
        // appear without waiting on the server.
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.PasswordMismatchError), shownMessage());

        // The first message is closed before the second send, so shownMessage then reads the new
        // one.
        AccountScreens.tapOk();
        send("", "");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.EnterPassword), shownMessage());
    }
}
