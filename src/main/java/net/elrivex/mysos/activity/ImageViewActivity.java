/*
 * Shows a single image in a zoomable view, taken either from a file path or from a byte array
 * passed in the launching intent. onStart reads the intent each time the activity becomes visible.
 * For files it decodes the image at a reduced size when it is very large or the heap is small, and
 * applies the EXIF rotation. onRestart recycles the previously decoded file bitmap so that onStart
 * can decode it again, while onStop releases the zoom helper and bitmap only when the activity is
 * finishing. The plus and minus buttons step the zoom scale by a fixed amount, clamped to the zoom
 * limits.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.BitmapUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * MySOSアプリ 画像表示用画面アクティビティクラス
 */
public class ImageViewActivity extends Activity implements View.OnClickListener {
    public static final String KEY_IMAGE_NAME = "KEY_IMAGE_NAME";
    public static final String KEY_IMAGE_DATA = "KEY_IMAGE_DATA";
    public static final String KEY_TITLE = "KEY_TITLE";
    /**
     * Added to or subtracted from the current scale on each button press, so a scale of 1.0
     * becomes 1.3 after one press of plus.
     */
    static final float ZOOM_STEP = 0.3f;
    /**
     * If either decoded dimension exceeds this many pixels, the decode halves both sides, so a
     * 5000x3000 file is loaded at 2500x1500.
     */
    static final int MAX_BMP_SIZE = 4095;

    ImageView mImageView = null;
    private PhotoViewAttacher mAttacher;

    /**
     * Holds the drawable currently set on the view for either source, while bmp is only ever
     * assigned by the file path.
     */
    BitmapDrawable newBmpd = null;
    Bitmap bmp = null;

    Button plusBtn = null;
    Button minusBtn = null;

    /**
     * Heap limit of 100 MiB (104,857,600 bytes); below it, the sample rate is computed from the
     * image size instead.
     */
    long SMALL_MEMORY_SIZE = 100 * 1024 * 1024;
    /**
     * Each full 1024 pixels of the longer side adds one to that sample rate.
     */
    int REDUCE_RATE_COMPUTE = 1024;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        mImageView = (ImageView) findViewById(R.id.iv_photo);

        // The attacher adds pinch zoom to the image view and is what the plus and minus buttons
        // drive.
        mAttacher = new PhotoViewAttacher(mImageView);

        findViewById(R.id.img_back).setOnClickListener(this);
        plusBtn = (Button)findViewById(R.id.plus_btn);
        plusBtn.setOnClickListener(this);
        minusBtn = (Button)findViewById(R.id.minus_btn);
        minusBtn.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The file name extra wins when both extras are present; with neither, nothing is drawn.
        if (intent.hasExtra(KEY_IMAGE_NAME)) {
            createImageDrawable_Uri(intent);
        } else if (intent.hasExtra(KEY_IMAGE_DATA)) {
            createImageDrawable_Byte(intent);
        }
    }

    /**
     * Itnetntから画像データデータ(Byte配列) を回収して、表示の Drawableを作成する。
     *
     * @param aIntent
     */
    private void createImageDrawable_Byte(Intent aIntent) {
        BitmapDrawable drawable;
        byte image[] = aIntent.getByteArrayExtra(KEY_IMAGE_DATA);
        // A null or empty array returns early and leaves the view as it was.
        if (!(image != null && image.length > 0)) {
            return;
        }
        // The decoded bitmap is not stored in bmp, so onRestart and onStop do not recycle it.
        drawable = new BitmapDrawable(getResources(), BitmapUtil.getImage(image));
        newBmpd = drawable;
        mImageView.setImageDrawable(newBmpd);

    }

    /**
     * Itnetntから画像データのURIを回収して、表示の Drawableを作成する。
     *
     * @param aIntent
     */
    private void createImageDrawable_Uri(Intent aIntent) {

        // KEY_TITLE carries a string resource id, which is passed straight to setText(int).
        BitmapFactory.Options options;
        // 画像ファイル名
        String imageName = aIntent.getStringExtra(KEY_IMAGE_NAME);
        // タイトル
        int title = aIntent.getIntExtra(KEY_TITLE, 0);
        ((TextView) findViewById(R.id.title)).setText(title);

        options = new BitmapFactory.Options();

        // The first pass fills only outWidth and outHeight, without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageName, options);
        int nw = options.outWidth;
        int nh = options.outHeight;


        // よりサイズが大きいデータは読み込み時に減らしてしまう
        if (nw > MAX_BMP_SIZE || nh > MAX_BMP_SIZE) {
            options.inSampleSize = 2;
        }

        // 利用可能メモリが小さいときは、大きな画像の読み込み時に縮小してしまう。
        long maxm = Runtime.getRuntime().maxMemory();
        // On a small heap this replaces the earlier setting. For example, 5000x3000 gives r1=4 and
        // r2=2, so the sample rate is 4, and BitmapFactory rounds non-power-of-two values down.
        // Any side over 4095 yields at least 4 here, so this never undoes the halving.
        if (maxm < SMALL_MEMORY_SIZE) {
            int r1 = nw / REDUCE_RATE_COMPUTE;
            int r2 = nh / REDUCE_RATE_COMPUTE;
            int r = (r1 > r2 ? r1 : r2);
            // Images under 1024 pixels on both sides give r=0, which is raised to 1, meaning no
            // reduction.
            options.inSampleSize = r >= 1 ? r : 1;
        }
        // The second pass must decode real pixels using the sample rate chosen above.
        options.inJustDecodeBounds = false;

        // RGB_565 stores 2 bytes per pixel instead of 4, halving memory at the cost of the alpha
        // channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // 読み込むイメージの回転角度をEXIFを起動して取得する
        int degrees = getExifRotate(imageName);
        if (0 != degrees) {
            // 回転角度が存在する場合は読み込みと回転は同時にできずbitmapで読み込み、行列で画像を回転する
            Bitmap bm = BitmapFactory.decodeFile(imageName, options);
            Matrix mtx = new Matrix();
            mtx.postRotate(degrees);
            // Rotating by 90 or 270 degrees swaps width and height in the new bitmap.
            Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                    bm.getHeight(), mtx, false);

            // 元のビットマップを廃棄
            bm.recycle();
            // GCを要求してメモリをクリアする
            System.gc();
            bmp = newBm;

        } else {
            // 画像が垂直角の場合に回転の変換を経なくてもよく、直接的にすばやくロードできます
            bmp = BitmapFactory.decodeFile(imageName, options);
        }

        BitmapDrawable _bd = new BitmapDrawable(getResources(), bmp);
        newBmpd = _bd;
        mImageView.setImageDrawable(newBmpd);
        return;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the drawable before recycling keeps the view from drawing a recycled bitmap;
        // onStart then decodes the image again.
        if (bmp != null && !bmp.isRecycled()) {
            mImageView.setImageDrawable(null);
            newBmpd = null;
            bmp.recycle();
            bmp = null;
        }

    }

    //写真角度取得
    protected int getExifRotate(String imgPath) {
        // Maps the EXIF orientation to clockwise degrees. An unreadable file, and every
        // orientation other than the three rotations (flips, undefined), yield 0.
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            return degree;
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                default:
                    degree = 0;
                    break;
            }
        }
        return degree;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A plain stop keeps the bitmap; it is freed here only when the activity is finishing.
        if (this.isFinishing()) {
            mAttacher.cleanup();
            // Nulling the attacher makes the onClick null check skip zooming after cleanup.
            mAttacher=null;
            mImageView.setImageDrawable(null);
            mImageView.setBackground(null);
            mImageView = null;
            newBmpd = null;
            if (bmp != null) {
                bmp.recycle();
                bmp = null;
            }
            System.gc();
            System.gc();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.plus_btn) {// +
            // When zooming is unavailable, the buttons do nothing.
            if (mAttacher != null && mAttacher.canZoom()) {
                float scale = (mAttacher.getScale() + ZOOM_STEP);
                // Clamping keeps the scale at the maximum: with a maximum of 3.0, a scale of 2.9
                // becomes 3.0 rather than 3.2.
                if (scale >= mAttacher.getMaximumScale()) {
                    scale = mAttacher.getMaximumScale();
                }
                mAttacher.setScale(scale);
            }
        } else if (id == R.id.minus_btn) {// -
            if (mAttacher != null && mAttacher.canZoom()) {
                float scale = (mAttacher.getScale() - ZOOM_STEP);
                // The same clamp at the lower end: with a minimum of 1.0, a scale of 1.1 becomes
                // 1.0 rather than 0.8.
                if (scale <= mAttacher.getMinimumScale()) {
                    scale = mAttacher.getMinimumScale();
                }
                mAttacher.setScale(scale);
            }
        }
    }
}
