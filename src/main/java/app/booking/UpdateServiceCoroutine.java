/*
 * Runs a coroutine body chosen by the variant field, and neither body ever suspends. Variant 0,
 * when confirmed is true, sets the confirmed flag on the first pending item the view model holds,
 * stores the copy back and passes it to a new SyncCoroutine. Any other variant, when confirmed is
 * true, updates uiState with a compare-and-set loop. Both bodies then call onConfirmed. invoke
 * builds a fresh instance through create and runs its body once.
 */
package app.booking;

import androidx.lifecycle.a1_2;

import app.sync2.SyncCoroutine;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.healthconnect.ClinicRegistration;
import app.healthconnect.MedicalService;
import app.healthconnect.MedicalServiceDL;

import kotlin.Unit;

import nn.b0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateServiceCoroutine extends SuspendLambda implements Function2 {
   public final int variant;
   public final boolean confirmed;
   public final BookingViewModel viewModel;
   public final Function0 onConfirmed;

   public UpdateServiceCoroutine(boolean confirmed, BookingViewModel viewModel, Function0 onConfirmed, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.confirmed = confirmed;
      this.viewModel = viewModel;
      this.onConfirmed = onConfirmed;
   }

   /**
    * Both switch arms do the same thing: copy the coroutine for the given completion, run its body
    * with Unit and return Unit, whatever invokeSuspend gives back.
    */
   public final Object invoke(Object scope, Object continuation) {
      int variant = this.variant;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      Object unit;
      UpdateServiceCoroutine coroutine;
      switch(variant) {
      case 0:
         coroutine = (UpdateServiceCoroutine)this.create(coroutineScope, completion);
         unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         break;
      default:
         coroutine = (UpdateServiceCoroutine)this.create(coroutineScope, completion);
         unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
      }

      return unit;
   }

   /**
    * The value argument is ignored; the copy needs only the four captured fields and the new
    * completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      int variant = this.variant;
      boolean confirmed = this.confirmed;
      UpdateServiceCoroutine coroutine = new UpdateServiceCoroutine(confirmed, this.viewModel, this.onConfirmed, completion, variant);
      return coroutine;
   }

   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Function0 onConfirmed = this.onConfirmed;
      BookingViewModel viewModel = this.viewModel;
      boolean confirmed = this.confirmed;
      switch(variant) {
      case 0:
         CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         b4_2.b(result);
         // When confirmed is false nothing changes and onConfirmed is not called.
         if (confirmed) {
            // Marks whichever service is pending as confirmed and syncs it.
            ClinicRegistration signup = viewModel.clinicSignup;
            // Only the first non-null of clinicSignup, queueEntry and clinicRegistration is
            // confirmed; once one is found, the others are not checked.
            if (signup != null) {
               // Mask 31 is binary 11111, so the first five fields keep their current values and
               // only the sixth takes the passed true.
               ClinicRegistration confirmedSignup = ClinicRegistration.copy$default(signup, null, null, null, 0L, null, true, 31, null);
               viewModel.clinicSignup = confirmedSignup;
               // The copy is stored in the view model before the sync starts, so both refer to the
               // same updated object; the last SyncCoroutine argument differs for each of the
               // three types.
               b0_2.x(a1_2.h(viewModel), null, null, new SyncCoroutine(viewModel, confirmedSignup, null, 25), 3);
            } else {
               MedicalService entry = viewModel.queueEntry;
               if (entry != null) {
                  // Mask 65503 is 0xFFDF: every bit is set except bit 5, so only the sixth field
                  // is replaced with true.
                  MedicalService confirmedEntry = MedicalService.copy$default(entry, null, null, null, null, null, true, null, null, null, null, null, null, null, null, null, null, 65503, null);
                  viewModel.queueEntry = confirmedEntry;
                  b0_2.x(a1_2.h(viewModel), null, null, new SyncCoroutine(viewModel, confirmedEntry, null, 23), 3);
               } else {
                  MedicalServiceDL registration = viewModel.clinicRegistration;
                  if (registration != null) {
                     // Mask 3 is binary 11: the first two fields, including the one passed as
                     // false, keep their values, and the third becomes true.
                     MedicalServiceDL confirmedRegistration = MedicalServiceDL.copy$default(registration, null, false, true, 3, null);
                     viewModel.clinicRegistration = confirmedRegistration;
                     b0_2.x(a1_2.h(viewModel), null, null, new SyncCoroutine(viewModel, confirmedRegistration, null, 24), 3);
                  }
               }
            }

            // This runs whenever confirmed is true, even if none of the three items was set.
            onConfirmed.invoke();
         }
         break;
      default:
         CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
         b4_2.b(result);
         if (confirmed) {
            MutableStateFlow uiState = viewModel.uiState;
            Object current;

            // The loop reads the state, builds a changed copy and writes it only if no other
            // writer has changed uiState in between; otherwise it reads again.
            do {
            } while(!(uiState.compareAndSet(current = uiState.getValue(), UiState.copy$default((UiState)current, null, null, null, null, null, null, false, true, null, null, null, false, null, 16119, null))));

            onConfirmed.invoke();
         }
      }

      return unit;
   }
}
