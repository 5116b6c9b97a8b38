package net.elrivex.mysos.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.HealthServer;
import net.elrivex.mysos.activity.QrReadActivity;
import net.elrivex.mysos.activity.WebPageActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The blood test page (its host stays out of the build, so a plain activity holds it): the page is
 * loaded with the user's token, the registration menu opens the QR reader or the edit page and the
 * page reloads on return; a refused token is renewed at the server stand-in and the page loaded
 * again, a bad request shows the error page and an expired session says so.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodTestWebFragmentTest {

    private static final String PAGE = "http://localhost:8080/blood/";

    private HealthServer server;
    private AppCompatActivity host;
    private BloodTestWebFragment page;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = BloodTestWebFragment.newInstance(null, PAGE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        web = page.requireView().findViewById(R.id.web_container);
        page.loadWebView();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    private void answer(int status) {
        client().onReceivedHttpError(web, null, new WebResourceResponse("text/html", "UTF-8", status, "status", null, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog lastDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment last = host.getSupportFragmentManager().getFragments().get(host.getSupportFragmentManager().getFragments().size() - 1);
        return (AlertDialog) ((DialogFragment) last).getDialog();
    }

    @Test
    public void pageLoadsWithTokenAndMenuOpensReaderOrEditPage() {
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals(PreferenceUtil.getAccessToken(host), shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token"));

        page.bloodTestRegistration();
        lastDialog().getListView().performItemClick(null, 0, 0);
        Intent reader = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(QrReadActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getBooleanExtra("key_facility_blood_exam", false));

        page.bloodTestRegistration();
        lastDialog().getListView().performItemClick(null, 1, 1);
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(WebPageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(host.getString(R.string.raldenex_edit_uri), edit.getStringExtra("KEY_URI"));

        web.loadUrl("about:blank");
        shadowOf(host).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void refusedTokenIsRenewedAndPageLoadedAgain() {
        String old = PreferenceUtil.getAccessToken(host);
        web.loadUrl("about:blank");
        answer(403);
        HealthServer.await(() -> PAGE.equals(shadowOf(web).getLastLoadedUrl()));

        String renewed = shadowOf(web).getLastAdditionalHttpHeaders().get("X-mysos-token");
        assertNotEquals(old, renewed);
        assertEquals(PreferenceUtil.getAccessToken(host), renewed);
    }

    @Test
    public void badRequestShowsErrorPageAndExpiredSessionSaysSo() {
        answer(400);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.webviewErrorPage).getVisibility());

        answer(401);
        assertEquals(host.getString(R.string.SessionExpiredError),
                ((android.widget.TextView) lastDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
