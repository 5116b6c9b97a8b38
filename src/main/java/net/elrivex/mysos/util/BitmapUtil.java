/*
 * Loads, scales, rotates and encodes Android bitmaps. A bitmap from a content URI is decoded in
 * two passes, a bounds-only pass that picks a power-of-two sample size and a real decode, then
 * turned upright from its EXIF orientation via getOrientation and rotateImage. Other helpers scale
 * to a box, turn bitmaps and URIs into byte arrays, gzip a JPEG encoding and unzip it again, and
 * draw any Drawable into a bitmap. Several methods log failures through LogEx and return null
 * instead of throwing.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Default target edge in pixels for resizeBitmap(Context, Uri); 500 is the larger alternative.
     */
    public static final int IMAGE_MAX_SIZE_DEFAULT = 150;
    public static final int IMAGE_MAX_SIZE_500 = 500;

    /**
     * Same as the three-argument form with a target of 150.
     */
    public static Bitmap resizeBitmap(final Context context, final Uri uri) {
        return resizeBitmap(context, uri, IMAGE_MAX_SIZE_DEFAULT);
    }

    /**
     * When it downsamples, both edges stay at or above size, since the sample is the largest power
     * of two not above the smaller width or height ratio. The stream is opened twice because the
     * bounds pass consumes it.
     */
    public static Bitmap resizeBitmap(final Context context, final Uri uri, int size) {
        Bitmap bitmap = null;

        try {
            InputStream input = context.getContentResolver().openInputStream(uri);

            BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
            onlyBoundsOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, onlyBoundsOptions);

            LogEx.d(TAG, "Original Image Size: " + onlyBoundsOptions.outWidth + " x " + onlyBoundsOptions.outHeight);
            input.close();

            input = context.getContentResolver().openInputStream(uri);

            // E.g. 4000x3000 with size 150 gives ratios 26.7 and 20, so loopWH is 20 and the loop
            // keeps 2, 4, 8, 16, stopping at 32; decoding at 1/16 yields about 250x187.
            float wRatio = (float) onlyBoundsOptions.outWidth / size;
            float hRatio = (float) onlyBoundsOptions.outHeight / size;

            // Unless both ratios exceed 2 the image is decoded at full size, e.g. 250x250 for size
            // 150 (ratio 1.67) or 1000x200 (height ratio 1.33).
            if (wRatio > 2 && hRatio > 2) {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                int loopWH = (wRatio > hRatio) ? (int) Math.floor(hRatio) : (int) Math.floor(wRatio);
                int inSampleSize = 2;
                while (true) {
                    if (inSampleSize > loopWH) {
                        break;
                    }
                    bitmapOptions.inSampleSize = inSampleSize;
                    inSampleSize = inSampleSize * 2;
                }
                bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
                LogEx.d(TAG, "Sample Size: 1/" + bitmapOptions.inSampleSize);
            } else {
                bitmap = BitmapFactory.decodeStream(input);
            }

            input.close();

            // 画像の回転角度を取得
            bitmap = BitmapUtil.rotateImageIfRequired(context, bitmap, uri);

        } catch (Exception err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
        }

        return bitmap;
    }

    /**
     * Scales to fit the box, keeping the bitmap's aspect: a box wider than the bitmap keeps
     * maxHeight, e.g. 400x300 into 200x100 gives 133x100, and otherwise maxWidth. Non-positive
     * limits return the input unchanged.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // Other branch: 400x100 into 200x200 has ratioMax 1 below 4, so width stays 200 and
            // height becomes 200/4 = 50.
            if (ratioMax > ratioBitmap) {
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
        }
        return bitmap;
    }

    /**
     * Reads the EXIF orientation tag from a freshly opened stream; below the O_MR1 platform level,
     * or when the stream cannot be read, it returns ORIENTATION_UNDEFINED. The stream is closed in
     * every case where it was opened.
     */
    public static int getOrientation(Context context, Uri uri) throws IOException {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        InputStream input = null;
        try {
            input = context.getContentResolver().openInputStream(uri);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                ExifInterface ei = new ExifInterface(input);
                orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            }
        } catch (IOException e) {
            e.getStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        }
        return orientation;
    }

    public static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri uri) throws IOException {
        int orientation = getOrientation(context, uri);

        // Only the three pure rotations are corrected; mirrored orientations and undefined values
        // return img untouched.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Builds a rotated copy and recycles the source, so the caller must use only the returned
     * bitmap.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Treats the URI path as a file path, so it works only for URIs naming a local file; a missing
     * file, a URI without a path or a decode error gives null.
     */
    public static Bitmap getImage(final Uri uri) {
        try {
            File file = new File(uri.getPath());
            try {
                if (file.exists()) {
                    return BitmapFactory.decodeStream(new FileInputStream(file));
                }
            } catch (Exception err) {
                LogEx.d(TAG, Log.getStackTraceString(err));
            }
        } catch (Exception err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
        }
        return null;
    }

    /**
     * Decodes the whole array, e.g. the output of developGZIP back into the JPEG written by
     * compressionGZIP.
     */
    public static Bitmap getImage(final byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Bitmap getImage(Resources resources, int resourceId) {
        return BitmapFactory.decodeResource(resources, resourceId);
    }

    /**
     * Encodes as JPEG at quality 100, so any transparency is lost; null on failure.
     */
    public static byte[] getBytes(final Bitmap bitmap) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            return bos.toByteArray();
        } catch (Exception err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
            return null;
        }
    }

    /**
     * Copies the URI's whole content in 4096-byte chunks until read returns -1; any failure gives
     * null.
     */
    public static byte[] getBytes(Context context, final Uri uri) {
        try {
            InputStream in = null;

            in = context.getContentResolver().openInputStream(uri);

            BufferedInputStream bis = new BufferedInputStream(in);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();

            final int bufferSize = 4096;
            byte[] data = new byte[bufferSize];

            for (; ; ) {
                int restByteSize = bis.read(data, 0, data.length);
                if (restByteSize == -1) {
                    break;
                }
                buf.write(data, 0, restByteSize);
            }
            return buf.toByteArray();
        } catch (Exception err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
            return null;
        }
    }

    public static void releaseResources(ImageView partsImageView) {
        if (partsImageView == null) {
            return;
        }
        Drawable oldDrawable = partsImageView.getDrawable();
        if (oldDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable) oldDrawable).getBitmap();
        }
    }

    /**
     * 画像をgzip圧縮して返す
     *
     * @param bitmap ビットマップ画像
     * @return gzip圧縮オブジェクト
     */
    public static byte[] compressionGZIP(final Bitmap bitmap) {
        // JPEG at quality 50 is written straight into the gzip stream; closing it in finally
        // writes the gzip trailer, so the array is complete only after close. Closing a
        // ByteArrayOutputStream has no effect, so toByteArray still works afterwards.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzipOutputStream = null;
            try {
                gzipOutputStream = new GZIPOutputStream(baos);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, gzipOutputStream);
                gzipOutputStream.flush();
            } finally {
                gzipOutputStream.close();
                baos.close();
            }
        } catch (IOException err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
            // A null stream marks the failure so the method returns null.
            baos = null;
        }
        if (baos != null) {
            return baos.toByteArray();
        } else {
            return null;
        }
    }


    /**
     * gzip圧縮されたオブジェクトを解凍して返す
     *
     * @param gzip gzip圧縮された画像オブジェクト
     * @return 解凍されたオブジェクト
     */
    public static byte[] developGZIP(final byte[] gzip) {
        // Inflates byte by byte into memory; malformed or truncated gzip data throws, which is
        // logged and gives null.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
                int num;
                while ((num = in.read()) != -1) {
                    baos.write(num);
                }
            }
            return baos.toByteArray();
        } catch (Exception err) {
            LogEx.d(TAG, Log.getStackTraceString(err));
            return null;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap rather than a copy, so recycling the result also
     * affects the drawable.
     */
    public static Bitmap drawableToBitmap (Drawable drawable) {

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Non-positive intrinsic sizes, e.g. -1 from a drawable with no size of its own, become 1,
        // so such a drawable is drawn into a 1x1 bitmap.
        if (intrinsicWidth <= 0) {
            intrinsicWidth = 1;
        }
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicHeight <= 0)   {
            intrinsicHeight = 1;
        }

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds as a side effect.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
