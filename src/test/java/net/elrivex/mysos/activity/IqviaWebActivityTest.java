package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceResponse;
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

/**
 * The risk prediction page: when the server refuses the expired token (403), the app refreshes it and loads the page
 * again; its info button opens the explanation page, also with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class IqviaWebActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        // the examination result page, whose risk questions open this page
        Intent course = new Intent(ApplicationProvider.getApplicationContext(), ExaminationDataActivity.class)
                .putExtra("course_date", "2024/04/01").putExtra("course_code", "C1");
        AccountScreens.appInit(Robolectric.buildActivity(ExaminationDataActivity.class, course).setup().get());
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void refusedTokenIsRefreshedAndThePageReloaded() throws Exception {
        String page = server.baseUrl() + "iqvia";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IqviaWebActivity.class)
                .putExtra(IqviaWebActivity.KEY_WEB_URL, page);
        IqviaWebActivity activity = Robolectric.buildActivity(IqviaWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.useWebView);
        ShadowWebView shadow = shadowOf(web);
        String oldToken = PreferenceUtil.getAccessToken(activity);
        assertEquals(oldToken, shadow.getLastAdditionalHttpHeaders().get(IqviaWebActivity.HEADER_KEY_TOKEN));

        server.expireAccessTokens();
        shadow.getWebViewClient().onReceivedHttpError(web, null, new WebResourceResponse("text/html", "utf-8", 403, "Forbidden", null, null));
        assertEquals(View.INVISIBLE, web.getVisibility());
        await(() -> web.getVisibility() == View.VISIBLE);
        String newToken = PreferenceUtil.getAccessToken(activity);
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(newToken, shadow.getLastAdditionalHttpHeaders().get(IqviaWebActivity.HEADER_KEY_TOKEN));
        assertEquals(false, oldToken.equals(newToken));
    }

    @Test
    public void infoButtonOpensTheExplanationWithTheToken() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IqviaWebActivity.class)
                .putExtra(IqviaWebActivity.KEY_WEB_URL, server.baseUrl() + "iqvia");
        IqviaWebActivity activity = Robolectric.buildActivity(IqviaWebActivity.class, intent).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.info_Button).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(IqviaInfoWebActivity.class.getName(), info.getComponent().getClassName());

        IqviaInfoWebActivity explanation = Robolectric.buildActivity(IqviaInfoWebActivity.class, info).setup().get();
        ShadowWebView shadow = shadowOf((WebView) explanation.findViewById(R.id.useWebView));
        assertEquals(explanation.getString(R.string.iqvia_risk_prediction_info_url), shadow.getLastLoadedUrl());
        assertEquals(PreferenceUtil.getAccessToken(explanation), shadow.getLastAdditionalHttpHeaders().get(IqviaInfoWebActivity.HEADER_KEY_TOKEN));
    }
}
