/*
 * Builds a screen whose tap button cycles a looping animation and, once confirmed, plays a looping
 * sound at the music stream's maximum volume. onCreateView draws text labels onto five frame
 * bitmaps and one stop bitmap, then puts them in a StateListDrawable on btn_play_long: unselected
 * shows the animation, selected shows the stop image. A click does not start sound itself; it asks
 * the host through onConfirmSound, and onPositive selects the button, saves the volume and starts
 * the player. stopSound undoes this, and onPause always calls it. DrawPressureMsg is a separate
 * helper that subclasses call to label the img_main image for a given step.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.IOException;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.ImageBuilder;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

/**
 * Subclasses supply the layout, which must contain btn_play_long for onCreateView and img_main if
 * they call DrawPressureMsg.
 */
abstract public class SoundBaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Selectors for DrawPressureMsg; 8 and any value it does not recognise take the same default
     * branch.
     */
    public static final int SELECT_STEP8 = 8;
    public static final int SELECT_STEP9 = 9;
    public static final int SELECT_STEP10 = 10;

    /**
     * Line-break arguments passed to TextUtil.insertLineBreak; DrawPressureMsg picks the first or
     * second pair depending on Common.localeIsLatin.
     */
    private static final int LINE_FEED_LATIN1 = -30;
    private static final int LINE_FEED_LATIN2 = -25;
    private static final int LINE_FEED_NOT_LATIN1 = -17;
    private static final int LINE_FEED_NOT_LATIN2 = -8;

    /**
     * Set in onAttach and cleared in onDetach; onClick calls it without a null check.
     */
    private SoundBaseFragmentCallback callback;
    private AudioManager audioManager;
    private MediaPlayer player;
    private AnimationDrawable animationDrawable;
    private ImageButton imageButton;
    /**
     * -1 means no volume is saved; onPositive stores the pre-play volume here and stopSound
     * restores it once, then resets it.
     */
    private int currentVolume = -1;

    public interface SoundBaseFragmentCallback {
        void onConfirmSound();
    }

    public SoundBaseFragment() {
        super();
    }

    /**
     * The host activity must implement SoundBaseFragmentCallback; otherwise attaching fails at
     * once with a message naming the interface, instead of failing on the first click.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try {
            callback = (SoundBaseFragmentCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + SoundBaseFragmentCallback.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    abstract protected int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        Resources res = getResources();

        // The five frames are keyed by drawable id so their composited drawables can later be
        // fetched by the same ids.
        SparseArray<Bitmap> bitmapsList = new SparseArray<Bitmap>();
        bitmapsList.put(R.drawable.start_1, BitmapFactory.decodeResource(res, R.drawable.start_1));
        bitmapsList.put(R.drawable.start_2, BitmapFactory.decodeResource(res, R.drawable.start_2));
        bitmapsList.put(R.drawable.start_3, BitmapFactory.decodeResource(res, R.drawable.start_3));
        bitmapsList.put(R.drawable.start_4, BitmapFactory.decodeResource(res, R.drawable.start_4));
        bitmapsList.put(R.drawable.start_5, BitmapFactory.decodeResource(res, R.drawable.start_5));

        // The blank overlay canvas takes start_1's size; the labels are drawn here once and then
        // laid over every frame.
        Bitmap firstImg = bitmapsList.get(R.drawable.start_1);
        Bitmap bmpBaseTmp = Bitmap.createBitmap(firstImg.getWidth(), firstImg.getHeight(), Bitmap.Config.ARGB_8888);
        ImageBuilder ibPressure = new ImageBuilder(bmpBaseTmp, true);

        // Reference layout size: pixel positions divided by these give fractions, e.g. x 26/142 ≈
        // 0.183 and y 129/164 ≈ 0.787 for the START label.
        int bmpWidth = 142;
        int bmpHeight = 164;

        Bitmap bmpTapHere = new ImageBuilder(getString(R.string.TapHere), Color.WHITE, 88, Color.rgb(56, 121, 186), 10, false, 1.0f).getBitmap();
        // The width argument bmpWidth/bmpWidth is exactly 1.0; the height argument is 52/164 ≈
        // 0.317.
        ibPressure.DrawImageUV(bmpTapHere, 10/(double)bmpWidth, 3/(double)bmpHeight,
                bmpWidth/(double)bmpWidth, 52/(double)bmpHeight);
        bmpTapHere.recycle();

        // The rhythm message is passed through insertLineBreak with 9 before it is rendered.
        String msgCompressionsRhythm = TextUtil.insertLineBreak(getString(R.string.CompressionsRhythm), 9);
        Bitmap bmpCompressionsRhythm = new ImageBuilder(msgCompressionsRhythm, Color.WHITE, 88, Color.rgb(56, 121, 186), 10, false, 1.0f).getBitmap();
        ibPressure.DrawImageUV(bmpCompressionsRhythm, 26/(double)bmpWidth, 80/(double)bmpHeight,
                119/(double)bmpWidth, 130/(double)bmpHeight);
        bmpCompressionsRhythm.recycle();

        // START is drawn through a second builder started from bmpBase, while ibPressure is drawn
        // into again further down with the STOP label in the same rectangle.
        Bitmap bmpBase = ibPressure.getBitmap();
        ImageBuilder ibStartPressure = new ImageBuilder(bmpBase, true);
        Bitmap bmpStart = new ImageBuilder(getString(R.string.START), Color.rgb(146, 199, 236), 88, Color.rgb(56, 121, 186), 10, false, 1.0f).getBitmap();
        ibStartPressure.DrawImageUV(bmpStart, 26/(double)bmpWidth, 129/(double)bmpHeight,
                119/(double)bmpWidth, 165/(double)bmpHeight);
        bmpStart.recycle();

        Bitmap tmpCanvas = ibStartPressure.getBitmap();

        SparseArray<BitmapDrawable> drawablesList = new SparseArray<BitmapDrawable>();
        // Each frame gets the whole overlay at 0,0 with rates 1.0, and its source bitmap is
        // recycled once the composite exists.
        for (int i = 0, size = bitmapsList.size(); i < size; i++) {
            int id = bitmapsList.keyAt(i);
            Bitmap orgBitmap = bitmapsList.get(id);
            ImageBuilder ibTmp = new ImageBuilder(orgBitmap, true);
            ibTmp.DrawImageUV(tmpCanvas, 0/*X*/, 0/*Y*/,
                    1.0/*WRATE*/, 1.0/*HRATE*/);
            orgBitmap.recycle();
            drawablesList.put(id, new BitmapDrawable(res, ibTmp.getBitmap()));
        }

        // The overlay can be recycled only after the loop, because every frame is drawn from it.
        tmpCanvas.recycle();

        // The nine frames run start_1 to start_5 and back at 100 ms each, so one pass takes 900
        // ms; because it loops, start_1 ends one pass and starts the next, so it shows for 200 ms.
        final int INTERVAL = 100;
        animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_1), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_2), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_3), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_4), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_5), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_4), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_3), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_2), INTERVAL);
        animationDrawable.addFrame(drawablesList.get(R.drawable.start_1), INTERVAL);
        animationDrawable.setOneShot(false);

        // The stop image is built like the frames: a STOP label in red tones goes into the START
        // rectangle of ibPressure, and the result is drawn over the stop drawable.
        Bitmap bmpStop = BitmapFactory.decodeResource(res, R.drawable.stop);
        final Bitmap bmpDefaultTemp = new ImageBuilder("STOP", Color.rgb(255, 179, 179), 88, Color.rgb(134, 30, 19), 10, false, 1.0f).getBitmap();
        ibPressure.DrawImageUV(bmpDefaultTemp, 26/(double)bmpWidth, 129/(double)bmpHeight,
                119/(double)bmpWidth, 165/(double)bmpHeight);
        bmpDefaultTemp.recycle();
        Bitmap tmpCanvasStop = ibPressure.getBitmap();

        ImageBuilder ibTmpStop = new ImageBuilder(bmpStop, true);
        ibTmpStop.DrawImageUV(tmpCanvasStop, 0/*X*/, 0/*Y*/,
                1.0/*WRATE*/, 1.0/*HRATE*/);
        tmpCanvasStop.recycle();
        Bitmap bmpTmpStop = ibTmpStop.getBitmap();

        BitmapDrawable drawableStop = new BitmapDrawable(res, bmpTmpStop);

        // A state list uses the first entry that matches, and the empty state set matches any
        // state, so the selected entry must be added first.
        StateListDrawable drwashnew = new StateListDrawable();
        drwashnew.addState(new int[]{android.R.attr.state_selected}, drawableStop);
        drwashnew.addState(new int[]{}, animationDrawable);

        imageButton = (ImageButton) root.findViewById(R.id.btn_play_long);
        imageButton.setBackground(drwashnew);
        imageButton.setOnClickListener(this);

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // audioManager is set only here; stopSound uses it only after onPositive has saved a
        // volume.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onClick(View view) {
        // Turning on leaves the selected state alone and defers to the host, which leads to
        // onPositive; turning off deselects right away and stops the sound.
        if (view.getId() == R.id.btn_play_long) {
            boolean selected = !view.isSelected();
            if (selected) {
                callback.onConfirmSound();
            } else {
                view.setSelected(selected);
                stopSound();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume returns the button to its unselected, animated state; the sound was already
        // stopped by onPause.
        imageButton.setSelected(false);
        animationDrawable.unscheduleSelf(null);
        animationDrawable.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the sound here also gives back the saved volume whenever the fragment leaves
        // the foreground.
        animationDrawable.stop();
        stopSound();
    }

    /**
     * Example: music volume 7 of a maximum of 15 is saved, raised to 15, and set back to 7 by
     * stopSound. If opening or preparing the raw resource throws IOException, it is only logged,
     * and the button stays selected with the volume at maximum until stopSound runs.
     */
    public void onPositive() {
        imageButton.setSelected(true);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        try {
            Resources resources = getResources();
            AssetFileDescriptor afd = resources.openRawResourceFd(R.raw.affex_0001_cut);
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(true);
            // prepare() is synchronous, so start() can follow on the next line.
            player.prepare();
            player.start();
        } catch (IOException e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Safe to call repeatedly: the player is released and nulled, and the volume is restored only
     * while a saved value exists.
     */
    private void stopSound() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (currentVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            currentVolume = -1;
        }
    }

    /**
     * DrawPressureMsg divides the image size by these and then by the size again, so only the
     * reciprocal is left: LEFT1 2.1 gives about 0.476, TOP1 8.3 about 0.120, HEIGHT1 2.5 gives
     * 0.4, LEFT2 1.7 about 0.588, TOP2 1.38 about 0.725.
     */
    private static double LEFT1 = 2.1;
    private static double TOP1 = 8.3;
    private static double WIDTH1 = 1.0;
    private static double HEIGHT1 = 2.5;
    private static double LEFT2 = 1.7;
    private static double TOP2 = 1.38;
    private static double WIDTH2 = 1.0;
    private static double HEIGHT2 = 1.0;
    private static int PRESSURE_FONT_SIZE = 75;
    private static int PRESSURE_FONT_SIZE2 = 60;

    /**
     * Steps 8 and 9 share message Step4ImgMsg2 and differ only in image; step 10 uses anime_10
     * with Step4ImgMsg2c. The second message, Step4ImgMsg3, is the same for all of them.
     */
    public void DrawPressureMsg(View view, int select) {
        Context context = view.getContext().getApplicationContext();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();

        int imgrid = 0;
        int messageStrId = 0;
        switch (select) {
            case SELECT_STEP9:
                imgrid = R.drawable.anime_9;
                messageStrId = R.string.Step4ImgMsg2;
                break;

            case SELECT_STEP10:
                imgrid = R.drawable.anime_10;
                messageStrId = R.string.Step4ImgMsg2c;
                break;

            case SELECT_STEP8:
            default:
                imgrid = R.drawable.img4;
                messageStrId = R.string.Step4ImgMsg2;
                break;
        }

        ImageView imageView = (ImageView)view.findViewById(R.id.img_main);//ImageViewオブジェクトの取得

        // A bounds-only decode with inScaled off reads the resource's pixel size without
        // allocating a bitmap; the full decode below uses default options.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(view.getResources(), imgrid, options);
        int orgWidth = options.outWidth;
        int orgHeight = options.outHeight;

        Bitmap bmpOrg = BitmapFactory.decodeResource(view.getResources(), imgrid);

        ImageBuilder imgbuilder = new ImageBuilder(bmpOrg);

        String msgPressure = null;
        int lineFeed1;
        int lineFeed2;
        if ( Common.localeIsLatin(context) == false ) {
            lineFeed1 = LINE_FEED_NOT_LATIN1;
            lineFeed2 = LINE_FEED_NOT_LATIN2;
        }
        else {
            lineFeed1 = LINE_FEED_LATIN1;
            lineFeed2 = LINE_FEED_LATIN2;
        }
        msgPressure = context.getString(messageStrId);
        msgPressure = TextUtil.insertLineBreak(msgPressure, lineFeed1);
        {
            // The first message uses font size 75 and the second 60, both scaled by
            // dm.scaledDensity and in the app's medical text colour.
            Bitmap bmpPressureComp = new ImageBuilder(msgPressure, Util.getColorEx(context, R.color.primary_medical_img_text_color), PRESSURE_FONT_SIZE, 10, false, dm.scaledDensity).getBitmap();
            imgbuilder.DrawImageUV(bmpPressureComp, orgWidth/LEFT1/(double)orgWidth, orgHeight/TOP1/(double)orgHeight,
                    orgWidth/WIDTH1/(double)orgWidth, orgHeight/HEIGHT1/(double)orgHeight);
            bmpPressureComp.recycle();
        }

        msgPressure = context.getString(R.string.Step4ImgMsg3);
        msgPressure = TextUtil.insertLineBreak(msgPressure, lineFeed2);
        {
            Bitmap bmpPressure = new ImageBuilder(msgPressure, Util.getColorEx(context, R.color.primary_medical_img_text_color), PRESSURE_FONT_SIZE2, 10, false, dm.scaledDensity).getBitmap();
            imgbuilder.DrawImageUV(bmpPressure, orgWidth/LEFT2/(double)orgWidth, orgHeight/TOP2/(double)orgHeight,
                    orgWidth/WIDTH2/(double)orgWidth, orgHeight/HEIGHT2/(double)orgHeight);
            bmpPressure.recycle();
        }

        // The composited bitmap goes to img_main, and the undecorated original is recycled
        // afterwards.
        Bitmap bmp = imgbuilder.getBitmap();
        imageView.setImageBitmap(bmp);

        bmpOrg.recycle();
    }

}
