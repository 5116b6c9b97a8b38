/*
 * Runnable that captures one event's origin, name, timestamp, params and three flags when built
 * and, when run, passes them unchanged to EventProcessor.dispatchEvent, so the dispatch happens on
 * whichever thread executes it.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics.EventProcessor;

public final class EventForwardTask implements Runnable {
    public final String origin;
    public final EventProcessor owner;
    public final Bundle params;
    public final String name;
    public final long timestamp;
    public final boolean isInternal;
    public final boolean isCallerTrusted;
    public final boolean isDeferred;

    public EventForwardTask(EventProcessor eventProcessor, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.origin = str;
        this.name = str2;
        this.timestamp = j;
        this.params = bundle;
        this.isInternal = z;
        this.isCallerTrusted = z2;
        this.isDeferred = z3;
        this.owner = eventProcessor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.isCallerTrusted;
        // Despite the local name, this holds the isDeferred flag and is passed as the last
        // argument.
        boolean dispatchEvent = this.isDeferred;
        this.owner.dispatchEvent(this.origin, this.name, this.timestamp, this.params, this.isInternal, z, dispatchEvent);
    }
}
