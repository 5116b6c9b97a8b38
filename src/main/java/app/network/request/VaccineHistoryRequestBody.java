/*
 * Holds a vaccination-history entry, made of a type, a count, a long date, a name and an optional
 * serial number, and can turn itself into a LinkedHashMap of parameters. toMap hands this object
 * and its companion's serializer to ParamEncoder, so the map's contents follow whatever that
 * serializer writes. The mask-taking constructor requires all five elements, while the plain one
 * rejects only a null name. Equality and hashing cover all five fields.
 */
package app.network.request;

import app.encode.ParamEncoder;
import app.error.ErrorFactory;
import app.text.ToStringHelper;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VaccineHistoryRequestBody {
    public static final VaccineHistoryRequestBodyCompanion Companion = new VaccineHistoryRequestBodyCompanion();
    public final int type;
    public final int count;
    public final long date;
    public final String name;
    public final String serialNumber;

    public VaccineHistoryRequestBody(int seenMask, int type, int count, long date, String name, String serialNumber) {
        // 0x1F covers all five elements, type through serialNumber, so even the nullable
        // serialNumber must have been decoded. The missing-field error is built from
        // SetVaccineHistoryRequestBodySerializer's descriptor.
        if (31 != (seenMask & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, SetVaccineHistoryRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.count = count;
        this.date = date;
        this.name = name;
        this.serialNumber = serialNumber;
    }

    public final LinkedHashMap toMap() {
        ParamEncoder paramEncoder = ParamEncoder.INSTANCE;
        // The result is unused, and the call only dereferences paramEncoder.
        paramEncoder.getClass();
        // Each call builds a new map through ParamEncoder.encode, and this class keeps no cached
        // copy.
        return paramEncoder.encode((KSerializer) Companion.serializer(), this);
    }

    /**
     * Only name is checked for null. serialNumber may be null, and the three numbers have no range
     * checks.
     */
    public VaccineHistoryRequestBody(int type, int count, long date, String name, String serialNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.count = count;
        this.date = date;
        this.name = name;
        this.serialNumber = serialNumber;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VaccineHistoryRequestBody)) {
            return false;
        }
        VaccineHistoryRequestBody vaccineHistoryRequestBody = (VaccineHistoryRequestBody) object;
        if (this.type != vaccineHistoryRequestBody.type) {
            return false;
        }
        if (this.count != vaccineHistoryRequestBody.count) {
            return false;
        }
        // date is a long and is compared with != like the two ints, while name and serialNumber
        // use the null-safe areEqual.
        if (this.date != vaccineHistoryRequestBody.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vaccineHistoryRequestBody.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, vaccineHistoryRequestBody.serialNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs type, then count through hashInt, date through hashLong and name through
        // hashString, each step with multiplier 31. serialNumber is added last, as 0 when it is
        // null.
        int typeHash = Integer.hashCode(this.type) * 31;
        int countHash = ErrorFactory.hashInt(this.count, typeHash, 31);
        int nameHash = ErrorFactory.hashString(ErrorFactory.hashLong(this.date, countHash, 31), this.name, 31);
        String serialNumber = this.serialNumber;
        return nameHash + (serialNumber == null ? 0 : serialNumber.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with the literal prefix passed here, followed by type and count, then
        // date, name and serialNumber in that order.
        return ToStringHelper.finish(ToStringHelper.startWithInts(this.type, this.count, "SetVaccineHistoryRequestBody(type=", ", count=", ", date=").append(this.date).append(", name=").append(this.name), ", serialNumber=", this.serialNumber, ")");
    }
}
