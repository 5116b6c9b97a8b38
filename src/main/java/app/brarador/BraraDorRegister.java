/*
 * Immutable route value carrying a nullable user id and user name. The serializer reached through
 * Companion rebuilds it with the presence-checked constructor, and other callers use the plain
 * two-argument one.
 */
package app.brarador;

import cn.k;

import co.c1_2;

@yn.h_2
public final class BraraDorRegister {
    public static final BraraDorRegisterCompanion Companion;
    public final Long userId;
    public final String userName;

    static {
        BraraDorRegisterCompanion companion = new BraraDorRegisterCompanion();
        Companion = companion;
    }

    public BraraDorRegister(int seen, Long j, String str) {
        // Bit 0 marks userId and bit 1 marks userName as decoded, so both bits must be set.
        // Example: seen = 2 gives 2 & 3 = 2, so c1_2.j gets the mask, 3 and the descriptor, and
        // construction never completes.
        if (3 != (seen & 3)) {
            c1_2.j(seen, 3, BraraDorRegisterSerializer.INSTANCE.d());
            throw null;
        }
        this.userId = j;
        this.userName = str;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BraraDorRegister)) return false;
        BraraDorRegister other = (BraraDorRegister) o;
        if (!k.a(userId, other.userId)) return false;
        if (!k.a(userName, other.userName)) return false;
        return true;
    }

    public final int hashCode() {
        Long l = this.userId;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "BraraDorRegister(userId=" + userId + ", userName=" + userName + ")";
    }

    public BraraDorRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
