/*
 * Robolectric tests of NearbyActivity against a KarteServer loaded with the FACILITIES JSON, with
 * location permission granted by default. Each test opens the activity from TopMenuActivity's
 * button, from PrimaryCareDoctorAddActivity or from a hand-built intent, then feeds one GPS fix to
 * the shadow LocationManager. The search is awaited by polling until the list has an adapter.
 * Results are read through the list's shown text or its adapter items, and the detail is the
 * DialogFragment tagged TAG_DETAIL. The last tests deny the permission or switch the GPS provider
 * off and follow the dialogs shown instead.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.dto.Hospital;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Facilities near the user: the map goes to where the phone is and the list shows the AEDs (or
 * hospitals) the server stand-in holds around it, nearest first; tapping one shows its details, or
 * in the primary-care-doctor pick returns it. Address and blood-exam searches, a failed search, no
 * location permission and location switched off.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyActivityTest {

    /** Two AEDs a few metres from the user, one in another town; hospitals and a pharmacy close by, a clinic far. */
    private static final String FACILITIES = "["
            + "{\"no\":\"A1\",\"type\":\"0\",\"name\":\"AED at the gate\",\"add\":\"1-1 Gate St\",\"tel\":\"0300000001\",\"lat\":35.6814,\"lon\":139.7671,\"updated\":\"2024-04-01 09:00:00\",\"chd\":\"1\"},"
            + "{\"no\":\"A2\",\"type\":\"0\",\"name\":\"AED in the lobby\",\"lat\":35.6812,\"lon\":139.7672},"
            + "{\"no\":\"A3\",\"type\":\"0\",\"name\":\"AED far away\",\"lat\":34.7025,\"lon\":135.4959},"
            + "{\"no\":\"H1\",\"type\":\"1\",\"name\":\"City hospital\",\"tel\":\"0300000009\",\"lat\":35.6813,\"lon\":139.7670},"
            + "{\"no\":\"H2\",\"type\":\"3\",\"name\":\"Harbour clinic\",\"add\":\"1 Port, Osaka\",\"lat\":34.7025,\"lon\":135.4959},"
            + "{\"no\":\"H3\",\"type\":\"1\",\"name\":\"Lab hospital\",\"service\":\"raldenex\",\"lat\":35.6810,\"lon\":139.7674},"
            + "{\"no\":\"P1\",\"type\":\"4\",\"name\":\"Corner pharmacy\",\"lat\":35.6811,\"lon\":139.7670}]";

    /**
     * karte.server is the object the facilities are loaded into, and aFailedSearchSaysSo stops it
     * on its own; tearDown calls karte.stop() after every test.
     */
    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
        // Facilities are added before any activity opens, so the first search already finds them.
        karte.server.addFacilities(FACILITIES);
        // Fine and coarse location are both granted here; the permission test denies them again
        // for itself.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    private static NearbyActivity openAt(double lat, double lon) {
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        // The click only records the intent it would start. Building NearbyActivity from that
        // intent opens it with the same extras the top menu gives it.
        top.findViewById(R.id.nearbyButton).performClick();
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        simulateLocation(nearby, lat, lon);
        return nearby;
    }

    private static void simulateLocation(NearbyActivity nearby, double lat, double lon) {
        // The idle runs the work the activity posted while starting before the fix is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager, which is how the activity learns the position.
        shadowOf((LocationManager) nearby.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @Test
    public void listsTheAedsAroundTheUserNearestFirstAndShowsOneTapped() {
        // The user is at 35.6812, 139.7671, the exact spot of A2 and 0.0002 degrees of latitude
        // from A1. A3 is hundreds of kilometres away, so two AEDs are expected.
        NearbyActivity nearby = openAt(35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);

        String shown = shownText(list);
        // Only type "0" entries count: H1, H3 and the pharmacy P1 are also close but must not be
        // listed.
        assertEquals(2, list.getAdapter().getCount());
        // A2 lies at the user's own coordinates, while A1 is 0.0002 degrees north, so A2 must come
        // first in the shown text.
        assertTrue(shown.indexOf("AED in the lobby") < shown.indexOf("AED at the gate"));

        // Position 1 is A1, the only AED with tel, add, updated and chd values.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog detail = ((DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL")).getDialog();
        String details = shownText(detail.getWindow().getDecorView());
        // The updated value is expected with the dashes of its date turned into slashes.
        assertTrue(details.contains("AED at the gate") && details.contains("2024/04/01 09:00:00"));
        // A chd of "1" must show the Yes text of FunctionForPreschoolers.
        assertTrue(details.contains(nearby.getString(R.string.FunctionForPreschoolers_Yes)));
        detail.findViewById(R.id.aedTel).performClick();
        Intent dial = shadowOf(nearby).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored tel becomes a tel: URI sent with ACTION_DIAL, which opens the dialer without
        // placing the call.
        assertEquals("tel:0300000001", dial.getDataString());
        detail.findViewById(R.id.aedAdd).performClick();
        // The address goes into a geo query, with its spaces percent-encoded as %20.
        assertEquals("geo:0,0?q=1-1%20Gate%20St", shadowOf(nearby).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAedWithoutPhoneOrAddressHasNoLinksAndTheDetailCloses() {
        NearbyActivity nearby = openAt(35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // Position 0 is A2, which has no tel, add, updated or chd fields.
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog detail = ((DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL")).getDialog();

        // Without a phone or address neither field may be clickable, and the missing chd must show
        // the No text.
        assertFalse(detail.findViewById(R.id.aedTel).isClickable() || detail.findViewById(R.id.aedAdd).isClickable());
        assertTrue(shownText(detail.getWindow().getDecorView()).contains(nearby.getString(R.string.FunctionForPreschoolers_No)));
        detail.findViewById(R.id.aedCloseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close button must remove the fragment, not just hide its dialog.
        assertNull(nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL"));
    }

    @Test
    public void anAedDetailClosedWithBackIsGone() {
        NearbyActivity nearby = openAt(35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL")).getDialog().cancel();
        // cancel() acts as the back key; after the idle, the fragment must be gone just as with
        // the close button.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL"));
    }

    @Test
    public void fromAnEmergencyCallItListsTheAedsAroundTheReportedPlace() {
        Intent intent = new Intent().putExtra("emergency_call_confirm_lat", 35.6812).putExtra("emergency_call_confirm_log", 139.7671)
                .putExtra(NearbyActivity.KEY_EMERGENCY_CALL_ROOT, true);
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, intent).setup().get();
        // The phone is placed at A3's far position. Listing A1 and A2 but not A3 therefore shows
        // the search uses the reported place from the extras, not the fix.
        simulateLocation(nearby, 34.7025, 135.4959);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);

        String shown = shownText(list);
        assertTrue(shown.contains("AED at the gate") && shown.contains("AED in the lobby") && !shown.contains("AED far away"));
        // In the emergency call mode, centerButton is hidden, so there is no switch to hospitals.
        assertEquals(View.GONE, nearby.findViewById(R.id.centerButton).getVisibility());
    }

    @Test
    public void hospitalButtonListsTheHospitalsAroundAndShowsOne() {
        NearbyActivity nearby = openAt(35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // centerButton switches the search to hospitals. The wait is for a name that only the new
        // result contains.
        nearby.findViewById(R.id.centerButton).performClick();
        waitFor(() -> shownText(list).contains("City hospital"));
        String shown = shownText(list);
        // H1 at 35.6813, 139.7670 is nearer the user than H3 at 35.6810, 139.7674, so it must be
        // listed first.
        assertTrue(shown.indexOf("City hospital") < shown.indexOf("Lab hospital"));
        // Neither the type "0" AEDs nor the type "4" pharmacy may appear among the hospitals.
        assertFalse(shown.contains("AED") || shown.contains("pharmacy"));

        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog detail = ((DialogFragment) nearby.getSupportFragmentManager().findFragmentByTag("TAG_DETAIL")).getDialog();
        assertTrue(shownText(detail.getWindow().getDecorView()).contains("City hospital"));
    }

    @Test
    public void aHospitalPickedOnTheMapFillsThePrimaryCareDoctor() {
        PrimaryCareDoctorAddActivity add = Robolectric.buildActivity(PrimaryCareDoctorAddActivity.class).setup().get();
        // The searchMap click records the intent, which is reused to build NearbyActivity, so it
        // opens in the picking mode.
        add.findViewById(R.id.searchMap).performClick();
        Intent asked = shadowOf(add).getNextStartedActivity();
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, asked).setup().get();
        simulateLocation(nearby, 35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);

        // In the picking mode, a tap on the first row, H1, must finish the activity at once.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(nearby.isFinishing());
        // The result intent NearbyActivity set is handed back by hand. The add screen must fill
        // H1's name and phone from it.
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(nearby).getResultIntent());
        assertEquals("City hospital", ((TextView) add.findViewById(R.id.instituteName)).getText().toString());
        assertEquals("0300000009", ((TextView) add.findViewById(R.id.tel)).getText().toString());
    }

    @Test
    public void addressSearchFindsHospitalsByNameOrAddressAndNeedsAWord() {
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class,
                new Intent().putExtra("INTENT_KEY_HOSPITAL", new Hospital())).setup().get();
        // The activity is opened with an empty Hospital under INTENT_KEY_HOSPITAL; in this mode
        // info_Button shows the address_input used below.
        simulateLocation(nearby, 35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        nearby.findViewById(R.id.info_Button).performClick();
        EditText address = nearby.findViewById(R.id.address_input);

        // Searching with an empty field must set the Common_NotEntered error on the input instead
        // of searching.
        nearby.findViewById(R.id.address_search).performClick();
        assertEquals(nearby.getString(R.string.Common_NotEntered), String.valueOf(address.getError()));
        address.setText("Osaka");
        nearby.findViewById(R.id.address_search).performClick();
        waitFor(() -> shownText(list).contains("Harbour clinic"));
        // "Osaka" appears only in H2's address, so exactly one match is found, even though the
        // clinic has type "3" rather than "1".
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void bloodExamListsOnlyTheHospitalsThatTakeIt() {
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class,
                new Intent().putExtra("key_facility_blood_exam", true)).setup().get();
        simulateLocation(nearby, 35.6812, 139.7671);
        ListView list = nearby.findViewById(android.R.id.list);
        waitFor(() -> list.getAdapter() != null);
        // Only H3 carries the raldenex service value, so with key_facility_blood_exam it is the
        // single item, even though H1 is nearer.
        assertEquals("Lab hospital", ((Facility) list.getAdapter().getItem(0)).name);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void aFailedSearchSaysSo() {
        // Only karte.server is stopped before opening, so the search fails; tearDown still calls
        // karte.stop().
        karte.server.stop();
        NearbyActivity nearby = openAt(35.6812, 139.7671);
        // The failure is reported as an ERR10002 toast. The progress bar must be hidden again and
        // no adapter ever set.
        waitFor(() -> nearby.getString(R.string.ERR10002).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, nearby.findViewById(R.id.accessingProgressBar).getVisibility());
        assertNull(((ListView) nearby.findViewById(android.R.id.list)).getAdapter());
    }

    @Test
    public void withoutPermissionItAsksAndARefusalPointsToTheSettings() {
        // With both permissions denied, the activity must first show the
        // CommonLocationProminentDisclosure dialog.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<NearbyActivity> controller = Robolectric.buildActivity(NearbyActivity.class).setup();
        NearbyActivity nearby = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog disclosure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shownText(disclosure.getWindow().getDecorView()).contains(nearby.getString(R.string.CommonLocationProminentDisclosure)));
        // Accepting the disclosure leads to a request for both permissions, expected in the order
        // fine, then coarse.
        disclosure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(nearby).getLastRequestedPermission().requestedPermissions);

        // Robolectric does not answer the request, so a refusal of both is delivered by hand with
        // request code 0.
        nearby.onRequestPermissionsResult(0, shadowOf(nearby).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Pausing and resuming is what brings up the LocationNotice dialog once the refusal is
        // recorded.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(nearby.getString(R.string.LocationNotice)));
    }

    @Test
    public void withLocationOffItOffersTheLocationSettings() {
        // With the GPS provider off, the activity shows a framework AlertDialog rather than the
        // androidx one. Its positive button must open the location source settings.
        shadowOf((LocationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(nearby).getNextStartedActivity().getAction());
    }
}
