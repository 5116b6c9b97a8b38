/*
 * Holds one picture-info row as immutable fields, with value-based equals, hashCode and toString
 * over all eight. Only hospitalName and department are checked for null; userId may be null.
 */
package app.database.entity;

import common.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PictureInfo {

    public final long id;

    public final String userId;
    public final int hospitalFlg;
    /**
     * Primitive long, so it always has a value; equals compares it with !=.
     */
    public final long date;
    public final int category;

    public final String hospitalName;

    public final String department;
    public final int pictureInfoType;

    /**
     * Parameter order differs from field order: the three ints hospitalFlg, category and
     * pictureInfoType come first, then id and date, then the strings. Since those three ints share
     * a type, swapping any two still compiles.
     */
    public PictureInfo(int hospitalFlg, int category, int pictureInfoType, long id, long date, String userId, String hospitalName, String department) {
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(department, "department");
        this.id = id;
        this.userId = userId;
        this.hospitalFlg = hospitalFlg;
        this.date = date;
        this.category = category;
        this.hospitalName = hospitalName;
        this.department = department;
        this.pictureInfoType = pictureInfoType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureInfo)) {
            return false;
        }
        PictureInfo that = (PictureInfo) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (this.hospitalFlg != that.hospitalFlg) {
            return false;
        }
        if (this.date != that.date) {
            return false;
        }
        if (this.category != that.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalName, that.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, that.department)) {
            return false;
        }
        if (this.pictureInfoType != that.pictureInfoType) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PictureInfoEntity(id=" + this.id + ", userId=" + this.userId + ", hospitalFlg=" + this.hospitalFlg + ", date=" + this.date + ", category=" + this.category + ", hospitalName=" + this.hospitalName + ", department=" + this.department + ", pictureInfoType=" + this.pictureInfoType + ")";
    }

    @Override
    public int hashCode() {
        int iHashCode = Long.hashCode(this.id) * 31;
        String str = this.userId;
        // Read the nesting from the inside out: id and userId first, then hospitalFlg, date,
        // category, hospitalName and department. pictureInfoType's hash is added last with no
        // multiply.
        return Integer.hashCode(this.pictureInfoType) + ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombineInt(this.category, ErrorFactory.hashCombineLong(this.date, ErrorFactory.hashCombineInt(this.hospitalFlg, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31), this.hospitalName, 31), this.department, 31);
    }
}
