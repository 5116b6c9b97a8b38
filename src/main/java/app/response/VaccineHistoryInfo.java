/*
 * Holds one vaccination record: a long id and inoculation date, three integer codes, and the
 * vaccine name and serial number. The constructor accepts input only when all seven fields were
 * marked as read. equals, hashCode and toString each cover the seven fields in declaration order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import ge.MessageFormatter;
import n.ErrorFactory;
import yn.Serializable;

@Serializable
public final class VaccineHistoryInfo {
    public static final SerializerProvider4 Companion = new SerializerProvider4();
    public final long id;
    public final int type;
    public final int registeredType;
    public final int inoculationCount;
    public final long inoculationDate;
    public final String vaccineName;
    public final String serialNumber;

    public VaccineHistoryInfo(int seenMask, long id, int type, int registeredType, int inoculationCount, long inoculationDate, String vaccineName, String serialNumber) {
        // 127 covers the low seven bits, one per field in parameter order. A mask such as 95,
        // where bit 32 for vaccineName is clear, fails and reaches the missing-field helper.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenMask,
                    127,
                    VaccineHistoryInfoSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throwing null raises a NullPointerException, so no partly
            // filled record is built.
            throw null;
        }
        this.id = id;
        this.type = type;
        this.registeredType = registeredType;
        this.inoculationCount = inoculationCount;
        this.inoculationDate = inoculationDate;
        this.vaccineName = vaccineName;
        this.serialNumber = serialNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaccineHistoryInfo)) {
            return false;
        }
        VaccineHistoryInfo vaccineHistoryInfo = (VaccineHistoryInfo) other;
        // The five numeric fields compare with != first, then the two strings through areEqual,
        // which matches two nulls.
        if (this.id != vaccineHistoryInfo.id) {
            return false;
        }
        if (this.type != vaccineHistoryInfo.type) {
            return false;
        }
        if (this.registeredType != vaccineHistoryInfo.registeredType) {
            return false;
        }
        if (this.inoculationCount != vaccineHistoryInfo.inoculationCount) {
            return false;
        }
        if (this.inoculationDate != vaccineHistoryInfo.inoculationDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vaccineName, vaccineHistoryInfo.vaccineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, vaccineHistoryInfo.serialNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's Long hash times 31. It folds type, registeredType and
        // inoculationCount with hashInt, the date with calculateHashCode and vaccineName with
        // hashString, each with factor 31.
        int hashCode = Long.hashCode(this.id) * 31;
        int typeHash = ErrorFactory.hashInt(this.type, hashCode, 31);
        int registeredTypeHash = ErrorFactory.hashInt(this.registeredType, typeHash, 31);
        int countHash = ErrorFactory.hashInt(this.inoculationCount, registeredTypeHash, 31);
        int nameHash = ErrorFactory.hashString(ErrorFactory.calculateHashCode(this.inoculationDate, countHash, 31), this.vaccineName, 31);
        // serialNumber is added last without multiplying, and its direct hashCode call needs a
        // non-null value.
        return this.serialNumber.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VaccineHistoryInfo(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", registeredType=");
        sb.append(this.registeredType);
        sb.append(", inoculationCount=");
        sb.append(this.inoculationCount);
        // The date, name and serial number are appended through MessageFormatter helpers, keeping
        // the same label order as the fields.
        MessageFormatter.appendLong(sb, ", inoculationDate=", this.inoculationDate, ", vaccineName=");
        return MessageFormatter.appendAndBuild(sb, this.vaccineName, ", serialNumber=", this.serialNumber, ")");
    }
}
