/*
 * Reads one group-related string from the preferences of a LifecyclePreferences, as a two-argument
 * coroutine body. Kind 0 reads KEY_GROUP_CODE1, kind 1 reads KEY_GROUP_NAME1, and any other kind
 * reads QR_GROUP_CODE. invoke goes through create to get a fresh instance bound to the
 * continuation, runs its invokeSuspend straight away and returns the string it produces.
 */
package app.prefs;

import com.google.android.gms.internal.measurement.b4_2;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions2.Transform2;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;

public final class GroupValueReader extends SuspendLambda implements Transform2 {
    // 0: group code, 1: group name, other: QR group code
    public final int kind;
    public final LifecyclePreferences prefs;

    public GroupValueReader(LifecyclePreferences prefs, Continuation continuation, int kind){
        super(2, continuation);
        this.kind = kind;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object scope, Object continuation){
        switch(this.kind){
            case 0:
                // The scope is cast to CoroutineScope, so an argument of any other type fails here
                // with ClassCastException.
                return ((GroupValueReader) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((GroupValueReader) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GroupValueReader) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation){
        switch(this.kind){
            case 0:
                return new GroupValueReader(this.prefs, continuation, 0);
            case 1:
                return new GroupValueReader(this.prefs, continuation, 1);
            default:
                // Every kind other than 0 and 1 becomes 2, which still selects the QR branch.
                return new GroupValueReader(this.prefs, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind){
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // The incoming result is replaced by the stored value. The empty default together
                // with the null guard means kinds 0 and 1 never return null, so a missing key
                // reads as an empty string.
                result = this.prefs.preferences.getString("KEY_GROUP_CODE1", "");
                if (result == null) {
                    result = "";
                }

                return result;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                result = this.prefs.preferences.getString("KEY_GROUP_NAME1", "");
                if (result == null) {
                    result = "";
                }

                return result;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                // Unlike the other two keys, this one defaults to null, so callers must handle an
                // absent QR group code.
                return this.prefs.preferences.getString("QR_GROUP_CODE", (String)null);
        }
    }
}
