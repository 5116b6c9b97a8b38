package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * Web pages: a page of the app's own server loads with the access token (renewed from the server
 * when the page refuses it), an outside page without it; the page's links open and close pages.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    private KarteServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Preferences are cleared before the server starts and before any page is built.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        server = new KarteServer();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WebPageActivity open(String url, boolean token) {
        Intent intent = new Intent(app, WebPageActivity.class).putExtra(WebPageActivity.KEY_URI, url)
                .putExtra(WebPageActivity.KEY_TITLE, "Results").putExtra(WebPageActivity.KEY_ACCESS_TOKEN, token);
        return Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(WebPageActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webView));
    }

    @Test
    public void appPageLoadsWithTheTokenAndARefusedTokenIsRenewed() {
        // The URL is built from the system property base, so it is a page of the app's own server.
        String url = System.getProperty(WebAPI.PROP_BASE_URL) + "results/index.html";
        WebPageActivity page = open(url, true);
        // The stored token is read after the page opened, and it must match the header of the
        // first load.
        String token = PreferenceUtil.getAccessToken(app);
        assertEquals(url, web(page).getLastLoadedUrl());
        assertEquals(token, web(page).getLastAdditionalHttpHeaders().get(WebPageActivity.HEADER_KEY_TOKEN));
        assertTrue(((WebView) page.findViewById(R.id.webView)).getSettings().getJavaScriptEnabled());

        // A 403 is fed directly to the page's WebViewClient, with a null request and a response
        // with no headers and no body.
        web(page).getWebViewClient().onReceivedHttpError((WebView) page.findViewById(R.id.webView), null,
                new WebResourceResponse("text/html", "utf-8", 403, "Forbidden", null, null));
        // Waits first for a new token to be stored from the server, then for a reload that carries
        // that new token in its header.
        waitFor(() -> !token.equals(PreferenceUtil.getAccessToken(app)));
        waitFor(() -> PreferenceUtil.getAccessToken(app).equals(web(page).getLastAdditionalHttpHeaders().get(WebPageActivity.HEADER_KEY_TOKEN)));
        // The reload goes to the same URL.
        assertEquals(url, web(page).getLastLoadedUrl());
    }

    @Test
    public void outsidePageLoadsWithoutTheToken() {
        WebPageActivity page = open("https://example.org/info", false);
        assertEquals("https://example.org/info", web(page).getLastLoadedUrl());
        // The last headers may be null when a load passed none, so both null and a map without the
        // token key pass.
        assertFalse(web(page).getLastAdditionalHttpHeaders() != null
                && web(page).getLastAdditionalHttpHeaders().containsKey(WebPageActivity.HEADER_KEY_TOKEN));
    }

    @Test
    public void pageLinksOpenAnotherPageAndCloseThisOne() {
        String base = System.getProperty(WebAPI.PROP_BASE_URL);
        WebPageActivity page = open(base + "results/index.html", true);
        WebView view = page.findViewById(R.id.webView);

        // window.open carries the target URL percent-encoded in its url parameter and the title in
        // title; the next page is started for a result with the decoded URL.
        web(page).getWebViewClient().shouldOverrideUrlLoading(view,
                "mysos://window.open?url=" + android.net.Uri.encode(base + "results/2.html") + "&title=Detail");
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(base + "results/2.html", next.getStringExtra(WebPageActivity.KEY_URI));
        assertEquals("Detail", next.getStringExtra(WebPageActivity.KEY_TITLE));
        // The page opened by the link is asked to send the token as well.
        assertTrue(next.getBooleanExtra(WebPageActivity.KEY_ACCESS_TOKEN, false));

        // Opening another page leaves this one open.
        assertFalse(page.isFinishing());
        web(page).getWebViewClient().shouldOverrideUrlLoading(view, "mysos://window.close");
        // Finishing happens through work on the main looper, which is idled five seconds before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page.isFinishing());
    }
}
