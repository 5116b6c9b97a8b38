/*
 * Turns a three-plane camera Image into an ARGB_8888 Bitmap with a RenderScript kernel, and the
 * requested degree picks which rotation kernel runs. process() calls configure() only when the
 * frame size or rotation changes, or when no output bitmap exists yet. configure() builds the
 * output bitmap, the launch range and the input allocations and binds them to the script, and
 * later frames reuse all of them. For each frame the plane bytes are copied into reusable arrays
 * and pushed into the allocations. The chosen converter then runs its kernel into the output
 * allocation, which is copied to the bitmap.
 */
package ai.velteren.hrv.scripts;

import ai.velteren.hrv.ScriptC_yuv2rotated_rgb;

import android.graphics.Bitmap;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.Type;

import java.nio.ByteBuffer;

/**
 * Converts YUV images to RGB on the GPU using RenderScript and returns the result as a Bitmap.
 * The script can rotate the output in its decoding process when requested.
 */
public class GpuYuvToRotatedRgb {

    private ScriptC_yuv2rotated_rgb script;

    private Allocation yAllocation;
    private Allocation uAllocation;
    private Allocation vAllocation;

    private Allocation outputAllocation;

    private final RenderScript renderScript;

    private byte[] yPlane;
    private byte[] uPlane;
    private byte[] vPlane;
    private Bitmap outputBitmap;
    private Script.LaunchOptions launchOptions;
    /**
     * The rotation, width and height last seen start at 0 and outputBitmap starts null, so the
     * first call to process() always configures.
     */
    private int rotation;
    private int lastWidth;
    private int lastHeight;
    /**
     * Picks the kernel launched for each frame, and is replaced only when process() reconfigures.
     */
    private RotationConverter converter;

    public GpuYuvToRotatedRgb(RenderScript renderScript) {
        this.renderScript = renderScript;
        script = new ScriptC_yuv2rotated_rgb(renderScript);
    }

    /**
     * uBuffer is passed in so the chroma arrays and allocations are sized from its remaining byte
     * count before process() reads from it.
     */
    private void configure(Image.Plane[] planes, int width, int height, ByteBuffer uBuffer, int rotationDegree) {

        rotation = rotationDegree;
        Image.Plane YPlane = planes[0];
        int yRowStride = YPlane.getRowStride();

        Image.Plane UPlane = planes[1];
        int uvRowStride = UPlane.getRowStride();
        int uvPixelStride = UPlane.getPixelStride();

        // The launch range covers the output bitmap, so with 90 or 270 a 640x480 frame gives a
        // 480x640 bitmap, with X over 0..480 and Y over 0..640.
        launchOptions = new Script.LaunchOptions();
        // If output is rotated 90 or 270 degrees switch width and height
        switch (rotationDegree) {
            case 90:
            case 270:
                outputBitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
                launchOptions.setX(0, height);
                launchOptions.setY(0, width);
                break;
            default:
                outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                launchOptions.setX(0, width);
                launchOptions.setY(0, height);
                break;
        }

        // The output allocation is shaped from outputBitmap, and process() copies into that same
        // bitmap, so callers get the same Bitmap object back on every frame until the next
        // reconfiguration.
        outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        Type.Builder yuvType = new Type.Builder(renderScript, Element.U8(renderScript));
        Type.Builder actualYuvType = new Type.Builder(renderScript, Element.U8(renderScript));

        // Sized yRowStride * height so the row padding is kept and the array matches the Y
        // allocation; get() reads at most the bytes the Y buffer holds.
        yPlane = new byte[yRowStride * height];
        // vPlane is also sized from the U buffer, and both chroma allocations share the
        // one-dimensional type built from uPlane.length.
        uPlane = new byte[uBuffer.remaining()];
        vPlane = new byte[uBuffer.remaining()];

        // The Y allocation is yRowStride wide, matching the kernel's stride-based indexing and
        // the stride-wide yPlane array.
        yuvType.setX(yRowStride).setY(height);
        yAllocation = Allocation.createTyped(renderScript, yuvType.create());

        actualYuvType.setX(uPlane.length);
        uAllocation = Allocation.createTyped(renderScript, actualYuvType.create());
        vAllocation = Allocation.createTyped(renderScript, actualYuvType.create());

        script.set_ypsIn(yAllocation);
        script.set_uIn(uAllocation);
        script.set_vIn(vAllocation);

        // The kernel gets the unrotated frame size and the chroma row and pixel strides, whatever
        // the output orientation.
        script.set_width(width);
        script.set_height(height);
        script.set_uvRowStride(uvRowStride);
        script.set_uvPixelStride(uvPixelStride);
    }

    /**
     * Returns null for a null image or when an IllegalStateException is thrown while reading or
     * converting. Otherwise it returns the shared outputBitmap, which the next call overwrites.
     */
    public Bitmap process(Image image, int frameWidth, int frameHeight, int rotationDegree) {
        if(image == null){
            return null;
        }
        Bitmap bitmap = null;
        try {
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer uBuffer = planes[1].getBuffer();
            // Reconfigures on any change of size or rotation; the first call always enters because
            // outputBitmap is still null.
            if (frameWidth != lastWidth || frameHeight != lastHeight || outputBitmap == null || rotation != rotationDegree) {
                configure(planes, frameWidth, frameHeight, uBuffer, rotationDegree);

                // 270 has its own kernel, the listed cases share the unrotated kernel, and every
                // other value uses the 90-degree kernel.
                switch (rotationDegree) {
                    case 270:
                        converter = new Rotate270Converter();
                        break;
                    case 0:
                    case 360:
                    case 180:
                        converter = new Rotate0Converter();
                        break;
                    default:
                        converter = new Rotate90Converter();
                }
            }

            lastWidth = frameWidth;
            lastHeight = frameHeight;

            ByteBuffer yBuffer = planes[0].getBuffer();

            ByteBuffer vBuffer = planes[2].getBuffer();

            // The min also caps the copy at yPlane.length, so a Y buffer longer than
            // yRowStride*height fills only the array.
            yBuffer.get(yPlane, 0, Math.min(yBuffer.remaining(), yPlane.length));
            uBuffer.get(uPlane);
            vBuffer.get(vPlane);

            // The image is closed as soon as its planes are in the arrays, which hands the buffers
            // back before the GPU work starts; nothing reads them after this point.
            image.close();

            yAllocation.copyFrom(yPlane);
            uAllocation.copyFrom(uPlane);
            vAllocation.copyFrom(vPlane);

            // Launches the selected kernel over the launchOptions range, writing into
            // outputAllocation.
            converter.convert();

            outputAllocation.copyTo(outputBitmap);
            bitmap = outputBitmap;

        } catch (IllegalStateException e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Each implementation launches one kernel entry point over the shared outputAllocation and
     * launchOptions; as inner classes they read those fields when convert() is called.
     */
    private interface RotationConverter {
        void convert();
    }

    private class Rotate0Converter implements RotationConverter {

        @Override
        public void convert() {
            script.forEach_doConvert_0(outputAllocation, launchOptions);
        }
    }

    private class Rotate270Converter implements RotationConverter {

        @Override
        public void convert() {
            script.forEach_doConvert_270(outputAllocation, launchOptions);
        }
    }

    private class Rotate90Converter implements RotationConverter {

        @Override
        public void convert() {
            script.forEach_doConvert_90(outputAllocation, launchOptions);
        }
    }
}
