package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The health report web pages: the report page is asked for with the user's token and the page's
 * completion link closes the screen; the physical condition page needs the URL it is opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthConditionWebActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void reportPageCarriesTokenAndClosesWhenReported() {
        // The token is kept before the activity is built, because the header is attached when the
        // page is first loaded during setup.
        PreferenceUtil.setAccessToken(context, "tok-1");
        HealthConditionWebActivity activity = Robolectric.buildActivity(HealthConditionWebActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);

        assertEquals(context.getString(R.string.base_uri) + HealthConditionWebActivity.URL_SUFFIX_HEALTH_STATUS,
                shadowOf(web).getLastLoadedUrl());
        assertEquals("tok-1", shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token"));
        // Calling shouldOverrideUrlLoading directly plays the page navigating to its completion
        // link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mysos://registered_health_report");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void physicalConditionPageOpensTheGivenUrlOrCloses() {
        PreferenceUtil.setAccessToken(context, "tok-2");
        Intent intent = new Intent(context, PhysicalConditionRegActivity.class)
                .putExtra("key_intent_web_url", "http://localhost:8080/condition.aspx");
        PhysicalConditionRegActivity page = Robolectric.buildActivity(PhysicalConditionRegActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("http://localhost:8080/condition.aspx", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // No key_intent_web_url extra here, so the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(PhysicalConditionRegActivity.class).setup().get().isFinishing());
    }
}
