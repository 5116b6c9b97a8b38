/*
 * Keeps a SelectionUiState in state, which starts as loading with the web view visible, and
 * exposes it as stateFlow; resetState is its only mutator.
 */
package app.sync2;

import androidx.lifecycle.ViewModel;

import app.data.DataSource;

public final class ErrorViewModel extends ViewModel {

    public final DataSource repository;
    public final qn.c1_2 state;
    public final qn.m0_2 stateFlow;

    public ErrorViewModel(DataSource repository) {
        this.repository = repository;
        this.state = qn.r0_2.c(new SelectionUiState(true, false, true, false, null));
        this.stateFlow = new qn.m0_2(state);
    }

    public final void resetState() {
        qn.c1_2 selectResidence = this.state;
        while (true) {
            Object oldState = selectResidence.getValue();
            // Mask 31 keeps the loading, check box and web view values, clears
            // shouldShowServerError and sets navigateEvent to CommentWebViewLambda.INSTANCE; the
            // loop repeats until j accepts.
            if (selectResidence.j(oldState, SelectionUiState.copy((SelectionUiState) oldState,
                    false,
                    false,
                    false,
                    CommentWebViewLambda.INSTANCE, 31))) {
                return;
            }
        }
    }
}
