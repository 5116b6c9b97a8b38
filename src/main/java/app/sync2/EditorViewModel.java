/*
 * Keeps one UI state value in a mutable state flow, seeded at construction, and exposes it through
 * a read-only wrapper over the same flow. reset and clear each replace the value with an edited
 * copy, retrying until the write succeeds.
 */
package app.sync2;

import androidx.lifecycle.h1_2;

import data.DataSource;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

public final class EditorViewModel extends h1_2 {
    public final DataSource source;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;

    public EditorViewModel(DataSource source) {
        this.source = source;
        MutableStateFlow flow = FlowUtils.mutableStateFlow(new UiState(true, false, true, false, null));
        this.state = flow;
        // The wrapper is built on the same flow object, so every write made through state is seen
        // by readers of stateFlow.
        this.stateFlow = new ReadOnlyStateFlow(flow);
    }

    /**
     * Retries until compareAndSet accepts the exact value just read. A concurrent change between
     * the read and the write forces a new read.
     */
    public final void reset() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, false, false, FeedViewModel.INSTANCE, 31)));
    }

    /**
     * Same retry loop as reset, but passes null and mask 63 where reset passes
     * FeedViewModel.INSTANCE and 31.
     */
    public final void clear() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, false, false, null, 63)));
    }
}
