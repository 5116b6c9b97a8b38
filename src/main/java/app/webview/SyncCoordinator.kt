package app.webview

import android.content.Context
import app.coroutine.PageDependencies
import app.coroutine.ProfileSyncRepository
import app.lifecycle.AppLifecycleState
import app.lifecycle.StateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Refreshes the repository state when the app comes back to the foreground.
 */
internal class SyncCoordinator(context: Context, private val gate: StateHolder, private val repository: PageDependencies, private val sessionStore: ProfileSyncRepository) : StateListener {

  /**
   * SupervisorJob keeps one failed refresh from cancelling later ones launched on this scope.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  /**
   * Fetches fresh state from the repository and publishes it when the fetch succeeds.
   */
  private suspend fun refreshSession() {
    // A failed refresh leaves the previous state in place.
    repository.refresh().onSuccess {
      repository.stateFlow.value = it
    }
  }

  /**
   * Launches a refresh when the app moves from background to foreground and the session store has a mail address.
   */
  override suspend fun onStateChanged(prev: AppLifecycleState, next: AppLifecycleState) {
    // True only for the background-to-foreground transition; other transitions never trigger a
    // refresh.
    val always = prev == AppLifecycleState.BACKGROUND && next == AppLifecycleState.FOREGROUND
    val hasSessionData = sessionStore.hasMailAddress()
    // The refresh is launched rather than awaited, so the listener returns without waiting for the
    // network.
    if (always && hasSessionData) { scope.launch { refreshSession() } }
  }
}
