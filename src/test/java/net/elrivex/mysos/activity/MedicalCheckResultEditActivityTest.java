/*
 * Drives the health check result page of My Karte against a KarteServer. Every test opens the top
 * menu, then My Karte on the results tab, then the edit page through the + button. Edits reach the
 * list by handing the edit page's intent back to My Karte as a RESULT_OK. Pictures come from the
 * gallery or the camera as one-colour bitmaps. They are checked by colour in the list rows and in
 * the reopened edit page, and the server's stored record is read back through its get endpoint to
 * see which images were sent.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.tap;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * The health check result page of My Karte: comments and a picture from the gallery are saved to
 * the server stand-in and shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalCheckResultEditActivityTest {

    private KarteServer server;
    private TopMenuActivity top;
    private MyKarteActivity karte;

    @Before
    public void setUp() throws Exception {
        // The server is started before the top menu is built, so every screen opened afterwards
        // can reach it.
        server = new KarteServer();
        top = Robolectric.buildActivity(TopMenuActivity.class).setup().get();
        karte = openResults();
    }

    /** Opens My Karte from the top menu and its Medical check result tab. */
    private MyKarteActivity openResults() {
        // Clearing the started activities first means the intent read below is the one this click
        // started, not one left by an earlier opening.
        shadowOf(top).clearNextStartedActivities();
        top.findViewById(R.id.myKarteButton).performClick();
        MyKarteActivity opened = Robolectric.buildActivity(MyKarteActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayout) opened.findViewById(R.id.tabLayout)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** Picks a one-colour picture from the gallery for a slot of the edit page. */
    private static void pickPicture(MedicalCheckResultEditActivity edit, int button, int colour) throws Exception {
        edit.findViewById(button).performClick();
        IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("android.intent.action.OPEN_DOCUMENT", gallery.intent.getAction());
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AccountScreens.photo(edit, colour))));
    }

    /** The edit page opened with + on My Karte's results tab. */
    private static MedicalCheckResultEditActivity openEdit(MyKarteActivity karte) {
        // The + button starts the edit page for a result, and the edit page is built from that
        // same intent.
        karte.findViewById(R.id.floating_action_button).performClick();
        return Robolectric.buildActivity(MedicalCheckResultEditActivity.class,
                shadowOf(karte).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The picture of the tab's row. */
    private static ImageView rowPicture(MyKarteActivity karte, int row) {
        // Looks up the image view inside the given row of the results list, where row 0 is the
        // first row.
        return ((ViewGroup) karte.findViewById(R.id.inspectionResultList)).getChildAt(row).findViewById(R.id.inspectionResultImage);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesStayWhenMyKarteOpensAgainAndACommentIsSaved() throws Exception {
        // Both permissions are granted first, so picking or taking a picture asks for no
        // permission.
        shadowOf(karte.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        MedicalCheckResultEditActivity edit = openEdit(karte);
        ((EditText) edit.findViewById(R.id.result1EditText)).setText("Slight anaemia");
        pickPicture(edit, R.id.result1EditButton, Color.RED);
        ((EditText) edit.findViewById(R.id.result2EditText)).setText("Normal ECG");
        pickPicture(edit, R.id.result2EditButton, Color.BLUE);
        edit.findViewById(R.id.new_save_button).performClick();
        waitFor(edit::isFinishing);
        // The edit page's result is delivered by hand, as the framework would do when the page
        // closes.
        shadowOf(karte).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccountScreens.shows(rowPicture(karte, 0), Color.RED));

        // My Karte opened again stores the server's comments; the rows and the edit page keep both pictures.
        MyKarteActivity again = openResults();
        // The second My Karte loads the comments from the server in the background, so the test
        // waits until they appear in the list.
        waitFor(() -> shownText(again.findViewById(R.id.inspectionResultList)).contains("Slight anaemia"));
        assertTrue(AccountScreens.shows(rowPicture(again, 0), Color.RED));
        assertTrue(AccountScreens.shows(rowPicture(again, 1), Color.BLUE));
        MedicalCheckResultEditActivity reopened = openEdit(again);
        assertTrue(AccountScreens.shows(reopened.findViewById(R.id.result1ImageView), Color.RED));
        assertTrue(AccountScreens.shows(reopened.findViewById(R.id.result2ImageView), Color.BLUE));

        // A comment changed and saved sends both pictures again.
        ((EditText) reopened.findViewById(R.id.result2EditText)).setText("ECG to repeat");
        reopened.findViewById(R.id.new_save_button).performClick();
        waitFor(reopened::isFinishing);
        // The get endpoint returns the record the server holds after the last save.
        JSONObject stored = server.post("api/get_medical_check_result.aspx");
        assertEquals("ECG to repeat", stored.getString("comment2"));
        // Only the second comment changed, yet both compressed images are non-empty, so the save
        // sends every picture again.
        assertFalse(stored.optString("compressionImage1").isEmpty());
        assertFalse(stored.optString("compressionImage2").isEmpty());
    }

    @Test
    public void fifthSlotScrollsIntoViewAndItsPhotoIsSavedAndShownOnReopening() throws Exception {
        shadowOf(karte.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        MedicalCheckResultEditActivity edit = openEdit(karte);

        // The user scrolls the slots down to the fifth and takes its photo with the camera.
        ScrollView slots = (ScrollView) edit.findViewById(R.id.result1ImageView).getParent().getParent();
        // Scrolling by the full height of the content moves to the bottom of the slots, where the
        // fifth one is.
        slots.scrollTo(0, slots.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        tap(edit.findViewById(R.id.result5TakePictureButton));
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // An empty 40 by 30 PNG is enough to be saved and shown.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        // The camera intent names, in EXTRA_OUTPUT, the Uri the photo should be written to.
        // Registering a stream for that Uri gives the screen these PNG bytes when it reads the
        // photo back.
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(
                camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), () -> new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);

        tap(edit.findViewById(R.id.new_save_button));
        waitFor(edit::isFinishing);
        assertFalse(server.post("api/get_medical_check_result.aspx").optString("compressionImage5").isEmpty());

        shadowOf(karte).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        MedicalCheckResultEditActivity reopened = openEdit(karte);
        // A drawable in the fifth image view after reopening shows that the photo came back from
        // the server.
        assertNotNull(((ImageView) reopened.findViewById(R.id.result5ImageView)).getDrawable());
    }
}
