/*
 * Builds one ExternalHealthInfo from seven vital-sign reads that run at the same time. collect
 * reaches the preferences through two casts from the repository and loads the latest dates for the
 * window. It then starts one fetcher per vital and awaits them all. Any thrown error or failed
 * read is caught by runCatching, logged, and returned as a failure.
 */
package app.healthconnect

import analytics.AnalyticsTracker
import app.health.ExternalHealthInfo
import app.health.ElleNixSettingMap
import app.healthsync.HealthSyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.prefs.FamilyMapPreferences
import java.time.LocalDateTime

class ReportCollector(
    private val sourceRepository: HealthSyncTask,
    private val windowMillis: Long,
    private val apiClient: ElleNixSettingMap,
) {

    /**
     * The suppression covers the unchecked List<Nothing> casts below; their elements are not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(scope: CoroutineScope): Result<ExternalHealthInfo> = runCatching {
        // If either cast does not match, the ClassCastException is caught by runCatching and
        // returned as a failed Result.
        val analytics = sourceRepository.secondary as AnalyticsTracker
        val prefs = analytics.preferences as FamilyMapPreferences
        val latest = withContext(prefs.scope) {
            prefs.loadLatestDates(windowMillis)
        }
        // Every fetcher gets this same timestamp, so all reads share one reference time.
        val now = LocalDateTime.now()

        // All sources are read concurrently and awaited in the order ExternalHealthInfo takes them.
        val bloodPressure = scope.async { SourceFetcher(0, sourceRepository, apiClient, latest, now).fetch() }
        // The indexes select a read: SourceFetcher 4 reaches its else branch, which reads weight.
        val weight = scope.async { SourceFetcher(4, sourceRepository, apiClient, latest, now).fetch() }
        val steps = scope.async { SourceFetcher(3, sourceRepository, apiClient, latest, now).fetch() }
        val bodyTemperature = scope.async { SourceFetcher(1, sourceRepository, apiClient, latest, now).fetch() }
        // WindowFetcher index 1 reads oxygen saturation. Like heart rate, it also takes
        // windowMillis.
        val oxygenSaturation = scope.async { WindowFetcher(1, sourceRepository, apiClient, latest, now, windowMillis).fetch() }
        val bloodGlucose = scope.async { SourceFetcher(2, sourceRepository, apiClient, latest, now).fetch() }
        val heartRate = scope.async { WindowFetcher(0, sourceRepository, apiClient, latest, now, windowMillis).fetch() }

        // getOrThrow rethrows the first failed read in this await order, so one failed read makes
        // the whole collect fail even if the others succeeded.
        ExternalHealthInfo(
            bloodPressure.await().getOrThrow() as List<Nothing>,
            weight.await().getOrThrow() as List<Nothing>,
            steps.await().getOrThrow() as List<Nothing>,
            bodyTemperature.await().getOrThrow() as List<Nothing>,
            oxygenSaturation.await().getOrThrow() as List<Nothing>,
            bloodGlucose.await().getOrThrow() as List<Nothing>,
            heartRate.await().getOrThrow() as List<Nothing>,
        )
    }.onFailure { ErrorLogger.error(it) }
}
