/*
 * Runs one of two refresh actions on the owner's repositories, picked by variant.
 */
package app.healthconnect

import app.coroutine.FamilyInfoRepository
import app.coroutine.ProfileSyncRepository
import forecast.ForecastRepository

class RefreshJob(private val owner: ForecastRepository, variant: Int) {
    private val variant: Int = variant
    suspend operator fun invoke() {
        // Only 0 turns on profile sync now. Every other value, negatives included, resyncs family
        // info and overwrites local data.
        when (variant) {
            0 -> {
                (owner.profileSyncRepository as ProfileSyncRepository).updateSyncEnabled(
                    shouldSyncNow = true
                )
            }

            else -> {
                (owner.familyInfoRepository as FamilyInfoRepository).syncFamilyInfo(overwriteLocal = true)
            }
        }
    }
}
