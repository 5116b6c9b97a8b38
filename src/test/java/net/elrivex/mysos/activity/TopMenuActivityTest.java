/*
 * Drives TopMenuActivity under Robolectric against a local StubServer. setUp clears the encrypted
 * preferences, presets the terms and policy flags, starts the server and only then builds the
 * menu, because setup() already runs its lifecycle. Each test runs app_init through
 * AccountScreens, changes something on the server or in preferences, and pauses and resumes the
 * menu so it shows the new state. One test joins a group through GroupActivity and checks that the
 * chat button appears; the other gives the server a top-banner JSON and follows the banner click
 * into CampaignActivity.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The top menu against the server stand-in: the chat button after joining a group, the top banner. */
@RunWith(RobolectricTestRunner.class)
public class TopMenuActivityTest {

    private StubServer server;
    private ActivityController<TopMenuActivity> top;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Clearing first keeps a token or group left by an earlier test out of this one; the flag
        // setters after it run before any screen is built.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        // The server must be up before the activity is built, since setup() already takes the
        // activity through its start.
        server = AccountScreens.startServer();
        top = Robolectric.buildActivity(TopMenuActivity.class).setup();
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void chatButtonShowsAfterJoiningAGroupWithChat() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TopMenuActivity menu = top.get();
        AccountScreens.appInit(menu);
        // Before any group is joined, the chat button is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.chatButton).getVisibility());

        menu.findViewById(R.id.groupButton).performClick();
        // The group screen is built from the very intent the group button started, so it receives
        // whatever extras the menu passed.
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ((EditText) group.findViewById(R.id.groupCode1)).setText("GR01");
        group.findViewById(R.id.new_save_button).performClick();
        // await polls until the save's server round trip is done and the group screen has finished
        // itself.
        await(group::isFinishing);
        // The menu only shows the chat button after this pause and resume.
        top.pause().resume();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.chatButton).getVisibility());
    }

    @Test
    public void bannerFromTheServerOpensItsCampaign() throws Exception {
        // Both the banner image and its link point at the server's own base URL.
        server.setTopBanner("{\"title\": \"Spring campaign\", \"banner_url\": \"" + server.baseUrl() + "files/banner\","
                + " \"link_url\": \"" + server.baseUrl() + "campaign\", \"target\": \"0\", \"login\": \"1\"}");
        TopMenuActivity menu = top.get();
        // Before app_init and the country are set, the banner stays hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.topBanner).getVisibility());
        AccountScreens.appInit(menu);
        // The country JP is set before the resume that makes the banner show.
        PreferenceUtil.setCountry(menu, "JP");
        top.pause().resume();

        // The server runs no insurance campaign: no badge on the insurance button.
        assertEquals(View.GONE, menu.findViewById(R.id.insuranceBadge).getVisibility());
        View banner = menu.findViewById(R.id.topBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        CampaignActivity campaign = Robolectric.buildActivity(CampaignActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The campaign screen's header shows the banner's title field.
        assertEquals("Spring campaign", campaign.getHeaderTitle().getText().toString());
    }
}
