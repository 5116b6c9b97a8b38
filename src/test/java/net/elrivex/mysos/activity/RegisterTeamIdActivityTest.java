/*
 * Drives RegisterTeamIdActivity against a StubServer started through AccountScreens. setUp stores
 * a profile in preferences, builds the screen and runs AccountScreens.appInit on it before any
 * test acts. register fills the mail, password and confirmation fields and taps the register
 * button. Server outcomes are polled with await, while local checks are read after
 * AccountScreens.idle. The login screen is built from the intent the registration screen starts,
 * so the new mail passes from one screen to the next.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;

import stubserver.StubServer;

/**
 * Account (team id) registration: the profile and the mail/password are sent, the confirmation is shown and
 * the login screen opens with the new account, which then logs in; after SMS verification the same screen
 * gives the linked team its mail and password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTeamIdActivityTest {

    private StubServer server;
    /**
     * Some tests replace this with a screen built from another intent or after the profile
     * changes, and register always acts on the current one.
     */
    private RegisterTeamIdActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server starts before any screen is built and is stopped in tearDown.
        server = AccountScreens.startServer();
        // the profile the user entered before (the screen shows it)
        Context context = ApplicationProvider.getApplicationContext();
        // The profile is stored before the activity is built because the screen reads it when
        // created; a test that changes it must rebuild the screen.
        PreferenceUtil.putLastName(context, "Yamada");
        PreferenceUtil.putFirstName(context, "Taro");
        PreferenceUtil.putLastKana(context, "ヤマダ");
        PreferenceUtil.putFirstKana(context, "タロウ");
        PreferenceUtil.putBirthDay(context, "1980/04/01");
        PreferenceUtil.putSex(context, "1");
        activity = Robolectric.buildActivity(RegisterTeamIdActivity.class).setup().get();
        AccountScreens.appInit(activity);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void register(String mail, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.mailEditText)).setText(mail);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) activity.findViewById(R.id.passwordConfEditText)).setText(confirmation);
        activity.findViewById(R.id.registButton).performClick();
    }

    @Test
    public void registeredAccountCanLogIn() throws Exception {
        // Password and confirmation match, so only the server's answer decides the outcome.
        register("hanako@example.com", "secret123", "secret123");
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_Title_Regist_SendConfirmationEmail)));
        // Dismissing the confirmation makes the screen start the login screen.
        AccountScreens.tapOk();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamAuthenticationActivity.class.getName(), login.getComponent().getClassName());
        // The new mail reaches the login screen under CALL_NEW_REGIST_ID.
        assertEquals("hanako@example.com", login.getStringExtra(TeamAuthenticationActivity.CALL_NEW_REGIST_ID));

        TeamAuthenticationActivity loginScreen = Robolectric.buildActivity(TeamAuthenticationActivity.class, login).setup().get();
        // btn_true submits the login. After success, the last name Yamada is still in preferences.
        loginScreen.findViewById(R.id.btn_true).performClick();
        await(() -> shownMessage().equals(activity.getString(R.string.TeamIDAuthenticationOK)));
        assertEquals("Yamada", PreferenceUtil.getLastName(activity));
    }

    @Test
    public void teamLinkedBySmsGetsMailAndPassword() throws Exception {
        // the team linked by SMS verification has no mail yet: this screen gives it one
        Intent fromSms = new Intent(activity, RegisterTeamIdActivity.class).putExtra("CALL_FROM_SMS_VERIFICATION", 0);
        // The screen is rebuilt with the CALL_FROM_SMS_VERIFICATION extra in place of the one
        // built in setUp.
        activity = Robolectric.buildActivity(RegisterTeamIdActivity.class, fromSms).setup().get();
        register("hanako@example.com", "secret123", "secret123");
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_Title_Regist_SendConfirmationEmail)));
        AccountScreens.tapOk();

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("hanako@example.com", login.getStringExtra(TeamAuthenticationActivity.CALL_NEW_REGIST_ID));
        TeamAuthenticationActivity loginScreen = Robolectric.buildActivity(TeamAuthenticationActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_true).performClick();
        await(() -> shownMessage().equals(activity.getString(R.string.TeamIDAuthenticationOK)));
    }

    @Test
    public void mailRegisteredBeforeGetsTheServerError() throws Exception {
        // The mail is registered once beforehand with another password, so the screen's request
        // meets an existing account.
        AccountScreens.registerAccount(activity, "hanako@example.com", "other1234");
        register("hanako@example.com", "secret123", "secret123");
        // The server's error is shown with its code ERR21002 at the start of the message.
        await(() -> shownMessage().startsWith("ERR21002"));
    }

    @Test
    public void differingConfirmationIsRefused() {
        // The confirmation differs by one character, so the screen refuses locally; idle is
        // enough, with no await.
        register("hanako@example.com", "secret123", "secret124");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.PasswordMismatchError), shownMessage());
    }

    @Test
    public void missingProfileIsMarked() {
        // Birthday and last name are cleared and the screen is rebuilt, since it reads the profile
        // only when created.
        PreferenceUtil.putBirthDay(activity, "");
        PreferenceUtil.putLastName(activity, "");
        activity = Robolectric.buildActivity(RegisterTeamIdActivity.class).setup().get();
        register("hanako@example.com", "secret123", "secret123");
        AccountScreens.idle();
        // Missing fields are marked with setError on their text views: Common_PleaseSelect for the
        // birthday and Common_PleaseEnter for the name.
        assertEquals(activity.getString(R.string.Common_PleaseSelect), ((android.widget.TextView) activity.findViewById(R.id.birthdayTv)).getError().toString());
        assertEquals(activity.getString(R.string.Common_PleaseEnter), ((android.widget.TextView) activity.findViewById(R.id.userNameTv)).getError().toString());
    }
}
