/*
 * Collects the steps that the account tests repeat. It runs a local HTTP server whose base URL is
 * handed to WebAPI through a system property, drives the app's own API classes and waits for their
 * callbacks, and operates the latest dialog Robolectric recorded. Server replies come back
 * asynchronously, so every wait pairs idling the main looper with short sleeps until a flag or
 * condition turns true. startServer has to run before any API call and stopServer after the test,
 * because the property is global to the JVM.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.app.DatePickerDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.RegistApi;
import net.elrivex.mysos.network.api.UserApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the account, family and team screen tests share: the server stand-in, the app's first start, dialogs. */
public final class AccountScreens {

    private AccountScreens() {
    }

    /**
     * Port 0 lets the system pick a free port; the server's real base URL is then published under
     * WebAPI.PROP_BASE_URL for the app's network layer.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty(WebAPI.PROP_BASE_URL, server.baseUrl());
        return server;
    }

    public static void stopServer(StubServer server) {
        // Clears the JVM-wide property as well as stopping the server, so a following test starts
        // without this server's URL.
        System.clearProperty(WebAPI.PROP_BASE_URL);
        server.stop();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the server answers asynchronously). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Allows at most 1500 rounds of idle plus a 20 ms sleep, about 30 seconds, and stops early
        // once the condition holds. The sleep gives the network side time to answer, and the idle
        // runs whatever it posted to the main looper.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Checks again after the loop so that a timeout fails here, rather than letting the caller
        // carry on after an unfinished call.
        assertTrue(done.getAsBoolean());
    }

    /** The app's first start: AppInitFirst gives the app its id and tokens. */
    public static void appInit(Activity activity) throws InterruptedException {
        // AtomicBoolean is a mutable flag that the anonymous callback can set and the await
        // condition can read, even across threads.
        AtomicBoolean done = new AtomicBoolean();
        Common.ApiInit(activity, new Common.ResponseSuccess() {
            @Override
            public void responseSuccess() {
                done.set(true);
            }

            @Override
            public void responseBlockUser() {
                // A blocked user fails the test at once instead of letting await run out its time.
                throw new AssertionError("blocked");
            }
        }, false);
        await(done::get);
    }

    /** A user with an account: registered on the server, and the app knows its team from the next AppInit. */
    public static void signUp(Activity activity, String mail, String password) throws InterruptedException {
        // AppInit runs twice: once so the app has an id and tokens for RegistApi, and again after
        // registering so the app learns the team it now belongs to, which isTeamIdAuth then
        // confirms.
        appInit(activity);
        registerAccount(activity, mail, password);
        appInit(activity);
        assertTrue(Common.isTeamIdAuth(activity));
    }

    /** An account (mail and password) for the app's user on the server, made by the app's RegistApi. */
    public static void registerAccount(Context context, String mail, String password) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        new RegistApi(context, new RegistApi.RegistCallback() {
            @Override
            public void registApiSuccessful() {
                done.set(true);
            }

            @Override
            public void registApiResponseError(JSONObject response) {
                // Every callback other than success throws, so a refused registration fails
                // immediately instead of leaving await to time out.
                throw new AssertionError(response);
            }

            @Override
            public void registApiError(ErrorResponse errorResponse) {
                throw new AssertionError(errorResponse);
            }

            @Override
            public void registApiCancel(JSONObject response) {
                throw new AssertionError(response);
            }
        }, true).execRegistApi(mail, password);
        await(done::get);
    }

    /** The user's profile saved on the server by the app's UserApi, as My info saves it. */
    public static void saveProfile(Context context, FamilyData profile) throws InterruptedException {
        AtomicBoolean saved = new AtomicBoolean();
        new UserApi(context, new UserApi.UserCallback() {
            @Override
            public void userApiResponseError(JSONObject object) {
            }

            @Override
            public void userApiSuccessful() {
                saved.set(true);
            }

            @Override
            public void userApiError(ErrorResponse error) {
            }

            @Override
            public void userApiCancel(JSONObject object) {
            }
        }, true).execUserApi(profile);
        await(saved::get);
    }

    /** The message of the dialog shown last, or "" when none shows. */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog still counts as the latest one, so isShowing is checked. A dialog
        // without an android.R.id.message view also yields "".
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Chooses an item of the list dialog shown last. */
    public static void chooseItem(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Accepts either the AppCompat or the platform AlertDialog; any other dialog type makes
        // the cast throw ClassCastException.
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        // Passes a null view and uses the position as both position and id for the item listener.
        // The idle afterwards runs what that listener posted.
        list.performItemClick(null, position, position);
        idle();
    }

    /** Fills the name dialog shown last (the profile screens' name row) and confirms it. */
    public static void enterName(String last, String first) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.user_edit_name_1)).setText(last);
        ((EditText) dialog.findViewById(R.id.user_edit_name_2)).setText(first);
        tapOk();
    }

    /** Sets the date picker shown last and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as in DatePicker, so pickDate(1980, 3, 1) sets the first of
        // April.
        dialog.updateDate(year, month, day);
        tapOk();
    }

    /** Taps the positive button of the dialog shown last. */
    public static void tapOk() {
        // android.R.id.button1 is an AlertDialog's positive button; the idle runs whatever its
        // listener posted.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** A one-colour photo in a file, as a gallery or camera gives it. */
    public static File photo(Context context, int colour) throws IOException {
        // Always writes the same cache file name, so a second call overwrites the previous photo.
        File file = new File(context.getCacheDir(), "gallery.png");
        // A 60 by 40 bitmap filled with one colour, so any crop of it still has that colour at its
        // centre, which shows() relies on.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks a one-colour photo from the gallery through the screen's photo menu and keeps the crop screen's cut-out. */
    public static void pickPhoto(Activity screen, int colour) throws IOException {
        // Permissions are granted first; the steps below assume the menu and the gallery open
        // without a permission prompt.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        screen.findViewById(R.id.profile_image).performClick();
        idle();
        // Item 0 of the photo menu is taken as the gallery entry. The gallery request is then
        // answered with the photo file's Uri, as a picker would return it.
        chooseItem(0);
        ShadowActivity shadow = shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(screen, colour))));
        // After the gallery result the screen starts the crop screen. That Intent builds
        // CropImageActivity, whose rightTextView confirms the crop, and the crop's result code and
        // Intent are handed back to the screen.
        Intent cropping = shadow.getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        crop.findViewById(R.id.rightTextView).performClick();
        shadow.receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Whether the view shows a picture of the colour in its middle (a JPEG step or two off). */
    public static boolean shows(ImageView view, int colour) {
        // Anything other than a BitmapDrawable, including no drawable at all, counts as not
        // showing the colour.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int c = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Sums the absolute red, green and blue differences at the centre pixel, ignoring alpha,
        // and accepts totals under 12. For example, a pixel off by 3, 4 and 4 sums to 11 and
        // passes, while one off by 4, 4 and 4 sums to 12 and fails.
        return Math.abs(Color.red(c) - Color.red(colour)) + Math.abs(Color.green(c) - Color.green(colour))
                + Math.abs(Color.blue(c) - Color.blue(colour)) < 12;
    }
}
