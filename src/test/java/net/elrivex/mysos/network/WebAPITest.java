package net.elrivex.mysos.network;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.LangSettingActivity;
import net.elrivex.mysos.activity.RestartActivity;
import net.elrivex.mysos.activity.SettingActivity;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WebAPI against the server stand-in: a refused token refresh ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAPITest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    /** Runs the main looper until the answer has arrived. */
    private static <T> T await(Supplier<T> answer) throws InterruptedException {
        for (int i = 0; i < 1500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer.get();
    }

    @Test
    public void refusedTokenRefreshEndsTheSessionAndRestartsTheApp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setAccessToken(app, "expired");
        PreferenceUtil.setRefreshToken(app, "refused");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.languageButton).performClick();
        LangSettingActivity lang = Robolectric.buildActivity(LangSettingActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        lang.findViewById(R.id.new_save_button).performClick();

        DialogFragment exit = await(() -> (DialogFragment) lang.getSupportFragmentManager().findFragmentByTag("TAG_WEB_API_EXIT"));
        assertNotNull(exit);
        AlertDialog dialog = (AlertDialog) exit.getDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("ERR00018"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RestartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
