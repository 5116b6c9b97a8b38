package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/** The campaign web page: it is loaded with the user's token, and its login link leads to the account screen and back. */
@RunWith(RobolectricTestRunner.class)
public class IqviaCampaignActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        AccountScreens.appInit(Robolectric.buildActivity(MysosLoginActiviy.class).setup().get());
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void pageIsLoadedWithTokenAndItsLoginLinkLogsIn() {
        String page = server.baseUrl() + "campaign";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IqviaCampaignActivity.class)
                .putExtra(IqviaCampaignActivity.KEY_WEB_URL, page);
        IqviaCampaignActivity activity = Robolectric.buildActivity(IqviaCampaignActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.useWebView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(PreferenceUtil.getAccessToken(activity), shadow.getLastAdditionalHttpHeaders().get(IqviaCampaignActivity.HEADER_KEY_TOKEN));

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "mysos://login");
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(MysosLoginActiviy.class.getName(), login.getComponent().getClassName());

        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(activity.getString(R.string.iqvia_campaign_url, "on"), shadow.getLastLoadedUrl());
    }
}
