/*
 * Keeps a mail-address screen's state in a mutable flow seeded with an empty, loading state, and
 * exposes that flow read-only next to the repository passed in.
 */
package account;

import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class MailAddressViewModel extends ViewModel {

    public final ProfileSyncRepository repository;

    public final MutableStateFlow mailAddressState;

    public final ReadOnlyStateFlow mailAddressStateFlow;



    public MailAddressViewModel(ProfileSyncRepository repository) {

        this.repository = repository;

        // The first state is loading with an empty address, so hasMailAddress starts out false.
        MailAddressUiState mailAddressUiState = new MailAddressUiState("", true);

        this.mailAddressState = FlowUtils.create(mailAddressUiState);

        this.mailAddressStateFlow = new ReadOnlyStateFlow(this.mailAddressState);

    }

}
