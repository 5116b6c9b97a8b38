/*
 * Writes one credential string to preferences as a one-step suspend lambda, using the same kind
 * numbering as the read coroutine. Kind 0 stores token under key_access_token and any kind other
 * than 0 or 1 stores it under key_refresh_token. Both go to the owner's first preferences through
 * an editor and commit. Kind 1 hands KEY_APP_ID and token to ErrorFactory.putString on the owner's
 * second preferences. apply creates a fresh copy through create and runs invokeSuspend directly,
 * with no suspension, returning Unit.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.ResultUtils;

import app.functions2.Transform2;
import app.healthconnect.Dispatcher;
import mm.Unit;
import n.ErrorFactory;
import qm.Continuation;
import rm.CoroutineSingletons;
import sm.SuspendLambda;

public final class CredentialWriteCoroutine extends SuspendLambda implements Transform2 {
    public final int kind;
    public final Dispatcher owner;
    /**
     * The string to write; create passes it to every copy, so the instance built by apply writes
     * the same string the constructor received.
     */
    public final String token;

    public CredentialWriteCoroutine(Dispatcher owner, String token, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((CredentialWriteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CredentialWriteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CredentialWriteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                SharedPreferences.Editor edit = ((SharedPreferences) this.owner.first).edit();
                edit.putString("key_access_token", this.token);
                // commit writes synchronously before Unit is returned, and its boolean success
                // result is ignored; apply would instead defer the disk write.
                edit.commit();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // The app id goes to the second preferences, not the first, matching where kind 1
                // of the read coroutine looks for it.
                ErrorFactory.putString((SharedPreferences) this.owner.second, "KEY_APP_ID", this.token);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                SharedPreferences.Editor edit = ((SharedPreferences) this.owner.first).edit();
                edit.putString("key_refresh_token", this.token);
                edit.commit();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every branch keeps token and owner and only swaps the continuation; any kind other than
        // 0 or 1 becomes 2.
        switch (kind) {
            case 0:
                return new CredentialWriteCoroutine(owner, this.token, continuation, 0);
            case 1:
                return new CredentialWriteCoroutine(owner, this.token, continuation, 1);
            default:
                return new CredentialWriteCoroutine(owner, this.token, continuation, 2);
        }
    }
}
