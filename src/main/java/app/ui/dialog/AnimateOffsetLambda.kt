/*
 * Adds a packed drag delta to two offset Animatables and snaps each one, clamped to a symmetric
 * range.
 */
package app.ui.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AnimateOffsetLambda(
    private val animatableX: Animatable<Float, AnimationVector1D>,
    private val offsetV: Long,
    private val maxOffsetXpx: Float,
    private val animatableY: Animatable<Float, AnimationVector1D>,
    private val maxOffsetYpx: Float,
)  {
    suspend operator fun invoke(){
        // 把偏移限制在可移动的范围内
        val newOffsetX = (Float.fromBits((offsetV shr 32).toInt()) + animatableX.value).coerceIn(-maxOffsetXpx, maxOffsetXpx)
        animatableX.snapTo(newOffsetX)
        // offsetV holds X's float bits in the high 32 bits and Y's in the low 32; for example, Y
        // at 90 plus 30 with a max of 100 snaps to 100.
        val newOffsetY = (Float.fromBits((offsetV and 0xffffffffL).toInt()) + animatableY.value).coerceIn(-maxOffsetYpx, maxOffsetYpx)
        animatableY.snapTo(newOffsetY)
    }
}
