/*
 * Opens the risk prediction dialog over the examination result screen and presses its answer
 * buttons. It checks that OK starts nothing while the medicine question is still open. Once that
 * answer is given, OK starts the web result screen. Started activities are read from the host's
 * Robolectric shadow, and the expected address is built from the same string resource with the
 * course date, course code and the three answer codes.
 */
package net.elrivex.mysos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ExaminationDataActivity;
import net.elrivex.mysos.activity.IqviaWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The risk prediction questions: the result page opens only once sex, smoking and medicine are all answered. */
@RunWith(RobolectricTestRunner.class)
public class IqviaDialogFragmentTest {

    @Test
    public void resultOpensOnlyWhenAllIsAnswered() {
        // the examination result page, whose banner shows the questions for its course
        Intent course = new Intent().putExtra("course_date", "2024/04/01").putExtra("course_code", "C1");
        FragmentActivity host = Robolectric.buildActivity(ExaminationDataActivity.class, course).setup().get();
        shadowOf(host).clearNextStartedActivities(); // the terms screen a first start asks for
        IqviaDialogFragment fragment = IqviaDialogFragment.newInstance(null, "2024/04/01", "C1");
        fragment.show(host.getSupportFragmentManager(), null);
        // Idling the main looper runs the pending fragment transaction; before that, getDialog()
        // would return null.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();

        dialog.findViewById(R.id.maleButton).performClick();
        dialog.findViewById(R.id.smokerButton).performClick();
        dialog.findViewById(R.id.okButton).performClick();
        // Sex and smoking are answered but medicine is not, so OK must not start any screen.
        assertNull(shadowOf(host).getNextStartedActivity());

        dialog.findViewById(R.id.notDrugButton).performClick();
        dialog.findViewById(R.id.okButton).performClick();
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(IqviaWebActivity.class.getName(), result.getComponent().getClassName());
        // The three answer values follow the order the buttons were pressed: male gives "1",
        // smoker gives "1", and "not drug" gives "2".
        assertEquals(host.getString(R.string.iqvia_risk_prediction_result_url, "2024/04/01", "C1", "1", "1", "2"),
                result.getStringExtra(IqviaWebActivity.KEY_WEB_URL));
    }
}
