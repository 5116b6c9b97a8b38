/*
 * Supplies callers with an ImageManipulator, always backed by a new GpuImageManipulator bound to
 * the given Context.
 */
package ai.velteren.hrv.imagemanipulation;

import ai.velteren.hrv.imagemanipulation.api.ImageManipulator;

import android.content.Context;

public class ImageManipulatorFactory {
    public static ImageManipulator createGpuImageManipulator(Context context) {
        return new GpuImageManipulator(context);
    }
}
