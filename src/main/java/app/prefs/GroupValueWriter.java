/*
 * Writes the held string under one group-related key of a LifecyclePreferences' preferences, as a
 * two-argument coroutine body. Kind 0 targets KEY_GROUP_CODE1, kind 1 targets KEY_GROUP_NAME1 and
 * any other kind targets QR_GROUP_CODE, the same keys GroupValueReader reads. invoke builds a
 * fresh instance through create, runs its invokeSuspend immediately and returns Unit whatever that
 * call returns.
 */
package app.prefs;

import com.google.android.gms.internal.measurement.b4_2;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions2.Transform2;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import app.util.ErrorFactory;

public final class GroupValueWriter extends SuspendLambda implements Transform2 {
    // 0: group code, 1: group name, other: QR group code
    public final int kind;
    public final LifecyclePreferences prefs;
    /**
     * The string to store, passed unchanged to ErrorFactory.putString, so that helper's handling
     * of a null value applies here.
     */
    public final String value;

    public GroupValueWriter(LifecyclePreferences prefs, String value, Continuation continuation, int kind){
        super(2, continuation);
        this.kind = kind;
        this.prefs = prefs;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object continuation){
        switch(this.kind){
            case 0:
                ((GroupValueWriter) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                // The return value of invokeSuspend is discarded, and every branch reports only
                // Unit to the caller.
                return Unit.INSTANCE;
            case 1:
                ((GroupValueWriter) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((GroupValueWriter) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object target, Continuation continuation){
        switch(this.kind){
            case 0:
                // The incoming continuation parameter is reassigned to the new instance, and that
                // instance is what create returns. The new instance refers to the same preferences
                // holder and the same string as this one.
                continuation = new GroupValueWriter(this.prefs, this.value, continuation, 0);
                break;
            case 1:
                continuation = new GroupValueWriter(this.prefs, this.value, continuation, 1);
                break;
            default:
                // Any kind outside 0 and 1 becomes 2, which keeps the QR key as the target.
                continuation = new GroupValueWriter(this.prefs, this.value, continuation, 2);
        }

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind){
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                ErrorFactory.putString(this.prefs.preferences, "KEY_GROUP_CODE1", this.value);
                return Unit.INSTANCE;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                ErrorFactory.putString(this.prefs.preferences, "KEY_GROUP_NAME1", this.value);
                return Unit.INSTANCE;
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                ErrorFactory.putString(this.prefs.preferences, "QR_GROUP_CODE", this.value);
                return Unit.INSTANCE;
        }
    }
}
