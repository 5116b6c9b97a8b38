/*
 * Bridges the process lifecycle to AppLifecycleTracker. When the process-level onStop fires, it
 * launches a UserImageFetchCoroutine carrying BACKGROUND on the tracker's scope.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.CoroutineLauncher;
import app.diary.UserImageFetchCoroutine;

public final class BackgroundObserver implements DefaultLifecycleObserver {
    public final AppLifecycleTracker tracker;

    public BackgroundObserver(AppLifecycleTracker appLifecycleTracker) {
        super();
        tracker = appLifecycleTracker;
    }

    // The whole process went to the background
    @Override
    public final void onStop(LifecycleOwner owner) {
        AppState state = AppState.BACKGROUND;
        AppLifecycleTracker tracker = this.tracker;
        // Uses the same launcher arguments as the tracker's foreground launches; only the AppState
        // differs.
        CoroutineLauncher.launch(tracker.scope, null, null, new UserImageFetchCoroutine(tracker, state, null), 3);
    }
}
