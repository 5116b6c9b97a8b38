/*
 * An immutable snapshot of the goal-setting form: the user, four text inputs, three manual flags,
 * loading and dialog flags, the previous goal and an error event. The constructor derives
 * hasChanges by comparing the inputs with the previous goal, then derives canSave from hasChanges
 * and isLoading, so both flags always match the other fields. copy builds a new state from a bit
 * mask and so recomputes those two flags.
 */
package app.goalsetting;

import app.editing.TextItem;
import app.health.PreviousGoal;
import app.indicator.ProgressIndicator;
import app.scheme.ActionScheme;
import app.strings.BuilderAppender;
import app.text.MessageFormatter;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class UiState implements EventSource {

    /**
     * copy refuses null for this field, and hashCode calls its hashCode without a null check.
     */
    public final UiEvent errorModalState;
    public final boolean gluManualFlg;
    /**
     * Derived, never passed in: true when a previous goal exists and any of the four inputs
     * differs from it.
     */
    public final boolean hasChanges;
    /**
     * Derived: true only when hasChanges holds and isLoading is false.
     */
    public final boolean canSave;
    /**
     * No copy argument sets this; clearing mask bit 2048 in copy turns it true.
     */
    public final boolean isExitWithoutChanges;
    public final boolean isLoading;
    /**
     * As with isExitWithoutChanges, copy can only keep this or set it to true, through mask bit
     * 1024.
     */
    public final boolean isSaveFinished;
    public final boolean showExitConfirmDialog;
    public final String userName;
    public final Long userId;

    public final TextItem bpHigh;

    public final TextItem bpLow;
    public final boolean bpManualFlg;

    public final TextItem weight;
    public final boolean wtManualFlg;

    public final TextItem glucose;
    public final PreviousGoal previousGoal;

    public UiState(Long userId, String userName, TextItem bpHigh, TextItem bpLow, boolean bpManualFlg, TextItem weight, boolean wtManualFlg, TextItem glucose, boolean gluManualFlg, boolean isLoading, boolean isSaveFinished, boolean isExitWithoutChanges, boolean showExitConfirmDialog, PreviousGoal previousGoal, UiEvent errorModalState) {
        this.userId = userId;
        this.userName = userName;
        this.bpHigh = bpHigh;
        this.bpLow = bpLow;
        this.bpManualFlg = bpManualFlg;
        this.weight = weight;
        this.wtManualFlg = wtManualFlg;
        this.glucose = glucose;
        this.gluManualFlg = gluManualFlg;
        this.isLoading = isLoading;
        this.isSaveFinished = isSaveFinished;
        this.isExitWithoutChanges = isExitWithoutChanges;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.previousGoal = previousGoal;
        this.errorModalState = errorModalState;
        // For example, a previous bpHigh of 120 becomes "120", which matches the text "120" but
        // not "120.0" or " 120". A null goal value matches only null or empty text. With
        // previousGoal null, hasChanges is false whatever was typed.
        boolean z = true;
        // Any entered value that differs from the previous goal counts as a change; missing values compare as "".
        this.hasChanges = previousGoal != null ? ((previousGoal.bpHigh == null ? "" : String.valueOf(previousGoal.bpHigh.intValue())).equals(bpHigh.text == null ? "" : bpHigh.text) && (previousGoal.bpLow == null ? "" : String.valueOf(previousGoal.bpLow.intValue())).equals(bpLow.text == null ? "" : bpLow.text) && (previousGoal.weight == null ? "" : String.valueOf(previousGoal.weight.intValue())).equals(weight.text == null ? "" : weight.text) && (previousGoal.glucose == null ? "" : String.valueOf(previousGoal.glucose.intValue())).equals(glucose.text == null ? "" : glucose.text)) ? false : true : false;
        // With isLoading true, canSave stays false even after edits.
        if (isLoading || !this.hasChanges) {
            z = false;
        }
        this.canSave = z;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Folds the constructor fields in declaration order with multiplier 31. hasChanges and canSave
     * are left out, since they follow from the hashed fields.
     */
    @Override
    public final int hashCode() {
        Long l = this.userId;
        int userIdPart = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int userNamePart = (userIdPart + (str == null ? 0 : str.hashCode())) * 31;
        int bpHighPart = ProgressIndicator.hashWith(this.bpHigh, userNamePart, 31);
        int bpLowPart = ActionScheme.hashFlag(ProgressIndicator.hashWith(this.bpLow, bpHighPart, 31), this.bpManualFlg, 31);
        int weightPart = ActionScheme.hashFlag(ProgressIndicator.hashWith(this.weight, bpLowPart, 31), this.wtManualFlg, 31);
        int flagsPart = ActionScheme.hashFlag(ActionScheme.hashFlag(ActionScheme.hashFlag(ActionScheme.hashFlag(ActionScheme.hashFlag(ProgressIndicator.hashWith(this.glucose, weightPart, 31), this.gluManualFlg, 31), this.isLoading, 31), this.isSaveFinished, 31), this.isExitWithoutChanges, 31), this.showExitConfirmDialog, 31);
        PreviousGoal previousGoal = this.previousGoal;
        // A null previousGoal contributes 0.
        return this.errorModalState.hashCode() + ((flagsPart + (previousGoal != null ? previousGoal.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageFormatter.builderOf("UiState(userId=", this.userId, ", userName=", this.userName, ", bpHigh=");
        builder.append(this.bpHigh);
        builder.append(", bpLow=");
        builder.append(this.bpLow);
        builder.append(", bpManualFlg=");
        builder.append(this.bpManualFlg);
        builder.append(", weight=");
        builder.append(this.weight);
        builder.append(", wtManualFlg=");
        builder.append(this.wtManualFlg);
        builder.append(", glucose=");
        builder.append(this.glucose);
        builder.append(", gluManualFlg=");
        BuilderAppender.appendPair(builder, this.gluManualFlg, ", isLoading=", this.isLoading, ", isSaveFinished=");
        BuilderAppender.appendPair(builder, this.isSaveFinished, ", isExitWithoutChanges=", this.isExitWithoutChanges, ", showExitConfirmDialog=");
        builder.append(this.showExitConfirmDialog);
        builder.append(", previousGoal=");
        builder.append(this.previousGoal);
        builder.append(", errorModalState=");
        return BuilderAppender.finish(builder, this.errorModalState, ")");
    }

    /**
     * Compares every constructor field; the derived flags need no check, since equal inputs give
     * equal flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        return Intrinsics.areEqual(this.userId, uiState.userId) && Intrinsics.areEqual(this.userName, uiState.userName) && Intrinsics.areEqual(this.bpHigh, uiState.bpHigh) && Intrinsics.areEqual(this.bpLow, uiState.bpLow) && this.bpManualFlg == uiState.bpManualFlg && Intrinsics.areEqual(this.weight, uiState.weight) && this.wtManualFlg == uiState.wtManualFlg && Intrinsics.areEqual(this.glucose, uiState.glucose) && this.gluManualFlg == uiState.gluManualFlg && this.isLoading == uiState.isLoading && this.isSaveFinished == uiState.isSaveFinished && this.isExitWithoutChanges == uiState.isExitWithoutChanges && this.showExitConfirmDialog == uiState.showExitConfirmDialog && Intrinsics.areEqual(this.previousGoal, uiState.previousGoal) && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
    }

    // A set bit in mask keeps the current value of the matching field instead of the argument.
    public static UiState copy(UiState uiState, TextItem bpHigh, TextItem bpLow, boolean bpManualFlg, TextItem weight, boolean wtManualFlg, TextItem glucose, boolean gluManualFlg, boolean isLoading, boolean showExitConfirmDialog, PreviousGoal previousGoal, UiEvent errorModalState, int mask) {
        // userId and userName have no parameters and are always taken from the source state.
        Long l = uiState.userId;
        String str = uiState.userName;
        // Bits 4 to 16384 each keep one field, and bits 1 and 2 are not read. For mask 28671,
        // every bit from 4 up to 16384 is set except 4096, so only showExitConfirmDialog comes
        // from the argument.
        if ((mask & 4) != 0) {
            bpHigh = uiState.bpHigh;
        }
        if ((mask & 8) != 0) {
            bpLow = uiState.bpLow;
        }
        if ((mask & 16) != 0) {
            bpManualFlg = uiState.bpManualFlg;
        }
        if ((mask & 32) != 0) {
            weight = uiState.weight;
        }
        if ((mask & 64) != 0) {
            wtManualFlg = uiState.wtManualFlg;
        }
        if ((mask & 128) != 0) {
            glucose = uiState.glucose;
        }
        if ((mask & 256) != 0) {
            gluManualFlg = uiState.gluManualFlg;
        }
        if ((mask & 512) != 0) {
            isLoading = uiState.isLoading;
        }
        // These two fields have no arguments: a clear bit sets them to true, so copy can never
        // turn them false.
        boolean isSaveFinished = (mask & 1024) != 0 ? uiState.isSaveFinished : true;
        boolean isExitWithoutChanges = (mask & 2048) != 0 ? uiState.isExitWithoutChanges : true;
        if ((mask & 4096) != 0) {
            showExitConfirmDialog = uiState.showExitConfirmDialog;
        }
        if ((mask & 8192) != 0) {
            previousGoal = uiState.previousGoal;
        }
        if ((mask & 16384) != 0) {
            errorModalState = uiState.errorModalState;
        }
        // The null checks run after the mask is applied, so callers may pass null for any field
        // whose bit is set, as updateSaveFinished does.
        Intrinsics.checkNotNullParameter(bpHigh, "bpHigh");
        Intrinsics.checkNotNullParameter(bpLow, "bpLow");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(glucose, "glucose");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        // The new state recomputes hasChanges and canSave from the chosen values.
        return new UiState(l, str, bpHigh, bpLow, bpManualFlg, weight, wtManualFlg, glucose, gluManualFlg, isLoading, isSaveFinished, isExitWithoutChanges, showExitConfirmDialog, previousGoal, errorModalState);
    }
}
