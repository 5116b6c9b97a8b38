/*
 * Carries a clinic name and an optional ClinicInfo as a DialogEvent. Equality and hashing use both
 * fields, and clinicInfo may be null in each.
 */
package app.booking;

import app.response.ClinicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmRegisterBraraDor implements DialogEvent {
    public final String clinicName;
    public final ClinicInfo clinicInfo;

    public ShowConfirmRegisterBraraDor(String clinicName, ClinicInfo clinicInfo) {
        // Only clinicName is checked, so clinicInfo is the one field allowed to be null.
        Intrinsics.checkNotNullParameter(clinicName, "clinicName");
        this.clinicName = clinicName;
        this.clinicInfo = clinicInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowConfirmRegisterBraraDor)) {
            return false;
        }
        ShowConfirmRegisterBraraDor showConfirmRegisterBraraDorVar = (ShowConfirmRegisterBraraDor) other;
        // Differing names return false at once. With equal names the result is the clinicInfo
        // comparison, where two nulls count as equal.
        return true ^ Intrinsics.areEqual(this.clinicName, showConfirmRegisterBraraDorVar.clinicName) ? false : Intrinsics.areEqual(this.clinicInfo, showConfirmRegisterBraraDorVar.clinicInfo);
    }

    @Override
    public final int hashCode() {
        // A null clinicInfo contributes 0 to the hash.
        return (this.clinicInfo == null ? 0 : this.clinicInfo.hashCode()) + (this.clinicName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowConfirmRegisterBraraDor(clinicName=" + this.clinicName + ", clinicInfo=" + this.clinicInfo + ")";
    }
}
