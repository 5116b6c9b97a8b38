/*
 * Checks SetGluManActivity opened with an empty GluData or with no extras. A save test types the
 * value and a memo, picks a timing from the list dialog, taps Save and waits for the activity to
 * finish. It then reads the stored record back from HealthServer's get_glu list. A separate test
 * checks the accepted range through Save's enabled state.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.GluData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Blood glucose entry as the registration menu opens it: value, timing picked from the list, memo. */
@RunWith(RobolectricTestRunner.class)
public class SetGluManActivityTest {

    private HealthServer server;

    @Before
    public void setUp() throws Exception {
        server = new HealthServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SetGluManActivity open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetGluManActivity.class)
                .putExtra("key_intent_param", new GluData());
        return Robolectric.buildActivity(SetGluManActivity.class, intent).setup().get();
    }

    @Test
    public void savesGlucoseWithPickedTiming() throws Exception {
        SetGluManActivity activity = open();
        ((EditText) activity.findViewById(R.id.gluText)).setText("118");
        ((EditText) activity.findViewById(R.id.gluMemo)).setText("after lunch");
        // Tapping the timing area shows an AlertDialog list, and await polls until ShadowDialog
        // has recorded it.
        activity.findViewById(R.id.gluTimingArea).performClick();
        HealthServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item is found by its label rather than by a fixed index; if no label matched
        // exactly, nothing would be clicked and the next await would never see the text.
        for (int i = 0; i < list.getCount(); i++) {
            if ("After a meal".equals(list.getItemAtPosition(i))) {
                shadowOf(list).performItemClick(i);
            }
        }
        // Waits until the chosen label shows in gluTimingText, confirming the choice was taken
        // before Save is tapped.
        HealthServer.await(() -> "After a meal".equals(((TextView) activity.findViewById(R.id.gluTimingText)).getText().toString()));
        activity.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject stored = server.post("get_glu").getJSONArray("glu").getJSONObject(0);
        assertEquals("118", stored.getString("glu"));
        // The label "After a meal" is sent to the server as timing "2".
        assertEquals("2", stored.getString("timing"));
        assertEquals("after lunch", stored.getString("memo"));
    }

    @Test
    public void saveNeedsGlucoseFrom1To350() {
        SetGluManActivity activity = open();
        EditText glu = activity.findViewById(R.id.gluText);
        // "0" and "351" are refused and "350" is accepted, so the top of the range is inclusive.
        glu.setText("0");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        glu.setText("351");
        assertFalse(activity.findViewById(R.id.rightTextView).isEnabled());
        glu.setText("350");
        assertTrue(activity.findViewById(R.id.rightTextView).isEnabled());
    }

    @Test
    public void savesGlucoseWhenOpenedWithoutARecord() throws Exception {
        // The intent carries no record; Save must still create and store a new one.
        SetGluManActivity activity = Robolectric.buildActivity(SetGluManActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SetGluManActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.gluText)).setText("118");
        activity.findViewById(R.id.rightTextView).performClick();
        HealthServer.await(activity::isFinishing);

        assertEquals("118", server.post("get_glu").getJSONArray("glu").getJSONObject(0).getString("glu"));
    }
}
