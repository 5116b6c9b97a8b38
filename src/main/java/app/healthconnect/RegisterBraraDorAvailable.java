/*
 * Holds a single ClinicInfo as a SizeComposables value; equality, hash and text form all depend
 * only on that field.
 */
package app.healthconnect;

import app.response.ClinicInfo;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterBraraDorAvailable implements SizeComposables {
    public final ClinicInfo clinicInfo;

    public RegisterBraraDorAvailable(ClinicInfo clinicInfo) {
        this.clinicInfo = clinicInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterBraraDorAvailable)) {
            return false;
        }
        RegisterBraraDorAvailable that = (RegisterBraraDorAvailable) other;
        if (!Intrinsics.areEqual(clinicInfo, that.clinicInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects have areEqual clinicInfo values, so delegating keeps hashes consistent.
        // Unlike equals, this dereferences clinicInfo directly and so expects it to be non-null.
        return clinicInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterBraraDorAvailable(clinicInfo=" + clinicInfo + ")";
    }
}
