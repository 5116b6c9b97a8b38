/*
 * Immutable value for a clinic-registration QR result with four required fields (keycode,
 * patientCode, clinicName, clinicId) and two optional ones (checkCode, agreeFlg). The public
 * constructor takes all six directly. The mask constructor is the one
 * ClinicRegistrationSerializer.deserialize calls, and each bit of its mask records which field the
 * decoder actually read. equals, hashCode and toString cover all six fields, so two instances that
 * differ only in agreeFlg are unequal.
 */
package app.healthconnect;

import co.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import util.ErrorFactory;

@yn.h_2
public final class ClinicRegistration implements QrResult {
    public static final ClinicRegistrationCompanion Companion = new ClinicRegistrationCompanion();
    /**
     * False when absent from decoded input (bit 32 of the mask clear).
     */
    public final boolean agreeFlg;
    /**
     * Null when absent from decoded input (bit 16 of the mask clear).
     */
    public final String checkCode;
    public final long clinicId;
    public final String clinicName;
    public final String keycode;
    public final String patientCode;

    public ClinicRegistration(String keycode, String patientCode, String clinicName, long clinicId, String checkCode, boolean agreeFlg) {
        Intrinsics.e(keycode, "keycode");
        Intrinsics.e(patientCode, "patientCode");
        Intrinsics.e(clinicName, "clinicName");
        this.keycode = keycode;
        this.patientCode = patientCode;
        this.clinicName = clinicName;
        this.clinicId = clinicId;
        this.checkCode = checkCode;
        this.agreeFlg = agreeFlg;
    }

    public ClinicRegistration(int mask, String keycode, String patientCode, String clinicName, long clinicId, String checkCode, boolean agreeFlg) {
        // Bits 1, 2, 4 and 8 mark keycode, patientCode, clinicName and clinicId as read, and all
        // four must be set. Example: mask 55 (clinicId missing) gives 55 & 15 = 7, so
        // PluginExceptionsKt.j is called, followed by throw null, and no instance is built.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.j(mask, 15, ClinicRegistrationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keycode = keycode;
        this.patientCode = patientCode;
        this.clinicName = clinicName;
        this.clinicId = clinicId;
        // When their bit is clear, the optional fields take null and false rather than the passed
        // arguments, so the decoder's leftover locals are ignored.
        if ((mask & 16) == 0) {
            this.checkCode = null;
        } else {
            this.checkCode = checkCode;
        }
        if ((mask & 32) == 0) {
            this.agreeFlg = false;
        } else {
            this.agreeFlg = agreeFlg;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClinicRegistration)) {
            return false;
        }
        ClinicRegistration clinicRegistration = (ClinicRegistration) obj;
        if (!Intrinsics.a(this.keycode, clinicRegistration.keycode)) {
            return false;
        }
        if (!Intrinsics.a(this.patientCode, clinicRegistration.patientCode)) {
            return false;
        }
        if (!Intrinsics.a(this.clinicName, clinicRegistration.clinicName)) {
            return false;
        }
        if (this.clinicId != clinicRegistration.clinicId) {
            return false;
        }
        if (!Intrinsics.a(this.checkCode, clinicRegistration.checkCode)) {
            return false;
        }
        if (this.agreeFlg != clinicRegistration.agreeFlg) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals compares them, multiplying by 31 between
        // steps; keycode is dereferenced directly, while a null checkCode contributes 0.
        int d = ErrorFactory.hashString(ErrorFactory.hashString(this.keycode.hashCode() * 31, this.patientCode, 31), this.clinicName, 31);
        int f = ErrorFactory.hashLong(this.clinicId, d, 31);
        String checkCode = this.checkCode;
        return Boolean.hashCode(this.agreeFlg) + ((f + (checkCode == null ? 0 : checkCode.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.of("ClinicRegistration(keycode=", this.keycode, ", patientCode=", this.patientCode, ", clinicName=").append(this.clinicName)
                .append(", clinicId=").append(this.clinicId).append(", checkCode=").append(this.checkCode).append(", agreeFlg=").append(this.agreeFlg)
                .append(")").toString();
    }
}
