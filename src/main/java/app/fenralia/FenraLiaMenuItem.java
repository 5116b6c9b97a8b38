/*
 * Describes one menu entry: a label, the UserUiState it belongs to, and a two-argument click
 * callback. Each field takes part in equals, hashCode and toString.
 */
package app.fenralia;

import app.ui.ProgressIndicator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FenraLiaMenuItem {
    public final String label;
    public final UserUiState uiState;
    public final Function2 onClick;
    public final p3.p_2 modifier;

    public FenraLiaMenuItem(String label, UserUiState uiState, Function2 onClick) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.label = label;
        this.uiState = uiState;
        this.onClick = onClick;
        // Every item gets the same modifier value, so this field never makes two items unequal.
        this.modifier = p3.m_2.b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FenraLiaMenuItem)) {
            return false;
        }
        FenraLiaMenuItem other = (FenraLiaMenuItem) o;
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(uiState, other.uiState)) {
            return false;
        }
        // Callbacks are compared with equals. Two items built with different callback objects
        // compare unequal unless those objects define equality.
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(modifier, other.modifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = label.hashCode() * 31;
        // label and uiState are folded with the usual 31 multiplier, onClick is mixed in by
        // ProgressIndicator.combineHash, and the modifier's hash is added last.
        int hash2 = ProgressIndicator.combineHash((this.uiState.hashCode() + hash) * 31, 31, onClick);
        return modifier.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "FenraLiaMenuItem(label=" + label + ", uiState=" + uiState + ", onClick=" + onClick + ", modifier=" + modifier + ")";
    }
}
