/*
 * Runs one of five repository reads, chosen by caseIndex. Each read gets the same client,
 * latest-date store and start time, and its Result is passed back unchanged.
 */
package app.healthconnect

import app.health.ElleNixSettingMap
import app.health.VitalLatestDates
import app.healthsync.HealthSyncTask
import java.time.LocalDateTime

class SourceFetcher(
    private val caseIndex: Int,
    private val repository: HealthSyncTask,
    private val client: ElleNixSettingMap,
    private val store: VitalLatestDates,
    private val startTime: LocalDateTime,
) {
    /**
     * Indexes 0 to 3 pick a fixed read. Any other value, including 4 or a negative number, reads
     * weight.
     */
    suspend fun fetch(): Result<Any> = when (caseIndex) {
        0 -> repository.readBloodPressure(client, store, startTime)
        1 -> repository.readBodyTemperature(client, store, startTime)
        2 -> repository.readBloodGlucose(client, store, startTime)
        3 -> repository.readSteps(client, store, startTime)
        else -> repository.readWeight(client, store, startTime)
    }
}
