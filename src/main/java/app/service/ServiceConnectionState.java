/*
 * Tracks one service component's connection: its handle, a bound flag, a queue of pending requests
 * and a retry count, starting unbound with zero retries.
 */
package app.service;

import android.content.ComponentName;

import app.connection.ConnectionHandle;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public ConnectionHandle connection;
    public boolean bound = false;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
