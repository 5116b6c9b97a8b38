/*
 * Holds the page's UI state in a mutable flow that starts loading, with the web view visible and
 * no back navigation or server error. The same flow is exposed read-only as state.
 */
package health.webview;

import androidx.lifecycle.ViewModel;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class UiStateViewModel extends ViewModel {
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;

    public UiStateViewModel() {
        MutableStateFlow _createMutableStateFlow = FlowUtils.createMutableStateFlow(new UiState(true, false, true, false));
        this.mutableState = _createMutableStateFlow;
        this.state = new ReadOnlyStateFlow(_createMutableStateFlow);
    }
}
