/*
 * Holds the language setting screen's state as an immutable MapData inside a c1_2 and exposes it
 * wrapped in an m0_2. Changes are made by copying the current MapData with a bit mask and swapping
 * it in with a retrying compare-and-set loop.
 */
package app.feature.map;

import androidx.lifecycle.ViewModel;

import app.healthsync2.ForecastRepository;
import app.ui.dialog.AppTextStyle;
import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class LanguageSettingViewModel extends ViewModel {

    public final ForecastRepository repository;

    public final c1_2 uiState;

    public final m0_2 uiStateFlow;

    public LanguageSettingViewModel(ForecastRepository forecastRepository) {

        this.repository = forecastRepository;

        // The starting state has no selected or copied language, all flags false and AppTextStyle
        // as the error modal state.
        this.uiState = r0_2.c(new MapData(null, null, false, false, false, false, AppTextStyle.INSTANCE));

        this.uiStateFlow = new m0_2(this.uiState);
    }

    // Shows the exit confirmation while an unfinished change is pending, otherwise navigates back.
    public final void updateExitConfirm() {

        // Goes straight to navigation when nothing changed or setting already finished.
        if (!((MapData) ((c1_2) this.uiStateFlow.s).getValue()).isLanguageChanged || ((MapData) ((c1_2) this.uiStateFlow.s).getValue()).isSettingFinished) {

            Object value;

            do {

                // Retries until j succeeds with the value just read, so an update made by another
                // thread in between is not overwritten. Mask 95 keeps every field but navBack,
                // which copy then forces to true.
                value = this.uiState.getValue();
            } while (!this.uiState.j(value, MapData.copy((MapData) value, null, null, false, false, null, 95)));
        } else {

            Object value2;

            do {

                // Mask 111 leaves bit 16 clear, so showExitConfirmDialog takes the passed true
                // while all other fields are kept.
                value2 = this.uiState.getValue();
            } while (!this.uiState.j(value2, MapData.copy((MapData) value2, null, null, false, true, null, 111)));
        }
    }
}
