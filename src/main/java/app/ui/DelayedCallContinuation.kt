package app.ui

import e2.c_2
import kotlinx.coroutines.delay

/** Waits 100 ms, then calls [c_2.a] on [target] with no argument. */
suspend fun delayedCall(target: c_2) {
    // The call runs only after the full delay; cancelling the coroutine during the wait skips it.
    delay(100L)
    target.a(null)
}

suspend fun immediateCall(target: c_2) {
    target.a(null)
}
