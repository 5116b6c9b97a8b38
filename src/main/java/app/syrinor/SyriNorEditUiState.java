/*
 * Immutable state of a form that edits a stored SyriNor entry. It holds date, time and text items,
 * a department string, picker and dialog flags, completion and navigation flags, a list with its
 * sheet state, and an error event exposed through EventSource. From the stored entry prevSyriNor
 * and the current items, the main constructor derives isChanged, and from that isSaveEnabled. The
 * masked constructor builds a starting state and copy$default builds edited copies. Both go
 * through the main constructor, so the two derived flags are always recomputed, never copied.
 */
package app.syrinor;

import app.health.SyriNor;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import hashing.HashCodes;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import outline.DataClassOutlines;

public final class SyriNorEditUiState implements EventSource {
    public final SyriNorDateItem dateItem;
    /**
     * Derived, never passed in. True when the date, time, hospital name, department, purpose,
     * message or memo differs from prevSyriNor.
     */
    public final boolean isChanged;
    public final boolean isLoading;
    /**
     * Derived as !isLoading && isChanged. For example, isLoading true with pending changes still
     * gives false.
     */
    public final boolean isSaveEnabled;
    public final SyriNorTimeItem timeItem;
    public final SyriNorTextItem hospitalNameItem;
    /**
     * A plain string rather than an item, compared directly with the stored entry's department.
     */
    public final String department;
    public final SyriNorTextItem doctorNameItem;
    public final SyriNorTextItem purposeItem;
    public final SyriNorTextItem messageToDoctorItem;
    public final SyriNorTextItem memoItem;
    public final boolean showDatePicker;
    public final boolean showTimePicker;
    /**
     * completeEdit, completeDelete and navBack have no parameters in copy$default. A copy either
     * keeps the original's value or sets them to true.
     */
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean navBack;
    public final List braraDorList;
    public final b3.a_2 selectBraraDorSheetState;
    public final UiEvent errorModalState;
    /**
     * Baseline for change detection. Null means there is no stored entry, and every stored value
     * is then treated as null.
     */
    public final SyriNor prevSyriNor;

    /**
     * prevSyriNor may be null and is compared field by field against the edit items;
     * dateItem, timeItem, hospitalNameItem, department, doctorNameItem and purposeItem must be
     * non-null or the constructor throws.
     */
    public SyriNorEditUiState(SyriNor prevSyriNor, boolean isLoading, SyriNorDateItem dateItem, SyriNorTimeItem timeItem, SyriNorTextItem hospitalNameItem, String department, SyriNorTextItem doctorNameItem, SyriNorTextItem purposeItem, SyriNorTextItem messageToDoctorItem, SyriNorTextItem memoItem, boolean showDatePicker, boolean showTimePicker, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean navBack, List braraDorList, b3.a_2 selectBraraDorSheetState, UiEvent errorModalState) {
        boolean isChanged;
        Intrinsics.checkNotNullParameter(dateItem, "dateItem");
        Intrinsics.checkNotNullParameter(timeItem, "timeItem");
        Intrinsics.checkNotNullParameter(hospitalNameItem, "hospitalNameItem");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctorNameItem, "doctorNameItem");
        Intrinsics.checkNotNullParameter(purposeItem, "purposeItem");
        this.prevSyriNor = prevSyriNor;
        this.isLoading = isLoading;
        this.dateItem = dateItem;
        this.timeItem = timeItem;
        this.hospitalNameItem = hospitalNameItem;
        this.department = department;
        this.doctorNameItem = doctorNameItem;
        this.purposeItem = purposeItem;
        this.messageToDoctorItem = messageToDoctorItem;
        this.memoItem = memoItem;
        this.showDatePicker = showDatePicker;
        this.showTimePicker = showTimePicker;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.navBack = navBack;
        this.braraDorList = braraDorList;
        this.selectBraraDorSheetState = selectBraraDorSheetState;
        this.errorModalState = errorModalState;
        // The doctor name is not part of the change detection.
        ZonedDateTime prevDateTime = prevSyriNor != null ? prevSyriNor.date : null;
        // Only the date part of the stored ZonedDateTime is compared; its zone and time are
        // dropped here.
        LocalDate prevDate = prevDateTime != null ? prevDateTime.toLocalDate() : null;
        // The date is checked first. A differing date settles the result without reading the other
        // fields.
        if (!Intrinsics.areEqual(prevDate, dateItem.date)) {
            isChanged = true;
        }
        else {
            // Reached only when the dates match. The stored value is read again to get the time of
            // day, which is null when there is no stored entry.
            ZonedDateTime prevDateTime2 = prevSyriNor != null ? prevSyriNor.date : null;
            LocalTime prevTime = prevDateTime2 != null ? prevDateTime2.toLocalTime() : null;
            // After the time check, department, purpose, message and memo are compared against
            // the stored entry, or against null when there is no stored entry.
            isChanged = !Intrinsics.areEqual(prevTime, timeItem.time)
                    || !Intrinsics.areEqual(prevSyriNor != null ? prevSyriNor.hospitalName : null, hospitalNameItem.text)
                    || !Intrinsics.areEqual(prevSyriNor != null ? prevSyriNor.department : null, department)
                    || !Intrinsics.areEqual(prevSyriNor != null ? prevSyriNor.purpose : null, purposeItem.text)
                    || !Intrinsics.areEqual(prevSyriNor != null ? prevSyriNor.messageToDoctor : null, messageToDoctorItem.text)
                    || !Intrinsics.areEqual(prevSyriNor != null ? prevSyriNor.memo : null, memoItem.text);
        }
        // With prevSyriNor null, a non-null date already differs. If the date is also null, the
        // chain reaches department, which is checked non-null and so never equals the null it is
        // compared with. isChanged is therefore always true when there is no stored entry.
        this.isChanged = isChanged;
        // Example: isLoading false and isChanged true gives true. While isLoading is true the
        // result is false, even with changes pending.
        this.isSaveEnabled = !isLoading && isChanged;
    }

    // A set bit in mask selects the default for that argument.
    public SyriNorEditUiState(
            SyriNorDateItem dateItem,
            SyriNorTimeItem timeItem,
            SyriNorTextItem hospitalNameItem,
            SyriNorTextItem doctorNameItem,
            SyriNorTextItem purposeItem,
            int mask) {
        // Bits 1 and 2 are not read. prevSyriNor is always null and isLoading always false here,
        // so by the change rule this state starts with isChanged and isSaveEnabled both true.
        // department has no parameter: bit 32 chooses between an empty string and a fixed
        // non-empty literal. The message and memo items, all seven flags, the empty list,
        // HideState.DEFAULT and AppTextStyle.INSTANCE as the error event are fixed. Example: mask
        // 12, which is 4 | 8, gives fresh date and time items and uses the hospital, doctor and
        // purpose items as passed.
        this(
                null,
                false,
                (mask & 4) != 0 ? new SyriNorDateItem(null, 3) : dateItem,
                (mask & 8) != 0 ? new SyriNorTimeItem(3, null) : timeItem,
                (mask & 16) != 0 ? new SyriNorTextItem(null, 3) : hospitalNameItem,
                (mask & 32) != 0 ? "" : "整形外科",
                (mask & 64) != 0 ? new SyriNorTextItem(null, 3) : doctorNameItem,
                (mask & 128) != 0 ? new SyriNorTextItem(null, 3) : purposeItem,
                new SyriNorTextItem(null, 3),
                new SyriNorTextItem(null, 3),
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                EmptyList.INSTANCE,
                HideState.DEFAULT,
                AppTextStyle.INSTANCE
        );
    }

    /**
     * A set bit keeps the original's value and a clear bit takes the argument. All twenty bits,
     * from 1 to 524288, are read in field order. Example: to change only isLoading, pass mask
     * 1048573, which is 2^20 − 1 with bit 2 cleared. The constructor then recomputes isSaveEnabled
     * from the new isLoading.
     */
    public static SyriNorEditUiState copy$default(
            SyriNorEditUiState syriNorEditUiState,
            SyriNor prevSyriNor,
            boolean isLoading,
            SyriNorDateItem dateItem,
            SyriNorTimeItem timeItem,
            SyriNorTextItem hospitalNameItem,
            String department,
            SyriNorTextItem doctorNameItem,
            SyriNorTextItem purposeItem,
            SyriNorTextItem messageToDoctorItem,
            SyriNorTextItem memoItem,
            boolean showDatePicker,
            boolean showTimePicker,
            boolean showDeleteConfirmDialog,
            boolean showExitConfirmDialog,
            List braraDorList,
            b3.a_2 selectBraraDorSheetState,
            UiEvent errorModalState,
            int mask
    ) {
        prevSyriNor = (mask & 1) != 0 ? syriNorEditUiState.prevSyriNor : prevSyriNor;
        isLoading = (mask & 2) != 0 ? syriNorEditUiState.isLoading : isLoading;
        dateItem = (mask & 4) != 0 ? syriNorEditUiState.dateItem : dateItem;
        timeItem = (mask & 8) != 0 ? syriNorEditUiState.timeItem : timeItem;
        hospitalNameItem = (mask & 16) != 0 ? syriNorEditUiState.hospitalNameItem : hospitalNameItem;
        department = (mask & 32) != 0 ? syriNorEditUiState.department : department;
        doctorNameItem = (mask & 64) != 0 ? syriNorEditUiState.doctorNameItem : doctorNameItem;
        purposeItem = (mask & 128) != 0 ? syriNorEditUiState.purposeItem : purposeItem;
        messageToDoctorItem = (mask & 256) != 0 ? syriNorEditUiState.messageToDoctorItem : messageToDoctorItem;
        memoItem = (mask & 512) != 0 ? syriNorEditUiState.memoItem : memoItem;
        showDatePicker = (mask & 1024) != 0 ? syriNorEditUiState.showDatePicker : showDatePicker;
        showTimePicker = (mask & 2048) != 0 ? syriNorEditUiState.showTimePicker : showTimePicker;
        // When bit 4096, 8192 or 65536 is clear, completeEdit, completeDelete or navBack becomes
        // true; no argument is read for them.
        boolean completeEdit = (mask & 4096) != 0 ? syriNorEditUiState.completeEdit : true;
        boolean completeDelete = (mask & 8192) != 0 ? syriNorEditUiState.completeDelete : true;
        showDeleteConfirmDialog = (mask & 16384) != 0 ? syriNorEditUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        showExitConfirmDialog = (mask & 32768) != 0 ? syriNorEditUiState.showExitConfirmDialog : showExitConfirmDialog;
        boolean navBack = (mask & 65536) != 0 ? syriNorEditUiState.navBack : true;
        braraDorList = (mask & 131072) != 0 ? syriNorEditUiState.braraDorList : braraDorList;
        selectBraraDorSheetState = (mask & 262144) != 0 ? syriNorEditUiState.selectBraraDorSheetState : selectBraraDorSheetState;
        errorModalState = (mask & 524288) != 0 ? syriNorEditUiState.errorModalState : errorModalState;
        // These checks run after the mask is applied, so a null argument passes when its bit keeps
        // the original's value. They also cover the message and memo items, the list, the sheet
        // state and the error event, which the main constructor does not check.
        Intrinsics.checkNotNullParameter(dateItem, "dateItem");
        Intrinsics.checkNotNullParameter(timeItem, "timeItem");
        Intrinsics.checkNotNullParameter(hospitalNameItem, "hospitalNameItem");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctorNameItem, "doctorNameItem");
        Intrinsics.checkNotNullParameter(purposeItem, "purposeItem");
        Intrinsics.checkNotNullParameter(messageToDoctorItem, "messageToDoctorItem");
        Intrinsics.checkNotNullParameter(memoItem, "memoItem");
        Intrinsics.checkNotNullParameter(braraDorList, "braraDorList");
        Intrinsics.checkNotNullParameter(selectBraraDorSheetState, "selectBraraDorSheetState");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        // isChanged and isSaveEnabled are not carried over. The main constructor derives them
        // again from the merged values.
        return new SyriNorEditUiState(
                prevSyriNor,
                isLoading,
                dateItem,
                timeItem,
                hospitalNameItem,
                department,
                doctorNameItem,
                purposeItem,
                messageToDoctorItem,
                memoItem,
                showDatePicker,
                showTimePicker,
                completeEdit,
                completeDelete,
                showDeleteConfirmDialog,
                showExitConfirmDialog,
                navBack,
                braraDorList,
                selectBraraDorSheetState,
                errorModalState
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SyriNorEditUiState)) {
            return false;
        } else {
            SyriNorEditUiState inLocationSyriNorUiState = (SyriNorEditUiState) obj;
            // Compares the twenty constructor inputs in constructor order and returns at the first
            // mismatch. isChanged and isSaveEnabled are skipped, but they derive only from
            // compared fields, so equal states also agree on them.
            if (!Intrinsics.areEqual(this.prevSyriNor, inLocationSyriNorUiState.prevSyriNor)) {
                return false;
            } else if (this.isLoading != inLocationSyriNorUiState.isLoading) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateItem, inLocationSyriNorUiState.dateItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeItem, inLocationSyriNorUiState.timeItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hospitalNameItem, inLocationSyriNorUiState.hospitalNameItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.department, inLocationSyriNorUiState.department)) {
                return false;
            } else if (!Intrinsics.areEqual(this.doctorNameItem, inLocationSyriNorUiState.doctorNameItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.purposeItem, inLocationSyriNorUiState.purposeItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageToDoctorItem, inLocationSyriNorUiState.messageToDoctorItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.memoItem, inLocationSyriNorUiState.memoItem)) {
                return false;
            } else if (this.showDatePicker != inLocationSyriNorUiState.showDatePicker) {
                return false;
            } else if (this.showTimePicker != inLocationSyriNorUiState.showTimePicker) {
                return false;
            } else if (this.completeEdit != inLocationSyriNorUiState.completeEdit) {
                return false;
            } else if (this.completeDelete != inLocationSyriNorUiState.completeDelete) {
                return false;
            } else if (this.showDeleteConfirmDialog != inLocationSyriNorUiState.showDeleteConfirmDialog) {
                return false;
            } else if (this.showExitConfirmDialog != inLocationSyriNorUiState.showExitConfirmDialog) {
                return false;
            } else if (this.navBack != inLocationSyriNorUiState.navBack) {
                return false;
            } else if (!Intrinsics.areEqual(this.braraDorList, inLocationSyriNorUiState.braraDorList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectBraraDorSheetState, inLocationSyriNorUiState.selectBraraDorSheetState)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorModalState, inLocationSyriNorUiState.errorModalState);
            }
        }
    }

    @Override // app.ui.dialog.EventSource
    public UiEvent getEvent() {
        // The event handed out through EventSource is the error modal state stored at
        // construction.
        return this.errorModalState;
    }

    /**
     * Uses the same fields as equals, 31-multiplied in declaration order, so equal states hash
     * equally; only prevSyriNor may be null here.
     */
    @Override
    public int hashCode() {
        SyriNor prev = this.prevSyriNor;
        // Starts with the stored entry's hash, or 0 when it is null, times 31, and then mixes in
        // isLoading.
        int result = HashCodes.combineBoolean((prev == null ? 0 : prev.hashCode()) * 31, this.isLoading, 31);
        result = (this.dateItem.hashCode() + result) * 31;
        result = (this.timeItem.hashCode() + result) * 31;
        // department is the only plain string field; it is mixed in through combineString right
        // after the hospital name item.
        result = HashCodes.combineString((this.hospitalNameItem.hashCode() + result) * 31, this.department, 31);
        result = (this.doctorNameItem.hashCode() + result) * 31;
        result = (this.purposeItem.hashCode() + result) * 31;
        result = (this.messageToDoctorItem.hashCode() + result) * 31;
        // Mixes in the memo item, then the seven flags from showDatePicker to navBack in field
        // order, and last the list.
        result = DataClassOutlines.combineObject(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean((this.memoItem.hashCode() + result) * 31, this.showDatePicker,
                31), this.showTimePicker, 31), this.completeEdit, 31), this.completeDelete, 31), this.showDeleteConfirmDialog, 31), this.showExitConfirmDialog, 31), this.navBack, 31), 31, this.braraDorList);
        result = (this.selectBraraDorSheetState.hashCode() + result) * 31;
        // The error event is added last, with no multiply by 31. isChanged and isSaveEnabled play
        // no part in the hash.
        return this.errorModalState.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the twenty stored inputs; the derived isChanged and isSaveEnabled are not shown.
        return "SyriNorEditUiState(prevSyriNor="
                + this.prevSyriNor
                + ", isLoading="
                + this.isLoading
                + ", dateItem="
                + this.dateItem
                + ", timeItem="
                + this.timeItem
                + ", hospitalNameItem="
                + this.hospitalNameItem
                + ", department="
                + this.department
                + ", doctorNameItem="
                + this.doctorNameItem
                + ", purposeItem="
                + this.purposeItem
                + ", messageToDoctorItem="
                + this.messageToDoctorItem
                + ", memoItem="
                + this.memoItem
                + ", showDatePicker="
                + this.showDatePicker
                + ", showTimePicker="
                + this.showTimePicker
                + ", completeEdit="
                + this.completeEdit
                + ", completeDelete="
                + this.completeDelete
                + ", showDeleteConfirmDialog="
                + this.showDeleteConfirmDialog
                + ", showExitConfirmDialog="
                + this.showExitConfirmDialog
                + ", navBack="
                + this.navBack
                + ", braraDorList="
                + this.braraDorList
                + ", selectBraraDorSheetState="
                + this.selectBraraDorSheetState
                + ", errorModalState="
                + this.errorModalState
                + ')';
    }
}
