/*
 * Runs one of many no-argument actions on the view model bound as receiver in A, with id picking
 * the case. Most cases rebuild a state value through copy$default and store it with a retry loop
 * that ends only when j returns true. The others call a view model method or pass a coroutine task
 * to nn.b0_2.x. The receiver type depends on the id: 0 to 7 MedicineViewModel, 8 to 11
 * PrescriptionViewModel, 12 to 24 MedicineEditViewModel, 25 to 27 MedicineGraphViewModel, 28 and
 * above HospitalViewModel, so an id paired with another receiver fails its cast.
 */
package app.medicine;

import java.util.List;

import app.ui.dialog.AppTextStyle;
import history.HospitalHistoryLoader;
import model.RegisteredPrescription;

public final class ViewModelActionLambda extends cn.i_2 implements bn.a_2 {
   // selects which bound view model action runs
   public final int id;

   /**
    * Everything but id is forwarded to cn.i_2 unchanged; any id outside 0 to 28 reaches the
    * default case.
    */
   public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int id) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.id = id;
   }

   @Override
   public final Object a() {
      switch (this.id) {
      case 0: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         // retries until the compare-and-set on the state flow succeeds
         while (true) {
            Object current = state.getValue();
            // The copy is rebuilt from a fresh read on each pass, so it is based on whatever value
            // j last refused; case 7 uses the same mask 130047 but passes false where this passes
            // true.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, true, false, false, false, false, null, 130047);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      // Cases 1, 10, 15, 16, 18 and 28 only delegate to a view model method.
      case 1:
         ((MedicineViewModel)this.A).clear();
         return mm.b0_2.a;
      case 2: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Identical to case 19 on MedicineEditViewModel: a new xp.m_2 with an empty string and
            // mask 131055.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, new xp.m_2("", null, 6), null, false, false, false, false, false, null, 131055);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 3: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Same update as case 20: the fourth boolean true with mask 122879, while case 24 uses
            // that mask with it false.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, true, false, null, 122879);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 4: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Same as case 21: AppTextStyle.INSTANCE goes into the style slot with mask 65535,
            // which unlike the other masks here leaves bit 16 clear.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, AppTextStyle.INSTANCE, 65535);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 5: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Matches case 22; mask 129023 with every passed value null or false.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 129023);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 6: {
         MedicineViewModel viewModel = (MedicineViewModel)this.A;
         // The task gets the view model and the int 0; the final 3 matches what case 17 passes.
         nn.b0_2.x(androidx.lifecycle.a1_2.h(viewModel), null, null, new MedicineViewModelTask(viewModel, null, 0), 3);
         return mm.b0_2.a;
      }
      case 7: {
         qn.c1_2 state = ((MedicineViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Same mask as case 0 but with the first boolean false instead of true.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 130047);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 8: {
         PrescriptionViewModel viewModel = (PrescriptionViewModel)this.A;
         // isLoaded is set before the state update, as in case 11.
         viewModel.isLoaded = true;
         qn.c1_2 mutableState = viewModel.mutableState;

         while (true) {
            Object current = mutableState.getValue();
            PrescriptionUiState updated = PrescriptionUiState.copy$default((PrescriptionUiState)current, null, null, null, false, false, false, null, false, null, 3967);
            if (mutableState.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 9: {
         PrescriptionViewModel viewModel = (PrescriptionViewModel)this.A;
         qn.m0_2 uiState = viewModel.uiState;
         // Without a department list nothing is shown and the state is left untouched.
         List departments = ((PrescriptionUiState)((qn.c1_2)uiState.s).getValue()).departmentList;
         if (departments != null) {
            qn.c1_2 mutableState = viewModel.mutableState;

            while (true) {
               Object current = mutableState.getValue();
               // userName is reread from uiState on each retry, while departments stays the list
               // read once above.
               PrescriptionUiState updated = PrescriptionUiState.copy$default((PrescriptionUiState)current, null, null, null, false, false, false, new ShowDepartmentList(((PrescriptionUiState)((qn.c1_2)uiState.s).getValue()).userName, departments), false, null, 3327);
               if (mutableState.j(current, updated)) {
                  break;
               }
            }
         }

         return mm.b0_2.a;
      }
      case 10:
         ((PrescriptionViewModel)this.A).reset();
         return mm.b0_2.a;
      case 11: {
         PrescriptionViewModel viewModel = (PrescriptionViewModel)this.A;
         viewModel.isLoaded = true;
         qn.c1_2 mutableState = viewModel.mutableState;

         while (true) {
            Object current = mutableState.getValue();
            // Like case 8 but with AppTextStyle.INSTANCE and mask 2047 instead of 3967.
            PrescriptionUiState updated = PrescriptionUiState.copy$default((PrescriptionUiState)current, null, null, null, false, false, false, null, false, AppTextStyle.INSTANCE, 2047);
            if (mutableState.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 12: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // The fifth boolean is true here, with mask 106495.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, true, null, 106495);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 13: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Cases 13 and 14 pass only null and false and differ just in mask, 114655 against
            // 114687, a difference of 32.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 114655);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 14: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 114687);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 15:
         ((MedicineEditViewModel)this.A).resetError();
         return mm.b0_2.a;
      case 16:
         ((MedicineEditViewModel)this.A).resetError();
         return mm.b0_2.a;
      case 17: {
         MedicineEditViewModel viewModel = (MedicineEditViewModel)this.A;
         // The HospitalHistoryLoader gets the view model and tag 15 and goes to nn.b0_2.x the same
         // way as the task in case 6.
         nn.b0_2.x(androidx.lifecycle.a1_2.h(viewModel), null, null, new HospitalHistoryLoader(viewModel, null, 15), 3);
         return mm.b0_2.a;
      }
      case 18:
         ((MedicineEditViewModel)this.A).toggleParent();
         return mm.b0_2.a;
      case 19: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, new xp.m_2("", null, 6), null, false, false, false, false, false, null, 131055);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 20: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, true, false, null, 122879);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 21: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, AppTextStyle.INSTANCE, 65535);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 22: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 129023);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 23: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // The third boolean is true here, with mask 126975.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, true, false, false, null, 126975);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 24: {
         qn.c1_2 state = ((MedicineEditViewModel)this.A).state;

         while (true) {
            Object current = state.getValue();
            // Same mask as case 20 but with every flag false.
            MedicineEditUiState updated = MedicineEditUiState.copy$default((MedicineEditUiState)current, null, false, null, null, null, false, false, false, false, false, null, 122879);
            if (state.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 25: {
         qn.c1_2 mutableState = ((MedicineGraphViewModel)this.A).mutableState;

         while (true) {
            Object current = mutableState.getValue();
            // Case 25 passes true with mask 23; cases 26 and 27 both pass false with mask 15 and
            // are identical.
            UiState updated = UiState.copy$default((UiState)current, null, true, 23);
            if (mutableState.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 26: {
         qn.c1_2 mutableState = ((MedicineGraphViewModel)this.A).mutableState;

         while (true) {
            Object current = mutableState.getValue();
            UiState updated = UiState.copy$default((UiState)current, null, false, 15);
            if (mutableState.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 27: {
         qn.c1_2 mutableState = ((MedicineGraphViewModel)this.A).mutableState;

         while (true) {
            Object current = mutableState.getValue();
            UiState updated = UiState.copy$default((UiState)current, null, false, 15);
            if (mutableState.j(current, updated)) {
               return mm.b0_2.a;
            }
         }
      }
      case 28:
         ((HospitalViewModel)this.A).hideLoading();
         return mm.b0_2.a;
      default: {
         HospitalViewModel viewModel = (HospitalViewModel)this.A;
         qn.m0_2 stateFlow = viewModel.stateFlow;
         qn.c1_2 state = viewModel.state;

         while (true) {
            Object current = state.getValue();
            // HideEvent.INSTANCE is written into the list state before the department is chosen.
            PrescriptionListUiState updated = PrescriptionListUiState.copy$default((PrescriptionListUiState)current, false, null, null, null, 0, false, false, false, null, null, null, HideEvent.INSTANCE, false, false, 14335);
            if (state.j(current, updated)) {
               break;
            }
         }

         RegisteredPrescription registered = ((PrescriptionListUiState)((qn.c1_2)stateFlow.s).getValue()).registeredPrescription;
         String hospital = registered != null ? registered.hospital : null;
         RegisteredPrescription registeredAgain = ((PrescriptionListUiState)((qn.c1_2)stateFlow.s).getValue()).registeredPrescription;
         // The argument is hospital, a space, then department; with no registered prescription
         // both parts are null and Java string joining yields "null null", while hospital "A" and
         // department "B" give "A B".
         viewModel.selectDepartment(hospital + " " + (registeredAgain != null ? registeredAgain.department : null));
         return mm.b0_2.a;
      }
      }
   }
}
