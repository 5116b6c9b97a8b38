/*
 * Describes one vaccine history entry: an optional user id and name, a history id and a family
 * type. The plain constructor rejects a null familyType. The serialization constructor instead
 * requires all four of the low bits of its seen mask, one per field, and reports missing fields
 * using the descriptor from VaccineHistoryDetailSerializer2. equals, hashCode and toString cover
 * all four fields.
 */
package app.navigation;

import app.checks.NullChecks;
import app.format.MessageFormatter;
import app.hash.ErrorFactory;
import app.serial.SerialModel;
import app.serialization.SerialErrors;

@SerialModel
public final class VaccineHistoryDetail {
    public static final BackFlagsCompanion Companion = new BackFlagsCompanion();
    public final Long userId;
    public final String userName;
    public final long vaccineHistoryId;
    public final String familyType;

    // Main constructor
    public VaccineHistoryDetail(Long userId, String userName, long vaccineHistoryId, String familyType) {
        NullChecks.checkParameter(familyType, "familyType");
        this.userId = userId;
        this.userName = userName;
        this.vaccineHistoryId = vaccineHistoryId;
        this.familyType = familyType;
    }

    // Serialization constructor
    public VaccineHistoryDetail(int seen1, Long userId, String userName, long vaccineHistoryId, String familyType) {
        // Each of the four fields owns one bit. For example, seen1 = 7 (familyType absent) gives 7
        // & 15 = 7, not 15, so the error path runs; seen1 = 15, or any value with those bits set,
        // passes.
        if (15 != (seen1 & 15)) {
            SerialErrors.throwMissingFields(seen1, 15, VaccineHistoryDetailSerializer2.INSTANCE.getDescriptor());
            // This keeps the error branch from completing normally, so the final fields are only
            // ever assigned in the else branch.
            throw null;
        } else {
            this.userId = userId;
            this.userName = userName;
            this.vaccineHistoryId = vaccineHistoryId;
            this.familyType = familyType;
        }
    }

    // equals
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VaccineHistoryDetail)) return false;
        VaccineHistoryDetail o = (VaccineHistoryDetail) other;
        if (!NullChecks.areEqual(this.userId, o.userId)) return false;
        if (!NullChecks.areEqual(this.userName, o.userName)) return false;
        if (this.vaccineHistoryId != o.vaccineHistoryId) return false;
        if (!NullChecks.areEqual(this.familyType, o.familyType)) return false;
        return true;
    }

    // hashCode
    @Override
    public final int hashCode() {
        // userId and userName may be null and hash as 0. familyType is added last, with no null
        // guard and no trailing multiplier.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        result = (result * 31 + (this.userName != null ? this.userName.hashCode() : 0)) * 31;
        result = ErrorFactory.hashLong(this.vaccineHistoryId, result, 31);
        return this.familyType.hashCode() + result;
    }

    // toString
    @Override
    public final String toString() {
        // The builder helper starts the text with the first two fields; the id and family type are
        // appended in declaration order.
        return MessageFormatter.startBuilder("VaccineHistoryDetail(userId=", this.userId, ", userName=", this.userName, ", vaccineHistoryId=")
                .append(this.vaccineHistoryId).append(", familyType=").append(this.familyType).append(")").toString();
    }
}
