/*
 * Holds an edit screen's state for one hospital and user, read from the navigation route at
 * construction. Every change goes through _uiState by reading the value, copying it and writing it
 * back with compareAndSet, while observers read uiStateFlow, a read-only wrapper around the same
 * flow. refreshState chooses between two copies from the isChanged and completeEdit flags, and
 * selectHospital matches the current inputs against braraDorList before handing the result to a
 * TaskCoroutine.
 */
package app.syrinor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.doctor.DoctorRepository;
import app.editing.NumericRangeRule;
import app.editing.RequiredValueRule;
import app.forecast.ForecastRepository;
import app.health.BraraDor;
import app.support.CollectionUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DetailViewModel extends ViewModel {
    public final ForecastRepository hospitalRepository;
    public final ForecastRepository userRepository;
    public final long hospitalId;
    public final Long userId;
    public final String userName;
    /**
     * Each of these two fields wraps a one-element rule list: RequiredValueRule for hospitalIdFlow
     * and NumericRangeRule(1000, 1) for userIdFlow.
     */
    public final DoctorRepository hospitalIdFlow = new DoctorRepository(CollectionUtils.listOf(RequiredValueRule.INSTANCE));
    public final DoctorRepository userIdFlow = new DoctorRepository(CollectionUtils.listOf(new NumericRangeRule(1000, 1)));
    /**
     * Starts from a SyriNorEditUiState whose first five arguments are null; uiStateFlow wraps this
     * same flow, so outside code sees every update but cannot set it.
     */
    public final StateFlowImpl _uiState = StateFlowKt.MutableStateFlow(new SyriNorEditUiState(null, null, null, null, null, 1048575));
    public final ReadonlyStateFlow uiStateFlow = new ReadonlyStateFlow(this._uiState);

    public DetailViewModel(SavedStateHandle savedStateHandle, ForecastRepository hospitalRepository, ForecastRepository userRepository) {
        this.hospitalRepository = hospitalRepository;
        this.userRepository = userRepository;
        // Decodes the SyriNorEdit route object from the navigation arguments.
        SyriNorEdit route = (SyriNorEdit) cg.e6_2.d(savedStateHandle, Reflection.getOrCreateKotlinClass(SyriNorEdit.class));
        this.hospitalId = route.hospitalId;
        this.userId = route.userId;
        this.userName = route.userName;
    }

    public final void clearError() {
        StateFlowImpl mutableStateFlow = this._uiState;
        // Retries until compareAndSet succeeds, so a change made by another thread between
        // getValue and the swap is rebuilt on instead of lost; the copy passes HideState.DEFAULT
        // with nulls and falses, and the mask decides which of them replace current values.
        while (true) {
            Object value = mutableStateFlow.getValue();
            SyriNorEditUiState it = SyriNorEditUiState.copy$default((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false, false, false, false, null, HideState.DEFAULT, null, 786431);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void refreshState() {
        ReadonlyStateFlow readOnlyStateFlow = this.uiStateFlow;
        boolean isChanged = ((SyriNorEditUiState) ((StateFlowImpl) readOnlyStateFlow.s).getValue()).isChanged;
        StateFlowImpl mutableStateFlow = this._uiState;
        // The first copy runs only when the state is changed and the edit not complete, passing a
        // single true with mask 1015807; in every other case, unchanged state included, the second
        // copy with only null and false values and mask 983039 runs.
        if (isChanged && !((SyriNorEditUiState) ((StateFlowImpl) readOnlyStateFlow.s).getValue()).completeEdit) {
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, SyriNorEditUiState.copy$default((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false, false, false, true, null, null, null, 1015807)));
            return;
        }
        while (true) {
            Object value2 = mutableStateFlow.getValue();
            SyriNorEditUiState it = SyriNorEditUiState.copy$default((SyriNorEditUiState) value2, null, false, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, 983039);
            if (mutableStateFlow.compareAndSet(value2, it)) {
                return;
            }
        }
    }

    public final void selectHospital() {
        ReadonlyStateFlow readOnlyStateFlow = this.uiStateFlow;
        // Finds the first primary doctor whose institute and department match the current input;
        // braraDor is null if none match.
        Iterator it = ((SyriNorEditUiState) ((StateFlowImpl) readOnlyStateFlow.s).getValue()).braraDorList.iterator();
        BraraDor braraDor;
        while (true) {
            if (!it.hasNext()) {
                braraDor = null;
                break;
            }
            braraDor = (BraraDor) it.next();
            // The state is read afresh for every element, so each comparison uses the value
            // current at that moment; Intrinsics.areEqual treats two nulls as equal, so a null
            // institute matches a null hospital name.
            if (Intrinsics.areEqual(braraDor.institute, ((SyriNorEditUiState) ((StateFlowImpl) readOnlyStateFlow.s).getValue()).hospitalNameItem.value) && Intrinsics.areEqual(braraDor.dept, ((SyriNorEditUiState) ((StateFlowImpl) readOnlyStateFlow.s).getValue()).departmentItem)) {
                break;
            }
        }
        // The first match, or null when the list is empty or nothing matched, goes to the
        // TaskCoroutine together with this view model.
        nn.b0_2.x(androidx.lifecycle.a1_2.h(this), null, null, new TaskCoroutine(this, braraDor, null, 0), 3);
    }
}
