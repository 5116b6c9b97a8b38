/*
 * Tests the password reissue screen against a StubServer. setUp starts the server, builds the
 * screen and, through AccountScreens, initialises the app and registers one account. send types an
 * address and taps confirm. Answers from the server are waited for with await, while checks the
 * screen makes on the address itself are read after idling.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;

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

/** Password reissue: the server sends the mail for a registered address and refuses an unknown one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordReissueTest {

    private StubServer server;
    private PasswordReissue activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        activity = Robolectric.buildActivity(PasswordReissue.class).setup().get();
        AccountScreens.appInit(activity);
        AccountScreens.registerAccount(activity, "taro@example.com", "secret123");
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void send(String mail) {
        ((EditText) activity.findViewById(R.id.mailEditText)).setText(mail);
        activity.findViewById(R.id.btn_true).performClick();
    }

    @Test
    public void registeredAddressGetsTheMail() throws Exception {
        send("taro@example.com");
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_PasswordResetComplete)));
    }

    @Test
    public void unknownAddressGetsTheServerError() throws Exception {
        send("jiro@example.com");
        // Only the start of the server's error is matched, so any text after the code does not
        // matter.
        await(() -> shownMessage().startsWith("ERR21001"));
    }

    @Test
    public void malformedOrOwnLoginAddressIsRefused() {
        // taro@ has no domain part; it is refused with the ERR21009 message, read after only
        // idling.
        send("taro@");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.ERR21009), shownMessage());

        AccountScreens.tapOk();
        // Saving this address as the logged-in one makes it refused below, even though it is
        // registered.
        PreferenceUtil.setMailAddr(activity, "taro@example.com");
        send("taro@example.com");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.SameLoginEmailAddress), shownMessage());
    }
}
