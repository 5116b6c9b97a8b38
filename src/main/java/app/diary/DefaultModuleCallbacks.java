/*
 * One shared object serving several callback interfaces: two calls ask ModuleVersions about an
 * optional feature, one reads the platform's monotonic clock, one wraps a descriptor's Dependency
 * in a ValueHolder, failures are logged, and the remaining methods return zero, an empty result or
 * do nothing. Callers use INSTANCE, since the class keeps no instance fields.
 */
package app.diary;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import app.animation.FloatSpec;
import app.clock.Clock;
import app.components.ComponentFactory;
import app.deps.Dependency;
import app.events.ResetCallback;
import app.math.ValueHolder;
import app.modules.ModuleVersions;
import app.modules.VersionProvider;
import app.output.EmptyOutputResult;
import app.output.OutputCallbacks;
import app.output.OutputResult;
import app.output.OutputUpdate;
import app.registry.Descriptor;
import ui.FailureListener;

/**
 * Shared stateless implementation of several callback interfaces.
 * Most methods return zero or do nothing.
 */
public final class DefaultModuleCallbacks
        implements Clock, FailureListener, VersionProvider, FloatSpec, ResetCallback, OutputCallbacks, ComponentFactory {

    /**
     * The only instance the class makes; with no instance fields, every caller can share it.
     */
    public static final DefaultModuleCallbacks INSTANCE = new DefaultModuleCallbacks();

    @Override
    public int isModuleAvailable(Context context, String feature, boolean installOnDemand) {
        // Passes the context, feature name and install flag straight through; the returned int is
        // whatever ModuleVersions.checkAvailability gives.
        return ModuleVersions.checkAvailability(context, feature, installOnDemand);
    }

    @Override
    public int getModuleVersion(Context context, String feature) {
        return ModuleVersions.getVersion(context, feature);
    }

    @Override
    public long elapsedRealtime() {
        // Time since boot including deep sleep, so changes to the wall clock do not affect it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    @Override
    public float getDefaultFloatForTime(float accuracy, long time) {
        return 0.0f;
    }

    @Override
    public float getDefaultFloatForRange(float min, float max, long time) {
        return 0.0f;
    }

    @Override
    public long getDefaultLongForFloat(float value) {
        return 0L;
    }

    @Override
    public Object createComponent(Descriptor descriptor) {
        // Looks up the Dependency entry in the descriptor and wraps it in a new ValueHolder on
        // each call.
        return new ValueHolder(descriptor.get(Dependency.class));
    }

    @Override
    public float getDefaultFloatPair(float x, float y) {
        return 0.0f;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFailure(Exception exception) {
        // Logs at error level under the tag OptionalModuleUtils with the stack trace; the
        // exception is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exception);
    }

    @Override
    public OutputResult createEmptyResult(int limit, int max) {
        // Both arguments are ignored, and each call returns a new EmptyOutputResult.
        return new EmptyOutputResult();
    }

    @Override
    public void onEmptyUpdate(OutputUpdate update) {
    }
}
