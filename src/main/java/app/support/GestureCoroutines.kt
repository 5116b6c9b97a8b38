/*
 * Suspend helpers that drive pointer gestures through a FlingDensityContinuation session, plus a
 * byte-string escaper. Each gesture routine starts from the first sample of a GestureState,
 * reports press, drag, up or cancel events to a listener or an h4_2 object, and then waits with a
 * timeout on the session. When that wait returns true, every sample still unconsumed in the
 * owner's pending list is consumed so later handlers ignore it. The listener-based routines report
 * cancellation before rethrowing, and the h4_2-based routine calls n() on both normal and failing
 * exit.
 */
package app.support

import app.drag.awaitNextSample
import app.drag.toPx
import app.drag.withTimeout
import app.geometry.Distance
import app.gesture.GestureConfig
import app.holder2.ActionLambda
import app.scroll.density.DispatchContext
import app.scroll.density.FlingDensityContinuation
import app.scroll.density.GestureState
import app.scroll.density.PointerSample
import app.scroll.density.PointerSamples
import app.selection.GestureResult
import app.selection.GestureView
import app.selection.PointerMode
import app.selection.TimeoutLambda
import app.tasks2.GestureAction
import app.tasks2.GestureListener
import app.text.FlingState
import app.webview.EffectAction
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.x4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

/**
 * Keeps awaiting Main-dispatched phases until every sample reports pressed; because all() is true
 * on an empty list, a state with no samples also ends the loop.
 */
suspend fun waitForTasks(session: FlingDensityContinuation): GestureState {
    var state: GestureState
    do {
        state = session.awaitPhase(DispatchContext.Main)
    } while (!state.samples.all(PointerSamples::isPressed))
    return state
}

suspend fun handleTouchSequence(
    session: FlingDensityContinuation,
    listener: GestureListener,
    state: GestureState,
    debounceMs: Int,
) {
    try {
        val origin = state.samples.first()
        val originTime = origin.timestamp
        // A debounceMs above 2 selects MULTI_CLICK, so 3 gives MULTI_CLICK and 2 gives
        // DOUBLE_CLICK.
        listener.onPress(
            origin.position,
            if (debounceMs > 2) PointerMode.MULTI_CLICK else PointerMode.DOUBLE_CLICK
        )

        // Two packed NaN floats: no drag offset recorded yet.
        val pendingList = Ref.LongRef()
        pendingList.element = 9205357640488583168L
        var listStartTime = session.getLayoutConfig().timeout();
        // A null result from the timed wait is treated as Timeout, which matches none of the
        // checks below and goes on to the second wait without reporting a drag.
        val result = session.runWithTimeoutOrNull(
            listStartTime,
            TimeoutLambda(originTime, pendingList, null)
        ) ?: GestureResult.Timeout
        if (result == GestureResult.Cancel) {
            listener.onCancel()
            return
        }
        if (result == GestureResult.Up) {
            listener.onUp()
            return
        }

        if (result == GestureResult.Drag) {
            // The lambda is given the same LongRef, so the offset it stored there is the one
            // reported.
            listener.onDrag(pendingList.element)
        }
        // True means the sequence finished normally, so leftover samples are consumed and the
        // listener gets onUp; false is reported as a cancel.
        val timeout = session.withTimeout(originTime, GestureAction(listener, 2))
        if (timeout) {
            session.owner.pendingSamples.samples
                .filter(PointerSamples::isUnconsumed)
                .forEach(PointerSample::consume)
            listener.onUp()
        } else {
            listener.onCancel()
        }
    } catch (error: CancellationException) {
        listener.onCancel()
        throw error
    }
}

suspend fun runPointerSequence(
    session: FlingDensityContinuation,
    flingState: h4_2,
    config: GestureConfig,
    state: GestureState,
) {
    // When bit 0 of the flags is set, this branch handles the press as a single click without
    // clearing the anchor or activating the view.
    if ((state.flags and 1) != 0) {
        val sample = state.samples[0]
        val offset = sample.position
        val view = flingState.O as GestureView
        if (view.target?.surface() == null || !view.isReady()) {
            return
        }
        view.pendingId = -1
        view.job?.cancel()
        flingState.p(view.selection(), offset, false, PointerMode.SINGLE_CLICK)
        try {
            sample.consume()
            val timeout = session.withTimeout(
                sample.timestamp,
                ActionLambda(11, flingState)
            )
            if (timeout) {
                session.owner.pendingSamples.samples
                    .filter(PointerSamples::isUnconsumed)
                    .forEach(PointerSample::consume)
            }
        } catch (error: Throwable) {
            flingState.n()
            throw error
        }
        // n() is called on both exit paths, as a finally block would do, so the h4_2 object is
        // released whether or not the wait throws.
        flingState.n()
        return
    }
    // For example, config.A of 3 or 0 falls to MULTI_CLICK.
    val duration = when (config.A) {
        1 -> PointerMode.SINGLE_CLICK
        2 -> PointerMode.DOUBLE_CLICK
        else -> PointerMode.MULTI_CLICK
    }
    val originSample = state.samples[0]
    val originTime = originSample.position
    val view = flingState.O as GestureView
    if (!view.isReady() || view.selection().annotated.text.isEmpty() || view.target?.surface() == null) {
        return
    }
    view.job?.cancel()
    view.anchor = originTime
    view.pendingId = -1
    view.setActive(true)
    val endpoint =
        flingState.p(view.selection(), view.anchor, true, duration)

    // Only double-click and higher counts record the endpoint in a FlingState and set the A flag.
    if (config.A >= 2) {
        flingState.A = true
        flingState.B = FlingState(endpoint)
    }
    try {
        // Starts true for double and multi clicks; the action may change it, and samples are
        // consumed only if it ends true after a completed wait.
        val recognized = Ref.BooleanRef().apply { element = duration != PointerMode.SINGLE_CLICK }
        val timeout = session.withTimeout(
            originSample.timestamp,
            EffectAction(flingState, duration, recognized, 22)
        )
        if (timeout && recognized.element) {
            session.owner.pendingSamples.samples
                .filter(PointerSamples::isUnconsumed)
                .forEach(PointerSample::consume)
        }
    } catch (error: Throwable) {
        flingState.n()
        throw error
    }
    flingState.n()
}

suspend fun trackSwipe(
    session: FlingDensityContinuation,
    listener: GestureListener,
    state: GestureState,
) {
    try {
        val origin = state.samples.first()
        // If no following sample arrives, the swipe ends without telling the listener anything.
        val next = session.awaitNextSample(origin.timestamp) ?: return
        val delta = Distance.delta(origin.position, next.position)
        val distance = Distance.magnitude(delta)
        val slop = toPx(session.getLayoutConfig(), origin.size)
        // Continues only while the movement stays under the slop; a NaN distance fails the
        // comparison and also returns.
        if (!(distance < slop)) {
            return
        }
        listener.onPress(next.position, PointerMode.DOUBLE_CLICK)
        val timeout = session.withTimeout(
            next.timestamp,
            GestureAction(listener, 1)
        )
        if (timeout) {
            session.owner.pendingSamples.samples
                .filter(PointerSamples::isUnconsumed)
                .forEach(PointerSample::consume)
            listener.onUp()
        } else {
            listener.onCancel()
        }
    } catch (error: CancellationException) {
        listener.onCancel()
        throw error
    }
}

// C-style escaping; other non-printable bytes become three octal digits.
fun escapeBytes(input: x4_2): String {
    val builder = StringBuilder(input.f())
    for (i in 0 until input.f()) {
        // Bytes are signed, so values above 127 arrive negative, fail the printable check and take
        // the octal path.
        val byte = input.b(i)
        when (byte.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (byte >= 32 && byte <= 126) {
                    builder.append(byte.toInt().toChar())
                } else {
                    builder.append('\\')
                    // The three digits come from bits 7-6, 5-3 and 2-0; byte 0x80 (-128) masks to
                    // 2, 0, 0 and is written as \200.
                    builder.append((((byte.toInt() ushr 6) and 3) + 48).toChar())
                    builder.append((((byte.toInt() ushr 3) and 7) + 48).toChar())
                    builder.append((((byte.toInt() and 7) + 48)).toChar())
                }
            }
        }
    }
    return builder.toString()
}
