/*
 * Serializable route value carrying a single forceRefresh flag, compared and hashed by that flag
 * alone.
 */
package family;

@yn.Serializable
public final class FamilyList {

    public static final FamilyListCompanion Companion = new FamilyListCompanion();

    public final boolean forceRefresh;

    /**
     * seen is a bitmask of supplied fields, and bit 0 stands for forceRefresh. So seen=1 or 3
     * builds the object, while seen=0 or 2 takes the error path below.
     */
    public FamilyList(int seen, boolean forceRefresh) {
        if (1 != (seen & 1)) {
            // reports the missing field and does not return
            co.c1_2.j(seen, 1, FamilyListSerializer.instance.getDescriptor());
            throw null;
        }
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyList)) {
            return false;
        }
        FamilyList familyList = (FamilyList) obj;
        return this.forceRefresh == familyList.forceRefresh;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forceRefresh);
    }

    @Override
    public final String toString() {
        return "FamilyList(forceRefresh=" + this.forceRefresh + ")";
    }
}
