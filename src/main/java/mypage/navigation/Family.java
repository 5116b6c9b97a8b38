/*
 * Serializable value holding one flag, forceRefresh, with value equality; FamilySerializer encodes
 * it and decodes through the mask constructor, which falls back to false when the flag was absent.
 */
package mypage.navigation;

import yn.Serializable;

@Serializable
public final class Family {
    public final boolean forceRefresh;

    public static final FamilyCompanion Companion = new FamilyCompanion();

    public Family(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final String toString() {
        return "Family(forceRefresh=" + this.forceRefresh + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (this.forceRefresh != ((Family) other).forceRefresh) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags hash alike.
        return Boolean.hashCode(this.forceRefresh);
    }

    // Used by the serializer; bit 0 of seenMask tells whether forceRefresh was decoded.
    public Family(int seenMask, boolean forceRefresh) {
        // Example: seenMask 0 with forceRefresh true still yields false, since only a decoded flag
        // is kept.
        if ((seenMask & 1) == 0) {
            this.forceRefresh = false;
        } else {
            this.forceRefresh = forceRefresh;
        }
    }
}
