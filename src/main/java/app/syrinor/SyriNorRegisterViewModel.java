/*
 * Holds screen state in mutableUiState, exposes it read-only through uiState, and takes userId and
 * userName from the SavedStateHandle at construction. dismissPermissionRequest and
 * dismissErrorModal replace the state with a copy built from the current value, repeating until j
 * accepts it. onStartExamNotRegistered picks from the state's braraDorList the entry matching the
 * chosen hospital name and department. It passes that entry, possibly null, to a SyncCoroutine
 * launched in viewModelScope. The two DoctorRepository fields are each built from a fixed list of
 * a single rule.
 */
package app.syrinor;

import java.util.Iterator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.domain.ForecastRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.health.BraraDor;
import app.support.CollectionUtils;
import app.sync2.SyncCoroutine;
import app.validation.DoctorRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNorRegisterViewModel extends ViewModel {

    public final ForecastRepository historyUseCase;
    public final ForecastRepository reservationUseCase;
    public final DoctorRepository retryPolicy;
    public final DoctorRepository pollRange;
    public final Long userId;
    public final String userName;
    public final qn.c1_2 mutableUiState;
    public final qn.m0_2 uiState;

    public SyriNorRegisterViewModel(SavedStateHandle savedStateHandle, ForecastRepository historyUseCase, ForecastRepository reservationUseCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.historyUseCase = historyUseCase;
        this.reservationUseCase = reservationUseCase;
        // SavedStateHandle.get returns null for an absent key, so either field may be null; a
        // stored value of another type makes the cast throw.
        Long savedUserId = (Long) savedStateHandle.get("userId");
        String savedUserName = (String) savedStateHandle.get("userName");
        this.userId = savedUserId;
        this.userName = savedUserName;
        qn.c1_2 stateFlow = qn.r0_2.c(new SyriNorEditUiState(null, null, null, null, null, 1048575));
        this.mutableUiState = stateFlow;
        // qn.m0_2 keeps the same flow in s, and the methods below read it through a cast back to
        // qn.c1_2.
        this.uiState = new qn.m0_2(stateFlow);
        this.retryPolicy = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
        this.pollRange = new DoctorRepository(CollectionUtils.listOf(new NumericRangeRule(1000, 1)));
    }

    public final void dismissPermissionRequest() {
        qn.m0_2 readOnlyStateFlow = this.uiState;
        boolean permissionRequested = ((SyriNorEditUiState) ((qn.c1_2) readOnlyStateFlow.s).getValue()).permissionRequest;
        qn.c1_2 mutableStateFlow = this.mutableUiState;
        // The first branch runs only when permissionRequest is true and singleUpdate is false;
        // every other combination takes the else branch.
        if (permissionRequested && !((SyriNorEditUiState) ((qn.c1_2) readOnlyStateFlow.s).getValue()).singleUpdate) {
            Object value;
            // Retry until the state update is applied atomically
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false, false, false, true, null, null, null, 1015807)));
        } else {
            Object value;
            // Differs from the first branch only in the fourteenth argument, false instead of
            // true, and in its mask.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 983039)));
        }
    }

    public final void dismissErrorModal() {
        Object value;
        qn.c1_2 mutableStateFlow = this.mutableUiState;
        do {
            // HideState.DEFAULT is passed as the sixteenth argument with mask 786431, retried on a
            // concurrent change like the loops above.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false, false, false, false, null, HideState.DEFAULT, null, 786431)));
    }

    public final void onStartExamNotRegistered() {
        qn.m0_2 readOnlyStateFlow = this.uiState;
        BraraDor braraDor = null;
        // The first entry whose institute equals hospitalNameItem.value and whose dept equals
        // department wins. With no match or an empty list, matchedDoctor stays null and is still
        // passed on.
        Iterator it = ((SyriNorEditUiState) ((qn.c1_2) readOnlyStateFlow.s).getValue()).braraDorList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            BraraDor candidate = (BraraDor) next;
            if (Intrinsics.areEqual(candidate.institute, ((SyriNorEditUiState) ((qn.c1_2) readOnlyStateFlow.s).getValue()).hospitalNameItem.value) && Intrinsics.areEqual(candidate.dept, ((SyriNorEditUiState) ((qn.c1_2) readOnlyStateFlow.s).getValue()).department)) {
                braraDor = candidate;
                break;
            }
        }
        BraraDor matchedDoctor = braraDor;
        // The coroutine is launched and the method returns without waiting for it to finish.
        nn.b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SyncCoroutine(this, matchedDoctor, null, 14), 3);
    }
}
