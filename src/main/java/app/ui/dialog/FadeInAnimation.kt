/*
 * Suspends while animating the Animatable with its default spec to 1 when opaque is 2, and
 * otherwise to 0.
 */
package app.ui.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class FadeInAnimation(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val opaque:Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        alpha.animateTo(
            targetValue       = if (opaque == 2) 1f else 0f
        )

    }
}
