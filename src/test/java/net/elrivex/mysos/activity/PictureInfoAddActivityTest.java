package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;

import org.json.JSONArray;
import org.json.JSONObject;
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
 * A new picture entry: category, hospital, comment and an image from the gallery are uploaded to
 * the server stand-in; without an image nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureInfoAddActivityTest {

    private KarteServer server;
    private PictureInfoAddActivity add;

    @Before
    public void setUp() throws Exception {
        server = new KarteServer();
        add = Robolectric.buildActivity(PictureInfoAddActivity.class, new Intent().putExtra("key_intent_param", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONArray stored() throws Exception {
        return server.post("api/get_picture_list.aspx", "type", "0").getJSONArray("picture");
    }

    private void chooseCategory() {
        add.findViewById(R.id.sharingCategory).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pictureIsUploaded() throws Exception {
        chooseCategory();
        ((EditText) add.findViewById(R.id.hospitalNameEditText)).setText("North Hospital");
        ((EditText) add.findViewById(R.id.comment)).setText("X-ray");
        add.findViewById(R.id.pictureSelectButton).performClick();
        IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        File picture = new File(add.getCacheDir(), "xray.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        add.findViewById(R.id.rightTextView).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JSONObject entry = stored().getJSONObject(0);
        assertEquals("North Hospital", entry.getString("hospitalName"));
        JSONArray items = server.post("api/get_picture.aspx", "id", entry.getString("id")).getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("X-ray", items.getJSONObject(0).getString("comment"));
        assertFalse(items.getJSONObject(0).getString("url").isEmpty());
    }

    @Test
    public void noImageNoUpload() throws Exception {
        chooseCategory();
        add.findViewById(R.id.rightTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment host = add.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof DialogFragment);
        assertFalse(add.isFinishing());
        assertEquals(0, stored().length());
    }
}
