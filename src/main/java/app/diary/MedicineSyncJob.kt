/*
 * Replaces the stored external-service rows with the user's own services plus every family
 * member's services. run takes the target user id from the local user store and builds own rows
 * with toRequest. It builds family rows keyed by each member's userId, then clears the table and
 * inserts both sets.
 */
package app.diary

import app.response.FamilyOutService
import app.app.ap.OutService
import app.database.dao.AppDatabaseHolder
import app.app.database.entity.OutServiceEntity
import app.healthsync.HealthSyncTask
import app.prefs.LocalUserDataStore

/**
 * 外部サービス情報の同期ジョブ。
 *
 * 本人分と家族分の外部サービス情報をDBに同期する。
 */
class MedicineSyncJob(
    private val params: HealthSyncTask,
    private val response: List<OutService>,
    private val familyResponse: List<FamilyOutService>
) {
    suspend fun run() {
        val database = params.primary as AppDatabaseHolder
        val myInfoRepositoryImpl = params.secondary as LocalUserDataStore
        // The id returned by migrateMyInfo is passed to toRequest for each of the user's own
        // entries.
        val targetUserId = myInfoRepositoryImpl.migrateMyInfo()

        val outServiceList = response.map { it.toRequest(targetUserId) }
        // flatMap joins the members' lists into one, so a member with an empty outServiceList adds
        // no rows.
        val outServiceEntities = familyResponse.flatMap { familyOutService ->
            familyOutService.outServiceList.map { outServiceItem ->
                OutServiceEntity(
                    userName = familyOutService.userId.toString(),
                    serviceType = outServiceItem.serviceType.toString(),
                    serviceName = outServiceItem.serviceName,
                    mySosOutId = outServiceItem.mySosOutId,
                    outServiceStaffId = outServiceItem.outServiceStaffId,
                    pictureFlg = outServiceItem.pictureFlg.toString(),
                    diaryFlg = outServiceItem.diaryFlg.toString()
                )
            }
        }
        // 既存データを全削除してから本人分と家族分をまとめて登録する
        database.deleteAll()
        // Own entries come ahead of family entries, and the plus sign only joins the lists without
        // removing duplicates.
        database.insertAll(outServiceList + outServiceEntities)
    }
}
