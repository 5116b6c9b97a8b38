/*
 * Loads a clinic's reservation page, then checks what the WebView was asked to load and how its
 * client handles a phone link. The shadow WebView records the last URL and its extra headers.
 * Calling the client's shouldOverrideUrlLoading directly with a tel: link then shows which
 * activity the page starts.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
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

import java.util.Map;

/**
 * The reservation page of a clinic: it loads with the access token and the clinic's service id,
 * and its phone links open the dialler.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationWebPageActivityTest {

    @Test
    public void reservationPageLoadsForTheClinicAndDialsItsNumber() {
        Context app = ApplicationProvider.getApplicationContext();
        // The encrypted preferences are cleared first so values from earlier tests do not leak in.
        // The flags and the token are then set before the screen starts, because the page is
        // loaded during setup.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAccessToken(app, "token-2");
        Intent intent = new Intent(app, ReservationWebPageActivity.class).putExtra("key_url", "https://clinic.example/reserve")
                .putExtra("key_outservice_id", "77").putExtra(ReservationWebPageActivity.KEY_TITLE, "Clinic");
        ReservationWebPageActivity page = Robolectric.buildActivity(ReservationWebPageActivity.class, intent).setup().get();

        WebView view = page.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        assertEquals("https://clinic.example/reserve", web.getLastLoadedUrl());
        // The headers carry the stored access token under X-mysos-token and the id passed in the
        // key_outservice_id extra.
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals("token-2", headers.get("X-mysos-token"));
        assertEquals("77", headers.get(ReservationWebPageActivity.HEADER_KEY_OUTSERVICE_ID));

        // The tel: link must start a dial intent that carries the same number.
        web.getWebViewClient().shouldOverrideUrlLoading(view, "tel:0312345678");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0312345678", dial.getDataString());
    }
}
