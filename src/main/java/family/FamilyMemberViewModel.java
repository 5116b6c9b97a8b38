/*
 * Keeps the state of a single family member's screen as a UiState in a MutableStateFlow and
 * exposes it read-only through uiState. The state is seeded in loading mode. The member's id is
 * read once from the SavedStateHandle at construction, so the view model cannot be built without
 * it. State updates use compare-and-set loops, both here in clearError and in
 * FamilyActionFunction's cases 0 to 8, which write uiStateFlow directly.
 */
package family;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import datasource.DataSource;
import dialog.NoEvent;
import app.healthsync2.ForecastRepository;
import app.health.AppSupportLocale;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.coroutine.FamilyInfoRepository;

public final class FamilyMemberViewModel extends ViewModel {
    public final FamilyInfoRepository repository;
    public final ForecastRepository preferences;
    public final DataSource userRepository;
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;
    public final long userId;

    public FamilyMemberViewModel(FamilyInfoRepository repository, ForecastRepository preferences, DataSource userRepository, SavedStateHandle savedStateHandle) {
        this.repository = repository;
        this.preferences = preferences;
        this.userRepository = userRepository;
        // (0x7ff & 0x10) != 0 evaluates to true, so isLoading starts as true. Every other flag
        // starts false, and errorModalState starts as NoEvent.INSTANCE.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new UiState(null, false, new AppSupportLocale(null), null, (0x7ff & 0x10) != 0, false, false, false, false, false, NoEvent.INSTANCE));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        Object userId = savedStateHandle.get("userId");
        // A missing userId aborts construction with IllegalArgumentException. A present value must
        // be a Number, or the cast below throws.
        if(userId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number)userId).longValue();
    }

    public final void clearError() {
        MutableStateFlow uiStateFlow;
        Object value;
        while(true) {
            uiStateFlow = this.uiStateFlow;
            value = uiStateFlow.getValue();
            // Mask 1535 is 0x7FF minus 0x200, so this writes false into
            // showConfirmDisplayMyQrDialog and keeps every other field.
            if(uiStateFlow.compareAndSet(value, UiState.copy((UiState)value, null, false, null, null, false, false, false, false, null, 1535))) {
                break;
            }
        }
    }
}
