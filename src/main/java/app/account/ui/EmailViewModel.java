/*
 * Keeps the email screen state in a mutable flow and exposes it read-only as state, starting with
 * no email and not loading.
 */
package app.account.ui;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.FlowUtils;

public final class EmailViewModel extends ViewModel {
    public final ProfileSyncRepository repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;

    public EmailViewModel(ProfileSyncRepository repository) {
        this.repository = repository;
        this.mutableState = FlowUtils.createMutable(new EmailUiState2(null, false));
        // Readers of state see each value set on mutableState, since both refer to the same flow.
        this.state = new ReadOnlyStateFlow(this.mutableState);
    }
}
