/*
 * Keeps a process-wide list of live activities by acting as an Android activity lifecycle
 * callback. Creation adds an activity and destruction removes it. finishAll flushes the log sink
 * and then finishes every listed activity together with its task.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.logging.LogSink;
import app.logging.Logger2;

import java.util.ArrayList;

// Tracks all created activities
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance; it records activities only once it is registered as lifecycle callbacks
     * with the Application.
     */
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Static and unsynchronized. Entries leave only through onActivityDestroyed, so a finished
     * activity stays listed until its destroy callback runs.
     */
    public static final ArrayList activities = new ArrayList<>();

    /**
     * Walks the list by index, up to the size read once before the loop, and flushes the log sink
     * before the first activity is finished.
     */
    public static void finishAll() {
        LogSink sink = Logger2.sink;
        sink.flush();
        ArrayList arrayList = activities;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            Activity activity = (Activity) obj;
            activity.finishAndRemoveTask();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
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
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
