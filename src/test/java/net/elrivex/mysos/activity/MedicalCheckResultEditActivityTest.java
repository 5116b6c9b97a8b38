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
import android.graphics.drawable.BitmapDrawable;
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
import java.io.File;

/**
 * The health check result page of My Karte: comments and a picture from the gallery are saved to
 * the server stand-in and shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalCheckResultEditActivityTest {

    private KarteServer server;
    private MyKarteActivity karte;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        karte = Robolectric.buildActivity(MyKarteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((LinearLayout) karte.findViewById(R.id.tabLayout)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void commentAndPictureAreSavedAndListed() throws Exception {
        shadowOf(karte.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        karte.findViewById(R.id.floating_action_button).performClick();
        IntentForResult request = shadowOf(karte).getNextStartedActivityForResult();
        MedicalCheckResultEditActivity edit = Robolectric.buildActivity(MedicalCheckResultEditActivity.class, request.intent)
                .setup().get();
        ((EditText) edit.findViewById(R.id.result1EditText)).setText("Slight anaemia");

        edit.findViewById(R.id.result1EditButton).performClick();
        IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("android.intent.action.OPEN_DOCUMENT", gallery.intent.getAction());
        File picture = AccountScreens.photo(edit, Color.RED);
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertNotNull(((ImageView) edit.findViewById(R.id.result1ImageView)).getDrawable());

        edit.findViewById(R.id.new_save_button).performClick();
        waitFor(edit::isFinishing);
        JSONObject stored = server.post("api/get_medical_check_result.aspx");
        assertEquals("Slight anaemia", stored.getString("comment1"));
        assertFalse(stored.optString("compressionImage1").isEmpty());

        shadowOf(karte).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(karte.findViewById(R.id.inspectionResultList)).contains("Slight anaemia"));
        // The row shows the red picture that was saved.
        ImageView row = ((ViewGroup) karte.findViewById(R.id.inspectionResultList)).getChildAt(0).findViewById(R.id.inspectionResultImage);
        assertTrue(MedicineOtcActivityTest.isRed(((BitmapDrawable) row.getDrawable()).getBitmap()));
    }

    @Test
    public void fifthSlotScrollsIntoViewAndItsPhotoIsSavedAndShownOnReopening() throws Exception {
        shadowOf(karte.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        karte.findViewById(R.id.floating_action_button).performClick();
        IntentForResult request = shadowOf(karte).getNextStartedActivityForResult();
        MedicalCheckResultEditActivity edit = Robolectric.buildActivity(MedicalCheckResultEditActivity.class, request.intent)
                .setup().get();

        // The user scrolls the slots down to the fifth and takes its photo with the camera.
        ScrollView slots = (ScrollView) edit.findViewById(R.id.result1ImageView).getParent().getParent();
        slots.scrollTo(0, slots.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        tap(edit.findViewById(R.id.result5TakePictureButton));
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(
                camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), () -> new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);

        tap(edit.findViewById(R.id.new_save_button));
        waitFor(edit::isFinishing);
        assertFalse(server.post("api/get_medical_check_result.aspx").optString("compressionImage5").isEmpty());

        shadowOf(karte).receiveResult(request.intent, Activity.RESULT_OK, null);
        karte.findViewById(R.id.floating_action_button).performClick();
        MedicalCheckResultEditActivity reopened = Robolectric.buildActivity(MedicalCheckResultEditActivity.class,
                shadowOf(karte).getNextStartedActivityForResult().intent).setup().get();
        assertNotNull(((ImageView) reopened.findViewById(R.id.result5ImageView)).getDrawable());
    }
}
