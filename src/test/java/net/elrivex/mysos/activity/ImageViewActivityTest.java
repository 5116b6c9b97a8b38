/*
 * Exercises ImageViewActivity through the same call the app uses. open passes the bytes to
 * Util.showImageHtmlActivity, reads back the intent it started from the application's shadow and
 * builds the activity from that intent. A 40 by 30 red bitmap is encoded as PNG, and the shown
 * drawable must decode back to those sizes. A zero-length array leaves the image view with no
 * drawable.
 */
package net.elrivex.mysos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

/**
 * The image viewer as Util.showImageHtmlActivity opens it with an image's bytes: it shows the
 * image and closes on back; empty bytes show nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

    private ImageViewActivity open(byte[] data) {
        Application app = RuntimeEnvironment.getApplication();
        // The started intent is not launched under Robolectric; it is taken from the queue and
        // replayed into a controller.
        Util.showImageHtmlActivity(app, null, data);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ImageViewActivity.class, started).setup().get();
    }

    @Test
    public void imageIsShownAndClosed() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so the decoded image keeps its 40 by 30
        // size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageViewActivity view = open(png.toByteArray());

        Bitmap shown = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        // The back image finishes the viewer.
        view.findViewById(R.id.img_back).performClick();
        assertTrue(view.isFinishing());
    }

    @Test
    public void emptyImageShowsNothing() {
        assertNull(((ImageView) open(new byte[0]).findViewById(R.id.iv_photo)).getDrawable());
    }
}
