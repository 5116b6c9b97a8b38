package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Hospital;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking a medical facility: the hospitals the server stand-in knows around the phone are listed
 * and the tapped one is handed back with its name, address and phone; a failed search says so and
 * without the location permission the screen first explains why it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalActivityTest {

    private static final String FACILITIES = "["
            + "{\"no\":\"H1\",\"type\":\"1\",\"name\":\"City hospital\",\"add\":\"1-1 Main St\",\"tel\":\"0300000009\",\"lat\":35.6813,\"lon\":139.7670},"
            + "{\"no\":\"A1\",\"type\":\"0\",\"name\":\"AED at the gate\",\"lat\":35.6814,\"lon\":139.7671}]";

    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        karte.server.addFacilities(FACILITIES);
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    private static SelectHospitalActivity openHere() {
        SelectHospitalActivity select = Robolectric.buildActivity(SelectHospitalActivity.class,
                new Intent().putExtra("INTENT_KEY_HOSPITAL", new Hospital())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6812);
        here.setLongitude(139.7671);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) select.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        return select;
    }

    @Test
    public void tappedHospitalIsHandedBack() {
        SelectHospitalActivity select = openHere();
        ListView list = select.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(shownText(list).contains("AED"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Hospital picked = shadowOf(select).getResultIntent().getParcelableExtra("INTENT_KEY_HOSPITAL");
        assertEquals("City hospital", picked.name);
        assertEquals("1-1 Main St", picked.address);
        assertEquals("0300000009", picked.telephone);
    }

    @Test
    public void failedSearchSaysSo() {
        karte.server.stop();
        SelectHospitalActivity select = openHere();
        waitFor(() -> select.getString(R.string.ERR10002).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ListView) select.findViewById(android.R.id.list)).getAdapter());
    }

    @Test
    public void withoutPermissionItExplainsFirst() {
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SelectHospitalActivity select = Robolectric.buildActivity(SelectHospitalActivity.class,
                new Intent().putExtra("INTENT_KEY_HOSPITAL", new Hospital())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(select.getString(R.string.CommonLocationProminentDisclosure)));
    }
}
