/*
 * Holds one glucose reading decoded from a response, with all three fields optional. The
 * constructor takes the decoding presence mask and stores null for any field whose bit is clear.
 * equals, hashCode and toString compare, hash and print all three values.
 */
package app.response;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GluInfo {
    public static final GluInfoCompanion Companion = new GluInfoCompanion();
    public final Long glucoseId;
    public final Integer glucose;
    public final String glucoseDateTime;

    /**
     * Bit 0 is glucoseId, bit 1 is glucose and bit 2 is glucoseDateTime. A mask of 5 keeps
     * glucoseId and glucoseDateTime and sets glucose to null even if a value was passed.
     */
    public GluInfo(int seen, Long glucoseId, Integer glucose, String glucoseDateTime) {
        if ((seen & 1) == 0) {
            this.glucoseId = null;
        } else {
            this.glucoseId = glucoseId;
        }
        if ((seen & 2) == 0) {
            this.glucose = null;
        } else {
            this.glucose = glucose;
        }
        if ((seen & 4) == 0) {
            this.glucoseDateTime = null;
        } else {
            this.glucoseDateTime = glucoseDateTime;
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GluInfo)) return false;
        GluInfo other = (GluInfo) o;
        if (!Intrinsics.areEqual(this.glucoseId, other.glucoseId)) return false;
        if (!Intrinsics.areEqual(this.glucose, other.glucose)) return false;
        if (!Intrinsics.areEqual(this.glucoseDateTime, other.glucoseDateTime)) return false;
        return true;
    }

    public int hashCode() {
        Long glucoseId = this.glucoseId;
        // Combines the three hashes as (h1 * 31 + h2) * 31 + h3, with null counting as 0, so an
        // object with all fields null hashes to 0.
        int result = (glucoseId == null ? 0 : glucoseId.hashCode()) * 31;
        Integer glucose = this.glucose;
        int result2 = (result + (glucose == null ? 0 : glucose.hashCode())) * 31;
        String glucoseDateTime = this.glucoseDateTime;
        return result2 + (glucoseDateTime != null ? glucoseDateTime.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GluInfo(glucoseId=").append(this.glucoseId).append(", glucose=").append(this.glucose).append(", glucoseDateTime=");
        return ArgChecker.appendTail(sb, this.glucoseDateTime, ")");
    }
}
