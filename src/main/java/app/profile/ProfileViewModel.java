/*
 * Holds the profile screen's state in a MutableStateFlow, exposed through qn.m0_2, and keeps the
 * three repositories it is given.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;
import app.data.DataSource;
import app.flow.FlowUtils;
import app.forecast.ForecastRepository;
import app.health.AppSupportLocale;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProfileViewModel extends ViewModel {
    public final ProfileSyncRepository profileRepository;
    public final ForecastRepository userRepository;
    public final DataSource settingsRepository;
    public final MutableStateFlow uiState;
    public final qn.m0_2 uiStateFlow;

    public ProfileViewModel(ProfileSyncRepository profileRepository, ForecastRepository userRepository, DataSource settingsRepository) {
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        // Both mask tests are true, so the first state has a null user, new
        // AppSupportLocale(null), a null country, isLoading true and the other three booleans
        // false.
        uiState = FlowUtils.createState(new ProfileUiState(null, (0x7f & 2) != 0 ? new AppSupportLocale(null) : null, null, (0x7f & 8) != 0, false, false, false));
        uiStateFlow = new qn.m0_2(uiState);
    }

    public final void clearLoading() {
        MutableStateFlow state;
        Object value;
        // retry until the state is swapped atomically
        do {
            state = this.uiState;
        } while (!state.compareAndSet(value = state.getValue(), ProfileUiState.copy((ProfileUiState) value, null, null, null, false, false, false, 63)));
    }
}
