/*
 * Holds a data source and a state flow seeded with an empty GroupCodeState, so the display label
 * starts as ""; uiStateFlow is a read-only view over that same flow.
 */
package app.coroutines;

import androidx.lifecycle.ViewModel;

import data.DataSource;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class GroupCodeViewModel extends ViewModel {
    public final DataSource store;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public GroupCodeViewModel(DataSource dataSource) {
        this.store = dataSource;
        MutableStateFlow created = FlowUtils.create(new GroupCodeState("", ""));
        this.uiState = created;
        this.uiStateFlow = new ReadOnlyStateFlow(created);
    }
}
