/*
 * Packs seven coroutine bodies into one suspend callable, and caseId picks which body runs, with
 * any value outside 0 to 5 running the last one. Each body reads its inputs by casting the untyped
 * source, id and target fields. invoke first has create build a fresh instance with the fields
 * cast to the types that body expects, then runs invokeSuspend on it. Cases 1 and 2 both hand off
 * to case 4 on Dispatchers.IO, case 3 triggers a diary sync and returns a DiaryEntity, and cases 0
 * and 6 fill a view model's UI state.
 */
package app.sync2

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending

import app.response.DiaryListResponse
import app.response.HcwJointResponse
import app.response.ConsoleJointResponse
import app.response.OutService

import app.coroutine.MedicalRepository

import app.health.ElleNixSettingMap
import app.health.SyriNor

import app.syrinor.SyriNorEditViewModel

import app.healthsync.HealthSyncTask
import app.util.Logger2
import app.time.DateTimeUtils
import app.database.dao.DaoTaskCallable
import app.database.dao.HealthSyncDaoImpl
import app.database.entity.DiaryEntity
import app.ellenix.toInputSettings
import app.ui.dialog.ShowError
import app.layout.ItemAnimator
import app.layout.ItemPlacementAnimation
import app.unit.PackedOffset

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// caseId selects which of the coroutine bodies runs
class SyncContinuation(
    val source: Any?,
    val id: Long,
    val target: Any?,
    val caseId: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Used for the view-model bodies, so source is null and id is 0; only target and caseId carry
     * data.
     */
    constructor(viewModel: ViewModel, caseId: Int) : this(null, 0L, viewModel, caseId)

    /**
     * Keeps the DTO as source and the task as target, and always fixes caseId to 3.
     */
    constructor(dto: DiaryListResponse, task: HealthSyncTask, id: Long) : this(dto, id, task, 3)

    /**
     * Every branch does the same thing: the copy from create keeps this caseId, so the same body
     * runs on the copy.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = when (caseId) {
        0 -> create(coroutineScope).invokeSuspend()
        1 -> create(coroutineScope).invokeSuspend()
        2 -> create(coroutineScope).invokeSuspend()
        3 -> create(coroutineScope).invokeSuspend()
        4 -> create(coroutineScope).invokeSuspend()
        5 -> create(coroutineScope).invokeSuspend()
        else -> create(coroutineScope).invokeSuspend()
    }

    /**
     * Casts happen here, so a field of the wrong type throws ClassCastException before any body
     * starts.
     */
    fun create(value: Any?): SyncContinuation =
        when (caseId) {
            0 -> SyncContinuation(target as FlowViewModel, 0)
            1 -> SyncContinuation(source as MedicalRepository, id, target as ConsoleJointResponse, 1)
            2 -> SyncContinuation(source as MedicalRepository, id, target as HcwJointResponse, 2)
            3 -> SyncContinuation(source as DiaryListResponse, target as HealthSyncTask, id)
            4 -> SyncContinuation(source as OutService, id, target as HealthSyncTask, 4)
            5 -> SyncContinuation(source as ItemPlacementAnimation, id, target as ItemAnimator, 5)
            else -> SyncContinuation(target as SyriNorEditViewModel, 6)
        }

    private suspend fun invokeSuspend(): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = target as FlowViewModel
                val uiState = viewModel.uiState
                // Loading is switched on first and only switched off at the end, after both the
                // success and failure handlers have run.
                uiState.update { it.copy(isLoading = true) }
                val profile = viewModel.profileRepository.getProfile()
                val userId = viewModel.profileSyncRepository.getUserId()
                val result = viewModel.elleNixRepository.fetchSetting(userId, true)
                result.onSuccess { editSource ->
                    val settingMap = ElleNixSettingMap(editSource.settings, editSource.ranges)
                    uiState.update {
                        it.copy(
                            userId = userId,
                            settingMap = settingMap,
                            initialSettingMap = settingMap,
                            inputSettings = toInputSettings(editSource.inputType),
                            profile = profile
                        )
                    }
                }
                result.onFailure { e ->
                    uiState.update { it.copy(error = ShowError(e)) }
                }
                uiState.update { it.copy(isLoading = false) }
                Unit
            }
            1 -> {
                val task = (source as MedicalRepository).task
                val outService = (target as ConsoleJointResponse).outService
                // Runs the case 4 body on the IO dispatcher with the same id and the repository's
                // task, and suspends until it returns.
                withContext(Dispatchers.IO, SyncContinuation(outService, id, task, 4))
                Unit
            }
            2 -> {
                val task = (source as MedicalRepository).task
                val outService = (target as HcwJointResponse).outService
                withContext(Dispatchers.IO, SyncContinuation(outService, id, task, 4))
                Unit
            }
            // The id serves both as the sync key and, turned into text, as the entity's date; for
            // example, an id of 5 gives the date "5".
            3 -> {
                val task = target as HealthSyncTask
                val dto = source as DiaryListResponse
                val url = dto.url
                Logger2.log("DiarySynchronizer#syncDiaryList: diaryId=${dto.id}, url=$url, urlItemId=${dto.urlItemId}")
                // A DTO with a URL goes through the URL sync with the flag set to true, and one
                // without goes through the plain diary sync.
                if (url != null) {
                    task.syncDiaryUrl(id, url, dto.id, true)
                } else {
                    task.syncDiary(id, dto.id)
                }
                DiaryEntity(
                    diaryId = dto.id,
                    date = id.toString(),
                    writer = dto.writer,
                    outId = dto.mySosOutId,
                    title = dto.title,
                    content = dto.contents.replace("\n", ""),
                    status = dto.status,
                    action = dto.action,
                    judgement = dto.stamped,
                    hospitalFlg = dto.hospitalFlg,
                    dto.attribute
                )
            }
            4 -> {
                // The single entity is wrapped in a one-element list for the DAO callable.
                val entity = (source as OutService).toListEntity(id)
                val dao = (target as HealthSyncTask).healthSyncDao as HealthSyncDaoImpl
                val list = listOf(entity)
                // The two boolean flags ask for a call that is not read-only and runs inside a
                // transaction on the DAO's database.
                performSuspending(dao.database, false, true, DaoTaskCallable(10, dao, list))
                Unit
            }
            5 -> {
                val animator = target as ItemAnimator
                val animation = source as ItemPlacementAnimation
                // The id is reinterpreted as a packed offset, which becomes the animation target,
                // and the item animator's placement spec drives the motion.
                animation.offsetAnimator.animateTo(PackedOffset(id), animator.placementSpec)
                Unit
            }
            else -> {
                val viewModel = target as SyriNorEditViewModel
                val familyUserId = viewModel.familyUserId
                val userId = viewModel.profileSyncRepository.getUserId()
                val syriNorId = viewModel.syriNorId
                // History is loaded only when an id is set, and with no failure handler a failed
                // load leaves the state unchanged.
                if (syriNorId != null) {
                    viewModel.syriNorRepository.getSyriNor(syriNorId).onSuccess { history ->
                        viewModel.uiState.update {
                            val ownerId = viewModel.ownerId
                            // isSelf is true only when an owner id exists and equals the current
                            // user id.
                            it.copy(isSelf = ownerId != null && userId == ownerId, syriNor = history)
                        }
                    }
                }
                // Without a family user or a visit type, the body stops here, after at most the
                // history update above.
                if (familyUserId == null || viewModel.visitType == null) {
                    return Unit
                }
                // The name stays empty when the family list fails to load or has no profile with a
                // matching id.
                var familyName = ""
                viewModel.familyInfoRepository.getFamilyInfoList().onSuccess { families ->
                    val family = families.firstOrNull { it.profile.id == familyUserId }
                    familyName = family?.profile?.name ?: ""
                }
                viewModel.uiState.update {
                    val startDate = viewModel.startDate
                    // When no start date is set, the current time is used instead.
                    val date = if (startDate != null) DateTimeUtils.toZonedDateTime(startDate) else ZonedDateTime.now()
                    val hospitalName = viewModel.hospitalName ?: ""
                    val departmentName = viewModel.departmentName ?: ""
                    val visitType = viewModel.visitType
                    val endDate = viewModel.endDate
                    val endDateTime = if (endDate != null) DateTimeUtils.toZonedDateTime(endDate) else null
                    // Builds a new record with id -1 that carries only the visit details held by
                    // the view model, with the rest empty or null.
                    val history = SyriNor(
                        -1L,
                        date,
                        hospitalName,
                        departmentName,
                        "",
                        null,
                        null,
                        null,
                        visitType = visitType,
                        endDate = endDateTime
                    )
                    // On this path isSelf compares the user with the family user, and the result
                    // overwrites the value set earlier, just as the new record replaces any loaded
                    // history.
                    it.copy(
                        isSelf = userId == familyUserId,
                        familyUserId = familyUserId,
                        familyName = familyName,
                        syriNor = history
                    )
                }
                Unit
            }
        }
    }
}
