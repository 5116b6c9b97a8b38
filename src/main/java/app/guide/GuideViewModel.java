/*
 * Holds the guide screen's state, starting with no title and loading set to true, and exposes it
 * through uiState, which wraps the same holder.
 */
package app.guide;

import androidx.lifecycle.h1_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class GuideViewModel extends h1_2 {
    public final c1_2 _uiState;
    public final m0_2 uiState;

    public GuideViewModel() {
        c1_2 mutableState = r0_2.c(new UiState(null, true, false, false));
        this._uiState = mutableState;
        this.uiState = new m0_2(mutableState);
    }
}
