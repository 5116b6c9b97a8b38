/*
 * Each processing entry point builds an ML Kit InputImage and goes through requestDetectInImage,
 * which starts the subclass's detection task and attaches onSuccess and onFailure. stop only sets
 * a flag that later frames check, so tasks already started still finish and still call back.
 */
package net.elrivex.mysos.vision;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/**
 * Base for vision processors: turns each kind of frame into an InputImage, runs the subclass's
 * detector on it and hands the result to onSuccess or onFailure. After stop no more frames are
 * processed.
 *
 * @param <T> the detector's result type
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {

  private boolean isShutdown;

  /**
   * The context is not kept.
   */
  protected VisionProcessorBase(Context context) {
  }

  @Override
  public void processBitmap(Bitmap bitmap) {
    // Rotation 0 treats the bitmap as already upright; the returned task is not used.
    requestDetectInImage(InputImage.fromBitmap(bitmap, 0));
  }

  @Override
  public void processByteBuffer(
      ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
    // The frame bytes are read as NV21 with the size and rotation from frameMetadata; the overlay
    // is not used.
    requestDetectInImage(
        InputImage.fromByteBuffer(
            data,
            frameMetadata.getWidth(),
            frameMetadata.getHeight(),
            frameMetadata.getRotation(),
            InputImage.IMAGE_FORMAT_NV21));
  }

  @Override
  public void processImageProxy(ImageProxy image, GraphicOverlay graphicOverlay) {
    // A frame arriving after stop is still closed, since every ImageProxy handed in is closed
    // either here or by its task.
    if (isShutdown) {
      image.close();
      return;
    }
    // The frame is closed once detection has finished, so the camera can deliver the next one.
    Task<T> task =
        requestDetectInImage(
            InputImage.fromMediaImage(image.getImage(), image.getImageInfo().getRotationDegrees()));
    if (task == null) {
      image.close();
    } else {
      task.addOnCompleteListener(results -> image.close());
    }
  }

  /** Returns null when the processor is stopped and the image was not processed. */
  private Task<T> requestDetectInImage(InputImage image) {
    if (isShutdown) {
      return null;
    }
    return detectInImage(image)
        .addOnSuccessListener(results -> onSuccess(results))
        .addOnFailureListener(e -> onFailure(e));
  }

  @Override
  public void stop() {
    isShutdown = true;
  }

  protected abstract Task<T> detectInImage(InputImage image);

  protected abstract void onSuccess(@NonNull T results);

  protected abstract void onFailure(@NonNull Exception e);
}
