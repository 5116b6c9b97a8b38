package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher on a first start: the terms of use are asked before anything else opens, and
 * agreeing leads on to the country selection.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksForTheTermsBeforeGoingOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment terms = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_LICENSE_AGREEMENT");
        assertNotNull(terms);
        assertNull(shadowOf(activity).getNextStartedActivity());

        terms.getDialog().findViewById(android.R.id.button1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountrySelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
