/*
 * Checks SetWeightManActivity opened with an empty WeightData, or with a record that is first
 * stored on the HealthServer. Saves and deletes go through the activity to the server. They are
 * checked by reading get_weight back after the activity finishes with RESULT_OK. Other tests cover
 * Save's enabled state and colour, a save made after the server expires the access tokens, and a
 * save tried after the server has stopped. enter() always sets both fields, so each call replaces
 * any earlier input.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.WeightData;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Weight and body fat entry, opened as the registration menu opens it (a new WeightData) or with a
 * stored record: the values go to the server stand-in, a record is deleted, Save waits for valid values.
 */
@RunWith(RobolectricTestRunner.class)
public class SetWeightManActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SetWeightManActivity open(WeightData data) {
        // An empty WeightData opens a new entry, and a filled one opens that record.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetWeightManActivity.class)
                .putExtra("key_intent_param", data);
        return Robolectric.buildActivity(SetWeightManActivity.class, intent).setup().get();
    }

    private static void enter(Activity activity, String weight, String bodyFat) {
        ((EditText) activity.findViewById(R.id.weightText)).setText(weight);
        ((EditText) activity.findViewById(R.id.bodyFatText)).setText(bodyFat);
    }

    @Test
    public void savesEnteredWeightToTheServer() throws Exception {
        SetWeightManActivity activity = open(new WeightData());
        enter(activity, "62.5", "21.3");
        // The save is asynchronous, so the test waits for the activity to finish before reading
        // the server.
        activity.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONArray stored = server.post("get_weight").getJSONArray("weight");
        assertEquals(1, stored.length());
        assertEquals("62.5", stored.getJSONObject(0).getString("weight"));
        assertEquals("21.3", stored.getJSONObject(0).getString("bodyfat"));
        // Typed records are stored with manual_flg "1", and the body fat is kept as the string
        // entered.
        assertEquals("1", stored.getJSONObject(0).getString("manual_flg"));
    }

    @Test
    public void deletesStoredRecordAfterConfirming() throws Exception {
        // The record is first created directly on the server so that it has a real id; that id
        // goes into the WeightData, so the delete targets it.
        String id = server.post("set_weight_man", "weight", "70", "bodyfat", "0", "date", "1700000000").getString("id");
        WeightData data = new WeightData();
        data.id = id;
        data.weight = "70";
        data.bodyfat = "0";
        data.date = "1700000000000";
        SetWeightManActivity activity = open(data);
        assertEquals("70", ((EditText) activity.findViewById(R.id.weightText)).getText().toString());
        // A stored body fat of "0" shows as an empty field, in line with Save refusing "0" as a
        // body fat.
        assertEquals("", ((EditText) activity.findViewById(R.id.bodyFatText)).getText().toString());

        // The footer button only asks for confirmation; the record is deleted only after the
        // positive button is pressed.
        activity.findViewById(R.id.footerButton).performClick();
        HealthServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After the delete, get_weight returns an empty list.
        assertEquals(0, server.post("get_weight").getJSONArray("weight").length());
    }

    @Test
    public void saveStaysOffUntilWeightIsAPositiveNumber() {
        SetWeightManActivity activity = open(new WeightData());
        // Save stays off while the weight is empty, "0" or ".5"; body fat may be empty, but "0"
        // keeps Save off.
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "0", "");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, ".5", "");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "60", "0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        enter(activity, "60", "");
        TextView save = activity.findViewById(R.id.rightTextView);
        assertTrue(save.isEnabled());
        // Enabled, the code colours Save white: the header bar it sits on must show it.
        View bar = (View) save.getParent();
        assertTrue(bar.getBackground() instanceof ColorDrawable);
        assertNotEquals(save.getCurrentTextColor(), ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheSaveRepeated() throws Exception {
        SetWeightManActivity activity = open(new WeightData());
        enter(activity, "63", "");
        // After the tokens expire, the first save request is refused; the activity must refresh
        // the token and repeat the save for it to finish with RESULT_OK and store "63".
        server.server.expireAccessTokens();
        activity.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("63", server.post("get_weight").getJSONArray("weight").getJSONObject(0).getString("weight"));
    }

    @Test
    public void unreachableServerLeavesTheEntryOpen() throws Exception {
        SetWeightManActivity activity = open(new WeightData());
        enter(activity, "62.5", "");
        // The server is stopped before the click so the save request cannot connect; tearDown
        // stops it again.
        server.stop();
        activity.findViewById(R.id.rightTextView).performClick();
        // The condition never holds, so this only lets time pass for the failed request to return;
        // because the test goes on afterwards, await must return rather than throw when its time
        // runs out.
        HealthServer.await(() -> false);

        assertFalse(activity.isFinishing());
        // The typed weight is kept, so the entry can be saved again without retyping it.
        assertEquals("62.5", ((EditText) activity.findViewById(R.id.weightText)).getText().toString());
    }
}
