/*
 * Runs one of three language-preference steps as a one-step suspend lambda chosen by kind. Kind 0
 * returns the stored Lang string from the owner's language preferences, or null when none is
 * stored. Kind 1 returns whether the is_migrated_preferences_stored_language flag is set in the
 * migration preferences, defaulting to false. Any other kind sets that flag to true with apply.
 * PreferenceChangeListener with kind 0 matches this same key name. apply builds a fresh instance
 * through create and runs invokeSuspend immediately; no branch suspends, so the value comes back
 * directly.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.ResultUtils;

import app.diary.BatchRunner;
import app.functions2.Transform2;
import mm.Unit;
import qm.Continuation;
import rm.CoroutineSingletons;
import sm.SuspendLambda;

public final class LanguagePreferenceCoroutine extends SuspendLambda implements Transform2 {
    public final int kind;
    public final BatchRunner owner;

    public LanguagePreferenceCoroutine(BatchRunner owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                return ((LanguagePreferenceCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LanguagePreferenceCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // The write branch drops invokeSuspend's result and returns Unit itself, which is
                // the same value that branch already returns.
                LanguagePreferenceCoroutine languagePreferenceCoroutine = (LanguagePreferenceCoroutine) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                languagePreferenceCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // The null default means absence is reported as null, unlike the credential reads,
                // so callers can tell a value that was never set from an empty string.
                return ((SharedPreferences) this.owner.languagePreferences).getString("Lang", null);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                return Boolean.valueOf(((SharedPreferences) this.owner.migrationPreferences).getBoolean("is_migrated_preferences_stored_language", false));
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                SharedPreferences.Editor edit = ((SharedPreferences) this.owner.migrationPreferences).edit();
                // This class only ever writes true, so after this runs, kind 1 reports true from
                // then on.
                edit.putBoolean("is_migrated_preferences_stored_language", true);
                edit.apply();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each call makes a new instance with the same owner and kind for the given continuation; any
     * kind above 1 becomes 2.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                return new LanguagePreferenceCoroutine(owner, continuation, 0);
            case 1:
                return new LanguagePreferenceCoroutine(owner, continuation, 1);
            default:
                return new LanguagePreferenceCoroutine(owner, continuation, 2);
        }
    }
}
