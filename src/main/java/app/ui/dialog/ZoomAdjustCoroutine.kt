/*
 * Handles one pointer gesture, from its first down until every pointer lifts, by updating the
 * shared scale and offset Animatables and a shared last-tap timestamp. Two or more pointers
 * pinch-zoom and pan together. A single pointer pans only once it has left touch slop while zoomed
 * in. A gesture that never goes multi-touch or past slop counts as a tap, and two taps within the
 * double-tap timeout animate back to scale 1 and zero offset. Suspending snapTo and animateTo
 * calls are launched on scope rather than awaited inside the restricted pointer scope.
 */
package app.ui.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one pointer gesture: pinch to zoom, drag to pan while zoomed in,
 * and double tap detection.
 */
class ZoomAdjustCoroutine(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val lastTapTime: Ref.LongRef,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val size: MutableState<IntSize>,
) {
    suspend operator fun invoke(pointerScope: AwaitPointerEventScope) {
        val down = pointerScope.awaitFirstDown()
        // Consuming the first down marks it as handled for other pointer handlers.
        down.consume()
        // This starts true and only becomes false on multi-touch or on moving past touch slop, and
        // it never becomes true again.
        var isTap = true
        while (true) {
            val event = pointerScope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes
            // The loop ends on the event where no pointer is pressed, and that final event is not
            // consumed.
            if (!changes.any { it.pressed }) break
            if (changes.count { it.pressed } >= 2) {
                val zoom = event.calculateZoom()
                val pan = event.calculatePan()
                // For example, scale 2 with zoom 1.5 gives 3, while scale 4 with zoom 1.5 gives 6,
                // which is clamped to 5.
                val newScale = (scale.value * zoom).coerceIn(1.0f, 5.0f)
                scope.launch {
                    scale.snapTo(newScale)
                    // Each limit is half the extra size. A width of 1000 at scale 3 gives maxX =
                    // 1000, so offsetX stays within ±1000. At scale 1 both limits are 0, which
                    // pins the offsets.
                    val maxX = size.value.width * (newScale - 1) / 2.0f
                    val maxY = size.value.height * (newScale - 1) / 2.0f
                    offsetX.snapTo((offsetX.value + pan.x).coerceIn(-maxX, maxX))
                    offsetY.snapTo((offsetY.value + pan.y).coerceIn(-maxY, maxY))
                }
                changes.forEach { it.consume() }
                isTap = false
            } else {
                val change = changes.lastOrNull()
                if (change != null && change.positionChange() != Offset.Zero) {
                    val delta = change.positionChange()
                    // Distance is measured from the original down position, not per event, so slow
                    // drift still adds up and ends the tap.
                    if ((change.position - down.position).getDistance() > pointerScope.viewConfiguration.touchSlop) {
                        isTap = false
                    }
                    // At scale 1 the drag is still consumed but does not pan.
                    if (!isTap && scale.value > 1.0f) {
                        val currentScale = scale.value
                        val width = size.value.width.toFloat()
                        val extra = currentScale - 1
                        val maxY = size.value.height * extra / 2.0f
                        // These limits use the scale read now, before any launched update has run.
                        val maxX = width * extra / 2.0f
                        scope.launch {
                            offsetX.snapTo((offsetX.value + delta.x).coerceIn(-maxX, maxX))
                            offsetY.snapTo((offsetY.value + delta.y).coerceIn(-maxY, maxY))
                        }
                    }
                    change.consume()
                }
            }
        }
        if (isTap) {
            // Both taps are timed by their down events, so the window runs from one press to the
            // next.
            val upTime = down.uptimeMillis
            val previous = lastTapTime.element
            // A value of 0 means no pending tap. With a 300 ms timeout, presses at 1000 and 1250
            // reset the zoom, while presses at 1000 and 1400 only record 1400.
            if (previous > 0L && upTime - previous <= pointerScope.viewConfiguration.doubleTapTimeoutMillis) {
                // Double tap resets the zoom
                scope.launch {
                    // These run one after another in a single coroutine: scale first, then X, then
                    // Y.
                    scale.animateTo(1.0f)
                    offsetX.animateTo(0.0f)
                    offsetY.animateTo(0.0f)
                }
                // Clearing the timestamp stops a third tap from pairing with the second.
                lastTapTime.element = 0L
            } else {
                lastTapTime.element = upTime
            }
        }
    }
}
