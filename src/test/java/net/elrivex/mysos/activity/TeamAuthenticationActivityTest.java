/*
 * Tests the login screen against a StubServer. setUp builds TeamAuthenticationActivity, runs
 * appInit and registers an account so that a known account exists. login fills in both fields and
 * taps the confirm button. Results are read from the message shown, from preferences and from the
 * activity's result. The photo tests run in native graphics mode and tell images apart by their
 * solid colours; the last two tests check the password field's eye icon.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import stubserver.StubServer;

/** The login screen: a known account logs in, a wrong password gets the server's error, bad input is refused. */
@RunWith(RobolectricTestRunner.class)
public class TeamAuthenticationActivityTest {

    /**
     * Two different opaque ARGB colours, used as one-colour photos so that shows can tell which of
     * them an image displays.
     */
    private static final int PHOTO = 0xFF2080C0;
    private static final int NEW_PHOTO = 0xFFC04020;

    private StubServer server;
    private TeamAuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        // setup() runs create, start and resume, so the fields exist and are laid out before the
        // tests touch them.
        activity = Robolectric.buildActivity(TeamAuthenticationActivity.class).setup().get();
        AccountScreens.appInit(activity);
        AccountScreens.registerAccount(activity, "taro@example.com", "secret123");
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    private void login(String mail, String password) {
        ((EditText) activity.findViewById(R.id.mailEditText)).setText(mail);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        // btn_true is the login button; the request only goes out if the input checks pass.
        activity.findViewById(R.id.btn_true).performClick();
    }

    @Test
    public void knownAccountLogsInAndCloses() throws Exception {
        login("taro@example.com", "secret123");
        // The OK message appears only after the server's reply, so it is awaited.
        await(() -> shownMessage().equals(activity.getString(R.string.TeamIDAuthenticationOK)));
        assertFalse(PreferenceUtil.getTeamId(activity).isEmpty());
        assertEquals("taro@example.com", PreferenceUtil.getMailAddr(activity));

        // Tapping OK on that message closes the screen with RESULT_OK.
        AccountScreens.tapOk();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownPhotoShowsOnMyInfoAfterLoggingInOnAFreshInstall() throws Exception {
        FamilyData profile = new FamilyData(); // the photo My info of the first phone sent
        // The profile's photo is a file of the first colour, and saveProfile sends it to the
        // server.
        profile.url = AccountScreens.photo(activity, PHOTO).getPath();
        AccountScreens.saveProfile(activity, profile);

        // Clearing the app's preferences and running appInit again stands for a new install on
        // another phone.
        PreferenceUtil.clearMySOSPreference(activity); // the app installed afresh
        AccountScreens.appInit(activity);
        login("taro@example.com", "secret123");
        await(() -> shownMessage().equals(activity.getString(R.string.TeamIDAuthenticationOK)));
        // The photo path is filled in after the sign-in, so it is awaited separately from the
        // message.
        await(() -> !PreferenceUtil.getMyImageFilePath(activity).isEmpty()); // the sign-in kept the photo
        ImageView kept = new ImageView(activity);
        // The stored file is decoded into a view so that shows can check its colour.
        kept.setImageBitmap(BitmapFactory.decodeFile(PreferenceUtil.getMyImageFilePath(activity)));
        assertTrue(AccountScreens.shows(kept, PHOTO));
        profile.url = AccountScreens.photo(activity, NEW_PHOTO).getPath(); // changed on the first phone since
        AccountScreens.saveProfile(activity, profile);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // My info has to show the newer photo from the server, not the file kept at sign-in.
        await(() -> AccountScreens.shows(info.findViewById(R.id.profile_image), NEW_PHOTO));
    }

    @Test
    public void openedFromTheRegistrationsLoginLinkShowsItsFields() {
        RegisterTeamIdActivity entry = Robolectric.buildActivity(RegisterTeamIdActivity.class).setup().get();
        // Clears anything the registration screen started on its own, so the next intent is the
        // one from the login link.
        shadowOf(entry).clearNextStartedActivities();
        entry.findViewById(R.id.loginLinkButton).performClick();
        Intent opened = shadowOf(entry).getNextStartedActivity();
        TeamAuthenticationActivity login = Robolectric.buildActivity(TeamAuthenticationActivity.class, opened).setup().get();
        assertTrue(login.findViewById(R.id.mailEditText).isShown());
        assertTrue(login.findViewById(R.id.passwordEditText).isShown());
        assertTrue(login.findViewById(R.id.btn_true).isShown());
        // Opened this way, the login screen hides its registration button.
        assertFalse(login.findViewById(R.id.regist_hear_button).isShown());
    }

    @Test
    public void wrongPasswordGetsTheServerError() throws Exception {
        login("taro@example.com", "wrong1234");
        // The server's error is shown with its code first.
        await(() -> shownMessage().startsWith("ERR21001"));
        assertFalse(Common.isTeamIdAuth(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedMailIsRefusedBeforeSending() {
        // A mail address without a domain is refused with ERR21009 before any request is made.
        login("taro", "secret123");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.ERR21009), shownMessage());
    }

    @Test
    public void malformedPasswordIsRefusedBeforeSending() {
        // A five-character password is refused with the format message before any request is made.
        login("taro@example.com", "short");
        AccountScreens.idle();
        assertEquals(activity.getString(R.string.PasswordFormatError), shownMessage());
    }

    @Test
    public void tapOnTheEyeShowsThePasswordWhenTheScreenIsIndented() {
        EditText password = activity.findViewById(R.id.passwordEditText);
        ((View) password.getParent().getParent()).setPadding(100, 0, 0, 0);
        AccountScreens.idle();
        int[] at = new int[2];
        password.getLocationOnScreen(at);
        // Right edge minus a quarter of the height: for a field at x 100 that is 600 wide and 120
        // high, x is 100 + 600 - 30 = 670.
        int x = at[0] + password.getWidth() - password.getHeight() / 4; // middle of the eye icon
        int y = at[1] + password.getHeight() / 2;
        long now = SystemClock.uptimeMillis();
        // The touch goes to the window's decor view in screen coordinates, so it reaches the field
        // through the normal hierarchy.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A hit on the eye switches the field to a visible-password input type.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passwordFieldDrawsItsEyeAfterBeingTakenOutAndPutBack() {
        EditText password = activity.findViewById(R.id.passwordEditText);
        ViewGroup parent = (ViewGroup) password.getParent();
        // The index is remembered so the field goes back into the same place in its parent.
        int at = parent.indexOfChild(password);
        parent.removeView(password);
        parent.addView(password, at);
        AccountScreens.idle();
        // Drawing into a bitmap the size of the field makes it draw its compound drawables.
        password.draw(new Canvas(Bitmap.createBitmap(password.getWidth(), password.getHeight(), Bitmap.Config.ARGB_8888)));
        // Index 2 of getCompoundDrawables is the right-hand drawable, the eye; its bitmap must
        // still be usable after the field was detached and attached again.
        assertFalse(((BitmapDrawable) password.getCompoundDrawables()[2]).getBitmap().isRecycled());
    }
}
