/*
 * Checks the immigration guidance screen in English: the first page loads with no back arrow, the
 * confirm button moves forward and the back arrow moves back, and confirming the third page
 * records the guidance as read and opens the consent screen for a result. A second test takes the
 * network away and expects a retry panel with no page loaded. Each test starts from cleared
 * encrypted preferences set in setUp.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The immigration guidance: three pages in the app's language, paged forward and back; after the
 * last one the guidance counts as read and the immigration privacy policy is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmigrationGuidanceActivityTest {

    private Context app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Clears the encrypted preferences first, so a value left by an earlier test cannot change
        // which page or dialog appears.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        // Sets the terms and policy flags and the language before the activity is built, so the
        // screen reads a known state when it opens.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setLang(app, "en");
    }

    /**
     * Reads back the last URL that the shadowed WebView with the given id was asked to load, or
     * null when nothing was loaded.
     */
    private String page(ImmigrationGuidanceActivity guidance, int webView) {
        return shadowOf((WebView) guidance.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void pagesAreReadInTurnThenThePolicyIsAsked() {
        ImmigrationGuidanceActivity guidance = Robolectric.buildActivity(ImmigrationGuidanceActivity.class).setup().get();
        // The pages are expected under the admin URI in the language folder, numbered 1 to 3 with
        // a png suffix, so setting the language to "en" fixes the path.
        String base = app.getString(R.string.admin_uri) + "/immigration/en/guidance_";
        assertEquals(base + "1.png", page(guidance, R.id.webView1));
        // On the first page there is nowhere to go back to, so the arrow is hidden but still takes
        // up its space.
        assertEquals(View.INVISIBLE, guidance.findViewById(R.id.img_back).getVisibility());

        guidance.findViewById(R.id.btn_confirm).performClick();
        assertEquals(base + "2.png", page(guidance, R.id.webView2));
        guidance.findViewById(R.id.img_back).performClick();
        // Going back hides the second page's view entirely and brings the hidden arrow back, as on
        // the first page.
        assertEquals(View.GONE, guidance.findViewById(R.id.webView2).getVisibility());
        assertEquals(View.INVISIBLE, guidance.findViewById(R.id.img_back).getVisibility());

        guidance.findViewById(R.id.btn_confirm).performClick();
        // After going back to page 1, two confirms are needed to reach page 3: the first moves to
        // page 2, the second to page 3.
        guidance.findViewById(R.id.btn_confirm).performClick();
        assertEquals(base + "3.png", page(guidance, R.id.webView3));
        // Reaching the last page is not enough; the guidance is only marked as read once that page
        // is confirmed.
        assertFalse(PreferenceUtil.getImmigrationGuidanceChecked(app));

        guidance.findViewById(R.id.btn_confirm).performClick();
        assertTrue(PreferenceUtil.getImmigrationGuidanceChecked(app));
        // The consent screen is started for a result and carries consent code "3".
        Intent policy = shadowOf(guidance).getNextStartedActivityForResult().intent;
        assertEquals(ConsentScreenActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("3", policy.getStringExtra("key_consent_code"));
    }

    @Test
    public void offlineShowsTheRetryPanelInsteadOfThePage() {
        // A null active network makes the device look offline to anything that asks the
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ImmigrationGuidanceActivity guidance = Robolectric.buildActivity(ImmigrationGuidanceActivity.class).setup().get();
        assertEquals(View.VISIBLE, guidance.findViewById(R.id.send_web_state).getVisibility());
        assertEquals(View.GONE, guidance.findViewById(R.id.btn_confirm).getVisibility());
        // Offline, no URL is ever loaded into the first page's view.
        assertEquals(null, page(guidance, R.id.webView1));
    }
}
