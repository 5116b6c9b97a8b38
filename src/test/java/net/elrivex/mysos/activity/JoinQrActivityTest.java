package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.widget.TabHost;

import androidx.fragment.app.FragmentTabHost;

import net.elrivex.mysos.fragment.InspectionListFragment;
import net.elrivex.mysos.fragment.QrDispFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The image-sharing screen opens on its QR tab and its send tab lists the images to send. */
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
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTabHost tabs = screen.findViewById(android.R.id.tabhost);
        assertEquals("QR_TAB_ID", tabs.getCurrentTabTag());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("QR_TAB_ID"));
        tabs.setCurrentTabByTag("INSPECTION_TAB_ID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INSPECTION_TAB_ID", tabs.getCurrentTabTag());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("INSPECTION_TAB_ID"));
    }
}
