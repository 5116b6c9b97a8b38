/*
 * `FlingDensityContinuation` is both a `DensityOps` that forwards unit conversions to `owner` and
 * a `Continuation` wrapping `outerContinuation`. `awaitPhase` suspends and records the requested
 * phase and the caller's continuation. `resumeWith` first removes this object from the owner's
 * `pointerHandlers` under `pointerHandlersLock`, then resumes the outer continuation.
 * `runWithTimeout` runs a block alongside a job launched in the owner's scope and cancels that job
 * on every exit path.
 */
package app.scroll.density

import app.node.requireLayoutNode
import app.platform.TouchConfiguration
import app.unit.DensityOps
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class FlingDensityContinuation(
    owner: ImmutableMap,
    private val outerContinuation: Continuation<Any?>
) : DensityOps, Continuation<Any?> {

    private val owner = owner
    /**
     * `owner` and `density` refer to the same object, so every conversion reads the owner's
     * density.
     */
    private val density = owner

    var phase: DispatchContext = DispatchContext.Main

    var resumeContinuation: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext = EmptyCoroutineContext

    override fun toDpSize(f: Float): Long {
        return density.toDpSize(f)
    }

    override fun toDp(i: Int): Float {
        return density.toDp(i)
    }

    override fun toDp(f: Float): Float {
        // This is computed here instead of forwarded; at density 2, `toDp(10f)` gives 5f.
        return f / density.getDensity()
    }

    override fun toSp(): Float {
        return density.toSp()
    }

    override fun toPx(f: Float): Float {
        // At density 2, `toPx(10f)` gives 20f, which is the inverse of `toDp(Float)`.
        return density.getDensity() * f
    }

    override fun getDensity(): Float {
        return density.getDensity()
    }

    /**
     * The caller stays suspended until the stored continuation is resumed. The value it resumes
     * with becomes the return value.
     */
    suspend fun awaitPhase(n: DispatchContext): Any? {
        return suspendCancellableCoroutine { c ->
            phase = n
            resumeContinuation = c
        }
    }

    // Half of the amount by which the minimum touch target exceeds the bounds, packed as two floats.
    fun calculateCenterOffset(): Long {
        // For example, with a 48×48 minimum target and 40×30 bounds, the result is (4, 9). Any
        // dimension where the bounds are already larger gives 0.
        val mt = owner.toSize(requireLayoutNode(owner).touchConfiguration.minTouchTargetSize)
        val j = owner.boundsSize
        // The halves of `mt` are read as float bits, while the halves of `boundsSize` are read as
        // plain ints.
        val centerWidth = Math.max(0f, Float.fromBits((mt shr 32).toInt()) - (j shr 32).toInt()) / 2f
        val centerHeight = Math.max(0f, Float.fromBits((mt and 0xFFFFFFFFL).toInt()) - (j and 0xFFFFFFFFL).toInt()) / 2f
        // Width goes in the high 32 bits and height in the low 32 bits. The mask keeps a
        // sign-extended height from overwriting the width bits.
        return (centerWidth.toRawBits().toLong() shl 32) or (centerHeight.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun getLayoutConfig(): TouchConfiguration {
        return requireLayoutNode(owner).touchConfiguration
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the owner's lock so it cannot interleave with other changes to
        // `pointerHandlers`.
        synchronized(owner.pointerHandlersLock) {
            owner.pointerHandlers.remove(this)
        }
        // The outer continuation is resumed after the lock is released.
        outerContinuation.resumeWith(result)
    }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend FlingDensityContinuation.() -> Any?): Any? {
        // With no time left the pending await fails at once.
        if (timeMillis <= 0L) {
            val exception = ValueAction(timeMillis)
            // If no await is pending this does nothing, and in either case execution continues to
            // launch the job and run the block.
            resumeContinuation?.resumeWith(Result.failure(exception))
        }

        // The job lives in the owner's scope, not the caller's, so it is cancelled explicitly
        // below rather than with the caller.
        val job = owner.coroutineScope.launch(block = ReminderSaveAction(timeMillis, this, null))

        try {
            val result = block(this)
            // The job is cancelled on success as well as in the catch, so it never outlives the
            // block.
            job.cancel(DateItem)
            return result
        } catch (e: Throwable) {
            job.cancel(DateItem)
            throw e
        }
    }

    /**
     * Only `ValueAction` is turned into null; any other throwable from the block propagates.
     */
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend FlingDensityContinuation.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (e: ValueAction) {
            null
        }
    }

    /**
     * This conversion and the ones below forward to `owner` unchanged.
     */
    override fun roundToPx(f: Float): Int {
        return density.roundToPx(f)
    }

    override fun toSpUnit(f: Float): Long {
        return density.toSpUnit(f)
    }

    override fun sizeToDpSize(l: Long): Long {
        return density.sizeToDpSize(l)
    }

    override fun spToDp(l: Long): Float {
        return density.spToDp(l)
    }

    override fun toSize(l: Long): Long {
        return density.toSize(l)
    }

    override fun spToPx(l: Long): Float {
        return density.spToPx(l)
    }
}
