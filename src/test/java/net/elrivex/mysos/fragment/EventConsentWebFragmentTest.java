package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.EventConsentActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The event page: it is opened on the service with the user's token; a page of the service stays in the
 * app, a mail link goes to the mail app.
 */
@RunWith(RobolectricTestRunner.class)
public class EventConsentWebFragmentTest {

    @Test
    public void servicePageGetsTheTokenAndMailLinksLeaveTheApp() {
        PreferenceUtil.setAccessToken(ApplicationProvider.getApplicationContext(), "token-1");
        EventConsentActivity activity = Robolectric.buildActivity(EventConsentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.web_container);
        ShadowWebView shadow = shadowOf(web);
        String base = activity.getString(R.string.base_uri);
        assertEquals(String.format(EventConsentWebFragment.URL_INPUT, base), shadow.getLastLoadedUrl());
        assertEquals("token-1", shadow.getLastAdditionalHttpHeaders().get("X-mysos-token"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, base + "campaign/event.aspx?mode=add");
        assertEquals(base + "campaign/event.aspx?mode=add", shadow.getLastLoadedUrl());
        assertEquals("token-1", shadow.getLastAdditionalHttpHeaders().get("X-mysos-token"));

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "mailto:info@example.com");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("mailto:info@example.com", mail.getDataString());
    }
}
