/*
 * Reads the current family list once. When it has no child, or retry is allowed, it fetches the
 * agreement state and maps it to a next-step marker. Otherwise it succeeds with a fixed
 * continuation marker.
 */
package app.healthconnect

import analytics.AnalyticsTracker
import app.coroutine.FamilyInfoRepository
import coroutine.PageRepository
import app.coroutine.ProfileSyncRepository
import app.flow.FlowUtils
import app.health.AgreementAcceptedState
import app.health.AgreementPendingState
import health.AgreementState

class SyncJob(
    private val repoContainer: AnalyticsTracker,
    private val allowRetry: Boolean,
    private val maybeMinTimestampForCycles: Long?,
    private val userId: String
) {
    suspend operator fun invoke(): Result<Any> {
        val family = FlowUtils.first(
            (repoContainer.familyInfoRepository as FamilyInfoRepository).flow
        )
        val containsChild = family.any { person -> person.isChild }
        return if (!containsChild || allowRetry) {
            // When maybeMinTimestampForCycles is null, the profile repository's getUserInfo result
            // is passed instead. userId must parse as a Long, or toLong throws instead of
            // returning a failure.
            val agreementState: Result<AgreementState> =
                (repoContainer.pageRepository as PageRepository).fetchAgreementState(
                    maybeMinTimestampForCycles
                        ?: (repoContainer.profileSyncRepository as ProfileSyncRepository).getUserInfo(),
                    userId.toLong()
                )
            // A failed fetch passes through map unchanged.
            agreementState.map { state ->
                when (state) {
                    is AgreementAcceptedState -> DataAgreementWaitForAccept
                    is AgreementPendingState -> DataAgreementContinue
                }
            }

        } else {
            Result.success(ApiRequestExecutorSendRequestContinuation)
        }
    }
}
