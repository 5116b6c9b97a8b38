/*
 * Builds an mm.l pair from authManager's current session and the scalePosition of the
 * SearchFacilityUiState held in sessionStateFlow. Both mode branches produce the same pair. The
 * values are read again on every a() call, so each pair reflects the state at call time.
 */
package app.webview;

import app.auth.AuthManager;
import app.domain.search.SearchFacilityUiState;

public final class SessionPairProvider implements bn.a_2 {

    public final int mode;
    public final AuthManager authManager;
    public final b3.f1_2 sessionStateFlow;

    public SessionPairProvider(AuthManager authManager, b3.f1_2 sessionStateFlow, int mode) {
        this.mode = mode;
        this.authManager = authManager;
        this.sessionStateFlow = sessionStateFlow;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the flow holds a value of any other type.
                return new mm.l(this.authManager.currentSession(), ((SearchFacilityUiState) this.sessionStateFlow.getValue()).scalePosition);
            default:
                return new mm.l(this.authManager.currentSession(), ((SearchFacilityUiState) this.sessionStateFlow.getValue()).scalePosition);
        }
    }
}
