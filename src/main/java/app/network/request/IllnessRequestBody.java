/*
 * Describes an illness entry to send: a name, type, category, an optional code and optional start
 * and end timestamps, with value equality over every field. It can be built directly or from
 * decoding through the mask constructor. toMap turns it into a key-value map by running its own
 * serializer through ParamEncoder. Equality, hashing and toString each cover all six fields in the
 * same order.
 */
package app.network.request;

import app.params.ParamEncoder;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;
import java.util.LinkedHashMap;

@Serializable
public final class IllnessRequestBody {
    public static final IllnessRequestBodyCompanion Companion = new IllnessRequestBodyCompanion();
    public final int category;
    public final Integer code;
    public final Long endDate;
    public final String illnessName;
    public final Long startDate;
    public final int type;

    /**
     * This is the direct constructor: every nullable argument is stored as given, with no defaults
     * applied.
     */
    public IllnessRequestBody(String str, int i, int i2, Integer num, Long l, Long l2) {
        this.illnessName = str;
        this.type = i;
        this.category = i2;
        this.code = num;
        this.startDate = l;
        this.endDate = l2;
    }

    /**
     * Presence bits are 1 illnessName, 2 type, 4 category, 8 code, 16 startDate, 32 endDate. Only
     * type and category are required (mask & 6 == 6). Each other field is null when its bit is
     * clear, whatever argument was passed. Example: mask 6 yields a null name, null code and null
     * dates.
     */
    public IllnessRequestBody(int i, String str, int i2, int i3, Integer num, Long l, Long l2) {
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingField(i, 6, IllnessRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.illnessName = null;
        } else {
            this.illnessName = str;
        }
        this.type = i2;
        this.category = i3;
        if ((i & 8) == 0) {
            this.code = null;
        } else {
            this.code = num;
        }
        if ((i & 16) == 0) {
            this.startDate = null;
        } else {
            this.startDate = l;
        }
        if ((i & 32) == 0) {
            this.endDate = null;
        } else {
            this.endDate = l2;
        }
    }

    /**
     * Encodes this body with the Companion's serializer through ParamEncoder and returns the
     * LinkedHashMap that encode produces.
     */
    public final LinkedHashMap toMap() {
        ParamEncoder.INSTANCE.getClass();
        return ParamEncoder.INSTANCE.encode((KSerializer) Companion.serializer(), this);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IllnessRequestBody)) {
            return false;
        }
        IllnessRequestBody illnessRequestBody = (IllnessRequestBody) obj;
        if (!Intrinsics.areEqual(this.illnessName, illnessRequestBody.illnessName)) {
            return false;
        }
        if (this.type != illnessRequestBody.type) {
            return false;
        }
        if (this.category != illnessRequestBody.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, illnessRequestBody.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, illnessRequestBody.startDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.endDate, illnessRequestBody.endDate);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // illnessName seeds the hash (0 when null), and type and category are combined in next.
        // Then code, startDate and endDate are each added with null counting as 0, with a multiply
        // by 31 between steps. Example: when all three are null, the result is the combined value
        // times 961.
        String str = this.illnessName;
        int i = 0;
        int combine = ErrorFactory.combine(this.category, ErrorFactory.combine(this.type, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
        Integer num = this.code;
        int hashCode = (combine + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.startDate;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endDate;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IllnessRequestBody(illnessName=" + this.illnessName + ", type=" + this.type + ", category=" + this.category + ", code=" + this.code + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }
}
