/*
 * Holds one picture record with its category, hospital name, optional date, flag value and image
 * list. copy rebuilds a record, optionally replacing the id and image list and carrying every
 * other field over unchanged. Equality, hashing and toString cover all six fields.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.List;

/**
 * Picture record; date is nullable in the constructor, and hashCode accepts a null date.
 */
public final class PictureInfo {
    public final long id;
    /**
     * Must be non-null, and equals compares it by identity rather than with equals.
     */
    public final PictureCategory category;
    public final String hospitalName;
    public final ZonedDateTime date;
    public final int hospitalFlg;
    public final List imageItems;

    public PictureInfo(long id, PictureCategory category, String hospitalName, ZonedDateTime date, int hospitalFlg, List imageItems) {
        super();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(imageItems, "imageItems");
        this.id = id;
        this.category = category;
        this.hospitalName = hospitalName;
        this.date = date;
        this.hospitalFlg = hospitalFlg;
        this.imageItems = imageItems;
    }

    
    // Copies info; a set bit in defaults keeps the original value instead of the given one.
    public static PictureInfo copy(PictureInfo info, long id, List imageItems, int defaults) {
        // Bit 1 keeps the original id. Example: copy(info, 7, list, 32) gives id 7 with
        // info.imageItems.
        if ((defaults & 1) != 0) {
            id = info.id;
        }

        // Bit 32 keeps the original image list, and defaults 33 would keep both the id and the
        // list.
        if ((defaults & 32) != 0) {
            imageItems = info.imageItems;
        }

        // Repeats the constructor's non-null checks, so a null category, name or list fails before
        // the new record is built.
        Intrinsics.checkNotNullParameter(info.category, "category");
        Intrinsics.checkNotNullParameter(info.hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(imageItems, "imageItems");
        return new PictureInfo(id, info.category, info.hospitalName, info.date, info.hospitalFlg, imageItems);
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureInfo)) {
            return false;
        }
        PictureInfo info = (PictureInfo) other;
        if (id != info.id) {
            return false;
        }
        if (category != info.category) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitalName, info.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, info.date)) {
            return false;
        }
        if (hospitalFlg != info.hospitalFlg) {
            return false;
        }
        // Uses List equality, so element order matters.
        if (!Intrinsics.areEqual(imageItems, info.imageItems)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + category.hashCode();
        result = 31 * result + hospitalName.hashCode();
        // A null date hashes to 0, as equals accepts it.
        result = 31 * result + (date == null ? 0 : date.hashCode());
        result = 31 * result + Integer.hashCode(hospitalFlg);
        result = 31 * result + imageItems.hashCode();
        return result;
    }
    
    @Override
    public final String toString() {
        return "PictureInfo(id=" + this.id + ", category=" + this.category + ", hospitalName=" + this.hospitalName + ", date=" + this.date + ", hospitalFlg=" + this.hospitalFlg + ", imageItems=" + this.imageItems + ")";
    }
}
