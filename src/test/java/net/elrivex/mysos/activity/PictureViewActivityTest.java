/*
 * Reaches the picture viewer the way the My Pass screen does. setUp stores a 40 by 30 blue PNG as
 * the negative certificate for the current user on KarteServer, then builds My Pass. It waits for
 * the certificate image to take clicks, taps it, and saves the intent that is started. Each test
 * builds the viewer from that intent with open, which also checks that the header is hidden, and
 * inspects the bitmap in the photo view.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.KarteServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The full-screen viewer as My Pass opens it: a tap on the negative certificate downloads its
 * picture from the server and shows it; once the local copy is gone, the viewer shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureViewActivityTest {

    private KarteServer server;
    private Context app;
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new KarteServer();
        PreferenceUtil.setTermsFlag(app, "0");
        PreferenceUtil.setPolicyMySosFlag(app, "0");
        PreferenceUtil.setPolicyMySosFirstFlag(app, true);
        PreferenceUtil.setTeamId(app, "T100");
        // The 40 by 30 size is what storedPictureIsShown checks to recognise this picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Stored under the id PreferenceUtil.getUserId returns for this app context.
        server.server.setMyPass(PreferenceUtil.getUserId(app), "1", png.toByteArray(), "0");

        MyPassActivity pass = Robolectric.buildActivity(MyPassActivity.class).setup().get();
        ImageView certificate = pass.findViewById(R.id.negative_certificate_img);
        // Waiting until a click listener is set keeps the tap below from landing before the screen
        // can react to it.
        waitFor(certificate::hasOnClickListeners);
        // Clearing earlier started activities means the intent read below is the one this tap
        // starts.
        shadowOf(pass).clearNextStartedActivities();
        certificate.performClick();
        // peek leaves the intent in place, so getNextStartedActivity can take it on the next line.
        waitFor(() -> shadowOf(pass).peekNextStartedActivity() != null);
        opened = shadowOf(pass).getNextStartedActivity();
        assertEquals(PictureViewActivity.class.getName(), opened.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ImageView open() {
        PictureViewActivity view = Robolectric.buildActivity(PictureViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every open checks that the viewer, opened from My Pass, hides its header.
        assertEquals(View.GONE, view.findViewById(R.id.header).getVisibility());
        return view.findViewById(R.id.photoView);
    }

    @Test
    public void storedPictureIsShown() {
        Bitmap shown = ((BitmapDrawable) open().getDrawable()).getBitmap();
        // Matching width and height show the shown bitmap is the one stored in setUp.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void missingPictureShowsNothing() {
        // The local copy sits in the mysos folder under the app's external pictures directory,
        // named by the stored certificate picture id plus .jpg; the assert fails the test if no
        // file was there to delete.
        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
        assertTrue(new File(folder, PreferenceUtil.getNegativeCertPictureId(app) + ".jpg").delete());
        // With the file gone, the view still has a BitmapDrawable, but it holds no bitmap.
        assertNull(((BitmapDrawable) open().getDrawable()).getBitmap());
    }
}
