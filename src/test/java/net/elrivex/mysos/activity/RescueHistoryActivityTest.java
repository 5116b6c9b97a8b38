/*
 * Exercises the rescue history list both as RescueHistoryActivity and as the history tab of
 * ReliefRequestActivity, against a local server. The request helper posts an SOS and inserts the
 * matching local row. Other helpers build either screen, find the tab's list once its fragment is
 * attached, and wait for a list to reach an exact row count. Tests then click a row or a dialog
 * button and check the started intent, the local row and the server's status.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.fragment.RescueHistoryFragment;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rescue history, as its own screen and as the SOS screen's history tab: an unanswered
 * request is fetched (keeping the caller's condition) before its call screen opens; a request
 * from headquarters is accepted or declined from the list; requests the server no longer holds
 * are not listed; a request that cannot be fetched asks to retry.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueHistoryActivityTest {

    private KarteServer karte;
    private final Context context = ApplicationProvider.getApplicationContext();
    private final MySosDb db = MySosApplication.getInstance().getMySosDb();

    @Before
    public void setUp() throws Exception {
        karte = new KarteServer();
    }

    @After
    public void tearDown() {
        karte.stop();
    }

    /** A request for help kept by the server and stored as the push worker stores it; manual "1" is from headquarters. */
    private String request(String manualcall) throws Exception {
        // The server keeps status "2" for every request made here; a later fetch copies that value
        // into the local row, which is what the first tab test checks.
        String id = karte.post("api/emergency_call.aspx", "latitude", "34.7025", "longitude", "135.4959",
                "address", "", "status", "2", "principal", "0").getString("emergencycallid");
        db.insertRescue(id, 34.7025, 135.4959, System.currentTimeMillis(), "Help", Long.parseLong(id), manualcall, "0");
        // A headquarters request gets userstatus "9" in its local row straight away, so the row
        // already carries a status before any list shows it.
        if ("1".equals(manualcall)) {
            // As the push dialog stores a request from headquarters once fetched.
            db.updateRescue(id, new JSONObject().put("userstatus", "9"), "");
        }
        return id;
    }

    private static ListView listed(ListView list, int count) {
        // Waits for an exact count rather than a minimum, so both missing rows and extra rows are
        // caught.
        waitFor(() -> list.getCount() == count);
        return list;
    }

    private RescueHistoryActivity historyScreen() {
        return Robolectric.buildActivity(RescueHistoryActivity.class).setup().get();
    }

    private ReliefRequestActivity historyTab() {
        // The extra and the click on the third tab together bring up the history tab; tabList then
        // finds the fragment that tab attaches.
        Intent intent = new Intent().putExtra("Emergency_call_tab", true);
        ReliefRequestActivity activity = Robolectric.buildActivity(ReliefRequestActivity.class, intent).setup().get();
        activity.findViewById(R.id.relief_tab_3).performClick();
        return activity;
    }

    private static ListView tabList(ReliefRequestActivity activity) {
        // The tab's fragment is attached only after the click, so the test waits for it;
        // requireView would fail if it were read too early.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RescueHistoryFragment));
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RescueHistoryFragment)
                .findFirst().get().requireView().findViewById(android.R.id.list);
    }

    @Test
    public void historyTabFetchesAnUnansweredRequestThenOpensIt() throws Exception {
        String id = request("0");
        ReliefRequestActivity activity = historyTab();
        ListView list = listed(tabList(activity), 1);
        // only what the fetch's answer starts counts (the screen's start may have opened the consent screen)
        shadowOf(activity).clearNextStartedActivities();
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(RescueCallActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra(RescueCallActivity.INTENT_KEY_ECODE));
        // The row was inserted without a status, and "2" is what the server keeps for it, which
        // proves the fetch stored the server's answer before the call screen opened.
        assertEquals("2", db.getRescueCall(id).userStatus);
    }

    @Test
    public void headquartersRequestIsAcceptedFromTheTab() throws Exception {
        String id = request("1");
        ReliefRequestActivity activity = historyTab();
        listed(tabList(activity), 1).performItemClick(null, 0, 0);

        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Cleared before the button is clicked, so only the start caused by accepting is counted.
        shadowOf(activity).clearNextStartedActivities();
        // On this dialog the negative button is the one that accepts: after it, the call screen
        // starts with the request's code and the server's status reads 2.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(id, shadowOf(activity).getNextStartedActivity().getStringExtra(RescueCallActivity.INTENT_KEY_ECODE));
        assertEquals(2, karte.post("api/get_emergencycall_status.aspx", "emergencycallid", id).getInt("estatus"));
    }

    @Test
    public void decliningAHeadquartersRequestRemovesIt() throws Exception {
        String id = request("1");
        RescueHistoryActivity activity = historyScreen();
        ListView list = listed(activity.findViewById(android.R.id.list), 1);
        list.performItemClick(null, 0, 0);

        // The positive button declines, after which the list must drop to zero rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        listed(list, 0);

        // Declining deletes the local row as well, and the empty-list view shows once no rows are
        // left.
        assertNull(db.getRescueCall(id));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rescue_no_data).getVisibility());
    }

    @Test
    public void groupButtonOpensTheGroupCall() {
        // The group name is stored before the screen is built, so it is already in place when the
        // screen starts.
        PreferenceUtil.setGroupName(context, "Team A");
        RescueHistoryActivity activity = historyScreen();
        activity.findViewById(R.id.group_talk_button).performClick();
        assertEquals(GroupCallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestsTheServerNoLongerHoldsAreNotListed() throws Exception {
        request("0");
        // This row carries an id the server has never issued; of the two rows, only the one the
        // server holds may be listed, so the count must settle at 1.
        db.insertRescue("E404", 34.7, 135.5, System.currentTimeMillis(), "Gone", 404, "0", "0");
        listed(historyScreen().findViewById(android.R.id.list), 1);
    }

    @Test
    public void aRequestThatCannotBeFetchedAsksToRetry() throws Exception {
        String id = request("0");
        RescueHistoryActivity activity = historyScreen();
        ListView list = listed(activity.findViewById(android.R.id.list), 1);
        // Stopping the server after the list has loaded lets the list fill but makes the row's own
        // fetch fail.
        karte.server.stop();

        list.performItemClick(null, 0, 0);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_INFORMATION") != null);
        DialogFragment retry = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_INFORMATION");
        assertTrue(shownText(retry.getDialog().getWindow().getDecorView()).contains(activity.getString(R.string.SysServerErr)));
        // After the failed fetch the local status is still null, so nothing from the failure was
        // written into the row.
        assertNull(db.getRescueCall(id).userStatus);
    }
}
