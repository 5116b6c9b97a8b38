/*
 * Tests the web page activity that shows the server's symptom pages. setUp clears the encrypted
 * preferences, sets the terms and policy flags and stores an access token, so every test starts
 * from the same state. Each test starts the activity with a URL extra. It then reads from the
 * WebView's shadow which URL was loaded and with which headers, and from the activity's shadow
 * which screen was opened for result.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The health condition page: the symptom list of the app's server loads with the access token
 * and the registration page opens on top.
 */
@RunWith(RobolectricTestRunner.class)
public class CoronaWebActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Clearing first removes tokens or flags left by earlier tests; commit writes
        // synchronously, so the values are in place before the activity reads them.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAccessToken(app, "token-1");
    }

    @Test
    public void symptomListLoadsWithTheTokenAndOpensTheRegistration() {
        // Built from the base_uri resource and URL_SYMPTOM_LIST, so the page belongs to the app's
        // server.
        String list = app.getString(R.string.base_uri) + CoronaWebActivity.URL_SYMPTOM_LIST;
        // This test sets key_corona to true; the next one leaves it out.
        Intent intent = new Intent(app, CoronaWebActivity.class).putExtra("key_corona", true).putExtra("key_intent_web_url", list);
        CoronaWebActivity page = Robolectric.buildActivity(CoronaWebActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        assertEquals(list, web.getLastLoadedUrl());
        assertEquals("token-1", web.getLastAdditionalHttpHeaders().get(CoronaWebActivity.HEADER_KEY_TOKEN));
        // The registration page is started for result, with its URL built from base_uri in the
        // same way as the list URL.
        Intent regist = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PhysicalConditionRegActivity.class.getName(), regist.getComponent().getClassName());
        assertEquals(app.getString(R.string.base_uri) + CoronaWebActivity.URL_SYMPTOM_REGIST, regist.getStringExtra("key_intent_web_url"));
    }

    @Test
    public void pageWithoutTitleFinishesLoading() {
        String list = app.getString(R.string.base_uri) + CoronaWebActivity.URL_SYMPTOM_LIST;
        Intent intent = new Intent(app, CoronaWebActivity.class).putExtra("key_intent_web_url", list);
        CoronaWebActivity page = Robolectric.buildActivity(CoronaWebActivity.class, intent).setup().get();
        WebView untitled = new WebView(page); // Robolectric's WebView reports the loaded URL as title; a fresh one reports none
        assertNull(untitled.getTitle());
        // Calls onPageFinished by hand on the activity's own WebViewClient with the untitled view,
        // so the null-title case runs; the floating action button must still be shown afterwards.
        shadowOf((WebView) page.findViewById(R.id.webView)).getWebViewClient().onPageFinished(untitled, list);
        assertTrue(page.findViewById(R.id.floating_action_button).isShown());
    }

    @Test
    public void outsidePageGetsNoTokenAndNoPageCloses() {
        Intent intent = new Intent(app, CoronaWebActivity.class).putExtra("key_intent_web_url", "https://example.org/a");
        CoronaWebActivity page = Robolectric.buildActivity(CoronaWebActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        assertEquals("https://example.org/a", web.getLastLoadedUrl());
        // A URL outside base_uri loads with no extra header map at all, so no token is sent.
        assertNull(web.getLastAdditionalHttpHeaders());

        // An Intent without a URL extra makes the activity finish during setup.
        CoronaWebActivity none = Robolectric.buildActivity(CoronaWebActivity.class, new Intent(app, CoronaWebActivity.class)).setup().get();
        assertTrue(none.isFinishing());
    }
}
