/*
 * Runs the user's profile screen against a StubServer. setUp starts the server, opens
 * TopMenuActivity and runs app_init. open() reaches UserInfoActivity through the menu's profile
 * button and waits until its progress bar is gone, that is, until its load from the server is
 * done. One test fills name, gender, birthday and height through the AccountScreens dialog
 * helpers, saves, and reopens the screen to read the values back from the server. The other saves
 * with no name and expects the screen to stay open with an error on the name field.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The user's own profile: saved to the server and read back from it when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private StubServer server;
    private TopMenuActivity menu;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        menu = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        AccountScreens.appInit(menu);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    /** Opens the profile from the top menu's profile button. */
    private UserInfoActivity open() throws InterruptedException {
        // Clearing first makes the intent read after the click belong to this click, not to setup
        // or an earlier open.
        shadowOf(menu).clearNextStartedActivities();
        menu.findViewById(R.id.userInfoButton).performClick();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The profile loads asynchronously; the screen is ready once its progress bar is GONE.
        await(() -> activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void profileIsSavedAndReadBack() throws Exception {
        UserInfoActivity activity = open();
        // Each click opens a dialog, and idle() runs the main looper so the dialog shows before
        // the helper fills it in.
        activity.findViewById(R.id.user_name_text).performClick();
        AccountScreens.idle();
        AccountScreens.enterName("Yamada", "Taro");
        activity.findViewById(R.id.user_gender_select).performClick();
        AccountScreens.idle();
        // chooseItem(0) picks the first gender entry in the list.
        AccountScreens.chooseItem(0);
        activity.findViewById(R.id.user_birthday_select).performClick();
        AccountScreens.idle();
        AccountScreens.pickDate(1980, 3, 1);
        ((EditText) activity.findViewById(R.id.user_edit_height)).setText("170");

        activity.findViewById(R.id.new_save_button).performClick();
        await(activity::isFinishing);
        // A successful save shows the CommonSaved toast.
        assertEquals(activity.getString(R.string.CommonSaved), ShadowToast.getTextOfLatestToast());

        // The second open loads the profile from the server again, so seeing the name joined as
        // "Yamada Taro" shows it was stored there.
        UserInfoActivity again = open();
        assertEquals("Yamada Taro", ((TextView) again.findViewById(R.id.user_name_text)).getText().toString());
        assertEquals("170", ((EditText) again.findViewById(R.id.user_edit_height)).getText().toString());
    }

    @Test
    public void profileWithoutNameIsNotSent() throws Exception {
        UserInfoActivity activity = open();
        activity.findViewById(R.id.new_save_button).performClick();
        // A fixed pause, then idle(), give a request time to finish if one were sent, before the
        // screen is checked to be still open.
        Thread.sleep(200);
        AccountScreens.idle();
        assertFalse(activity.isFinishing());
        // The refusal shows as an error set on the name text.
        assertNotNull(((TextView) activity.findViewById(R.id.user_name_text)).getError());
    }
}
