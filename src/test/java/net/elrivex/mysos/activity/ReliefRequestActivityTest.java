/*
 * Runs ReliefRequestActivity against a KarteServer started for each test, with location and camera
 * permissions granted. The screen is a ViewFlipper of pages. Tests press the confirm, place and
 * call buttons in order, letting a second of main-looper time pass after each so page changes and
 * timed work finish. A GPS fix is fed through the shadow LocationManager. Results are read from
 * the flipper's page index, the server's SOS map data, started intents, and the camera target of
 * the GoogleMap inside SosMapFragment.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.fragment.SosMapFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


/**
 * The emergency call from the top menu's SOS button: the user confirms it is about themself, the
 * map goes to where the phone is, the user keeps that place and sends; the server stand-in keeps
 * the call with that position, and the screen shows the result. Contacts with auto-SMS on are
 * sent the call by SMS; a call the server cannot take asks to retry; the SOS map tab centres on
 * the group's calls, or without a group on where the phone is.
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
        // The user joins group G1 before calling.
        karte.post("api/group.aspx", "group_code", "G1");

        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        // The SOS button starts the relief screen, which is built from that exact intent.
        top.findViewById(R.id.sosButton).performClick();
        Intent next = shadowOf(top).getNextStartedActivity();
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // emergency_confirm_yes answers that the call is about the user.
        activity.findViewById(R.id.emergency_confirm_yes).performClick();
        // A second of looper time lets the screen move on and ask for location before the fix is
        // simulated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6812);
        here.setLongitude(139.7671);
        here.setTime(System.currentTimeMillis());
        // The fix goes through the shadow of the activity's own LocationManager, and idling then
        // runs its listeners.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();

        // Keeping the place and sending the call each take a click, with a second of idle time
        // between them.
        activity.findViewById(R.id.emergency_confirm_place_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.emergency_confirm_call_ok).performClick();
        ViewFlipper pages = activity.findViewById(R.id.account_register_flipper);
        // Page 3 is the result page; it comes after the server answers, so it is polled.
        waitFor(() -> pages.getDisplayedChild() == 3);

        assertEquals(activity.getString(R.string.EmergencySentNoSOSRecipients2),
                ((TextView) activity.findViewById(R.id.emergency_result_state)).getText().toString());
        // The stored call is the first entry of get_sos_map's emergency_call array.
        JSONObject call = karte.post("api/get_sos_map.aspx").getJSONArray("emergency_call").getJSONObject(0);
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(35.6812, call.getDouble("latitude"), 1e-6);
        assertEquals(139.7671, call.getDouble("longitude"), 1e-6);
        // No geocoder here: the place goes out blank.
        assertTrue(call.getString("location").isBlank());
    }

    @Test
    public void sosMapCentresOnTheGroupsCalls() throws Exception {
        karte.post("api/group.aspx", "group_code", "G1");
        // A call at Osaka coordinates gives the map a centre distinct from any phone fix.
        karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959", "address", "Osaka", "status", "9", "principal", "0");
        Intent intent = new Intent().putExtra("Emergency_call_tab", true);
        // The screen is built directly with Emergency_call_tab set to true, without going through
        // the top menu.
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, intent).setup().get();

        // relief_tab_2 switches to the SOS map tab, where SosMapFragment is found.
        activity.findViewById(R.id.relief_tab_2).performClick();
        SosMapFragment sosMap = (SosMapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SosMapFragment).findFirst().get();
        // getMapAsync hands the GoogleMap over once it is ready, and the reference stays null
        // until then.
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) sosMap.getChildFragmentManager().findFragmentById(R.id.sos_map_container)).getMapAsync(map::set);
        // A latitude of 0 means the camera has not moved yet, so the wait lasts until it has.
        waitFor(() -> map.get() != null && map.get().getCameraPosition().target.latitude != 0);

        assertEquals(34.7025, map.get().getCameraPosition().target.latitude, 1e-6);
        assertEquals(135.4959, map.get().getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void sosMapWithoutAGroupGoesToWhereThePhoneIs() throws Exception {
        Intent intent = new Intent().putExtra("Emergency_call_tab", true);
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, intent).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6812);
        here.setLongitude(139.7671);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // Fragments present before the tab switch are recorded, so the SosMapFragment the click
        // adds can be told from older ones.
        List<Fragment> before = new ArrayList<>(activity.getSupportFragmentManager().getFragments());

        activity.findViewById(R.id.relief_tab_2).performClick();
        // The phone has its fix from the moment the new tab asks for it, before the server answers.
        for (int i = 0; i < 1500 && (map.get() == null || map.get().getCameraPosition().target.latitude == 0); i++) {
            // A hand-made loop replaces waitFor because the fix must be re-sent on every pass. It
            // runs at most 1500 passes, so with 20 ms sleeps on an idle looper it waits about 30
            // seconds at most.
            shadowOf(lm).simulateLocation(here);
            if (map.get() == null) {
                // Looks for a newly added SosMapFragment and its SupportMapFragment child, and
                // asks for the map on each pass until one arrives.
                activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SosMapFragment && !before.contains(f))
                        .map(f -> f.getChildFragmentManager().findFragmentById(R.id.sos_map_container)).filter(m -> m != null)
                        .findFirst().ifPresent(m -> ((SupportMapFragment) m).getMapAsync(map::set));
            }
            // An empty looper means the thread sleeps so background work such as the server
            // request can move on; otherwise one queued task runs.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }

        // If the loop ran out with no map, map.get() is null here and the test errors.
        assertEquals(35.6812, map.get().getCameraPosition().target.latitude, 1e-6);
        assertEquals(139.7671, map.get().getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void aCallTheServerCannotTakeAsksToRetry() throws Exception {
        Intent intent = new Intent().putExtra("Emergency_call_tab", true);
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, intent).setup().get();
        // emergency_confirm_no answers that the call is not about the user.
        activity.findViewById(R.id.emergency_confirm_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.emergency_confirm_place_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server is stopped just before sending, so the call's request fails.
        karte.server.stop();

        activity.findViewById(R.id.emergency_confirm_call_ok).performClick();
        // The retry offer is a DialogFragment tagged TAG_CONFIRM, and the test waits for it to be
        // added.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM") != null);

        DialogFragment retry = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM");
        assertTrue(KarteServer.shownText(retry.getDialog().getWindow().getDecorView()).contains(activity.getString(R.string.SysEmergencyErr)));
        // The flipper stays on page 2 instead of moving to result page 3.
        assertEquals(2, ((ViewFlipper) activity.findViewById(R.id.account_register_flipper)).getDisplayedChild());
    }

    @Test
    public void contactsWithAutoSmsOnGetTheCallBySms() throws Exception {
        // Contacts are served by MyContactActivityTest's provider, registered under the
        // ContactsContract authority for this test.
        Robolectric.setupContentProvider(MyContactActivityTest.Contacts.class, ContactsContract.AUTHORITY);
        MySosDb db = MySosApplication.getInstance().getMySosDb();
        // Contact 7 is saved as Mother and checked. The number asserted below is not set in this
        // test.
        db.updateContact(7, "Mother");
        db.updateContactChecked(7, true);
        Intent intent = new Intent().putExtra("Emergency_call_tab", true);
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, intent).setup().get();
        activity.findViewById(R.id.emergency_confirm_yes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.emergency_confirm_place_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.findViewById(R.id.emergency_confirm_call_ok).performClick();
        ViewFlipper pages = activity.findViewById(R.id.account_register_flipper);
        waitFor(() -> pages.getDisplayedChild() == 3);

        // The SMS goes out as an ACTION_SENDTO intent with an smsto: URI carrying the contact's
        // number.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:090-1234-5678", sms.getDataString());
    }
}
