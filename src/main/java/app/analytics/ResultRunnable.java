/*
 * Runs one of three jobs, chosen by mode, against the EventProcessor's AppMeasurementImpl and
 * shares the outcome through an AtomicReference. Modes 0 and 1 look up a flag value for the
 * configured appId, store it while holding the reference's monitor, then notify one waiter. Any
 * other mode hands the reference to a ServiceCallTask, together with the stored preferences bundle
 * and the app metadata.
 */
package app.analytics;

import android.os.Bundle;

import app.support.ServiceCallTask;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final int mode;
    public final AtomicReference result;
    public final EventProcessor owner;

    public ResultRunnable(EventProcessor owner, AtomicReference result, int mode) {
        this.mode = mode;
        // Every branch assigns the same two fields, so mode only matters in run.
        switch (mode) {
            case 1:
                this.result = result;
                this.owner = owner;
                break;
            case 2:
                this.owner = owner;
                this.result = result;
                break;
            default:
                this.result = result;
                this.owner = owner;
                break;
        }
    }

    private void loadStringFlag() {
        AtomicReference resultRef = this.result;
        synchronized (resultRef) {
            try {
                AppMeasurementImpl impl = (AppMeasurementImpl) this.owner.impl;
                // The set and the notify both happen while this thread holds the reference's
                // monitor, which notify requires. The finally wakes a waiter even when the lookup
                // throws, and in that case the reference keeps its previous value.
                resultRef.set(impl.processor.getStringFlag(impl.getConfig().getAppId(), FlagRegistry.stringValueFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    private void loadFlag() {
        AtomicReference resultRef = this.result;
        synchronized (resultRef) {
            try {
                AppMeasurementImpl impl = (AppMeasurementImpl) this.owner.impl;
                resultRef.set(impl.processor.getFlag(impl.getConfig().getAppId(), FlagRegistry.configValueFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    private void submitServiceCall() {
        EventProcessor processor = this.owner;
        PreferencesStore prefs = ((AppMeasurementImpl) processor.impl).preferences;
        AppMeasurementImpl.checkPreferencesStore(prefs);
        Bundle bundle = prefs.bundleStore.toBundle();
        ServiceClient client = ((AppMeasurementImpl) processor.impl).getServiceClient();
        AtomicReference resultRef = this.result;
        // The client is checked and waited on before getAppMetadata(false) and submit run. This
        // method neither sets resultRef nor notifies it; it only passes resultRef to the
        // ServiceCallTask.
        client.checkConnected();
        client.waitForService();
        AppMetadata metadata = client.getAppMetadata(false);
        client.submit(new ServiceCallTask(client, resultRef, metadata, bundle, 8));
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                loadStringFlag();
                return;
            case 1:
                loadFlag();
                return;
            default:
                submitServiceCall();
                return;
        }
    }
}
