/*
 * Lets suspended callers learn the size a layout allows: each measure pass stores its constraints
 * in the shared field and wakes the callers queued in pendingJobs, and awaitBounds waits in that
 * queue while the stored constraints are zero, then maps their maxima to a Bounds.
 */
package app.flow2

import app.checks.SizeChecks
import app.layout.MeasureModifier
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.layout.Measurable
import app.lazy.EditPhotoUiState
import app.sizing.Bounds
import app.sizing.BoundsResolver
import app.sizing.DimensionDefaults
import app.sizing.FixedDimension
import app.units.Constraints
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConstraintMeasurePolicy : BoundsResolver, MeasureModifier {
    var pendingJobs = ArrayList<Continuation<Unit>>()
    var constraints = Long.MIN_VALUE

    override fun measure(measure: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Stored first so waiters wake on this pass; the child gets the same constraints and its
        // width and height become the layout's size.
        updateConstraints(constraints)

        val placeable = measurable.measure(constraints)
        return measure.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            EditPhotoUiState(placeable, 5),
        )
    }

    fun updateConstraints(value: Long) {
        constraints = value

        // Wake every caller that was waiting for usable constraints.
        if (!Constraints.isZero(value)) {
            val jobs = pendingJobs.takeIf { it.isNotEmpty() } ?: return
            // Swapped before resuming so that any add or remove done by a resumed caller hits the
            // new list, not the one being iterated.
            pendingJobs = ArrayList()

            jobs.forEach { continuation ->
                continuation.resume(Unit)
            }
        }
    }

    override suspend fun awaitBounds(): Bounds {
        // Suspend until a measure pass has delivered usable constraints.
        if (Constraints.isZero(constraints)) {
            var pending: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    pending = continuation
                    pendingJobs.add(continuation)
                }
            } finally {
                // Runs on cancellation too, dropping the dead continuation; after a normal wake
                // the list was already replaced, so this finds nothing.
                pendingJobs.remove(pending)
            }
        }

        val current = constraints
        val maxWidth = Constraints.maxWidth(current)
        val maxHeight = Constraints.maxHeight(current)

        return Bounds(
            if (maxWidth != Int.MAX_VALUE) {
                SizeChecks.checkPixels(maxWidth)
                FixedDimension(maxWidth)
            } else {
                DimensionDefaults.UNDEFINED
            },
            if (maxHeight != Int.MAX_VALUE) {
                SizeChecks.checkPixels(maxHeight)
                FixedDimension(maxHeight)
            } else {
                DimensionDefaults.UNDEFINED
            },
        )
    }
}
