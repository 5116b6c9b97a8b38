/*
 * Robolectric tests of the illness list in MyKarteActivity against a running KarteServer. setUp
 * opens the karte and clicks the fourth child of tabLayout. Each test then presses the add button
 * or a row, takes the intent the karte started for a result and builds MySicknessEditActivity from
 * it. After acting on the edit screen, it hands RESULT_OK back to the karte so the list reloads.
 * Stored data is read straight from the server through a post to the illness endpoint, and the
 * list is compared through its shown text.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Illnesses on the My Karte screen: added with the add button, edited and deleted from the list; the
 * server stand-in keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class MySicknessEditActivityTest {

    private KarteServer server;
    private MyKarteActivity karte;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayout) karte.findViewById(R.id.tabLayout)).getChildAt(3).performClick();
        // The click picks index 3, the fourth child of tabLayout. The idles before and after it
        // run the posted work, so illnessList is in place when the tests look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String illnessList() {
        return shownText(karte.findViewById(R.id.illnessList));
    }

    /** Opens the edit screen the way the list opens it (add button or a tap on a row). */
    private MySicknessEditActivity open(IntentForResult request) {
        // The edit screen is built from request.intent, so it receives whatever extras the karte
        // put in, including which row was tapped.
        return Robolectric.buildActivity(MySicknessEditActivity.class, request.intent).setup().get();
    }

    private void finishAndReturn(MySicknessEditActivity edit, IntentForResult request) {
        // Waiting for isFinishing ensures the edit screen has reached its end before its result is
        // handed back.
        waitFor(edit::isFinishing);
        // Robolectric does not route the finished activity's result to the karte on its own. It is
        // therefore delivered by hand with the original request intent and RESULT_OK, and the idle
        // runs the karte's handling of it.
        shadowOf(karte).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONArray stored() throws Exception {
        // Each call posts to the server afresh, so the assertions see its current contents rather
        // than an earlier snapshot.
        return server.post("api/get_illness.aspx").getJSONArray("illness");
    }

    @Test
    public void addedIllnessIsStoredListedEditedAndDeleted() throws Exception {
        karte.findViewById(R.id.floating_action_button).performClick();
        // Robolectric records the startActivityForResult call. The returned request carries the
        // intent used both to open the edit screen and later to deliver its result.
        IntentForResult add = shadowOf(karte).getNextStartedActivityForResult();
        MySicknessEditActivity edit = open(add);
        ((EditText) edit.findViewById(R.id.sickness_edt)).setText("Pollen");
        ((RadioGroup) edit.findViewById(R.id.radiogroup)).check(R.id.radiobutton_allergey);
        edit.findViewById(R.id.new_save_button).performClick();
        finishAndReturn(edit, add);

        JSONObject saved = stored().getJSONObject(0);
        assertEquals("Pollen", saved.getString("name"));
        // The allergy radio button is expected to store type "0"; the past-illness choice further
        // down stores "2".
        assertEquals("0", saved.getString("type"));
        // The type label is expected on the line above the name, each followed by a line break.
        // The whole list text is passed as the failure message.
        assertTrue(illnessList(), illnessList().contains("Allergies\nPollen\n"));

        // A tap on the row opens it for editing; it becomes a past illness under a new name.
        androidx.recyclerview.widget.RecyclerView list = karte.findViewById(R.id.illnessList);
        // Child 1 is tapped to open the stored illness; with one illness stored, this is the only
        // row that can be picked.
        list.getChildAt(1).performClick();
        IntentForResult update = shadowOf(karte).getNextStartedActivityForResult();
        edit = open(update);
        EditText name = edit.findViewById(R.id.sickness_edt);
        assertEquals("Pollen", name.getText().toString());
        name.setText("Measles");
        ((RadioGroup) edit.findViewById(R.id.radiogroup)).check(R.id.radiobutton_past);
        edit.findViewById(R.id.new_save_button).performClick();
        finishAndReturn(edit, update);
        // One entry remains, so saving an opened row replaces it instead of adding a second one.
        assertEquals(1, stored().length());
        assertEquals("Measles", stored().getJSONObject(0).getString("name"));
        assertEquals("2", stored().getJSONObject(0).getString("type"));
        assertTrue(illnessList(), illnessList().contains("Past illness\nMeasles\n"));

        list.getChildAt(1).performClick();
        IntentForResult delete = shadowOf(karte).getNextStartedActivityForResult();
        edit = open(delete);
        // The footer button only asks for confirmation. The idle lets the TAG_CONFIRM dialog
        // appear before its positive button1 is clicked.
        edit.findViewById(R.id.footerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("TAG_CONFIRM")).getDialog()
                .findViewById(android.R.id.button1).performClick();
        finishAndReturn(edit, delete);
        // Zero stored entries show the delete reached the server, and the reloaded list no longer
        // names the illness.
        assertEquals(0, stored().length());
        assertFalse(illnessList(), illnessList().contains("Measles"));
    }

    @Test
    public void blankNameIsRefusedAndNothingSent() throws Exception {
        karte.findViewById(R.id.floating_action_button).performClick();
        MySicknessEditActivity edit = open(shadowOf(karte).getNextStartedActivityForResult());
        ((EditText) edit.findViewById(R.id.sickness_edt)).setText("   ");
        // Three spaces count as blank, so the save must refuse them as it would an empty field.
        edit.findViewById(R.id.new_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The refusal is found under BaseFragmentActivity.TAG_INFORMATION and must contain the
        // inputFieldEmpty text. The screen stays open and nothing reaches the server.
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(BaseFragmentActivity.TAG_INFORMATION);
        assertTrue(shownText(dialog.getDialog().getWindow().getDecorView()).contains(edit.getString(R.string.inputFieldEmpty)));
        assertFalse(edit.isFinishing());
        assertEquals(0, stored().length());
    }

    @Test
    public void unreachableServerShowsErrorAndKeepsScreen() {
        karte.findViewById(R.id.floating_action_button).performClick();
        MySicknessEditActivity edit = open(shadowOf(karte).getNextStartedActivityForResult());
        ((EditText) edit.findViewById(R.id.sickness_edt)).setText("Asthma");
        // The server is stopped only after the edit screen opens, so only the save request meets
        // the unreachable server.
        server.stop();
        edit.findViewById(R.id.new_save_button).performClick();

        waitFor(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        // A failed save must show a dialog and must not finish the edit screen.
        assertFalse(edit.isFinishing());
    }
}
