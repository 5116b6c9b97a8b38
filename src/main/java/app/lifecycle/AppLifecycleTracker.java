/*
 * Maps activity and process lifecycle events to AppState values by launching a
 * UserImageFetchCoroutine for each one on the shared scope. Activity creation and activity start
 * each launch one with FOREGROUND. The BackgroundObserver registered in the constructor launches
 * one with BACKGROUND when the process stops. Each coroutine receives this tracker, whose fields
 * hold an atomic state that starts at INIT and a list of listeners.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.coroutines.CoroutineLauncher;
import app.diary.UserImageFetchCoroutine;

import heap.CoroutineScopeHolder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final CoroutineScopeHolder scope;
    public final ArrayList listeners;
    /**
     * An AtomicReference, so reads and swaps of the current state are atomic across threads.
     */
    public final AtomicReference atomicState;

    /**
     * Must run on the main thread, because the Lifecycle that the constructor adds an observer to
     * enforces main-thread access.
     */
    public AppLifecycleTracker(CoroutineScopeHolder coroutineScopeHolder) {
        super();
        scope = coroutineScopeHolder;
        listeners = new ArrayList<>();
        atomicState = new AtomicReference<>(AppState.INIT);
        // Observe the whole process to learn when the app goes to the background
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new BackgroundObserver(this));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Launched on every creation and again on every start, so one activity opening normally
        // produces two FOREGROUND launches.
        AppState state = AppState.FOREGROUND;
        UserImageFetchCoroutine task = new UserImageFetchCoroutine(this, state, null);
        CoroutineLauncher.launch(scope, null, null, task, 3);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppState state = AppState.FOREGROUND;
        UserImageFetchCoroutine task = new UserImageFetchCoroutine(this, state, null);
        CoroutineLauncher.launch(scope, null, null, task, 3);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
