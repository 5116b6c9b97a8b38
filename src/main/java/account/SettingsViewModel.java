/*
 * Keeps settings-screen state in a mutable flow seeded with all flags off and an empty event, and
 * exposes that flow read-only next to the member repository passed in.
 */
package account;

import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.ui.dialog.AppTextStyle;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class SettingsViewModel extends ViewModel {

    public final MemberRepository repository;

    public final MutableStateFlow uiState;

    public final ReadOnlyStateFlow uiStateFlow;



    public SettingsViewModel(MemberRepository repository) {

        this.repository = repository;

        // AppTextStyle.Empty fills the errorModalState slot because the SettingsUiState
        // constructor rejects null there.
        AppTextStyle appTextStyle = AppTextStyle.Empty;

        SettingsUiState settingsUiState = new SettingsUiState(false, false, false, false, appTextStyle);

        this.uiState = FlowUtils.create(settingsUiState);

        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);

    }

}
