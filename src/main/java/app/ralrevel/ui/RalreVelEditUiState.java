/*
 * Holds one snapshot of RalreVel edit state. It contains prevRalreVel, the values entered so far,
 * picker and dialog flags, and an error event exposed through getEvent. The long constructor
 * stores its 26 arguments as given and then derives nine more fields from them: formatted date and
 * time text, a date key, symptom-section flags, whether anything differs from prevRalreVel, and
 * whether saving is allowed. Updates go through the static copy, which uses a bitmask to choose
 * per field between the old state and a new argument. copy then calls that same constructor, so
 * the derived fields are recomputed each time. equals, hashCode and toString cover only the stored
 * fields.
 */
package app.ralrevel.ui;

import app.callbacks.ArgChecker;
import app.common.ErrorFactory;
import app.editing.ValidationMessage;
import app.health.AppSupportLocale;
import app.health.FeelingLevel;
import app.health.RalreVel;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.support.AlarmLabelFormatter;
import app.support.DateTextFormatter;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import nm.EmptyList;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RalreVelEditUiState implements EventSource {
    /**
     * This is the baseline for hasUnsavedChanges. The current date, time, selected symptom ids,
     * type, feel and memo text are compared against it.
     */
    public final RalreVel prevRalreVel;
    public final boolean isLoading;
    public final boolean isInitFailed;
    public final boolean completeEdit;
    public final String userName;
    public final AppSupportLocale appSupportLocale;
    public final LocalDate date;
    public final LocalTime time;
    public final RecordCategory type;
    /**
     * Must not be null, because the constructor calls isEmpty on it for three of the derived
     * fields.
     */
    public final List selectedSymptomIdList;
    public final FeelingLevel feel;
    /**
     * Its text is what hasUnsavedChanges compares against prevRalreVel.memo, once every other
     * field matches.
     */
    public final MemoItem memo;
    public final List medicineList;
    public final boolean showDatePicker;
    public final boolean showTimePicker;
    public final boolean showSelectableSymptom;
    public final List selectableSymptomSettingList;
    public final List symptomMasterList;
    /**
     * May be null. hasPreviousSelectedSymptom and hashCode both treat null as absent.
     */
    public final List previousSelectedSymptomList;
    public final ValidationMessage selectButtonValidateErrorResult;
    public final boolean showExitConfirmDialog;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean navBack;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final UiEvent errorModalState;
    /**
     * Null when date is null. dateKey and timeText fall back to an empty string instead.
     */
    public final String dateText;
    public final String dateKey;
    public final String timeText;
    public final boolean isSymptomEmpty;
    public final boolean isSymptomSectionVisible;
    public final boolean hasUnsavedChanges;
    public final boolean canSave;
    public final boolean isNotSymptomType;
    public final boolean hasSelectedSymptom;

    public RalreVelEditUiState(
            LocalDate date,
            LocalTime time,
            RecordCategory type,
            FeelingLevel feel,
            ArrayList selectableSymptomSettingList,
            List previousSelectedSymptomList,
            int defaults) {
        // Each bit in defaults picks a fallback over the argument. Bit 16 gives a null userName;
        // with it clear, userName is a fixed literal name. Bits 64, 128, 256, 1024 and 262144 null
        // out date, time, type, feel and previousSelectedSymptomList. Bit 65536 replaces
        // selectableSymptomSettingList with EmptyList.s. For example, defaults = 65552 (16 +
        // 65536) keeps date, time, type, feel and the previous list. All other fields start fixed:
        // flags false, lists EmptyList.s, and errorModalState AppTextStyle.INSTANCE.
        this((RalreVel) null, false, false, false, (defaults & 16) != 0 ? (String) null : "山田太郎", new AppSupportLocale(null), (defaults & 64) != 0 ? (LocalDate) null : date, (defaults & 128) != 0 ? (LocalTime) null : time, (defaults & 256) != 0 ? (RecordCategory) null : type, (List) EmptyList.s, (defaults & 1024) != 0 ? (FeelingLevel) null : feel, new MemoItem(null, null), (List) EmptyList.s, false, false, false, (defaults & 65536) != 0 ? (List) EmptyList.s : selectableSymptomSettingList, (List) EmptyList.s, (defaults & 262144) != 0 ? (List) null : previousSelectedSymptomList, (ValidationMessage) null, false, false, false, false, false, AppTextStyle.INSTANCE);
    }

    /**
     * Each set bit of i keeps state's value for one field, in declaration order from 1
     * (prevRalreVel) and 2 (isLoading) up to 33554432 (errorModalState). A clear bit takes the
     * argument instead. For example, i = 67108861 (all 26 bits except 2) keeps every field but
     * isLoading.
     */
    public static RalreVelEditUiState copy(RalreVelEditUiState state, RalreVel prevRalreVel, boolean isLoading, String userName,
                                          AppSupportLocale appSupportLocale,
                                          LocalDate date, LocalTime time, RecordCategory type, List selectedSymptomIdList, FeelingLevel feel, MemoItem memo, List medicineList,
                                          boolean showDatePicker, boolean showTimePicker, boolean showSelectableSymptom, List selectableSymptomSettingList, List symptomMasterList, ArrayList previousSelectedSymptomList,
                                          ValidationMessage selectButtonValidateErrorResult, boolean showExitConfirmDialog, boolean shouldShowNetworkErrorModal, boolean navBack, boolean showDeleteConfirmDialog,
                                          UiEvent errorModalState, int i) {
        if ((i & 1) != 0) {
            prevRalreVel = state.prevRalreVel;
        }
        if ((i & 2) != 0) {
            isLoading = state.isLoading;
        }
        // isInitFailed (bit 4), completeEdit (8) and completeDelete (8388608) have no argument. A
        // clear bit sets them to true, so copy can raise them but never lower them. For example, i
        // = 67108855 (all bits except 8) returns the old state with only completeEdit set to true.
        boolean isInitFailed = (i & 4) != 0 ? state.isInitFailed : true;
        boolean completeEdit = (i & 8) != 0 ? state.completeEdit : true;
        if ((i & 16) != 0) {
            userName = state.userName;
        }
        if ((i & 32) != 0) {
            appSupportLocale = state.appSupportLocale;
        }
        if ((i & 64) != 0) {
            date = state.date;
        }
        if ((i & 128) != 0) {
            time = state.time;
        }
        if ((i & 256) != 0) {
            type = state.type;
        }
        if ((i & 512) != 0) {
            selectedSymptomIdList = state.selectedSymptomIdList;
        }
        if ((i & 1024) != 0) {
            feel = state.feel;
        }
        if ((i & 2048) != 0) {
            memo = state.memo;
        }
        if ((i & 4096) != 0) {
            medicineList = state.medicineList;
        }
        if ((i & 8192) != 0) {
            showDatePicker = state.showDatePicker;
        }
        if ((i & 16384) != 0) {
            showTimePicker = state.showTimePicker;
        }
        if ((32768 & i) != 0) {
            showSelectableSymptom = state.showSelectableSymptom;
        }
        if ((65536 & i) != 0) {
            selectableSymptomSettingList = state.selectableSymptomSettingList;
        }
        if ((131072 & i) != 0) {
            symptomMasterList = state.symptomMasterList;
        }
        // The argument is typed ArrayList but held as List here, so that state's List can replace
        // it when bit 262144 is set.
        List previousSelected = previousSelectedSymptomList;
        if ((262144 & i) != 0) {
            previousSelected = state.previousSelectedSymptomList;
        }
        if ((524288 & i) != 0) {
            selectButtonValidateErrorResult = state.selectButtonValidateErrorResult;
        }
        if ((1048576 & i) != 0) {
            showExitConfirmDialog = state.showExitConfirmDialog;
        }
        if ((2097152 & i) != 0) {
            shouldShowNetworkErrorModal = state.shouldShowNetworkErrorModal;
        }
        if ((4194304 & i) != 0) {
            navBack = state.navBack;
        }
        boolean completeDelete = (8388608 & i) != 0 ? state.completeDelete : true;
        if ((16777216 & i) != 0) {
            showDeleteConfirmDialog = state.showDeleteConfirmDialog;
        }
        if ((33554432 & i) != 0) {
            errorModalState = state.errorModalState;
        }
        // This throws NullPointerException on a null state even when i is zero and no field of
        // state was read above.
        state.getClass();
        Intrinsics.e(appSupportLocale, "appSupportLocale");
        Intrinsics.e(selectedSymptomIdList, "selectedSymptomIdList");
        Intrinsics.e(memo, "memo");
        Intrinsics.e(medicineList, "medicineList");
        Intrinsics.e(selectableSymptomSettingList, "selectableSymptomSettingList");
        Intrinsics.e(symptomMasterList, "symptomMasterList");
        Intrinsics.e(errorModalState, "errorModalState");
        // Going through the full constructor means dateText, canSave and the other derived fields
        // are computed from the merged values, not carried over from state.
        return new RalreVelEditUiState(prevRalreVel, isLoading, isInitFailed, completeEdit, userName, appSupportLocale, date, time, type,
                selectedSymptomIdList, feel, memo, medicineList, showDatePicker, showTimePicker, showSelectableSymptom, selectableSymptomSettingList, symptomMasterList,
                previousSelected, selectButtonValidateErrorResult, showExitConfirmDialog, shouldShowNetworkErrorModal, navBack, completeDelete, showDeleteConfirmDialog,
                errorModalState);
    }

    /**
     * Returns true only when previousSelectedSymptomList holds at least one item whose isVisible
     * is false. A null or empty list gives false. For example, [visible, hidden] stops at the
     * second item and returns true, while [visible, visible] runs out of items, leaves item null,
     * and returns false.
     */
    public final boolean hasPreviousSelectedSymptom() {
        List previous = previousSelectedSymptomList;
        if(previous == null) {
            return false;
        }
        if (previous.isEmpty()) {
            return false;
        }

        // Looks for the first item whose isVisible flag is false
        SymptomItem item;
        Iterator iterator = previous.iterator();
        do {
            if(iterator.hasNext() ==false) {
                item = null;
                break;
            }
            item=(SymptomItem) iterator.next();
        } while (item.isVisible);

        if(item !=null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalreVelEditUiState)) {
            return false;
        }
        RalreVelEditUiState that = (RalreVelEditUiState) obj;
        if (!Intrinsics.a(this.prevRalreVel, that.prevRalreVel)) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (this.isInitFailed != that.isInitFailed || this.completeEdit != that.completeEdit) {
            return false;
        }
        if (!Intrinsics.a(this.userName, that.userName)) {
            return false;
        }
        if (!Intrinsics.a(this.appSupportLocale, that.appSupportLocale)) {
            return false;
        }
        if (!Intrinsics.a(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.a(this.time, that.time)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.a(this.selectedSymptomIdList, that.selectedSymptomIdList)) {
            return false;
        }
        if (this.feel != that.feel) {
            return false;
        }
        if (!Intrinsics.a(this.memo, that.memo)) {
            return false;
        }
        if (!Intrinsics.a(this.medicineList, that.medicineList)) {
            return false;
        }
        if (this.showDatePicker != that.showDatePicker) {
            return false;
        }
        if (this.showTimePicker != that.showTimePicker) {
            return false;
        }
        if (this.showSelectableSymptom != that.showSelectableSymptom) {
            return false;
        }
        if (!Intrinsics.a(this.selectableSymptomSettingList, that.selectableSymptomSettingList)) {
            return false;
        }
        if (!Intrinsics.a(this.symptomMasterList, that.symptomMasterList)) {
            return false;
        }
        if (!Intrinsics.a(this.previousSelectedSymptomList, that.previousSelectedSymptomList)) {
            return false;
        }
        if (!Intrinsics.a(this.selectButtonValidateErrorResult, that.selectButtonValidateErrorResult)) {
            return false;
        }
        if (this.showExitConfirmDialog != that.showExitConfirmDialog) {
            return false;
        }
        if (this.shouldShowNetworkErrorModal != that.shouldShowNetworkErrorModal) {
            return false;
        }
        if (this.navBack != that.navBack) {
            return false;
        }
        if (this.completeDelete != that.completeDelete) {
            return false;
        }
        if (this.showDeleteConfirmDialog != that.showDeleteConfirmDialog) {
            return false;
        }
        if (!Intrinsics.a(this.errorModalState, that.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        RalreVel ralreVel = this.prevRalreVel;
        int hashCode = ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash((ralreVel == null ? 0 : ralreVel.hashCode()) * 31, this.isLoading, 31), this.isInitFailed, 31), this.completeEdit, 31);
        hashCode = (hashCode + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        hashCode = (this.appSupportLocale.hashCode() + hashCode) * 31;
        hashCode = (hashCode + (this.date == null ? 0 : this.date.hashCode())) * 31;
        hashCode = (hashCode + (this.time == null ? 0 : this.time.hashCode())) * 31;
        hashCode = ArgChecker.addHash((hashCode + (this.type == null ? 0 : this.type.hashCode())) * 31, 31, this.selectedSymptomIdList);
        FeelingLevel feelingLevel = this.feel;
        hashCode = (hashCode + (feelingLevel == null ? 0 : feelingLevel.hashCode())) * 31;
        int hashCode2 = ArgChecker.addHash(ArgChecker.addHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ArgChecker.addHash((this.memo.hashCode() + hashCode) * 31, 31, this.medicineList), this.showDatePicker, 31), this.showTimePicker, 31), this.showSelectableSymptom, 31), 31, this.selectableSymptomSettingList), 31, this.symptomMasterList);
        hashCode2 = (hashCode2 + (this.previousSelectedSymptomList == null ? 0 : this.previousSelectedSymptomList.hashCode())) * 31;
        if (this.selectButtonValidateErrorResult != null) {
            i = this.selectButtonValidateErrorResult.hashCode();
        }
        hashCode2 = ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash((hashCode2 + i) * 31, this.showExitConfirmDialog, 31), this.shouldShowNetworkErrorModal, 31), this.navBack, 31), this.completeDelete, 31), this.showDeleteConfirmDialog, 31);
        return this.errorModalState.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RalreVelEditUiState(prevRalreVel=");
        sb.append(this.prevRalreVel);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isInitFailed=");
        sb.append(this.isInitFailed);
        sb.append(", completeEdit=");
        sb.append(this.completeEdit);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", appSupportLocale=");
        sb.append(this.appSupportLocale);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", selectedSymptomIdList=");
        sb.append(this.selectedSymptomIdList);
        sb.append(", feel=");
        sb.append(this.feel);
        sb.append(", memo=");
        sb.append(this.memo);
        sb.append(", medicineList=");
        sb.append(this.medicineList);
        sb.append(", showDatePicker=");
        sb.append(this.showDatePicker);
        sb.append(", showTimePicker=");
        sb.append(this.showTimePicker);
        sb.append(", showSelectableSymptom=");
        sb.append(this.showSelectableSymptom);
        sb.append(", selectableSymptomSettingList=");
        sb.append(this.selectableSymptomSettingList);
        sb.append(", symptomMasterList=");
        sb.append(this.symptomMasterList);
        sb.append(", previousSelectedSymptomList=");
        sb.append(this.previousSelectedSymptomList);
        sb.append(", selectButtonValidateErrorResult=");
        sb.append(this.selectButtonValidateErrorResult);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", navBack=");
        sb.append(this.navBack);
        sb.append(", completeDelete=");
        sb.append(this.completeDelete);
        sb.append(", showDeleteConfirmDialog=");
        sb.append(this.showDeleteConfirmDialog);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }

        /**
         * Stores every argument unchanged and then derives the nine computed fields.
         * selectedSymptomIdList must be non-null. memoItem is read only when every other field
         * matches prevRalreVel.
         */
        public RalreVelEditUiState(RalreVel ralreVel, boolean isLoading, boolean isInitFailed, boolean completeEdit, String userName, AppSupportLocale appSupportLocale, LocalDate localDate, LocalTime localTime, RecordCategory recordCategory, List selectedSymptomIdList, FeelingLevel feelingLevel, MemoItem memoItem, List medicineList, boolean showDatePicker, boolean showTimePicker, boolean showSelectableSymptom, List selectableSymptomSettingList, List symptomMasterList, List previousSelectedSymptomList, ValidationMessage validationMessage, boolean showExitConfirmDialog, boolean shouldShowNetworkErrorModal, boolean navBack, boolean completeDelete, boolean showDeleteConfirmDialog, UiEvent errorModalState) {
        String str;
            this.prevRalreVel = ralreVel;
            this.isLoading = isLoading;
            this.isInitFailed = isInitFailed;
            this.completeEdit = completeEdit;
            this.userName = userName;
            this.appSupportLocale = appSupportLocale;
            this.date = localDate;
            this.time = localTime;
            this.type = recordCategory;
            this.selectedSymptomIdList = selectedSymptomIdList;
            this.feel = feelingLevel;
            this.memo = memoItem;
            this.medicineList = medicineList;
            this.showDatePicker = showDatePicker;
            this.showTimePicker = showTimePicker;
            this.showSelectableSymptom = showSelectableSymptom;
            this.selectableSymptomSettingList = selectableSymptomSettingList;
            this.symptomMasterList = symptomMasterList;
            this.previousSelectedSymptomList = previousSelectedSymptomList;
            this.selectButtonValidateErrorResult = validationMessage;
            this.showExitConfirmDialog = showExitConfirmDialog;
            this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
            this.navBack = navBack;
            this.completeDelete = completeDelete;
            this.showDeleteConfirmDialog = showDeleteConfirmDialog;
            this.errorModalState = errorModalState;
            this.dateText = localDate != null ? DateTextFormatter.formatDate(localDate) : null;
            // dateKey falls back to "" both when date is null and when
            // AlarmLabelFormatter.formatKey returns null.
            if (localDate == null || (str = AlarmLabelFormatter.formatKey(localDate)) == null) {
                str = "";
            }
            this.dateKey = str;
            String format = null;
        if (localTime != null) {
            // The pattern is fixed 24-hour with two-digit fields, so 9:05 becomes "09:05" and
            // 21:30 becomes "21:30". A null time ends up as "" just below.
            format = localTime.format(DateTimeFormatter.ofPattern("HH:mm", Locale.JAPAN));
            Intrinsics.d(format, "format(...)");
        }
        format = format != null ? format : "";
        this.timeText = format;
        // Both branches reduce to selectedSymptomIdList.isEmpty(), so the result does not depend
        // on recordCategory.
        this.isSymptomEmpty = (recordCategory == null && selectedSymptomIdList.isEmpty()) || (recordCategory != null && selectedSymptomIdList.isEmpty());

                    // The section is visible when any symptom is selected, or when nothing is
                    // selected and the type is null or SYMPTOM. For example, another category with
                    // an empty list gives false, and the same category with one id gives true.
                    this.isSymptomSectionVisible = ((recordCategory == null || recordCategory == RecordCategory.SYMPTOM) && selectedSymptomIdList.isEmpty()) || (!selectedSymptomIdList.isEmpty());

                boolean hasChange;
                RalreVel ralreVel2 = ralreVel;
                // A difference in date, time, symptom ids, type or feel counts as a change. The id
                // lists go through nm.l.U on both sides before comparing, and the checks run left
                // to right with short-circuit. When prevRalreVel is null, a non-null date already
                // counts as a change.
                if(!Intrinsics.a(ralreVel2 != null ? ralreVel2.date : null, localDate) || !Intrinsics.a(ralreVel2 != null ? ralreVel2.time : null, localTime) || !Intrinsics.a(ralreVel2 != null ? nm.l.U(ralreVel2.selectedSymptomIdList) : null, nm.l.U(selectedSymptomIdList)) || ralreVel2.type != recordCategory || ralreVel2.feel !=feelingLevel) {
                            hasChange = true;
                }else{
                   // Memo text is compared only when everything else matches. A null on either
                   // side is read as "", so a null previous memo against empty current text counts
                   // as unchanged.
                   String prevText = ralreVel2.memo;
                    if(prevText == null) prevText ="";

                    String currentText = memoItem.text;
                    if (currentText == null) currentText = "";

                    if(prevText.equals(currentText)==false) {
                        hasChange = true;
                    }else{
                        hasChange=false;
                    }
                }

                this.hasUnsavedChanges = hasChange;
                // Saving needs both a difference from prevRalreVel and isLoading false. A state
                // with changes that is still loading gives canSave false.
                this.canSave = !isLoading && this.hasUnsavedChanges;



                // A null type is not counted as non-symptom, so isNotSymptomType is false for
                // SYMPTOM and for null alike.
                this.isNotSymptomType = recordCategory != RecordCategory.SYMPTOM && recordCategory != null;
                this.hasSelectedSymptom = !selectedSymptomIdList.isEmpty();
    }

}
