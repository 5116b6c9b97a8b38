/*
 * Checks the image-sharing screen with KarteServer as the server. It opens on the QR tab, and a
 * real tap on the second tab switches to the sending tab. A study is seeded under a token; with
 * camera permission granted, a QR image holding that token is shown to the reader. After consent,
 * the overlay screen fetches the study and, once its timed steps have run, starts the web view
 * screen. The test then opens the URI it was given and expects the seeded page back.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.tap;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.test.core.app.ApplicationProvider;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.InspectionListFragment;
import net.elrivex.mysos.fragment.QrDispFragment;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The image-sharing screen opens on its QR tab and its send tab lists the images to send; a hospital's QR code,
 * agreed to, opens the image of the study the hospital left for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PediatricEmergencyActivityTest.FrameworkTabHost.class, PediatricEmergencyActivityTest.FrameworkTabSpec.class})
public class JoinQrActivityTest {

    private KarteServer server;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnTheQrTabAndSwitchesToSending() {
        JoinQrActivity screen = Robolectric.buildActivity(JoinQrActivity.class).setup().get();
        // Runs the tab host's pending fragment transaction, so the QR tab's fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTabHost tabs = screen.findViewById(android.R.id.tabhost);
        assertEquals("QR_TAB_ID", tabs.getCurrentTabTag());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("QR_TAB_ID"));
        // The send tab shares the tab row with the QR tab, and a finger on it opens its page.
        assertTrue(tabs.getTabWidget().getChildTabViewAt(1).getWidth() > 0);
        // Tapped through the window rather than by setting the tab, so a tab with no size or
        // covered by another view would fail here.
        tap(tabs.getTabWidget().getChildTabViewAt(1));
        assertEquals("INSPECTION_TAB_ID", tabs.getCurrentTabTag());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("INSPECTION_TAB_ID"));
    }

    @Test
    public void hospitalsCodeOpensTheImageOfItsStudy() throws Exception {
        String page = "<html><body>CT CHEST</body></html>";
        // The study is stored under no user and is reached only by its token T-77, which the QR
        // code below carries.
        server.server.addStudy(null, page.getBytes(StandardCharsets.UTF_8), "text/html", "token", "T-77", "clinicid", "C01",
                "clinicname", "Kita Clinic", "studyInstanceUID", "1.2.392.9", "studyDate", "2024-04-10 09:30:00", "modality", "CT");
        Application app = ApplicationProvider.getApplicationContext();
        // Camera permission is granted before the screen is built, so the reader view can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Sets the terms and policy flags to a known state before the screen opens.
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        JoinQrActivity screen = Robolectric.buildActivity(JoinQrActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CompoundBarcodeView camera = screen.findViewById(R.id.qrReadView);
        // Feeds the reader a generated QR image whose text is a JSON array starting with the token
        // T-77.
        QrScanner.show(camera.getBarcodeView(), QrScanner.qrImage("[\"T-77\",\"Kita Clinic\",\"ja\"]"));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(QrDispFragment.KEY_JOIN_QR_DATA_CONSENT)).getDialog()
                .findViewById(android.R.id.button1).performClick();
        // Runs what the consent button posted, including the start of the overlay screen.
        shadowOf(Looper.getMainLooper()).idle();

        JoinQrOverLayActivity overlay = Robolectric.buildActivity(JoinQrOverLayActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // The overlay screen has its study once it holds the seeded study instance UID.
        waitFor(() -> "1.2.392.9".equals(overlay.studyinstanceuId));
        // Advances the main looper's clock by five seconds, so delayed steps in the overlay can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shadowOf(overlay).peekNextStartedActivity() != null);
        Intent shown = shadowOf(overlay).getNextStartedActivity();
        assertEquals(WebViewActivityEx.class.getName(), shown.getComponent().getClassName());
        // The URI handed to the web view screen is fetched directly, and the content that comes
        // back must be exactly the seeded page.
        try (InputStream in = new URL(((Uri) shown.getParcelableExtra("KEY_URI")).toString()).openStream()) {
            assertEquals(page, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
