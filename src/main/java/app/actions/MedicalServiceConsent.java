/*
 * Serializable route argument that names a user and a medical service for the consent screen. It
 * holds userId, userName and serviceId. One constructor is for code; the other is for
 * MedicalServiceConsentSerializer and also takes a bitmask of which fields were read.
 */
package app.actions;

@yn.h_2
public final class MedicalServiceConsent {
    public static final MedicalServiceConsentSerializerCompanion Companion = new MedicalServiceConsentSerializerCompanion();
    public final long userId;
    public final String userName;
    public final long serviceId;

    /**
     * The argument order is userId, serviceId, userName, which differs from the field order.
     * Swapping the two longs still compiles but mixes up the ids.
     */
    public MedicalServiceConsent(long j, long j2, String str) {
        cn.k.e(str, "userName");
        this.userId = j;
        this.userName = str;
        this.serviceId = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalServiceConsent)) {
            return false;
        }
        MedicalServiceConsent medicalServiceConsent = (MedicalServiceConsent) obj;
        return this.userId == medicalServiceConsent.userId && cn.k.a(this.userName, medicalServiceConsent.userName) && this.serviceId == medicalServiceConsent.serviceId;
    }

    public final int hashCode() {
        return Long.hashCode(this.serviceId) + n.e0_2.d(Long.hashCode(this.userId) * 31, this.userName, 31);
    }

    public final String toString() {
        StringBuilder s = n.e0_2.s(this.userId, "MedicalServiceConsent(userId=", ", userName=", this.userName);
        s.append(", serviceId=");
        s.append(this.serviceId);
        s.append(")");
        return s.toString();
    }

    // Used by the serializer; all three fields (mask 7) must have been read.
    public MedicalServiceConsent(long j, long j2, int i, String str) {
        // Example: if only userId and serviceId were read, i is 5 and 5 & 7 is 5, so the
        // missing-field path runs instead.
        if (7 == (i & 7)) {
            this.userId = j;
            this.userName = str;
            this.serviceId = j2;
            return;
        }
        co.c1_2.j(i, 7, MedicalServiceConsentSerializer.INSTANCE.d());
        throw null;
    }
}
