/*
 * Sets the holder's current state to newState and tells each listener the old and new states,
 * skipping both steps when nothing changed.
 */
package app.diary

import state.State
import state.StateHolder

class StateUpdateCoroutine(
    private val holder: StateHolder,
    private val newState: State,
) {
    suspend operator fun invoke() {
        val oldState = holder.currentState.get()
        // 状態が変わらない時は通知しない
        if (oldState == newState) return
        holder.currentState.set(newState)
        for (listener in holder.listeners) {
            // The !! throws if the previously stored state was null.
            listener.onStateChanged(oldState!!, newState)
        }
    }
}
