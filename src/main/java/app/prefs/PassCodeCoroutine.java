/*
 * Runs one of three pass-code preference steps against the owner's preferences as a one-step
 * suspend lambda chosen by kind. Kind 0 returns the stored pass-code value, or null when none
 * exists. Kind 1 returns the pass-code state flag, defaulting to false. Any other kind sets that
 * flag to true with apply. apply makes a fresh copy through create and calls invokeSuspend at
 * once; no branch suspends, so the result comes back directly.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.ResultUtils;

import app.functions2.Transform2;
import mm.Unit;
import qm.Continuation;
import rm.CoroutineSingletons;
import sm.SuspendLambda;

public final class PassCodeCoroutine extends SuspendLambda implements Transform2 {
    public final int kind;
    public final LifecyclePreferences owner;

    public PassCodeCoroutine(LifecyclePreferences owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((PassCodeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PassCodeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Here invokeSuspend's result is dropped and Unit is returned, which matches what
                // the write branch returns anyway.
                PassCodeCoroutine passCodeCoroutine = (PassCodeCoroutine) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                passCodeCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return this.owner.preferences.getString("key_pass_code_value", null);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Boolean.valueOf(this.owner.preferences.getBoolean("key_pass_code_state", false));
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                SharedPreferences.Editor edit = this.owner.preferences.edit();
                // The state is only switched on here; no branch of this class writes false.
                edit.putBoolean("key_pass_code_state", true);
                edit.apply();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Copies owner and kind into a new instance for the given continuation; kinds other than 0 and
     * 1 become 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new PassCodeCoroutine(owner, continuation, 0);
            case 1:
                return new PassCodeCoroutine(owner, continuation, 1);
            default:
                return new PassCodeCoroutine(owner, continuation, 2);
        }
    }
}
