/*
 * Turns a YUV camera Image into an RGB bitmap rotated by the given angle, passing the frame, size
 * and angle straight to GpuYuvToRotatedRgb.
 */
package ai.velteren.hrv.imagemanipulation;

import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;
import ai.velteren.hrv.scripts.GpuYuvToRotatedRgb;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.renderscript.RenderScript;

/**
 * Converts camera frames on the GPU with RenderScript. The RenderScript context and script are
 * made with the first frame, so a manipulator that never gets a frame never loads them.
 */
public class GpuImageManipulator implements ImageManipulator {

    private final Context context;
    /**
     * Null until the first frame, then reused for every frame after it.
     */
    private GpuYuvToRotatedRgb converter;

    public GpuImageManipulator(Context context) {
        this.context = context;
    }

    /**
     * Returns the converter's shared bitmap, overwritten by the next frame, or null when the
     * frame could not be read.
     */
    @Override
    public Bitmap yuvToRotatedRgb(Image image, int width, int height, int rotationAngle) {
        if (converter == null) {
            // Built on the calling thread during the first frame, so that first call also pays for
            // creating the RenderScript context and the script.
            converter = new GpuYuvToRotatedRgb(RenderScript.create(context));
        }
        return converter.process(image, width, height, rotationAngle);
    }
}
