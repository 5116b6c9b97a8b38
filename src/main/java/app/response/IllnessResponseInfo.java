/*
 * Holds one illness entry of seven values, with value-based equals, hashCode and toString. The
 * mask constructor requires all seven to have been read: id, name, type and category, and also
 * code, startDate and endDate. The last three may be null, but they still need their presence
 * bits.
 */
package app.response;

import app.factory.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IllnessResponseInfo {
    public static final SymptomListResponseCompanion Companion = new SymptomListResponseCompanion();
    public final int category;
    public final Integer code;
    public final Long endDate;
    public final long id;
    public final String name;
    public final Long startDate;
    public final int type;

    /**
     * The parameters after the mask follow field order: id, name, type, category, code, startDate,
     * endDate.
     */
    public IllnessResponseInfo(int i, long j, String str, int i2, int i3, Integer num, Long l, Long l2) {
        // 127 covers bits 0 to 6. For example, i = 63 lacks bit 6 (endDate), so this check throws
        // and no field is assigned.
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, IllnessResponseInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.name = str;
        this.type = i2;
        this.category = i3;
        this.code = num;
        this.startDate = l;
        this.endDate = l2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IllnessResponseInfo)) {
            return false;
        }
        IllnessResponseInfo illnessResponseInfo = (IllnessResponseInfo) obj;
        // Primitive fields are compared with !=; name and the nullable fields go through areEqual,
        // so null matches null.
        if (this.id != illnessResponseInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, illnessResponseInfo.name)) {
            return false;
        }
        if (this.type != illnessResponseInfo.type) {
            return false;
        }
        if (this.category != illnessResponseInfo.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, illnessResponseInfo.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, illnessResponseInfo.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, illnessResponseInfo.endDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id, name, type and category are chained through ErrorFactory helpers, with 31 passed to
        // each call; code, startDate and endDate are then folded in by multiplying by 31, with
        // null counting as 0.
        int hashInt = ErrorFactory.hashInt(this.category, ErrorFactory.hashInt(this.type, ErrorFactory.hashString(Long.hashCode(this.id) * 31, this.name, 31), 31), 31);
        Integer num = this.code;
        int hashCode = (hashInt + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.startDate;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endDate;
        int i = 0;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        // The builder starts from ErrorFactory.startBuilder given id, name and their labels; the
        // remaining fields are appended after it in field order.
        StringBuilder sb = ErrorFactory.startBuilder(this.id, "IllnessResponseInfo(id=", ", name=", this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(")");
        return sb.toString();
    }
}
