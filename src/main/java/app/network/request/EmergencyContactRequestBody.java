/*
 * Holds one emergency contact entry for a request: an id, name, relationship code, phone, email,
 * prefecture, city and delete value, all nullable. A constructor driven by a bit mask fills it
 * from decoded data and sets any field whose bit is clear to null. The plain constructor takes
 * values as given. Equality, hashing and text form cover all eight fields.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EmergencyContactRequestBody {

    public static final EmergencyContactRequestBodyCompanion Companion = new EmergencyContactRequestBodyCompanion();
    public final Long id;
    public final String name;
    public final Integer relationship;
    public final String tel;
    public final String email;
    public final String prefecture;
    public final String city;
    public final Integer delete;

    /**
     * Only bit 1 is required; if it is clear, the missing-field helper throws. Bits 2, 4, 8, 16,
     * 32, 64 and 128 map in order to name through delete. A clear bit replaces the passed value
     * with null. Example: seen = 3 keeps id and name and nulls the other six.
     */
    public EmergencyContactRequestBody(int seen, Long id, String name, Integer relationship, String tel, String email, String prefecture, String city, Integer delete) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EmergencyContactRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id is stored as passed, null included, because the mask check tests only the bit, not
        // the value.
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.relationship = null;
        } else {
            this.relationship = relationship;
        }
        if ((seen & 8) == 0) {
            this.tel = null;
        } else {
            this.tel = tel;
        }
        if ((seen & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 32) == 0) {
            this.prefecture = null;
        } else {
            this.prefecture = prefecture;
        }
        if ((seen & 64) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((seen & 128) == 0) {
            this.delete = null;
        } else {
            this.delete = delete;
        }
    }

    /**
     * Performs no null checks, so any field, id included, may be null.
     */
    public EmergencyContactRequestBody(Long id, String name, Integer relationship, String tel, String email, String prefecture, String city, Integer delete) {
        this.id = id;
        this.name = name;
        this.relationship = relationship;
        this.tel = tel;
        this.email = email;
        this.prefecture = prefecture;
        this.city = city;
        this.delete = delete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmergencyContactRequestBody)) {
            return false;
        }
        EmergencyContactRequestBody other = (EmergencyContactRequestBody) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.relationship, other.relationship) && Intrinsics.areEqual(this.tel, other.tel) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.prefecture, other.prefecture) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.delete, other.delete);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, and the running sum is then multiplied by 31.
        // delete is added last with no further multiply. Objects that are equal under equals
        // therefore hash alike.
        int result = 0;
        Long idValue = this.id;
        int result2 = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String nameValue = this.name;
        int result3 = (result2 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Integer relationshipValue = this.relationship;
        int result4 = (result3 + (relationshipValue == null ? 0 : relationshipValue.hashCode())) * 31;
        String telValue = this.tel;
        int result5 = (result4 + (telValue == null ? 0 : telValue.hashCode())) * 31;
        String emailValue = this.email;
        int result6 = (result5 + (emailValue == null ? 0 : emailValue.hashCode())) * 31;
        String prefectureValue = this.prefecture;
        int result7 = (result6 + (prefectureValue == null ? 0 : prefectureValue.hashCode())) * 31;
        String cityValue = this.city;
        int result8 = (result7 + (cityValue == null ? 0 : cityValue.hashCode())) * 31;
        Integer deleteValue = this.delete;
        if (deleteValue != null) {
            result = deleteValue.hashCode();
        }
        return result8 + result;
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order with name= labels, and null fields print as
        // null.
        StringBuilder sb = new StringBuilder("EmergencyContactRequestBody(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(", tel=");
        sb.append(this.tel);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", prefecture=").append(this.prefecture).append(", city=").append(this.city);
        sb.append(", delete=");
        sb.append(this.delete);
        sb.append(")");
        return sb.toString();
    }
}
