/*
 * Holds a QR result made of a required outServiceId string plus the flags isConsole and agreeFlg,
 * both of which default to false. MedicalServiceDLSerializer builds it through the bit-mask
 * constructor, and equals, hashCode and toString use all three fields.
 */
package app.healthconnect;

import app.common.ErrorFactory;
import app.format.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MedicalServiceDL implements QrResult {
    public static final MedicalServiceDLCompanion Companion = new MedicalServiceDLCompanion();
    public final boolean agreeFlg;
    public final boolean isConsole;
    public final String outServiceId;

    /**
     * Bit 1 marks outServiceId, which is required; without it the library call throws
     * MissingFieldException. Bits 2 and 4 mark isConsole and agreeFlg, and a clear bit leaves that
     * flag false, so mask 1 gives false and false.
     */
    public MedicalServiceDL(int bitMask, String outServiceId, boolean isConsole, boolean agreeFlg) {
        if ((bitMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, MedicalServiceDLSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outServiceId = outServiceId;
        if ((bitMask & 2) == 0) {
            this.isConsole = false;
        } else {
            this.isConsole = isConsole;
        }
        if ((bitMask & 4) == 0) {
            this.agreeFlg = false;
        } else {
            this.agreeFlg = agreeFlg;
        }
    }

    /**
     * Rejects a null outServiceId and stores both flags as given.
     */
    public MedicalServiceDL(String outServiceId, boolean isConsole, boolean agreeFlg) {
        Intrinsics.checkNotNullParameter(outServiceId, "outServiceId");
        this.outServiceId = outServiceId;
        this.isConsole = isConsole;
        this.agreeFlg = agreeFlg;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalServiceDL)) {
            return false;
        }
        MedicalServiceDL medicalServiceDL = (MedicalServiceDL) other;
        if (!Intrinsics.areEqual(this.outServiceId, medicalServiceDL.outServiceId)) {
            return false;
        }
        if (this.isConsole != medicalServiceDL.isConsole) {
            return false;
        }
        return this.agreeFlg == medicalServiceDL.agreeFlg;
    }

    public int hashCode() {
        // Adds Boolean.hashCode(agreeFlg), which is 1231 for true and 1237 for false, to the
        // helper result seeded with outServiceId.hashCode() * 31 and isConsole.
        return Boolean.hashCode(this.agreeFlg) + ErrorFactory.hashBoolean(this.outServiceId.hashCode() * 31, this.isConsole, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MedicalServiceDL(outServiceId=");
        sb.append(this.outServiceId);
        sb.append(", isConsole=");
        sb.append(this.isConsole);
        sb.append(", agreeFlg=");
        return MessageFormatter.appendBooleanAndBuild(sb, this.agreeFlg, ")");
    }
}
