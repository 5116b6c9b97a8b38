/*
 * Builds the initial screen state for one contact from navigation arguments. index and id must be
 * present in the saved state, while userName may be absent. The state starts with no contact,
 * loading on and back navigation off. It is exposed read-only through state, while uiState stays
 * writable.
 */
package app.profile;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.ProfileSyncRepository;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import intrinsics.Intrinsics;

public final class ContactDetailViewModel extends ViewModel {
    public final ProfileSyncRepository dataSource;
    public final ReadOnlyStateFlow state;
    public final MutableStateFlow uiState;

    public ContactDetailViewModel(ProfileSyncRepository profileSyncRepository, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.dataSource = profileSyncRepository;
        Object index = savedStateHandle.get("index");
        if (index == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // These casts throw ClassCastException if the saved values are not an Integer and a Long.
        Integer integer = (Integer) index;
        Object id = savedStateHandle.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Long l = (Long) id;
        String userName = (String) savedStateHandle.get("userName");
        this.uiState = FlowUtils.createMutableState(new UiState(integer, l, userName, null, true, false));
        this.state = new ReadOnlyStateFlow(this.uiState);
    }
}
