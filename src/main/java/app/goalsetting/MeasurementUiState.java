/*
 * Immutable state for the measurement screen. It holds the user's identity, three measurements as
 * text each with a manual flag, a loading flag, and an error modal event exposed through getEvent.
 * The constructor derives bloodPressureText once from bpHigh and bpLow. copy rebuilds through the
 * constructor, so that text is recomputed whenever the blood pressure values change. equals and
 * hashCode cover every constructor argument but not the derived text, which depends only on them.
 */
package app.goalsetting;

import app.callbacks.ArgChecker;

import app.common.ErrorFactory;

import app.progress.ProgressIndicator;

import app.text.MessageFormatter;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementUiState implements EventSource {

    /**
     * Nullable, as is every String field here. equals treats null as a value, and hashCode counts
     * it as 0.
     */
    public final Long userId;

    public final String userName;

    public final String bpHigh;

    public final String bpLow;

    public final boolean bpManualFlg;

    public final String weight;

    public final boolean wtManualFlg;

    public final String glucose;

    public final boolean gluManualFlg;

    public final boolean isLoading;

    /**
     * hashCode calls this field's hashCode without a null test, so a null here makes hashCode
     * throw. copy checks it before building; the constructor does not.
     */
    public final UiEvent errorModalState;

    // "high / low" when both blood pressure values are present, otherwise empty.
    public final String bloodPressureText;

    public MeasurementUiState(Long userId, String userName, String bpHigh, String bpLow, boolean bpManualFlg, String weight, boolean wtManualFlg, String glucose, boolean gluManualFlg, boolean isLoading, UiEvent errorModalState) {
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
        this.errorModalState = errorModalState;
        // If either value is null the text is "", even when the other is set. Only null is tested,
        // so empty strings count as present.
        this.bloodPressureText = (bpHigh == null || bpLow == null) ? "" : MessageFormatter.join(bpHigh, " / ", bpLow);
    }

    // A set mask bit keeps the source value; a cleared bit takes the given argument (or the default modal state).
    public static MeasurementUiState copy(MeasurementUiState measurementUiState, String bpHigh, String bpLow, boolean bpManualFlg, String weight, boolean wtManualFlg, String glucose, boolean gluManualFlg, boolean isLoading, int mask) {
        // userId and userName are always kept. The mask has no bits for them, and bits 1 and 2 are
        // never read.
        Long userId = measurementUiState.userId;
        String userName = measurementUiState.userName;
        // With mask 2044, which sets bits 4 through 1024, the copy equals the source. With mask 0,
        // every changeable field takes its argument and errorModalState resets.
        String newBpHigh = (mask & 4) != 0 ? measurementUiState.bpHigh : bpHigh;
        String newBpLow = (mask & 8) != 0 ? measurementUiState.bpLow : bpLow;
        boolean newBpManualFlg = (mask & 16) != 0 ? measurementUiState.bpManualFlg : bpManualFlg;
        String newWeight = (mask & 32) != 0 ? measurementUiState.weight : weight;
        boolean newWtManualFlg = (mask & 64) != 0 ? measurementUiState.wtManualFlg : wtManualFlg;
        String newGlucose = (mask & 128) != 0 ? measurementUiState.glucose : glucose;
        boolean newGluManualFlg = (mask & 256) != 0 ? measurementUiState.gluManualFlg : gluManualFlg;
        boolean newIsLoading = (mask & 512) != 0 ? measurementUiState.isLoading : isLoading;
        // Unlike the other fields, the error state has no argument to copy in. A cleared bit 1024
        // always resets it to AppTextStyle.DEFAULT.
        UiEvent newErrorModalState = (mask & 1024) != 0 ? measurementUiState.errorModalState : AppTextStyle.DEFAULT;
        measurementUiState.getClass();
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new MeasurementUiState(userId, userName, newBpHigh, newBpLow, newBpManualFlg, newWeight, newWtManualFlg, newGlucose, newGluManualFlg, newIsLoading, newErrorModalState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementUiState)) {
            return false;
        }
        MeasurementUiState measurementUiState = (MeasurementUiState) obj;
        // bloodPressureText is not compared, because bpHigh and bpLow, from which it is derived,
        // already are.
        return Intrinsics.areEqual(this.userId, measurementUiState.userId) && Intrinsics.areEqual(this.userName, measurementUiState.userName) && Intrinsics.areEqual(this.bpHigh, measurementUiState.bpHigh) && Intrinsics.areEqual(this.bpLow, measurementUiState.bpLow) && this.bpManualFlg == measurementUiState.bpManualFlg && Intrinsics.areEqual(this.weight, measurementUiState.weight) && this.wtManualFlg == measurementUiState.wtManualFlg && Intrinsics.areEqual(this.glucose, measurementUiState.glucose) && this.gluManualFlg == measurementUiState.gluManualFlg && this.isLoading == measurementUiState.isLoading && Intrinsics.areEqual(this.errorModalState, measurementUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hash2 = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
        String bpHigh = this.bpHigh;
        int hash3 = (hash2 + (bpHigh == null ? 0 : bpHigh.hashCode())) * 31;
        String bpLow = this.bpLow;
        int hash4 = ErrorFactory.hashBoolean((hash3 + (bpLow == null ? 0 : bpLow.hashCode())) * 31, this.bpManualFlg, 31);
        String weight = this.weight;
        int hash5 = ErrorFactory.hashBoolean((hash4 + (weight == null ? 0 : weight.hashCode())) * 31, this.wtManualFlg, 31);
        String glucose = this.glucose;
        // Fields are folded in the order of equals, with 31 passed as the multiplier argument. A
        // null String contributes 0, and errorModalState's hash is added last.
        return this.errorModalState.hashCode() + ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((hash5 + (glucose != null ? glucose.hashCode() : 0)) * 31, this.gluManualFlg, 31), this.isLoading, 31);
    }

    @Override
    public final String toString() {
        // Like MessageUiState, the text starts with "UiState(". It lists the constructor arguments
        // in order and leaves out bloodPressureText.
        StringBuilder builder = MessageFormatter.beginBuilder("UiState(userId=", this.userId, ", userName=", this.userName, ", bpHigh=");
        ProgressIndicator.appendStrings(builder, this.bpHigh, ", bpLow=", this.bpLow, ", bpManualFlg=");
        // The boolean passed here is bpManualFlg, whose label ends the previous call. The labels
        // passed here belong to the fields that follow it. The next line keeps the same pattern.
        ArgChecker.appendBooleanField(", weight=", this.weight, ", wtManualFlg=", builder, this.bpManualFlg);
        ArgChecker.appendBooleanField(", glucose=", this.glucose, ", gluManualFlg=", builder, this.wtManualFlg);
        ArgChecker.appendTwoBooleans(builder, this.gluManualFlg, ", isLoading=", this.isLoading, ", errorModalState=");
        return ArgChecker.appendAndFinish(builder, this.errorModalState, ")");
    }
}
