/*
 * Carries several unrelated roles in one class, with kind naming the role and first, second and
 * third holding that role's collaborators. Vaccine sync posts a record to the API and then stores
 * the returned id locally. The blood pressure and body temperature readers pull Health Connect
 * records and pass them as JSON to a measurement bridge. History methods fetch from the API, save
 * to the DAO and reread from it. The encoder overrides keep a tag list in first, and onSuccess and
 * onFailure clear a pending task, with onFailure also resubmitting buffered sync requests.
 */
package app.healthsync2

import app.api.ApiRequestExecutor10
import app.api.HistoryApiService
import app.bridge.MeasureBridge
import app.callback.CompletionCallback
import app.database.dao.HistoryDao
import app.database.dao.ItemUpdater
import app.database.dao.SelfCareDoctorDao
import app.event.EventObserver
import app.health.BloodPressureData
import app.health.BodyTempData
import app.health.HealthDataType
import app.health.BraraDor
import app.health.VaccineHistory
import app.healthconnect.HealthConnectReader
import app.log.DebugLog
import app.network.request.BloodPressureRequest
import app.network.request.BodyTempRequest
import app.network.request.VaccineHistoryRequestBody
import app.prefs.LocalUserDataStore
import app.support.DailyHistoryMapper
import app.support.resolveServiceId
import app.sync.SyncCallback
import app.sync.SyncListener
import app.sync.SyncQueue
import app.sync.SyncRequest
import app.task.PendingTask
import app.work.WorkHandler
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/**
 * Each method casts first, second or third to the type its role expects, so calling a method meant
 * for another role throws ClassCastException.
 */
class ForecastRepository :
    SyncCallback,
    SyncListener,
    Encoder,
    CompositeEncoder,
    CompletionCallback,
    EventObserver,
    WorkHandler {

    companion object {
        @JvmField
        var instance: ForecastRepository? = null
    }

    // The type held by each of these fields depends on the role the instance was created for.
    @JvmField
    var kind: Int = 0

    /**
     * Holds, by role, the API executor, the tag list or pending request list, an AtomicReference
     * map, the measurement bridge or the history API service.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds, by role, the item updater, the doctor DAO, the user data store or the sync queue.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds, by role, the user data store, the pending task, a directly returned value, the Health
     * Connect reader or the history DAO.
     */
    @JvmField
    var third: Any? = null

    /**
     * Any exception, including a failed cast or a failed post, becomes a failure Result.
     */
    suspend fun syncVaccineRecords(userId: Long, vaccineHistory: VaccineHistory): Result<Unit> = runCatching {
        val vaccineApiService = first as ApiRequestExecutor10
        val vaccineId = resolveServiceId(third as LocalUserDataStore, userId)
        val bodyDTO = VaccineHistoryRequestBody(
            vaccineHistory.modelCode,
            vaccineHistory.number,
            vaccineHistory.administeredDate.toEpochSecond(),
            vaccineHistory.vaccineName,
            vaccineHistory.vaccineCode
        )
        // getOrThrow rethrows into the outer runCatching, so a rejected post returns failure and
        // skips the local insert.
        val response = vaccineApiService.postRequestWithParamsAndLimit(vaccineId, vaccineHistory.id.toInt(), bodyDTO).getOrThrow()
        // A failed local insert does not fail the sync.
        runCatching {
            // The local row takes the id from the server response, not the id sent in the request.
            val vaccineHistoryEntity = vaccineHistory.withId(response.id).toEntity(userId)
            (second as ItemUpdater).insert(vaccineHistoryEntity)
        }
        Unit
    }

    /**
     * The result value is ignored; only the pending future reference is dropped.
     */
    override fun onSuccess(result: Any?) {
        (third as PendingTask).pendingFuture = null
    }

    /**
     * The DAO row's primaryCareDoctorId becomes id and its outserviceId becomes vendorId.
     */
    suspend fun getBraraDorInfo(userId: Long, doctorId: Long): Result<BraraDor> = runCatching {
        (second as SelfCareDoctorDao).getPreceptorDoctorInfo(userId, doctorId).let {
            BraraDor(
                id = it.primaryCareDoctorId,
                instituteName = it.instituteName,
                department = it.department,
                doctorName = it.doctorName,
                address = it.address,
                tel = it.tel,
                message = it.message,
                url = it.url,
                vendorId = it.outserviceId
            )
        }
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // A structure with no pending tag, such as the outermost one, ends without popping.
        if ((first as ArrayList<*>).isNotEmpty()) {
            popTag()
        }
    }

    fun currentThreadValue(): Any? {
        val threadId = j3.k.b()
        // The main thread's value is kept apart from the per-thread map.
        if (threadId == j3.m_2.a) {
            return third
        }
        // When the value from j3.k.b() matches j3.m_2.a, third is returned; otherwise j3.l's a
        // decides the lookup.
        val threadMap = (first as AtomicReference<*>).get() as j3.l
        val index = threadMap.a(threadId)
        // A negative index means no entry, which yields null.
        if (index >= 0) {
            return threadMap.c[index]
        }
        return null
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // Nested structures reuse this encoder, so every level shares the single tag list.
        return this
    }

    /**
     * Returns the read records whether or not they were uploaded; only a read failure or an upload
     * failure yields a failure Result.
     */
    suspend fun getBloodPressureRecords(startTime: Long, endTime: Long): Result<List<BloodPressureData>?> {
        val result = (third as HealthConnectReader).readRecords(HealthDataType.BLOOD_PRESSURE, startTime, endTime)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error != null) {
                DebugLog.log("getBloodPressureFromHealthConnect - FAILURE:$error")
                return Result.failure(error)
            }
            return Result.success(null)
        }
        @Suppress("UNCHECKED_CAST")
        val records = result.getOrNull() as List<BloodPressureData>?
        DebugLog.log("getBloodPressureFromHealthConnect - SUCCESS:$records")
        // A record without a date leaves nothing to upload.
        val requests = run {
            // A null or empty read leaves nothing to upload, so the method returns the records
            // unchanged.
            if (records.isNullOrEmpty()) return@run null
            records.map { record ->
                if (record.date.isEmpty()) return@run null
                BloodPressureRequest(record.systolic, record.date, record.diastolic)
            }
        }
        if (requests == null) {
            return Result.success(records)
        }
        val bridge = first as MeasureBridge
        // Produces one object whose "bp" key holds the array of requests.
        val json = Json.encodeToString(mapOf("bp" to requests))
        val sent = bridge.setBPMeasure(json)
        val error = sent.exceptionOrNull()
        if (error != null) {
            DebugLog.log("setBPMeasure - FAILURE:$error")
            return Result.failure(error)
        }
        return Result.success(records)
    }

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        // The element tag comes from the descriptor and index and is stored with the float under
        // it.
        putEntry(getElementTag(descriptor, index), value)
    }

    /**
     * Follows the same steps as the blood pressure reader, with the "bt" key and
     * date-then-temperature requests.
     */
    suspend fun getBodyTemperatureRecords(startTime: Long, endTime: Long): Result<List<BodyTempData>?> {
        val result = (third as HealthConnectReader).readRecords(HealthDataType.BODY_TEMPERATURE, startTime, endTime)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            if (error != null) {
                DebugLog.log("getBodyTemperatureFromHealthConnect - FAILURE:$error")
                return Result.failure(error)
            }
            return Result.success(null)
        }
        @Suppress("UNCHECKED_CAST")
        val records = result.getOrNull() as List<BodyTempData>?
        DebugLog.log("getBodyTemperatureFromHealthConnect - SUCCESS:$records")
        // A record without a date leaves nothing to upload.
        val requests = run {
            if (records.isNullOrEmpty()) return@run null
            records.map { record ->
                if (record.date.isEmpty()) return@run null
                BodyTempRequest(record.date, record.temperature)
            }
        }
        if (requests == null) {
            return Result.success(records)
        }
        val bridge = first as MeasureBridge
        val json = Json.encodeToString(mapOf("bt" to requests))
        val sent = bridge.setBodyTemp(json)
        val error = sent.exceptionOrNull()
        if (error != null) {
            DebugLog.log("setBodyTemp - FAILURE:$error")
            return Result.failure(error)
        }
        return Result.success(records)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        putEntry(getElementTag(descriptor, index), value)
    }

    /**
     * Reads the user's history from local storage only, and each stored entity maps to one history
     * item.
     */
    suspend fun getHistoryRecords(userId: Long) = runCatching {
        (third as HistoryDao).getHistoryWithItems(userId).map {
            DailyHistoryMapper.mapHistoryFromEntity(it)
        }
    }

    override fun encodeNull() {
        // Null values are not written; only the pending tag is consumed.
        popTag()
    }

    /**
     * Runs fetch, then save, then a local reread; a failed fetch skips both later steps and its
     * failure is returned.
     */
    suspend fun refreshHistoryRecords(userId: Long) = run {
        val historyApiService = first as HistoryApiService
        // These casts sit outside any catch, so a wrong collaborator throws instead of returning a
        // failure Result.
        val serviceId = resolveServiceId(second as LocalUserDataStore, userId)
        historyApiService.fetchHistory(serviceId)
            .mapCatching { response ->
                val entities = DailyHistoryMapper.buildHistoryList(response, userId.toString())
                (third as HistoryDao).saveHistory(entities)
            }
            .mapCatching { getHistoryRecords(userId).getOrThrow() }
            .onFailure { Result.failure<Unit>(it) }
    }

    override fun onFailure(error: Throwable) {
        (third as PendingTask).pendingFuture = null
        // Requests buffered here are handed back to the queue when the task fails.
        val pending = first as ArrayList<*>
        if (pending.isNotEmpty()) {
            val size = pending.size
            for (index in 0 until size) {
                (second as SyncQueue).submit(pending[index] as SyncRequest)
            }
            // Clearing after the loop means a later failure does not submit the same requests
            // again, so two buffered requests give exactly two submit calls.
            pending.clear()
        }
    }
}
