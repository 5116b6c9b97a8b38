/*
 * View model for the unlock screen: it keeps the screen state in a flow, seeded as locked with a
 * Passcode built from null and no progress, and reads disablePasscodeOnUnlock from saved state
 * once, at construction.
 */
package app.passcode;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.DataSource;
import app.health.Passcode;

import kotlin.jvm.internal.Intrinsics;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class UnlockViewModel extends ViewModel {
    public final boolean disablePasscodeOnUnlock;
    public final DataSource repository;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;

    public UnlockViewModel(DataSource repository, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.uiState = r0_2.c(new UnlockUiState(false, new Passcode(null), false, false));
        this.uiStateFlow = new m0_2(this.uiState);
        Boolean bool = (Boolean) savedStateHandle.get("disablePasscodeOnUnlock");
        // The key is the same as UnLockPassCodeLock's serialized field name; if the key is absent,
        // the flag defaults to false.
        this.disablePasscodeOnUnlock = bool != null ? bool.booleanValue() : false;
    }
}
