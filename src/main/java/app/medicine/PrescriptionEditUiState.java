/*
 * Holds one immutable snapshot of the prescription edit screen: the prescription being edited as a
 * baseline, the current form items, two medicine-list snapshots, and dialog, navigation and error
 * flags. The main constructor derives isDirty by comparing each form item with the baseline, and
 * hasQrOrMyna from the two source flags, so both are recomputed for every new snapshot. Updates go
 * through the static a, whose mask picks which fields to keep before routing back through the main
 * constructor. c, d and e turn the three date items into display strings, and f combines isDirty
 * with a comparison of the two medicine lists.
 */
package app.medicine;

import app.callbacks.ArgChecker;
import app.editing.DateItem;
import app.editing.TextItem;
import app.health.Prescription;
import app.support.AlarmLabelFormatter;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import n.ErrorFactory;
import nm.EmptyList;
import t1.ProgressIndicator;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

public final class PrescriptionEditUiState implements EventSource {
    /**
     * Baseline for isDirty; when it is null, every text item is compared against the empty string.
     */
    public final Prescription prevPrescription;
    /**
     * The copy method a never replaces this list and always carries the existing one forward, so
     * it remains the snapshot that f compares cachedMedicineList against.
     */
    public final List prevCachedMedicineList;
    public final List cachedMedicineList;
    public final boolean isLoading;

    /**
     * Also copied unchanged by a; only the constructors set it.
     */
    public final String userName;
    public final DateItem date;
    public final TextItem hospitalName;
    public final TextItem department;
    public final DateItem takeStartDate;
    public final DateItem takeEndDate;
    public final TextItem doctor;
    public final TextItem pharmacy;
    public final TextItem pharmacist;
    public final TextItem takeComment;
    public final boolean isQr;
    public final boolean isMyna;
    public final boolean showDetailSection;
    /**
     * hashCode and equals call into this item directly, so it must never be null.
     */
    public final MedicineListItem medicineList;

    public final boolean navBack;

    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;

    public final boolean shouldNavBackAfterDismissErrorDialog;
    /**
     * datePickerState and errorModalState are dereferenced in hashCode, so neither may be null.
     */
    public final DatePickerState datePickerState;
    public final UiEvent errorModalState;

    /**
     * Derived in the constructor and left out of equals, hashCode and toString, which cover only
     * the stored constructor arguments.
     */
    public final boolean isDirty;
    /**
     * True exactly when isQr or isMyna is set.
     */
    public final boolean hasQrOrMyna;

    /**
     * Text arguments map by position: hospitalIndex to hospitalName, textItem to department,
     * textItem2 to doctor, textItem3 to pharmacy, textItem4 to pharmacist, hospitalIndex2 to
     * takeComment. Every DateItem and TextItem argument must be non-null, because the isDirty
     * calculation reads its date or text field.
     */
    public PrescriptionEditUiState(Prescription prescription, List prevCachedMedicineListItems, List cachedMedicineListItems, boolean isLoading, String userName, DateItem dateItem, TextItem hospitalIndex, TextItem textItem, DateItem dateItem2, DateItem dateItem3, TextItem textItem2, TextItem textItem3, TextItem textItem4, TextItem hospitalIndex2, boolean isQr, boolean isMyna, boolean showDetailSection, MedicineListItem medicineListItem, boolean navBack, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean shouldNavBackAfterDismissErrorDialog, DatePickerState datePickerState, UiEvent uiEvent) {
        Intrinsics.e(medicineListItem, "medicineList");
        this.prevPrescription = prescription;
        this.prevCachedMedicineList = prevCachedMedicineListItems;
        this.cachedMedicineList = cachedMedicineListItems;
        this.isLoading = isLoading;
        this.userName = userName;
        this.date = dateItem;
        this.hospitalName = hospitalIndex;
        this.department = textItem;
        this.takeStartDate = dateItem2;
        this.takeEndDate = dateItem3;
        this.doctor = textItem2;
        this.pharmacy = textItem3;
        this.pharmacist = textItem4;
        this.takeComment = hospitalIndex2;
        this.isQr = isQr;
        this.isMyna = isMyna;
        this.showDetailSection = showDetailSection;
        this.medicineList = medicineListItem;
        this.navBack = navBack;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.shouldNavBackAfterDismissErrorDialog = shouldNavBackAfterDismissErrorDialog;
        this.datePickerState = datePickerState;
        this.errorModalState = uiEvent;
        // A single differing field is enough to make isDirty true. For example, a baseline
        // hospital of null against hospitalName text "" stays clean, while text "A" makes the
        // state dirty.
        ZonedDateTime zonedDateTime = prescription != null ? prescription.date : null;
        LocalDate dateValue = dateItem.date;
        // isTextEdited is constant true here, so hasQrOrMyna below reduces to isQr || isMyna.
        boolean isTextEdited = true;
        // Text fields treat null and "" as equal; dates are compared by their local date.
        this.isDirty = !Intrinsics.a(zonedDateTime != null ? zonedDateTime.toLocalDate() : null, dateValue)
                || !(prescription != null && prescription.hospital != null ? prescription.hospital : "").equals(hospitalIndex.text != null ? hospitalIndex.text : "")
                || !(prescription != null && prescription.department != null ? prescription.department : "").equals(textItem.text != null ? textItem.text : "")
                || !Intrinsics.a(prescription != null && prescription.takeStartDate != null ? prescription.takeStartDate.toLocalDate() : null, dateItem2.date)
                || !Intrinsics.a(prescription != null && prescription.takeEndDate != null ? prescription.takeEndDate.toLocalDate() : null, dateItem3.date)
                || !(prescription != null && prescription.doctor != null ? prescription.doctor : "").equals(textItem2.text != null ? textItem2.text : "")
                || !(prescription != null && prescription.pharmacy != null ? prescription.pharmacy : "").equals(textItem3.text != null ? textItem3.text : "")
                || !(prescription != null && prescription.pharmacist != null ? prescription.pharmacist : "").equals(textItem4.text != null ? textItem4.text : "")
                || !(prescription != null && prescription.takeComment != null ? prescription.takeComment : "").equals(hospitalIndex2.text != null ? hospitalIndex2.text : "");
        this.hasQrOrMyna = (isQr || isMyna) ? isTextEdited : false;
    }

    /**
     * Copy helper: for each field, a set mask bit keeps the value from prescriptionEditUiState and
     * a clear bit takes the matching argument. For example, bit 32 keeps date and bit 64 keeps
     * hospitalName, up to bit 33554432 for errorModalState. Bits 2 and 16 are never tested, so
     * prevCachedMedicineList and userName always come from the source state. The result is built
     * by the main constructor, so isDirty and hasQrOrMyna are recomputed against the resulting
     * prevPrescription.
     */
    public static PrescriptionEditUiState a(PrescriptionEditUiState prescriptionEditUiState, Prescription prescription, ArrayList arrayList, boolean loading, DateItem dateItem, TextItem textItem, TextItem textItem2, DateItem dateItem2, DateItem dateItem3, TextItem textItem3, TextItem textItem4, TextItem textItem5, TextItem textItem6, boolean qr, boolean myna, boolean detailSection, MedicineListItem medicineListItem, boolean back, boolean deleteDialog, boolean exitDialog, boolean navBackAfterError, DatePickerState datePickerState2, UiEvent uiEvent, int mask) {
        Prescription prescription2 = (mask & 1) != 0 ? prescriptionEditUiState.prevPrescription : prescription;
        List prevCachedMedicineListItems = prescriptionEditUiState.prevCachedMedicineList;
        List cachedMedicineListItems = (mask & 4) != 0 ? prescriptionEditUiState.cachedMedicineList : arrayList;
        boolean isLoading = (mask & 8) != 0 ? prescriptionEditUiState.isLoading : loading;
        String userName = prescriptionEditUiState.userName;
        DateItem dateItem4 = (mask & 32) != 0 ? prescriptionEditUiState.date : dateItem;
        TextItem hospitalIndex = (mask & 64) != 0 ? prescriptionEditUiState.hospitalName : textItem;
        TextItem textItem7 = (mask & 128) != 0 ? prescriptionEditUiState.department : textItem2;
        DateItem textItem8 = (mask & 256) != 0 ? prescriptionEditUiState.takeStartDate : dateItem2;
        DateItem textItem9 = (mask & 512) != 0 ? prescriptionEditUiState.takeEndDate : dateItem3;
        TextItem textItem10 = (mask & 1024) != 0 ? prescriptionEditUiState.doctor : textItem3;
        TextItem textItem11 = (mask & 2048) != 0 ? prescriptionEditUiState.pharmacy : textItem4;
        TextItem textItem12 = (mask & 4096) != 0 ? prescriptionEditUiState.pharmacist : textItem5;
        TextItem hospitalIndex2 = (mask & 8192) != 0 ? prescriptionEditUiState.takeComment : textItem6;
        boolean isQr = (mask & 16384) != 0 ? prescriptionEditUiState.isQr : qr;
        boolean isMyna = (32768 & mask) != 0 ? prescriptionEditUiState.isMyna : myna;
        boolean showDetailSection = (65536 & mask) != 0 ? prescriptionEditUiState.showDetailSection : detailSection;
        MedicineListItem medicineListItem2 = (131072 & mask) != 0 ? prescriptionEditUiState.medicineList : medicineListItem;
        boolean navBack = (262144 & mask) != 0 ? prescriptionEditUiState.navBack : back;
        // completeEdit and completeDelete have no parameter: a clear bit 524288 or 1048576 sets
        // the flag to true, and a set bit keeps the old value. A false value can therefore only be
        // carried over, never newly set through a.
        boolean completeEdit = (524288 & mask) != 0 ? prescriptionEditUiState.completeEdit : true;
        boolean completeDelete = (1048576 & mask) != 0 ? prescriptionEditUiState.completeDelete : true;
        boolean showDeleteConfirmDialog = (2097152 & mask) != 0 ? prescriptionEditUiState.showDeleteConfirmDialog : deleteDialog;
        boolean showExitConfirmDialog = (4194304 & mask) != 0 ? prescriptionEditUiState.showExitConfirmDialog : exitDialog;
        boolean shouldNavBackAfterDismissErrorDialog = (8388608 & mask) != 0 ? prescriptionEditUiState.shouldNavBackAfterDismissErrorDialog : navBackAfterError;
        DatePickerState datePickerState = (16777216 & mask) != 0 ? prescriptionEditUiState.datePickerState : datePickerState2;
        UiEvent errorModalState = (mask & 33554432) != 0 ? prescriptionEditUiState.errorModalState : uiEvent;
        prescriptionEditUiState.getClass();
        Intrinsics.e(prevCachedMedicineListItems, "prevCachedMedicineList");
        Intrinsics.e(cachedMedicineListItems, "cachedMedicineList");
        Intrinsics.e(dateItem4, "date");
        Intrinsics.e(hospitalIndex, "hospitalName");
        Intrinsics.e(textItem7, "department");
        Intrinsics.e(textItem8, "takeStartDate");
        Intrinsics.e(textItem9, "takeEndDate");
        Intrinsics.e(textItem10, "doctor");
        Intrinsics.e(textItem11, "pharmacy");
        Intrinsics.e(textItem12, "pharmacist");
        Intrinsics.e(hospitalIndex2, "takeComment");
        Intrinsics.e(medicineListItem2, "medicineList");
        Intrinsics.e(datePickerState, "datePickerState");
        Intrinsics.e(errorModalState, "errorModalState");
        return new PrescriptionEditUiState(prescription2, prevCachedMedicineListItems, cachedMedicineListItems, isLoading, userName, dateItem4, hospitalIndex, textItem7, textItem8, textItem9, textItem10, textItem11, textItem12, hospitalIndex2, isQr, isMyna, showDetailSection, medicineListItem2, navBack, completeEdit, completeDelete, showDeleteConfirmDialog, showExitConfirmDialog, shouldNavBackAfterDismissErrorDialog, datePickerState, errorModalState);
    }

    /**
     * Formats the prescription date through AlarmLabelFormatter.formatDate, falling back to ""
     * when the date is unset or the formatter yields null, so callers always get a string.
     */
    public final String c() {
        String formatDate;
        LocalDate localDate = this.date.date;
        if (localDate != null) {
            formatDate = AlarmLabelFormatter.formatDate(localDate);
        } else {
            formatDate = null;
        }
        return formatDate == null ? "" : formatDate;
    }

    /**
     * Same pattern as c, applied to takeEndDate rather than takeStartDate.
     */
    public final String d() {
        String formatDate;
        LocalDate localDate = this.takeEndDate.date;
        if (localDate != null) {
            formatDate = AlarmLabelFormatter.formatDate(localDate);
        } else {
            formatDate = null;
        }
        return formatDate == null ? "" : formatDate;
    }

    /**
     * Same pattern as c, applied to takeStartDate; note the order c date, d end, e start.
     */
    public final String e() {
        String formatDate;
        LocalDate localDate = this.takeStartDate.date;
        if (localDate != null) {
            formatDate = AlarmLabelFormatter.formatDate(localDate);
        } else {
            formatDate = null;
        }
        return formatDate == null ? "" : formatDate;
    }

    /**
     * Compares every stored field in declaration order, but not isDirty or hasQrOrMyna, which the
     * constructor derives from compared fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionEditUiState)) {
            return false;
        }
        PrescriptionEditUiState prescriptionEditUiState2 = (PrescriptionEditUiState) obj;
        if (!Intrinsics.a(this.prevPrescription, prescriptionEditUiState2.prevPrescription) || !Intrinsics.a(this.prevCachedMedicineList, prescriptionEditUiState2.prevCachedMedicineList) || !Intrinsics.a(this.cachedMedicineList, prescriptionEditUiState2.cachedMedicineList) || this.isLoading != prescriptionEditUiState2.isLoading) {
            return false;
        }
        if (!Intrinsics.a(this.userName, prescriptionEditUiState2.userName)) {
            return false;
        }
        if (!Intrinsics.a(this.date, prescriptionEditUiState2.date) || !Intrinsics.a(this.hospitalName, prescriptionEditUiState2.hospitalName) || !Intrinsics.a(this.department, prescriptionEditUiState2.department) || !Intrinsics.a(this.takeStartDate, prescriptionEditUiState2.takeStartDate) || !Intrinsics.a(this.takeEndDate, prescriptionEditUiState2.takeEndDate) || !Intrinsics.a(this.doctor, prescriptionEditUiState2.doctor) || !Intrinsics.a(this.pharmacy, prescriptionEditUiState2.pharmacy) || !Intrinsics.a(this.pharmacist, prescriptionEditUiState2.pharmacist) || !Intrinsics.a(this.takeComment, prescriptionEditUiState2.takeComment)) {
            return false;
        }
        return this.isQr == prescriptionEditUiState2.isQr && this.isMyna == prescriptionEditUiState2.isMyna && this.showDetailSection == prescriptionEditUiState2.showDetailSection && Intrinsics.a(this.medicineList, prescriptionEditUiState2.medicineList) && this.navBack == prescriptionEditUiState2.navBack && this.completeEdit == prescriptionEditUiState2.completeEdit && this.completeDelete == prescriptionEditUiState2.completeDelete && this.showDeleteConfirmDialog == prescriptionEditUiState2.showDeleteConfirmDialog && this.showExitConfirmDialog == prescriptionEditUiState2.showExitConfirmDialog && this.shouldNavBackAfterDismissErrorDialog == prescriptionEditUiState2.shouldNavBackAfterDismissErrorDialog && Intrinsics.a(this.datePickerState, prescriptionEditUiState2.datePickerState) && Intrinsics.a(this.errorModalState, prescriptionEditUiState2.errorModalState);
    }

    /**
     * Returns true when the form differs from prevPrescription or when the comparison of
     * prevCachedMedicineList with cachedMedicineList reports a difference. A medicine-list change
     * alone is therefore enough even while isDirty is false.
     */
    public final boolean f() {
        return this.isDirty || !Intrinsics.a(this.prevCachedMedicineList, this.cachedMedicineList);
    }

    /**
     * Serves errorModalState as this EventSource's event.
     */
    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Folds the same fields that equals checks, in the same order, multiplying by 31 at each step;
     * a field added to equals must be added here too. prevPrescription and userName contribute 0
     * when null, while the remaining objects are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        Prescription prescription = this.prevPrescription;
        int hashCode = ErrorFactory.combineBooleanHash(ArgChecker.combineHash(ArgChecker.combineHash((prescription == null ? 0 : prescription.hashCode()) * 31, 31, this.prevCachedMedicineList), 31, this.cachedMedicineList), this.isLoading, 31);
        String str = this.userName;
        int i = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        int i1 = (this.date.hashCode() + i) * 31;
        int c1 = ProgressIndicator.accumulateHash(this.hospitalName, i1, 31);
        int c2 = ProgressIndicator.accumulateHash(this.department, c1, 31);
        int i2 = (this.takeStartDate.hashCode() + c2) * 31;
        int i3 = (this.takeEndDate.hashCode() + i2) * 31;
        int c3 = ProgressIndicator.accumulateHash(this.doctor, i3, 31);
        int c4 = ProgressIndicator.accumulateHash(this.pharmacy, c3, 31);
        int c5 = ProgressIndicator.accumulateHash(this.pharmacist, c4, 31);
        int e2 = ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ProgressIndicator.accumulateHash(this.takeComment, c5, 31), this.isQr, 31), this.isMyna, 31), this.showDetailSection, 31);
        int e3 = ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash(ErrorFactory.combineBooleanHash((this.medicineList.hashCode() + e2) * 31, this.navBack, 31), this.completeEdit, 31), this.completeDelete, 31), this.showDeleteConfirmDialog, 31), this.showExitConfirmDialog, 31), this.shouldNavBackAfterDismissErrorDialog, 31);
        int i4 = (this.datePickerState.hashCode() + e3) * 31;
        return this.errorModalState.hashCode() + i4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrescriptionEditUiState(prevPrescription=");
        sb.append(this.prevPrescription);
        sb.append(", prevCachedMedicineList=");
        sb.append(this.prevCachedMedicineList);
        sb.append(", cachedMedicineList=");
        sb.append(this.cachedMedicineList);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", hospitalName=");
        sb.append(this.hospitalName);
        sb.append(", department=");
        sb.append(this.department);
        sb.append(", takeStartDate=");
        sb.append(this.takeStartDate);
        sb.append(", takeEndDate=");
        sb.append(this.takeEndDate);
        sb.append(", doctor=");
        sb.append(this.doctor);
        sb.append(", pharmacy=");
        sb.append(this.pharmacy);
        sb.append(", pharmacist=");
        sb.append(this.pharmacist);
        sb.append(", takeComment=");
        sb.append(this.takeComment);
        sb.append(", isQr=");
        ArgChecker.appendBooleans(sb, this.isQr, ", isMyna=", this.isMyna, ", showDetailSection=");
        sb.append(this.showDetailSection);
        sb.append(", medicineList=");
        sb.append(this.medicineList);
        sb.append(", navBack=");
        ArgChecker.appendBooleans(sb, this.navBack, ", completeEdit=", this.completeEdit, ", completeDelete=");
        ArgChecker.appendBooleans(sb, this.completeDelete, ", showDeleteConfirmDialog=", this.showDeleteConfirmDialog, ", showExitConfirmDialog=");
        ArgChecker.appendBooleans(sb, this.showExitConfirmDialog, ", shouldNavBackAfterDismissErrorDialog=", this.shouldNavBackAfterDismissErrorDialog, ", datePickerState=");
        sb.append(this.datePickerState);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds the initial state. Mask bit 8 starts loading, 16 drops userName to null, 65536 hides
     * the detail section (clear means shown), and 131072 replaces the given list with new
     * MedicineListItem(3, null). For example, mask 8 gives a loading state that keeps userName,
     * shows the detail section and uses the passed list. Everything else starts blank: no
     * prescription, EmptyList for both medicine lists, fresh date and text items, and all flags
     * false. EntityUpsertAdapter.INSTANCE and AppTextStyle.INSTANCE serve as the date picker and
     * error states.
     */
    public PrescriptionEditUiState(String userName, MedicineListItem medicineListItem, int mask) {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE, (mask & 8) != 0, (mask & 16) != 0 ? null : userName, new DateItem(null, null, 7), new TextItem(null, null, 7), new TextItem(null, null, 7), new DateItem(null, null, 7), new DateItem(null, null, 7), new TextItem(null, null, 7), new TextItem(null, null, 7), new TextItem(null, null, 7), new TextItem(null, null, 7), false, false, (mask & 65536) == 0, (mask & 131072) != 0 ? new MedicineListItem(3, null) : medicineListItem, false, false, false, false, false, false, EntityUpsertAdapter.INSTANCE, AppTextStyle.INSTANCE);
    }
}
