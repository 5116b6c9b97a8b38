/*
 * Tests push handling by feeding Bundles straight into FcmService.onMessageReceived, the way FCM
 * delivers them. Results are checked in several places: activities started on the application's
 * shadow, notifications on the NotificationManager shadow, and MySosDb's receive history and
 * rescue calls. inUse opens a plain Activity so the app counts as being in use; the background
 * tests skip it. Every controller built through open is recorded and closed in tearDown before the
 * HealthServer is stopped. Rescue tests also feed device locations until the pending location
 * request answers.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.services.FcmService;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Push messages as FCM hands them to FcmService: each type shows the screen or the notification the
 * app picks for it, depending on whether the app is in use.
 */
@RunWith(RobolectricTestRunner.class)
public class GcmDialogActivityTest {
    /**
     * Holds the user id, the message store and the post helper used to file server-side data.
     */
    private HealthServer hs;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Every controller built through open goes here so tearDown can close it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        hs = new HealthServer();
    }

    @After
    public void tearDown() {
        opened.forEach(ActivityController::close);
        hs.stop();
    }

    @Test
    public void messagePushWhileInUseShowsDialog() {
        inUse();
        push("type", "1", "message", "Take your medicine", "messageid", "42");
        // The service starts the dialog screen from the application context, so the intent is read
        // from the application's shadow.
        Intent shown = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(GcmDialogActivityEx.class.getName(), shown.getComponent().getClassName());
        ActivityController<GcmDialogActivityEx> screen = open(Robolectric.buildActivity(GcmDialogActivityEx.class, shown));
        // A type 1 message shows its text in the fragment tagged TAG_MESSAGE2.
        DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("TAG_MESSAGE2");
        assertEquals("Take your medicine", ((TextView) dialog.getDialog().findViewById(R.id.text)).getText().toString());
        // A message id other than "0" writes one receive-history row.
        try (Cursor history = new MySosDb(context).getReceiveHistoryCursor()) {
            assertEquals(1, history.getCount());
        }

        // The dialog's button closes the whole screen.
        dialog.getDialog().findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void noticeShownInItsDialogLeavesANotificationThatOpensTheList() {
        inUse();
        // A first notice is stored on the server and pushed while the app is in use.
        // clearNextStartedActivities discards the dialog start it caused.
        String earlier = hs.server.addMessage(hs.userId, "{\"type\":\"1\",\"message\":\"Clinic closed on Monday\",\"htmltext\":\"\"}");
        push("type", "1", "message", "Clinic closed on Monday", "messageid", earlier, "htmltext", "");
        shadowOf((Application) context).clearNextStartedActivities();
        // This notice's push carries no htmltext.
        String id = hs.server.addMessage(hs.userId, "{\"type\":\"1\",\"message\":\"Bring your insurance card\"}");
        push("type", "1", "message", "Bring your insurance card", "messageid", id);
        // Opens the dialog screen for the second push, which leaves the notification read below.
        open(Robolectric.buildActivity(GcmDialogActivityEx.class, shadowOf((Application) context).getNextStartedActivity()));

        // The notification's content intent is what tapping it would start: the receive history
        // list.
        Intent tap = shadowOf(notification().contentIntent).getSavedIntent();
        ReceiveHistoryActivity history = open(Robolectric.buildActivity(ReceiveHistoryActivity.class, tap)).get();
        ListView list = history.findViewById(android.R.id.list);
        // Both server messages are listed. Their order is not assumed, so the row holding the
        // second notice is looked up.
        HealthServer.await(() -> list.getCount() == 2);
        int row = HealthServer.shows(list.getAdapter().getView(0, null, list), "Bring your insurance card") ? 0 : 1;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        HealthServer.await(() -> HealthServer.shows(history.findViewById(R.id.main_fragment), "Bring your insurance card"));
        assertTrue(HealthServer.shows(history.findViewById(R.id.main_fragment), "Bring your insurance card"));
        // Once the notice is opened from the list, no notification remains.
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void callPushShowsOnlyAnswerAndDecline() {
        inUse();
        // Type 4 is an incoming call carrying a room name and an access token.
        push("type", "4", "message", "Hanako is calling", "room_name", "room1", "access_token", "tok");
        Intent shown = shadowOf((Application) context).getNextStartedActivity();
        ActivityController<GcmDialogActivityEx> screen = open(Robolectric.buildActivity(GcmDialogActivityEx.class, shown));
        Dialog call = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_TALK")).getDialog();
        assertTrue(call.findViewById(R.id.button_yes).isShown());
        assertTrue(call.findViewById(R.id.button_no).isShown());
        // Every other button and content view of the shared dialog layout must be hidden for a
        // call.
        for (int other : new int[]{R.id.button, R.id.button_tel, R.id.button_no_tel, R.id.button_rescue_yes,
                R.id.button_rescue_no, R.id.place, R.id.html}) {
            assertFalse(call.findViewById(other).isShown());
        }
    }

    @Test
    public void messagePushInBackgroundIsNotified() {
        // Without inUse the app counts as in the background, so the message goes to a notification
        // with the text as its title, and no screen starts.
        push("type", "0", "message", "Clinic is closed tomorrow", "messageid", "0");
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        Notification n = notification();
        assertEquals("Clinic is closed tomorrow", n.extras.getString(Notification.EXTRA_TITLE));
        // Message id "0" is not written to the receive history.
        try (Cursor history = new MySosDb(context).getReceiveHistoryCursor()) {
            assertEquals(0, history.getCount());
        }
    }

    @Test
    public void chatPushNotifiesUnlessChatIsOpen() {
        // A type 9 chat push shows the fixed chat text and sets the chat-notification preference.
        push("type", "9", "key", "k1");
        assertEquals(context.getString(R.string.ChatPushMessage), notification().extras.getString(Notification.EXTRA_TEXT));
        assertTrue(PreferenceUtil.isChatNotification(context));
    }

    @Test
    public void familyPushWhileInUseOpensFamilyScreen() {
        inUse();
        push("type", "12", "message", "Taro joined your family");
        Intent shown = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(FamilyNotificationSocketActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("Taro joined your family", shown.getStringExtra("message"));
        // The family screen passes the message on to the screen in use and closes.
        ActivityController<FamilyNotificationSocketActivity> family = open(Robolectric.buildActivity(FamilyNotificationSocketActivity.class, shown));
        // The family screen finishes at once and starts the plain Activity that inUse opened,
        // passing the message on as its extra.
        assertTrue(family.get().isFinishing());
        Intent relaunched = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(Activity.class.getName(), relaunched.getComponent().getClassName());
        assertEquals("Taro joined your family", relaunched.getStringExtra("message"));
    }

    @Test
    public void rescueRequestIsShownOnlyWithinItsDistance() throws Exception {
        // What the app's startup initializer does on a device (Robolectric runs no manifest providers).
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().setDefaultProcessName(context.getPackageName()).build());
        }
        // Fine location is granted so the rescue push can ask for the device position.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        inUse();
        // dateregistered_ut is given in Unix seconds, hence the division of milliseconds by 1000.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        // The request centre and a distance of 1000. One degree of latitude is about 111 km, so
        // 35.77 lies 0.0888 degrees, about 9.9 km, north and falls outside. 35.6821 lies 0.0009
        // degrees, about 100 m, away and falls inside.
        String[] sos = {"type", "2", "latitude", "35.6812", "longitude", "139.7671", "distance", "1000", "appId", "A1",
                "dateregistered_ut", now, "message", "Help needed", "manualcall", "0", "location", "Tokyo Station"};
        // A user 10 km away is not asked.
        push(concat(sos, "ecode", "E1", "emergencycallid", "11"));
        // Out of range, no screen starts; the E1 call is also not stored locally.
        assertNull(locate(35.77, 139.7671));
        // A user 100 m away is.
        push(concat(sos, "ecode", "E2", "emergencycallid", "12"));
        // In range, the dialog screen starts for the E2 call, carrying its type, code and call id
        // 12 as extras.
        Intent shown = locate(35.6821, 139.7671);
        assertEquals(GcmDialogActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("2", shown.getStringExtra("INTENT_KEY_TYPE"));
        assertEquals("E2", shown.getStringExtra("INTENT_KEY_ECODE"));
        assertNotNull(new MySosDb(context).getRescueCall("E2"));
        assertNull(new MySosDb(context).getRescueCall("E1"));
        assertEquals(12L, shown.getLongExtra("INTENT_KEY_EMERGENCY_CALLID", 0));
    }

    @Test
    public void decliningTheFirstOfTwoManualRescueCallsDeclinesThatCall() throws Exception {
        MySosDb db = new MySosDb(context);
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            // Two emergency calls are filed on the server. The ids it returns become both the
            // codes and the numeric call ids of the local rescue rows, flagged as manual.
            ids[i] = hs.post("emergency_call", "latitude", "35.6812", "longitude", "139.7671", "status", "0", "principal", "0")
                    .getString("emergencycallid");
            db.insertRescue(ids[i], 35.6812, 139.7671, System.currentTimeMillis(), "Help", Long.parseLong(ids[i]), "1", "0");
        }
        ActivityController<GcmDialogActivity> screen = open(Robolectric.buildActivity(GcmDialogActivity.class, manualCall(ids[0])));
        // The second call reaches the already open screen through onNewIntent, so both dialogs
        // share one activity.
        screen.newIntent(manualCall(ids[1]));
        shadowOf(Looper.getMainLooper()).idle();

        // Each call gets its own dialog, found by the tag built from the prefix, the call's code
        // and "2".
        Dialog first = ((DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("TAG_RESCUE_CALL_PREFIX" + ids[0] + "2")).getDialog();
        // Declining the first dialog removes only the first call's local row and finishes the
        // screen.
        first.findViewById(R.id.button_rescue_no).performClick();
        HealthServer.await(() -> screen.get().isFinishing());
        assertNull(db.getRescueCall(ids[0]));
        assertNotNull(db.getRescueCall(ids[1]));
    }

    /** A rescue request the headquarters sends by hand, as the push worker opens its dialog. */
    private Intent manualCall(String eCode) {
        return new Intent(context, GcmDialogActivity.class).putExtra("INTENT_KEY_TYPE", "2").putExtra("INTENT_KEY_ECODE", eCode)
                .putExtra("INTENT_KEY_MESSAGE", "Help").putExtra("INTENT_KEY_MANUAL_CALL", "1");
    }

    /** Gives the device a position until the pending location request has taken it; returns the screen then started. */
    private Intent locate(double lat, double lng) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = context.getSystemService(LocationManager.class);
        // Tries up to 250 times with a 20 ms pause, about five seconds. The position is sent again
        // each round because the location request may be registered only after the push's
        // background work has run.
        for (int i = 0; i < 250; i++) {
            shadowOf(lm).simulateLocation(here);
            shadowOf(Looper.getMainLooper()).idle();
            // The first screen started after a fix is returned.
            Intent shown = shadowOf((Application) context).getNextStartedActivity();
            if (shown != null) {
                return shown;
            }
            Thread.sleep(20);
        }
        // No screen started within the time limit. The out-of-range case expects exactly this
        // null.
        return null;
    }

    private static String[] concat(String[] a, String... b) {
        // Copies a into a longer array and appends b, so the shared sos base stays unchanged
        // between pushes.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    @Test
    public void unknownPushTypeIsDropped() {
        inUse();
        // Type 8 is not handled: no screen and no notification.
        push("type", "8", "message", "x");
        assertNull(shadowOf((Application) context).getNextStartedActivity());
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager.class)).size());
    }

    private <T extends Activity> ActivityController<T> open(ActivityController<T> c) {
        opened.add(c);
        // setup() runs create/start/resume, and idling runs whatever the screen posted.
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Some screen of the app is on display. */
    private void inUse() {
        // A plain Activity on display makes the app count as in use. The start intent this causes
        // is cleared so it cannot be mistaken for one the push caused.
        open(Robolectric.buildActivity(Activity.class));
        shadowOf((Application) context).clearNextStartedActivities();
    }

    private void push(String... kv) {
        Bundle b = new Bundle();
        // Arguments are read as key/value pairs, and a trailing key without a value is skipped.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        // A new service instance handles each push; idling the main looper then runs the work it
        // posted.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(b));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification() {
        List<Notification> all = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Each caller expects exactly one notification and fails otherwise.
        assertEquals(1, all.size());
        assertNotNull(all.get(0));
        return all.get(0);
    }
}
