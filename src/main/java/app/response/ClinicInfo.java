/*
 * Holds one clinic record taken from a response: an id, name, address, telephone number and two
 * int flags, plus a boolean form of each flag. The generated serializer builds it through the mask
 * constructor. That constructor rejects input that lacks any of the first six fields, and it fills
 * primary and dialysis from the int flags when their own keys are absent. equals, hashCode and
 * toString cover only the six decoded fields and leave out both booleans.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ClinicInfo {
    public static final HealthDataResponseCompanion Companion = new HealthDataResponseCompanion();
    public final long clinicId;
    public final String clinicName;
    public final String clinicAddress;
    public final String clinicTel;
    public final int dialysisFlag;
    public final int primaryFlag;
    public final boolean primary;
    public final boolean dialysis;

    // Used by the generated serializer; absent flags are derived from the int flags.
    public ClinicInfo(int seenMask, long clinicId, String clinicName, String clinicAddress, String clinicTel, int dialysisFlag, int primaryFlag, boolean primary, boolean dialysis) {
        // 63 sets bits 0 to 5, one bit for each field from clinicId to primaryFlag, so all six
        // must have been read; bits 6 and 7 belong to the two optional booleans.
        if(63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, ClinicInfoSerializer.INSTANCE.getDescriptor());
            // The call above reports which required bits were missing; this throw ends the path
            // there so construction never goes on with absent fields.
            throw null;
        }
        this.clinicId = clinicId;
        this.clinicName = clinicName;
        this.clinicAddress = clinicAddress;
        this.clinicTel = clinicTel;
        this.dialysisFlag = dialysisFlag;
        this.primaryFlag = primaryFlag;
        // Example: with primaryFlag 1 and no primary key, primary becomes true; with primaryFlag 0
        // or 2 it becomes false. A primary value that was actually read always wins over the flag.
        if ((seenMask & 64) == 0) {
            this.primary=primaryFlag == 1;
        } else {
            this.primary = primary;
        }
        // dialysis follows the same rule, using bit 128 and dialysisFlag.
        if ((seenMask & 128) == 0) {
            this.dialysis=dialysisFlag == 1;
        } else {
            this.dialysis = dialysis;
        }
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ClinicInfo)) {
            return false;
        }
        ClinicInfo that = (ClinicInfo) object;
        // The six decoded fields are compared in declaration order and the first mismatch returns
        // false; primary and dialysis are never compared.
        if(this.clinicId != that.clinicId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clinicName, that.clinicName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clinicAddress, that.clinicAddress)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.clinicTel, that.clinicTel)) {
            return false;
        }
        if(this.dialysisFlag != that.dialysisFlag) {
            return false;
        }
        return this.primaryFlag == that.primaryFlag;
    }

    public final int hashCode() {
        // Hashes the same six fields that equals compares, starting from Long.hashCode(clinicId)
        // times 31 and ending with Integer.hashCode(primaryFlag) added on.
        return Integer.hashCode(this.primaryFlag) + n.e0_2.b(this.dialysisFlag, n.e0_2.d(n.e0_2.d(n.e0_2.d(Long.hashCode(this.clinicId) * 31, this.clinicName, 31), this.clinicAddress, 31), this.clinicTel, 31), 31);
    }

    public final String toString() {
        // The literal labels passed here and below make up the ClinicInfo(...) text; neither
        // boolean field is among the appended values.
        StringBuilder builder = n.e0_2.s(this.clinicId, "ClinicInfo(clinicId=", ", clinicName=", this.clinicName);
        t1.g_2.k(builder, ", clinicAddress=", this.clinicAddress, ", clinicTel=", this.clinicTel);
        builder.append(", dialysisFlag=");
        builder.append(this.dialysisFlag);
        builder.append(", primaryFlag=");
        builder.append(this.primaryFlag);
        builder.append(")");
        return builder.toString();
    }
}
