/*
 * Tests the campaign screen against the local server from AccountScreens. setUp stores a name,
 * kana, birthday and sex in preferences, so which fragment shows depends on the account. The first
 * two tests build the screen after AppInit alone, so the registration fragment shows. The last
 * test signs up first; the campaign screen then loads the banner's link in a WebView and sends the
 * token with it.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.CampaignRegisterTeamIdFragment;
import net.elrivex.mysos.fragment.CampaignWebFragment;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The campaign screen: without an account it asks for one first; with account and profile it opens the banner's campaign page with the token. */
@RunWith(RobolectricTestRunner.class)
public class CampaignActivityTest {

    private StubServer server;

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
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /**
     * Password and confirmation are always identical here, so only the mail address changes the
     * outcome from one test to the next.
     */
    private void register(CampaignActivity activity, String mail) {
        ((EditText) activity.findViewById(R.id.mailAddressEt)).setText(mail);
        ((EditText) activity.findViewById(R.id.passwordEt)).setText("secret123");
        ((EditText) activity.findViewById(R.id.passwordConfirmationEt)).setText("secret123");
        activity.findViewById(R.id.registButton).performClick();
    }

    @Test
    public void accountIsRegisteredFirstThenLoginOpens() throws Exception {
        CampaignActivity activity = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        AccountScreens.appInit(activity);
        // After AppInit alone, with no account registered, the registration fragment fills the
        // container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CampaignRegisterTeamIdFragment);

        register(activity, "hanako@example.com");
        // The reply is asynchronous, so await polls until the confirmation-mail text is shown;
        // tapping OK on that dialog then starts the login screen.
        await(() -> shownMessage().equals(activity.getString(R.string.TeamID_Title_Regist_SendConfirmationEmail)));
        AccountScreens.tapOk();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamAuthenticationActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void mailRegisteredBeforeGetsTheServerError() throws Exception {
        CampaignActivity activity = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        AccountScreens.appInit(activity);
        // Registering the same mail first through RegistApi turns the screen's own registration
        // into a duplicate, and the server's error code then heads the dialog text.
        AccountScreens.registerAccount(activity, "hanako@example.com", "other1234");
        register(activity, "hanako@example.com");
        await(() -> shownMessage().startsWith("ERR21002"));
    }

    @Test
    public void userWithAccountAndProfileGetsTheCampaignPage() throws Exception {
        // signUp only needs an Activity context, so a TopMenuActivity serves. The account it
        // creates outlasts that activity, and the campaign screen built next finds it.
        AccountScreens.signUp(Robolectric.buildActivity(TopMenuActivity.class).setup().get(), "taro@example.com", "secret123");
        TopBannerData banner = new TopBannerData();
        banner.title = "Spring campaign";
        // The banner link points at the local server, so the loaded URL can be compared exactly.
        banner.linkUrl = server.baseUrl() + "campaign";
        PreferenceUtil.saveTopBannerData(ApplicationProvider.getApplicationContext(), banner);

        CampaignActivity activity = Robolectric.buildActivity(CampaignActivity.class).setup().get();
        // Idles so that the fragment transaction choosing the web fragment has run before the
        // checks.
        AccountScreens.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CampaignWebFragment);
        assertEquals("Spring campaign", activity.getHeaderTitle().getText().toString());
        WebView web = activity.findViewById(R.id.web_container);
        assertEquals(banner.linkUrl, shadowOf(web).getLastLoadedUrl());
        // The page request must carry the stored access token under the X-mysos-token header.
        assertEquals(PreferenceUtil.getAccessToken(activity), shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token"));
    }
}
