/*
 * Holds a user id and name for a vaccine history registration, offering one constructor that
 * checks a presence mask before filling both fields, and content-based equality, hashing and text.
 */
package app.navigation;

@yn.h_2
public final class VaccineHistoryRegister {
    public static final ImmutableCollectionBase Companion = new ImmutableCollectionBase();
    public final Long userId;
    public final String userName;

    /**
     * Both low bits of seen0 must be set: seen0 3 or 7 passes, while seen0 1 gives 1 and goes to
     * co.c1_2.j with the required mask 3 and the descriptor from ContactViewModel.INSTANCE.d(). If
     * that call returns, throw null raises NullPointerException.
     */
    public VaccineHistoryRegister(int seen0, Long userId, String userName) {
        if (3 != (seen0 & 3)) {
            co.c1_2.j(seen0, 3, ContactViewModel.INSTANCE.d());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaccineHistoryRegister)) {
            return false;
        }
        VaccineHistoryRegister register = (VaccineHistoryRegister) other;
        // Id and name are both checked, and either may be null on both sides.
        if (!cn.k.a(userId, register.userId)) {
            return false;
        }
        if (!cn.k.a(userName, register.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // Null fields hash as 0, so userId 0L with a null name gives 0.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        return result + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ge.p_2.k("VaccineHistoryRegister(userId=", userId, ", userName=", userName, ")");
    }

    /**
     * Direct constructor with no presence check, so either field may be null.
     */
    public VaccineHistoryRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
