/*
 * Resets the view model's state when the user changes, optionally starts a background page load,
 * and then hands pairs of the two flag values to a BackFlagsHandler. A separate routine bumps a
 * counter before writing a value and can queue a cache update tagged with that count.
 */
package app.vitals

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.h3_2
import androidx.compose.runtime.w_2
import backstack.BackStackEntry
import datasync.BatchSync
import datasync.SyncRequest
import datasync.SyncScope
import app.health.UserParcelable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.BackFlagsHandler
import sync.StateSyncContext

private object StateSyncCoroutine {
    suspend fun syncState(
        context: HealthConnectViewModel,
        user: UserParcelable?,
        shouldLoad: Boolean,
        isFifthWeek: h3_2<Boolean>,
        isSixthWeek: h3_2<Boolean>,
        listState: BackStackEntry,
    ) {
        // Clearing the previous user's data here keeps it from showing while the new load runs.
        context.mutableState.update {
            it.copy(
                userParcelable = user,
                healthDataInfo = null,
                elleNixSettingMap = null,
                isLoading = true,
            )
        }
        if (shouldLoad) {
            // isDeveloper is true only when both flags are false; for example, isFifthWeek true
            // gives false.
            val shouldRefresh = !isFifthWeek.value && !isSixthWeek.value
            val userId = user?.user?.userId
            // The load runs in its own coroutine, so the collect below starts without waiting for
            // it.
            context.viewModelScope.launch {
                PageLoadCoroutine.loadPage(userId, context, shouldRefresh)
            }
        }
        w_2.E { isFifthWeek.value to isSixthWeek.value }
            .collect(BackFlagsHandler(listState, 3))
    }

    suspend fun writeVersioned(
        vitalDisplayState: StateSyncContext,
        userId: BatchSync,
        scope: SyncScope,
        menuViewModel: Any?,
        subItem: Boolean,
    ) {
        // The incremented count is stored before the write and reused as the SyncRequest's second
        // field.
        vitalDisplayState.kind = userId.counter().increment()
        scope.write(menuViewModel)
        // hashCode() of a null value is 0
        if (subItem) userId.cache.tryUpdate(
            SyncRequest(
                menuViewModel.hashCode(),
                vitalDisplayState.kind,
                menuViewModel
            )
        )
    }
}
