/*
 * Turns one integer, action, into one of many operations on a view model, so one Function0 class
 * can serve as many parameterless callbacks. invoke casts A to MedicineEditViewModel for actions 0
 * to 12, to MedicineRegisterViewModel for 13 to 25, and to BookingViewModel for 26 to 28 and for
 * any other value. Most cases rewrite uiState: they build a changed copy of its current value and
 * retry until uiState.j returns true. The other cases call save, submit or reload, or start a
 * ReminderSyncCoroutine. Every case returns Unit.INSTANCE.
 */
package app.medicine;

import app.booking.BookingViewModel;
import app.booking.Loading;
import app.input.Nullable;
import app.state.NoneState;
import app.sync2.ReminderSyncCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is fixed to one action when it is built. The action must match the class that A
 * can be cast to, or the cast at the top of that case throws ClassCastException.
 */
public final class MedicineActionTask extends cn.i_2 implements Function0 {
    // Selects which bound view model function this reference performs.
    public final int action;

    /**
     * Passes the first seven arguments to the superclass unchanged and keeps only the eighth,
     * dirtyFlags, as action. changedFlags goes to super and never reaches action.
     */
    public MedicineActionTask(int arity, Object receiver, Class owner, String name, String signature, int superArity, int changedFlags, int dirtyFlags) {
        super(arity, receiver, owner, name, signature, superArity, changedFlags);
        this.action = dirtyFlags;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by the view model they cast to. A new case must pick the cast that
        // matches the object this instance was built with.
        switch (this.action) {
            case 0:
                ((MedicineEditViewModel) A).save();
                return Unit.INSTANCE;
            case 1: {
                // Every uiState case below uses the same loop. getValue is called again on each
                // pass, so each copy is built from the latest value read, and the loop ends only
                // when j returns true for that value and its copy. MedicineUiState.copy casts the
                // value, so uiState must hold a MedicineUiState here.
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, new Nullable(null, null, 7), null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741807)));
                return Unit.INSTANCE;
            }
            case 2: {
                // Passes true in the fifteenth slot after the state. Case 11 passes the same final
                // int but false there, so the two act as a pair.
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, true, false, false, false, false, false, null, 1071644671)));
                return Unit.INSTANCE;
            }
            case 3: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, new Nullable(null, null, 7), null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741759)));
                return Unit.INSTANCE;
            }
            case 4: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, new Nullable(null, null, 7), null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741695)));
                return Unit.INSTANCE;
            }
            case 5: {
                // Passes true in the sixteenth slot. Case 12 uses the same final int with false in
                // that slot.
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, true, false, false, false, false, null, 1069547519)));
                return Unit.INSTANCE;
            }
            case 6: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, new Nullable(null, null, 7), null, null, null, false, false, false, false, false, false, false, false, null, 1073741311)));
                return Unit.INSTANCE;
            }
            case 7: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, new Nullable(null, null, 7), null, null, false, false, false, false, false, false, false, false, null, 1073740799)));
                return Unit.INSTANCE;
            }
            case 8: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, new Nullable(null, null, 7), null, false, false, false, false, false, false, false, false, null, 1073739775)));
                return Unit.INSTANCE;
            }
            case 9: {
                // Passes true in the eighteenth slot and has no false counterpart among these
                // cases.
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, true, false, false, null, 1040187391)));
                return Unit.INSTANCE;
            }
            case 10: {
                // Passes only null and false, with a final int that no other MedicineUiState case
                // uses.
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1072693247)));
                return Unit.INSTANCE;
            }
            case 11: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1071644671)));
                return Unit.INSTANCE;
            }
            case 12: {
                qn.c1_2 uiState = ((MedicineEditViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, MedicineUiState.copy((MedicineUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1069547519)));
                return Unit.INSTANCE;
            }
            case 13: {
                // Leaves uiState alone. It hands a new ReminderSyncCoroutine for this view model
                // to nn.b0_2.x, together with androidx.lifecycle.a1_2.h(viewModel) and the int 3.
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) A;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(viewModel), null, null, new ReminderSyncCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                // From here on the copy goes through PrescriptionEditUiState.copy, so uiState must
                // hold a PrescriptionEditUiState. Cases 14 to 19 put a fresh Nullable("", null, 6)
                // into slots 5, 6, 9, 10, 11 and 12 after the state.
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, new Nullable("", null, 6), null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108799)));
                return Unit.INSTANCE;
            }
            case 15: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, new Nullable("", null, 6), null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108735)));
                return Unit.INSTANCE;
            }
            case 16: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, new Nullable("", null, 6), null, null, null, false, false, false, null, false, false, false, false, null, null, 67107839)));
                return Unit.INSTANCE;
            }
            case 17: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, new Nullable("", null, 6), null, null, false, false, false, null, false, false, false, false, null, null, 67106815)));
                return Unit.INSTANCE;
            }
            case 18: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, new Nullable("", null, 6), null, false, false, false, null, false, false, false, false, null, null, 67104767)));
                return Unit.INSTANCE;
            }
            case 19: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, new Nullable("", null, 6), false, false, false, null, false, false, false, false, null, null, 67100671)));
                return Unit.INSTANCE;
            }
            case 20: {
                // Passes true in the fifteenth slot. Case 21 uses the same final int, 67043327,
                // with false there.
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, true, null, false, false, false, false, null, null, 67043327)));
                return Unit.INSTANCE;
            }
            case 21: {
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67043327)));
                return Unit.INSTANCE;
            }
            case 22: {
                // Passes NoneState.INSTANCE in the twenty-second slot. The seventeenth slot is
                // filled from the PrescriptionEditUiState held by viewModel.state.s, which is cast
                // to qn.c1_2, so state.s must have that type. That flag is read again on every
                // retry of the loop, not once before it.
                MedicineRegisterViewModel viewModel = (MedicineRegisterViewModel) A;
                qn.c1_2 uiState = viewModel.uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, ((PrescriptionEditUiState) ((qn.c1_2) viewModel.state.s).getValue()).isDrugHistoryMailEnabled, false, false, false, null, NoneState.INSTANCE, 24903679)));
                return Unit.INSTANCE;
            }
            case 23: {
                // Passes only defaults with a final int of its own, 62914559.
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 62914559)));
                return Unit.INSTANCE;
            }
            case 24: {
                // Puts FitnessActivities.INSTANCE into the twenty-first slot after the state.
                qn.c1_2 uiState = ((MedicineRegisterViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, PrescriptionEditUiState.copy((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, FitnessActivities.INSTANCE, null, 50331647)));
                return Unit.INSTANCE;
            }
            case 25:
                ((MedicineRegisterViewModel) A).submit();
                return Unit.INSTANCE;
            case 26:
                ((BookingViewModel) A).reload();
                return Unit.INSTANCE;
            case 27: {
                // The four booking fields are set to null before the state loop runs. By the time
                // j returns true for the new state, which has true in its twelfth slot, they are
                // already cleared.
                BookingViewModel viewModel = (BookingViewModel) A;
                viewModel.clinicSignup = null;
                viewModel.queueEntry = null;
                viewModel.appointmentBooking = null;
                viewModel.clinicRegistration = null;
                qn.c1_2 uiState = viewModel.uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, app.booking.UiState.copy((app.booking.UiState) value, null, null, null, null, null, null, false, false, null, null, null, true, null, 12279)));
                return Unit.INSTANCE;
            }
            case 28: {
                // Puts Loading.INSTANCE into the fourth slot of the booking UiState, with final
                // int 16359.
                qn.c1_2 uiState = ((BookingViewModel) A).uiState;
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.j(value, app.booking.UiState.copy((app.booking.UiState) value, null, null, null, Loading.INSTANCE, null, null, false, false, null, null, null, false, null, 16359)));
                return Unit.INSTANCE;
            }
            default:
                ((BookingViewModel) A).reload();
                return Unit.INSTANCE;
        }
    }
}
