/*
 * Pairs a SharedPreferences with the dispatcher that runs its writes, and offers suspend-style
 * store and remove operations keyed by a string. Each operation builds a GroupValueWriter, with
 * stage 0 for storing and 1 for removing. It runs that writer through CoroutineLauncher.execute on
 * the held dispatcher.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.coroutines.internal.ContinuationImpl;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.scope.CoroutineLauncher;
import app.coroutines.scope.Dispatcher;
import app.kotlin.Unit;
import app.kotlin.internal.Intrinsics;

public final class LifecyclePreferences {

    public final SharedPreferences preferences;
    public final Dispatcher scope;

    /**
     * branch only changes the parameter name reported when prefs is null. Any value other than 1
     * or 2 acts like 0, and every path stores the same two fields.
     */
    public LifecyclePreferences(SharedPreferences prefs, Dispatcher cs, int branch) {
        switch (branch) {
            default:
            case 0:
                Intrinsics.checkNotNullParameter(prefs, "userLifecyclePreferences");
                preferences = prefs;
                scope = cs;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(prefs, "sharedPreferences");
                preferences = prefs;
                scope = cs;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(prefs, "sharedPreference");
                preferences = prefs;
                scope = cs;
                break;
        }
    }

    public Object storeValue(String key, ContinuationImpl continuation) {
        GroupValueWriter block = new GroupValueWriter(this, key, null, 0);
        Object obj = CoroutineLauncher.execute(scope, block, continuation);
        // The suspension marker is passed through so the caller can suspend. Any completed result
        // is replaced by Unit, so the writer's own return value never reaches the caller.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }

    public Object removeValue(String key, ContinuationImpl continuation) {
        GroupValueWriter block = new GroupValueWriter(this, key, null, 1);
        Object obj = CoroutineLauncher.execute(scope, block, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }
}
