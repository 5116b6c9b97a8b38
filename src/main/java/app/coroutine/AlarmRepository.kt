package app.coroutine

import app.alarm.ContentInfoHolder
import app.api.ApiRequestExecutor2
import app.database.dao.AlarmQueryCallback
import app.database.dao.AlarmSwitchUpdate
import app.database.dao.DaoCallbackTwo
import app.database.dao.WorkDatabaseDaosHolder
import app.database.entity.AlarmEntity
import app.db.query.QueryDispatcher
import app.health.Alarm
import app.network.request.SetAlarmRequestBody
import app.response.SetAlarmResponse
import app.support.DatabaseCalls
import app.support.Logger2
import app.support.RoomFlows
import app.support.toTimeString
import app.ui.dialog.ErrorMessageException
import net.elrivex.mysos.R

/**
 * НАЗНАЧЕНИЕ: Репозиторий для управления напоминаниями с предварительной валидацией
 * ВОЗВРАЩАЕТ: suspend Result<T> для большинства операций
 */
class AlarmRepository(
    val alarmService: ApiRequestExecutor2,
    val alarmDao: WorkDatabaseDaosHolder,
    val alarmScheduler: ContentInfoHolder
) {

    /**
     * НАЗНАЧЕНИЕ: Создаёт Flow по таблице alarm из Room базы данных
     */
    init {
        RoomFlows.createFlow(alarmDao.database, arrayOf("alarm"), QueryDispatcher(18))
    }

    /**
     * НАЗНАЧЕНИЕ: Проверяет наличие напоминания с таким временем (исключая текущее)
     * ВОЗВРАЩАЕТ: Boolean - true, если время занято другим напоминанием
     */
    suspend fun hasAlarm(time: String, manualAlarmId: Int?): Boolean {
        val alarms = alarmDao.runOnDatabase()
        // A match counts as taken unless it is the alarm being edited. With a null manualAlarmId,
        // as when adding, any alarm at the same time counts.
        return alarms.any { (alarmId, _, _, _, _, alarmTime) ->
            alarmTime == time && (manualAlarmId == null || alarmId == null || alarmId != manualAlarmId)
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Удаляет напоминание с валидацией существования
     * ВОЗВРАЩАЕТ: Result<Unit> с успехом или ошибкой
     */
    suspend fun deleteAlarm(manualAlarmId: Int): Result<Unit> {
        val alarm = DatabaseCalls.performSuspending<AlarmEntity?>(
            alarmDao.database, true, false, AlarmQueryCallback(manualAlarmId, 0)
        )
        // An entity without a local alarmId cannot be cancelled in the scheduler, so it is
        // rejected before any server call.
        if (alarm == null || alarm.alarmId == null) {
            return Result.failure(IllegalStateException("alarm is null"))
        } else {
            // The server delete runs first. The local row is removed and the alarm cancelled only
            // when the server reports success.
            return alarmService.execute(manualAlarmId).also { result ->
                if (result.isSuccess) {
                    // Сбой локального удаления пропускает отмену и не меняет результат
                    runCatching {
                        DatabaseCalls.performSuspending<Unit>(
                            alarmDao.database, false, true, DaoCallbackTwo(alarmDao, alarm, 2)
                        )
                        // If the local delete throws, this cancel is skipped.
                        alarmScheduler.cancelAlarm(alarm.alarmId)
                    }
                }
            }
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Возвращает напоминание по ID с валидацией
     * ВОЗВРАЩАЕТ: Result<Alarm> - напоминание или ошибка
     */
    suspend fun getAlarm(manualAlarmId: Int): Result<Alarm> {
        val alarm = DatabaseCalls.performSuspending<AlarmEntity?>(
            alarmDao.database, true, false, AlarmQueryCallback(manualAlarmId, 1)
        )
        if (alarm != null) {
            return Result.success(alarm.toModel())
        } else {
            return Result.failure(IllegalStateException("alarm is null"))
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Возвращает все напоминания из локальной базы
     * ВОЗВРАЩАЕТ: Result<List<Alarm>> - список напоминаний или ошибка
     */
    suspend fun getAllAlarms(): Result<List<Alarm>> {
        return runCatching {
            alarmDao.runOnDatabase().map { it.toModel() }
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Добавляет новое напоминание с дедупликацией по времени
     * ВОЗВРАЩАЕТ: Result<Unit> с успехом или ошибкой
     */
    suspend fun addAlarm(name: String, time: String): Result<Unit> {
        // The return inside this inline lambda leaves addAlarm directly, so a duplicate time fails
        // before any request is sent.
        val response: SetAlarmResponse = runCatching {
            if (hasAlarm(time, null)) {
                return Result.failure(ErrorMessageException(R.string.ERR48104))
            }
            // getOrThrow turns a failed server result into an exception, which getOrElse returns
            // as the failure.
            alarmService.execute(SetAlarmRequestBody(name, time)).getOrThrow()
        }.getOrElse { return Result.failure(it) }

        // Ошибки локального сохранения и планирования не влияют на результат
        runCatching {
            DatabaseCalls.performSuspending<Unit>(
                alarmDao.database,
                false,
                true,
                DaoCallbackTwo(
                    alarmDao,
                    AlarmEntity(
                        alarmId = null,
                        manualAlarmId = response.id.toString(),
                        groupId = "0",
                        name = name,
                        description = name,
                        time = time,
                        active = "0",
                        enabled = "1",
                        type = "1"
                    ),
                    0
                )
            )

            // The row is read back by the server id to get the locally generated alarmId, which
            // the scheduler needs.
            DatabaseCalls.performSuspending<AlarmEntity?>(
                alarmDao.database, true, false, AlarmQueryCallback(response.id, 0)
            )?.let { entity ->
                alarmScheduler.scheduleAlarm(entity.toModel().alarmId, entity.toModel().alarmTime)
            }
        }
        // The server already holds the alarm, so success is reported even if local saving or
        // scheduling failed.
        return Result.success(Unit)
    }

    /**
     * НАЗНАЧЕНИЕ: Переинициализирует все включённые напоминания
     * ВОЗВРАЩАЕТ: Unit после восстановления всех активных напоминаний
     */
    suspend fun rescheduleAlarms() {
        // If loading fails, nothing is rescheduled and no error reaches the caller.
        getAllAlarms().onSuccess { alarms ->
            alarms.map { alarm ->
                if (alarm.isAlarmOn) {
                    Logger2.log("start alarmId:${alarm.alarmId}")
                    alarmScheduler.scheduleAlarm(alarm.alarmId, alarm.alarmTime)
                }
            }
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Включает/выключает напоминание
     * ВОЗВРАЩАЕТ: Result<Unit> с успехом или ошибкой
     */
    suspend fun setAlarmEnabled(enabled: Boolean, manualAlarmId: Int): Result<Unit> {
        return runCatching {
            // This changes only the local switch. No server request is made and the scheduler is
            // not called here.
            DatabaseCalls.performSuspending<Unit>(
                alarmDao.database, false, true, AlarmSwitchUpdate(manualAlarmId, enabled)
            )
        }
    }

    /**
     * НАЗНАЧЕНИЕ: Обновляет напоминание с валидацией и перепланированием уведомлений
     * ВОЗВРАЩАЕТ: Result<Unit> с успехом или ошибкой
     */
    suspend fun updateAlarm(alarm: Alarm): Result<Unit> {
        runCatching {
            val alarmTime = alarm.alarmTime.toTimeString()
            // The alarm's own id is passed so it is not treated as clashing with itself.
            if (hasAlarm(alarmTime, alarm.alarmId)) {
                return Result.failure(ErrorMessageException(R.string.ERR48104))
            }
            alarmService.executeRequest(alarm.manualAlarmId, SetAlarmRequestBody(alarm.name, alarm.alarmTimeText)).getOrThrow()
        }.onFailure { return Result.failure(it) }

        // Ошибки локального сохранения и планирования не влияют на результат
        runCatching {
            DatabaseCalls.performSuspending<Unit>(
                alarmDao.database, false, true, DaoCallbackTwo(alarmDao, alarm.toRecord(), 1)
            )

            // Scheduling happens only for alarms that are on. Errors here do not change the
            // success result.
            if (alarm.isAlarmOn) {
                alarmScheduler.scheduleAlarm(alarm.alarmId, alarm.alarmTime)
            }
        }
        return Result.success(Unit)
    }
}
