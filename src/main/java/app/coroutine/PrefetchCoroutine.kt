/*
 * Prefetches data for one page and stores the response locally, reporting the outcome as
 * Result<Unit>. Each request sends the value that EllipsisLayouts.awaitChangedLong gives for
 * pageId, along with startTime and endTime encoded as 1 or 0.
 */
package app.coroutine

import app.support.EllipsisLayouts
import app.tasks2.HealthSettingsSaver
import kotlinx.coroutines.coroutineScope

class PrefetchCoroutine(
    private val preferCached: Boolean,
    private val owner: PageRepository,
    private val pageId: Long,
    private val startTime: Long,
    private val endTime: Boolean
) {
    /** [preferCached] selects the console request; otherwise the page request is scheduled for sync. */
    suspend operator fun invoke(): Result<Unit> {
        val userLocal = owner.userLocalDataSource; val service = owner.remoteDataSource
        // Only one branch runs: the console request is saved through HealthSettingsSaver with flag
        // 1, and the page request is handed to scheduleSync.
        if (preferCached) {
            // A failed request returns its failure right away, so nothing is saved.
            val response = service.prefetchConsole(EllipsisLayouts.awaitChangedLong(userLocal, pageId), startTime, if (endTime) 1 else 0).getOrElse { return Result.failure(it) }
            // runCatching turns an exception from the save step into a failed Result instead of
            // throwing it.
            return runCatching { coroutineScope(HealthSettingsSaver(owner, response, pageId, null, 1)) }
        }
        val response = service.prefetchPage(EllipsisLayouts.awaitChangedLong(userLocal, pageId), startTime, if (endTime) 1 else 0).getOrElse { return Result.failure(it) }
        return runCatching { PageRepository.scheduleSync(owner, response, pageId) }
    }
}
