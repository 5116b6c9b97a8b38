/*
 * Robolectric tests of MynaDataTypeSelectActivity, opened with a function name under
 * key_intent_param and, if given, a user id under key_selected_userid. They check which data types
 * the list shows and which activity the first row starts. The started intent is read from what
 * Robolectric recorded instead of being opened.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data type choice of the My Number portal link: the history function opens the use history of
 * the chosen user; for a family member the checkup type is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class MynaDataTypeSelectActivityTest {

    private static MynaDataTypeSelectActivity open(String function, String userId) {
        Intent intent = new Intent().putExtra("key_intent_param", function);
        // A null userId leaves the extra out entirely; that is the case in which the list offers
        // Checkups.
        if (userId != null) {
            intent.putExtra("key_selected_userid", userId);
        }
        MynaDataTypeSelectActivity select = Robolectric.buildActivity(MynaDataTypeSelectActivity.class, intent).setup().get();
        // The idle runs the list's posted layout, so its children exist before the tests click or
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
        return select;
    }

    @Test
    public void historyOpensForTheChosenUser() {
        MynaDataTypeSelectActivity select = open("HISTORY", "77");
        RecyclerView list = select.findViewById(R.id.mynaDataTypeList);
        // Row 0 is clicked; with HISTORY it must start FenraliaHistoryActivity.
        list.getChildAt(0).performClick();

        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(FenraliaHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The chosen user id goes on under key_intent_param, the same key that brought the
        // function name in.
        assertEquals("77", next.getStringExtra("key_intent_param"));
    }

    @Test
    public void checkupsOfferedOnlyWithoutUser() {
        assertTrue(shownText(open("HISTORY", null).findViewById(R.id.mynaDataTypeList)).contains("Checkups"));
        String forMember = shownText(open("HISTORY", "77").findViewById(R.id.mynaDataTypeList));
        assertTrue(forMember.contains("Medicines"));
        assertFalse(forMember.contains("Checkups"));
    }
}
