package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.shownText;
import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.PictureInfoEditFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * A picture entry added on the add screen, opened as its detail: the grid shows the kept picture
 * and comment, a tap shows it full screen, the edit screen saves changes or deletes the entry on
 * the server stand-in; a missing local picture is downloaded again, a server error is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureInfoDetailActivityTest {

    private KarteServer server;
    private String id;
    private PictureInfoDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        id = addEntry(server, "X-ray");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A 40x30 blue PNG in the cache folder, as the gallery hands it out. */
    static Uri picture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Adds an image entry with one picture through the add screen; returns the entry's id. */
    static String addEntry(KarteServer server, String comment) throws Exception {
        PictureInfoAddActivity add = Robolectric.buildActivity(PictureInfoAddActivity.class,
                new Intent().putExtra("key_intent_param", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.sharingCategory).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.hospitalNameEditText)).setText("North Hospital");
        ((EditText) add.findViewById(R.id.comment)).setText(comment);
        add.findViewById(R.id.pictureSelectButton).performClick();
        IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture(add, "xray.png")));
        add.findViewById(R.id.rightTextView).performClick();
        waitFor(add::isFinishing);
        return server.post("api/get_picture_list.aspx", "type", "0").getJSONArray("picture").getJSONObject(0).getString("id");
    }

    private void openDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Common.PERMISSION_STORAGE);
        detail = Robolectric.buildActivity(PictureInfoDetailActivity.class, new Intent().putExtra("key_intent_param", id)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View gridItem() {
        GridView grid = detail.findViewById(R.id.photographyGridView);
        assertEquals(1, grid.getCount());
        return grid.getChildAt(0);
    }

    private void tapGridItem() {
        GridView grid = detail.findViewById(R.id.photographyGridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private JSONObject storedItem() throws Exception {
        return server.post("api/get_picture.aspx", "id", id).getJSONArray("items").getJSONObject(0);
    }

    /** The local copy of an entry's first picture, named by the server's picture id. */
    static File localPicture(KarteServer server, String id) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
        String pictureId = server.post("api/get_picture.aspx", "id", id).getJSONArray("items").getJSONObject(0).getString("id");
        return new File(folder, pictureId + ".jpg");
    }

    private void startEdit() {
        detail.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsKeptPictureAndComment() {
        openDetail();
        assertEquals("Image information", detail.getHeaderTitle().getText().toString());
        assertEquals("North Hospital", ((TextView) detail.findViewById(R.id.sharingHospitalName)).getText().toString());
        View item = gridItem();
        assertEquals("X-ray", ((TextView) item.findViewById(R.id.imageComment)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.downloadAfter).getVisibility());
        assertNotNull(((ImageView) item.findViewById(R.id.imageFile)).getDrawable());
    }

    @Test
    public void pictureIsShownFullScreen() {
        openDetail();
        tapGridItem();
        waitFor(() -> detail.findViewById(R.id.progressbar).getVisibility() != View.VISIBLE);
        assertEquals("X-ray", ((TextView) detail.findViewById(R.id.sharingMemo)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.photoImageView)).getDrawable());

        detail.findViewById(R.id.photoImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.photoView)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void editIsSavedOnServer() throws Exception {
        openDetail();
        startEdit();
        ((EditText) detail.findViewById(R.id.sharingHospitalEditName)).setText("South Clinic");
        RecyclerView list = detail.findViewById(R.id.photographyList);
        ((EditText) list.getChildAt(0).findViewById(R.id.comment)).setText("Chest X-ray");
        detail.getRightTextView().performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof net.elrivex.mysos.fragment.PictureInfoDetailFragment);

        JSONObject entry = server.post("api/get_picture.aspx", "id", id);
        assertEquals("South Clinic", entry.getString("hospitalName"));
        assertEquals("Chest X-ray", storedItem().getString("comment"));
        assertEquals("South Clinic", ((TextView) detail.findViewById(R.id.sharingHospitalName)).getText().toString());
    }

    @Test
    public void editAddsCroppedPicture() throws Exception {
        openDetail();
        startEdit();
        ViewGroup addLayout = detail.findViewById(R.id.imageAddButtonLayout);
        addLayout.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getListView().performItemClick(null, 0, 0);
        IntentForResult gallery = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture(detail, "scan.png")));

        IntentForResult cropStart = shadowOf(detail).getNextStartedActivityForResult();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropStart.intent).setup().get();
        crop.findViewById(R.id.rightTextView).performClick();
        assertTrue(crop.isFinishing());
        shadowOf(detail).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        detail.getRightTextView().performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof net.elrivex.mysos.fragment.PictureInfoDetailFragment);
        assertEquals(2, server.post("api/get_picture.aspx", "id", id).getJSONArray("items").length());
        assertEquals(2, ((GridView) detail.findViewById(R.id.photographyGridView)).getCount());
    }

    @Test
    public void editDeletesOnePicture() throws Exception {
        File kept = localPicture(server, id);
        openDetail();
        startEdit();
        RecyclerView list = detail.findViewById(R.id.photographyList);
        list.getChildAt(0).findViewById(R.id.imageFileLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !kept.exists());

        assertEquals(0, server.post("api/get_picture.aspx", "id", id).getJSONArray("items").length());
        assertTrue(android.text.TextUtils.isEmpty(detail.getMySosDb().selectPictureInfo(id).getPictureId_1()));
    }

    @Test
    public void deleteRemovesEntry() throws Exception {
        openDetail();
        startEdit();
        ViewGroup deleteLayout = detail.findViewById(R.id.imageDeleteButtonLayout);
        deleteLayout.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(0, server.post("api/get_picture_list.aspx", "type", "0").getJSONArray("picture").length());
        assertNull(detail.getMySosDb().selectPictureInfo(id));
    }

    @Test
    public void deleteErrorKeepsEntry() throws Exception {
        server.post("api/del_picture.aspx", "id", id);
        openDetail();
        startEdit();
        ViewGroup deleteLayout = detail.findViewById(R.id.imageDeleteButtonLayout);
        deleteLayout.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sending = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureInfoEditFragment) {
                sending = f.requireView().findViewById(R.id.progressbar);
            }
        }
        // the edit screen's progress bar shows while the delete is sent and hides on the answer
        View progress = sending;
        waitFor(() -> progress.getVisibility() != View.VISIBLE);

        assertFalse(detail.isFinishing());
        assertNotNull(detail.getMySosDb().selectPictureInfo(id));
    }

    @Test
    public void missingPictureIsDownloadedAgain() throws Exception {
        File kept = localPicture(server, id);
        byte[] picture = Files.readAllBytes(kept.toPath());
        assertTrue(kept.delete());
        openDetail();
        assertEquals(View.VISIBLE, gridItem().findViewById(R.id.downloadBefore).getVisibility());

        tapGridItem();
        assertTrue(shownText(dialog().getWindow().getDecorView()).contains("Download image"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(kept::exists);
        waitFor(() -> gridItem().findViewById(R.id.downloadAfter).getVisibility() == View.VISIBLE);
        assertArrayEquals(picture, Files.readAllBytes(kept.toPath()));
    }

    @Test
    public void downloadErrorIsShown() throws Exception {
        assertTrue(localPicture(server, id).delete());
        server.post("api/del_picture_item.aspx", "id", storedItem().getString("id"));
        openDetail();
        tapGridItem();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shownText(dialog().getWindow().getDecorView()).contains("Could not download"));
        assertEquals(View.VISIBLE, gridItem().findViewById(R.id.downloadBefore).getVisibility());
    }
}
