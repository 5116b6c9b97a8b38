/*
 * Holds the family list state for its screen. The state starts with nm.q_2.s as the list and
 * AppTextStyle.INSTANCE as the event and is exposed through uiStateFlow. Once all fields are set,
 * a CoroutineActions built with this, null and 8 is passed to nn.b0_2.x.
 */
package app.actions;

import androidx.lifecycle.ViewModel;
import app.holder.DelegatingHolder;
import app.ui.dialog.AppTextStyle;
import io.CoroutineActions;

public final class FamilyListViewModel extends ViewModel {
    public final DelegatingHolder service;
    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;

    public FamilyListViewModel(DelegatingHolder delegatingHolder) {
        this.service = delegatingHolder;
        qn.c1_2 c = qn.r0_2.c(new FamilyListUiState(nm.q_2.s, AppTextStyle.INSTANCE));
        this.uiState = c;
        this.uiStateFlow = new qn.m0_2(c);
        nn.b0_2.x(androidx.lifecycle.a1_2.h(this), null, null, new CoroutineActions(this, null, 8), 3);
    }
}
