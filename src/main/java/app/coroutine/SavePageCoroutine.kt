/*
 * Sends a full page save for pageId and, if the request succeeds, schedules a sync of the response
 * through PageRepository. The page id is first resolved with EllipsisLayouts.awaitChangedLong
 * against the local user store, and forceRefresh is sent as 1 or 0.
 */
package app.coroutine

import app.support.EllipsisLayouts

/**
 * pageCount is the only nullable field and is passed on unchanged, while the other values go to
 * savePage in the order they are declared.
 */
class SavePageCoroutine(owner: PageRepository, private val pageId: Long, private val url: String, private val title: String, private val author: String, private val tag: String, private val forceRefresh: Boolean, private val description: String, private val category: String, private val coverUrl: String, private val coverPath: String, private val language: String, private val source: String, private val pageCount: Int?, private val notes: String, private val extra: String
) {
    /**
     * owner is kept as a private property so invoke can reach remoteDataSource and
     * userLocalDataSource.
     */
    private val owner = owner
    /** A failed request is returned as is; only errors while scheduling the sync are caught. */
    suspend operator fun invoke(): Result<Unit> { val service = owner.remoteDataSource; val response = service.savePage(EllipsisLayouts.awaitChangedLong(owner.userLocalDataSource, pageId), url, title, author, tag, if (forceRefresh) 1 else 0, description, category, coverUrl, coverPath, language, source, pageCount, notes, extra).getOrElse { return Result.failure(it) }; return runCatching { PageRepository.scheduleSync(owner, response, pageId) } }
}
