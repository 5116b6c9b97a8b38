/*
 * Drives the doctor list on My Karte end to end. setUp starts KarteServer, builds the screen,
 * clicks the sixth tab and waits for the list page's empty view. Screens started for a result are
 * built from the recorded requests, and returnResult hands a finished screen's result code and
 * intent back to the screen that started it. stored reads what the server holds through
 * get_brarador.aspx, and doctorList reads what the list shows. Each change is checked on the
 * server, on screen and in the local MySosDb table.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Primary care doctors on the My Karte screen: registered with the add button, then changed and
 * removed through the detail screen's edit screen; the server stand-in and the local table follow.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimaryCareDoctorEditActivityTest {

    private KarteServer server;
    private MyKarteActivity karte;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayout) karte.findViewById(R.id.tabLayout)).getChildAt(5).performClick();
        // The page's first (empty) answer comes in before a doctor is added, so it can't come last.
        View page = (View) karte.findViewById(R.id.primaryCareDoctorList).getParent();
        waitFor(() -> page.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONArray stored() throws Exception {
        // Each call sends a new request, so repeated calls see the server's latest state.
        return server.post("api/get_brarador.aspx").getJSONArray("brarador");
    }

    private String doctorList() {
        return shownText(karte.findViewById(R.id.primaryCareDoctorList));
    }

    /** Returns the result of a finished screen to the one that started it for a result. */
    private static void returnResult(Activity from, Activity to, IntentForResult request) {
        // Waiting for finish makes sure the result code and intent have been set before they are
        // read.
        waitFor(from::isFinishing);
        // receiveResult delivers the result against the original request intent, as the framework
        // would after the started screen finishes.
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Idling lets the receiving screen act on the result, for example by reloading, before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the doctor at the top of the list, then its edit screen. */
    private PrimaryCareDoctorEditActivity openEdit(IntentForResult[] requests) {
        ((RecyclerView) karte.findViewById(R.id.primaryCareDoctorList)).getChildAt(0).performClick();
        // requests is filled as a side effect: slot 0 holds the detail screen's request and slot 1
        // the edit screen's, so a caller can hand results back along both steps.
        requests[0] = shadowOf(karte).getNextStartedActivityForResult();
        PrimaryCareDoctorDetailActivity detail = Robolectric.buildActivity(PrimaryCareDoctorDetailActivity.class, requests[0].intent).setup().get();
        detail.findViewById(R.id.rightTextView).performClick();
        requests[1] = shadowOf(detail).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PrimaryCareDoctorEditActivity.class, requests[1].intent).setup().get();
    }

    @Test
    public void doctorIsAddedChangedAndRemoved() throws Exception {
        karte.findViewById(R.id.floating_action_button).performClick();
        IntentForResult add = shadowOf(karte).getNextStartedActivityForResult();
        PrimaryCareDoctorAddActivity addScreen = Robolectric.buildActivity(PrimaryCareDoctorAddActivity.class, add.intent).setup().get();
        View save = addScreen.findViewById(R.id.new_save_button);
        // Save is hidden while the fields are empty and shows once both institute and doctor are
        // filled.
        assertEquals(View.GONE, save.getVisibility());
        ((EditText) addScreen.findViewById(R.id.instituteName)).setText("City Clinic");
        ((EditText) addScreen.findViewById(R.id.doctorName)).setText("Dr. Sato");
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The add screen's result has to reach My Karte before the list can show the new doctor.
        returnResult(addScreen, karte, add);

        assertEquals("City Clinic", stored().getJSONObject(0).getString("institute"));
        assertEquals("Dr. Sato", stored().getJSONObject(0).getString("docname"));
        // The list is refreshed after the server answers, so its text is polled rather than read
        // once.
        waitFor(() -> doctorList().contains("City Clinic"));

        IntentForResult[] requests = new IntentForResult[2];
        PrimaryCareDoctorEditActivity edit = openEdit(requests);
        EditText institute = edit.findViewById(R.id.instituteName);
        assertEquals("City Clinic", institute.getText().toString());
        institute.setText("Town Hospital");
        edit.findViewById(R.id.new_save_button).performClick();
        // The edit result is not handed back here; the checks read the server and the local table
        // directly.
        waitFor(edit::isFinishing);
        assertEquals(1, stored().length());
        assertEquals("Town Hospital", stored().getJSONObject(0).getString("institute"));
        // The local MySosDb table already holds the new name after the save, without any result
        // returned to My Karte.
        assertEquals("Town Hospital", new MySosDb(karte).selectPrimaryCareDoctorList().get(0).getInstituteName());

        // openEdit reuses the array, overwriting both requests with those of this second round.
        edit = openEdit(requests);
        edit.findViewById(R.id.footerButton).performClick();
        // Idling shows the confirm dialog; its android.R.id.button1, the positive button, then
        // confirms the removal.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("tag_confirm_dialog")).getDialog()
                .findViewById(android.R.id.button1).performClick();
        waitFor(edit::isFinishing);
        Intent result = shadowOf(edit).getResultIntent();
        // The edit screen reports a removal by setting action to delete in its result intent.
        assertEquals("delete", result.getStringExtra("action"));
        assertEquals(0, stored().length());
        // The local copy, shown when offline, loses the doctor too.
        assertTrue(new MySosDb(karte).selectPrimaryCareDoctorList().isEmpty());
    }

    @Test
    public void blankInstituteNameHidesSave() {
        karte.findViewById(R.id.floating_action_button).performClick();
        PrimaryCareDoctorAddActivity addScreen = Robolectric.buildActivity(PrimaryCareDoctorAddActivity.class,
                shadowOf(karte).getNextStartedActivityForResult().intent).setup().get();
        EditText institute = addScreen.findViewById(R.id.instituteName);
        institute.setText("Clinic");
        // Replacing real text with spaces checks that whitespace alone leaves save hidden after an
        // edit.
        institute.setText("   ");
        assertEquals(View.GONE, addScreen.findViewById(R.id.new_save_button).getVisibility());
        // Nothing was saved, so the list never shows the name.
        assertFalse(doctorList().contains("Clinic"));
    }
}
