/*
 * Holds an immutable seven-field state snapshot and exposes errorModalState through EventSource.
 * copy builds a new snapshot from an existing one, keeping or replacing fields according to bits
 * of a mask. SyriNorActionLambda uses copy inside retry loops on a view model's mutableUiState.
 * equals compares all seven fields, and hashCode combines all seven.
 */
package app.syrinor;

import app.health.SyriNor;
import app.text.StringBuilderOutlines;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNorUiState2 implements EventSource {

    public final boolean isLoading;

    public final String userName;
    public final SyriNor syriNor;
    public final boolean isParent;
    public final boolean completeCancel;
    public final boolean showConfirmCancelReservationBottomSheet;
    public final UiEvent errorModalState;

    public SyriNorUiState2(boolean isLoading, String userName, SyriNor syriNor, boolean isParent, boolean completeCancel, boolean showConfirmCancelReservationBottomSheet, UiEvent errorModalState) {
        // errorModalState must not be null, and null makes this check throw; userName and syriNor
        // may be null.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.isLoading = isLoading;
        this.userName = userName;
        this.syriNor = syriNor;
        this.isParent = isParent;
        this.completeCancel = completeCancel;
        this.showConfirmCancelReservationBottomSheet = showConfirmCancelReservationBottomSheet;
        this.errorModalState = errorModalState;
    }

    // Bits of mask mark which fields keep their current value; completeCancel is set to true unless kept
    public static SyriNorUiState2 copy(SyriNorUiState2 state, boolean isLoading, SyriNor syriNor, boolean showConfirmCancelReservationBottomSheet, UiEvent errorModalState, int mask) {
        // Mask 95 sets bits 1, 4, 16 and 64 among those tested, so only
        // showConfirmCancelReservationBottomSheet takes the argument. Mask 63 leaves only bit 64
        // clear, so only errorModalState is replaced.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        // userName and isParent have no parameter and no tested bit, so copy always keeps them,
        // and bits 2 and 8 have no effect.
        String newUserName = state.userName;
        SyriNor newSyriNor = (mask & 4) != 0 ? state.syriNor : syriNor;
        boolean newIsParent = state.isParent;
        boolean newCompleteCancel = (mask & 16) != 0 ? state.completeCancel : true;
        boolean newShowConfirm = (mask & 32) != 0 ? state.showConfirmCancelReservationBottomSheet : showConfirmCancelReservationBottomSheet;
        UiEvent newErrorModalState = (mask & 64) != 0 ? state.errorModalState : errorModalState;
        // This can fail only when bit 64 is clear and null was passed, because a kept value was
        // already checked when its snapshot was built.
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new SyriNorUiState2(newIsLoading, newUserName, newSyriNor, newIsParent, newCompleteCancel, newShowConfirm, newErrorModalState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNorUiState2)) {
            return false;
        }
        SyriNorUiState2 other = (SyriNorUiState2) obj;
        return this.isLoading == other.isLoading && Intrinsics.areEqual(this.userName, other.userName) && Intrinsics.areEqual(this.syriNor, other.syriNor) && this.isParent == other.isParent && this.completeCancel == other.completeCancel && this.showConfirmCancelReservationBottomSheet == other.showConfirmCancelReservationBottomSheet && Intrinsics.areEqual(this.errorModalState, other.errorModalState);
    }

    @Override
    public final UiEvent getErrorModalState() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // This follows the usual scheme of multiplying by 31 and adding, with a null userName or
        // syriNor contributing 0.
        int hash = ErrorFactory.combineString(Boolean.hashCode(this.isLoading) * 31, this.userName, 31);
        SyriNor syriNor = this.syriNor;
        int combined = ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean((hash + (syriNor == null ? 0 : syriNor.hashCode())) * 31, this.isParent, 31), this.completeCancel, 31), this.showConfirmCancelReservationBottomSheet, 31);
        // errorModalState is added last without a further multiply; it needs no null guard because
        // the constructor rejects null.
        return this.errorModalState.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text starts with "UiState(" rather than the class name, and the final fields and the
        // closing parenthesis are appended through StringBuilderOutlines helpers.
        StringBuilder sb = new StringBuilder("UiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", syriNor=");
        sb.append(this.syriNor);
        sb.append(", isParent=");
        sb.append(this.isParent);
        sb.append(", completeCancel=");
        StringBuilderOutlines.appendFlagPair(sb, this.completeCancel, ", showConfirmCancelReservationBottomSheet=", this.showConfirmCancelReservationBottomSheet, ", errorModalState=");
        return StringBuilderOutlines.appendAndFinish(sb, this.errorModalState, ")");
    }
}
