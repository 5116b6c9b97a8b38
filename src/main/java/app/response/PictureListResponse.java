/*
 * Holds one picture list entry: id, date, category, hospital name and flag, with an optional URL
 * and item id. The mask constructor requires the first five elements and sets url and urlItemId to
 * null when their bits are clear. equals, hashCode and toString follow the constructor's parameter
 * order.
 */
package app.response;

import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;

@Serializable
public final class PictureListResponse {
    public static final MedicineIdSerializerAccessor Companion = new MedicineIdSerializerAccessor();
    public final long date;
    public final int hospitalFlg;
    public final String hospitalName;
    public final long id;
    public final int category;
    public final String url;
    public final Long urlItemId;

    /**
     * The parameters after the mask map to bits in order: id 0, hospitalFlg 1, date 2, category 3,
     * hospitalName 4, url 5, urlItemId 6.
     */
    public PictureListResponse(int i, long j, int i2, long j2, int i3, String str, String str2, Long l) {
        // 31 covers bits 0 to 4, so all five leading fields are required. A mask of 95 (31+64)
        // passes and keeps urlItemId but leaves url null, while 30 fails because id is missing.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, PictureListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.hospitalFlg = i2;
        this.date = j2;
        this.category = i3;
        this.hospitalName = str;
        // 32 is bit 5 (url), and 64 below is bit 6 (urlItemId).
        if ((i & 32) == 0) {
            this.url = null;
        } else {
            this.url = str2;
        }
        if ((i & 64) == 0) {
            this.urlItemId = null;
        } else {
            this.urlItemId = l;
        }
    }

    /**
     * Compares in constructor order: the longs and ints with != and the rest through
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureListResponse)) {
            return false;
        }
        PictureListResponse pictureListResponse = (PictureListResponse) obj;
        if (this.id != pictureListResponse.id) {
            return false;
        }
        if (this.hospitalFlg != pictureListResponse.hospitalFlg) {
            return false;
        }
        if (this.date != pictureListResponse.date) {
            return false;
        }
        if (this.category != pictureListResponse.category) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalName, pictureListResponse.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, pictureListResponse.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlItemId, pictureListResponse.urlItemId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from Long.hashCode(id) times 31 and folds the rest with multiplier 31 in equals
     * order. url and urlItemId add 0 when null and are added directly rather than through
     * ErrorFactory.
     */
    public final int hashCode() {
        int hashCode2;
        int hashCode = Long.hashCode(this.id) * 31;
        int b = ErrorFactory.combineInt(this.hospitalFlg, hashCode, 31);
        int f = ErrorFactory.combineLong(this.date, b, 31);
        int d = ErrorFactory.combineString(ErrorFactory.combineInt(this.category, f, 31), this.hospitalName, 31);
        String str = this.url;
        int i = 0;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i2 = (d + hashCode2) * 31;
        Long l = this.urlItemId;
        if (l != null) {
            i = l.hashCode();
        }
        return i2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PictureListResponse(id=");
        sb.append(this.id);
        sb.append(", hospitalFlg=");
        sb.append(this.hospitalFlg);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", hospitalName=");
        sb.append(this.hospitalName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", urlItemId=");
        sb.append(this.urlItemId);
        sb.append(")");
        return sb.toString();
    }
}
