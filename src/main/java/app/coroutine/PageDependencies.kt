/*
 * Bundles the API executor, a preference store, two HealthSyncTask instances, the local user store
 * and a view-model store, which the sync steps in RefreshCoroutine write through. It also builds a
 * state holder and a UI-facing view of it.
 */
package app.coroutine

import androidx.lifecycle.l
import androidx.lifecycle.w0_2
import app.api.ApiRequestExecutor4
import app.healthsync.HealthSyncTask
import app.prefs.LifecyclePreferences
import app.prefs.LocalUserDataStore
import kotlinx.coroutines.coroutineScope
import app.flow.l0_2
import app.flow.r0_2

class PageDependencies(
    val api: ApiRequestExecutor4,
    val pageStore: LifecyclePreferences,
    val bookmarks: HealthSyncTask,
    val history: HealthSyncTask,
    val userLocalDataSource: LocalUserDataStore,
    val viewModelStore: w0_2
) {
    val stateFlow = r0_2.b(6, null)
    /**
     * uiState is built from stateFlow once, when the object is constructed.
     */
    val uiState = l0_2(stateFlow)

    /** Runs the refresh block in its own scope and returns its result. */
    suspend fun refresh() = coroutineScope(l(this, null, 12))
}
