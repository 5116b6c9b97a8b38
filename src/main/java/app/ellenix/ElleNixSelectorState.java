/*
 * Immutable value pairing a list of available input types with a flag for whether the selector is
 * shown. copy keeps the list and replaces only the flag, and equals, hashCode and toString cover
 * both fields.
 */
package app.ellenix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElleNixSelectorState {
    public final boolean isShowSelector;
    public final List availableInputTypes;

    public ElleNixSelectorState(List availableInputTypes, boolean isShowSelector) {
        // A null list is rejected here, so availableInputTypes is never null afterwards.
        Intrinsics.checkNotNullParameter(availableInputTypes, "availableInputTypes");
        this.isShowSelector = isShowSelector;
        this.availableInputTypes = availableInputTypes;
    }

    public static ElleNixSelectorState copy(ElleNixSelectorState state, boolean isShowSelector) {
        List availableInputTypes = state.availableInputTypes;
        // Re-checks the list taken from state, then builds a new instance rather than changing the
        // old one.
        Intrinsics.checkNotNullParameter(availableInputTypes, "availableInputTypes");
        return new ElleNixSelectorState(availableInputTypes, isShowSelector);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElleNixSelectorState)) {
            return false;
        }
        ElleNixSelectorState that = (ElleNixSelectorState) other;
        return this.isShowSelector == that.isShowSelector &&
                Intrinsics.areEqual(this.availableInputTypes, that.availableInputTypes);
    }

    @Override
    public int hashCode() {
        // Starts from the flag's hash (1231 for true, 1237 for false), then multiplies by 31 and
        // adds the list's hash, matching the two fields that equals compares.
        int result = Boolean.hashCode(this.isShowSelector);
        result = 31 * result + this.availableInputTypes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ElleNixSelectorState(isShowSelector=" + this.isShowSelector +
                ", availableInputTypes=" + this.availableInputTypes + ")";
    }
}
