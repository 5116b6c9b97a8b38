/*
 * Tests the password change screen against the local server. setUp builds the screen, runs AppInit
 * and registers an account, so the server knows a current password. change fills the three fields
 * and taps the confirm button. Outcomes decided by the server need await because the reply is
 * asynchronous, while the screen's own checks show their dialog after a single idle.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Password change: the server checks the current password; the screen checks the new one first. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private StubServer server;
    private ChangePasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        AccountScreens.appInit(activity);
        AccountScreens.registerAccount(activity, "taro@example.com", "secret123");
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /**
     * Takes the current password, the new password and its confirmation, in that order.
     */
    private void change(String current, String password, String confirmation) {
        ((EditText) activity.findViewById(R.id.oldPassword)).setText(current);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        ((EditText) activity.findViewById(R.id.passwordConfEditText)).setText(confirmation);
        activity.findViewById(R.id.btn_true).performClick();
    }

    @Test
    public void changedPasswordIsConfirmedAndScreenCloses() throws Exception {
        change("secret123", "newpass456", "newpass456");
        await(() -> shownMessage().equals(activity.getString(R.string.Passwordupdated)));
        // Tapping OK on the success dialog closes the screen.
        AccountScreens.tapOk();
        assertTrue(activity.isFinishing());

        // the server now takes the new password
        TeamAuthenticationActivity login = Robolectric.buildActivity(TeamAuthenticationActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mailEditText)).setText("taro@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("newpass456");
        login.findViewById(R.id.btn_true).performClick();
        await(() -> shownMessage().equals(login.getString(R.string.TeamIDAuthenticationOK)));
    }

    @Test
    public void wrongCurrentPasswordGetsTheServerError() throws Exception {
        change("wrong1234", "newpass456", "newpass456");
        // The server's error code heads the dialog text, and the screen stays open after the
        // refusal.
        await(() -> shownMessage().startsWith("ERR21001"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void newPasswordMustDifferAndMatch() {
        // A new password equal to the current one is refused before any request. The shown text is
        // trimmed so that surrounding whitespace does not break the comparison.
        change("secret123", "secret123", "secret123");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.SameCharacterString), shownMessage().trim());

        // Dismisses the first error dialog before the mismatch attempt.
        AccountScreens.tapOk();
        change("secret123", "newpass456", "newpass457");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.PasswordMismatchError), shownMessage().trim());
    }

    @Test
    public void emptyFieldsAreRefused() {
        // Only the current password is empty and the other two are valid and matching, so the
        // message can only come from the empty-field rule.
        change("", "newpass456", "newpass456");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.EnterPassword), shownMessage().trim());
    }
}
