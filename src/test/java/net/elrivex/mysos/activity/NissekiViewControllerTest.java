/*
 * Robolectric test of NissekiViewController, whose index entry is found by the tag a5 and whose
 * ScrollView is that entry's grandparent. Preferences are cleared and the terms and policy flags
 * written before the screen opens; the test then waits for the entry to exist. Each scroll gets
 * 100 ms of looper time to settle. The first back key must restore scroll position 0 and keep the
 * screen open, and the second must finish it.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The first aid guide: an entry of its index jumps to its section, and back returns to where the
 * reader was before closing the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class NissekiViewControllerTest {

    @Test
    public void indexEntryJumpsToItsSectionAndBackReturns() {
        Context app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        NissekiViewController guide = Robolectric.buildActivity(NissekiViewController.class).setup().get();
        View root = guide.getWindow().getDecorView();
        // The entry exists only once the content has loaded, so it is polled for before any scroll
        // check.
        waitFor(() -> root.findViewWithTag("a5") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View entry = root.findViewWithTag("a5");
        // The cast relies on the entry sitting two levels below the ScrollView.
        ScrollView scroll = (ScrollView) entry.getParent().getParent();
        assertEquals(0, scroll.getScrollY());
        entry.performClick();
        // The extra looper time lets the posted scroll to the section run before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(scroll.getScrollY() > 0);

        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // This back returns to the index at once, with no idle needed, instead of closing the
        // screen.
        assertEquals(0, scroll.getScrollY());
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(guide.isFinishing());
    }
}
