package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;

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

/**
 * The full-screen viewer opened with a stored picture's original (as the my-pass screen opens it):
 * it shows the kept picture, and nothing once the local file is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureViewActivityTest {

    private KarteServer server;
    private String id;
    private String original;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        id = addEntry(server, "X-ray");
        original = MySosApplication.getInstance().getMySosDb().selectPictureInfo(id).getPictureOriginal_1();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Adds an image entry with a 40x30 picture from the gallery through the add screen, which stores it as the app keeps pictures; returns the entry's id. */
    private static String addEntry(KarteServer server, String comment) throws Exception {
        PictureInfoAddActivity add = Robolectric.buildActivity(PictureInfoAddActivity.class,
                new Intent().putExtra("key_intent_param", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.sharingCategory).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.hospitalNameEditText)).setText("North Hospital");
        ((EditText) add.findViewById(R.id.comment)).setText(comment);
        add.findViewById(R.id.pictureSelectButton).performClick();
        IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        File file = new File(add.getCacheDir(), "xray.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        add.findViewById(R.id.rightTextView).performClick();
        waitFor(add::isFinishing);
        return server.post("api/get_picture_list.aspx", "type", "0").getJSONArray("picture").getJSONObject(0).getString("id");
    }

    /** The local copy of an entry's first picture, named by the server's picture id. */
    private static File localPicture(KarteServer server, String id) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
        String pictureId = server.post("api/get_picture.aspx", "id", id).getJSONArray("items").getJSONObject(0).getString("id");
        return new File(folder, pictureId + ".jpg");
    }

    private ImageView open() {
        Intent intent = new Intent().putExtra("key_intent_param", "").putExtra(PictureViewActivity.KEY_PICTURE_ORIGINAL_PATH, original);
        PictureViewActivity view = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.header).getVisibility());
        return view.findViewById(R.id.photoView);
    }

    @Test
    public void storedPictureIsShown() {
        Bitmap shown = ((BitmapDrawable) open().getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void missingPictureShowsNothing() throws Exception {
        assertTrue(localPicture(server, id).delete());
        assertNull(((BitmapDrawable) open().getDrawable()).getBitmap());
    }
}
