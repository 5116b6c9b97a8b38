/*
 * Zero-argument action on a UsageViewModel. Kind 0 opens the usage selection; any other kind
 * rewrites the view model's SelectResidenceUiState atomically. Both paths return Unit.
 */
package app.sync2;

import app.flow.MutableStateFlow;
import app.functions2.Producer0;
import app.lang.Unit;
import app.profile.SelectResidenceUiState;

public final class ResetStateAction implements Producer0 {
    public final UsageViewModel viewModel;
    public final int kind;

    public ResetStateAction(UsageViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        UsageViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.openUsageSelection();
                return Unit.instance;
            default:
                MutableStateFlow state = viewModel.state;
                Object value;
                // Retry until the update wins the compare-and-set.
                while (!state.compareAndSet(value = state.getValue(), SelectResidenceUiState.copy((SelectResidenceUiState) value, null, null, false, null, false, true, false, null, 64959))) {
                }
                return Unit.instance;
        }
    }
}
