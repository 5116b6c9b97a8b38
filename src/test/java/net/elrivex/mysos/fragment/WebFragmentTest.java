/*
 * Checks the screens that host a web page. The top menu's chat button must load the admin site's
 * chat address with the stored app id as a header, and the page must stay shown when only a
 * sub-frame request fails. On the agreement screen, a script's request for a new window must get a
 * view, and agreement HTML must be loaded as data even when it redirects to a relative address.
 * All loads are read back through Robolectric's WebView shadow.
 */
package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ConsentStatementWebActivity;
import net.elrivex.mysos.activity.LicenseActivityTest.SubFrameRequest;
import net.elrivex.mysos.activity.TopMenuActivity;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page inside a screen: the top menu's group chat opens the chat page of the admin site,
 * loaded with the app's id, and keeps it shown when only a part of it fails; an agreement text
 * is shown as a page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void chatButtonOpensTheChatPageWithTheAppId() {
        TopMenuActivity top = openChat();
        assertEquals(View.VISIBLE, top.findViewById(R.id.chatContainer).getVisibility());
        ShadowWebView web = shadowOf((WebView) top.findViewById(R.id.web_container));
        // The chat address is the admin_uri string with "/chat/" appended.
        assertEquals(app.getString(R.string.admin_uri) + "/chat/", web.getLastLoadedUrl());
        // The app id set in openChat, "A1001", must be sent as the X-AppId header.
        assertEquals("A1001", web.getLastAdditionalHttpHeaders().get("X-AppId"));
    }

    @Test
    public void failedPagePartKeepsTheChatPageShown() {
        TopMenuActivity top = openChat();
        WebView web = top.findViewById(R.id.web_container);
        // A failure of a sub-frame request, reported with a null error, must neither hide the page
        // nor leave the loading state view showing.
        shadowOf(web).getWebViewClient().onReceivedError(web, new SubFrameRequest(), null);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.pre_send_web_state).getVisibility());
    }

    @Test
    public void windowOpenedByScriptWithoutALinkGetsAView() {
        ConnectServiceDataItem item = new ConnectServiceDataItem();
        item.setContentAgreement("<p>terms</p>");
        Intent intent = new Intent(app, ConsentStatementWebActivity.class).putExtra("key_consent_history_item", item);
        WebView web = Robolectric.buildActivity(ConsentStatementWebActivity.class, intent).setup().get().findViewById(R.id.web_container);
        // The page's view, attached as on a device, so it has a handler.
        WebView page = new WebView(app) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        };
        // The transport is handed over in a message, as the platform does; the chrome client must
        // place a WebView into it for the new window.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        shadowOf(web).getWebChromeClient().onCreateWindow(page, false, false, msg);
        // A null here means the request for a new window was left without a view.
        assertNotNull(transport.getWebView());
    }

    @Test
    public void agreementRedirectingWithoutHttpsLinkIsShownAsPage() {
        // The HTML only redirects to a relative address, so there is no https link to open in its
        // place.
        String html = "<meta http-equiv=\"refresh\" content=\"0;url=/terms/\">";
        ConnectServiceDataItem item = new ConnectServiceDataItem();
        item.setContentAgreement(html);
        Intent intent = new Intent(app, ConsentStatementWebActivity.class).putExtra("key_consent_history_item", item);
        ConsentStatementWebActivity consent = Robolectric.buildActivity(ConsentStatementWebActivity.class, intent).setup().get();
        WebView web = consent.findViewById(R.id.web_container);
        // The agreement must be loaded as data, byte for byte the HTML given.
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Clears preferences, sets the consent flags and the app id "A1001", opens the top menu and
     * taps the chat button. The main looper is idled so the chat page loads before the checks.
     */
    private TopMenuActivity openChat() {
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAppId(app, "A1001");
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        top.findViewById(R.id.chatButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }
}
