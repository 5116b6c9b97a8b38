/*
 * Runs an encryption check for AppViewModel as a two-stage coroutine. Stage 0 only launches a
 * stage-1 instance in the view model's scope. Stage 1 reports a finishing error when the
 * repository's encryption mode is NO_ENCRYPTION. It then clears the pending name and code in the
 * stored info and updates the state once more. Neither stage suspends, so invokeSuspend finishes
 * in a single call.
 */
package app.sync2;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import net.elrivex.mysos.R;

import app.flow.MutableStateFlow;

import app.functions2.Transform2;

import app.health.EncryptionMode;
import app.health.FinishAppError;

import app.ui.dialog.ErrorMessageException;
import app.ui.dialog.ShowError;

import app.exception.ErrorCodeException;

import app.prefs.MyInfo;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import lang.Unit;

public final class EncryptionCheckCoroutine extends SuspendLambda implements Transform2 {
    /**
     * 0 marks the launcher stage and any other value the checking stage; create keeps this split
     * by mapping 0 to 0 and everything else to 1.
     */
    public final int classId;
    public final AppViewModel viewModel;

    public EncryptionCheckCoroutine(AppViewModel appViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both branches are identical: build a fresh instance bound to the given continuation, run
        // its body at once, and return Unit.
        switch (this.classId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                EncryptionCheckCoroutine encryptionCheckCoroutine = (EncryptionCheckCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                encryptionCheckCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                EncryptionCheckCoroutine encryptionCheckCoroutine2 = (EncryptionCheckCoroutine) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                encryptionCheckCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only viewModel and the stage carry over to the new
        // instance.
        switch (this.classId) {
            case 0:
                return new EncryptionCheckCoroutine(this.viewModel, continuation, 0);
            default:
                return new EncryptionCheckCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                AppViewModel appViewModel = this.viewModel;
                // The nested launch makes the check run as its own job in the view model's scope,
                // separate from whatever started stage 0.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appViewModel), null, null, new EncryptionCheckCoroutine(appViewModel, null, 1), 3);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                AppViewModel appViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow = appViewModel2.state;
                // Only NO_ENCRYPTION raises the error; any other mode goes straight to the cleanup
                // below.
                if (appViewModel2.repository.encryptionSettings.getEncryptionMode() == EncryptionMode.NO_ENCRYPTION) {
                    // The ShowError content depends on isAppError. When it is set, the error is an
                    // ErrorMessageException with the ERR38002 string resource. Otherwise it is an
                    // ErrorCodeException carrying errorCode.
                    FinishAppError finishAppError = new FinishAppError("ERR38002", true);
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, UiState2.copy$default((UiState2) value, finishAppError, new ShowError(finishAppError.isAppError ? new ErrorMessageException(R.string.ERR38002) : new ErrorCodeException(finishAppError.errorCode)), 14)));
                }
                // The pending name and code are cleared whether or not the error was raised. The
                // final compare-and-set loop runs in both cases, after the error update when there
                // is one.
                MyInfo myInfo = appViewModel2.preferences.myInfo;
                myInfo.pendingName = null;
                myInfo.pendingCode = null;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState2.copy$default((UiState2) value, null, null, 23)));
                return Unit.INSTANCE;
        }
    }
}
