/*
 * Saves the given health data info together with the agreement acceptance time, then may check
 * read permissions and sync measurements before returning. A null info returns success(null) at
 * once, without saving anything.
 */
package app.healthconnect

import forecast.ForecastRepository
import app.health.HealthDataInfo
import app.health.RecordSource
import app.health.ElleNixSettingMap
import app.healthsync.HealthSyncTask

class HealthCheckJob(
    private val healthDataInfo: HealthDataInfo?,
    private val healthSyncTask: HealthSyncTask,
    private val agreementAcceptedTimeInMillis: Long,
    private val doPermissionsCheck: Boolean,
    private val elleNixSettings: ElleNixSettingMap?,
) {
    // Measurements are only synced when a vital is configured to come from Health Connect
    suspend operator fun invoke(): Result<HealthDataInfo?> {
        val healthDataInfo = healthDataInfo ?: return Result.success(null)
        (healthSyncTask.forecastRepository as ForecastRepository).saveHealthDataInfo(agreementAcceptedTimeInMillis, healthDataInfo)
        // A null settings map, or one with no Health Connect value, skips both the check and the
        // sync and returns the saved info.
        if (doPermissionsCheck && elleNixSettings?.settings!=null &&
            (elleNixSettings.settings?.containsValue(RecordSource.HEALTH_CONNECT) == true)
        ) {
            val permissionCheck =
                HealthSyncTask.readPermittedDataTypes(healthSyncTask, elleNixSettings)
            // A failed permission read returns its exception and skips the sync. Otherwise the
            // sync result is returned.
            if (permissionCheck.isFailure) {
                return Result.failure(
                    permissionCheck.exceptionOrNull() ?: return Result.success(healthDataInfo)
                )
            }
            return HealthSyncTask.syncMeasurements(
                healthSyncTask,
                healthDataInfo,
                elleNixSettings,
                agreementAcceptedTimeInMillis
            )
        }
        return Result.success(healthDataInfo)
    }
}
