/*
 * Downloads one owner image into local storage under users/owner, or deletes the local copy when
 * the owner has no URL for it. Any thrown error is reported through the returned Result.
 */
package app.diary

import app.response.UserInfo
import app.healthconnect.Dispatcher
import app.insurance.CardImages

/** Picks which owner image to fetch: 0 = profile image, 1 = insured card image. */
class OwnerImageFetcher(
    private val owner: UserInfo,
    private val services: Dispatcher,
    private val caseId: Int,
) {
    suspend fun fetch(): Result<Any?> {
        val store = services.third

        return runCatching {
            val url = if (caseId == 0) owner.url else owner.urlIc
            val fileName = if (caseId == 0) "profile_image.png" else "insured_card.png"
            
            // An empty URL means there is no image, so the stale local file is deleted and the
            // result holds Unit instead of a Uri.
            if (url.length <= 0) {
                store.removeFile("users/owner", fileName)
                return@runCatching Unit
            }

            val fetchedUri = store.fetchFileUri(url)
            if (fetchedUri != null) {
                if (caseId == 0) {
                    services.third.resolveFile(fetchedUri, "users/owner", fileName, true)
                } else {
                    CardImages.loadInsuredCard(services.third, fetchedUri, "users/owner")
                }
            }
            // The success value is the fetched Uri, which is null when nothing was fetched.
            fetchedUri
        }
    }
}
