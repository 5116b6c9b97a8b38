/*
 * Two coroutine bodies that write an owner user id share one receiver field whose type depends on
 * kind. Kind 0 is built with a LocalUserDataStore and stores the id as a decimal string under
 * key_owner_user_id in the main preferences, where MyInfoMigration kind 1 parses it back into a
 * Long. Kind 1 takes its receiver from the target passed to invoke or create, a StoreScope, and
 * updates that scope's StateStore. invoke runs the work immediately and returns Unit.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.continuations.Continuation;
import app.core.Unit;
import app.datastore.StateStore;
import app.datastore.StoreScope;
import app.functions2.Transform2;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;

public final class OwnerUserIdWriter extends SuspendLambda implements Transform2 {
    // 0: stores the owner user id, 1: writes the value into the receiving store
    public final int kind;
    public final long value;
    /**
     * Holds a LocalUserDataStore for kind 0 and a StoreScope for kind 1. The constructor without a
     * store leaves it null, so for kind 1 it must be set through invoke or create before
     * invokeSuspend runs; otherwise reading storeScope.store throws NullPointerException.
     */
    public Object receiver;

    public OwnerUserIdWriter(LocalUserDataStore localUserDataStore, long j, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = localUserDataStore;
        this.value = j;
    }

    public OwnerUserIdWriter(long j, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.value = j;
    }

    @Override
    public final Object invoke(Object target, Object completion) {
        switch (this.kind) {
            case 0:
                // For kind 0 the target is ignored and the store is carried over from this
                // instance.
                OwnerUserIdWriter ownerUserIdWriter = new OwnerUserIdWriter((LocalUserDataStore) this.receiver, this.value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                ownerUserIdWriter.invokeSuspend(unit);
                return unit;
            case 1:
            default:
                OwnerUserIdWriter ownerUserIdWriter2 = new OwnerUserIdWriter(this.value, (Continuation) completion);
                ownerUserIdWriter2.receiver = (StoreScope) target;
                ownerUserIdWriter2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object target, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new OwnerUserIdWriter((LocalUserDataStore) this.receiver, this.value, (Continuation) completion);
            case 1:
            default:
                OwnerUserIdWriter ownerUserIdWriter = new OwnerUserIdWriter(this.value, (Continuation) completion);
                ownerUserIdWriter.receiver = target;
                return ownerUserIdWriter;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        long j = this.value;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                LocalUserDataStore localUserDataStore = (LocalUserDataStore) obj;
                SharedPreferences.Editor editor = localUserDataStore.preferences.edit();
                // With value 42 the stored string is "42", and apply queues the write
                // asynchronously.
                editor.putString("key_owner_user_id", String.valueOf(j));
                editor.apply();
                return unit;
            case 1:
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(result);
                StoreScope storeScope = (StoreScope) obj;
                StateStore stateStore = storeScope.store;
                // The id is passed to update under the StateStore's own targetKey, so the
                // StateStore, not this class, chooses the key.
                stateStore.update(stateStore.targetKey, j, 1);
                return unit;
        }
    }
}
