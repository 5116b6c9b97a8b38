/*
 * Holds the date-range screen's state in uiStateFlow and exposes it through the uiState wrapper.
 * The state starts with no dates, a hidden picker and an incomplete range.
 */
package app.medicine;

import androidx.lifecycle.ViewModel;
import app.editing.FormValidators;

public final class DateRangeViewModel extends ViewModel {

    public final qn.c1_2 uiStateFlow;
    public final qn.m0_2 uiState;
    public final FormValidators events;

    public DateRangeViewModel() {
        qn.c1_2 uiStateFlow = qn.r0_2.c(new DateRangeUiState(null, null, DatePickerHidden.INSTANCE, false));
        this.uiStateFlow = uiStateFlow;
        this.uiState = new qn.m0_2(uiStateFlow);
        this.events = new FormValidators();
    }

    public final void updateDatePickerState(DateKind dateKind) {
        Object current;
        DateRangeUiState updated;
        // Retries until the new state is set atomically.
        do {
            current = this.uiStateFlow.getValue();
            // Mask 11 keeps both dates and the completion flag from the current state. The false
            // passed here is therefore ignored, and only the picker becomes ShowDateKinds for
            // dateKind.
            updated = DateRangeUiState.copy(((DateRangeUiState)current), null, null, new ShowDateKinds(dateKind), false, 11);
        }
        while(!this.uiStateFlow.j(current, updated));
    }
}
