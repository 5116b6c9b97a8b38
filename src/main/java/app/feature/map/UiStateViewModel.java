/*
 * A view model that keeps a ForecastRepository and starts its state at a UiState with an empty
 * language string.
 */
package app.feature.map;

import androidx.lifecycle.ViewModel;

import forecast.ForecastRepository;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class UiStateViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final m0_2 state;
    public final c1_2 mutableState;

    public UiStateViewModel(ForecastRepository forecastRepository) {
        this.repository = forecastRepository;
        // state is an m0_2 built around the same c1_2 object stored in mutableState.
        c1_2 stateFlowOf = r0_2.c(new UiState(""));
        this.mutableState = stateFlowOf;
        this.state = new m0_2(stateFlowOf);
    }
}
