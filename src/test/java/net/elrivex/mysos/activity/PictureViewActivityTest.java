package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        id = PictureInfoDetailActivityTest.addEntry(server, "X-ray");
        original = MySosApplication.getInstance().getMySosDb().selectPictureInfo(id).getPictureOriginal_1();
    }

    @After
    public void tearDown() {
        server.stop();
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
        assertTrue(PictureInfoDetailActivityTest.localPicture(server, id).delete());
        assertNull(((BitmapDrawable) open().getDrawable()).getBitmap());
    }
}
