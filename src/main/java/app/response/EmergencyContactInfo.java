/*
 * Holds one emergency contact: a numeric id and relationship code plus name, phone, email and two
 * address strings. The constructor rejects input unless all seven fields were marked as read.
 * equals, hashCode and toString cover the same seven fields in declaration order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import t1.ProgressIndicator;
import u.ConcatHelper;
import yn.Serializable;

@Serializable
public final class EmergencyContactInfo {
    public static final SerializerProvider5 Companion = new SerializerProvider5();
    public final long id;
    public final String name;
    public final int relationship;
    public final String tel;
    public final String email;
    public final String prefecture;
    public final String city;

    public EmergencyContactInfo(int seenMask, long id, String name, int relationship, String tel, String email, String prefecture, String city) {
        // 127 sets the low seven bits, one per field in parameter order, so every field is
        // required. A mask of 63, where bit 64 for city is clear, fails the check and reaches the
        // missing-field helper.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenMask,
                    127,
                    EmergencyContactInfoSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throwing null becomes a NullPointerException, so the fields
            // below are assigned only after the check passes.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.relationship = relationship;
        this.tel = tel;
        this.email = email;
        this.prefecture = prefecture;
        this.city = city;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyContactInfo)) {
            return false;
        }
        EmergencyContactInfo emergencyContactInfo = (EmergencyContactInfo) other;
        // The primitive id and relationship compare with !=, while the strings go through
        // areEqual, which also matches two nulls.
        if (this.id != emergencyContactInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, emergencyContactInfo.name)) {
            return false;
        }
        if (this.relationship != emergencyContactInfo.relationship) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, emergencyContactInfo.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, emergencyContactInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, emergencyContactInfo.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, emergencyContactInfo.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with the id's Long hash times 31, then folds name, relationship, tel,
        // email and prefecture through the ErrorFactory helpers with factor 31. city is added last
        // without a multiply, and its direct hashCode call means city must not be null.
        int nameHash = ErrorFactory.hashString(Long.hashCode(this.id) * 31, this.name, 31);
        int prefectureHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashInt(this.relationship, nameHash, 31), this.tel, 31), this.email, 31), this.prefecture, 31);
        return this.city.hashCode() + prefectureHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ErrorFactory.startBuilderWithString(this.id, "EmergencyContactInfo(id=", ", name=", this.name);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(", tel=");
        sb.append(this.tel);
        ProgressIndicator.appendAll(sb, ", email=", this.email, ", prefecture=", this.prefecture);
        return ConcatHelper.appendAndBuild(sb, ", city=", this.city, ")");
    }
}
