/*
 * Immutable snapshot of the vaccine history registration form. It holds the stored entry if any,
 * four inputs with their picker sheet states, dialog and completion flags, a loading flag and an
 * error event. The main constructor derives isModified, canSubmit, the selected enum values and
 * the registered-type flags, so every copy recomputes them. New snapshots come from copyWith,
 * whose bit mask chooses which fields are kept from the old state. toVaccineHistory turns the form
 * back into an entity. equals, hashCode and toString cover only the constructor inputs.
 */
package app.navigation;

import app.support.AlarmLabelFormatter;
import app.support.DateParser;

import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.TextItem;

import app.health.InfectionType;
import app.health.Lesson;
import app.health.VaccineHistory;
import app.health.VaccineName;

import app.callbacks.ArgChecker;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.common.ObjectHashing;
import app.shared.BooleanHashing;
import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Iterator;

public final class VaccineHistoryRegisterUiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final Long vaccineHistoryId;
    /**
     * Entry being edited; null for a new registration, in which case every comparison in
     * isModified runs against null.
     */
    public final VaccineHistory vaccineHistory;
    public final DateItem inoculationDate;
    public final EnumItem inoculationCount;
    public final PictureCategorySheetState inoculationCountSheetState;
    public final EnumItem vaccineName;
    public final PictureCategorySheetState vaccineNameSheetState;
    public final TextItem serialNumber;
    public final boolean showDatePickerDialog;
    public final boolean showExitConfirmDialog;
    public final boolean showDeleteConfirmDialog;
    public final boolean completeRegister;
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean navBack;
    public final boolean isLoading;
    public final UiEvent errorModalState;
    /**
     * Derived rather than passed in: true when the date, count, vaccine name or serial number
     * differ from vaccineHistory.
     */
    public final boolean isModified;
    public final boolean canSubmit;
    public final Lesson selectedInoculationCount;
    public final VaccineName selectedVaccineName;
    /**
     * Both registered-type flags are false without a stored entry, and also when registeredType is
     * neither 0 nor 1.
     */
    public final boolean isRegisteredTypeZero;
    public final boolean isRegisteredTypeOne;

    /**
     * Only the four input items are null-checked here; copyWith additionally checks the sheet
     * states and errorModalState.
     */
    public VaccineHistoryRegisterUiState(Long userId, String userName, Long vaccineHistoryId, VaccineHistory vaccineHistory, DateItem inoculationDate, EnumItem inoculationCount, PictureCategorySheetState inoculationCountSheetState, EnumItem vaccineName, PictureCategorySheetState vaccineNameSheetState, TextItem serialNumber, boolean showDatePickerDialog, boolean showExitConfirmDialog, boolean showDeleteConfirmDialog, boolean completeRegister, boolean completeEdit, boolean completeDelete, boolean navBack, boolean isLoading, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(inoculationDate, "inoculationDate");
        Intrinsics.checkNotNullParameter(inoculationCount, "inoculationCount");
        Intrinsics.checkNotNullParameter(vaccineName, "vaccineName");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.userId = userId;
        this.userName = userName;
        this.vaccineHistoryId = vaccineHistoryId;
        this.vaccineHistory = vaccineHistory;
        this.inoculationDate = inoculationDate;
        this.inoculationCount = inoculationCount;
        this.inoculationCountSheetState = inoculationCountSheetState;
        this.vaccineName = vaccineName;
        this.vaccineNameSheetState = vaccineNameSheetState;
        this.serialNumber = serialNumber;
        this.showDatePickerDialog = showDatePickerDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.completeRegister = completeRegister;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
        // Modified as soon as any input differs from the stored history entry
        this.isModified = !Intrinsics.areEqual(vaccineHistory != null ? vaccineHistory.inoculationDate.toLocalDate() : null, inoculationDate.date) || !Intrinsics.areEqual(vaccineHistory != null ? Integer.valueOf(vaccineHistory.inoculationCount) : null, (Lesson) inoculationCount.value != null ? Integer.valueOf(((Lesson) inoculationCount.value).getRawValue()) : null) || !Intrinsics.areEqual(vaccineHistory != null ? vaccineHistory.vaccineName : null, (VaccineName) vaccineName.value != null ? ((VaccineName) vaccineName.value).getRawValue() : null) || !((vaccineHistory != null ? vaccineHistory.serialNumber : null) == null ? "" : vaccineHistory != null ? vaccineHistory.serialNumber : null).equals(serialNumber.text != null ? serialNumber.text : "");
        // Submitting stays blocked while loading, even when the form is modified.
        this.canSubmit = !isLoading && this.isModified;
        // Linear search for the entry identical to the chosen count. It yields that value when it
        // is one of Lesson's entries, and null when nothing is chosen.
        Iterator<?> it = Lesson.getEntries().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((Lesson) obj) == ((Lesson) inoculationCount.value)) {
                    break;
                }
            }
        }
        this.selectedInoculationCount = (Lesson) obj;
        // Same search over VaccineName entries, so selectedVaccineName is null when no name is
        // chosen.
        Iterator<?> it2 = VaccineName.getEntries().iterator();
        Object obj2;
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            } else {
                obj2 = it2.next();
                if (((VaccineName) obj2) == ((VaccineName) vaccineName.value)) {
                    break;
                }
            }
        }
        this.selectedVaccineName = (VaccineName) obj2;
        VaccineHistory vaccineHistory2 = this.vaccineHistory;
        this.isRegisteredTypeZero = vaccineHistory2 != null && vaccineHistory2.registeredType == 0;
        this.isRegisteredTypeOne = vaccineHistory2 != null && vaccineHistory2.registeredType == 1;
    }

    // Bits of i mark the arguments that fall back to their defaults
    public VaccineHistoryRegisterUiState(Long userId, String userName, Long vaccineHistoryId, VaccineHistory vaccineHistory, DateItem inoculationDate, EnumItem inoculationCount, EnumItem vaccineName, TextItem serialNumber, int i) {
        // Bits 1 and 2 are never consulted, so userId and userName are always taken as passed. The
        // sheet states, all eight flags and errorModalState are fixed defaults whatever i is. For
        // example, the form view model passes 1048572, which turns its null arguments into no
        // entry and fresh empty items.
        this(userId, userName, (i & 4) != 0 ? null : vaccineHistoryId, (i & 8) != 0 ? null : vaccineHistory, (i & 16) != 0 ? new DateItem(null, null, 7) : inoculationDate, (i & 32) != 0 ? new EnumItem(null, null, 7) : inoculationCount, InoculationCountSheetDefaults.INITIAL, (i & 128) != 0 ? new EnumItem(null, null, 7) : vaccineName, VaccineNameSheetDefaults.INITIAL, (i & 512) != 0 ? new TextItem(null, null, 7) : serialNumber, false, false, false, false, false, false, false, false, AppTextStyle.DEFAULT);
    }

    // Bits of i mark the values that are taken over from the given state instead of the arguments
    public static VaccineHistoryRegisterUiState copyWith(VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState, VaccineHistory vaccineHistory, DateItem dateItem, EnumItem enumItem, PictureCategorySheetState pictureCategorySheetState, EnumItem enumItem2, PictureCategorySheetState pictureCategorySheetState2, TextItem textItem, boolean z, boolean z2, boolean z3, boolean z4, UiEvent uiEvent, int i) {
        // These three identifiers are always copied from the old state; no copyWith argument can
        // change them.
        Long userId = vaccineHistoryRegisterUiState.userId;
        String userName = vaccineHistoryRegisterUiState.userName;
        Long vaccineHistoryId = vaccineHistoryRegisterUiState.vaccineHistoryId;
        VaccineHistory vaccineHistory2 = (i & 8) != 0 ? vaccineHistoryRegisterUiState.vaccineHistory : vaccineHistory;
        DateItem inoculationDate = (i & 16) != 0 ? vaccineHistoryRegisterUiState.inoculationDate : dateItem;
        EnumItem inoculationCount = (i & 32) != 0 ? vaccineHistoryRegisterUiState.inoculationCount : enumItem;
        PictureCategorySheetState inoculationCountSheetState = (i & 64) != 0 ? vaccineHistoryRegisterUiState.inoculationCountSheetState : pictureCategorySheetState;
        EnumItem vaccineName = (i & 128) != 0 ? vaccineHistoryRegisterUiState.vaccineName : enumItem2;
        PictureCategorySheetState vaccineNameSheetState = (i & 256) != 0 ? vaccineHistoryRegisterUiState.vaccineNameSheetState : pictureCategorySheetState2;
        TextItem serialNumber = (i & 512) != 0 ? vaccineHistoryRegisterUiState.serialNumber : textItem;
        boolean showDatePickerDialog = (i & 2048) != 0 ? vaccineHistoryRegisterUiState.showDatePickerDialog : z;
        boolean showExitConfirmDialog = (i & 4096) != 0 ? vaccineHistoryRegisterUiState.showExitConfirmDialog : z2;
        boolean showDeleteConfirmDialog = (i & 8192) != 0 ? vaccineHistoryRegisterUiState.showDeleteConfirmDialog : z3;
        // For the three completion flags and navBack, a clear bit means true rather than an
        // argument value. copyWith can therefore switch them on but never back off. Example:
        // 917503 clears just bit 131072, giving navBack true with all else copied.
        boolean completeRegister = (i & 16384) != 0 ? vaccineHistoryRegisterUiState.completeRegister : true;
        boolean completeEdit = (i & 32768) != 0 ? vaccineHistoryRegisterUiState.completeEdit : true;
        boolean completeDelete = (i & 65536) != 0 ? vaccineHistoryRegisterUiState.completeDelete : true;
        boolean navBack = (i & 131072) != 0 ? vaccineHistoryRegisterUiState.navBack : true;
        boolean isLoading = (i & 262144) != 0 ? vaccineHistoryRegisterUiState.isLoading : z4;
        UiEvent errorModalState = (i & 524288) != 0 ? vaccineHistoryRegisterUiState.errorModalState : uiEvent;
        // The checks run after the mask is applied, so passing null for an item whose bit is clear
        // fails here and names that parameter.
        Intrinsics.checkNotNullParameter(inoculationDate, "inoculationDate");
        Intrinsics.checkNotNullParameter(inoculationCount, "inoculationCount");
        Intrinsics.checkNotNullParameter(inoculationCountSheetState, "inoculationCountSheetState");
        Intrinsics.checkNotNullParameter(vaccineName, "vaccineName");
        Intrinsics.checkNotNullParameter(vaccineNameSheetState, "vaccineNameSheetState");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new VaccineHistoryRegisterUiState(userId, userName, vaccineHistoryId, vaccineHistory2, inoculationDate, inoculationCount, inoculationCountSheetState, vaccineName, vaccineNameSheetState, serialNumber, showDatePickerDialog, showExitConfirmDialog, showDeleteConfirmDialog, completeRegister, completeEdit, completeDelete, navBack, isLoading, errorModalState);
    }

    /**
     * Formats the chosen date with AlarmLabelFormatter. With no date chosen it formats the current
     * local date-time instead, and it returns an empty string if that fallback throws.
     */
    public final String formatInoculationDate() {
        LocalDate localDate = this.inoculationDate.date;
        if (localDate != null) {
            return AlarmLabelFormatter.format(localDate);
        }
        try {
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNull(now);
            return AlarmLabelFormatter.format(now);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Fields without a value get fallbacks: id 0 when vaccineHistoryId is null, and CORONA_VIRUS
     * type with registeredType 0 when there is no stored entry. A missing count becomes
     * Lesson.NONE, and a missing name or serial becomes an empty string.
     */
    public final VaccineHistory toVaccineHistory() {
        Long l = this.vaccineHistoryId;
        long id = l != null ? l.longValue() : 0L;
        VaccineHistory vaccineHistory = this.vaccineHistory;
        int type = vaccineHistory != null ? vaccineHistory.type : InfectionType.CORONA_VIRUS.getRawValue();
        int registeredType = vaccineHistory != null ? vaccineHistory.registeredType : 0;
        Lesson lesson = this.selectedInoculationCount;
        int rawValue = (lesson != null ? lesson : Lesson.NONE).getRawValue();
        // The date goes through formatInoculationDate and back through DateParser.parse, so the
        // current-time fallback applies here when no date is chosen.
        ZonedDateTime inoculationDateTime = DateParser.parse(formatInoculationDate());
        // The name is read straight from the input item, while the count goes through
        // selectedInoculationCount.
        VaccineName vaccineName = (VaccineName) this.vaccineName.value;
        String rawValue2 = vaccineName != null ? vaccineName.getRawValue() : null;
        if (rawValue2 == null) {
            rawValue2 = "";
        }
        String str = this.serialNumber.text;
        return new VaccineHistory(id, type, registeredType, rawValue, inoculationDateTime, rawValue2, str != null ? str : "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaccineHistoryRegisterUiState)) {
            return false;
        }
        VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = (VaccineHistoryRegisterUiState) obj;
        return Intrinsics.areEqual(this.userId, vaccineHistoryRegisterUiState.userId) && Intrinsics.areEqual(this.userName, vaccineHistoryRegisterUiState.userName) && Intrinsics.areEqual(this.vaccineHistoryId, vaccineHistoryRegisterUiState.vaccineHistoryId) && Intrinsics.areEqual(this.vaccineHistory, vaccineHistoryRegisterUiState.vaccineHistory) && Intrinsics.areEqual(this.inoculationDate, vaccineHistoryRegisterUiState.inoculationDate) && Intrinsics.areEqual(this.inoculationCount, vaccineHistoryRegisterUiState.inoculationCount) && Intrinsics.areEqual(this.inoculationCountSheetState, vaccineHistoryRegisterUiState.inoculationCountSheetState) && Intrinsics.areEqual(this.vaccineName, vaccineHistoryRegisterUiState.vaccineName) && Intrinsics.areEqual(this.vaccineNameSheetState, vaccineHistoryRegisterUiState.vaccineNameSheetState) && Intrinsics.areEqual(this.serialNumber, vaccineHistoryRegisterUiState.serialNumber) && this.showDatePickerDialog == vaccineHistoryRegisterUiState.showDatePickerDialog && this.showExitConfirmDialog == vaccineHistoryRegisterUiState.showExitConfirmDialog && this.showDeleteConfirmDialog == vaccineHistoryRegisterUiState.showDeleteConfirmDialog && this.completeRegister == vaccineHistoryRegisterUiState.completeRegister && this.completeEdit == vaccineHistoryRegisterUiState.completeEdit && this.completeDelete == vaccineHistoryRegisterUiState.completeDelete && this.navBack == vaccineHistoryRegisterUiState.navBack && this.isLoading == vaccineHistoryRegisterUiState.isLoading && Intrinsics.areEqual(this.errorModalState, vaccineHistoryRegisterUiState.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same inputs as equals, with 0 standing in for each of the
        // four nullable leading fields.
        Long l = this.userId;
        int i = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int m = (i + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.vaccineHistoryId;
        int hashCode = (m + (l2 == null ? 0 : l2.hashCode())) * 31;
        VaccineHistory vaccineHistory = this.vaccineHistory;
        int i3 = (hashCode + (vaccineHistory != null ? vaccineHistory.hashCode() : 0)) * 31;
        // The nesting starts from inoculationDate, then adds count, count sheet, name and name
        // sheet in that order, each multiplied by 31, following field order.
        int i8 = (this.vaccineNameSheetState.hashCode() + ((this.vaccineName.hashCode() + ((this.inoculationCountSheetState.hashCode() + ((this.inoculationCount.hashCode() + ((this.inoculationDate.hashCode() + i3) * 31)) * 31)) * 31)) * 31)) * 31;
        // The constant false stands for showCountDropdown
        int combined = BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(BooleanHashing.combine(ObjectHashing.combine(this.serialNumber, i8, 31), false, 31), this.showDatePickerDialog, 31), this.showExitConfirmDialog, 31), this.showDeleteConfirmDialog, 31), this.completeRegister, 31), this.completeEdit, 31), this.completeDelete, 31), this.navBack, 31), this.isLoading, 31);
        // errorModalState is added last, without a further multiply.
        return this.errorModalState.hashCode() + combined;
    }

    @Override
    public final String toString() {
        Long l = this.userId;
        String str = this.userName;
        Long l2 = this.vaccineHistoryId;
        VaccineHistory vaccineHistory = this.vaccineHistory;
        DateItem dateItem = this.inoculationDate;
        EnumItem enumItem = this.inoculationCount;
        PictureCategorySheetState pictureCategorySheetState = this.inoculationCountSheetState;
        EnumItem enumItem2 = this.vaccineName;
        PictureCategorySheetState pictureCategorySheetState2 = this.vaccineNameSheetState;
        TextItem textItem = this.serialNumber;
        boolean z = this.showDatePickerDialog;
        boolean z2 = this.showExitConfirmDialog;
        boolean z3 = this.showDeleteConfirmDialog;
        boolean z4 = this.completeRegister;
        boolean z5 = this.completeEdit;
        boolean z6 = this.completeDelete;
        boolean z7 = this.navBack;
        boolean z8 = this.isLoading;
        UiEvent uiEvent = this.errorModalState;
        StringBuilder m = MessageFormatter.startBuilder("VaccineHistoryRegisterUiState(userId=", l, ", userName=", str, ", vaccineHistoryId=");
        m.append(l2);
        m.append(", vaccineHistory=");
        m.append(vaccineHistory);
        m.append(", inoculationDate=");
        m.append(dateItem);
        m.append(", inoculationCount=");
        m.append(enumItem);
        m.append(", inoculationCountSheetState=");
        m.append(pictureCategorySheetState);
        m.append(", vaccineName=");
        m.append(enumItem2);
        m.append(", vaccineNameSheetState=");
        m.append(pictureCategorySheetState2);
        m.append(", serialNumber=");
        m.append(textItem);
        m.append(", showCountDropdown=false, showDatePickerDialog=");
        // Each appendField call writes a boolean, the next label, a second boolean and the
        // following label, so the four calls cover the eight flags in pairs.
        ArgChecker.appendField(m, z, ", showExitConfirmDialog=", z2, ", showDeleteConfirmDialog=");
        ArgChecker.appendField(m, z3, ", completeRegister=", z4, ", completeEdit=");
        ArgChecker.appendField(m, z5, ", completeDelete=", z6, ", navBack=");
        ArgChecker.appendField(m, z7, ", isLoading=", z8, ", errorModalState=");
        return ArgChecker.appendLast(m, uiEvent, ")");
    }
}
