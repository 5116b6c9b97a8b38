/*
 * Shows ScreenLockActivity when the app reaches the foreground with a passcode enabled, and
 * whenever another activity starts while the shared Flags report isLocked. onStateChanged reacts
 * only to INIT or BACKGROUND moving to FOREGROUND, where skipNextLock can suppress one lock, then
 * calls launchLockIfNeeded to read the preference. onActivityStarted covers activities opened
 * while locked; the other lifecycle callbacks do nothing.
 */
package app.passcode

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import data.DataSource
import app.lifecycle.Flags
import lifecycle.LifecycleState
import app.lifecycle.StateListener
import net.elrivex.mysos.feature.my_page.passcode.ScreenLockActivity

class ScreenLockObserver(
    private val context: Context,
    private val repository: DataSource,
    private val screenLockState: Flags
) : StateListener, Application.ActivityLifecycleCallbacks {

    override suspend fun onStateChanged(previousState: LifecycleState, newState: LifecycleState) {
        // Only these two transitions can lead to a lock; moving to BACKGROUND does nothing here.
        val fromInit = previousState == LifecycleState.INIT && newState == LifecycleState.FOREGROUND
        val fromBackground = previousState == LifecycleState.BACKGROUND && newState == LifecycleState.FOREGROUND

        if (fromInit || fromBackground) {
            // バックグラウンドからの復帰時は、フラグが立っていれば一度だけロック表示を省く
            if (screenLockState.skipNextLock && fromBackground) {
                screenLockState.skipNextLock = false
                return
            }
            launchLockIfNeeded()
        }
    }

    suspend fun launchLockIfNeeded() {
        val isPasscodeEnabled = repository.preferences.isPasscodeEnabled()

        if (isPasscodeEnabled) {
            // NEW_TASK allows starting an activity from a Context that need not be an Activity,
            // and SINGLE_TOP keeps a lock screen already on top from being stacked again.
            context.startActivity(Intent(context, ScreenLockActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Excluding ScreenLockActivity keeps the lock screen from relaunching itself each time it
        // starts.
        if (screenLockState.isLocked && activity !is ScreenLockActivity) {
            context.startActivity(Intent(context, ScreenLockActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
