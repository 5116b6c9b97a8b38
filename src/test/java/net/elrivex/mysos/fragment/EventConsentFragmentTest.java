package net.elrivex.mysos.fragment;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.AccountScreens;
import net.elrivex.mysos.activity.EventConsentActivity;
import net.elrivex.mysos.activity.TeamAuthenticationActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The event's account form (no caller in the build: hosted here in the event screen): the profile and a new
 * account are sent, then the login opens with the new mail; a malformed mail is refused first.
 */
@RunWith(RobolectricTestRunner.class)
public class EventConsentFragmentTest {

    private StubServer server;
    private EventConsentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceUtil.putLastName(context, "Yamada");
        PreferenceUtil.putFirstName(context, "Taro");
        PreferenceUtil.putLastKana(context, "ヤマダ");
        PreferenceUtil.putFirstKana(context, "タロウ");
        PreferenceUtil.putBirthDay(context, "1980/04/01");
        PreferenceUtil.putSex(context, "1");
        activity = Robolectric.buildActivity(EventConsentActivity.class).setup().get();
        AccountScreens.appInit(activity);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EventConsentFragment.newInstance(null)).commitNow();
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void register(String mail) {
        ((EditText) activity.findViewById(R.id.mailAddressEt)).setText(mail);
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("secret123");
        ((EditText) activity.findViewById(R.id.passwordConfirmationEt)).setText("secret123");
        activity.findViewById(R.id.registButton).performClick();
        AccountScreens.idle();
    }

    @Test
    public void accountIsRegisteredAndLoginOpens() throws Exception {
        shadowOf(activity).clearNextStartedActivities();
        register("hanako@example.com");
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_Title_Regist_SendConfirmationEmail)));
        AccountScreens.tapOk();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamAuthenticationActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("hanako@example.com", login.getStringExtra(TeamAuthenticationActivity.CALL_NEW_REGIST_ID));
    }

    @Test
    public void malformedMailIsRefused() {
        register("hanako");
        assertEquals(activity.getString(R.string.ERR21009), shownMessage());
    }
}
