/*
 * Immutable route value carrying a user id, user name, outservice id and family type;
 * ReservationWebSerializer, reached through Companion, rebuilds it via the presence-checked
 * constructor. The first three fields may be null. familyType is treated as non-null: the public
 * constructor passes it to k.e, and hashCode dereferences it directly.
 */
package app.brarador;

import cn.k;

import co.c1_2;

import ge.p_2;

@yn.h_2
public final class ReservationWeb {
    public static final ReservationWebCompanion Companion;
    public final String familyType;
    public final Integer outserviceId;
    public final Long userId;
    public final String userName;

    static {
        ReservationWebCompanion companion = new ReservationWebCompanion();
        Companion = companion;
    }

    public ReservationWeb(int seen, Long userId, String userName, Integer outserviceId, String familyType) {
        // Four bits, one per field in declaration order, must all be set. For example, seen = 7
        // means familyType was never decoded, and construction does not complete.
        if (15 != (seen & 15)) {
            c1_2.j(seen, 15, ReservationWebSerializer.INSTANCE.d());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.outserviceId = outserviceId;
        this.familyType = familyType;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReservationWeb)) return false;
        ReservationWeb other = (ReservationWeb) o;
        if (!k.a(userId, other.userId)) return false;
        if (!k.a(userName, other.userName)) return false;
        if (!k.a(outserviceId, other.outserviceId)) return false;
        if (!k.a(familyType, other.familyType)) return false;
        return true;
    }

    public final int hashCode() {
        Long l = this.userId;
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.outserviceId;
        // Fields fold in the order userId, userName, outserviceId, familyType. Each step
        // multiplies the running hash by 31, and a null nullable field counts as 0.
        return this.familyType.hashCode() + ((hash2 + (num != null ? num.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = p_2.q("ReservationWeb(userId=", userId, ", userName=", userName, ", outserviceId=");
        sb.append(outserviceId);
        sb.append(", familyType=");
        sb.append(familyType);
        sb.append(")");
        return sb.toString();
    }

    public ReservationWeb(Long userId, String userName, Integer outserviceId, String familyType) {
        k.e(familyType, "familyType");
        this.userId = userId;
        this.userName = userName;
        this.outserviceId = outserviceId;
        this.familyType = familyType;
    }
}
