/*
 * Opens SelectItemActivity with two SelectItem rows in its intent and checks what it hands back.
 * setUp builds the same two rows for every test: one with a null etc and one whose etc is set.
 * rows() forces a layout so that list children exist before a test clicks one by position. Results
 * are read from the activity's shadow after it finishes.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.SelectItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The item selection screen: a tapped item is handed back to the caller; an item marked as
 * already registered is refused with a message; back returns nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectItemActivityTest {

    /**
     * Rebuilt before every test, so each test starts with an activity that has not finished.
     */
    private SelectItemActivity select;

    @Before
    public void setUp() {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        ArrayList<SelectItem> items = new ArrayList<>();
        // The tests rely on position: row 0 has no etc and is accepted, and row 1 has etc
        // "registered" and is refused.
        items.add(item(1, "Weight", null));
        items.add(item(2, "Blood pressure", "registered"));
        // The list extra uses a literal key and the title uses a constant; both must match the
        // keys the activity reads.
        Intent intent = new Intent(app, SelectItemActivity.class).putExtra("key_item_list", items)
                .putExtra(SelectItemActivity.KEY_ITEM_SELECT_TITLE_NAME, "Goal");
        select = Robolectric.buildActivity(SelectItemActivity.class, intent).setup().get();
    }

    /**
     * Builds one row; the type is passed as given, so the two rows differ in view type as well as
     * in text.
     */
    private static SelectItem item(int type, String name, String etc) {
        SelectItem item = new SelectItem();
        item.setViewType(type);
        item.setItemName(name);
        item.setEtc(etc);
        item.setShowArrow(true);
        return item;
    }

    private RecyclerView rows() {
        RecyclerView rows = select.findViewById(R.id.selectItemList);
        // RecyclerView creates no children until it is measured and laid out; without these calls
        // getChildAt would return null, and 1080 by 1920 leaves room for both rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void tappedItemIsHandedBack() {
        assertEquals("Goal", ((TextView) select.findViewById(R.id.title)).getText().toString());
        // Tapping the first row finishes the activity at once with RESULT_OK and puts the chosen
        // SelectItem under "key_intent_param".
        rows().getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("Weight", ((SelectItem) shadowOf(select).getResultIntent().getSerializableExtra("key_intent_param")).getItemName());
    }

    @Test
    public void alreadyRegisteredItemIsRefusedAndBackReturnsNothing() {
        rows().getChildAt(1).performClick();
        // Idling lets the transaction that shows the refusal dialog commit before the fragment
        // list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(select.isFinishing());
        // Any DialogFragment counts, since the test does not fix the dialog's tag.
        assertTrue(select.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));

        // Back still finishes after a refusal, with RESULT_CANCELED and no chosen item.
        select.findViewById(R.id.img_back).performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
    }
}
