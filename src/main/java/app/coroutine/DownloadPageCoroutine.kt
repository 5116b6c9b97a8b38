package app.coroutine

import app.support.EllipsisLayouts

class DownloadPageCoroutine(
    private val owner: PageRepository,
    private val pageId: Long,
    private val url: String,
    private val title: String,
    private val author: String,
    private val tag: String,
    private val forceRefresh: Boolean
) {
    /** A failed request is returned as is; only errors while scheduling the sync are caught. */
    suspend operator fun invoke(): Result<Unit> {
        // Boolean flags are sent as 1 or 0, so forceRefresh true becomes 1.
        val service = owner.remoteDataSource
        val response = service.downloadPage(EllipsisLayouts.awaitChangedLong(owner.userLocalDataSource, pageId), url, title, author, tag, if (forceRefresh) 1 else 0)
            .getOrElse { return Result.failure(it) }
        // The sync result is discarded; only an exception thrown while scheduling turns into a
        // failure.
        return runCatching { PageRepository.scheduleSync(owner, response, pageId) }
    }
}
