/*
 * View model that holds the email screen state in a mutable state flow and exposes it through a
 * read-only wrapper. The repository is kept so that LoadStateCoroutine can read the stored email
 * from its local data source.
 */
package app.account.ui;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class EmailEntryViewModel extends ViewModel {

    public final ProfileSyncRepository repository;
    public final MutableStateFlow emailState;
    public final ReadOnlyStateFlow emailFlow;

    public EmailEntryViewModel(ProfileSyncRepository profileSyncRepository) {
        this.repository = profileSyncRepository;
        // 3 & 2 is 2, which is non-zero, so the email always starts as null, with isLoading false.
        MutableStateFlow state = FlowUtils.stateOf(new EmailUiState((3 & 2) != 0 ? null : "sample@example.com", false));
        this.emailState = state;
        this.emailFlow = new ReadOnlyStateFlow(state);
    }
}
