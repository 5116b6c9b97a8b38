/*
 * Checks that the viewer screen loads the web address passed in the intent and shows the passed
 * title, and that it falls back to the terms of use heading when no title is given. One intent is
 * built, the screen is started from it, then the title extra is removed and a second screen is
 * started from the same intent.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The image and document viewer: a page given by its address loads under the given title, and
 * without a title the screen shows the terms of use heading.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityExTest {

    @Test
    public void givenPageLoadsUnderItsTitle() {
        Context app = ApplicationProvider.getApplicationContext();
        // Preferences are wiped and the terms and policy flags are set the same way on every run,
        // so the screen always starts from the same stored consent state.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        Intent intent = new Intent(app, WebViewActivityEx.class).putExtra("KEY_URI", Uri.parse("https://images.example/study/1"))
                .putExtra(WebViewActivityEx.TITLE_MSG, "Inspection image");
        WebViewActivityEx viewer = Robolectric.buildActivity(WebViewActivityEx.class, intent).setup().get();
        assertEquals("https://images.example/study/1", shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Inspection image", ((TextView) viewer.findViewById(R.id.title)).getText().toString());

        // The same intent is reused, so the second screen differs from the first only by the
        // missing title.
        intent.removeExtra(WebViewActivityEx.TITLE_MSG);
        WebViewActivityEx untitled = Robolectric.buildActivity(WebViewActivityEx.class, intent).setup().get();
        assertEquals(app.getString(R.string.TermsofUse), ((TextView) untitled.findViewById(R.id.title)).getText().toString());
    }
}
