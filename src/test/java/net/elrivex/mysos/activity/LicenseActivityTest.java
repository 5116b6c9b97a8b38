/*
 * Checks the web pages for the terms of use and the privacy policy. Each page is opened through
 * the settings screen and loads a URL built from a string resource and the saved language. A link
 * to the policy inside the terms opens the policy screen, and a load error while offline swaps the
 * page for a retry panel. Two further tests start MainActivity. With no place code, declining the
 * terms dialog asks to end the app. With a place code, the guidance dialog comes first, and
 * closing it leads through the consent screen to the country selection.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Map;

/**
 * The terms of use and privacy policy pages: opened from the settings screen, each loads its
 * page in the app's language; a facility's guidance page at the start leads on to the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        // Every URL below ends in the saved language. Setting "en" here gives pages ending in
        // en/index.html unless a test changes it before opening.
        PreferenceUtil.setLang(app, "en");
    }

    /**
     * Clicks a settings button and checks that the started intent targets the expected screen. It
     * then builds that screen from the same intent, so any extras the button adds are kept.
     */
    private <T extends Activity> T openFromSettings(int button, Class<T> screen) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(button).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void termsPageLoadsInTheAppLanguageAndLinksToThePolicy() {
        LicenseActivity terms = openFromSettings(R.id.licenseButton, LicenseActivity.class);
        WebView web = terms.findViewById(R.id.webView);
        // The URL is the terms_of_use_uri resource followed by the language and "/index.html". For
        // "en" it ends in en/index.html.
        assertEquals(app.getString(R.string.terms_of_use_uri) + "en/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // The terms page's WebViewClient is handed a policy URL. The terms page answers by
        // starting PrivacyPolicyActivity, not by loading the policy inside the terms view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, app.getString(R.string.privacy_policy_uri) + "policy/en");
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyPageLoadsInTheAppLanguage() {
        // The language must be set before the screen is built, because the URL is formed while the
        // screen is set up.
        PreferenceUtil.setLang(app, "ja");
        PrivacyPolicyActivity policy = openFromSettings(R.id.privacyPolicyButton, PrivacyPolicyActivity.class);
        WebView web = policy.findViewById(R.id.webView);
        assertEquals(app.getString(R.string.privacy_policy_uri) + "ja/index.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void offlinePageShowsTheRetryPanel() {
        LicenseActivity terms = openFromSettings(R.id.licenseButton, LicenseActivity.class);
        // A null active network makes the device look offline. It is set after the page has
        // loaded, so only the error handler sees the missing connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WebView web = terms.findViewById(R.id.webView);
        // The failing request is a sub-frame request and the error is null. The retry panel still
        // shows while offline.
        shadowOf(web).getWebViewClient().onReceivedError(web, new SubFrameRequest(), null);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.send_web_state).getVisibility());
    }

    @Test
    public void decliningTheTermsAtStartAsksToEndTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The terms dialog is committed through the main looper, so the looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment terms = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_LICENSE_AGREEMENT");
        WebView web = terms.getDialog().findViewById(R.id.webView);
        assertEquals(app.getString(R.string.terms_of_use_uri) + "en/index.html", shadowOf(web).getLastLoadedUrl());
        TextView title = terms.getDialog().findViewById(android.R.id.title);
        assertEquals(View.VISIBLE, title.getVisibility());
        // The title is a single space followed by the TermsofUse string.
        assertEquals(" " + app.getString(R.string.TermsofUse), title.getText().toString());

        // android.R.id.button2 is the dialog's negative button, so this click declines the terms.
        terms.getDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining starts no activity. A second dialog fragment, different from the terms dialog,
        // appears instead.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f != terms && f instanceof DialogFragment));
    }

    @Test
    public void guidancePageOfTheFacilityLeadsToTheTermsAtStart() {
        // A stored place code makes the start show the facility's guidance dialog before the
        // terms.
        PreferenceUtil.getEncMySOSPreference(app).edit().putString("key_place_code", "hall7").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment guidance = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_GUIDANCE");
        WebView web = guidance.getDialog().findViewById(R.id.webView);
        // The guidance URL is the admin_uri resource, then "/qr/", the place code and
        // "/index.html". The code "hall7" gives /qr/hall7/index.html.
        assertEquals(app.getString(R.string.admin_uri) + "/qr/hall7/index.html", shadowOf(web).getLastLoadedUrl());

        guidance.getDialog().findViewById(R.id.button_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the guidance, the terms are asked for through ConsentScreenActivity, started for a
        // result.
        IntentForResult terms = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ConsentScreenActivity.class.getName(), terms.intent.getComponent().getClassName());

        // A RESULT_OK answer with agree_flag set to true is what lets MainActivity go on to the
        // country selection.
        shadowOf(main).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("agree_flag", true));
        assertEquals(CountrySelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed load of a page part, as the WebView reports it. */
    public static final class SubFrameRequest implements WebResourceRequest {
        public Uri getUrl() { return Uri.parse("http://localhost/"); }
        public boolean isForMainFrame() { return false; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return null; }
    }
}
