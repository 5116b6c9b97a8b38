/*
 * Applies a new scale and keeps the pan offsets consistent with it: above 1, the offsets get the
 * packed delta and are clamped to what the enlarged content can show; otherwise both offsets are
 * animated back to 0.
 */
package app.ui.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OffsetAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val bound: Float,
    private val animatableX: Animatable<Float, AnimationVector1D>,
    private val offsetV: Long,
    private val animatableY: Animatable<Float, AnimationVector1D>,
    private val container: MutableState<IntSize>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        animatable.snapTo(bound)
        if (bound > 1f) {
            val boxW = container.value.width.toFloat()
            val boxH = container.value.height.toFloat()
            // Scaling enlarges the content by (bound - 1) of its size, split equally between the
            // two sides; for example, a width of 400 at bound 1.5 allows X within ±100.
            val maxOffsetXpx = boxW * (bound - 1f) / 2f
            val maxOffsetYpx = boxH * (bound - 1f) / 2f
            // 把偏移限制在放大后可移动的范围内
            val newOffsetX =
                (Float.fromBits((offsetV shr 32).toInt()) + animatableX.value).coerceIn(
                    -maxOffsetXpx,
                    maxOffsetXpx
                )
            animatableX.snapTo(newOffsetX)
            val newOffsetY =
                (Float.fromBits((offsetV and 0xffffffffL).toInt()) + animatableY.value).coerceIn(
                    -maxOffsetYpx,
                    maxOffsetYpx
                )
            animatableY.snapTo(newOffsetY)

        } else {
            // 未放大：偏移动画回到 0
            scope.launch {
                FadeInAnimation(animatableX, 0)(this)
            }

            // Both resets run concurrently in child coroutines of scope, so invoke returns without
            // waiting for them; opaque values 0 and 1 both target 0.
            scope.launch {
                FadeInAnimation(animatableY, 1)(this)
            }
        }
    }
}
