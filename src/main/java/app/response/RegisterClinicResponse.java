/*
 * Response wrapping a single ClinicInfo, built from a serializer that supplies a presence mask.
 * equals, hashCode and toString all go through that one field.
 */
package app.response;

import internal.PluginExceptionsKt;
import intrinsics.Intrinsics;
import serialization.Serializable2;

@Serializable2
public final class RegisterClinicResponse {
    public static final RegisterClinicResponseCompanion Companion = new RegisterClinicResponseCompanion();
    public final ClinicInfo clinicInfo;

    public RegisterClinicResponse(int i, ClinicInfo clinicInfo) {
        // the single field is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFields(i, 1, RegisterClinicResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clinicInfo = clinicInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterClinicResponse)) {
            return false;
        }
        // Intrinsics.areEqual compares by equals, so two responses holding equal ClinicInfo values
        // are equal.
        return Intrinsics.areEqual(this.clinicInfo, ((RegisterClinicResponse) obj).clinicInfo);
    }

    @Override
    public final int hashCode() {
        return this.clinicInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterClinicResponse(clinicInfo=" + this.clinicInfo + ")";
    }
}
