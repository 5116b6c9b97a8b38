/*
 * Holds a clinic registration request made of a clinic id, a clinic key code, a patient id and an
 * agreement flag. It has value equality over all four fields and a mask constructor for the
 * serializer.
 */
package app.network.request;

import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable2
public final class RegisterClinicRequestBody {

    @NotNull
    public static final RegisterClinicRequestBodyCompanion Companion = new RegisterClinicRequestBodyCompanion();
    public final int agreeFlag;
    public final long clinicId;

    @NotNull
    public final String clinicKeyCode;

    @NotNull
    public final String patientId;

    /**
     * Only the two strings are null-checked; the numeric fields accept any value, including zero
     * or negative numbers.
     */
    public RegisterClinicRequestBody(int agreeFlag, long clinicId, @NotNull String clinicKeyCode, @NotNull String patientId) {
        Intrinsics.checkNotNullParameter(clinicKeyCode, "clinicKeyCode");
        Intrinsics.checkNotNullParameter(patientId, "patientId");
        this.clinicId = clinicId;
        this.clinicKeyCode = clinicKeyCode;
        this.patientId = patientId;
        this.agreeFlag = agreeFlag;
    }

    // Used by the generated serializer; all four fields are required (mask 0b1111).
    public RegisterClinicRequestBody(int mask, int agreeFlag, long clinicId, String clinicKeyCode, String patientId) {
        // Bits 0 to 3 must all be set: mask 7 gives 7 & 15 = 7 and throws, while mask 31 gives 15
        // and passes because higher bits are ignored.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingField(mask, 15, RegisterClinicRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clinicId = clinicId;
        this.clinicKeyCode = clinicKeyCode;
        this.patientId = patientId;
        this.agreeFlag = agreeFlag;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterClinicRequestBody)) {
            return false;
        }
        RegisterClinicRequestBody registerClinicRequestBody = (RegisterClinicRequestBody) obj;
        if (this.clinicId != registerClinicRequestBody.clinicId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinicKeyCode, registerClinicRequestBody.clinicKeyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, registerClinicRequestBody.patientId)) {
            return false;
        }
        if (this.agreeFlag != registerClinicRequestBody.agreeFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds clinicId, clinicKeyCode and patientId through the helper with factor 31, then adds
        // agreeFlag unmultiplied. Every field used here is also compared in equals.
        return Integer.hashCode(this.agreeFlag) + ErrorFactory.hashWith(ErrorFactory.hashWith(Long.hashCode(this.clinicId) * 31, this.clinicKeyCode, 31), this.patientId, 31);
    }

    @NotNull
    @Override
    public final String toString() {
        // Prints the fields as clinicId, clinicKeyCode, patientId, agreeFlag, which is not the
        // constructor's parameter order.
        return ErrorFactory.newBuilder(this.clinicId, "RegisterClinicRequestBody(clinicId=", ", clinicKeyCode=", this.clinicKeyCode)
                .append(", patientId=").append(this.patientId).append(", agreeFlag=").append(this.agreeFlag)
                .append(")").toString();
    }
}
