/*
 * Reads one stored credential string as a one-step suspend lambda of two arguments, with the kind
 * field choosing the value. Kind 0 reads key_access_token and any kind other than 0 or 1 reads
 * key_refresh_token, both from the owner's first preferences. Kind 1 reads KEY_APP_ID from the
 * owner's second preferences. apply builds a fresh instance through create and runs invokeSuspend
 * at once, which never suspends and returns an empty string when the key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.ResultUtils;

import app.functions2.Transform2;
import app.healthconnect.Dispatcher;
import mm.Unit;
import qm.Continuation;
import rm.CoroutineSingletons;
import sm.SuspendLambda;

public final class CredentialReadCoroutine extends SuspendLambda implements Transform2 {
    /**
     * Selects the credential: 0 for the access token, 1 for the app id, anything else for the
     * refresh token. create copies it into each new instance, so it survives the apply path.
     */
    public final int kind;
    public final Dispatcher owner;

    public CredentialReadCoroutine(Dispatcher owner, Continuation continuation, int kind) {
        // The 2 is the arity given to the suspend-lambda base, matching the two arguments apply
        // takes.
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((CredentialReadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CredentialReadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CredentialReadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure; on the apply path, result is
                // always Unit.INSTANCE.
                ResultUtils.throwOnFailure(result);
                String string = ((SharedPreferences) this.owner.first).getString("key_access_token", "");
                // Falls back to an empty string, so callers get a non-null value even if the
                // stored entry reads as null.
                return string == null ? "" : string;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                String string = ((SharedPreferences) this.owner.second).getString("KEY_APP_ID", "");
                return string == null ? "" : string;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                String string = ((SharedPreferences) this.owner.first).getString("key_refresh_token", "");
                return string == null ? "" : string;
            }
        }
    }

    /**
     * Ignores value and builds a new instance with the same owner for the caller's continuation;
     * any kind above 1 is normalised to 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new CredentialReadCoroutine(owner, continuation, 0);
            case 1:
                return new CredentialReadCoroutine(owner, continuation, 1);
            default:
                return new CredentialReadCoroutine(owner, continuation, 2);
        }
    }
}
