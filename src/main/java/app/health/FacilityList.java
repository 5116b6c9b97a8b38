/*
 * Pairs a list of group facilities with a plain facility list, and compares, hashes and prints the
 * pair by both lists.
 */
package app.health;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FacilityList {
    public final List facilityList;
    public final List groupFacilityList;

    /**
     * Note the argument order: groupFacilityList comes first, the reverse of the field
     * declarations.
     */
    public FacilityList(List groupFacilityList, List facilityList) {
        this.groupFacilityList = groupFacilityList;
        this.facilityList = facilityList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacilityList)) {
            return false;
        }
        FacilityList facilityList = (FacilityList) obj;
        return Intrinsics.areEqual(this.groupFacilityList, facilityList.groupFacilityList) && Intrinsics.areEqual(this.facilityList, facilityList.facilityList);
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced, so hashing needs them non-null; the group list's hash is
        // weighted by 31 before the other list's hash is added.
        return this.facilityList.hashCode() + (this.groupFacilityList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FacilityList(groupFacilityList=" + this.groupFacilityList + ", facilityList=" + this.facilityList + ")";
    }
}
