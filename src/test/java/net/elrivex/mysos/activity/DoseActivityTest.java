/*
 * Checks the input rules of DoseActivity, which is started with empty dose and unit extras. Each
 * setText goes through the dose field's own handling, so the text read back is the cleaned form.
 * The unit is picked from the dialog the changeUnits button opens, and the right-hand header text
 * returns both values as an OK result.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dose screen's rules: numbers lose their leading zeros and a trailing point, the unit is chosen from a list. */
@RunWith(RobolectricTestRunner.class)
public class DoseActivityTest {

    @Test
    public void doseIsCleanedAndUnitChosen() {
        DoseActivity activity = Robolectric.buildActivity(DoseActivity.class,
                new Intent().putExtra(DoseActivity.KEY_DOSE, "").putExtra(DoseActivity.KEY_DOSE_UNIT, "")).setup().get();
        EditText dose = activity.findViewById(R.id.dose);
        dose.setText("007");
        // Leading zeros are dropped, so "007" becomes "7" and "05.5" becomes "5.5"; a value that
        // starts with a point, such as ".5", is cleared entirely.
        assertEquals("7", dose.getText().toString());
        dose.setText(".5");
        assertEquals("", dose.getText().toString());
        dose.setText("05.5");
        assertEquals("5.5", dose.getText().toString());
        // The field's text is not checked after "12."; the dose returned below must be "12",
        // without the trailing point.
        dose.setText("12.");

        activity.findViewById(R.id.changeUnits).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView units = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 3 of the unit list is clicked using the view the adapter builds for it; the unit
        // returned below is expected to be "mg".
        units.performItemClick(units.getAdapter().getView(3, null, units), 3, 3);
        activity.findViewById(R.id.rightTextView).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("12", result.getStringExtra(DoseActivity.KEY_DOSE));
        assertEquals("mg", result.getStringExtra(DoseActivity.KEY_DOSE_UNIT));
    }
}
