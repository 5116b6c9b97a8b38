/*
 * Writes a fetched family list into local storage and then queues background re-fetches. Each user
 * becomes a family entity that carries local image paths. All entities are inserted in one batch,
 * leftover temp images are deleted, and each user's emergency contacts are loaded into the history
 * store. Finally one ZalreRexWorker request per user is enqueued, and each waits for a connected
 * network.
 */
package app.diary

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import mapper.toContactEntities
import mapper.toFamilyEntity
import app.response.FamilyInfo
import net.elrivex.mysos.core.worker.ZalreRexWorker

class ZalreRexSyncCoroutine(
    private val userList: List<FamilyInfo>,
    private val container: AppContainer,
) {
    suspend operator fun invoke() {
        val ms = container.mediaStore

        // A path is looked up only for a non-empty URL. For example, a user with url set but urlIc
        // empty gets a profile path and a null card path.
        val entities =
            userList.map { user ->
                val profileImagePath =
                    if (user.url.isNotEmpty()) {
                        ms.getImagePath("users/${user.userId}", "profile_image.png")
                    } else {
                        null
                    }
                val insuredCardPath =
                    if (user.urlIc.isNotEmpty()) {
                        ms.getImagePath("users/${user.userId}", "insured_card.png")
                    } else {
                        null
                    }
                toFamilyEntity(user, profileImagePath, insuredCardPath)
            }
        container.familyDao.insertAll(entities)

        // テンポラリを削除
        ms.deleteTempFiles("users", "profile_image_tmp")
        ms.deleteTempFiles("users", "insured_card_tmp")

        for (user in userList) {
            container.historyStore.loadItems(
                user.userId,
                toContactEntities(user.emergencyContact, user.userId),
            )
        }

        // 再取得
        val ctx = container.context
        val workManager = WorkManager.getInstance(ctx)
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        val requests =
            userList.map { user ->
                OneTimeWorkRequestBuilder<ZalreRexWorker>()
                    .setInputData(
                        workDataOf(
                            "param_key_user_id" to user.userId,
                            "param_key_url" to user.url,
                            "param_key_url_ic" to user.urlIc,
                        )
                    )
                    .setConstraints(constraints)
                    .build()
            }
        // This guard enqueues nothing when userList is empty; otherwise all requests start
        // together as the first stage.
        if (requests.isNotEmpty()) {
            workManager.beginWith(requests).enqueue()
        }
    }
}
