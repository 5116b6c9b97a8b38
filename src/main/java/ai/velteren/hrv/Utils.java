/*
 * Static helpers for an Android health-monitoring layer. They copy an asset folder tree into
 * app-private storage, map a face rectangle from camera-frame coordinates onto screen coordinates,
 * and turn a camera orientation into an integer code. They also repack white-balance gains.
 * copyFromAssetManager recurses through asset subfolders and creates each target directory before
 * copying files into it. resolveOrientation yields the codes -1, 90, 180 and 0, of which rescale
 * treats -1 and 90 specially.
 */
package ai.velteren.hrv;

import ai.velteren.hrv.camera.api.CameraOrientation;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.camera2.params.RggbChannelVector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Prepends '/' only when missing, so "a" and "/a" both give "/a"; an empty string throws
     * because charAt(0) is read.
     */
    private static String addLeadingSlash(String path) {
        if (path.charAt(0) != '/') {
            path = "/" + path;
        }
        return path;
    }

    /**
     * Copies in 1024-byte chunks until read reports end of stream; FileOutputStream creates or
     * overwrites the target file.
     */
    private static void copyAsset(Context context, String sourcePath, String targetPath) throws IOException {
        InputStream inStream = context.getAssets().open(sourcePath);
        OutputStream outStream = new FileOutputStream(targetPath);
        byte buffer[] = new byte[1024];
        int read;
        while ((read = inStream.read(buffer)) > 0) {
            outStream.write(buffer, 0, read);
        }
        inStream.close();
        outStream.close();
    }

    /**
     * Returns at once if the path is already a directory and fails if a plain file occupies it;
     * the mkdirs result is not used, and the directory check afterwards decides success.
     */
    private static void ensureDirectory(File file) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                return;
            }
            throw new IOException("Can't create directory, a file is in the way");
        }
        file.mkdirs();
        if (!file.isDirectory()) {
            throw new IOException("Unable to create directory");
        }
    }

    /**
     * Appends '/' only when missing; an empty string throws because the last character is read.
     */
    private static String addTrailingSlash(String path) {
        if (path.charAt(path.length() - 1) != '/') {
            path += "/";
        }
        return path;
    }

    /**
     * AssetManager.list returns an empty array for a plain file, so an entry with an empty listing
     * is copied as a file and any other entry recurses with source and destination both extended
     * by its name. Example: "models" holding "a.bin" and folder "sub" copies a.bin into files/dest
     * and then recurses with "models/sub" and "dest/sub". Returns the absolute target directory.
     */
    public static String copyFromAssetManager(Context applicationContext, String sourcePath, String destinationPath) throws IOException {
        // getFilesDir has no trailing separator, so addLeadingSlash supplies it.
        final String internalPath = applicationContext.getFilesDir() + addLeadingSlash(destinationPath);
        ensureDirectory(new File(internalPath));
        final AssetManager assetManager = applicationContext.getAssets();
        String[] source;
        source = assetManager.list(sourcePath);
        if (source == null) {
            throw new IOException("Unable to read files from asset manager");
        }
        for (String sourceFile : source) {
            final String sourceFullPath = addTrailingSlash(sourcePath) + sourceFile;
            final String[] sourceIsDir = assetManager.list(sourceFullPath);
            if (sourceIsDir == null) {
                throw new IOException("Unable to read single file from asset manager");
            }
            if (sourceIsDir.length == 0) {
                copyAsset(applicationContext, sourceFullPath, addTrailingSlash(internalPath) + sourceFile);
            } else {
                copyFromAssetManager(applicationContext, sourceFullPath, addTrailingSlash(destinationPath) + sourceFile);
            }
        }
        return internalPath;
    }

    /**
     * Unless orientation is -1, first mirrors about the bitmap centre: horizontally (scaleX -1,
     * scaleY 1) for most codes, vertically for 90. It then scales from bitmap size to screen size.
     * Example: bitmap 640x480, screen 1280x960, code 0, rect (100,50,200,150): mirroring x about
     * 320 gives (440,50,540,150), and scaling by 2 gives (880,100,1080,300).
     */
    public static RectF rescale(final int screenWidth, final int screenHeight,
                                final Bitmap originalBitmap, final int[] nativeRectLTWH,
                                final int screenOrientation) {
        final int sign = screenOrientation == 90 ? -1 : 1;
        final RectF faceRect = toRectF(nativeRectLTWH);

        final float scaleX = -1f * sign;
        final float scaleY = 1f * sign;

        final int dstWidth = originalBitmap.getWidth();
        final int dstHeight = originalBitmap.getHeight();

        final Matrix frameToScreen = new Matrix();
        // Code -1 comes from LEFT_RIGHT, whose frame is already flipped, so the mirror is skipped.
        if (screenOrientation != -1) {
            frameToScreen.postScale(scaleX, scaleY, dstWidth / 2, dstHeight / 2);
        }

        // postScale composes after the mirror, so mirroring happens in bitmap coordinates before
        // resizing.
        frameToScreen.postScale((float) screenWidth / dstWidth, (float) screenHeight / dstHeight);
        frameToScreen.mapRect(faceRect);

        return faceRect;
    }

    /**
     * Any constant not listed maps to 0; a null argument throws, as a switch on a null enum does.
     */
    public static int resolveOrientation(final CameraOrientation cameraOrientation) {
        switch (cameraOrientation) {
            case LEFT_RIGHT:
                return -1;//image is flipped
            case BOTTOM_TOP:
                return 90;
            case RIGHT_LEFT:
                return 180;
            default:
                return 0;
        }
    }

    /**
     * Copies elements 0 to 3 into RectF's left, top, right and bottom in that order; null gives
     * null, and fewer than four elements throws.
     */
    public static RectF toRectF(final int[] nativeRectLTWH) {
        if (nativeRectLTWH == null) {
            return null;
        }

        return new RectF(nativeRectLTWH[0], nativeRectLTWH[1],
                nativeRectLTWH[2], nativeRectLTWH[3]);
    }

    /**
     * Converts the rggb channel vector to a blue, green, red float array
     *
     * @param vector the {@link RggbChannelVector}
     * @return the 3 element float array (blue, even green, red), or null if vector is null
     */
    public static float[] whiteBalanceValues(final RggbChannelVector vector) {
        if (vector != null) {
            return new float[]{vector.getBlue(), vector.getGreenEven(), vector.getRed()};
        }
        return null;
    }
}
