/*
 * Runs one of two suspend pointer routines, picked by the constructor used: the delay-and-LongRef
 * constructor selects drag-slop detection, and the PointerSample constructor selects waiting out
 * the minimum tap interval. A call to invoke first uses create to copy the instance with a
 * PointerScope bound, then runs the routine on that copy through invokeSuspend.
 */
package gesture.ui

import app.handlers.IndexedCallback
import app.scroll.density.PointerSample
import app.pointer.PointerScope
import app.pointer.isUp
import app.sync2.CalendarSyncTask
import app.sync2.SlopDetector
import kotlin.jvm.internal.Ref

class DragGestureLambda private constructor(
    private val kind: Int,
    private var delayMillis: Long,
    private val input: Any,
) {
    /**
     * Null in every constructed instance and set only on the copy from create, so invokeSuspend
     * fails on its PointerScope cast unless it runs on such a copy.
     */
    private var scope: PointerScope? = null

    constructor(delayMillis: Long, captured: Ref.LongRef) : this(0, delayMillis, captured)
    constructor(input: PointerSample) : this(1, 0L, input)

    suspend operator fun invoke(scope: PointerScope): Any? =
        create(scope).invokeSuspend(Unit)

    fun create(scope: PointerScope): DragGestureLambda {
        val lambda = DragGestureLambda(kind, delayMillis, input)
        lambda.scope = scope
        return lambda
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        return if (kind == 0) invokeDrag() else invokeWait()
    }

    private suspend fun invokeDrag(): Any? {
        val upPressed = input as Ref.LongRef
        val pointers = scope as PointerScope
        val sample = SlopDetector.awaitSlopOrCancellation(pointers, delayMillis, IndexedCallback(24, upPressed))
        // With the sign bits masked out, this packed value means the position is still unset.
        if (sample != null && (upPressed.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return GestureResult.Drag
        }
        // Otherwise the first change of the current event decides: a release is consumed and
        // reported as Up, and anything else is Cancel.
        val up = pointers.currentEvent.changes.first()
        return if (up.isUp()) {
            up.consume()
            GestureResult.Up
        } else {
            GestureResult.Cancel
        }
    }

    private suspend fun invokeWait(): Any? {
        val pointers = scope as PointerScope
        // For example, a sample time of 1000 with a minimum tap interval of 40 gives a target of
        // 1040, and samples are awaited until one reaches 1040.
        val target = (input as PointerSample).time + pointers.viewConfiguration.minTapIntervalMillis
        var current: PointerSample
        do {
            current = CalendarSyncTask.delay(pointers)
        } while (current.time < target)
        return current
    }
}
