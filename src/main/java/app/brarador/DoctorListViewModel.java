/*
 * Seeds a UiState flow with no member, not loading, and the nm.q_2.s list, and exposes it
 * read-only as uiStateFlow.
 */
package app.brarador;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import data.ForecastRepository;
import app.flow.c1_2;

public final class DoctorListViewModel extends ViewModel {
    public final Context context;
    public final ForecastRepository repository;
    public final c1_2 uiState;
    public final qn.m0_2 uiStateFlow;

    public DoctorListViewModel(Context context, ForecastRepository forecastRepository) {
        this.context = context;
        this.repository = forecastRepository;
        // (7 & 2) evaluates to 2, so this condition is always true and nm.q_2.s is always chosen.
        c1_2 mutableStateFlow = qn.r0_2.c(new UiState((7 & 2) != 0 ? nm.q_2.s : null, null, false));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new qn.m0_2(mutableStateFlow);
    }
}
