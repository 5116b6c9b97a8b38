/*
 * Runs one of 26 one-pass checks inside a coroutine. Each check reads the current value of a
 * shared UI state holder, casts it to the state type chosen by caseIndex, and calls onReady when
 * that state's flag is set. A caller builds an instance with the callback, holder and index;
 * invoke(scope, continuation) then uses create to make a fresh instance bound to the new
 * continuation and runs its invokeSuspend directly with Unit. No branch suspends, so each run
 * completes in one pass. The index and the holder's state type must agree, or the cast fails.
 */
package app.vitals;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.ResultUtils;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.Function0;
import functions.Function2;

import app.syrinor.SyriNorEditUiState;
import app.syrinor.SyriNorUiState2;
import app.syrinor.SessionUiState;

import intrinsics.CoroutineSingletons;

import app.ralrevel.ui.RalreVelEditUiState;

import medicalhistory.MedicalHistoryAllergyRegisterUiState;
import medicalhistory.MedicalHistoryRegisterUiState;

import app.medicine.MedicineEditUiState;
import app.medicine.PrescriptionMedicineEditUiState;

import app.picture.ImageRegisterUiState;

import app.picture2.ShareImageRegisterUiState;

import app.brarador.BraraDorRegisterUiState;
import app.brarador.BraraDorUiState;

import profile.UiState;

import scope.CoroutineScope;

import app.elvotra.DispatchRunnable;

import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

/**
 * Each instance is a coroutine body taking a scope and a continuation, and caseIndex selects which
 * state type and flag that body checks.
 */
public final class SuspendLambdaStep extends SuspendLambda implements Function2 {
    /**
     * Callback run when the selected flag is true. In case 22 it is handed to a delayed
     * main-thread post instead of being called at once.
     */
    public final Function0 onReady;
    /**
     * Holder of the current UI state. Its value is cast to the type chosen by caseIndex, so holder
     * and index must be paired correctly when the instance is built.
     */
    public final StateHolder stateLazy;
    /**
     * Meaningful values are 0 to 25. create turns anything outside 0 to 24 into 25, and
     * invokeSuspend sends every such index to its default branch.
     */
    public final int caseIndex;

    public SuspendLambdaStep(
            Function0 onReady,
            StateHolder stateLazy,
            Continuation continuation,
            int caseIndex
    ) {
        // Passes arity 2 to the base class, matching the scope and continuation that invoke
        // receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.onReady = onReady;
        this.stateLazy = stateLazy;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance bound to the given continuation, carrying the same onReady and
        // stateLazy; the scope argument is not kept. Indexes 0 to 24 are copied unchanged, and any
        // other value, such as 30 or -1, becomes 25. invokeSuspend treats 25 through its default
        // branch, so the behaviour matches an out-of-range index.
        int i = this.caseIndex;
        StateHolder stateLazy = this.stateLazy;
        switch (i) {
            case 0:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 0);
            case 1:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 1);
            case 2:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 2);
            case 3:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 3);
            case 4:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 4);
            case 5:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 5);
            case 6:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 6);
            case 7:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 7);
            case 8:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 8);
            case 9:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 9);
            case 10:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 10);
            case 11:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 11);
            case 12:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 12);
            case 13:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 13);
            case 14:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 14);
            case 15:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 15);
            case 16:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 16);
            case 17:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 17);
            case 18:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 18);
            case 19:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 19);
            case 20:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 20);
            case 21:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 21);
            case 22:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 22);
            case 23:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 23);
            case 24:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 24);
            default:
                return new SuspendLambdaStep(onReady, stateLazy, continuation, 25);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: build a fresh step with create, run its body at once
        // with Unit, and return Unit. The body's own return value is discarded. Every
        // invokeSuspend branch returns Unit without suspending, so the outcome is the same either
        // way and the check has finished before invoke returns.
        switch (i) {
            case 0: {
                // The cast always holds because create returns a SuspendLambdaStep in every
                // branch.
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                step.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                step.invokeSuspend(unit3);
                return unit3;
            }
            case 3: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                step.invokeSuspend(unit4);
                return unit4;
            }
            case 4: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                step.invokeSuspend(unit5);
                return unit5;
            }
            case 5: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                step.invokeSuspend(unit6);
                return unit6;
            }
            case 6: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit7 = Unit.INSTANCE;
                step.invokeSuspend(unit7);
                return unit7;
            }
            case 7: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit8 = Unit.INSTANCE;
                step.invokeSuspend(unit8);
                return unit8;
            }
            case 8: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit9 = Unit.INSTANCE;
                step.invokeSuspend(unit9);
                return unit9;
            }
            case 9: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit10 = Unit.INSTANCE;
                step.invokeSuspend(unit10);
                return unit10;
            }
            case 10: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit11 = Unit.INSTANCE;
                step.invokeSuspend(unit11);
                return unit11;
            }
            case 11: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit12 = Unit.INSTANCE;
                step.invokeSuspend(unit12);
                return unit12;
            }
            case 12: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit13 = Unit.INSTANCE;
                step.invokeSuspend(unit13);
                return unit13;
            }
            case 13: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit14 = Unit.INSTANCE;
                step.invokeSuspend(unit14);
                return unit14;
            }
            case 14: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit15 = Unit.INSTANCE;
                step.invokeSuspend(unit15);
                return unit15;
            }
            case 15: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit16 = Unit.INSTANCE;
                step.invokeSuspend(unit16);
                return unit16;
            }
            case 16: {
                SuspendLambdaStep step = (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit17 = Unit.INSTANCE;
                step.invokeSuspend(unit17);
                return unit17;
            }
            case 17: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit18 = Unit.INSTANCE;
                step.invokeSuspend(unit18);
                return unit18;
            }
            case 18: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit19 = Unit.INSTANCE;
                step.invokeSuspend(unit19);
                return unit19;
            }
            case 19: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit20 = Unit.INSTANCE;
                step.invokeSuspend(unit20);
                return unit20;
            }
            case 20: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit21 = Unit.INSTANCE;
                step.invokeSuspend(unit21);
                return unit21;
            }
            case 21: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit22 = Unit.INSTANCE;
                step.invokeSuspend(unit22);
                return unit22;
            }
            case 22: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit23 = Unit.INSTANCE;
                step.invokeSuspend(unit23);
                return unit23;
            }
            case 23: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit24 = Unit.INSTANCE;
                step.invokeSuspend(unit24);
                return unit24;
            }
            case 24: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit25 = Unit.INSTANCE;
                step.invokeSuspend(unit25);
                return unit25;
            }
            default: {
                SuspendLambdaStep step =
                        (SuspendLambdaStep) create(coroutineScope, continuation);
                Unit unit26 = Unit.INSTANCE;
                step.invokeSuspend(unit26);
                return unit26;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch checks the state exactly once: it reads stateLazy's current value, casts it
        // to this index's type and calls onReady if the flag is true. Nothing here watches for
        // later changes, so a flag that turns true after this run has no effect until the body
        // runs again.
        int i = this.caseIndex;
        // Every branch returns this same Unit and never COROUTINE_SUSPENDED, so callers always see
        // the body as completed.
        Unit unit = Unit.INSTANCE;
        Function0 onReady = this.onReady;
        // The StateHolder field is read through its LazyHolder type, and getValue is the only call
        // made on it.
        LazyHolder stateLazy = this.stateLazy;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Runs before any state read in every branch, so if it throws, onReady is not
                // called.
                ResultUtils.throwOnFailure(obj);
                // Case 0 reacts to PageUiState's shouldNavigationBack; case 1 applies the same
                // check to UiState2.
                if (((PageUiState) stateLazy.getValue()).shouldNavigationBack) {
                    onReady.invoke();
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((UiState2) stateLazy.getValue()).shouldNavigationBack) {
                    onReady.invoke();
                }
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 2 and 3 run the identical SyriNorEditUiState.navBack check, so either
                // index behaves the same for that holder type.
                if (((SyriNorEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((SyriNorEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 4 reacts to completeCancel rather than a back flag, calling onReady once
                // SyriNorUiState2 reports it as true.
                if (((SyriNorUiState2) stateLazy.getValue()).completeCancel) {
                    onReady.invoke();
                }
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 5 checks SessionUiState's shouldNavigateBack, spelled differently from the
                // shouldNavigationBack flags in cases 0, 1, 15 and 20.
                if (((SessionUiState) stateLazy.getValue()).shouldNavigateBack) {
                    onReady.invoke();
                }
                return unit;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 6 uses profile.UiState and its navigationBack flag; this type is distinct
                // from the medicine.UiState checked in case 15.
                if (((UiState) stateLazy.getValue()).navigationBack) {
                    onReady.invoke();
                }
                return unit;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 7 and 8 are the same ImageRegisterUiState.navBack check.
                if (((ImageRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((ImageRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 9 and 10 are the same MedicalHistoryAllergyRegisterUiState.navBack check.
                if (((MedicalHistoryAllergyRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 10:
                CoroutineSingletons coroutineSingletons11 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((MedicalHistoryAllergyRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 11:
                CoroutineSingletons coroutineSingletons12 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 11 and 12 are the same MedicalHistoryRegisterUiState.navBack check.
                if (((MedicalHistoryRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 12:
                CoroutineSingletons coroutineSingletons13 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((MedicalHistoryRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 13:
                CoroutineSingletons coroutineSingletons14 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 13 and 14 are the same MedicineEditUiState.navBack check.
                if (((MedicineEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 14:
                CoroutineSingletons coroutineSingletons15 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((MedicineEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 15:
                CoroutineSingletons coroutineSingletons16 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // medicine.UiState is written with its package name because the imported simple
                // name UiState refers to profile.UiState.
                if (((medicine.UiState) stateLazy.getValue()).shouldNavigationBack) {
                    onReady.invoke();
                }
                return unit;
            case 16:
                CoroutineSingletons coroutineSingletons17 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((PrescriptionMedicineEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 17:
                CoroutineSingletons coroutineSingletons18 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Unlike case 16, case 17 also fires on completeEdit, so navBack false with
                // completeEdit true still calls onReady. When navBack is true, || skips the second
                // read.
                if (((PrescriptionMedicineEditUiState) stateLazy.getValue()).navBack
                        || ((PrescriptionMedicineEditUiState) stateLazy.getValue()).completeEdit) {
                    onReady.invoke();
                }
                return unit;
            case 18:
                CoroutineSingletons coroutineSingletons19 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Cases 18 and 19 are the same BraraDorRegisterUiState.navBack check.
                if (((BraraDorRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 19:
                CoroutineSingletons coroutineSingletons20 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((BraraDorRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 20:
                CoroutineSingletons coroutineSingletons21 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 20 checks BraraDorUiState.shouldNavigationBack. Cases 21 and 22 read other
                // flags of the same type, so one holder can drive all three with different
                // callbacks.
                if (((BraraDorUiState) stateLazy.getValue()).shouldNavigationBack) {
                    onReady.invoke();
                }
                return unit;
            case 21:
                CoroutineSingletons coroutineSingletons22 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((BraraDorUiState) stateLazy.getValue()).isSurveymonkey) {
                    onReady.invoke();
                }
                return unit;
            case 22:
                CoroutineSingletons coroutineSingletons23 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 22 does not call onReady directly. When isAlertDialog is true, it posts a
                // DispatchRunnable wrapping onReady to the main looper with a 3000 ms delay and
                // returns at once. This body does not read the state again before the delay ends.
                if (((BraraDorUiState) stateLazy.getValue()).isAlertDialog) {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new DispatchRunnable(8, onReady), 3000L);
                }
                return unit;
            case 23:
                CoroutineSingletons coroutineSingletons24 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 23 checks RalreVelEditUiState.navBack.
                if (((RalreVelEditUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            case 24:
                CoroutineSingletons coroutineSingletons25 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Case 24 and the default branch (index 25 or any index outside 0 to 24) run the
                // same ShareImageRegisterUiState.navBack check.
                if (((ShareImageRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons26 =
                        CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((ShareImageRegisterUiState) stateLazy.getValue()).navBack) {
                    onReady.invoke();
                }
                return unit;
        }
    }
}
