/*
 * Holds the sources needed at startup and reads the launch state from them. loadStartupState
 * combines two version flags, an agreement check run on the IO dispatcher and a stored policy flag
 * into AppInitFlags. loadUserSession fetches the user session and returns the outcome as a Result.
 */
package app.coroutine

import android.content.SharedPreferences
import ag.WorkerSource
import androidx.lifecycle.w0_2
import io.FlagSetter
import app.healthsync.HealthSyncTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.healthconnect.Dispatcher
import app.health.AppInitFlags
import app.prefs.FlagPair
import app.prefs.LifecyclePreferences
import app.prefs.LocalUserDataStore
import vk.StartupDependency
import app.api.ApiRequestExecutor4

public class StartupStateRepository(
    public val remoteSource: ApiRequestExecutor4,
    public val tokenLocalDataSource: Dispatcher,
    public val userLocalDataSource: LocalUserDataStore,
    public val settingsSource: LifecyclePreferences,
    startupDependency: StartupDependency,
    public val storeOwner: w0_2,
    public val mainContext: HealthSyncTask,
    public val ioContext: HealthSyncTask,
    public val workerSource: WorkerSource,
    public val preferenceHolder: FlagSetter,
    public val versionFlagLocalDataSource: FlagPair
) {
    /** 起動時に必要なフラグをまとめて読み込む. */
    public suspend fun loadStartupState(): AppInitFlags {
        val updateRequired = versionFlagLocalDataSource.isEnabled
        val forceMaintenance = versionFlagLocalDataSource.isPending

        val proxyAgreement = withContext(Dispatchers.IO) {
            preferenceHolder.hasNewAgreement()
        }
        // A missing policy_mysos_flg key defaults to "1", so proxy mode is on unless some other
        // string is stored.
        val isProxyMode = (preferenceHolder.sharedPreferences as SharedPreferences)
                .getString("policy_mysos_flg", "1") == "1"

        return AppInitFlags(
            updateRequired = updateRequired,
            forceMaintenance = forceMaintenance,
            newAgreement = proxyAgreement,
            isProxyMode = isProxyMode
        )
    }

    public suspend fun loadUserSession(): Result<Unit> = coroutineScope {
        // An exception thrown by the fetch comes back as a failed Result and does not propagate to
        // the caller.
        runCatching {
            remoteSource.fetchUserSession()
        }
    }
}
