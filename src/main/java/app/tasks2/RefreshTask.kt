/*
 * Runs one of three pointer input jobs chosen by the case: a scoped coroutine block, a per-gesture
 * loop or drag detection, with every handler built from the same states.
 */
package app.tasks2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutines2.CoroutineBlock
import app.elvotra.LambdaDispatcher
import kotlinx.coroutines.coroutineScope

internal class RefreshTask(
    private val case: Int,
    private val scope: PointerInputScope,
    private val states: StateFlowHolder,
) {
    suspend fun run() {
        when (case) {
            0 -> runScoped()
            1 -> awaitGestures()
            else -> detectDrags()
        }
    }

    private suspend fun runScoped() {
        val bridge = CoroutineBlock(scope, states, 19)
        // coroutineScope returns only after the block and any children it starts have finished.
        coroutineScope(bridge)
    }

    private suspend fun awaitGestures() {
        val engine = ReservationUiState(states, 0)
        scope.awaitEachGesture(engine)
    }

    private suspend fun detectDrags() {
        // Both finish callbacks share states and differ only by index: 0 is wired to a lifted
        // pointer and 1 to a cancelled drag.
        val uiState = DragFinishCallback(states, 0)
        val currentState = DragFinishCallback(states, 1)

        val setter = LambdaDispatcher(9, states)
        val sessionCoroutineScope = ApiRequestExecutorSendRequestWithBodyContinuation(states, 0)

        scope.detectDragGestures(
            onDragStart = sessionCoroutineScope,
            onDragEnd = uiState,
            onDragCancel = currentState,
            onDrag = setter,
        )
    }

}
