/*
 * Builds the stored owner profile from a UserInfo, using the three services of one Dispatcher: the
 * first for profile data, the second for history and the third for image files. The returned
 * result bundles the stored profile, the timestamp and the converted history records.
 */
package app.diary

import app.response.UserInfo
import app.support.ChangeHistoryViewModel
import hd.ownerProfileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.healthconnect.Dispatcher
import so.OwnerProfile

// Reads the timestamp, fetches both owner images concurrently, then stores the
// local owner profile and its change history before building the result.
class OwnerProfileLoader(
    private val services: Dispatcher,
    private val owner: UserInfo,
) {
    suspend fun load(scope: CoroutineScope): Any? {
        val myInfoRepo = services.first
        val historyMergeRepo = services.second
        val media = services.third

        val timestamp = myInfoRepo.migrateMyInfo()

        val deferreds = listOf(
            scope.async {
                OwnerImageFetcher(owner, services, 0).fetch()
            },
            scope.async {
                OwnerImageFetcher(owner, services, 1).fetch()
            }
        )
        // Waiting for both fetches before reading local URIs means the files have already been
        // written or removed. Errors thrown inside a fetch are held in its Result, so they do not
        // fail awaitAll.
        deferreds.awaitAll()

        // A local URI is looked up only when the owner has a remote URL. With an empty URL the
        // fetcher deleted the file, so null is stored instead.
        val localImageUrl = if (owner.url.length > 0) media.getFileUri("users/owner", "profile_image.png") else null
        val localCardUrl = if (owner.urlIc.length > 0) media.getFileUri("users/owner", "insured_card.png") else null

	     val builder = OwnerProfile(
	         owner.lastName,
	         owner.firstName,
	         owner.lastKana,
	         owner.firstKana,
	         owner.sex,
	         owner.birthDate,
	         owner.bloodType,
	         owner.insuredNumber,
	         owner.prefecture,
	         owner.city,
	         owner.usage,
	         owner.usageMemo,
	         owner.note,
	         localImageUrl,
	         localCardUrl
	     )
	
        myInfoRepo.store(builder)
        val historyRecord = ChangeHistoryViewModel.createRecords(
            owner.emergencyContact,
            timestamp,
        )
        // History is saved under the same timestamp from migrateMyInfo that is passed into
        // createRecords and returned in the result.
        historyMergeRepo.saveHistory(timestamp, historyRecord)
        return ownerProfileResult(builder, timestamp, ChangeHistoryViewModel.convertRecords(historyRecord))
    }
}
