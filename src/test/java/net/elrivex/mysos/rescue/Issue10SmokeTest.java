package net.elrivex.mysos.rescue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Scratch: opens each issue-10 screen (deleted before the report). */
@RunWith(RobolectricTestRunner.class)
public class Issue10SmokeTest {
    @Test
    public void openEach() throws Exception {
        stubserver.StubServer server = stubserver.StubServer.start(0);
        System.setProperty("mysos.baseUrl", server.baseUrl());
        if (Boolean.getBoolean("grant")) shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
        String[] names = System.getProperty("smoke", "LockWidgetActivity,MyContactActivity,NearbyActivity,PediatricEmergencyActivity,PediatricEmergencyDetailActivity,ReceiveHistoryActivity,ReliefRequestActivity,RescueCallActivity,RescueHistoryActivity,RescueMapActivity,net.elrivex.mysos.Step2").split(",");
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n.contains(".") ? n : "net.elrivex.mysos.activity." + n);
                Intent i = new Intent();
                if (Boolean.getBoolean("tab")) i.putExtra("Emergency_call_tab", true);
                Robolectric.buildActivity(c, i).setup();
                for (int k = 0; k < 30; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
                System.out.println("SMOKE OK " + n);
            } catch (Throwable t) {
                String s = Log.getStackTraceString(t).replaceAll("\n\tat (org.robolectric|java.base|jdk|sun|org.junit).*", "");
                System.out.println("SMOKE FAIL " + n + ": " + s.substring(0, Math.min(2500, s.length())));
            }
        }
        server.stop();
    }
}
