/*
 * Resets a picture's transform by branch: 0 and 2 snap, 1 and 3 animate, 4 scale to 1, 5 offsetX
 * to 0, others offsetY to 0.
 */
package app.diary2

import app.picture.PictureAnimationState
import kotlinx.coroutines.coroutineScope

class ViewFadeCoroutine(private val photo: PictureAnimationState, private val branch: Int) {
    suspend operator fun invoke() {
        when (branch) {
            // coroutineScope returns only once every child launched in it has finished.
            0 -> coroutineScope { photo.snapReset(this) }
            1 -> coroutineScope { photo.animateReset(this) }
            2 -> coroutineScope { photo.snapReset(this) }
            3 -> coroutineScope { photo.animateReset(this) }
            4 -> photo.scale.animateTo(1f)
            5 -> photo.offsetX.animateTo(0f)
            else -> photo.offsetY.animateTo(0f)
        }
    }
}
