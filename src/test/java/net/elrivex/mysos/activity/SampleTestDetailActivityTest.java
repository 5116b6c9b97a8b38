package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.PictureViewFragment;
import net.elrivex.mysos.fragment.SampleTestEditFragment;
import net.elrivex.mysos.fragment.SampleTestImageFragment;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A sample test entry: its detail shows the hospital and the images the server stand-in keeps, an
 * image opens with its comment; the edit page saves a new hospital name, warns before dropping an
 * unsaved change and deletes the entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleTestDetailActivityTest {

    private KarteServer server;
    private SampleTestDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        PictureInfoAddActivity add = Robolectric.buildActivity(PictureInfoAddActivity.class,
                new Intent().putExtra("key_intent_param", 0)).setup().get();
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.findViewById(R.id.sharingCategory).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.hospitalNameEditText)).setText("North Hospital");
        ((EditText) add.findViewById(R.id.comment)).setText("Throat swab");
        add.findViewById(R.id.pictureSelectButton).performClick();
        IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        File picture = new File(add.getCacheDir(), "swab.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        add.findViewById(R.id.rightTextView).performClick();
        waitFor(add::isFinishing);

        detail = Robolectric.buildActivity(SampleTestDetailActivity.class,
                new Intent().putExtra("key_intent_param", stored().getJSONObject(0).getString("id"))).setup().get();
        GridView images = detail.findViewById(R.id.photographyGridView);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getCount() == 1
                && !detail.findViewById(R.id.progressbar).isShown());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONArray stored() throws Exception {
        return server.post("api/get_picture_list.aspx", "type", "0").getJSONArray("picture");
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return detail.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private SampleTestEditFragment openEdit() {
        detail.getRightTextView().performClick();
        return (SampleTestEditFragment) shown();
    }

    private static void confirm(Fragment page) {
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void entryIsShownAndItsImageOpensWithComment() {
        assertEquals("North Hospital", ((TextView) detail.findViewById(R.id.sharingHospitalName)).getText().toString());
        GridView images = detail.findViewById(R.id.photographyGridView);
        images.performItemClick(images.getChildAt(0), 0, 0);

        Fragment image = shown();
        assertTrue(image instanceof SampleTestImageFragment);
        assertEquals("Throat swab", ((TextView) image.requireView().findViewById(R.id.sharingMemo)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) image.requireView().findViewById(R.id.photoImageView)).getDrawable()).getBitmap());

        image.requireView().findViewById(R.id.photoImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment full = detail.getSupportFragmentManager().findFragmentById(R.id.containerImageView);
        assertTrue(full instanceof PictureViewFragment);
        assertNotNull(((BitmapDrawable) ((ImageView) full.requireView().findViewById(R.id.photoView)).getDrawable()).getBitmap());
    }

    @Test
    public void editedHospitalNameIsSaved() throws Exception {
        SampleTestEditFragment edit = openEdit();
        ((EditText) edit.requireView().findViewById(R.id.sharingHospitalEditName)).setText("South Clinic");
        detail.getRightTextView().performClick();
        waitFor(() -> !(shown() instanceof SampleTestEditFragment));

        assertEquals("South Clinic", stored().getJSONObject(0).getString("hospitalName"));
        waitFor(() -> "South Clinic".equals(((TextView) detail.findViewById(R.id.sharingHospitalName)).getText().toString()));
    }

    @Test
    public void imageAddedFromGalleryIsSaved() throws Exception {
        SampleTestEditFragment edit = openEdit();
        edit.requireView().findViewById(R.id.imageAddButtonLayout).findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ((DialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get()).getDialog()).getListView();
        assertEquals("Choose from the gallery", menu.getItemAtPosition(0));
        menu.performItemClick(null, 0, 0);
        IntentForResult gallery = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.intent.getAction());
        File picture = new File(detail.getCacheDir(), "second.png");
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        IntentForResult crop = shadowOf(detail).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.rightTextView).performClick();
        shadowOf(detail).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        detail.getRightTextView().performClick();
        waitFor(() -> !(shown() instanceof SampleTestEditFragment));
        String id = stored().getJSONObject(0).getString("id");
        assertEquals(2, server.post("api/get_picture.aspx", "id", id).getJSONArray("items").length());
    }

    @Test
    public void unsavedChangeAsksBeforeLeaving() throws Exception {
        SampleTestEditFragment edit = openEdit();
        ((EditText) edit.requireView().findViewById(R.id.sharingHospitalEditName)).setText("South Clinic");
        detail.getBackButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof SampleTestEditFragment);

        confirm(edit);
        assertFalse(shown() instanceof SampleTestEditFragment);
        assertEquals("North Hospital", stored().getJSONObject(0).getString("hospitalName"));
    }

    @Test
    public void deletedEntryIsRemovedAndScreenCloses() throws Exception {
        SampleTestEditFragment edit = openEdit();
        ((TextView) edit.requireView().findViewById(R.id.imageDeleteButtonLayout).findViewById(R.id.button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm(edit);
        waitFor(detail::isFinishing);

        assertEquals(0, stored().length());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("delete", false));
    }

    @Test
    public void unreachableServerSaysCouldNotDownload() throws Exception {
        String id = stored().getJSONObject(0).getString("id");
        server.stop();
        detail = Robolectric.buildActivity(SampleTestDetailActivity.class, new Intent().putExtra("key_intent_param", id)).setup().get();
        Fragment page = shown();
        waitFor(() -> !page.getChildFragmentManager().getFragments().isEmpty());

        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().getFragments().get(0);
        TextView message = dialog.getDialog().findViewById(android.R.id.message);
        assertEquals(detail.getString(R.string.CouldNotDownload), message.getText().toString());
        assertEquals(0, ((GridView) detail.findViewById(R.id.photographyGridView)).getAdapter().getCount());
    }
}
