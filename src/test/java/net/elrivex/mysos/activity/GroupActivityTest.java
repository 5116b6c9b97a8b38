/*
 * Saves a group code through GroupActivity against a StubServer and checks what the screen keeps.
 * setUp grants camera and audio permissions, opens the screen and runs appInit before each test;
 * the server is stopped afterwards. A code the server accepts finishes the screen and is stored in
 * preferences; an empty code gets the server's error message and the screen stays open.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Group (team) code: the server joins the user to the group and the screen keeps its code and name. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    private StubServer server;
    private GroupActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(GroupActivity.class).setup().get();
        // appInit prepares the app against the server before any code is saved.
        AccountScreens.appInit(activity);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void save(String code) {
        ((EditText) activity.findViewById(R.id.groupCode1)).setText(code);
        activity.findViewById(R.id.new_save_button).performClick();
    }

    @Test
    public void groupCodeIsJoinedAndKept() throws Exception {
        save("GR01");
        await(activity::isFinishing);
        // The saved toast and the stored code appear only after the server joins the user to the
        // group.
        assertEquals(activity.getString(R.string.CommonSaved), ShadowToast.getTextOfLatestToast());
        assertEquals("GR01", PreferenceUtil.getGroupCode(activity));
    }

    @Test
    public void emptyCodeGetsTheServerError() throws Exception {
        save("");
        // The empty code is still sent, and the server's error message is shown.
        await(() -> shownMessage().startsWith("ERR00001"));
        assertEquals(false, activity.isFinishing());
    }
}
