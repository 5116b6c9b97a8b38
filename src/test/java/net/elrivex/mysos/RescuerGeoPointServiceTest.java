/*
 * Drives RescuerGeoPointService under Robolectric against a local StubServer and checks each sent
 * position by reading it back from get_sos_map. setUp points WebAPI at the server, stores an
 * access token, joins group G1 and grants location permissions. Tests toggle the receive setting,
 * build the service from the intent the app recorded and feed fixes through the shadow
 * LocationManager. tearDown destroys any service that was built before the server stops.
 */
package net.elrivex.mysos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * A group member who receives SOS calls sends where the phone is, so the group's SOS map shows
 * the rescuers: the app's start runs the sender when receiving is on and stops it when off; in
 * fast mode the next position follows after the chosen interval.
 */
@RunWith(RobolectricTestRunner.class)
public class RescuerGeoPointServiceTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;
    private ServiceController<RescuerGeoPointService> service;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
        // The token must be stored first, because post sends it in X-mysos-token, and the group
        // request then goes out as that user.
        PreferenceUtil.setAccessToken(app, post("api/app_init_first.aspx", "lang=ja").getString("access_token"));
        post("api/group.aspx", "group_code=G1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        // Cleared so the base URL does not leak into tests that run later in the same JVM.
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    private JSONObject post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("X-mysos-token", PreferenceUtil.getAccessToken(app));
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // The whole response body is parsed as one JSON object; an error status makes
        // getInputStream throw, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Receiving SOS switched as the settings keep it, then the app's start refreshes the sender. */
    private Intent appStartsWithReceiving(boolean on) {
        // Writes the receive flag where the app's start reads it, before the refresh runs.
        Common.putPrefBoolean("KEY_SOS_SETTING_PREFERENCE_NAME", "KEY_SOS_SETTING_RECEIVE_SOS", app, on);
        Common.updateRescuerGeoPointService(app);
        // Starting is checked through the started-service queue and stopping through the
        // stopped-service queue; each call takes the next recorded intent.
        return on ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService();
    }

    /** The phone is at lat,lng until the server stand-in holds that position for this rescuer. */
    private void phoneIsAt(double lat, double lng) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // Up to 750 rounds of 20 ms, about 15 seconds plus request time, before giving up.
        for (int i = 0; i < 750; i++) {
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
            shadowOf(Looper.getMainLooper()).idle();
            JSONArray rescuers = post("api/get_sos_map.aspx", "").getJSONArray("rescuer");
            // optDouble yields NaN when latitude is missing, and NaN never equals lat, so a
            // rescuer without a position keeps the loop polling. The match is exact, so the
            // service must send the double unchanged.
            if (rescuers.length() > 0 && rescuers.getJSONObject(0).optDouble("latitude") == lat) {
                assertEquals(lng, rescuers.getJSONObject(0).getDouble("longitude"), 1e-9);
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("position not sent");
    }

    @Test
    public void sendsWhereThePhoneIs() throws Exception {
        Intent start = appStartsWithReceiving(true);
        assertEquals(RescuerGeoPointService.class.getName(), start.getComponent().getClassName());
        service = Robolectric.buildService(RescuerGeoPointService.class, start).create().startCommand(0, 1);
        phoneIsAt(35.6812, 139.7671);
    }

    @Test
    public void fastModeSendsTheNextPositionAfterTheInterval() throws Exception {
        // Set before the service is created, so whatever the service reads at creation already
        // includes it.
        PreferenceUtil.setGpsInterval(app, true, 0);
        service = Robolectric.buildService(RescuerGeoPointService.class, appStartsWithReceiving(true)).create().startCommand(0, 1);
        phoneIsAt(35.6812, 139.7671);
        // The second point passes only if another send follows the first, since the map must move
        // from the first latitude to 35.69.
        phoneIsAt(35.6900, 139.7000);
    }

    @Test
    public void theBestKnownPositionIsTheMostAccurateRecentFix() {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            // GPS reports 10 m and network 500 m, both stamped with the current time, so recency
            // is equal and accuracy alone should pick GPS.
            fix.setAccuracy(provider.equals(LocationManager.GPS_PROVIDER) ? 10f : 500f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(provider, fix);
        }
        assertEquals(LocationManager.GPS_PROVIDER, Common.getBestLocation(app).getProvider());
    }

    @Test
    public void receivingOffStopsTheSender() {
        assertEquals(RescuerGeoPointService.class.getName(), appStartsWithReceiving(false).getComponent().getClassName());
    }
}
