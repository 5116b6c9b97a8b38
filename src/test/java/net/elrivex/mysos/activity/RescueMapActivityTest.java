/*
 * Tests the map a rescuer gets after accepting a request, with the app's API and its route
 * requests both aimed at the local server. Location permissions are granted by default. Helpers
 * post and store a request, open the map for a code, wait for the GoogleMap to be ready, and feed
 * a GPS fix through the shadow LocationManager. The tests then read the camera target, toasts and
 * dialogs, or check whether the screen finishes.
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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A rescuer accepts a request for help: the call screen shows the caller's condition from the
 * server, and accepting opens the map, which frames the walking route from where the phone is to
 * the caller. Without location permission it first explains why it asks; a route the maps server
 * cannot give is told; an unknown request closes the map.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueMapActivityTest {

    private KarteServer karte;
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        // Sends the maps requests to the same local server; the property is cleared in tearDown so
        // it does not reach tests that run later in the same JVM.
        System.setProperty(WebAPI.PROP_MAPS_URL, karte.server.baseUrl());
        // Granted here so most tests run with permission; the disclosure test denies both
        // permissions again before it opens the map.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        System.clearProperty(WebAPI.PROP_MAPS_URL);
        karte.stop();
    }

    /** A request for help from 34.7025,135.4959 as the push worker stores it; returns its code. */
    private String request() throws Exception {
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "Osaka", "status", "1", "principal", "0").getString("emergencycallid");
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "0", "0");
        // Not yet accepted, so the call screen starts with its accept button.
        PreferenceUtil.setIsAccepted(context, id, false, false);
        return id;
    }

    private RescueMapActivity openMap(String id) {
        // Only the request code is passed in, so the map has nothing else to work from; with an
        // unknown code it closes.
        Intent intent = new Intent(context, RescueMapActivity.class).putExtra(RescueCallActivity.INTENT_KEY_ECODE, id);
        return Robolectric.buildActivity(RescueMapActivity.class, intent).setup().get();
    }

    private static GoogleMap map(RescueMapActivity activity) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        waitFor(() -> map.get() != null);
        return map.get();
    }

    private static void phoneIsAt(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The fix is stamped with the current time, and idling the main looper delivers it to
        // listeners before the method returns.
        here.setTime(System.currentTimeMillis());
        LocationManager lm = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        shadowOf(lm).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptingOpensTheMapWithTheRouteToTheCaller() throws Exception {
        String id = request();
        Intent intent = new Intent(context, RescueCallActivity.class)
                .putExtra(RescueCallActivity.INTENT_KEY_ECODE, id)
                .putExtra(RescueCallActivity.INTENT_VALUE_EMERGENCYCALLID, Long.parseLong(id));
        RescueCallActivity call = Robolectric.buildActivity(RescueCallActivity.class, intent).setup().get();
        TextView text = call.findViewById(R.id.text);
        // The caller's condition is shown as two labels joined by a middle dot; once it appears,
        // the call's data has arrived from the server.
        String condition = call.getString(R.string.Step1Button2) + "・" + call.getString(R.string.Step3Button1);
        waitFor(() -> text.getText().toString().contains(condition));

        // only what the accept's answer starts counts (a screen's start may have opened the consent screen)
        shadowOf(call).clearNextStartedActivities();
        call.findViewById(R.id.btn_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(RescueMapActivity.class.getName(), next.getComponent().getClassName());

        RescueMapActivity activity = Robolectric.buildActivity(RescueMapActivity.class, next).setup().get();
        GoogleMap map = map(activity);
        phoneIsAt(34.7125, 135.5059);
        // The camera target is the midpoint of the route's two ends. The phone at 34.7125,135.5059
        // and the caller at 34.7025,135.4959 give 34.7075,135.5009, checked to within 1e-6.
        waitFor(() -> Math.abs(map.getCameraPosition().target.latitude - 34.7075) < 1e-6);
        assertEquals(135.5009, map.getCameraPosition().target.longitude, 1e-6);
        // Once the route is framed, the progress bar must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.accessingProgressBar).getVisibility());
    }

    @Test
    public void aRouteTheMapsServerCannotGiveIsTold() throws Exception {
        RescueMapActivity activity = openMap(request());
        map(activity);
        // The server is stopped after the map is ready but before the location arrives, so only
        // the route request fails and the toast ERR00002 is expected.
        karte.server.stop();
        phoneIsAt(34.7125, 135.5059);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.ERR00002), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLocationPermissionTheMapExplainsWhyFirst() throws Exception {
        shadowOf((Application) context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        RescueMapActivity activity = openMap(request());
        map(activity);

        // The disclosure is a MySOSDialogFragment found among the attached fragments, and its text
        // must include the prominent-disclosure string.
        DialogFragment disclosure = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MySOSDialogFragment).findFirst().get();
        assertTrue(KarteServer.shownText(disclosure.getDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.CommonLocationProminentDisclosure)));
    }

    @Test
    public void anUnknownRequestClosesTheMap() {
        // No request with this code was posted or stored, so the map must finish itself.
        RescueMapActivity activity = openMap("404");
        map(activity);
        assertTrue(activity.isFinishing());
    }
}
