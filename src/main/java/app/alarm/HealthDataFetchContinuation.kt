/*
 * Fetches records for one data type over a millisecond time window and hands the resulting list to
 * the DispatchHelper's H method. Steps come back as one-day slices from a grouped request. Heart
 * rate and SpO2 records are logged and then averaged into hourly results. Other types go through
 * the same kind of request as heart rate and SpO2 but are passed on as they come. Any throwable is
 * handed to wi.b_2.a().c and then returned as a failed Result.
 */
package app.alarm

import app.dispatch.DispatchHelper
import app.health.HealthDataType
import app.health.HeartRateAggregationResult
import app.health.SpO2AggregationResult
import app.support.AlarmLabelFormatter
import dt.ErrorLogger
import notify.NotificationHelper
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class HealthDataFetchContinuation(
    private val startMillis: Long,
    private val endMillis: Long,
    private val dataType: HealthDataType,
    private val source: DispatchHelper,
) {
    /**
     * The runCatching wrapper turns every failure into a failed Result, including a failed
     * require, a failed cast of source.helper or a failed rounding. The recoverCatching step
     * reports the throwable and throws it again, so the Result still fails with that same
     * throwable.
     */
    suspend fun fetch(): Result<List<Any?>> {
        return runCatching {
            val startTime = Instant.ofEpochMilli(startMillis)
            val endTime = Instant.ofEpochMilli(endMillis)
            // This cast throws unless source.helper is a NotificationHelper, and the fetch then
            // fails.
            val healthConnectClient = k7.a_2.a(k7.b_2.c0, (source.helper as NotificationHelper).context)
            val records = when (dataType) {
                HealthDataType.STEPS -> {
                    // Equal start and end values also fail here, because the window must have a
                    // positive length.
                    require(startTime.isBefore(endTime)) { "end time needs be after start time" }
                    // The window is cut into one-day slices, and the slices are returned without
                    // further processing.
                    val aggregateGroupByDurationRequest = b8.a_2(
                        setOf(z7.a2_2.g),
                        d8.a_2(startTime, endTime, null),
                        Duration.ofDays(1),
                        emptySet(),
                    )
                    healthConnectClient.i(aggregateGroupByDurationRequest)
                }
                HealthDataType.HEART_RATE -> {
                    require(startTime.isBefore(endTime)) { "end time needs be after start time" }
                    val aggregateRequest = b8.b_2(
                        z7.r0_2::class,
                        d8.a_2(startTime, endTime, null), null, 60
                    )
                    val response = healthConnectClient.q(aggregateRequest)
                    val records = response.a

                    // Logs the requested window and the number of records before bucketing.
                    ErrorLogger.log("取得範囲: ${AlarmLabelFormatter.format(startTime)} - ${AlarmLabelFormatter.format(endTime)}")
                    ErrorLogger.log("取得件数: ${records.size}")
                    records.forEach { record ->
                        ErrorLogger.log("HeartRate: ${AlarmLabelFormatter.format(record.a)} - ${AlarmLabelFormatter.format(record.c)}")
                        ErrorLogger.log("Samples: ${record.e.size}")
                    }

                    // Average the samples of each hour
                    val hourlyBuckets = records.groupBy { record ->
                        record.a.truncatedTo(ChronoUnit.HOURS)
                    }
                    // Buckets are keyed by each record's a value truncated to the hour on the UTC
                    // timeline, so all samples of a record that crosses an hour boundary count
                    // toward its start hour. For example, samples 60, 61 and 64 average to 61.67,
                    // which is stored as 62. If a bucket has no samples, average() gives NaN and
                    // roundToLong throws. Buckets keep the order in which their first record
                    // appeared.
                    hourlyBuckets.map { (hourStart, hourRecords) ->
                        HeartRateAggregationResult(
                            hourStart,
                            hourStart.plus(Duration.ofHours(1)),
                            mapOf(
                                z7.r0_2.g to hourRecords
                                    .flatMap { it.e }
                                    .map { it.b }
                                    .average()
                                    .roundToLong()
                            ),
                        )
                    }
                }
                HealthDataType.SPO2 -> {
                    require(startTime.isBefore(endTime)) { "end time needs be after start time" }
                    val aggregateRequest = b8.b_2(
                        z7.h1_2::class,
                        d8.a_2(startTime, endTime, null), null, 60
                    )
                    val response = healthConnectClient.q(aggregateRequest)
                    val records = response.a

                    ErrorLogger.log("取得範囲: ${AlarmLabelFormatter.format(startTime)} - ${AlarmLabelFormatter.format(endTime)}")
                    ErrorLogger.log("取得件数: ${records.size}")
                    records.forEach { record ->
                        ErrorLogger.log("SpO2 time: ${AlarmLabelFormatter.format(record.a)}")
                        ErrorLogger.log("SpO2 percentage: ${record.c}")
                    }

                    // Average the readings of each hour
                    val hourlyBuckets = records.groupBy { record ->
                        record.a.truncatedTo(ChronoUnit.HOURS)
                    }
                    // With readings 96 and 97 the average is 96.5, and roundToInt gives 97.
                    hourlyBuckets.map { (hourStart, hourRecords) ->
                        val average = hourRecords.map { it.c.s }.average()
                        SpO2AggregationResult(
                            hourStart,
                            hourStart.plus(Duration.ofHours(1)),
                            average.roundToInt(),
                        )
                    }
                }
                else -> {
                    // The record type comes from source.I. It is looked up before the window
                    // check, so a failure in that lookup is reported first.
                    val recordType = source.I(dataType)
                    require(startTime.isBefore(endTime)) { "end time needs be after start time" }
                    val aggregateRequest = b8.b_2(
                        recordType,
                        d8.a_2(startTime, endTime, null), null, 60
                    )
                    val response = healthConnectClient.q(aggregateRequest)
                    response.a
                }
            }
            // The element type of records depends on the branch taken, so H must handle each of
            // these list shapes.
            source.H(dataType, records)
        }.recoverCatching { throwable ->
            wi.b_2.a().c(throwable)
            throw throwable
        }
    }
}
