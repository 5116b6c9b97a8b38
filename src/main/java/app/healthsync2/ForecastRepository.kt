/*
 * Syncs health data and request histories with a server, and also acts as a tag-based kotlinx
 * serialization encoder. The untyped slots first, second and third are cast to a different
 * collaborator in each method, so each caller must fill them to match the method it uses:
 * syncSpo2Samples needs a HealthConnectReader and a VitalUploadApi, while syncVaccineHistory needs
 * an AccountRepository, a VaccineHistoryApi and a VaccineHistoryDao. A slot of the wrong type
 * fails with ClassCastException at the cast. The sync methods read records, build request items,
 * encode them as JSON, upload them and return the samples that were read.
 */
package app.healthsync2

import app.account.AccountRepository
import app.api.RequestHistoryApi
import app.api.VaccineHistoryApi
import app.concurrent.PendingResult
import app.database.dao.VaccineHistoryDao
import app.events.EventSink
import app.health.HealthDataType
import app.health.PortalRequestHistory
import app.health.PortalRequestType
import app.health.SpO2Data
import app.health.StepData
import app.healthconnect.HealthConnectReader
import app.logging.AppLogger
import app.network.request.Spo2RequestItem
import app.network.request.StepRequestItem
import app.pending.PendingResultSource
import app.resolver.FutureResolver
import app.support.futureOf
import app.support.lookupServerUserId
import app.support.toRecords
import app.sync3.ReleaseTask
import app.sync3.ResolutionInfo
import app.sync3.ResolutionInfoProvider
import app.sync3.SyncCallback
import app.sync3.SyncListener
import app.tasks.TaskHandle
import app.upload.VitalUploadApi
import app.util.TaskExecutors
import app.util.epochToZonedDateTime
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The meaning of first, second and third depends only on which member is called, and kind selects
 * nothing in the code here.
 */
class ForecastRepository(
    @JvmField var kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    marker: Boolean
) : SyncCallback, ResolutionInfoProvider, Encoder, CompositeEncoder, PendingResultSource, EventSink, TaskHandle {

    companion object {
        /**
         * Holds a shared instance for the process; it starts as null and is set from outside this
         * class.
         */
        @JvmField
        var instance: ForecastRepository? = null

        // First and last second of the given year in the system time zone, as epoch seconds
        @JvmStatic
        fun yearRangeOf(year: Int): Pair<Long, Long> {
            // The end time keeps nanoseconds, but toEpochSecond drops them; for 2024 in UTC the
            // pair is 1704067200 to 1735689599.
            val start = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault()).toEpochSecond()
            val end = ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999999999, ZoneId.systemDefault())
                .toEpochSecond()
            return Pair(start, end)
        }

        /**
         * Computes the same bounds as yearRangeOf, and syncVaccineHistory takes its year window
         * from this method.
         */
        @JvmStatic
        fun yearRange(year: Int): Pair<Long, Long> {
            val start = ZonedDateTime.of(year, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault()).toEpochSecond()
            val end = ZonedDateTime.of(year, 12, 31, 23, 59, 59, 999999999, ZoneId.systemDefault())
                .toEpochSecond()
            return Pair(start, end)
        }
    }

    /**
     * Writes the string under the element's tag, which is nested in the current tag.
     */
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        putValue(descriptor.elementTag(index), value)
    }

    /**
     * Resolves the server user id first, then maps each history item, turning its epoch date into
     * a ZonedDateTime.
     */
    suspend fun fetchDataList(userId: Long): Result<List<PortalRequestHistory>> {
        val api = second as RequestHistoryApi
        val serverUserId = lookupServerUserId(first as AccountRepository, userId)
        return api.getRequestHistory(serverUserId).mapCatching { response ->
            response.requestHistories.map { item ->
                PortalRequestHistory(
                    reqId = item.requestId,
                    requestType = PortalRequestType.entries.first { it.rawValue == item.requestType },
                    requestedDate = epochToZonedDateTime(item.requestDate)
                )
            }
        }
    }

    /**
     * Pushes the popped tag onto the list held in second and returns this encoder, so the inline
     * value is encoded here under that tag.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        @Suppress("UNCHECKED_CAST")
        (second as ArrayList<Any?>).add(popTag())
        return this
    }

    suspend fun syncSpo2Samples(startTime: Long, endTime: Long, userId: Long): Result<List<SpO2Data>?> {
        val reader = first as HealthConnectReader
        val readResult = reader.readRecords(HealthDataType.SPO2, startTime, endTime)
        @Suppress("UNCHECKED_CAST")
        val samples = readResult.getOrElse {
            AppLogger.debug("getSpO2FromHealthConnect - FAILURE:$it")
            return Result.failure(it)
        } as List<SpO2Data>?
        AppLogger.debug("getSpO2FromHealthConnect - SUCCESS:$samples")
        // A null list counts as success with nothing to upload.
        if (samples == null) {
            return Result.success(samples)
        }
        // Picks the newest sample by its "yyyy-MM-dd HH:mm" date, and dates that do not parse rank
        // as LocalDateTime.MIN, so "2024-05-01 10:30" wins over a malformed one; an empty list
        // yields null and returns success.
        val latest = samples.maxByOrNull {
            try {
                LocalDateTime.parse(it.date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            } catch (e: Exception) {
                LocalDateTime.MIN
            }
        } ?: return Result.success(samples)

        val vitals = fetchLatestVitals(userId)
        val latestDate = vitals.latestSpo2Date
        // The upload is skipped when the server's latest SpO2 date and value, compared as strings,
        // equal the newest sample.
        if (latestDate != null) {
            val latestValue = vitals.latestSpo2Value
            if (latestDate == latest.date && latestValue == latest.value.toString()) {
                AppLogger.debug("\u6700\u65b0\u306eSpO2\u30c7\u30fc\u30bf\u306f\u65e2\u306b\u30b5\u30fc\u30d0\u767b\u9332\u6e08\u307f\u306e\u305f\u3081\u3001API\u5b9f\u884c\u3092\u30b9\u30ad\u30c3\u30d7")
                return Result.success(samples)
            }
        }

        // No upload when there is nothing to send or a sample has no date
        val requestItems = run {
            if (samples.isEmpty()) return@run null
            val items = ArrayList<Spo2RequestItem>(samples.size)
            for (sample in samples) {
                // One sample with a blank date cancels the whole upload, not just that sample.
                if (sample.date.isEmpty()) return@run null
                items.add(Spo2RequestItem(sample.value, sample.date))
            }
            items
        } ?: return Result.success(samples)

        val uploadApi = second as VitalUploadApi
        // The body has the form {"spo2s":[...]}, with one item per sample in the order read.
        val body = Json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(Spo2RequestItem.serializer())),
            mapOf("spo2s" to requestItems)
        )
        val uploadResult = uploadApi.setSpO2(body)
        // A failed upload fails the call, and on success the caller gets the read samples rather
        // than any server response.
        uploadResult.exceptionOrNull()?.let {
            AppLogger.debug("setSpO2 - FAILURE:$it")
            return Result.failure(it)
        }
        return Result.success(samples)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        putValue(descriptor.elementTag(index), value)
    }

    /**
     * Returning true makes properties that hold default values still get encoded.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean {
        return true
    }

    override fun requestResult(): PendingResult {
        return futureOf(FutureResolver(24, this))
    }

    /**
     * Works like syncSpo2Samples but has no check against the server's latest value, so every
     * non-empty read with dated samples is uploaded.
     */
    suspend fun syncStepSamples(startTime: Long, endTime: Long): Result<List<StepData>?> {
        val reader = first as HealthConnectReader
        val readResult = reader.readRecords(HealthDataType.STEPS, startTime, endTime)
        @Suppress("UNCHECKED_CAST")
        val samples = readResult.getOrElse {
            AppLogger.debug("getStepFromHealthConnect - FAILURE:$it")
            return Result.failure(it)
        } as List<StepData>?
        AppLogger.debug("getStepFromHealthConnect - SUCCESS:$samples")

        // No upload when there is nothing to send or a sample has no date
        val requestItems = run {
            // A null or empty read skips the upload and still returns success.
            if (samples == null || samples.isEmpty()) return@run null
            val items = ArrayList<StepRequestItem>(samples.size)
            for (sample in samples) {
                if (sample.date.isEmpty()) return@run null
                items.add(StepRequestItem(sample.date, sample.steps))
            }
            items
        } ?: return Result.success(samples)

        val uploadApi = second as VitalUploadApi
        val body = Json.encodeToString(
            MapSerializer(String.serializer(), ListSerializer(StepRequestItem.serializer())),
            mapOf("steps" to requestItems)
        )
        val uploadResult = uploadApi.setStep(body)
        uploadResult.exceptionOrNull()?.let {
            AppLogger.debug("setStep - FAILURE:$it")
            return Result.failure(it)
        }
        return Result.success(samples)
    }

    override fun removeListener(listener: SyncListener) {
        // The removal and the emptiness check run under one lock on the listener map, so the check
        // sees the state this removal left. Removing from a map that is already empty schedules
        // another ReleaseTask.
        synchronized(third as HashMap<*, *>) {
            (third as HashMap<*, *>).remove(listener)
            if ((third as HashMap<*, *>).isEmpty()) {
                TaskExecutors.shared().execute(ReleaseTask(this, 0))
            }
        }
    }

    fun SerialDescriptor.elementTag(index: Int): String {
        // The tag is the element's name nested under the current tag.
        return nestedTag(getElementName(index))
    }

    override fun getResolutionInfo(index: Int): ResolutionInfo {
        return resolutionInfoAt(index)
    }

    suspend fun syncVaccineHistory(userId: Long, year: Int): Result<List<*>> {
        // This range is later handed to replaceYear, so the stored year boundaries follow the
        // system time zone.
        val (startTime, endTime) = yearRange(year)
        val api = second as VaccineHistoryApi
        val serverUserId = lookupServerUserId(first as AccountRepository, userId)
        // Server records are converted with the user id as text, then replace that user's rows for
        // the year on the DAO's dispatcher.
        val saved = api.fetchHistory(serverUserId, year).mapCatching { response ->
            val dao = third as VaccineHistoryDao
            val records = toRecords(response, userId.toString())
            withContext(dao.dispatcher) {
                dao.replaceYear(records, userId, startTime, endTime)
            }
        }
        // After a successful save, the year is reloaded from local storage, and getOrThrow makes a
        // load failure fail the whole Result.
        return saved.mapCatching {
            loadYearHistory(userId, year).getOrThrow() as List<*>
        }
    }

    override fun encodeInt(value: Int) {
        // A top-level int is written under the tag popped from the current position.
        putValue(popTag(), value)
    }
}
