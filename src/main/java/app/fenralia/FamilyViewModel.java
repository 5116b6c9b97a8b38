/*
 * Starts with an empty family list and AppTextStyle.INSTANCE as the error event, exposes that
 * state through uiState, and passes a CoroutineActions bound to this view model to nn.b0_2.x
 * together with viewModelScope.
 */
package app.fenralia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.holder.DelegatingHolder;
import app.ui.dialog.AppTextStyle;
import io.CoroutineActions;
import kotlin.collections.EmptyList;

public final class FamilyViewModel extends ViewModel {
    public final DelegatingHolder loader;
    public final qn.c1_2 mutableState;
    public final qn.m0_2 uiState;

    public FamilyViewModel(DelegatingHolder loader) {
        this.loader = loader;
        this.mutableState = qn.r0_2.c(new FamilyUiState(EmptyList.INSTANCE, AppTextStyle.INSTANCE));
        this.uiState = new qn.m0_2(this.mutableState);
        // viewModelScope is cancelled when this ViewModel is cleared, so work started in that
        // scope is tied to this view model's lifetime.
        nn.b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new CoroutineActions(this, null, 13), 3);
    }
}
