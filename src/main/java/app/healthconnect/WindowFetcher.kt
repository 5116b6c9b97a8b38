/*
 * Chooses between heart-rate and oxygen-saturation reads by caseIndex, and passes the window
 * length on to the read.
 */
package app.healthconnect

import app.health.ElleNixSettingMap
import app.health.VitalLatestDates
import app.healthsync.HealthSyncTask
import java.time.LocalDateTime

class WindowFetcher(
    private val caseIndex: Int,
    private val repository: HealthSyncTask,
    private val client: ElleNixSettingMap,
    private val store: VitalLatestDates,
    private val startTime: LocalDateTime,
    private val windowMillis: Long,
) {
    /**
     * Only 0 reads heart rate. Any other index reads oxygen saturation.
     */
    suspend fun fetch(): Result<Any> = when (caseIndex) {
        0 -> repository.readHeartRate(client, store, startTime, windowMillis)
        else -> repository.readOxygenSaturation(client, store, startTime, windowMillis)
    }
}
