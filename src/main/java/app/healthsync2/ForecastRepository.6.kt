/*
 * Reads blood-glucose and heart-rate readings through the dispatcher, turns them into request
 * objects and posts them as JSON through the data source. It also builds a user's vitals record,
 * either from the server response or from the cache loaded through apiClient. The three
 * constructor fields are typed Any? and cast at each use, so each call needs the field to hold the
 * type that method casts it to. A sync method returns success with the read list even when it
 * posts nothing, and returns a failure only when the read or the post fails. Heart-rate sync
 * checks fetchVitalsOrDefault first so that a latest reading already on the server is not sent
 * again, and the encoder overrides return this so calls can chain on one instance.
 */
package app.healthsync2

import callback.ValueCallback
import dao.DialysisHistoryItemDao
import app.dispatch.Dispatcher
import app.health.DialysisItem
import app.health.GlucoseData
import app.health.HealthDataInfo
import app.health.HealthDataType
import app.health.HeartRateData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encodeToString
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import logging.Logger
import app.prefs.LifecyclePreferences
import repository.DataRepository
import app.network.request.GlucoseRequest
import app.network.request.HeartRateRequest
import result.ResultListener
import sync.SyncCallback
import sync.SyncListener
import task.TaskCallback
import util.toDateString

/**
 * The same fields are cast differently by different methods: dispatcher becomes a Dispatcher in
 * the sync methods and a DialysisHistoryItemDao in readGlucoseRecords, while dataSource becomes a
 * DataRepository or an ArrayList.
 */
class ForecastRepository(@JvmField var dataSource: Any?, @JvmField var apiClient: Any?, @JvmField var dispatcher: Any?) :
    SyncCallback, SyncListener, Encoder, CompositeEncoder, ValueCallback, ResultListener, TaskCallback {

    @Suppress("UNCHECKED_CAST")
    suspend fun syncGlucose(startTime: Long, endTime: Long): Result<List<GlucoseData>?> {
        // The return inside getOrElse leaves the whole function, so a failed read is handed back
        // before anything is posted. The unchecked cast assumes the aggregate holds GlucoseData.
        val healthConnectData = (dispatcher as Dispatcher).readAggregate(
            HealthDataType.BLOOD_GLUCOSE,
            startTime,
            endTime
        ).getOrElse { e ->
            Logger.log("getGlucoseFromHealthConnect - FAILURE:$e")
            return Result.failure(e)
        } as List<GlucoseData>?
        Logger.log("getGlucoseFromHealthConnect - SUCCESS:$healthConnectData")
        // No request list at all when any record lacks a date or a value
        val requestList = if (healthConnectData.isNullOrEmpty()) {
            null
        } else {
            // For example, three records where one has an empty date give two requests; 2 is not
            // 3, so takeIf yields null.
            healthConnectData.mapNotNull { data ->
                if (data.date.isEmpty() || data.glucose == null) null
                else GlucoseRequest(
                    glucose = data.glucose!!,
                    measurementTime = data.time,
                    measurementDate = data.date
                )
            }.takeIf { it.size == healthConnectData.size }
        }
        // Null input, empty input or an incomplete record all skip the post and still report
        // success with the data that was read.
        if (requestList == null) {
            return Result.success(healthConnectData)
        }
        // The body is one JSON object whose single key holds the request array; a failed post
        // returns its failure instead of the read data.
        val json = Json.encodeToString(mapOf("glucose" to requestList))
        (dataSource as DataRepository).scrollToGlucoseList(json).onFailure { e ->
            Logger.log("setGlu - FAILURE:$e")
            return Result.failure(e)
        }
        return Result.success(healthConnectData)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun syncHeartRate(startTime: Long, endTime: Long, userId: Long): Result<List<HeartRateData>?> {
        val healthConnectData = (dispatcher as Dispatcher).readAggregate(
            HealthDataType.HEART_RATE,
            startTime,
            endTime
        ).getOrElse { e ->
            Logger.log("getHeartRateFromHealthConnect - FAILURE:$e")
            return Result.failure(e)
        } as List<HeartRateData>?
        Logger.log("getHeartRateFromHealthConnect - SUCCESS:$healthConnectData")
        if (healthConnectData == null) return Result.success(healthConnectData)
        // The latest record is chosen by its parsed time. A string that fails to parse ranks as
        // LocalDateTime.MIN, so it wins only when no entry parses, and an empty list gives null
        // and returns early.
        val latest = healthConnectData.maxByOrNull { data ->
            try {
                // The pattern has no seconds field, so a stored value that includes seconds, or
                // uses slashes, does not parse.
                LocalDateTime.parse(data.measurementDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            } catch (e: Exception) {
                LocalDateTime.MIN
            }
        } ?: return Result.success(healthConnectData)
        // On a cache miss this gets the all-null fallback, whose null heartRateDateTime skips the
        // duplicate check below.
        val currentInfo = fetchVitalsOrDefault(userId)
        if (currentInfo.heartRateDateTime != null) {
            // The skip needs both strings to match, so a cached "72" and a latest reading of 72
            // with the same timestamp skip the post. A latest reading with a null beatsPerMinute
            // throws here.
            if (currentInfo.heartRateDateTime == latest.measurementDateTime &&
                currentInfo.heartRate == latest.beatsPerMinute!!.toString()) {
                Logger.log("最新の心拍数データは既にサーバ登録済みのため、API実行をスキップ")
                return Result.success(healthConnectData)
            }
        }
        // No request list at all when any record lacks its date-time
        val requestList = if (healthConnectData.isEmpty()) {
            null
        } else {
            healthConnectData.mapNotNull { data ->
                if (data.measurementDateTime.isEmpty()) null
                else HeartRateRequest(
                    heartRate = data.beatsPerMinute!!,
                    measurementDateTime = data.measurementDateTime
                )
            }.takeIf { it.size == healthConnectData.size }
        }
        if (requestList == null) {
            return Result.success(healthConnectData)
        }
        val json = Json.encodeToString(mapOf("hr" to requestList))
        (dataSource as DataRepository).heartRateRequest(json).onFailure { e ->
            Logger.log("setHeartRate - FAILURE:$e")
            return Result.failure(e)
        }
        return Result.success(healthConnectData)
    }

    /**
     * The cache lookup is keyed by userId; a null map or a missing user falls through to the
     * fallback built below.
     */
    suspend fun fetchVitalsOrDefault(userId: Long): HealthDataInfo {
        val cached = (apiClient as LifecyclePreferences).loadHealthData()?.get(userId)
        if (cached != null) {
            return cached
        }
        // Every bit of the mask is set, so each field falls back to null
        val mask = 0x3fffff
        // The arguments are positional, so their order must follow HealthDataInfo's constructor,
        // the same order loadVitals uses.
        return HealthDataInfo(
            if ((mask and 0x1) != 0) null else "80",
            if ((mask and 0x2) != 0) null else "120",
            null,
            if ((mask and 0x8) != 0) null else "100",
            if ((mask and 0x10) != 0) null else "",
            if ((mask and 0x20) != 0) null else "2024/01/01 10:00",
            if ((mask and 0x40) != 0) null else "1",
            null,
            if ((mask and 0x100) != 0) null else "",
            if ((mask and 0x200) != 0) null else "36.5",
            if ((mask and 0x400) != 0) null else "",
            if ((mask and 0x800) != 0) null else "2024/01/01 10:00",
            if ((mask and 0x1000) != 0) null else "",
            if ((mask and 0x2000) != 0) null else "90",
            if ((mask and 0x4000) != 0) null else "",
            if ((mask and 0x8000) != 0) null else "2024/01/01 10:00",
            if ((mask and 0x10000) != 0) null else "",
            if ((mask and 0x20000) != 0) null else "30",
            if ((mask and 0x40000) != 0) null else "2024/01/01 10:00",
            if ((mask and 0x80000) != 0) null else "",
            if ((mask and 0x100000) != 0) null else "40",
            if ((mask and 0x200000) != 0) null else "2024/01/01 10:00"
        )
    }

    /**
     * fromServer picks the source. A server failure passes through map unchanged, and a success is
     * converted into the record.
     */
    suspend fun loadVitals(userId: Long, fromServer: Boolean): Result<HealthDataInfo?> {
        if (fromServer) {
            return (dataSource as DataRepository).fetchHealthData(userId).map { response ->
                val bloodPressure = response.bloodPressure
                val weight = response.weight
                val count = response.count
                val temperature = response.temperature
                val glucose = response.glucose
                val valueRecord = response.valueRecord
                val heartRate = response.heartRate
                // Each response section fills its own group of fields, and a missing section
                // leaves its whole group null.
                HealthDataInfo(
                    bloodPressure?.diastolic?.toString(),
                    bloodPressure?.systolic?.toString(),
                    bloodPressure?.dateTime,
                    weight?.weight?.toString(),
                    weight?.bodyFatRate?.toString(),
                    weight?.dateTime,
                    count?.count?.toString(),
                    if (count?.count != null) {
                        // The count section carries no time, so its date field gets today's date,
                        // and only when a count is present.
                        LocalDate.now().toDateString()
                    } else {
                        null
                    },
                    temperature?.recordId?.toString(),
                    temperature?.temperature?.toString(),
                    temperature?.type?.toString(),
                    temperature?.dateTime,
                    glucose?.recordId?.toString(),
                    glucose?.glucose?.toString(),
                    glucose?.timing?.toString(),
                    glucose?.dateTime,
                    valueRecord?.recordId?.toString(),
                    valueRecord?.value?.toString(),
                    valueRecord?.dateTime,
                    heartRate?.recordId?.toString(),
                    heartRate?.heartRate?.toString(),
                    heartRate?.dateTime
                )
            }
        }
        // runCatching turns an exception from the cast or the load into a failure; a user missing
        // from the cache gives success(null).
        return runCatching {
            (apiClient as LifecyclePreferences).loadHealthData()?.get(userId)
        }
    }

    /**
     * Each stored history row becomes a name/value item; any exception from the cast or the DAO
     * comes back as a failure.
     */
    suspend fun readGlucoseRecords(sinceEpochSeconds: Long): Result<List<DialysisItem>> = runCatching {
        val list = (dispatcher as DialysisHistoryItemDao).getHistoryItemList(sinceEpochSeconds)
            .map { entity ->
                DialysisItem(
                    itemName = entity.itemName,
                    itemValue = entity.itemValue
                )
            }
        list
    }

    /**
     * Adds the element's tag to the list held in dataSource and returns this encoder, so the
     * inline value is written by the same instance.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        val tag = describeElement(descriptor, index)
        descriptor.getElementDescriptor(index)
        (dataSource as ArrayList<Any?>).add(tag)
        return this
    }

    /**
     * A collection is opened as an ordinary structure, and collectionSize is not used.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        beginStructure(descriptor)
        return this
    }

    /**
     * Double and Short values both go through the same popTag-then-putEntry path.
     */
    override fun encodeDouble(value: Double) {
        putEntry(popTag(), value)
    }

    override fun encodeShort(value: Short) {
        putEntry(popTag(), value)
    }
}
