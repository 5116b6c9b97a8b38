package app.coroutine

import app.health.PictureImageInfo

/**
 * Checks a single page with the repository and refreshes it when needed.
 */
class PageLoadCoroutine(
    private val page: PictureImageInfo,
    private val pictureRepository: PictureRepository,
    private val timeoutMillis: Long,
    private val maxAgeMillis: Long,
) {
    /**
     * Returns the refreshed {@link PictureImageInfo}, or the original page if loading fails.
     */
    suspend fun load(): PictureImageInfo = try {
        // A page whose file is already present is returned as is, with no refresh call.
        if (pictureRepository.hasPictureFile(timeoutMillis, page.pictureItemId, page.imageType)) {
            page
        } else {
            // A failed Result falls back to the unchanged page.
            pictureRepository.updatePictureInfo(timeoutMillis, maxAgeMillis, page)
                .getOrDefault(page)
        }
    } catch (ex: Throwable) {
        // Any thrown error, including cancellation, yields the original page instead of
        // propagating.
        page
    }
}
