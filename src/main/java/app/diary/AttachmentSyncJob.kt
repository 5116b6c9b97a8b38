/*
 * Copies one login response's health data settings into the holder's preferences: first for the
 * signed-in user, then for each family row, each keyed by its user id widened to Long.
 */
package app.diary

import app.response.LoginResponse
import app.support.toSymptomState
import f1.FamilyHolder
import kotlinx.coroutines.CoroutineScope
import app.health.VitalLatestDates

/**
 * caseId 0 saves each health data setting as symptom state;
 * any other value refreshes the latest measurement dates instead.
 * Returns null when there is no family settings list.
 */
class AttachmentSyncJob(
    private val caseId: Int,
    private val request: LoginResponse,
    private val holder: FamilyHolder,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        val prefs = holder.preferences
        val user = request.user
        if (caseId == 0) {
            if (user != null) {
                // The user's own entry is written before the family list is checked. If the family
                // list is null, this save still stays in place even though run returns null.
                prefs.saveSymptomState(user.userId.toLong(), request.healthDataSetting.toSymptomState())
            }
            val rows = request.familyHealthDataSettingList ?: return null
            for (row in rows) {
                // Family rows without a userId are skipped and the loop goes on, so the remaining
                // rows are still saved.
                val userId = row.userId ?: continue
                prefs.saveSymptomState(userId.toLong(), row.toSymptomState())
            }
        } else {
            if (user != null) {
                // The seven latest dates are passed by position in the order Bp, Bt, SpO2, Hr,
                // Glu, Weight, Step, the same order the family branch uses. Reordering them would
                // store dates under the wrong field.
                prefs.performRefresh(
                    user.userId.toLong(),
                    VitalLatestDates(
                        request.healthDataSetting.latestBpDate,
                        request.healthDataSetting.latestBtDate,
                        request.healthDataSetting.latestSpO2Date,
                        request.healthDataSetting.latestHrDate,
                        request.healthDataSetting.latestGluDate,
                        request.healthDataSetting.latestWeightDate,
                        request.healthDataSetting.latestStepDate,
                    ),
                )
            }
            val rows = request.familyHealthDataSettingList ?: return null
            for (row in rows) {
                val userId = row.userId ?: continue
                prefs.performRefresh(
                    userId.toLong(),
                    VitalLatestDates(
                        row.latestBpDate, row.latestBtDate, row.latestSpO2Date,
                        row.latestHrDate, row.latestGluDate, row.latestWeightDate,
                        row.latestStepDate,
                    ),
                )
            }
        }
        // Unit marks a completed run, as distinct from the null returned when the family list is
        // absent.
        return Unit
    }
}
