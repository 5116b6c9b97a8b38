package net.elrivex.mysos.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The guidance over the visit schedule: once shown it is marked as seen, and a touch anywhere on
 * it closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalScheduleGuidanceActivityTest {

    @Test
    public void shownGuidanceIsMarkedSeenAndClosesOnTouch() {
        HospitalScheduleGuidanceActivity guidance = Robolectric.buildActivity(HospitalScheduleGuidanceActivity.class).setup().get();
        assertTrue(PreferenceUtil.isHospitalScheduleGuidanceFlag(guidance));
        assertFalse(guidance.isFinishing());

        View base = guidance.findViewById(R.id.hospitalScheduleGuidanceBaseView);
        long now = SystemClock.uptimeMillis();
        guidance.getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, base.getWidth() / 2f, base.getHeight() / 2f, 0));
        assertTrue(guidance.isFinishing());
    }
}
