/*
 * Drives the first-aid step screens through Robolectric. Each test builds the activities, clicks
 * buttons in fragment or dialog views, drains the main looper so fragment transactions and dialog
 * callbacks run, and then checks which fragment fills the main container. The helpers all depend
 * on one order: a click only queues work, and its result becomes visible after the main looper is
 * idled. The widget tests reach the steps screen through the Intent the widget started, so the
 * route checked is the one a user takes from the lock screen.
 */
package net.elrivex.mysos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.activity.LockWidgetActivity;
import net.elrivex.mysos.activity.MyContactActivity;
import net.elrivex.mysos.fragment.Step10MainFragment;
import net.elrivex.mysos.fragment.Step2MainFragment;
import net.elrivex.mysos.fragment.Step3MainFragment;
import net.elrivex.mysos.fragment.Step4MainFragment;
import net.elrivex.mysos.fragment.Step5MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * First aid steps, opened from the lock-screen widget: each yes/no answer leads to the next
 * step's advice; the widget's other choices open their screens and dismissing it goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class Step2Test {

    /**
     * Idles the main looper first because a tapped answer commits its fragment transaction
     * asynchronously; without the idle, findFragmentById would still return the previous step.
     */
    private static Fragment shown(Step2 steps) {
        shadowOf(Looper.getMainLooper()).idle();
        return steps.getSupportFragmentManager().findFragmentById(R.id.step_main);
    }

    /**
     * Clicks a button inside whichever fragment currently fills the given container; requireView
     * throws IllegalStateException if that fragment has no view yet.
     */
    private static void tap(Step2 steps, int container, int button) {
        steps.getSupportFragmentManager().findFragmentById(container).requireView().findViewById(button).performClick();
    }

    /**
     * The widget shows its choices in a DialogFragment tagged TAG_LOCK_SCREEN_ACTION. Idling first
     * lets that fragment create its dialog, and the dialog's decor view is searched because the
     * buttons live in the dialog window, not in the activity's content.
     */
    private static View widgetChoices(LockWidgetActivity widget) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) widget.getSupportFragmentManager().findFragmentByTag("TAG_LOCK_SCREEN_ACTION")).getDialog();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void noResponseLeadsThroughBreathingToResuscitation() {
        // The support choice makes the widget start another activity; that recorded Intent builds
        // the Step2 screen, so any extras it carries reach the activity.
        LockWidgetActivity widget = Robolectric.buildActivity(LockWidgetActivity.class).setup().get();
        widgetChoices(widget).findViewById(R.id.btn_support).performClick();
        Intent next = shadowOf(widget).getNextStartedActivity();
        Step2 steps = Robolectric.buildActivity(Step2.class, next).setup().get();

        // Answering no to the first question replaces the main step with Step2MainFragment and
        // empties the bottom answer container, which the assertNull below checks.
        tap(steps, R.id.step_bottom, R.id.btn_false);
        assertTrue(shown(steps) instanceof Step2MainFragment);
        assertNull(steps.getSupportFragmentManager().findFragmentById(R.id.step_bottom));
        // Steps that ask no question advance with the step_next button instead of an answer; the
        // last step, Step10MainFragment, hides that button.
        steps.findViewById(R.id.step_next).performClick();
        assertTrue(shown(steps) instanceof Step3MainFragment);
        tap(steps, R.id.step_bottom, R.id.btn_false);
        assertTrue(shown(steps) instanceof Step4MainFragment);
        steps.findViewById(R.id.step_next).performClick();
        assertTrue(shown(steps) instanceof Step10MainFragment);
        assertEquals(View.GONE, steps.findViewById(R.id.step_next).getVisibility());
    }

    @Test
    public void aResponseLeadsToTheRecoveryAdvice() {
        // Built without the widget's Intent. shown idles before the tap so the bottom fragment has
        // its view when the yes button is clicked.
        Step2 steps = Robolectric.buildActivity(Step2.class).setup().get();
        shown(steps);
        tap(steps, R.id.step_bottom, R.id.btn_true);
        assertTrue(shown(steps) instanceof Step5MainFragment);
    }

    @Test
    public void widgetOpensContactsOrGoesHome() {
        LockWidgetActivity widget = Robolectric.buildActivity(LockWidgetActivity.class).setup().get();
        widgetChoices(widget).findViewById(R.id.btn_emergency).performClick();
        assertEquals(MyContactActivity.class.getName(), shadowOf(widget).getNextStartedActivity().getComponent().getClassName());

        // A second widget is needed because the first has already used its dialog choice;
        // cancelling this one's dialog must finish the widget and start the home screen.
        LockWidgetActivity other = Robolectric.buildActivity(LockWidgetActivity.class).setup().get();
        ((DialogFragment) other.getSupportFragmentManager().findFragmentByTag("TAG_LOCK_SCREEN_ACTION")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
        assertTrue(shadowOf(other).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
