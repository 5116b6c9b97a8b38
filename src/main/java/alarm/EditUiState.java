/*
 * Immutable snapshot of the alarm edit screen, covering field values, loading and completion
 * flags, dialog visibility and an error event. The constructor derives hasChanges by comparing
 * name and time with previousAlarm, and derives isSaveEnabled from that and the busy or finished
 * flags. copy builds the next snapshot from a current one plus a bit mask naming which fields to
 * keep, and equals, hashCode and toString cover only the twelve stored inputs, not the two derived
 * flags.
 */
package alarm;

import app.common.ErrorFactory;
import app.editing.ValidationMessage;
import app.health.Alarm;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class EditUiState implements EventSource {
    public final String name;
    public final ValidationMessage errorResult;
    public final String time;
    /**
     * The alarm being edited; its name and alarmTimeText are the baseline for hasChanges.
     */
    public final Alarm previousAlarm;
    public final boolean isLoading;
    public final boolean completeEdit;
    public final boolean navigationBack;
    public final boolean showExitConfirm;
    public final boolean showTimePicker;
    public final boolean showDeleteConfirmDialog;
    public final boolean completeDelete;
    /**
     * Exposed through getEvent as this state's EventSource event; copy refuses null here.
     */
    public final UiEvent errorModalState;
    // True when name or time differ from the alarm being edited
    public final boolean hasChanges;
    /**
     * True only while not loading, when no edit or delete has completed, and when something
     * changed.
     */
    public final boolean isSaveEnabled;

    public EditUiState(String name, ValidationMessage errorResult, String time, Alarm previousAlarm, boolean isLoading, boolean completeEdit, boolean navigationBack, boolean showExitConfirm, boolean showTimePicker, boolean showDeleteConfirmDialog, boolean completeDelete, UiEvent errorModalState) {
        // time must be non-null; name, errorResult, previousAlarm and errorModalState are not
        // checked here.
        Intrinsics.checkNotNullParameter(time, "time");
        this.name = name;
        this.errorResult = errorResult;
        this.time = time;
        this.previousAlarm = previousAlarm;
        this.isLoading = isLoading;
        this.completeEdit = completeEdit;
        this.navigationBack = navigationBack;
        this.showExitConfirm = showExitConfirm;
        this.showTimePicker = showTimePicker;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.completeDelete = completeDelete;
        this.errorModalState = errorModalState;
        // With no previous alarm, both old values count as null: a null name then matches, but any
        // time, such as "0:00", differs, so hasChanges is true.
        String oldName = previousAlarm != null ? previousAlarm.name : null;
        boolean z = !Intrinsics.areEqual(oldName, name);
        String oldTime = previousAlarm != null ? previousAlarm.alarmTimeText : null;
        boolean changed = z || !Intrinsics.areEqual(oldTime, time);
        this.hasChanges = changed;
        // For example, the initial state from AlarmEditViewModel has isLoading true and hasChanges
        // true, which gives isSaveEnabled false until loading is cleared.
        this.isSaveEnabled = !(isLoading || completeEdit || completeDelete || !changed);
    }

    // Set bits in flags take the value over from state instead of the argument
    public static EditUiState copy(EditUiState state, String name, ValidationMessage errorResult, String time, Alarm previousAlarm, boolean isLoading, boolean completeEdit, boolean navigationBack, boolean showExitConfirm, boolean showTimePicker, boolean showDeleteConfirmDialog, UiEvent errorModalState, int flags) {
        // Flag bit 1 keeps name, 2 keeps errorResult, 4 keeps time, 8 keeps previousAlarm, and so
        // on in parameter order up to 2048 for errorModalState.
        if ((flags & 1) != 0) name = state.name;
        if ((flags & 2) != 0) errorResult = state.errorResult;
        if ((flags & 4) != 0) time = state.time;
        if ((flags & 8) != 0) previousAlarm = state.previousAlarm;
        if ((flags & 16) != 0) isLoading = state.isLoading;
        if ((flags & 32) != 0) completeEdit = state.completeEdit;
        if ((flags & 64) != 0) navigationBack = state.navigationBack;
        if ((flags & 128) != 0) showExitConfirm = state.showExitConfirm;
        if ((flags & 256) != 0) showTimePicker = state.showTimePicker;
        if ((flags & 512) != 0) showDeleteConfirmDialog = state.showDeleteConfirmDialog;
        // completeDelete has no parameter: without bit 1024 the copy gets true, and with it the
        // current value is kept.
        boolean completeDelete = true;
        if ((flags & 1024) != 0) completeDelete = state.completeDelete;
        if ((flags & 2048) != 0) errorModalState = state.errorModalState;
        // A null state throws here; time and errorModalState must end up non-null, either passed
        // in or kept through bits 4 and 2048.
        state.getClass();
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new EditUiState(name, errorResult, time, previousAlarm, isLoading, completeEdit, navigationBack, showExitConfirm, showTimePicker, showDeleteConfirmDialog, completeDelete, errorModalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditUiState)) return false;
        EditUiState that = (EditUiState) other;
        // Compares the twelve constructor inputs; hasChanges and isSaveEnabled follow from them,
        // so they are left out.
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.errorResult, that.errorResult)) return false;
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (!Intrinsics.areEqual(this.previousAlarm, that.previousAlarm)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.completeEdit != that.completeEdit) return false;
        if (this.navigationBack != that.navigationBack) return false;
        if (this.showExitConfirm != that.showExitConfirm) return false;
        if (this.showTimePicker != that.showTimePicker) return false;
        if (this.showDeleteConfirmDialog != that.showDeleteConfirmDialog) return false;
        if (this.completeDelete != that.completeDelete) return false;
        if (!Intrinsics.areEqual(this.errorModalState, that.errorModalState)) return false;
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with null counting as 0 and 31 passed to
        // each ErrorFactory step; errorModalState is added last without a null check.
        int i = this.name == null ? 0 : this.name.hashCode();
        int i2 = this.errorResult == null ? 0 : this.errorResult.hashCode();
        int i3 = ErrorFactory.combineString((i * 31 + i2) * 31, this.time, 31);
        Alarm alarm = this.previousAlarm;
        int i4 = ErrorFactory.combineBoolean((i3 + (alarm != null ? alarm.hashCode() : 0)) * 31, this.isLoading, 31);
        int i5 = ErrorFactory.combineBoolean(i4, this.completeEdit, 31);
        int i6 = ErrorFactory.combineBoolean(i5, this.navigationBack, 31);
        int i7 = ErrorFactory.combineBoolean(i6, this.showExitConfirm, 31);
        int i8 = ErrorFactory.combineBoolean(i7, this.showTimePicker, 31);
        int i9 = ErrorFactory.combineBoolean(i8, this.showDeleteConfirmDialog, 31);
        int i10 = ErrorFactory.combineBoolean(i9, this.completeDelete, 31);
        return i10 + this.errorModalState.hashCode();
    }

    @Override
    public final String toString() {
        // The output starts with "UiState(" and omits the two derived flags.
        StringBuilder sb = new StringBuilder("UiState(name=");
        sb.append(this.name);
        sb.append(", errorResult=");
        sb.append(this.errorResult);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", previousAlarm=");
        sb.append(this.previousAlarm);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", completeEdit=");
        sb.append(this.completeEdit);
        sb.append(", navigationBack=");
        sb.append(this.navigationBack);
        sb.append(", showExitConfirm=");
        sb.append(this.showExitConfirm);
        sb.append(", showTimePicker=");
        sb.append(this.showTimePicker);
        sb.append(", showDeleteConfirmDialog=");
        sb.append(this.showDeleteConfirmDialog);
        sb.append(", completeDelete=");
        sb.append(this.completeDelete);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
