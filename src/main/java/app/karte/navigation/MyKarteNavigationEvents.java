/*
 * Bundles 34 values into one object, each in a final field named onNavigate followed by a target,
 * with equality, hash and text form covering every field. The constructor rejects null for each
 * argument before storing any, so every field is non-null afterwards, which lets hashCode call
 * each value's hashCode directly. The constructor, equals, hashCode and toString all walk the
 * fields in the same declaration order, so a field added or removed has to be handled consistently
 * in each of them.
 */
package app.karte.navigation;

import app.functions2.a_2;
import app.functions2.e_2;
import app.functions2.f_2;
import app.functions2.g_2;
import app.functions2.h_2;
import app.functions2.i_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Of the 34 fields, 14 are e_2, 8 are g_2, 5 are f_2, 4 are h_2, 2 are i_2 and 1 is a_2. Arguments
 * of one type are interchangeable to the compiler, so a caller passing same-typed ones in the
 * wrong order still compiles.
 */
public final class MyKarteNavigationEvents {
    /**
     * Leads every sequence in the class. It is the first constructor argument, the first field
     * compared in equals, and the seed of hashCode, where its hash ends up multiplied by 31 to the
     * 33rd power, modulo 2^32.
     */
    public final e_2 onNavigateRecordRegister;
    /**
     * Same e_2 type as the field above and adjacent to it in the constructor, so exchanging the
     * two arguments is not caught at compile time.
     */
    public final e_2 onNavigateRecordDetail;
    /**
     * First f_2 field; the other four are onNavigateRaldeNexRegister, onNavigateDialysisDetail,
     * onNavigateHealthCheckRegister and onNavigateSyriNorEdit.
     */
    public final f_2 onNavigateHealthInfoVitalAdd;
    /**
     * One of two i_2 fields; the other, onNavigateJalleBexDetail, is the last field of the class.
     */
    public final i_2 onNavigateHealthInfoVitalDetails;
    public final e_2 onNavigateDiaryRegister;
    /**
     * First of eight g_2 fields, which are spread through the declaration list rather than grouped
     * together.
     */
    public final g_2 onNavigateDiaryDetail;
    public final f_2 onNavigateRaldeNexRegister;
    /**
     * First h_2 field; the other three are onNavigateBraraDorDetails, onNavigateHealthCheckDetail
     * and onNavigatePrescriptionDetail.
     */
    public final h_2 onNavigateRaldeNexDetail;
    /**
     * With the next field, forms a pair of adjacent e_2 constructor arguments that only their
     * position tells apart.
     */
    public final e_2 onNavigateRaldeNexQr;
    public final e_2 onNavigateBraraDorRegister;
    public final h_2 onNavigateBraraDorDetails;
    /**
     * Its f_2 type differs from both neighbours, which are h_2, so swapping it with either one
     * fails to compile.
     */
    public final f_2 onNavigateDialysisDetail;
    public final h_2 onNavigateHealthCheckDetail;
    public final f_2 onNavigateHealthCheckRegister;
    public final g_2 onNavigateSyriNorDetail;
    /**
     * An e_2 field between two g_2 fields. Unlike the e_2 runs, a misplaced argument here would
     * have the wrong type and would not compile.
     */
    public final e_2 onNavigateHospitalRegister;
    public final g_2 onNavigateSyriNorReservationInfo;
    public final f_2 onNavigateSyriNorEdit;
    public final g_2 onNavigateMedicineDetail;
    /**
     * The only a_2 field, so it is the one argument that cannot be mixed up with another of the
     * same type.
     */
    public final a_2 onNavigateAlarmSetting;
    public final h_2 onNavigatePrescriptionDetail;
    /**
     * Starts a run of three consecutive e_2 arguments, ending at onNavigateMedicineQr, that the
     * compiler cannot tell apart by type.
     */
    public final e_2 onNavigateMedicineRegister;
    public final e_2 onNavigatePrescriptionRegister;
    public final e_2 onNavigateMedicineQr;
    public final g_2 onNavigateVaccineHistoryDetail;
    public final e_2 onNavigateVaccineHistoryRegister;
    public final g_2 onNavigateMedicalHistoryDetail;
    /**
     * Starts a second run of three consecutive e_2 arguments, ending at onNavigateImageRegister.
     * As with the medicine run, a reordering there still compiles.
     */
    public final e_2 onNavigateMedicalHistoryRegister;
    public final e_2 onNavigateMedicalHistoryAllergyRegister;
    public final e_2 onNavigateImageRegister;
    public final g_2 onNavigateImageDetail;
    public final e_2 onNavigateShareImageRegister;
    public final g_2 onNavigateShareImageDetail;
    /**
     * Last field. It is added in hashCode with no multiplication by 31, and it closes both the
     * equals checks and the toString text.
     */
    public final i_2 onNavigateJalleBexDetail;

    /**
     * Takes the 34 values positionally in the same order as the field declarations, and every
     * argument must be non-null.
     */
    public MyKarteNavigationEvents(e_2 onNavigateRecordRegister, e_2 onNavigateRecordDetail,
            f_2 onNavigateHealthInfoVitalAdd, i_2 onNavigateHealthInfoVitalDetails, e_2 onNavigateDiaryRegister,
            g_2 onNavigateDiaryDetail, f_2 onNavigateRaldeNexRegister, h_2 onNavigateRaldeNexDetail,
            e_2 onNavigateRaldeNexQr, e_2 onNavigateBraraDorRegister, h_2 onNavigateBraraDorDetails,
            f_2 onNavigateDialysisDetail, h_2 onNavigateHealthCheckDetail, f_2 onNavigateHealthCheckRegister,
            g_2 onNavigateSyriNorDetail, e_2 onNavigateHospitalRegister,
            g_2 onNavigateSyriNorReservationInfo, f_2 onNavigateSyriNorEdit,
            g_2 onNavigateMedicineDetail, a_2 onNavigateAlarmSetting, h_2 onNavigatePrescriptionDetail,
            e_2 onNavigateMedicineRegister, e_2 onNavigatePrescriptionRegister, e_2 onNavigateMedicineQr,
            g_2 onNavigateVaccineHistoryDetail, e_2 onNavigateVaccineHistoryRegister,
            g_2 onNavigateMedicalHistoryDetail, e_2 onNavigateMedicalHistoryRegister,
            e_2 onNavigateMedicalHistoryAllergyRegister, e_2 onNavigateImageRegister, g_2 onNavigateImageDetail,
            e_2 onNavigateShareImageRegister, g_2 onNavigateShareImageDetail, i_2 onNavigateJalleBexDetail) {
        // All 34 null checks run in parameter order before the first assignment. When several
        // arguments are null, the exception from checkNotNullParameter names the earliest one.
        Intrinsics.checkNotNullParameter(onNavigateRecordRegister, "onNavigateRecordRegister");
        Intrinsics.checkNotNullParameter(onNavigateRecordDetail, "onNavigateRecordDetail");
        Intrinsics.checkNotNullParameter(onNavigateHealthInfoVitalAdd, "onNavigateHealthInfoVitalAdd");
        Intrinsics.checkNotNullParameter(onNavigateHealthInfoVitalDetails, "onNavigateHealthInfoVitalDetails");
        Intrinsics.checkNotNullParameter(onNavigateDiaryRegister, "onNavigateDiaryRegister");
        Intrinsics.checkNotNullParameter(onNavigateDiaryDetail, "onNavigateDiaryDetail");
        Intrinsics.checkNotNullParameter(onNavigateRaldeNexRegister, "onNavigateRaldeNexRegister");
        Intrinsics.checkNotNullParameter(onNavigateRaldeNexDetail, "onNavigateRaldeNexDetail");
        Intrinsics.checkNotNullParameter(onNavigateRaldeNexQr, "onNavigateRaldeNexQr");
        Intrinsics.checkNotNullParameter(onNavigateBraraDorRegister, "onNavigateBraraDorRegister");
        Intrinsics.checkNotNullParameter(onNavigateBraraDorDetails, "onNavigateBraraDorDetails");
        Intrinsics.checkNotNullParameter(onNavigateDialysisDetail, "onNavigateDialysisDetail");
        Intrinsics.checkNotNullParameter(onNavigateHealthCheckDetail, "onNavigateHealthCheckDetail");
        Intrinsics.checkNotNullParameter(onNavigateHealthCheckRegister, "onNavigateHealthCheckRegister");
        Intrinsics.checkNotNullParameter(onNavigateSyriNorDetail, "onNavigateSyriNorDetail");
        Intrinsics.checkNotNullParameter(onNavigateHospitalRegister, "onNavigateHospitalRegister");
        Intrinsics.checkNotNullParameter(onNavigateSyriNorReservationInfo,
                "onNavigateSyriNorReservationInfo");
        Intrinsics.checkNotNullParameter(onNavigateSyriNorEdit, "onNavigateSyriNorEdit");
        Intrinsics.checkNotNullParameter(onNavigateMedicineDetail, "onNavigateMedicineDetail");
        Intrinsics.checkNotNullParameter(onNavigateAlarmSetting, "onNavigateAlarmSetting");
        Intrinsics.checkNotNullParameter(onNavigatePrescriptionDetail, "onNavigatePrescriptionDetail");
        Intrinsics.checkNotNullParameter(onNavigateMedicineRegister, "onNavigateMedicineRegister");
        Intrinsics.checkNotNullParameter(onNavigatePrescriptionRegister, "onNavigatePrescriptionRegister");
        Intrinsics.checkNotNullParameter(onNavigateMedicineQr, "onNavigateMedicineQr");
        Intrinsics.checkNotNullParameter(onNavigateVaccineHistoryDetail, "onNavigateVaccineHistoryDetail");
        Intrinsics.checkNotNullParameter(onNavigateVaccineHistoryRegister, "onNavigateVaccineHistoryRegister");
        Intrinsics.checkNotNullParameter(onNavigateMedicalHistoryDetail, "onNavigateMedicalHistoryDetail");
        Intrinsics.checkNotNullParameter(onNavigateMedicalHistoryRegister, "onNavigateMedicalHistoryRegister");
        Intrinsics.checkNotNullParameter(onNavigateMedicalHistoryAllergyRegister,
                "onNavigateMedicalHistoryAllergyRegister");
        Intrinsics.checkNotNullParameter(onNavigateImageRegister, "onNavigateImageRegister");
        Intrinsics.checkNotNullParameter(onNavigateImageDetail, "onNavigateImageDetail");
        Intrinsics.checkNotNullParameter(onNavigateShareImageRegister, "onNavigateShareImageRegister");
        Intrinsics.checkNotNullParameter(onNavigateShareImageDetail, "onNavigateShareImageDetail");
        // Last check; past it every parameter is known to be non-null.
        Intrinsics.checkNotNullParameter(onNavigateJalleBexDetail, "onNavigateJalleBexDetail");
        // Plain reference assignments: the fields hold the very objects passed in. The fields are
        // final, but whatever those objects contain is not frozen by this class.
        this.onNavigateRecordRegister = onNavigateRecordRegister;
        this.onNavigateRecordDetail = onNavigateRecordDetail;
        this.onNavigateHealthInfoVitalAdd = onNavigateHealthInfoVitalAdd;
        this.onNavigateHealthInfoVitalDetails = onNavigateHealthInfoVitalDetails;
        this.onNavigateDiaryRegister = onNavigateDiaryRegister;
        this.onNavigateDiaryDetail = onNavigateDiaryDetail;
        this.onNavigateRaldeNexRegister = onNavigateRaldeNexRegister;
        this.onNavigateRaldeNexDetail = onNavigateRaldeNexDetail;
        this.onNavigateRaldeNexQr = onNavigateRaldeNexQr;
        this.onNavigateBraraDorRegister = onNavigateBraraDorRegister;
        this.onNavigateBraraDorDetails = onNavigateBraraDorDetails;
        this.onNavigateDialysisDetail = onNavigateDialysisDetail;
        this.onNavigateHealthCheckDetail = onNavigateHealthCheckDetail;
        this.onNavigateHealthCheckRegister = onNavigateHealthCheckRegister;
        this.onNavigateSyriNorDetail = onNavigateSyriNorDetail;
        this.onNavigateHospitalRegister = onNavigateHospitalRegister;
        this.onNavigateSyriNorReservationInfo = onNavigateSyriNorReservationInfo;
        this.onNavigateSyriNorEdit = onNavigateSyriNorEdit;
        this.onNavigateMedicineDetail = onNavigateMedicineDetail;
        this.onNavigateAlarmSetting = onNavigateAlarmSetting;
        this.onNavigatePrescriptionDetail = onNavigatePrescriptionDetail;
        this.onNavigateMedicineRegister = onNavigateMedicineRegister;
        this.onNavigatePrescriptionRegister = onNavigatePrescriptionRegister;
        this.onNavigateMedicineQr = onNavigateMedicineQr;
        this.onNavigateVaccineHistoryDetail = onNavigateVaccineHistoryDetail;
        this.onNavigateVaccineHistoryRegister = onNavigateVaccineHistoryRegister;
        this.onNavigateMedicalHistoryDetail = onNavigateMedicalHistoryDetail;
        this.onNavigateMedicalHistoryRegister = onNavigateMedicalHistoryRegister;
        this.onNavigateMedicalHistoryAllergyRegister = onNavigateMedicalHistoryAllergyRegister;
        this.onNavigateImageRegister = onNavigateImageRegister;
        this.onNavigateImageDetail = onNavigateImageDetail;
        this.onNavigateShareImageRegister = onNavigateShareImageRegister;
        this.onNavigateShareImageDetail = onNavigateShareImageDetail;
        // After this line all 34 fields are set. The class has no other state and no setters, so
        // these values stay fixed for the object's life.
        this.onNavigateJalleBexDetail = onNavigateJalleBexDetail;
    }

    /**
     * Two instances are equal when each of the 34 fields matches by Intrinsics.areEqual, which
     * defers to the value's own equals. The instanceof check makes null and objects of other types
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyKarteNavigationEvents)) {
            return false;
        }
        MyKarteNavigationEvents that = (MyKarteNavigationEvents) other;

        // Each comparison returns false at once on a mismatch, so two objects differing only in
        // the last field go through all 34 checks.
        if (!Intrinsics.areEqual(onNavigateRecordRegister, that.onNavigateRecordRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateRecordDetail, that.onNavigateRecordDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateHealthInfoVitalAdd, that.onNavigateHealthInfoVitalAdd)) return false;
        if (!Intrinsics.areEqual(onNavigateHealthInfoVitalDetails, that.onNavigateHealthInfoVitalDetails)) return false;
        if (!Intrinsics.areEqual(onNavigateDiaryRegister, that.onNavigateDiaryRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateDiaryDetail, that.onNavigateDiaryDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateRaldeNexRegister, that.onNavigateRaldeNexRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateRaldeNexDetail, that.onNavigateRaldeNexDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateRaldeNexQr, that.onNavigateRaldeNexQr)) return false;
        if (!Intrinsics.areEqual(onNavigateBraraDorRegister, that.onNavigateBraraDorRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateBraraDorDetails, that.onNavigateBraraDorDetails)) return false;
        if (!Intrinsics.areEqual(onNavigateDialysisDetail, that.onNavigateDialysisDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateHealthCheckDetail, that.onNavigateHealthCheckDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateHealthCheckRegister, that.onNavigateHealthCheckRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateSyriNorDetail, that.onNavigateSyriNorDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateHospitalRegister, that.onNavigateHospitalRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateSyriNorReservationInfo,
                that.onNavigateSyriNorReservationInfo)) return false;
        if (!Intrinsics.areEqual(onNavigateSyriNorEdit, that.onNavigateSyriNorEdit)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicineDetail, that.onNavigateMedicineDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateAlarmSetting, that.onNavigateAlarmSetting)) return false;
        if (!Intrinsics.areEqual(onNavigatePrescriptionDetail, that.onNavigatePrescriptionDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicineRegister, that.onNavigateMedicineRegister)) return false;
        if (!Intrinsics.areEqual(onNavigatePrescriptionRegister, that.onNavigatePrescriptionRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicineQr, that.onNavigateMedicineQr)) return false;
        if (!Intrinsics.areEqual(onNavigateVaccineHistoryDetail, that.onNavigateVaccineHistoryDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateVaccineHistoryRegister, that.onNavigateVaccineHistoryRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicalHistoryDetail, that.onNavigateMedicalHistoryDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicalHistoryRegister, that.onNavigateMedicalHistoryRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateMedicalHistoryAllergyRegister,
                that.onNavigateMedicalHistoryAllergyRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateImageRegister, that.onNavigateImageRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateImageDetail, that.onNavigateImageDetail)) return false;
        if (!Intrinsics.areEqual(onNavigateShareImageRegister, that.onNavigateShareImageRegister)) return false;
        if (!Intrinsics.areEqual(onNavigateShareImageDetail, that.onNavigateShareImageDetail)) return false;
        // Last comparison; no field is skipped, so objects differing in any single value are
        // unequal.
        if (!Intrinsics.areEqual(onNavigateJalleBexDetail, that.onNavigateJalleBexDetail)) return false;

        // Reached only when all 34 comparisons matched.
        return true;
    }

    /**
     * Folds the 34 field hashes in declaration order as result = 31 * result + next, with int
     * overflow wrapping silently. This stays consistent with equals, which compares the same
     * fields.
     */
    @Override
    public final int hashCode() {
        // No null check is needed because the constructor rejected null for every field.
        int result = onNavigateRecordRegister.hashCode();
        // Worked example: if the first two hashes are 1 and 2, the result is 31 * 1 + 2 = 33, and
        // a third hash of 3 gives 31 * 33 + 3 = 1026. Swapping the first two values instead gives
        // 31 * 2 + 1 = 63, so order matters.
        result = 31 * result + onNavigateRecordDetail.hashCode();
        result = 31 * result + onNavigateHealthInfoVitalAdd.hashCode();
        result = 31 * result + onNavigateHealthInfoVitalDetails.hashCode();
        result = 31 * result + onNavigateDiaryRegister.hashCode();
        result = 31 * result + onNavigateDiaryDetail.hashCode();
        result = 31 * result + onNavigateRaldeNexRegister.hashCode();
        result = 31 * result + onNavigateRaldeNexDetail.hashCode();
        result = 31 * result + onNavigateRaldeNexQr.hashCode();
        result = 31 * result + onNavigateBraraDorRegister.hashCode();
        result = 31 * result + onNavigateBraraDorDetails.hashCode();
        result = 31 * result + onNavigateDialysisDetail.hashCode();
        result = 31 * result + onNavigateHealthCheckDetail.hashCode();
        result = 31 * result + onNavigateHealthCheckRegister.hashCode();
        result = 31 * result + onNavigateSyriNorDetail.hashCode();
        result = 31 * result + onNavigateHospitalRegister.hashCode();
        result = 31 * result + onNavigateSyriNorReservationInfo.hashCode();
        result = 31 * result + onNavigateSyriNorEdit.hashCode();
        result = 31 * result + onNavigateMedicineDetail.hashCode();
        result = 31 * result + onNavigateAlarmSetting.hashCode();
        result = 31 * result + onNavigatePrescriptionDetail.hashCode();
        result = 31 * result + onNavigateMedicineRegister.hashCode();
        result = 31 * result + onNavigatePrescriptionRegister.hashCode();
        result = 31 * result + onNavigateMedicineQr.hashCode();
        result = 31 * result + onNavigateVaccineHistoryDetail.hashCode();
        result = 31 * result + onNavigateVaccineHistoryRegister.hashCode();
        result = 31 * result + onNavigateMedicalHistoryDetail.hashCode();
        result = 31 * result + onNavigateMedicalHistoryRegister.hashCode();
        result = 31 * result + onNavigateMedicalHistoryAllergyRegister.hashCode();
        result = 31 * result + onNavigateImageRegister.hashCode();
        result = 31 * result + onNavigateImageDetail.hashCode();
        result = 31 * result + onNavigateShareImageRegister.hashCode();
        result = 31 * result + onNavigateShareImageDetail.hashCode();
        result = 31 * result + onNavigateJalleBexDetail.hashCode();
        // The value after all 34 terms. A field compared in equals must also be folded in here so
        // that equal objects keep equal hashes.
        return result;
    }

    /**
     * Builds a text form that lists every field in declaration order as name=value, separated by a
     * comma and space and wrapped in the class name and parentheses.
     */
    @Override
    public final String toString() {
        // Each value becomes text through string concatenation, which calls that value's toString.
        return "MyKarteNavigationEvents(" +
                "onNavigateRecordRegister=" + onNavigateRecordRegister + ", " +
                "onNavigateRecordDetail=" + onNavigateRecordDetail + ", " +
                "onNavigateHealthInfoVitalAdd=" + onNavigateHealthInfoVitalAdd + ", " +
                "onNavigateHealthInfoVitalDetails=" + onNavigateHealthInfoVitalDetails + ", " +
                "onNavigateDiaryRegister=" + onNavigateDiaryRegister + ", " +
                "onNavigateDiaryDetail=" + onNavigateDiaryDetail + ", " +
                "onNavigateRaldeNexRegister=" + onNavigateRaldeNexRegister + ", " +
                "onNavigateRaldeNexDetail=" + onNavigateRaldeNexDetail + ", " +
                "onNavigateRaldeNexQr=" + onNavigateRaldeNexQr + ", " +
                "onNavigateBraraDorRegister=" + onNavigateBraraDorRegister + ", " +
                "onNavigateBraraDorDetails=" + onNavigateBraraDorDetails + ", " +
                "onNavigateDialysisDetail=" + onNavigateDialysisDetail + ", " +
                "onNavigateHealthCheckDetail=" + onNavigateHealthCheckDetail + ", " +
                "onNavigateHealthCheckRegister=" + onNavigateHealthCheckRegister + ", " +
                "onNavigateSyriNorDetail=" + onNavigateSyriNorDetail + ", " +
                "onNavigateHospitalRegister=" + onNavigateHospitalRegister + ", " +
                "onNavigateSyriNorReservationInfo=" + onNavigateSyriNorReservationInfo + ", " +
                "onNavigateSyriNorEdit=" + onNavigateSyriNorEdit + ", " +
                "onNavigateMedicineDetail=" + onNavigateMedicineDetail + ", " +
                "onNavigateAlarmSetting=" + onNavigateAlarmSetting + ", " +
                "onNavigatePrescriptionDetail=" + onNavigatePrescriptionDetail + ", " +
                "onNavigateMedicineRegister=" + onNavigateMedicineRegister + ", " +
                "onNavigatePrescriptionRegister=" + onNavigatePrescriptionRegister + ", " +
                "onNavigateMedicineQr=" + onNavigateMedicineQr + ", " +
                "onNavigateVaccineHistoryDetail=" + onNavigateVaccineHistoryDetail + ", " +
                "onNavigateVaccineHistoryRegister=" + onNavigateVaccineHistoryRegister + ", " +
                "onNavigateMedicalHistoryDetail=" + onNavigateMedicalHistoryDetail + ", " +
                "onNavigateMedicalHistoryRegister=" + onNavigateMedicalHistoryRegister + ", " +
                "onNavigateMedicalHistoryAllergyRegister=" + onNavigateMedicalHistoryAllergyRegister + ", " +
                "onNavigateImageRegister=" + onNavigateImageRegister + ", " +
                "onNavigateImageDetail=" + onNavigateImageDetail + ", " +
                "onNavigateShareImageRegister=" + onNavigateShareImageRegister + ", " +
                "onNavigateShareImageDetail=" + onNavigateShareImageDetail + ", " +
                "onNavigateJalleBexDetail=" + onNavigateJalleBexDetail + ")";
    }
}
