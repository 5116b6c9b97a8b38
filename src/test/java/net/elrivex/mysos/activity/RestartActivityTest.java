package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.dialog.ExitDialogFragment;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An ended session: the app says so (the dialog WebAPI shows for a session-ending answer) and, on
 * OK, restarts from its start screen. The dialog is shown as WebAPI shows it for any session-ending
 * code (WebAPITest reaches it through a refused token refresh).
 */
@RunWith(RobolectricTestRunner.class)
public class RestartActivityTest {

    @Test
    public void endedSessionRestartsTheAppFromItsStart() {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.getEncMySOSPreference(app).edit().clear().commit();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ExitDialogFragment.getInstance("ERR00017").show(screen.getSupportFragmentManager(), "TAG_WEB_API_EXIT");
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog exit = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_EXIT")).getDialog();
        assertTrue(((TextView) exit.findViewById(android.R.id.message)).getText().toString().startsWith("ERR00017"));
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(RestartActivity.class.getName(), restart.getComponent().getClassName());
        RestartActivity restarting = Robolectric.buildActivity(RestartActivity.class, restart).create().get();
        assertTrue(restarting.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
