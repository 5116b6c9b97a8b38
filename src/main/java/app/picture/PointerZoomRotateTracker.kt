/*
 * Reads pointer events in a loop and sums zoom and rotation from each event. Once the summed
 * motion passes a threshold, it forwards each later change to mapController and consumes the
 * changes that moved. The loop ends when a change reports b() true or when no change has d set. A
 * gesture that never passed the threshold counts as a tap, judged against tapState, which the
 * caller owns and which persists between calls; onEnd runs last.
 */
package app.picture

import app.scroll.density.n0_2
import app.scroll.density.n_2
import app.scroll.density.u_2
import app.scroll.density.v_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.datastore.e3_2
import app.datastore.g_2
import v3.b_2

/**
 * Tracks a zoom, rotate and pan gesture. When the touch slop is never passed,
 * a second press within the double tap timeout triggers [onTap].
 */
class PointerZoomRotateTracker(
    private val events: bs.e_2,
    private val mapController: (b_2, b_2, Float, Float, Long) -> Unit,
    private val onTap: () -> Unit,
    private val tapState: Ref.LongRef,
    private val onEnd: () -> Unit
) {
    private var rotationAccum = 0f
    private var zoomAccum = 1f
    private var gestureState = 0 // 0: idle, 1: active
    private lateinit var lastPointers: v_2

    private var threshold = 0f
    private var startTime = 0L
    private var pointerCount = 0

    /**
     * Resets every field before reading events, so one instance can serve consecutive gestures;
     * only tapState carries over between calls.
     */
    suspend fun invokeSuspend(`this`: n0_2) {
        threshold = `this`.f().f()
        rotationAccum = 0f
        zoomAccum = 1f
        startTime = 0L
        gestureState = 0
        pointerCount = 0
        lastPointers = e3_2.c(`this`, 2)

        while (true) {
            val event = `this`.b(n_2.Main)
            val samples = event.a
            val size = samples.size
            var hasUp = false

            // A consumed change cancels the gesture
            for (p in 0 until size) {
                if (samples[p].b()) {
                    hasUp = true
                    break
                }
            }

            if (!hasUp) {
                val currSpread = g_2.k(event, true)
                val prevSpread = g_2.k(event, false)
                // A zero on either side yields 1, meaning no zoom, so a zero spread never causes a
                // division by zero.
                val zoomDelta = if (prevSpread != 0f && currSpread != 0f) {
                    currSpread / prevSpread
                } else 1f

                var activeCount = 0
                for (p in 0 until size) {
                    if (samples[p].d && samples[p].h) {
                        activeCount++
                    }
                }

                var rotateDelta = 0f
                // Rotation needs at least two changes with both d and h set; with fewer, it stays
                // 0.
                if (activeCount >= 2) {
                    val currPos = g_2.j(event, true)
                    val prevPos = g_2.j(event, false)

                    var weightedRot = 0f
                    var totalWeight = 0f
                    for (p in 0 until size) {
                        if (samples[p].d && samples[p].h) {
                            val sample = samples[p]
                            val prv = b_2.e(sample.g, prevPos)
                            val crr = b_2.e(sample.c, currPos)
                            val pa = g_2.f(prv)
                            val ca = g_2.f(crr)
                            val weight = b_2.d(b_2.f(crr, prv)) / 2f

                            // The angle difference is wrapped into -180..180 so that crossing the
                            // wrap point is not read as a near full turn; for example, 170 to -170
                            // gives -340, corrected to 20.
                            var diff = ca - pa
                            if (diff > 180f) diff -= 360f
                            else if (diff < -180f) diff += 360f

                            weightedRot += diff * weight
                            totalWeight += weight
                        }
                    }
                    // The result is the weighted mean of the per-pointer differences, using the
                    // halved b_2.d values as weights; if all weights are 0, the rotation is 0.
                    rotateDelta = if (totalWeight != 0f) weightedRot / totalWeight else 0f
                }

                val centroid = g_2.j(event, true)
                val elapsed = if (b_2.c(centroid, 9205357640488583168L)) 0L
                else b_2.e(centroid, g_2.j(event, false))

                if (gestureState == 0) {
                    zoomAccum *= zoomDelta
                    rotationAccum += rotateDelta
                    startTime = b_2.f(startTime, elapsed)

                    val spreadDelta = g_2.k(event, false)
                    // Zoom and rotation are turned into distances by scaling with the spread; for
                    // example, zoomAccum 1.1 at spread 200 gives 20, and 10 degrees at spread 100
                    // gives about 17.45 after the degree-to-radian conversion.
                    val zoomDist = abs(1 - zoomAccum) * spreadDelta
                    val rotDist = abs(3.14159274f * rotationAccum * spreadDelta / 180f)
                    val timeDiff = b_2.d(startTime)

                    // Any one of the three measures over the threshold switches the gesture to
                    // active, and nothing in the loop switches it back.
                    if (zoomDist > threshold || rotDist > threshold || timeDiff > threshold) {
                        gestureState = 1
                        pointerCount = 0
                    }
                }

                if (gestureState != 0) {
                    val centroidCurr = g_2.j(event, false)

                    val effectiveRotation = if (pointerCount != 0) 0f else rotateDelta

                    // Apply transform only if something changed
                    if (effectiveRotation != 0f || zoomDelta != 1.0f || !b_2.c(elapsed, 0L)) {
                        mapController(
                            b_2(centroidCurr),
                            b_2(elapsed),
                            zoomDelta,
                            effectiveRotation,
                            samples[0].b
                        )
                    }

                    // Consume the changes that moved
                    for (p in 0 until size) {
                        val sample = samples[p]
                        if (!b_2.c(u_2.h(sample, false), 0L)) {
                            sample.a()
                        }
                    }
                }
            }

            if (hasUp) break

            var hasDown = false
            for (p in 0 until size) {
                if (samples[p].d) {
                    hasDown = true
                    break
                }
            }
            if (!hasDown) break
        }

        if (gestureState == 0) {
            val upTime = lastPointers.b

            // A tapState of 0 means no earlier press is pending; for example, a stored 1000, an
            // upTime of 1200 and a limit of 300 fire onTap, while a gap of 400 stores 1200
            // instead.
            if (tapState.element > 0 && upTime - tapState.element <= `this`.f().a()) {
                onTap()
                // Resetting to 0 keeps a third quick press from firing onTap again against the
                // same earlier press.
                tapState.element = 0L
            } else {
                tapState.element = upTime
            }
        }

        // onEnd is reached only on a normal return; an exception from a suspending call above
        // skips it.
        onEnd()
    }
}
