/*
 * Mutable zoom and pan state for a picture, read and updated by ProgressAnimationCoroutine.
 */
package app.picture;

import app.delegate.TaggedDelegate;

/**
 * 写真の拡大・移動の状態
 */
public final class PictureAnimationState {

   /**
    * 拡大率
    */
   public final q1.c_2 scale;

   /**
    * X軸オフセット
    */
   public final q1.c_2 offsetX;

   /**
    * Y軸オフセット
    */
   public final q1.c_2 offsetY;
   /**
    * Holds two floats, one in the upper 32 bits and one in the lower 32 bits, from which
    * ProgressAnimationCoroutine derives the X and Y offset limits; the initial 0 makes both limits
    * 0.
    */
   public long packedOffset;
   public final TaggedDelegate pool;
   public boolean running;
   public final q1.u_2 fadeState;

   public PictureAnimationState() {
      q1.c_2 scaleAnimatable = q1.d_2.a(1.0F);
      scaleAnimatable.h(1.0F, 5.0F);
      this.scale = scaleAnimatable;
      this.offsetX = q1.d_2.a(0.0F);
      this.offsetY = q1.d_2.a(0.0F);
      this.packedOffset = 0L;
      this.pool = new TaggedDelegate(5);
      // ProgressAnimationCoroutine clears this after any zoom other than 1.
      this.running = true;
      this.fadeState = q1.d_2.n();
   }

   /**
    * 拡大率
    */
   public final float getScale() {
      return ((Number) this.scale.e()).floatValue();
   }
}
