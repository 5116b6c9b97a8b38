/*
 * Drives MainActivity, the launcher, against a StubServer that AccountScreens starts and stops
 * around each test. The first start shows the terms dialog before starting anything. Agreeing goes
 * to the country screen, which asks once for the policy consent before the top menu. The
 * firstStart and start helpers give later tests a finished first start and a launcher run that
 * ends in the top menu. Those tests cover what a later start brings from the server, group links
 * opened from outside, and a refused token refresh. A refused refresh shows an exit dialog,
 * restarts the app and gets new tokens.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static net.elrivex.mysos.activity.AccountScreens.tapOk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

/**
 * The launcher: on a first start the terms of use are asked before anything else opens, and
 * agreeing leads on to the country selection, which asks for the privacy policy once; every later
 * start runs the app init before the top menu, and a session the server ended starts again with new tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /** The first start, done as the country selection does it. */
    private void firstStart() throws Exception {
        CountrySelectActivity select = Robolectric.buildActivity(CountrySelectActivity.class).setup().get();
        select.setCountry("JP");
        await(select::isFinishing);
    }

    /** A later start from the launcher (or the intent that restarts the app): the top menu it opens. */
    private ActivityController<TopMenuActivity> start(Intent launch) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        await(main::isFinishing);
        return Robolectric.buildActivity(TopMenuActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void firstStartAsksForTheTermsBeforeGoingOnAndThePolicyOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The terms dialog is committed through the main looper, so the looper is idled before
        // looking it up.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment terms = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_LICENSE_AGREEMENT");
        assertNotNull(terms);
        // Nothing is started while the terms are still unanswered.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // android.R.id.button1 is the dialog's positive button, so this click agrees. MainActivity
        // then starts the country screen and finishes.
        terms.getDialog().findViewById(android.R.id.button1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountrySelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // the country screen asks for the policy; the top menu after the first init asks for neither again
        CountrySelectActivity select = Robolectric.buildActivity(CountrySelectActivity.class, next).setup().get();
        Intent policy = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals("2", policy.getStringExtra("key_consent_code"));
        ConsentScreenActivity consent = Robolectric.buildActivity(ConsentScreenActivity.class, policy).setup().get();
        consent.findViewById(R.id.btn_agree).performClick();
        // The consent screen's own result intent is fed back to the country screen, as if the user
        // returned from it.
        shadowOf(select).receiveResult(policy, Activity.RESULT_OK, shadowOf(consent).getResultIntent());
        select.setCountry("JP");
        await(select::isFinishing);
        Intent menu = shadowOf(select).getNextStartedActivityForResult().intent;
        // Clearing the started activities means the null check below sees only what the top menu
        // itself starts.
        shadowOf(select).clearNextStartedActivities();
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class, menu).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Null means the top menu, opened after the first init, asked for neither the terms nor
        // the policy.
        assertNull(shadowOf(top).getNextStartedActivityForResult());
    }

    @Test
    public void laterStartBringsTheBannerAndCampaignAddedSinceTheFirst() throws Exception {
        firstStart();
        // The banner and the campaign are added only after the first start, so they can reach the
        // top menu only through the later start's init.
        server.setTopBanner("{\"title\": \"Spring campaign\", \"banner_url\": \"" + server.baseUrl() + "files/banner\","
                + " \"link_url\": \"" + server.baseUrl() + "campaign\", \"target\": \"0\", \"login\": \"1\"}");
        server.addCampaign("{\"campaigncode\":\"spring\",\"campaignid\":\"5\",\"agelimitfrom\":20,\"agelimitto\":90,"
                + "\"datecompensationstart\":\"2026/04/01\"}");
        TopMenuActivity top = start(null).get();

        assertEquals(View.VISIBLE, top.findViewById(R.id.topBanner).getVisibility());
        // The campaign code is saved in the background, so the test waits for it before checking
        // the badge.
        await(() -> "spring".equals(PreferenceUtil.getCampaignCode(app)));
        assertEquals(View.VISIBLE, top.findViewById(R.id.insuranceBadge).getVisibility());
        top.findViewById(R.id.insuranceButton).performClick();
        InsuranceActivity insurance = Robolectric.buildActivity(InsuranceActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // The insurance page's file name joins the campaign code and the campaign id with an
        // underscore, so "spring" and "5" give spring_5.html.
        assertEquals("https://contents.example/contents/html/spring_5.html",
                shadowOf((WebView) insurance.findViewById(R.id.myhoken)).getLastLoadedUrl());
    }

    @Test
    public void groupLinkOpenedFromOutsideJoinsTheGroupAfterTheStart() throws Exception {
        firstStart();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(QrReadActivityTest.groupLink("GR8")));
        // Confirms that the manifest routes this link to MainActivity, so the link really enters
        // through the launcher.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        start(link);
        await(() -> "GR8".equals(PreferenceUtil.getGroupCode(app)));
    }

    @Test
    public void refusedGroupLinkShowsItsErrorOnce() throws Exception {
        firstStart();
        // The server is told to refuse joins to this group code.
        server.closeGroup("GR9");
        ActivityController<TopMenuActivity> top = start(new Intent(Intent.ACTION_VIEW, Uri.parse(QrReadActivityTest.groupLink("GR9"))));
        await(() -> shownMessage().startsWith("ERR00001"));
        tapOk();

        // back at the top menu the refused link is not sent again
        top.pause().resume();
        Thread.sleep(500);
        AccountScreens.idle();
        assertEquals("", shownMessage());
    }

    /** Saves the language as the language setting does. */
    private static LangSettingActivity saveLanguage() {
        LangSettingActivity lang = Robolectric.buildActivity(LangSettingActivity.class).setup().get();
        lang.findViewById(R.id.new_save_button).performClick();
        return lang;
    }

    @Test
    public void refusedRefreshEndsTheSessionAndTheRestartedAppSavesAgain() throws Exception {
        firstStart();
        // The refresh token "refused" and the expired access tokens make the save need a refresh
        // that the server turns down.
        PreferenceUtil.setRefreshToken(app, "refused");
        server.expireAccessTokens();
        LangSettingActivity refused = saveLanguage();

        await(() -> refused.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_EXIT") != null);
        AlertDialog exit = (AlertDialog) ((DialogFragment) refused.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_EXIT")).getDialog();
        assertTrue(((TextView) exit.findViewById(android.R.id.message)).getText().toString().startsWith("ERR00018"));
        // Confirming the exit dialog finishes the screen and starts the restart intent on the
        // application.
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());

        // RestartActivity finishes during create. The intent it starts next is the one handed to
        // the launcher to start the app again.
        RestartActivity restarting = Robolectric.buildActivity(RestartActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        assertTrue(restarting.isFinishing());
        start(shadowOf(app).getNextStartedActivity());
        LangSettingActivity saved = saveLanguage();
        await(saved::isFinishing);
        // RESULT_OK from the second save shows that the restart got tokens the server accepts.
        assertEquals(Activity.RESULT_OK, shadowOf(saved).getResultCode());
    }
}
