/*
 * Walks the emergency guide from the top menu. openGuide taps the guide button, builds the guide
 * from the intent the menu fired and idles the looper. Tests tap a row or a tab, then read the
 * KEY_ADULT extra of the next started intent: 0 after the adult list and 1 after the child list.
 * They build the detail screen from that intent and search its whole view tree with shownText. The
 * two empty shadow classes replace Robolectric's TabHost shadows for this class only, so tab
 * switching runs the framework's own code.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The emergency guide: the user picks a symptom on the adult or child tab and sees its signs
 * grouped by how urgent they are, with a way on to the hospitals nearby.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PediatricEmergencyActivityTest.FrameworkTabHost.class, PediatricEmergencyActivityTest.FrameworkTabSpec.class})
public class PediatricEmergencyActivityTest {

    /** Robolectric's TabHost shadows keep tabs of its own and never selects one; this leaves the framework's TabHost to run. */
    @Implements(TabHost.class)
    public static class FrameworkTabHost extends ShadowViewGroup {
    }

    // Paired with FrameworkTabHost: an @Implements class with no methods leaves TabSpec's
    // framework code in effect as well.
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpec {
    }

    private static PediatricEmergencyActivity openGuide() {
        TopMenuActivity top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        top.findViewById(R.id.pediatricEmergencyButton).performClick();
        PediatricEmergencyActivity guide = Robolectric.buildActivity(PediatricEmergencyActivity.class,
                shadowOf(top).getNextStartedActivity()).setup().get();
        // Idling runs the work the guide posts after setup before a test looks for rows in it.
        shadowOf(Looper.getMainLooper()).idle();
        return guide;
    }

    @Test
    public void adultSymptomShowsHowUrgentAndLeadsToHospitals() {
        PediatricEmergencyActivity guide = openGuide();
        // The row is looked up by its tag in the content area; with no tab touched yet, the adult
        // list is the one shown, as the extra checked below confirms.
        guide.findViewById(R.id.content).findViewWithTag(0).performClick();
        Intent asked = shadowOf(guide).getNextStartedActivity();
        // -1 as the default makes a missing extra fail the assert instead of reading as 0.
        assertEquals(0, asked.getIntExtra("KEY_ADULT", -1));

        PediatricEmergencyDetailActivity detail = Robolectric.buildActivity(PediatricEmergencyDetailActivity.class, asked).setup().get();
        assertTrue(shownText(detail.getWindow().getDecorView()).contains(detail.getString(R.string.AdultGuide1_2)));

        detail.findViewById(R.id.mapButton).performClick();
        // The map button is the way on to NearbyActivity.
        assertEquals(NearbyActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void childTabAsksForTheChildsGuide() {
        PediatricEmergencyActivity guide = openGuide();
        // The info button stays invisible on the adult tab and shows once the child tab is chosen.
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.info_Button).getVisibility());
        // A finger on the Child tab, which shares the tab row with the Adult tab.
        View childTab = ((TabHost) guide.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1);
        // The width check makes sure the tab has been laid out before the tap helper is used on
        // it.
        assertTrue(childTab.getWidth() > 0);
        tap(childTab);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.info_Button).getVisibility());

        // A finger on a row of the Child list, then on one of the Adult list after going back.
        tap(guide.findViewById(R.id.content).findViewWithTag(0));
        Intent asked = shadowOf(guide).getNextStartedActivity();
        // 1 marks the child list, against 0 for the adult list in the first test.
        assertEquals(1, asked.getIntExtra("KEY_ADULT", -1));
        PediatricEmergencyDetailActivity detail = Robolectric.buildActivity(PediatricEmergencyDetailActivity.class, asked).setup().get();
        assertTrue(shownText(detail.getWindow().getDecorView()).contains(detail.getString(R.string.NotBreathing)));

        // Going back to tab 0 must swap the rows back too, so tag 0 then opens the adult guide
        // again.
        tap(((TabHost) guide.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(0));
        tap(guide.findViewById(R.id.content).findViewWithTag(0));
        asked = shadowOf(guide).getNextStartedActivity();
        assertEquals(0, asked.getIntExtra("KEY_ADULT", -1));
        detail = Robolectric.buildActivity(PediatricEmergencyDetailActivity.class, asked).setup().get();
        assertTrue(shownText(detail.getWindow().getDecorView()).contains(detail.getString(R.string.AdultGuide1_2)));
    }

    @Test
    public void childTabNoticeClosesOnlyWithOk() {
        // The tab is switched in code, not by a tap, since only the notice is under test here.
        PediatricEmergencyActivity guide = openGuide();
        ((TabHost) guide.findViewById(R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.info_Button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is found by the tag it was shown with; isCancelable false means back or a
        // touch outside cannot close it.
        DialogFragment notice = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("TAG_EMERGENCY_DIALOG");
        assertFalse(notice.isCancelable());

        notice.getDialog().findViewById(R.id.pediok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once OK is tapped and the looper idled, the fragment is gone from the manager.
        assertNull(guide.getSupportFragmentManager().findFragmentByTag("TAG_EMERGENCY_DIALOG"));
    }
}
