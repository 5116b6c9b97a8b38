/*
 * Syncs one family member's profile and insured-card images into the media store under
 * users/<userId>. An empty URL deletes the stored image; otherwise the image is downloaded and
 * stored. Both methods wrap their work in runCatching, so download or storage exceptions come back
 * as a failed Result instead of being thrown.
 */
package app.diary

import app.insurance.CardImages
import app.response.FamilyInfo

class UserImageFetchCoroutine(
    private val familyInfo: FamilyInfo,
    private val container: AppContainer,
) {
    suspend operator fun invoke(): Result<Any?> =
        runCatching {
            val ms = container.mediaStore
            if (familyInfo.url.isEmpty()) {
                // 画像無しの時は削除
                ms.deleteImage("users/${familyInfo.userId}", "profile_image.png")
            } else {
                val img = ms.downloadImage(familyInfo.url)
                if (img != null) {
                    ms.saveImage(
                        img,
                        "users/${familyInfo.userId}",
                        "profile_image.png",
                        true,
                    )
                }
                // On success the Result holds the downloaded image, or null when the download gave
                // nothing and nothing was saved.
                img
            }
        }

    suspend fun fetchInsuredCardImage(): Result<Any?> =
        runCatching {
            val ms = container.mediaStore
            if (familyInfo.urlIc.isEmpty()) {
                ms.deleteImage("users/${familyInfo.userId}", "insured_card.png")
            } else {
                val img2 = ms.downloadImage(familyInfo.urlIc)
                if (img2 != null) {
                    // The card image is stored through CardImages, not through the direct
                    // saveImage call used for the profile image.
                    CardImages.loadInsuredCard(
                        ms,
                        img2,
                        "users/${familyInfo.userId}",
                    )
                }
                img2
            }
        }
}
