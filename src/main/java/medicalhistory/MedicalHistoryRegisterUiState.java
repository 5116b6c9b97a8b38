/*
 * Holds one immutable snapshot of the medical-history register or edit form. It carries the user,
 * the illness id, the stored history, the form items (category, illness name code, detail text,
 * start and end date), the completion and dialog flags, the two bottom-sheet states, the edit,
 * navigation and loading flags, and an error event returned by getEvent. The constructor derives
 * isChanged, hasCategory, hasValidCategory and selectedCategory from those values, so they always
 * match the stored fields. Updates go through copy, which keeps or replaces fields by bitmask, and
 * toMedicalHistory turns the form into a MedicalHistory.
 */
package medicalhistory;

import catalog.IllnessNameCatalog;

import common.ErrorFactory;

import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import editing.DateItem;
import app.editing.EnumItem;
import app.editing.TextItem;

import app.health.IllnessCategory;
import app.health.IllnessType2;
import app.health.MedicalHistory;

import indicator.ProgressIndicator;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.PictureCategorySheetState;

import app.support.AlarmLabelFormatter;

import text.MessageFormatter;

public final class MedicalHistoryRegisterUiState implements EventSource {
    public final Long userId;
    public final String userName;
    /**
     * Primitive, so an unset id is 0 rather than null; the short constructor gives 0 when bit 4 of
     * its mask is set.
     */
    public final long illnessId;
    /**
     * The history that the form is compared against for isChanged; it may be null.
     */
    public final MedicalHistory medicalHistory;
    public final EnumItem category;
    public final TextItem illnessNameCode;
    public final TextItem illnessDetail;
    public final DateItem startDate;
    public final DateItem endDate;
    /**
     * copy can only keep these three flags or set them to true; it has no way to clear them.
     */
    public final boolean completeRegister;
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean showStartDatePickerDialog;
    public final boolean showEndDatePickerDialog;
    public final PictureCategorySheetState illnessCategorySheetState;
    public final MedicalHistoryItem illnessNameSheetState;
    public final boolean isEdit;
    public final boolean navBack;
    public final boolean isLoading;
    /**
     * Returned by getEvent; the short constructor sets it to AppTextStyle.INSTANCE.
     */
    public final UiEvent errorModalState;

    // Derived
    public final IllnessCategory selectedCategory;
    public final boolean isChanged;
    public final boolean hasCategory;
    public final boolean hasValidCategory;

    /**
     * category, illnessNameCode and illnessDetail are checked for null. startDate and endDate are
     * not checked, but they are read while deriving isChanged, so a null there throws
     * NullPointerException.
     */
    public MedicalHistoryRegisterUiState(Long l, String str, long j, MedicalHistory medicalHistory, EnumItem category, TextItem illnessNameCode, TextItem illnessDetail, DateItem startDate, DateItem endDate, boolean completeRegister, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean showStartDatePickerDialog, boolean showEndDatePickerDialog, PictureCategorySheetState illnessCategorySheetState, MedicalHistoryItem illnessNameSheetState, boolean isEdit, boolean navBack, boolean isLoading, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(category, "category");
        // category2 is null when no category value is set; it drives isChanged, hasCategory and
        // hasValidCategory below.
        IllnessCategory category2 = (IllnessCategory) category.value;
        Intrinsics.checkNotNullParameter(illnessNameCode, "illnessNameCode");
        Intrinsics.checkNotNullParameter(illnessDetail, "illnessDetail");

        this.userId = l;
        this.userName = str;
        this.illnessId = j;
        this.medicalHistory = medicalHistory;
        this.category = category;
        this.illnessNameCode = illnessNameCode;
        this.illnessDetail = illnessDetail;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completeRegister = completeRegister;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showStartDatePickerDialog = showStartDatePickerDialog;
        this.showEndDatePickerDialog = showEndDatePickerDialog;
        this.illnessCategorySheetState = illnessCategorySheetState;
        this.illnessNameSheetState = illnessNameSheetState;
        this.isEdit = isEdit;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;

        // With no stored history and an untouched form (no category, null detail text, null
        // dates), every comparison holds: null == null, "" equals "", and null matches null, so
        // isChanged is false. Typing any detail text makes it true. The illness name code takes no
        // part in the comparison.
        IllnessCategory illnessCategory = medicalHistory != null ? medicalHistory.category : null;
        String historyName = medicalHistory != null ? medicalHistory.illnessName : null;
        String detailText = illnessDetail.text;
        // Changed unless category, detail text and both dates match the stored history
        this.isChanged = !(illnessCategory == category2
                && (historyName == null ? "" : historyName).equals(detailText != null ? detailText : "")
                && Intrinsics.areEqual(medicalHistory != null && medicalHistory.startDate != null ? medicalHistory.startDate.toLocalDate() : null, startDate.date)
                && Intrinsics.areEqual(medicalHistory != null && medicalHistory.endDate != null ? medicalHistory.endDate.toLocalDate() : null, endDate.date));
        // True for any set value, including CATEGORY_NONE and OTHER.
        this.hasCategory = category2 != null;
        boolean validCategory = false;
        // The null guard is needed because switching on a null enum throws. hasValidCategory stays
        // false for no category, CATEGORY_NONE and OTHER. For any other category it is true only
        // when IllnessNameCatalog lists at least one name for its raw value.
        if (category2 != null) {
            switch (category2) {
                case CATEGORY_NONE:
                case OTHER:
                    validCategory = false;
                    break;
                default:
                    validCategory = !IllnessNameCatalog.namesOf(category2.getRawValue()).isEmpty();
                    break;
            }
        }
        this.hasValidCategory = validCategory;
        IllnessCategory found = null;
        // Scans the enum entries for the one identical to category.value, so selectedCategory
        // equals that value when it is an entry and is null when no category is set.
        Iterator it = IllnessCategory.getEntries().iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            if (((IllnessCategory) entry) == this.category.value) {
                found = (IllnessCategory) entry;
                break;
            }
        }
        this.selectedCategory = found;
    }

    /**
     * userId, userName and isEdit are always carried over, and bits 1, 2 and 262144 are not read.
     * completeRegister, completeEdit, completeDelete and navBack have no argument, so a clear bit
     * sets them to true. With every bit from 1 to 2097152 set the mask is 4194303, and the view
     * model clears one bit at a time: for example, 4186111 clears 8192, so only
     * showExitConfirmDialog takes the argument z2.
     */
    public static MedicalHistoryRegisterUiState copy(MedicalHistoryRegisterUiState medicalHistoryRegisterUiState, long j, MedicalHistory medicalHistory, EnumItem category, TextItem illnessNameCode, TextItem illnessDetail, DateItem startDate, DateItem endDate, boolean z, boolean z2, boolean z3, boolean z4, PictureCategorySheetState pictureCategorySheetState, MedicalHistoryItem medicalHistoryItem, boolean z5, UiEvent uiEvent, int i13) {
        // A set bit in i13 keeps the current value of the matching field
        Long l = medicalHistoryRegisterUiState.userId;
        String str = medicalHistoryRegisterUiState.userName;
        long j2 = (i13 & 4) != 0 ? medicalHistoryRegisterUiState.illnessId : j;
        MedicalHistory medicalHistory2 = (i13 & 8) != 0 ? medicalHistoryRegisterUiState.medicalHistory : medicalHistory;
        EnumItem category2 = (i13 & 16) != 0 ? medicalHistoryRegisterUiState.category : category;
        TextItem illnessNameCode2 = (i13 & 32) != 0 ? medicalHistoryRegisterUiState.illnessNameCode : illnessNameCode;
        TextItem illnessDetail2 = (i13 & 64) != 0 ? medicalHistoryRegisterUiState.illnessDetail : illnessDetail;
        DateItem startDate2 = (i13 & 128) != 0 ? medicalHistoryRegisterUiState.startDate : startDate;
        DateItem endDate2 = (i13 & 256) != 0 ? medicalHistoryRegisterUiState.endDate : endDate;
        boolean z6 = (i13 & 512) != 0 ? medicalHistoryRegisterUiState.completeRegister : true;
        boolean z7 = (i13 & 1024) != 0 ? medicalHistoryRegisterUiState.completeEdit : true;
        boolean z8 = (i13 & 2048) != 0 ? medicalHistoryRegisterUiState.completeDelete : true;
        boolean z9 = (i13 & 4096) != 0 ? medicalHistoryRegisterUiState.showDeleteConfirmDialog : z;
        boolean z10 = (i13 & 8192) != 0 ? medicalHistoryRegisterUiState.showExitConfirmDialog : z2;
        boolean z11 = (i13 & 16384) != 0 ? medicalHistoryRegisterUiState.showStartDatePickerDialog : z3;
        boolean z12 = (i13 & 32768) != 0 ? medicalHistoryRegisterUiState.showEndDatePickerDialog : z4;
        PictureCategorySheetState illnessCategorySheetState = (i13 & 65536) != 0 ? medicalHistoryRegisterUiState.illnessCategorySheetState : pictureCategorySheetState;
        MedicalHistoryItem illnessNameSheetState = (i13 & 131072) != 0 ? medicalHistoryRegisterUiState.illnessNameSheetState : medicalHistoryItem;
        boolean z13 = medicalHistoryRegisterUiState.isEdit;
        boolean z14 = (i13 & 524288) != 0 ? medicalHistoryRegisterUiState.navBack : true;
        boolean z15 = (i13 & 1048576) != 0 ? medicalHistoryRegisterUiState.isLoading : z5;
        UiEvent errorModalState = (i13 & 2097152) != 0 ? medicalHistoryRegisterUiState.errorModalState : uiEvent;
        medicalHistoryRegisterUiState.getClass();
        // These checks run on the chosen values. A null argument passed with its bit clear fails
        // here, including startDate, endDate, the two sheet states and errorModalState, which the
        // constructor itself does not check.
        Intrinsics.checkNotNullParameter(category2, "category");
        Intrinsics.checkNotNullParameter(illnessNameCode2, "illnessNameCode");
        Intrinsics.checkNotNullParameter(illnessDetail2, "illnessDetail");
        Intrinsics.checkNotNullParameter(startDate2, "startDate");
        Intrinsics.checkNotNullParameter(endDate2, "endDate");
        Intrinsics.checkNotNullParameter(illnessCategorySheetState, "illnessCategorySheetState");
        Intrinsics.checkNotNullParameter(illnessNameSheetState, "illnessNameSheetState");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new MedicalHistoryRegisterUiState(l, str, j2, medicalHistory2, category2, illnessNameCode2, illnessDetail2, startDate2, endDate2, z6, z7, z8, z9, z10, z11, z12, illnessCategorySheetState, illnessNameSheetState, z13, z14, z15, errorModalState);
    }

    /**
     * Builds the entry from the form. A null category becomes CATEGORY_NONE, and the name code
     * text is parsed as an int: null stays null and non-numeric text throws NumberFormatException.
     * Each date becomes the start of that day in UTC.
     */
    public final MedicalHistory toMedicalHistory() {
        // str stays null unless the branch below keeps the detail text, in which case a null text
        // becomes "". For example, when not editing, with a category other than OTHER and a code
        // that differs from OTHER's raw value, the illness name stays null.
        String str = null;
        IllnessCategory illnessCategory = (IllnessCategory) this.category.value;
        String code = this.illnessNameCode.text;
        // The detail text is only kept when editing or when the category or illness name is "other"
        if (this.isEdit || illnessCategory == IllnessCategory.OTHER || (code != null && IllnessCategory.OTHER.getRawValue() == Integer.parseInt(code))) {
            str = this.illnessDetail.text;
            if (str == null) {
                str = "";
            }
        }
        LocalDate localDate = this.endDate.date;
        String b12 = localDate != null ? AlarmLabelFormatter.format(localDate) : null;
        // The type is PAST when an end date is set and formats to a non-empty string, otherwise
        // CURRENT; with no end date it is always CURRENT.
        IllnessType2 illnessType = b12 != null && b12.length() > 0 ? IllnessType2.ILLNESS_TYPE_PAST : IllnessType2.ILLNESS_TYPE_CURRENT;
        return new MedicalHistory(this.illnessId, str, illnessType, illnessCategory == null ? IllnessCategory.CATEGORY_NONE : illnessCategory, code != null ? Integer.valueOf(Integer.parseInt(code)) : null, this.startDate.date != null ? this.startDate.date.atStartOfDay(ZoneId.of("UTC")) : null, this.endDate.date != null ? this.endDate.date.atStartOfDay(ZoneId.of("UTC")) : null);
    }

    /**
     * Keeps dateItem only when the given category is the one currently selected, compared by
     * identity. A null or different category yields a new DateItem(null, null, 7) in its place.
     */
    public final DateItem filterDateItem(IllnessCategory illnessCategory, DateItem dateItem) {
        Intrinsics.checkNotNullParameter(dateItem, "dateItem");
        return (illnessCategory == null || this.category.value != illnessCategory) ? new DateItem(null, null, 7) : dateItem;
    }

    /**
     * Same rule as filterDateItem, applied to text items.
     */
    public final TextItem filterTextItem(IllnessCategory illnessCategory, TextItem textItem) {
        Intrinsics.checkNotNullParameter(textItem, "textItem");
        return (illnessCategory == null || this.category.value != illnessCategory) ? new TextItem(null, null, 7) : textItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalHistoryRegisterUiState)) {
            return false;
        }
        MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = (MedicalHistoryRegisterUiState) obj;
        // Compares every stored field; the four derived fields are skipped because they follow
        // from these.
        return Intrinsics.areEqual(this.userId, medicalHistoryRegisterUiState.userId) && Intrinsics.areEqual(this.userName, medicalHistoryRegisterUiState.userName) && this.illnessId == medicalHistoryRegisterUiState.illnessId && Intrinsics.areEqual(this.medicalHistory, medicalHistoryRegisterUiState.medicalHistory) && Intrinsics.areEqual(this.category, medicalHistoryRegisterUiState.category) && Intrinsics.areEqual(this.illnessNameCode, medicalHistoryRegisterUiState.illnessNameCode) && Intrinsics.areEqual(this.illnessDetail, medicalHistoryRegisterUiState.illnessDetail) && Intrinsics.areEqual(this.startDate, medicalHistoryRegisterUiState.startDate) && Intrinsics.areEqual(this.endDate, medicalHistoryRegisterUiState.endDate) && this.completeRegister == medicalHistoryRegisterUiState.completeRegister && this.completeEdit == medicalHistoryRegisterUiState.completeEdit && this.completeDelete == medicalHistoryRegisterUiState.completeDelete && this.showDeleteConfirmDialog == medicalHistoryRegisterUiState.showDeleteConfirmDialog && this.showExitConfirmDialog == medicalHistoryRegisterUiState.showExitConfirmDialog && this.showStartDatePickerDialog == medicalHistoryRegisterUiState.showStartDatePickerDialog && this.showEndDatePickerDialog == medicalHistoryRegisterUiState.showEndDatePickerDialog && Intrinsics.areEqual(this.illnessCategorySheetState, medicalHistoryRegisterUiState.illnessCategorySheetState) && Intrinsics.areEqual(this.illnessNameSheetState, medicalHistoryRegisterUiState.illnessNameSheetState) && this.isEdit == medicalHistoryRegisterUiState.isEdit && this.navBack == medicalHistoryRegisterUiState.navBack && this.isLoading == medicalHistoryRegisterUiState.isLoading && Intrinsics.areEqual(this.errorModalState, medicalHistoryRegisterUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        // Exposes errorModalState as this state's event for EventSource.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order as equals, treating a null userId, userName or
        // medicalHistory as 0. The remaining fields are dereferenced directly, so a null there
        // throws.
        Long l = this.userId;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int idHash = ErrorFactory.mixLong(this.illnessId, hashCode2, 31);
        MedicalHistory medicalHistory = this.medicalHistory;
        int historyHash = (idHash + (medicalHistory != null ? medicalHistory.hashCode() : 0)) * 31;
        int categoryHash = (this.category.hashCode() + historyHash) * 31;
        int codeHash = ProgressIndicator.mixHash(this.illnessNameCode, categoryHash, 31);
        int detailHash = ProgressIndicator.mixHash(this.illnessDetail, codeHash, 31);
        int startHash = (this.startDate.hashCode() + detailHash) * 31;
        int flagsHash = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((this.endDate.hashCode() + startHash) * 31, this.completeRegister, 31),
                this.completeEdit, 31), this.completeDelete, 31), this.showDeleteConfirmDialog, 31), this.showExitConfirmDialog, 31), this.showStartDatePickerDialog, 31), this.showEndDatePickerDialog, 31);
        int sheetHash = (this.illnessCategorySheetState.hashCode() + flagsHash) * 31;
        int tailHash = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((this.illnessNameSheetState.hashCode() + sheetHash) * 31, this.isEdit, 31), this.navBack, 31), this.isLoading, 31);
        return this.errorModalState.hashCode() + tailHash;
    }

    @Override
    public final String toString() {
        // Lists every stored field in declaration order; the derived fields are left out.
        return MessageFormatter.newBuilder("MedicalHistoryRegisterUiState(userId=", this.userId, ", userName=", this.userName, ", illnessId=").append(this.illnessId)
                .append(", medicalHistory=").append(this.medicalHistory).append(", category=").append(this.category).append(", illnessNameCode=")
                .append(this.illnessNameCode).append(", illnessDetail=").append(this.illnessDetail).append(", startDate=").append(this.startDate).append(", endDate=")
                .append(this.endDate).append(", completeRegister=").append(this.completeRegister).append(", completeEdit=").append(this.completeEdit)
                .append(", completeDelete=").append(this.completeDelete).append(", showDeleteConfirmDialog=").append(this.showDeleteConfirmDialog)
                .append(", showExitConfirmDialog=").append(this.showExitConfirmDialog).append(", showStartDatePickerDialog=").append(this.showStartDatePickerDialog)
                .append(", showEndDatePickerDialog=").append(this.showEndDatePickerDialog).append(", illnessCategorySheetState=").append(this.illnessCategorySheetState)
                .append(", illnessNameSheetState=").append(this.illnessNameSheetState).append(", isEdit=").append(this.isEdit).append(", navBack=")
                .append(this.navBack).append(", isLoading=").append(this.isLoading).append(", errorModalState=").append(this.errorModalState).append(")")
                .toString();
    }

    /**
     * In this short constructor, a set bit swaps in a default: bit 1 gives a null userId, bit 4 an
     * illnessId of 0, and bits 16, 32 and 64 fresh category and text items. isEdit is true only
     * when bit 262144 is clear. Dates, flags, sheets and the error event always start at fixed
     * defaults. The view model passes 4194300, which leaves bits 1 and 2 clear and 262144 set, so
     * userId is kept and isEdit is false.
     */
    public MedicalHistoryRegisterUiState(Long l, String str, long j, EnumItem enumItem, TextItem textItem, TextItem textItem2, int i12) {
        this((i12 & 1) != 0 ? null : l, str, (i12 & 4) != 0 ? 0L : j, null, (i12 & 16) != 0 ? new EnumItem(null, null, 7) : enumItem, (i12 & 32) != 0 ? new TextItem(null, null, 7) : textItem, (i12 & 64) != 0 ? new TextItem(null, null, 7) : textItem2, new DateItem(null, null, 7), new DateItem(null, null, 7), false, false, false, false, false, false, false, HideEvent.INSTANCE, NameSheetHideEvent.INSTANCE, (262144 & i12) == 0, false, false, AppTextStyle.INSTANCE);
    }
}
