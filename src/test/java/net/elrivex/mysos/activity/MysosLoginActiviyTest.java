package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.elrivex.mysos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account entry: it leads to registration or login and closes only when one of them succeeded. */
@RunWith(RobolectricTestRunner.class)
public class MysosLoginActiviyTest {

    @Test
    public void closesOnlyAfterASuccessfulRegistrationOrLogin() {
        MysosLoginActiviy activity = Robolectric.buildActivity(MysosLoginActiviy.class).setup().get();

        activity.findViewById(R.id.AccountLinkButton).performClick();
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterTeamIdActivity.class.getName(), register.getComponent().getClassName());
        shadowOf(activity).receiveResult(register, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.LoginLinkButton).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamAuthenticationActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
