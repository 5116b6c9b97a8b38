/*
 * Runs one of six short coroutine bodies chosen by classId, each working on a stored argument and
 * target. k builds a fresh instance through o and runs q on it with the unit value, and o copies
 * argument and target into the new instance. In q, cases 0 and 1 move a "medicineName" value from
 * the current back stack entry's SavedStateHandle into a medicine edit state. Cases 2 and 3 pass a
 * non-null id or text to PrescriptionFormViewModel. Case 4 compares a y6.z0_2 value with the
 * target, and the last case asks for a connection when none is open.
 */
package app.medicine;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import app.editing.Success;
import app.editing.TextItem;
import app.ralrevel.ui.RalreVelGraphViewModel;
import app.ralrevel.ui.RalreVelUiState;
import app.load.LoadByIdLambda;

/* Coroutine body shared by several effects; classId selects which one runs. */
public final class PrescriptionEffectLambda extends sm.i_2 implements bn.e_2 {
    /**
     * Any value other than 0 to 4 runs the default branches, which cast argument to
     * RalreVelGraphViewModel and target to b3.f1_2; o creates those copies with classId 5.
     */
    public final int classId;
    /**
     * Left non-final because case 4 assigns it after construction, from the value o receives.
     */
    public Object argument;
    public final Object target;

    public PrescriptionEffectLambda(Object argument, Object target, qm.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                PrescriptionEffectLambda lambda = (PrescriptionEffectLambda) o((nn.z_2) obj, (qm.c_2) obj2);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
            case 1: {
                PrescriptionEffectLambda lambda = (PrescriptionEffectLambda) o((nn.z_2) obj, (qm.c_2) obj2);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
            case 2: {
                PrescriptionEffectLambda lambda = (PrescriptionEffectLambda) o((nn.z_2) obj, (qm.c_2) obj2);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
            case 3: {
                PrescriptionEffectLambda lambda = (PrescriptionEffectLambda) o((nn.z_2) obj, (qm.c_2) obj2);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
            case 4:
                // Unlike the other cases, this returns q's Boolean result rather than the unit
                // value.
                return ((PrescriptionEffectLambda) o((y6.z0_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            default: {
                PrescriptionEffectLambda lambda = (PrescriptionEffectLambda) o((nn.z_2) obj, (qm.c_2) obj2);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        switch (this.classId) {
            case 0:
                return new PrescriptionEffectLambda((ib.y_2) this.argument, (MedicineEditViewModel) this.target, continuation, 0);
            case 1:
                return new PrescriptionEffectLambda((ib.y_2) this.argument, (MedicineViewModel) this.target, continuation, 1);
            case 2:
                return new PrescriptionEffectLambda((Long) this.argument, (PrescriptionFormViewModel) this.target, continuation, 2);
            case 3:
                return new PrescriptionEffectLambda((String) this.argument, (PrescriptionFormViewModel) this.target, continuation, 3);
            case 4: {
                // For case 4 the value o receives becomes the new argument; the other cases ignore
                // it and carry over the stored argument.
                PrescriptionEffectLambda lambda = new PrescriptionEffectLambda((y6.z0_2) this.target, continuation);
                lambda.argument = obj;
                return lambda;
            }
            default:
                return new PrescriptionEffectLambda((RalreVelGraphViewModel) this.argument, (b3.f1_2) this.target, continuation, 5);
        }
    }

    @Override
    public final Object q(Object obj) {
        int classId = this.classId;
        Success success = Success.INSTANCE;
        mm.b0_2 unit = mm.b0_2.a;
        Object target = this.target;
        switch (classId) {
            case 0: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                // The entry and its SavedStateHandle may each be null; either way the state is
                // left unchanged and unit is returned.
                ib.i_2 currentBackStackEntry = ((ib.y_2) this.argument).b.h();
                if (currentBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = currentBackStackEntry.a();
                    if (savedStateHandle != null) {
                        MedicineEditViewModel viewModel = (MedicineEditViewModel) target;
                        String medicineName = (String) savedStateHandle.get("medicineName");
                        if (medicineName != null) {
                            qn.c1_2 uiStateFlow = viewModel.uiStateFlow;
                            Object value;
                            // The name replaces one field of the state as a TextItem marked
                            // Success. Removing the key afterwards means a later run finds no name
                            // and leaves the state as it is, so each name is applied once.
                            while (!uiStateFlow.j(value = uiStateFlow.getValue(), MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, new TextItem(medicineName, success, 4), null, null, false, false, false, false, false, null, 131063))) {
                            }
                            savedStateHandle.remove("medicineName");
                        }
                    }
                }
                return unit;
            }
            // Same steps as case 0, but the copy goes into MedicineViewModel's uiStateFlow.
            case 1: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ib.i_2 currentBackStackEntry = ((ib.y_2) this.argument).b.h();
                if (currentBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = currentBackStackEntry.a();
                    if (savedStateHandle != null) {
                        MedicineViewModel viewModel = (MedicineViewModel) target;
                        String medicineName = (String) savedStateHandle.get("medicineName");
                        if (medicineName != null) {
                            qn.c1_2 uiStateFlow = viewModel.uiStateFlow;
                            Object value;
                            while (!uiStateFlow.j(value = uiStateFlow.getValue(), MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, new TextItem(medicineName, success, 4), null, null, false, false, false, false, false, null, 131063))) {
                            }
                            savedStateHandle.remove("medicineName");
                        }
                    }
                }
                return unit;
            }
            case 2: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                Long id = (Long) this.argument;
                // A null id skips the load. Otherwise a LoadByIdLambda holding the long value is
                // passed to nn.b0_2.x with the view model's scope, and unit is returned right
                // after that call.
                if (id != null) {
                    PrescriptionFormViewModel viewModel = (PrescriptionFormViewModel) target;
                    long longValue = id;
                    nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadByIdLambda(viewModel, longValue, null, 4), 3);
                }
                return unit;
            }
            case 3: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                String text = (String) this.argument;
                // Null text leaves the form unchanged.
                if (text != null) {
                    ((PrescriptionFormViewModel) target).applyText(text);
                }
                return unit;
            }
            case 4: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                y6.z0_2 state = (y6.z0_2) this.argument;
                // True only for a y6.d_2 whose a is at most the target's a. With target a = 5, a
                // y6.d_2 with a = 3 or 5 gives true and one with a = 6 gives false, and any other
                // y6.z0_2 gives false.
                return state instanceof y6.d_2 && state.a <= ((y6.z0_2) target).a;
            }
            default: {
                RalreVelGraphViewModel ralreVelGraphViewModel = (RalreVelGraphViewModel) this.argument;
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                // Because of short-circuiting, checkConnectivity runs only when the target state
                // reports not connected, and requestConnection only when that check also returns
                // false.
                if (!((RalreVelUiState) ((b3.f1_2) target).getValue()).isConnected && !ralreVelGraphViewModel.checkConnectivity()) {
                    ralreVelGraphViewModel.requestConnection();
                }
                return unit;
            }
        }
    }

    /**
     * o uses this constructor for case 4; argument stays null until o assigns it.
     */
    public PrescriptionEffectLambda(y6.z0_2 state, qm.c_2 continuation) {
        super(2, continuation);
        this.classId = 4;
        this.target = state;
    }
}
