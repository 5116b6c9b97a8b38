/*
 * Loads the picture once in onCreate, scaled by BitmapUtil with twice IMAGE_MAX_SIZE_500 as the
 * size limit, and keeps it in the bitmap field. crop() works on that field when the decide button
 * is pressed. A source that is missing or cannot be decoded ends the screen with RESULT_CANCELED
 * before anything is shown, so crop() always has a bitmap. The image view only displays the
 * picture; the cut is worked out from the bitmap's own size.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.LogEx;

/**
 * 画像切り抜き画面。
 * Shows the image given as "source.uri" and, on the decide button, writes the cut-out as a PNG
 * and returns its file Uri as "crop.image.uri" with RESULT_OK. With the crop mode extra
 * CropMode.FREE the whole picture is kept; without it (profile pictures) the centred square is
 * cut out. The file is named by the "image_file_name" extra, or "crop_image.png".
 */
public class CropImageActivity extends BaseFragmentActivity {

    private static final String TAG = CropImageActivity.class.getSimpleName();
    private static final String DEFAULT_FILE_NAME = "crop_image.png";

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        ((TextView) findViewById(R.id.title)).setText(R.string.ImageCrop);
        findViewById(R.id.img_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView decide = findViewById(R.id.rightTextView);
        decide.setText(R.string.OK);
        decide.setOnClickListener(v -> crop());

        Uri source = getIntent().getParcelableExtra("source.uri");
        if (source != null) {
            bitmap = BitmapUtil.resizeBitmap(this, source, BitmapUtil.IMAGE_MAX_SIZE_500 * 2);
        }
        // Covers both a missing extra and a resize that returned null.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            // finish() does not end onCreate, so the return keeps the view setup from running with
            // a null bitmap.
            return;
        }
        ((ImageView) findViewById(R.id.cropImageView)).setImageBitmap(bitmap);
    }

    private void crop() {
        Bitmap cropped = bitmap;
        // Any mode other than FREE, including no extra at all, takes the square path.
        if (!CropImageView.CropMode.FREE.equals(getIntent().getSerializableExtra(Constants.Intent.IMAGE_CROP_MODE))) {
            // The side is the shorter edge, cut from the centre. For a 1000x600 bitmap, side is
            // 600 and the offsets are (1000-600)/2 = 200 and 0, giving x 200..800 and y 0..600.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        }
        String fileName = getIntent().getStringExtra(Constants.Intent.IMAGE_FILE_NAME);
        // Written to app-private storage, so a file of the same name is overwritten on every crop.
        File file = new File(getFilesDir(), fileName != null ? fileName : DEFAULT_FILE_NAME);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged at debug level and reported to the caller as
            // RESULT_CANCELED.
            LogEx.d(TAG, Log.getStackTraceString(e));
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("crop.image.uri", Uri.fromFile(file));
        setResult(RESULT_OK, result);
        finish();
    }
}
