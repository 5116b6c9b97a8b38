/*
 * Checks the single choice list screen. item() builds the entries passed in the intent under
 * "key_intent_param". The test presses back, taps a row and reads the list returned in the result
 * intent. It ends by opening the screen with an empty list.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.SingleSelectItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The single choice screen: the tapped entry becomes the only one checked in the list handed
 * back; the back key does not leave it, and an empty list closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleSelectItemActivityTest {

    /**
     * Every entry gets view type 1. The name is what the row shows, and checked is the starting
     * selection.
     */
    private static SingleSelectItem item(String name, boolean checked) {
        SingleSelectItem item = new SingleSelectItem();
        item.setViewType(1);
        item.setItem(name);
        item.setChecked(checked);
        return item;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void tappedEntryIsTheOnlyOneCheckedInTheAnswer() {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        ArrayList<SingleSelectItem> items = new ArrayList<>();
        items.add(item("Clinic A", true));
        items.add(item("Clinic B", false));
        // The ArrayList goes through the intent as a Serializable, so SingleSelectItem has to be
        // serializable for this extra to work.
        Intent intent = new Intent(app, SingleSelectItemActivity.class).putExtra("key_intent_param", items);
        SingleSelectItemActivity select = Robolectric.buildActivity(SingleSelectItemActivity.class, intent).setup().get();

        // A return value of true means the screen consumed the back key, and the next line shows
        // that it did not start closing.
        assertTrue(select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(select.isFinishing());
        RecyclerView rows = select.findViewById(R.id.institueSelectSingleList);
        // A RecyclerView has no child rows until it is measured and laid out. The 1080x1920 box
        // leaves room for both rows, so getChildAt(1) is the second entry.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Tapping a row closes the screen at once with RESULT_OK, and no separate confirm step is
        // needed.
        rows.getChildAt(1).performClick();

        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The list comes back as a Serializable, so the cast to the element type is unchecked.
        ArrayList<SingleSelectItem> answer = (ArrayList<SingleSelectItem>) shadowOf(select).getResultIntent().getSerializableExtra("key_intent_param");
        // Entry 0 started out checked and is cleared, so only the tapped entry stays checked.
        assertFalse(answer.get(0).isChecked());
        assertTrue(answer.get(1).isChecked());

        Intent empty = new Intent(app, SingleSelectItemActivity.class).putExtra("key_intent_param", new ArrayList<SingleSelectItem>());
        // With an empty list, the screen finishes during setup() itself.
        assertTrue(Robolectric.buildActivity(SingleSelectItemActivity.class, empty).setup().get().isFinishing());
    }
}
