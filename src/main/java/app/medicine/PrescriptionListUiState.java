/*
 * Captures everything the prescription list screen shows for one member and year: the two medicine
 * lists, several dialog and page flags, a one-time key and the last registered prescription. The
 * constructor stores fourteen properties and derives the remaining fields from them once. A
 * derived field such as isEmptyState or showsMynaButton therefore changes only when a new instance
 * is built, for example through copy with a mask. Equals, hashCode and toString cover the fourteen
 * stored properties, not the derived ones.
 */
package app.medicine;

import app.callbacks.DataClassHelpers;
import app.navigation.PictureCategorySheetState;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import app.health.Me;
import app.health.OtherUserItem;
import app.health.Prescription;
import app.health.UserParcelable;
import n.ErrorFactory;

public final class PrescriptionListUiState {

    public final boolean isLoading;
    public final UserParcelable member;
    /**
     * Expected non-null, as is prescriptionList. An empty list makes the matching has-flag false.
     */
    public final List overTheCounterMedicineList;
    public final List prescriptionList;
    public final int year;
    public final boolean shouldShowSelectRegisterActionBottomSheet;
    public final boolean shouldShowCameraSettingDialog;
    public final boolean shouldShowFenraLiaPage;
    public final String onetimeKey;
    public final String hospitalAndDepartment;
    public final Prescription registeredPrescription;
    /**
     * Copy passes the merged value through its checks, and hashCode calls hashCode on it without a
     * null guard.
     */
    public final PictureCategorySheetState medicationDurationSettingDialogState;
    public final boolean shouldShowConfirmRegisterBraraDor;
    public final boolean shouldShowConfirmTransitionToAlarmSetting;
    public final boolean hasPrescriptions;
    public final boolean hasOverTheCounterMedicines;
    /**
     * True only when both lists are empty and loading has finished, so empty lists during loading
     * do not show the empty state.
     */
    public final boolean isEmptyState;
    /**
     * Derived from member's type. Me gives false, OtherUserItem gives the inverse of isChild, and
     * any other value, null included, gives true. showsManualButton is always the opposite.
     */
    public final boolean showsMynaButton;
    public final boolean showsManualButton;
    /**
     * Built as ?key= followed by onetimeKey. A null key gives the text ?key=null, because %s
     * formats null that way.
     */
    public final String queryParam;
    /**
     * A strict comparison: year 2015 gives false and 2016 gives true.
     */
    public final boolean isYearAfter2015;
    /**
     * Compared with the clock's year when the instance is built and never refreshed. If the
     * clock's year is Y, year Y-1 gives true and year Y gives false.
     */
    public final boolean isYearBeforeCurrent;
    /**
     * True only when member is an instance of Me; a null or OtherUserItem member gives false.
     */
    public final boolean isBraraDorMember;

    public PrescriptionListUiState(boolean isLoading, UserParcelable member, List overTheCounterMedicineList, List prescriptionList, int year, boolean shouldShowSelectRegisterActionBottomSheet, boolean shouldShowCameraSettingDialog, boolean shouldShowFenraLiaPage, String onetimeKey, String hospitalAndDepartment, Prescription registeredPrescription, PictureCategorySheetState medicationDurationSettingDialogState, boolean shouldShowConfirmRegisterBraraDor, boolean shouldShowConfirmTransitionToAlarmSetting) {
        cn.k.e(overTheCounterMedicineList, "overTheCounterMedicineList");
        cn.k.e(prescriptionList, "prescriptionList");
        this.isLoading = isLoading;
        this.member = member;
        this.overTheCounterMedicineList = overTheCounterMedicineList;
        this.prescriptionList = prescriptionList;
        this.year = year;
        this.shouldShowSelectRegisterActionBottomSheet = shouldShowSelectRegisterActionBottomSheet;
        this.shouldShowCameraSettingDialog = shouldShowCameraSettingDialog;
        this.shouldShowFenraLiaPage = shouldShowFenraLiaPage;
        this.onetimeKey = onetimeKey;
        this.hospitalAndDepartment = hospitalAndDepartment;
        this.registeredPrescription = registeredPrescription;
        this.medicationDurationSettingDialogState = medicationDurationSettingDialogState;
        this.shouldShowConfirmRegisterBraraDor = shouldShowConfirmRegisterBraraDor;
        this.shouldShowConfirmTransitionToAlarmSetting = shouldShowConfirmTransitionToAlarmSetting;
        // The derived flags are computed from the lists here and nowhere else. Changing a list's
        // contents afterwards does not update hasPrescriptions, hasOverTheCounterMedicines or
        // isEmptyState.
        boolean prescriptionsEmpty = prescriptionList.isEmpty();
        this.hasPrescriptions = !prescriptionsEmpty;
        boolean otcEmpty = overTheCounterMedicineList.isEmpty();
        this.hasOverTheCounterMedicines = !otcEmpty;
        boolean isMe = true;
        this.isEmptyState = otcEmpty && prescriptionsEmpty && !isLoading;
        boolean showsMyna = member instanceof Me ? false : !(member instanceof OtherUserItem) ? true : !((OtherUserItem)member).isChild;
        this.showsMynaButton = showsMyna;
        this.showsManualButton = !showsMyna;
        this.queryParam = String.format("?key=%s", Arrays.copyOf(new Object[]{onetimeKey}, 1));
        this.isYearAfter2015 = year > 2015;
        // LocalDate.now() reads the system clock in the default time zone.
        this.isYearBeforeCurrent = year < LocalDate.now().getYear();
        if(!(member instanceof Me)) {
            isMe = false;
        }
        this.isBraraDorMember = isMe;
    }

    public static PrescriptionListUiState copy(PrescriptionListUiState state, boolean isLoading, UserParcelable member, List overTheCounterMedicineList, List prescriptionList, int year, boolean shouldShowSelectRegisterActionBottomSheet, boolean shouldShowCameraSettingDialog, boolean shouldShowFenraLiaPage, String onetimeKey, String hospitalAndDepartment, Prescription registeredPrescription, PictureCategorySheetState medicationDurationSettingDialogState, boolean shouldShowConfirmRegisterBraraDor, boolean shouldShowConfirmTransitionToAlarmSetting, int mask) {
        // Each bit, from 1 for isLoading up to 0x2000 for
        // shouldShowConfirmTransitionToAlarmSetting, keeps the state's value when set and takes
        // the argument when clear. For example, mask 0x3FFE keeps everything except isLoading.
        boolean loading = (mask & 1) == 0 ? isLoading : state.isLoading;
        UserParcelable newMember = (mask & 2) == 0 ? member : state.member;
        List otcList = (mask & 4) == 0 ? overTheCounterMedicineList : state.overTheCounterMedicineList;
        List prescriptions = (mask & 8) == 0 ? prescriptionList : state.prescriptionList;
        int newYear = (mask & 16) == 0 ? year : state.year;
        boolean showSelectSheet = (mask & 0x20) == 0 ? shouldShowSelectRegisterActionBottomSheet : state.shouldShowSelectRegisterActionBottomSheet;
        boolean showCameraDialog = (mask & 0x40) == 0 ? shouldShowCameraSettingDialog : state.shouldShowCameraSettingDialog;
        boolean showFenraLia = (mask & 0x80) == 0 ? shouldShowFenraLiaPage : state.shouldShowFenraLiaPage;
        String newOnetimeKey = (mask & 0x100) == 0 ? onetimeKey : state.onetimeKey;
        String newHospitalAndDepartment = (mask & 0x200) == 0 ? hospitalAndDepartment : state.hospitalAndDepartment;
        Prescription newRegisteredPrescription = (mask & 0x400) == 0 ? registeredPrescription : state.registeredPrescription;
        PictureCategorySheetState newDialogState = (mask & 0x800) == 0 ? medicationDurationSettingDialogState : state.medicationDurationSettingDialogState;
        boolean confirmBraraDor = (mask & 0x1000) == 0 ? shouldShowConfirmRegisterBraraDor : state.shouldShowConfirmRegisterBraraDor;
        boolean confirmAlarmSetting = (mask & 0x2000) == 0 ? shouldShowConfirmTransitionToAlarmSetting : state.shouldShowConfirmTransitionToAlarmSetting;
        state.getClass();
        // These checks see the merged values, so a null argument whose mask bit is set never
        // reaches them.
        cn.k.e(otcList, "overTheCounterMedicineList");
        cn.k.e(prescriptions, "prescriptionList");
        cn.k.e(newDialogState, "medicationDurationSettingDialogState");
        // Derived fields are not carried over but recomputed by the constructor. For example,
        // switching isLoading to false while both lists are empty turns isEmptyState true.
        return new PrescriptionListUiState(loading, newMember, otcList, prescriptions, newYear, showSelectSheet, showCameraDialog, showFenraLia, newOnetimeKey, newHospitalAndDepartment, newRegisteredPrescription, newDialogState, confirmBraraDor, confirmAlarmSetting);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PrescriptionListUiState)) {
            return false;
        }
        // Compares the fourteen stored properties in constructor order. The derived flags are
        // skipped because they follow from these, except that isYearBeforeCurrent also depends on
        // the clock at construction.
        if(this.isLoading != ((PrescriptionListUiState)other).isLoading) {
            return false;
        }
        if(!cn.k.a(this.member, ((PrescriptionListUiState)other).member)) {
            return false;
        }
        if(!cn.k.a(this.overTheCounterMedicineList, ((PrescriptionListUiState)other).overTheCounterMedicineList)) {
            return false;
        }
        if(!cn.k.a(this.prescriptionList, ((PrescriptionListUiState)other).prescriptionList)) {
            return false;
        }
        if(this.year != ((PrescriptionListUiState)other).year) {
            return false;
        }
        if(this.shouldShowSelectRegisterActionBottomSheet != ((PrescriptionListUiState)other).shouldShowSelectRegisterActionBottomSheet) {
            return false;
        }
        if(this.shouldShowCameraSettingDialog != ((PrescriptionListUiState)other).shouldShowCameraSettingDialog) {
            return false;
        }
        if(this.shouldShowFenraLiaPage != ((PrescriptionListUiState)other).shouldShowFenraLiaPage) {
            return false;
        }
        if(!cn.k.a(this.onetimeKey, ((PrescriptionListUiState)other).onetimeKey)) {
            return false;
        }
        if(!cn.k.a(this.hospitalAndDepartment, ((PrescriptionListUiState)other).hospitalAndDepartment)) {
            return false;
        }
        if(!cn.k.a(this.registeredPrescription, ((PrescriptionListUiState)other).registeredPrescription)) {
            return false;
        }
        if(!cn.k.a(this.medicationDurationSettingDialogState, ((PrescriptionListUiState)other).medicationDurationSettingDialogState)) {
            return false;
        }
        if(this.shouldShowConfirmRegisterBraraDor != ((PrescriptionListUiState)other).shouldShowConfirmRegisterBraraDor) {
            return false;
        }
        return this.shouldShowConfirmTransitionToAlarmSetting == ((PrescriptionListUiState)other).shouldShowConfirmTransitionToAlarmSetting;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fourteen properties as equals, in the same order, folding each with
        // multiplier 31. A null member, key, hospital text or registered prescription counts as 0.
        // Any field added to equals has to be folded in here too.
        int result = Boolean.hashCode(this.isLoading) * 0x1F;
        result = DataClassHelpers.addListHash(DataClassHelpers.addListHash((result + (this.member == null ? 0 : this.member.hashCode())) * 0x1F, 0x1F, this.overTheCounterMedicineList), 0x1F, this.prescriptionList);
        result = ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addBooleanHash(ErrorFactory.addIntHash(this.year, result, 0x1F), this.shouldShowSelectRegisterActionBottomSheet, 0x1F), this.shouldShowCameraSettingDialog, 0x1F), this.shouldShowFenraLiaPage, 0x1F);
        result = (result + (this.onetimeKey == null ? 0 : this.onetimeKey.hashCode())) * 0x1F;
        result = (result + (this.hospitalAndDepartment == null ? 0 : this.hospitalAndDepartment.hashCode())) * 0x1F;
        result = (result + (this.registeredPrescription != null ? this.registeredPrescription.hashCode() : 0)) * 0x1F;
        result = ErrorFactory.addBooleanHash((this.medicationDurationSettingDialogState.hashCode() + result) * 0x1F, this.shouldShowConfirmRegisterBraraDor, 0x1F);
        return Boolean.hashCode(this.shouldShowConfirmTransitionToAlarmSetting) + result;
    }

    @Override
    public final String toString() {
        // The output starts with UiState( rather than the class name, the same label that
        // MedicineDetailUiState and DateRangeUiState print.
        StringBuilder builder = new StringBuilder("UiState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", member=");
        builder.append(this.member);
        builder.append(", overTheCounterMedicineList=");
        builder.append(this.overTheCounterMedicineList);
        builder.append(", prescriptionList=");
        builder.append(this.prescriptionList);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", shouldShowSelectRegisterActionBottomSheet=");
        builder.append(this.shouldShowSelectRegisterActionBottomSheet);
        builder.append(", shouldShowCameraSettingDialog=");
        builder.append(this.shouldShowCameraSettingDialog);
        builder.append(", shouldShowFenraLiaPage=");
        builder.append(this.shouldShowFenraLiaPage);
        builder.append(", onetimeKey=");
        builder.append(this.onetimeKey);
        builder.append(", hospitalAndDepartment=");
        builder.append(this.hospitalAndDepartment);
        builder.append(", registeredPrescription=");
        builder.append(this.registeredPrescription);
        builder.append(", medicationDurationSettingDialogState=");
        builder.append(this.medicationDurationSettingDialogState);
        builder.append(", shouldShowConfirmRegisterBraraDor=");
        builder.append(this.shouldShowConfirmRegisterBraraDor);
        builder.append(", shouldShowConfirmTransitionToAlarmSetting=");
        builder.append(this.shouldShowConfirmTransitionToAlarmSetting);
        builder.append(")");
        return builder.toString();
    }
}
