/*
 * Robolectric tests that build WebViewActivityEx from intents and then read the title TextView and
 * the WebView's last loaded URL. The first test resets preferences and then builds the screen
 * twice from one intent, first with a title extra and then without it. The second test runs a
 * local HttpServer whose handler waits on a latch. The test releases that latch only after setup()
 * returns, so the PDF cannot arrive before the screen is open. The test then waits for the
 * four-byte copy and checks the URL the viewer loaded.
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

import com.sun.net.httpserver.HttpServer;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The image and document viewer: a page given by its address loads under the given title, and
 * without a title the screen shows the terms of use heading; a PDF is copied off the UI thread and shown
 * in the viewer once it has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityExTest {

    @Test
    public void givenPageLoadsUnderItsTitle() {
        Context app = ApplicationProvider.getApplicationContext();
        // Clearing the encrypted preferences and setting the terms and policy flags gives each
        // build the same starting preference state.
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        // The page address travels as a Uri under the KEY_URI extra, and the first assertion
        // expects that exact string as the WebView's last loaded URL.
        Intent intent = new Intent(app, WebViewActivityEx.class).putExtra("KEY_URI", Uri.parse("https://images.example/study/1"))
                .putExtra(WebViewActivityEx.TITLE_MSG, "Inspection image");
        WebViewActivityEx viewer = Robolectric.buildActivity(WebViewActivityEx.class, intent).setup().get();
        assertEquals("https://images.example/study/1", shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Inspection image", ((TextView) viewer.findViewById(R.id.title)).getText().toString());

        // Only the title extra is removed and the URI stays, so the second screen differs from the
        // first only in its title, which falls back to the R.string.TermsofUse text.
        intent.removeExtra(WebViewActivityEx.TITLE_MSG);
        WebViewActivityEx untitled = Robolectric.buildActivity(WebViewActivityEx.class, intent).setup().get();
        assertEquals(app.getString(R.string.TermsofUse), ((TextView) untitled.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void pdfFromASlowServerOpensTheScreenAtOnceAndShowsWhenItArrives() throws Exception {
        CountDownLatch opened = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() when the intent is built; a backlog of 0 uses the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/terms.pdf", exchange -> {
            try {
                opened.await(10, TimeUnit.SECONDS); // the server answers only once the screen is open
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.getResponseHeaders().add("Last-Modified", "Wed, 01 Jan 2025 00:00:00 GMT");
            // A declared length of 4 matches the four bytes of "%PDF" written next, and the test
            // later waits for exactly that length on disk.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("%PDF".getBytes());
            exchange.close();
        });
        http.start();
        try {
            Context app = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(app, WebViewActivityEx.class).putExtra(WebViewActivityEx.SET_VIEW_FILE,
                    "http://127.0.0.1:" + http.getAddress().getPort() + "/terms.pdf");
            WebViewActivityEx viewer = Robolectric.buildActivity(WebViewActivityEx.class, intent).setup().get();
            // The latch is counted down only here, after setup(), so the handler's response always
            // comes after the screen exists (or after its 10-second timeout).
            opened.countDown();
            // The copy is expected under the app's files directory in the folder named dataFolde,
            // keeping the file name from the URL.
            File pdf = new File(app.getFilesDir(), "dataFolde/terms.pdf");
            HealthServer.await(() -> pdf.length() == 4);

            assertEquals(4, pdf.length());
            // The viewer loads the bundled pdf.js page with the local file's path as its file
            // parameter, not the remote address.
            assertEquals("file:///android_asset/pdf_js/web/viewer.html?file=" + pdf.getPath(),
                    shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion above fails.
            http.stop(0);
        }
    }
}
