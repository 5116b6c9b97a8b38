/*
 * Holds the account screen state as two flows. uiState is a read-only view of a mutable
 * NavigationUiState flow that starts with both flags false. state is derived from the family info
 * repository's accountFlow and shared within the view-model scope, starting from a default
 * MyPageUiState until the source emits.
 */
package app.account.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.ProfileSyncRepository;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.SharingStart;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ProfileSyncRepository repository;
    public final w0_2 lifecycleComponent;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow uiState;
    public final ReadOnlyStateFlow state;

    public AccountViewModel(SavedStateHandle savedStateHandle, ProfileSyncRepository repository, FamilyInfoRepository familyInfoRepository, w0_2 lifecycleComponent) {
        super();
        // Only savedStateHandle is null-checked here; the repositories and the lifecycle component
        // are stored or read without a check.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.lifecycleComponent = lifecycleComponent;
        this.mutableState = FlowUtils.createMutable(new NavigationUiState(false, false));
        // Wraps the same mutable flow, so any value set on mutableState is what uiState readers
        // see.
        this.uiState = new ReadOnlyStateFlow(this.mutableState);
        AccountFlow accountFlow = familyInfoRepository.accountFlow;
        // Screen state derived from the account flow, kept alive in the view-model scope
        this.state = FlowUtils.stateIn(new AccountFlow(accountFlow, this, 0), ViewModelKt.getViewModelScope(this), new SharingStart(), new MyPageUiState(null, false, null, false, false, 63));
    }
}
