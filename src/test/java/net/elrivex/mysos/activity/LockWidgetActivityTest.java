/*
 * Checks that the lock-screen action dialog's profile and medical record buttons start
 * UserInfoActivity and MyKarteActivity.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lock-screen widget's choices of the user's own data: the profile and the medical record. */
@RunWith(RobolectricTestRunner.class)
public class LockWidgetActivityTest {

    /**
     * Builds a new widget screen for each call, idles the looper so the action dialog is
     * committed, clicks the chosen button and returns the class name of the activity that click
     * started.
     */
    private static String opened(int choice) {
        LockWidgetActivity widget = Robolectric.buildActivity(LockWidgetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) widget.getSupportFragmentManager().findFragmentByTag("TAG_LOCK_SCREEN_ACTION")).getDialog()
                .findViewById(choice).performClick();
        return shadowOf(widget).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileAndMedicalRecordChoicesOpenTheirScreens() {
        assertEquals(UserInfoActivity.class.getName(), opened(R.id.btn_profile));
        assertEquals(MyKarteActivity.class.getName(), opened(R.id.btn_mykarte));
    }
}
