package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page inside a screen: the top menu's group chat opens the chat page of the admin site,
 * loaded with the app's id.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void chatButtonOpensTheChatPageWithTheAppId() {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAppId(app, "A1001");
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();

        top.findViewById(R.id.chatButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, top.findViewById(R.id.chatContainer).getVisibility());
        ShadowWebView web = shadowOf((WebView) top.findViewById(R.id.web_container));
        assertEquals(app.getString(R.string.admin_uri) + "/chat/", web.getLastLoadedUrl());
        assertEquals("A1001", web.getLastAdditionalHttpHeaders().get("X-AppId"));
    }
}
