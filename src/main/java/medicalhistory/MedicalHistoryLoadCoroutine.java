/*
 * Backs two suspend lambdas with one class, chosen by id, both working on a
 * MedicalHistoryEditViewModel. Id 0 launches FetchRecordCoroutine in the view model's scope and
 * returns without waiting for it. Any other id replaces viewModel.uiState with a copy made by
 * copy$default, using a compare-and-set retry loop. invoke always goes through create, so each run
 * gets a fresh instance with the same id and view model. Neither branch suspends, so invokeSuspend
 * finishes in a single call.
 */
package medicalhistory;

import androidx.lifecycle.ViewModelKt;

import app.functions2.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MedicalHistoryLoadCoroutine extends SuspendLambda implements Function2 {
   public final int id;
   public final MedicalHistoryEditViewModel viewModel;

   public MedicalHistoryLoadCoroutine(MedicalHistoryEditViewModel viewModel, Continuation completion, int id) {
      super(2, completion);
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only 0 is tested. Every other id takes the state-update branch.
      int i = this.id;
      switch (i) {
            case 0: {
               Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               ResultKt.throwOnFailure(result);
               // The fetch runs as its own coroutine in the view model scope, so it is tied to the
               // view model's lifetime rather than to this lambda.
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new FetchRecordCoroutine(this.viewModel, null, 0), 3);
               return Unit.INSTANCE;
            }
            default: {
               Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               ResultKt.throwOnFailure(result);
               MedicalHistoryEditViewModel viewModel = this.viewModel;
               MutableStateFlow stateFlow = viewModel.uiState;

               // atomic update of the ui state
               while(true) {
                  // The value is re-read on each pass so that a retry builds on the newest state.
                  Object current = stateFlow.getValue();
                  MedicalHistoryAllergyRegisterUiState updated = MedicalHistoryAllergyRegisterUiState.copy$default((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, true, false, false, false, null, 65023);
                  // compareAndSet fails if another writer changed the state between getValue and
                  // here. The loop then copies again instead of overwriting that change.
                  if (stateFlow.compareAndSet(current, updated)) {
                     return Unit.INSTANCE;
                  }
               }
            }
         }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int i = this.id;
      switch (i) {
            case 0: {
               CoroutineScope coroutineScope = (CoroutineScope)scope;
               Continuation continuation = (Continuation)completion;
               // A new instance is made per call so that the completion continuation belongs to
               // this run only.
               MedicalHistoryLoadCoroutine coroutine = (MedicalHistoryLoadCoroutine)this.create(coroutineScope, continuation);
               Unit unit = Unit.INSTANCE;
               coroutine.invokeSuspend(unit);
               return unit;
            }
            default: {
               CoroutineScope coroutineScope = (CoroutineScope)scope;
               Continuation continuation = (Continuation)completion;
               MedicalHistoryLoadCoroutine coroutine = (MedicalHistoryLoadCoroutine)this.create(coroutineScope, continuation);
               Unit unit = Unit.INSTANCE;
               coroutine.invokeSuspend(unit);
               return unit;
            }
         }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MedicalHistoryLoadCoroutine coroutine;
      int i = this.id;
      switch (i) {
            case 0:
               // Id 0 is kept as 0, and every other id is mapped to 1. Both still take the same
               // branches in invokeSuspend and invoke.
               coroutine = new MedicalHistoryLoadCoroutine(this.viewModel, completion, 0);
               return coroutine;
            default:
               coroutine = new MedicalHistoryLoadCoroutine(this.viewModel, completion, 1);
               return coroutine;
         }

   }
}
