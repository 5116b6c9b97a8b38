/*
 * View model for the enable-passcode screen: it keeps the screen state in a flow seeded with both
 * flags false, exposes it through a wrapper, and at construction hands itself to a new
 * LockStateUpdater passed to b0_2.x.
 */
package app.passcode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.data.DataSource;

import nn.b0_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class EnablePasscodeViewModel extends ViewModel {
    public final DataSource repository;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;

    public EnablePasscodeViewModel(DataSource dataSource) {
        this.repository = dataSource;
        this.uiState = r0_2.c(new EnablePasscodeUiState(false, false));
        this.uiStateFlow = new m0_2(this.uiState);
        b0_2.x(a1_2.h(this), null, null, new LockStateUpdater(this, null, 0), 3);
    }
}
