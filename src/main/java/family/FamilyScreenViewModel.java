/*
 * Holds a family profile edit screen's state as a ProfileEditUiState in a MutableStateFlow and
 * exposes a read-only StateFlow to the UI. Construction seeds the flow and immediately launches
 * StateUpdateLambda in viewModelScope. Each public method then replaces the state through a
 * compare-and-set loop that retries until no concurrent writer interferes. Each method clears one
 * or two bits of the 21-bit all-ones mask 2097151 to choose which fields the new copy rewrites.
 */
package family;

import app.account.ui.ProfileEditUiState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import datasource.DataSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.ShowMessageException;
import app.dispatch2.TaggedDispatcher;
import app.healthsync2.ForecastRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.profile.Hide;
import app.profile.Hidden;
import app.coroutine.FamilyInfoRepository;
import sync.Lock;

public final class FamilyScreenViewModel extends ViewModel {
    public final FamilyInfoRepository repository;
    public final TaggedDispatcher dispatcher;
    public final ForecastRepository userRepository;
    public final DataSource dataSource;
    public final MutableStateFlow uiStateFlow;
    /**
     * Read-only view of uiStateFlow for the UI; onCloseRequest also reads current values through
     * it.
     */
    public final StateFlow uiState;
    public final Lock lock;

    public FamilyScreenViewModel(FamilyInfoRepository repository, TaggedDispatcher dispatcher, ForecastRepository userRepository, DataSource dataSource) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.userRepository = userRepository;
        this.dataSource = dataSource;
        // All 21 mask bits are set; every copy mask below is measured against this all-ones value
        // 2097151.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new ProfileEditUiState(null, null, null, 2097151));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        this.lock = new Lock(1);
        // Launched last, after every field is assigned, since the lambda receives this. The
        // coroutine lives as long as viewModelScope and is cancelled with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateUpdateLambda(this, null));
    }

    // Raises the confirmation flag while edits are pending and not yet completed; otherwise clears it.
    public final void onCloseRequest() {
        StateFlow uiState = this.uiState;
        boolean dirty = ((ProfileEditUiState) uiState.getValue()).isDirty();
        MutableStateFlow uiStateFlow = this.uiStateFlow;
        // Both conditions must hold: edits are dirty and showComplete is false. Mask 1966079 is
        // 2097151 minus 0x20000 and writes the passed true into one slot.
        if (dirty && !((ProfileEditUiState) uiState.getValue()).showComplete) {
            while (true) {
                Object value = uiStateFlow.getValue();
                if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, true, null, 1966079))) {
                    break;
                }
            }
        }
        else {
            while (true) {
                Object value = uiStateFlow.getValue();
                // Mask 1572863 is 2097151 minus 0x80000, a single bit different from the 0x20000
                // cleared in the other branch.
                if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 1572863))) {
                    break;
                }
            }
        }
    }

    public final void showSelectRelationshipSheet() {
        MutableStateFlow uiStateFlow;
        while (true) {
            uiStateFlow = this.uiStateFlow;
            Object value = uiStateFlow.getValue();
            // Mask 2064383 clears only 0x8000 and puts Hide.SHOWN in its slot.
            if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, Hide.SHOWN, null, false, null, 2064383))) {
                break;
            }
        }
    }

    public final void showSelectUsageSheet() {
        MutableStateFlow uiStateFlow;
        while (true) {
            uiStateFlow = this.uiStateFlow;
            Object value = uiStateFlow.getValue();
            // Mask 2031615 clears only 0x10000 and puts Hidden.HIDE in the slot right after the
            // one showSelectRelationshipSheet writes.
            if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, Hidden.HIDE, false, null, 2031615))) {
                break;
            }
        }
    }

    public final void clearSheets() {
        MutableStateFlow uiStateFlow;
        while (true) {
            uiStateFlow = this.uiStateFlow;
            Object value = uiStateFlow.getValue();
            // Mask 2080767 clears only 0x4000 and passes only false and null values.
            if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2080767))) {
                break;
            }
        }
    }

    public final void showError(String message) {
        MutableStateFlow uiStateFlow;
        while (true) {
            uiStateFlow = this.uiStateFlow;
            Object value = uiStateFlow.getValue();
            // Mask 1048575 clears only 0x100000. The message is wrapped in ShowMessageException
            // inside ShowError and becomes the state's event, replacing any event already there.
            if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, new ShowError(new ShowMessageException(message)), 1048575))) {
                break;
            }
        }
    }

    public final void showDeleteConfirmDialog() {
        MutableStateFlow uiStateFlow;
        while (true) {
            uiStateFlow = this.uiStateFlow;
            Object value = uiStateFlow.getValue();
            // Uses the same mask 2080767 as clearSheets but passes true in the slot that
            // clearSheets fills with false.
            if (uiStateFlow.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, true, null, null, false, null, 2080767))) {
                break;
            }
        }
    }
}
