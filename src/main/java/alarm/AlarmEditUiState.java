/*
 * Immutable snapshot of the alarm edit screen. It holds the entered name, the time text, a
 * validation result, five flow flags (loading, registration done, navigate back, exit dialog, time
 * picker) and an error modal event. The constructor computes canSave and canComplete once from
 * those inputs, so they always match the stored fields. copy$default builds a changed snapshot
 * from an old one, and getEvent hands the modal event to EventSource consumers.
 */
package alarm;

import app.callbacks.ArgChecker;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.editing.ValidationMessage;

import common.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmEditUiState implements EventSource {
    public final boolean canComplete;
    public final boolean canSave;
    public final boolean completeRegister;
    public final ValidationMessage errorResult;
    public final UiEvent errorModalState;
    public final boolean isLoading;
    public final String name;
    public final boolean navigationBack;
    public final boolean showExitConfirm;
    public final boolean showTimePicker;
    public final String time;

    /**
     * errorModalState must be non-null, and time must be non-null because canSave calls
     * time.equals. The flags map in order: z isLoading, z2 completeRegister, z3 navigationBack, z4
     * showExitConfirm, z5 showTimePicker.
     */
    public AlarmEditUiState(String name, ValidationMessage errorResult, String time, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.name = name;
        this.errorResult = errorResult;
        this.time = time;
        this.isLoading = z;
        this.completeRegister = z2;
        this.navigationBack = z3;
        this.showExitConfirm = z4;
        this.showTimePicker = z5;
        this.errorModalState = errorModalState;
        // There is something to save when the name is non-empty or the time differs from "0:00".
        // For example, name null with time "0:00" gives false, and name "" with time "7:30" gives
        // true.
        this.canSave = (name != null && name.length() != 0) || !time.equals("0:00");
        // Completing needs savable input while nothing is loading and registration has not already
        // finished. Any one of those blocking flags forces false.
        this.canComplete = (this.isLoading || this.completeRegister || !this.canSave) ? false : true;
    }

    /**
     * A set bit in the mask keeps the old field and a clear bit takes the argument: 1 name, 2
     * errorResult, 4 time, 8 isLoading, 16 completeRegister, 32 navigationBack, 64
     * showExitConfirm, 128 showTimePicker, 256 errorModalState. For example, 447 has every bit but
     * 64, so only showExitConfirm changes.
     */
    public static AlarmEditUiState copy$default(AlarmEditUiState alarmEditUiState, String str, ValidationMessage validationMessage, String str3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, UiEvent uiEvent, int i) {
        // The modal event is resolved before the null check, so a null argument passes only when
        // bit 256 keeps the old value.
        UiEvent errorModalState = (i & 256) != 0 ? alarmEditUiState.errorModalState : uiEvent;
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new AlarmEditUiState((i & 1) != 0 ? alarmEditUiState.name : str, (i & 2) != 0 ? alarmEditUiState.errorResult : validationMessage, (i & 4) != 0 ? alarmEditUiState.time : str3, (i & 8) != 0 ? alarmEditUiState.isLoading : z, (i & 16) != 0 ? alarmEditUiState.completeRegister : z2, (i & 32) != 0 ? alarmEditUiState.navigationBack : z3, (i & 64) != 0 ? alarmEditUiState.showExitConfirm : z4, (i & 128) != 0 ? alarmEditUiState.showTimePicker : z5, errorModalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmEditUiState)) {
            return false;
        }
        AlarmEditUiState alarmEditUiState = (AlarmEditUiState) other;
        // Only the nine constructor inputs are compared; canSave and canComplete are derived from
        // them and need no check.
        return Intrinsics.areEqual(this.name, alarmEditUiState.name) && Intrinsics.areEqual(this.errorResult, alarmEditUiState.errorResult) && Intrinsics.areEqual(this.time, alarmEditUiState.time) && this.isLoading == alarmEditUiState.isLoading && this.completeRegister == alarmEditUiState.completeRegister && this.navigationBack == alarmEditUiState.navigationBack && this.showExitConfirm == alarmEditUiState.showExitConfirm && this.showTimePicker == alarmEditUiState.showTimePicker && Intrinsics.areEqual(this.errorModalState, alarmEditUiState.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        ValidationMessage errorResult = this.errorResult;
        // Folds name and errorResult (null counts as 0), then time and the five flags through
        // ErrorFactory helpers with multiplier 31, and adds the modal event's hash last. It uses
        // exactly the fields that equals compares.
        return this.errorModalState.hashCode() + ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineObject((iHashCode + (errorResult != null ? errorResult.hashCode() : 0)) * 31, this.time, 31), this.isLoading, 31), this.completeRegister, 31), this.navigationBack, 31), this.showExitConfirm, 31), this.showTimePicker, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(name=");
        sb.append(this.name);
        sb.append(", errorResult=");
        sb.append(this.errorResult);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", completeRegister=");
        sb.append(this.completeRegister);
        sb.append(", navigationBack=");
        sb.append(this.navigationBack);
        sb.append(", showExitConfirm=");
        sb.append(this.showExitConfirm);
        sb.append(", showTimePicker=");
        sb.append(this.showTimePicker);
        sb.append(", errorModalState=");
        // The text starts with "UiState(" rather than the class name; the last field and the
        // closing parenthesis go through ArgChecker.endWith.
        return ArgChecker.endWith(sb, this.errorModalState, ")");
    }
}
