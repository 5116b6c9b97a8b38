package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The emergency call from the top menu's SOS button: the user confirms it is about themself, the
 * map goes to where the phone is, the user keeps that place and sends; the server stand-in keeps
 * the call with that position, and the screen shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReliefRequestActivityTest {

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    @Test
    public void sendsAnEmergencyCallFromWhereThePhoneIs() throws Exception {
        karte.post("api/group.aspx", "group_code", "G1");

        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        top.findViewById(R.id.sosButton).performClick();
        Intent next = shadowOf(top).getNextStartedActivity();
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.emergency_confirm_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6812);
        here.setLongitude(139.7671);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.emergency_confirm_place_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.findViewById(R.id.emergency_confirm_call_ok).performClick();
        ViewFlipper pages = activity.findViewById(R.id.account_register_flipper);
        waitFor(() -> pages.getDisplayedChild() == 3);

        assertEquals(activity.getString(R.string.EmergencySentNoSOSRecipients2),
                ((TextView) activity.findViewById(R.id.emergency_result_state)).getText().toString());
        JSONObject call = karte.post("api/get_sos_map.aspx").getJSONArray("emergency_call").getJSONObject(0);
        assertEquals(35.6812, call.getDouble("latitude"), 1e-6);
        assertEquals(139.7671, call.getDouble("longitude"), 1e-6);
    }
}
