/*
 * Coroutine body that applies a zoom step to a PictureAnimationState. It reads the current scale
 * and X/Y offsets, packs the offsets into one long, and derives a target offset from them, the
 * current and zoomed scale, and the two durations. It passes the scope to nn.b0_2.x with a
 * ScaledFloatContinuation for the zoom, then with an AnimateToOffset for each axis, recomputing
 * that axis limit from packedOffset and the scale just before each call. Finally it reports both
 * durations to the TimedCallback held in the state's pool and clears running for any zoom other
 * than 1.
 */
package app.picture;

import app.functions2.Function2;
import app.ui.ScaledFloatContinuation;
import callbacks.TimedCallback;
import com.google.android.gms.internal.measurement.b4_2;
import continuations.Continuation;
import coroutines.CoroutineScope;
import kotlin.Unit;
import suspending.SuspendLambda;

public final class ProgressAnimationCoroutine extends SuspendLambda implements Function2 {
   public Object scope;
   public final PictureAnimationState animationState;
   public final float scale;
   public final long durationMillis;
   public final long intervalMillis;
   public final long totalDurationMillis;

   public ProgressAnimationCoroutine(PictureAnimationState animationState, float scale, long durationMillis, long intervalMillis,
                                     long totalDurationMillis, Continuation continuation) {
      super(2, continuation);
      this.animationState = animationState;
      this.scale = scale;
      this.durationMillis = durationMillis;
      this.intervalMillis = intervalMillis;
      this.totalDurationMillis = totalDurationMillis;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh instance from create carries the scope, and its body then runs once with Unit as
      // the result.
      ProgressAnimationCoroutine coroutine = (ProgressAnimationCoroutine) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      long intervalMillis = this.intervalMillis;
      long totalDurationMillis = this.totalDurationMillis;
      ProgressAnimationCoroutine coroutine = new ProgressAnimationCoroutine(this.animationState, this.scale,
                                                                            this.durationMillis, intervalMillis,
                                                                            totalDurationMillis, continuation);
      // scope is set only here, so invokeSuspend must run on an instance made by create.
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      b4_2.b(result);
      PictureAnimationState state = this.animationState;
      q1.c_2 scaleAnimatable = state.scale;
      float currentScale = ((Number) scaleAnimatable.e()).floatValue();
      float baseScale = ((Number) scaleAnimatable.e()).floatValue();
      float zoom = this.scale;
      q1.c_2 offsetXAnimatable = state.offsetX;
      float offsetX = ((Number) offsetXAnimatable.e()).floatValue();
      q1.c_2 offsetYAnimatable = state.offsetY;
      float offsetY = ((Number) offsetYAnimatable.e()).floatValue();
      // X を上位 32 ビット、Y を下位 32 ビットに詰める
      long packedX = Float.floatToRawIntBits(offsetX);
      // The mask stops a negative Y from filling the upper half: widening its int bits to long
      // copies the sign bit into bits 32 to 63, which would overwrite X.
      long offset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | packedX << 32;
      long durationMillis = this.durationMillis;
      // currentScale and baseScale are read from the same animatable one after the other, so they
      // hold the same value here; the zoomed scale is baseScale times zoom.
      long targetOffset = v3.b_2.e(v3.b_2.f(offset, v3.b_2.b(currentScale, durationMillis)),
            v3.b_2.f(v3.b_2.b(baseScale * zoom, durationMillis), v3.b_2.b(currentScale, this.intervalMillis)));
      nn.b0_2.x(scope, null, null, new ScaledFloatContinuation(state, zoom, null, 1), 3);
      // 拡大率に応じたオフセットの上限
      float maxOffsetX = Math.max(Float.intBitsToFloat((int) (state.packedOffset >> 32))
            - Float.intBitsToFloat((int) (state.packedOffset >> 32)) / ((Number) scaleAnimatable.e()).floatValue(), 0.0F);
      // The limit is width - width / scale, floored at 0. Width is the float in the upper half of
      // packedOffset, and scale is read after the zoom call above. Example: 100 at scale 2 gives
      // 50, while at scale 0.5 it gives -100 and so 0.
      offsetXAnimatable.h(new Float(0.0F), new Float(maxOffsetX));
      nn.b0_2.x(scope, null, null, new AnimateToOffset(state, targetOffset, null, 0), 3);
      float maxOffsetY = Math.max(Float.intBitsToFloat((int) (state.packedOffset & 0xffffffffL))
            - Float.intBitsToFloat((int) (state.packedOffset & 0xffffffffL)) / ((Number) scaleAnimatable.e()).floatValue(), 0.0F);
      // Same rule for Y, using the lower half of packedOffset.
      offsetYAnimatable.h(new Float(0.0F), new Float(maxOffsetY));
      nn.b0_2.x(scope, null, null, new AnimateToOffset(state, targetOffset, null, 1), 3);
      ((TimedCallback) state.pool.target).accept(this.totalDurationMillis, durationMillis);
      // A zoom of exactly 1 leaves running as it was.
      if (zoom != 1.0F) {
         state.running = false;
      }
      return Unit.INSTANCE;
   }
}
