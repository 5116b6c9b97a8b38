/*
 * Opens the detail guide directly with the KEY_ADULT and POSITION extras, skipping the list
 * screen, and checks where its linked rows lead. row searches the view tree depth first for a
 * clickable TextView with exactly the given text, so a test taps the link the user would see.
 * shownText then tells which guide is on screen.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A guide's linked signs: a child's sign that leads to another symptom's guide shows that guide
 * in place; an adult's link to the next steps opens the panel that lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class PediatricEmergencyDetailActivityTest {

    private static PediatricEmergencyDetailActivity open(int adult, int position) {
        // KEY_ADULT 1 opens a child guide and 0 an adult one, matching the values the list screen
        // sends; POSITION picks the symptom within that list.
        Intent intent = new Intent().putExtra("KEY_ADULT", adult).putExtra("POSITION", position);
        PediatricEmergencyDetailActivity detail = Robolectric.buildActivity(PediatricEmergencyDetailActivity.class, intent).setup().get();
        // Idling lets the guide finish the rows it posts after setup before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** The clickable row showing the text. */
    private static View row(View root, String text) {
        // Only clickable text views match, so a plain label with the same text is passed over.
        if (root instanceof TextView && root.isClickable() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // The loop re-checks the type each time, so a leaf view ends the search at once; the first
        // match in child order wins, and null means none was found.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aChildsLinkedSignShowsTheLinkedGuideInPlace() {
        PediatricEmergencyDetailActivity detail = open(1, 0);
        assertTrue(shownText(detail.getWindow().getDecorView()).contains(detail.getString(R.string.Under3Months)));

        row(detail.getWindow().getDecorView(), detail.getString(R.string.VomitsComplains)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = shownText(detail.getWindow().getDecorView());
        assertTrue(shown.contains(detail.getString(R.string.NoResponse)));
        // Under3Months gone and NoResponse shown means the content was replaced in place, and
        // isFinishing false shows the screen stayed open.
        assertFalse(shown.contains(detail.getString(R.string.Under3Months)));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anAdultsNextStepsLinkOpensTheirPanel() {
        PediatricEmergencyDetailActivity detail = open(0, 0);
        View panel = detail.findViewById(R.id.advanced_emergency);
        // The panel holds its steps while still invisible, so the link only has to make it
        // visible.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertTrue(shownText(panel).contains(detail.getString(R.string.AdultGuide1_21)));

        row(detail.getWindow().getDecorView(), detail.getString(R.string.AdultGuide1_20)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
