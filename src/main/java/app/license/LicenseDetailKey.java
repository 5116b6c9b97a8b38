/*
 * Key for a license detail entry, identified by one integer index. equals and hashCode use only
 * that index, so keys with equal indexes match.
 */
package app.license;

public final class LicenseDetailKey implements nb.h_2 {
    public final int index;

    public LicenseDetailKey(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseDetailKey)) {
            return false;
        }
        LicenseDetailKey that = (LicenseDetailKey) other;
        return index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        int index = this.index;
        int length = String.valueOf(index).length();
        // The capacity is the digit count plus 24 fixed characters; index 7 gives 25 and
        // "LicenseDetailKey(index=7)".
        return new StringBuilder(length + 24).append("LicenseDetailKey(index=").append(index).append(")").toString();
    }
}
