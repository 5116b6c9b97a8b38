/*
 * Wraps a downstream collector and either gates or observes each value; the predicate-first
 * constructor picks gating, and the downstream-first one picks an action that runs before
 * forwarding.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileFlow private constructor(
    private val mode: Int,
    private val predicate: suspend (Any?) -> Any?,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    constructor(
        predicate: suspend (Any?) -> Boolean,
        downstream: FlowCollector<Any?>
    ) : this(0, predicate, downstream)

    constructor(
        downstream: FlowCollector<Any?>,
        action: suspend (Any?) -> Any?
    ) : this(1, action, downstream)

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // The lambda is stored as returning Any?, so its Boolean is cast back, and the first
            // false throws rather than emitting.
            if (predicate(value) as Boolean)
                downstream.emit(value)
            else
                throw AbortFlowException(this)
        } else {
            // 先执行回调，再把值交给下游
            predicate(value)
            downstream.emit(value)
        }
    }
}
