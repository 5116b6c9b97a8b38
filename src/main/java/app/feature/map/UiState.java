/*
 * Holds one selected-language string, with equality and hash code driven only by that string and a
 * toString built through e0_2.o.
 */
package app.feature.map;

import kotlin.jvm.internal.Intrinsics;

import n.e0_2;

public final class UiState {
    public final String selectedLanguage;

    public UiState(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UiState)) return false;
        UiState uiState = (UiState) obj;
        return Intrinsics.areEqual(this.selectedLanguage, uiState.selectedLanguage);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null selectedLanguage, while equals compares nulls
        // through Intrinsics.areEqual without throwing.
        return this.selectedLanguage.hashCode();
    }

    @Override
    public final String toString() {
        return e0_2.o("UiState(selectedLanguage=", this.selectedLanguage, ")");
    }
}
