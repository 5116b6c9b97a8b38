/*
 * Covers MyContactActivity's emergency contacts against the Contacts provider that the test
 * registers under the contacts authority. The provider's static fields, present and phones, switch
 * between a contact that exists, one that is gone, and one with a blank number; setUp resets both
 * before each test. Contacts are stored by id 7 with a relation through MySosDb, either by the add
 * flow or directly. The list is then checked against what the provider answers for that id. The
 * SMS test plays a location into LocationManager, with a Geocoder shadow giving its address, and
 * resolves the link in the SMS body through Firebase Dynamic Links to check that it leads to that
 * address.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MyContactSmsDialogFragment;
import net.elrivex.mysos.MySosApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * Emergency contacts: the user adds a contact from the phone's address book and names the
 * relation; the list then shows it. A contact gone from the address book drops off the list. A number's SMS
 * carries a link to where the phone is.
 */
@RunWith(RobolectricTestRunner.class)
public class MyContactActivityTest {

    /** The phone's address book: contact 7, Hanako Sato, 090-1234-5678 (and the phones set). */
    public static class Contacts extends ContentProvider {
        /**
         * Static so that tests can change it before the activity queries, which also makes it
         * outlive a test; setUp therefore resets it.
         */
        static boolean present = true;
        static String[] phones = {"090-1234-5678"};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            // A null projection falls back to an id, a contact id and one data column.
            String[] columns = projection != null ? projection : new String[]{"_id", "contact_id", "data1"};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Only contact 7 is answered, asked either by a URI ending in /7 or by a first
            // selection argument of "7". Any other id gets an empty cursor.
            boolean asked = path.endsWith("/7") || (args != null && args.length > 0 && "7".equals(args[0]));
            // No rows when the contact is absent or not asked for. Phone queries get one row per
            // entry in phones, and other queries get one row. For example, phones {" ",
            // "090-1234-5678"} yields two phone rows.
            for (String phone : present && asked ? (path.contains("phones") ? phones : new String[]{""}) : new String[0]) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Id columns hold "7". Every other column holds the phone on phone paths, the
                    // email on email paths, and the display name otherwise.
                    row[i] = columns[i].equals("_id") || columns[i].equals("contact_id") ? "7"
                            : path.contains("phones") ? phone : path.contains("emails") ? "hanako@example.com" : "Hanako Sato";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Returning true lets Robolectric bring the provider up.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Contacts.present = true;
        Contacts.phones = new String[]{"090-1234-5678"};
    }

    /**
     * Idles the main looper for a simulated second, so that delayed tasks run as well as the
     * pending ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void addsAContactFromTheAddressBookWithItsRelation() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent pick = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.contacts";
        picker.activityInfo.name = "Picker";
        // Gives the ACTION_PICK intent an app that resolves it, so the activity finds a picker to
        // start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, picker);

        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        top.findViewById(R.id.myContactButton).performClick();
        // The controller is kept so that the activity can be paused and resumed around the
        // picker's result.
        ActivityController<MyContactActivity> controller =
                Robolectric.buildActivity(MyContactActivity.class, shadowOf(top).getNextStartedActivity()).setup();
        MyContactActivity activity = controller.get();
        idle();

        activity.findViewById(R.id.floating_action_button).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Pausing, delivering the result and resuming follows the lifecycle of returning from the
        // picker.
        controller.pause();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        controller.resume();
        idle();

        DialogFragment relation = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_RELATION");
        ((AlertDialog) relation.getDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        View list = activity.findViewById(R.id.myContactList);
        waitFor(() -> shownText(list).contains("Hanako Sato"));
        assertTrue(shownText(list).contains(activity.getString(R.string.Mother)));
    }

    /** The geocoder's answer for every place. */
    @Implements(Geocoder.class)
    public static class Place {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ROOT);
            address.setAddressLine(0, "1-1 Maihama, Urayasu");
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = Place.class)
    public void aBlankNumberOffersNoCallAndTheSmsCarriesALinkToThePlace() {
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Stores contact 7 directly with a relation, skipping the picker.
        MySosApplication.getInstance().getMySosDb().updateContact(7, "Friend");
        // A blank number ahead of a real one. The detail page is expected to list only the real
        // one.
        Contacts.phones = new String[]{" ", "090-1234-5678"};
        MyContactActivity activity = Robolectric.buildActivity(MyContactActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.myContactList);
        idle();
        waitFor(() -> shownText(list).contains("Hanako Sato"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyContastTelEmailActivity detail = Robolectric.buildActivity(MyContastTelEmailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView tels = detail.findViewById(R.id.telList);
        assertEquals(1, tels.getAdapter().getCount());
        assertEquals("090-1234-5678", tels.getAdapter().getItem(0));

        tels.getAdapter().getView(0, null, tels).findViewById(R.id.sms_btn).performClick();
        idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("TAG_SMS") instanceof MyContactSmsDialogFragment);

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6812);
        here.setLongitude(139.7671);
        here.setTime(System.currentTimeMillis());
        // Clears activities started earlier, so the next one started is the SMS.
        shadowOf(detail).clearNextStartedActivities();
        shadowOf((LocationManager) detail.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals("smsto:090-1234-5678", sms.getDataString());
        // The SMS body has two lines: the short link, then the SentFrom text.
        String[] body = sms.getStringExtra("sms_body").split("\n");
        assertEquals(detail.getString(R.string.SentFrom), body[1]);
        assertTrue(body[0].startsWith("https://mysosp.page.link/"));
        // Where the app reads a dynamic link (BaseFragmentActivity), the short link opens the place.
        Uri place = FirebaseDynamicLinks.getInstance().getDynamicLink(new Intent(Intent.ACTION_VIEW, Uri.parse(body[0])))
                .getResult().getLink();
        assertEquals("1-1 Maihama, Urayasu", place.getQueryParameter("q"));
    }

    @Test
    public void aContactGoneFromTheAddressBookLeavesTheList() {
        MySosDb db = MySosApplication.getInstance().getMySosDb();
        db.updateContact(7, "Friend");
        // The contact is stored, but the address book no longer has it.
        Contacts.present = false;

        MyContactActivity activity = Robolectric.buildActivity(MyContactActivity.class).setup().get();
        idle();
        // Waits until the stored row itself is deleted, not just hidden. The try block closes each
        // cursor it polls.
        waitFor(() -> {
            try (Cursor rows = db.getContactCursor()) {
                return rows.getCount() == 0;
            }
        });
        assertFalse(shownText(activity.findViewById(R.id.myContactList)).contains("Hanako"));
    }
}
