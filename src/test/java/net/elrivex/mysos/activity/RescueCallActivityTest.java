package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dialog.GcmDialogFragment;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A rescue request received nearby, as the push worker stores it: its push dialog shows the
 * request (the server's answer keeps the caller's condition) and opens the call screen; the screen
 * shows the call's status from the server; accepting it tells the server stand-in, which marks the
 * call accepted, and the screen offers the call to the caller instead; once accepted, the rescuer
 * reports the call's progress.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueCallActivityTest {

    /**
     * A fresh server per test, started in setUp and stopped in tearDown.
     */
    private KarteServer karte;

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /** The place comes from the device's geocoder (here answering every place with the SOS's address). */
    @Test
    @Config(shadows = MyContactActivityTest.Place.class)
    public void acceptingARescueRequestMarksTheCallAccepted() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The server returns the new call's id as a string; the tests parse it to a long for the
        // extras and the local row.
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "1-1 Maihama, Urayasu", "status", "9", "principal", "0").getString("emergencycallid");
        // The id is given twice, as text and as a long; the seventh argument is "0" here and "1"
        // only in the headquarters test.
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "0", "0");
        // Not yet accepted, so the screen offers the accept button.
        PreferenceUtil.setIsAccepted(context, id, false, false);

        // The screen reads the call's code and its numeric id from two separate extras.
        Intent intent = new Intent(context, RescueCallActivity.class)
                .putExtra(RescueCallActivity.INTENT_KEY_ECODE, id)
                .putExtra(RescueCallActivity.INTENT_VALUE_EMERGENCYCALLID, Long.parseLong(id));
        RescueCallActivity activity = Robolectric.buildActivity(RescueCallActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.status_text);
        // rescueStatus02 only appears once the server's status has been applied.
        waitFor(() -> status.getText().toString().equals(activity.getString(R.string.rescueStatus02)));
        TextView text = activity.findViewById(R.id.text);
        // The place line is filled in from the shadowed geocoder, which answers with the posted
        // address.
        waitFor(() -> text.getText().toString().contains(activity.getString(R.string.Place) + " : 1-1 Maihama, Urayasu"));

        activity.findViewById(R.id.btn_accept).performClick();
        // A successful accept hides the button; this wait lets the server's reply arrive before
        // the checks.
        waitFor(() -> activity.findViewById(R.id.btn_accept).getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sky_way).getVisibility());
        JSONObject call = karte.post("api/get_emergencycall_status.aspx", "emergencycallid", id);
        // After the accept the server reports estatus 2 for the call.
        assertEquals(2, call.getInt("estatus"));
    }

    @Test
    public void anAcceptedRescuerReportsTheCallsProgress() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "Osaka", "status", "9", "principal", "0").getString("emergencycallid");
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "0", "0");
        // Accepted in both flags, so the screen lets the rescuer change the status.
        PreferenceUtil.setIsAccepted(context, id, true, true);
        Intent intent = new Intent(context, RescueCallActivity.class)
                .putExtra(RescueCallActivity.INTENT_KEY_ECODE, id)
                .putExtra(RescueCallActivity.INTENT_VALUE_EMERGENCYCALLID, Long.parseLong(id));
        RescueCallActivity activity = Robolectric.buildActivity(RescueCallActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.status_text);
        // the layout's own text shows until the server's status arrives
        waitFor(() -> status.getText().toString().equals(activity.getString(R.string.rescueStatus02)));

        // The status choices open as a framework DialogFragment that is added with an empty tag,
        // so it is looked up by "".
        activity.findViewById(R.id.status_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment choices = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        ((ListView) choices.getDialog().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> status.getText().toString().equals(activity.getString(R.string.rescueStatus04)));

        assertEquals(5, karte.post("api/get_emergencycall_status.aspx", "emergencycallid", id).getInt("estatus"));
    }

    @Test
    public void aStatusTheServerRejectsIsNotShownOrReturned() throws Exception {
        // Id 99999 is never posted to the server.
        Context context = ApplicationProvider.getApplicationContext();
        // A call the server does not know: it refuses both the status fetch and the change.
        MySosApplication.getInstance().getMySosDb().insertRescue("99999", 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                99999, "0", "0");
        PreferenceUtil.setIsAccepted(context, "99999", true, true);
        Intent intent = new Intent(context, RescueCallActivity.class)
                .putExtra(RescueCallActivity.INTENT_KEY_ECODE, "99999")
                .putExtra(RescueCallActivity.INTENT_VALUE_EMERGENCYCALLID, 99999L);
        RescueCallActivity activity = Robolectric.buildActivity(RescueCallActivity.class, intent).setup().get();
        // Waits for the error dialog from the failed status fetch.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_ERROR") != null);
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_ERROR")).dismissNow();
        TextView status = activity.findViewById(R.id.status_text);
        // The text shown after the failed fetch, kept for comparison.
        String before = status.getText().toString();

        activity.findViewById(R.id.status_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DialogFragment choices = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        ((ListView) choices.getDialog().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_ERROR") != null);

        // The rejected change leaves the shown status as it was.
        assertEquals(before, status.getText().toString());
        // No result is set for a change the server refused.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void closingAHeadquartersRescueReturnsItsStatusToTheCaller() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "Osaka", "status", "9", "principal", "0").getString("emergencycallid");
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "1", "0");
        Intent intent = new Intent(context, RescueCallActivity.class)
                .putExtra(RescueCallActivity.INTENT_KEY_ECODE, id)
                .putExtra(RescueCallActivity.INTENT_VALUE_EMERGENCYCALLID, Long.parseLong(id));
        RescueCallActivity activity = Robolectric.buildActivity(RescueCallActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.status_text);
        waitFor(() -> status.getText().toString().equals(activity.getString(R.string.rescueStatus02)));

        // Back finishes the screen with the result it has set by then.
        activity.findViewById(R.id.img_back).performClick();
        // what finish hands to the caller is the result set by then
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Long.parseLong(id), result.getLongExtra(RescueHistoryActivity.RETURN_EMERGENCY_CALLUD, 0));
        // The -1 default makes a missing status extra fail the check instead of matching by
        // chance.
        assertEquals(Common.getRescueStatusCorrespondence(), result.getIntExtra(RescueHistoryActivity.RETURN_EMERGENCY_STATUS, -1));
    }

    @Test
    public void rescuePushDialogShowsTheRequestAndOpensTheCallScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "Osaka", "status", "0", "principal", "0").getString("emergencycallid");
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "0", "0");
        // As the push worker opens the dialog for a request within reach.
        Intent push = new Intent(context, GcmDialogActivity.class).putExtra("INTENT_KEY_TYPE", "2")
                .putExtra("INTENT_KEY_ECODE", id).putExtra("INTENT_KEY_MESSAGE", "Help").putExtra("INTENT_KEY_MANUAL_CALL", "0")
                .putExtra("INTENT_KEY_LOCATION", "Osaka").putExtra("INTENT_KEY_EMERGENCY_CALLID", Long.parseLong(id));
        GcmDialogActivity dialog = Robolectric.buildActivity(GcmDialogActivity.class, push).setup().get();
        // The dialog fragment is added only after the activity has handled the push, so it is
        // waited for.
        waitFor(() -> dialog.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GcmDialogFragment));
        View shown = ((GcmDialogFragment) dialog.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GcmDialogFragment).findFirst().get()).getDialog().getWindow().getDecorView();
        // The open button becomes enabled once the server's answer has been applied.
        waitFor(() -> shown.findViewById(R.id.button).isEnabled());

        // The server's answer keeps the caller's condition at "0" in the local row.
        assertEquals("0", MySosApplication.getInstance().getMySosDb().getRescueCall(id).userStatus);
        assertFalse(KarteServer.shownText(shown).contains(dialog.getString(R.string.SysServerErr)));
        shown.findViewById(R.id.button).performClick();
        // The call screen is started through the application context, so the start is recorded on
        // the application rather than on the dialog activity.
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(RescueCallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra(RescueCallActivity.INTENT_KEY_ECODE));
    }

    @Test
    public void historyListsTheRequestAndOpensIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "", "status", "9", "principal", "0").getString("emergencycallid");
        MySosApplication.getInstance().getMySosDb().insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help",
                Long.parseLong(id), "0", "0");
        ReliefRequestActivity relief = Robolectric.buildActivity(ReliefRequestActivity.class).setup().get();
        relief.findViewById(R.id.rescue_history_Button).performClick();
        Intent next = shadowOf(relief).getNextStartedActivity();
        RescueHistoryActivity history = Robolectric.buildActivity(RescueHistoryActivity.class, next).setup().get();

        ListView list = history.findViewById(android.R.id.list);
        // The list is filled from a background fetch, so it is empty at first.
        waitFor(() -> list.getCount() > 0);
        // only what the fetch's answer starts counts (the relief screen's start may have opened the consent screen)
        shadowOf(history).clearNextStartedActivities();
        // Position 0 is the only call in the list.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // peek leaves the intent in the queue, so the get on the next line still returns it.
        waitFor(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(RescueCallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra(RescueCallActivity.INTENT_KEY_ECODE));
    }
}
