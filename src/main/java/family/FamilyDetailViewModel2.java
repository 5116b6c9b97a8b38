/*
 * Holds the screen state for one family member's details, keyed by the userId read from
 * SavedStateHandle, and starts in a Loading state.
 */
package family;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.FamilyInfoRepository;
import io.FlagSetter;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.ui.dialog.AppTextStyle;

public final class FamilyDetailViewModel2 extends ViewModel {
    public final FlagSetter familyRepository;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow mutableUiState;
    public final long userId;
    public final FamilyInfoRepository userSession;

    public FamilyDetailViewModel2(FlagSetter familyRepository, FamilyInfoRepository userSession, SavedStateHandle savedStateHandle) {
        this.familyRepository = familyRepository;
        this.userSession = userSession;
        // A missing userId fails construction with IllegalArgumentException. Any Number is
        // accepted and narrowed by longValue, so 5.9 becomes 5; a value that is not a Number
        // throws ClassCastException.
        Object objB = savedStateHandle.get("userId");
        if (objB == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) objB).longValue();
        MutableStateFlow stateFlowMutableStateOf = FlowUtils.mutableStateOf(new Loading(null, AppTextStyle.DEFAULT));
        this.uiState = stateFlowMutableStateOf;
        // Exposes uiState through ReadOnlyStateFlow while the view model keeps the
        // MutableStateFlow for its own writes.
        this.mutableUiState = new ReadOnlyStateFlow(stateFlowMutableStateOf);
    }
}
