package app.support

import android.media.ImageReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

object ImageReaders {

    /**
     * Suspends until [scope] is closed and then runs [block], also when the wait is cancelled.
     * Must be called from the producer's own coroutine.
     */
    suspend fun collectWithAwaitClose(
        scope: ProducerScope<*>,
        block: () -> Unit
    ) {
        // Waiting on another producer's close would never resume this coroutine, so the caller's
        // Job must be the scope itself.
        check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            // Runs in finally so cleanup also happens when the wait is cancelled instead of the
            // scope closing.
            block()
        }
    }


    fun newImageReader(width: Int, height: Int, format: Int, maxImages: Int): com.google.android.gms.internal.measurement.h4_2 {

        // Each call creates a new ImageReader that the returned wrapper holds.
        return com.google.android.gms.internal.measurement.h4_2(
            ImageReader.newInstance(
                width,
                height,
                format,
                maxImages
            )
        )
    }
}
