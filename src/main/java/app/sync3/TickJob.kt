/*
 * Reads pointer input in an AwaitPointerEventScope and sends results to sink. Variant 0 handles
 * one press, and any other value loops.
 */
package app.sync3

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import gestures.awaitPress
import pointerevents.isTrackedEvent

class TickJob(private val variant: Int, private val sink: (Any) -> Unit) {

    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        when (variant) {
            0 -> {
                // Reports the press position, then consumes the matching release
                val change = scope.awaitPress()
                change.consume()
                sink(change.position)
                // Null means the gesture was cancelled, so nothing is consumed.
                scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
            }

            else -> {
                // Reports every pointer event seen on the initial pass
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    // Sink gets true for events isTrackedEvent rejects. The loop has no exit
                    // condition and stops only through an exception such as cancellation.
                    sink(!isTrackedEvent(event))
                }
            }
        }
    }
}
