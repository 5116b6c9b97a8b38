/*
 * Holds one medical-history row as immutable fields, with value-based equals, hashCode and
 * toString over all eight. The constructor checks nothing, so userId, name, code, startDate and
 * endDate may all be null, and each of these methods accepts that.
 */
package app.database.entity;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalHistory {

    public final long id;

    public final String userId;

    public final String name;
    public final int type;
    public final int category;

    public final Integer code;

    /**
     * Nullable boxed values; equals compares them by value through Intrinsics.areEqual, and a null
     * in both rows counts as equal.
     */
    public final Long startDate;

    public final Long endDate;

    public MedicalHistory(long id, String userId, String name, int type, int category, Integer code, Long startDate, Long endDate) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.type = type;
        this.category = category;
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalHistory)) {
            return false;
        }
        MedicalHistory that = (MedicalHistory) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (this.category != that.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MedicalHistoryEntity(id=" + this.id + ", userId=" + this.userId + ", name=" + this.name + ", type=" + this.type + ", category=" + this.category + ", code=" + this.code + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }

    @Override
    public int hashCode() {
        // Example: id 1 gives Long.hashCode(1) = 1, times 31 = 31; with a null userId the next
        // step yields (31 + 0) * 31 = 961.
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.userId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // type and category are primitive, so they go through hashCombineInt with no null guard,
        // in the same order equals checks them.
        int typeHash = ErrorFactory.hashCombineInt(this.type, iHashCode3, 31);
        int categoryHash = ErrorFactory.hashCombineInt(this.category, typeHash, 31);
        Integer num = this.code;
        int iHashCode4 = (categoryHash + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.startDate;
        int iHashCode5 = (iHashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endDate;
        return iHashCode5 + (l2 != null ? l2.hashCode() : 0);
    }
}
