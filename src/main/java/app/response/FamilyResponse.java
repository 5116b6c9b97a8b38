/*
 * Holds one decoded family value. Only the mask-checking constructor builds it, and equality,
 * hashing and text form all depend on that single field.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import yn.Serializable;

@Serializable
public final class FamilyResponse {
    public static final FirstResponseCompanion Companion = new FirstResponseCompanion();
    public final FamilyInfo family;

    // i is the bitmask of the fields present in the decoded input
    public FamilyResponse(int i, FamilyInfo familyInfo) {
        // Bit 0 stands for the family element, so a mask of 0 gives 0 & 1 = 0 and never reaches
        // the assignment below.
        if (1 != (i & 1)) {
            co.c1_2.j(i, 1, FamilyResponseSerializer.INSTANCE.getDescriptor());
            // never reached, the call above reports the missing fields
            throw null;
        }
        this.family = familyInfo;
    }

    public final FamilyInfo getFamily() {
        return this.family;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.family, ((FamilyResponse) obj).family);
    }

    @Override
    public int hashCode() {
        // This calls hashCode on family directly, so family must be non-null here.
        return this.family.hashCode();
    }

    @Override
    public String toString() {
        return "FamilyResponse(family=" + this.family + ")";
    }
}
