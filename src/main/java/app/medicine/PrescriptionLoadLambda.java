/*
 * Runs one of two coroutine bodies chosen by classId, with both sharing the same fields. classId 0
 * passes a LoadPrescriptionCoroutine to nn.b0_2.x with the PrescriptionViewModel's scope and, when
 * shouldFetchData is set, clears "isNeedReloadPrescription" from the current back stack entry.
 * classId 1 reads a register state and, once completeRegisted is true, may navigate to TopRoute
 * and then calls a finish callback. k makes a new instance through o and runs q on it.
 */
package app.medicine;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import app.navigation2.TopRoute;
import app.brarador.BraraDorRegisterUiState;
import app.support.NavigationUtil;

/* Coroutine body shared by two effects; classId selects which one runs. */
public final class PrescriptionLoadLambda extends sm.i_2 implements bn.e_2 {
    public final ib.y_2 $navController;
    public final boolean $shouldFetchData;
    /**
     * Holds the PrescriptionViewModel for classId 0 and the bn.a_2 finish callback for classId 1.
     * $argument likewise holds the Context or the b3.f1_2 state, so every cast in o and q has to
     * follow classId.
     */
    public final Object $viewModel;
    public final int classId;
    public final Object $argument;

    public PrescriptionLoadLambda(PrescriptionViewModel prescriptionViewModel, Context context, boolean shouldFetchData, ib.y_2 navController, qm.c_2 continuation) {
        super(2, continuation);
        this.classId = 0;
        this.$viewModel = prescriptionViewModel;
        this.$argument = context;
        this.$shouldFetchData = shouldFetchData;
        this.$navController = navController;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int classId = this.classId;
        nn.z_2 coroutineScope = (nn.z_2) obj;
        qm.c_2 continuation = (qm.c_2) obj2;
        switch (classId) {
            case 0: {
                PrescriptionLoadLambda lambda = (PrescriptionLoadLambda) o(coroutineScope, continuation);
                mm.b0_2 unit = mm.b0_2.a;
                lambda.q(unit);
                return unit;
            }
            default: {
                PrescriptionLoadLambda lambda = (PrescriptionLoadLambda) o(coroutineScope, continuation);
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
                return new PrescriptionLoadLambda((PrescriptionViewModel) this.$viewModel, (Context) this.$argument, this.$shouldFetchData, this.$navController, continuation);
            default: {
                bn.a_2 onFinish = (bn.a_2) this.$viewModel;
                b3.f1_2 uiState = (b3.f1_2) this.$argument;
                return new PrescriptionLoadLambda(this.$shouldFetchData, this.$navController, onFinish, uiState, continuation);
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        int classId = this.classId;
        mm.b0_2 unit = mm.b0_2.a;
        Object viewModel = this.$viewModel;
        ib.y_2 navController = this.$navController;
        boolean shouldFetchData = this.$shouldFetchData;
        Object argument = this.$argument;
        switch (classId) {
            case 0: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) viewModel;
                Context context = (Context) argument;
                nn.b0_2.x(ViewModelKt.getViewModelScope(prescriptionViewModel), null, null, new LoadPrescriptionCoroutine(prescriptionViewModel, shouldFetchData, context, null), 3);
                // With shouldFetchData false the reload flag stays in the saved state.
                if (shouldFetchData) {
                    // The flag is removed right after the load is handed to nn.b0_2.x, so a later
                    // run reading the same entry no longer finds it. A null entry or null handle
                    // skips the removal.
                    ib.i_2 currentBackStackEntry = navController.b.h();
                    if (currentBackStackEntry != null) {
                        SavedStateHandle savedStateHandle = currentBackStackEntry.a();
                        if (savedStateHandle != null) {
                            savedStateHandle.remove("isNeedReloadPrescription");
                        }
                    }
                }
                return unit;
            }
            default: {
                rm.a_2 suspended = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                // The state is read once per run; while completeRegisted is false, nothing happens
                // and unit is returned.
                if (((BraraDorRegisterUiState) ((b3.f1_2) argument).getValue()).completeRegisted) {
                    // Here shouldFetchData holds the first constructor argument. When it is true
                    // only the callback runs; when it is false, navigation to TopRoute with
                    // save_finish = true comes first, then the callback.
                    if (!shouldFetchData) {
                        NavigationUtil.navigate(navController, cn.x_2.a(TopRoute.class), new mm.l[]{new mm.l("save_finish", Boolean.TRUE)});
                    }
                    ((bn.a_2) viewModel).a();
                }
                return unit;
            }
        }
    }

    /**
     * Fills the same fields as the classId 0 constructor, putting the callback in $viewModel and
     * the state in $argument.
     */
    public PrescriptionLoadLambda(boolean shouldFetchData, ib.y_2 navController, bn.a_2 onFinish, b3.f1_2 uiState, qm.c_2 continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$shouldFetchData = shouldFetchData;
        this.$navController = navController;
        this.$viewModel = onFinish;
        this.$argument = uiState;
    }
}
