/*
 * Holds one record made of coordinates, category and type numbers, several text details such as
 * name, address, tel, url and opening times, plus a few optional numbers and strings. The
 * constructor checks a bit mask of supplied fields. It fails when a required field is absent and
 * sets an optional field to null when its bit is clear. equals, hashCode and toString each walk
 * the fields in the same order as the constructor, so a field added to one must be added to all
 * three.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import n.ErrorFactory;
import co.PluginExceptionsKt;
import t1.ProgressIndicator;
import yn.Serializable;

@Serializable
public final class FacilityInfo {
    public final String address;
    public final String area;
    public final Integer chd;
    public final Integer catNo;
    public final String closeTime;
    public final String detail;
    public final String holidayDetail;
    /**
     * This field is required and primitive, so it can never be null; the same holds for longitude
     * and type.
     */
    public final double latitude;
    public final String name;
    public final Integer openDataFlg;
    public final String openTime;
    public final double longitude;
    public final String src;
    public final String tel;
    public final int type;
    public final String updated;
    public final String url;
    public static final FacilityInfoCompanion Companion = new FacilityInfoCompanion();

    /**
     * The required bits are those in 0x17fb: bits 0, 1, 3 to 10 and 12. These cover latitude,
     * longitude, type, name, area, address, tel, url, detail, openTime and holidayDetail. Bit 2
     * (catNo), 0x800 (closeTime), 0x2000, 0x4000, 0x8000 and 0x10000 are optional. Example: seen =
     * 0x17fb passes the check and leaves all six optional fields null, while seen = 0x17f9 lacks
     * bit 1 (longitude) and fails.
     */
    public FacilityInfo(int seen, double latitude, double longitude, Integer catNo, int type, String name, String area, String address, String tel, String url, String detail, String openTime, String closeTime, String holidayDetail, Integer chd, Integer openDataFlg, String src, String updated) {
        if (6139 != (seen & 0x17fb)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6139, FacilityInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        if ((seen & 4) == 0) {
            this.catNo = null;
        } else {
            this.catNo = catNo;
        }
        this.type = type;
        this.name = name;
        this.area = area;
        this.address = address;
        this.tel = tel;
        this.url = url;
        this.detail = detail;
        this.openTime = openTime;
        // Bit 11 is left out of the required mask, so closeTime may be absent while openTime and
        // holidayDetail on either side of it must be present.
        if ((seen & 0x800) == 0) {
            this.closeTime = null;
        } else {
            this.closeTime = closeTime;
        }
        this.holidayDetail = holidayDetail;
        if ((seen & 0x2000) == 0) {
            this.chd = null;
        } else {
            this.chd = chd;
        }
        if ((seen & 0x4000) == 0) {
            this.openDataFlg = null;
        } else {
            this.openDataFlg = openDataFlg;
        }
        if ((0x8000 & seen) == 0) {
            this.src = null;
        } else {
            this.src = src;
        }
        if ((seen & 0x10000) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacilityInfo)) {
            return false;
        }
        FacilityInfo facilityInfo = (FacilityInfo) obj;
        // Double.compare is used rather than ==, so two NaN coordinates count as equal and 0.0
        // differs from -0.0, which matches Double.hashCode.
        if (Double.compare(this.latitude, facilityInfo.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, facilityInfo.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catNo, facilityInfo.catNo)) {
            return false;
        }
        if (this.type != facilityInfo.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, facilityInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, facilityInfo.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, facilityInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, facilityInfo.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, facilityInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, facilityInfo.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, facilityInfo.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, facilityInfo.closeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holidayDetail, facilityInfo.holidayDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chd, facilityInfo.chd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDataFlg, facilityInfo.openDataFlg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.src, facilityInfo.src)) {
            return false;
        }
        return Intrinsics.areEqual(this.updated, facilityInfo.updated);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the same field order as equals. Each helper is given the running
        // value and the multiplier 31, and nullable fields are folded inline as (hash + fieldHash,
        // or 0 if null) * 31.
        int latitudeHash = Double.hashCode(this.latitude) * 31;
        int withLongitude = ProgressIndicator.hashDouble(this.longitude, latitudeHash, 31);
        Integer catNo = this.catNo;
        int updatedHash = 0;
        int withCatNo = (withLongitude + (catNo == null ? 0 : catNo.hashCode())) * 31;
        // The nested helper calls run innermost first, so type is folded in before name, then
        // area, address, tel, url, detail and openTime.
        int withOpenTime = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashInt(this.type, withCatNo, 31), this.name, 31), this.area, 31), this.address, 31), this.tel, 31), this.url, 31), this.detail, 31), this.openTime, 31);
        String closeTime = this.closeTime;
        int withHolidayDetail = ErrorFactory.hashString((withOpenTime + (closeTime == null ? 0 : closeTime.hashCode())) * 31, this.holidayDetail, 31);
        Integer chd = this.chd;
        int withChd = (withHolidayDetail + (chd == null ? 0 : chd.hashCode())) * 31;
        Integer openDataFlg = this.openDataFlg;
        int withOpenDataFlg = (withChd + (openDataFlg == null ? 0 : openDataFlg.hashCode())) * 31;
        String src = this.src;
        int withSrc = (withOpenDataFlg + (src == null ? 0 : src.hashCode())) * 31;
        String updated = this.updated;
        if (updated != null) {
            updatedHash = updated.hashCode();
        }
        // updated is added last without a further multiply, and it contributes 0 when null.
        return withSrc + updatedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields appear in constructor order, and appendFields is handed two label-and-value pairs
        // at a time.
        builder.append("FacilityInfo(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", catNo=");
        builder.append(this.catNo);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        ProgressIndicator.appendFields(builder, ", area=", this.area, ", address=", this.address);
        ProgressIndicator.appendFields(builder, ", tel=", this.tel, ", url=", this.url);
        ProgressIndicator.appendFields(builder, ", detail=", this.detail, ", openTime=", this.openTime);
        ProgressIndicator.appendFields(builder, ", closeTime=", this.closeTime, ", holidayDetail=", this.holidayDetail);
        builder.append(", chd=");
        builder.append(this.chd);
        builder.append(", openDataFlg=");
        builder.append(this.openDataFlg);
        ProgressIndicator.appendFields(builder, ", src=", this.src, ", updated=", this.updated);
        // The helper call before this is given no closing text, so the parenthesis is appended
        // separately.
        builder.append(")");
        return builder.toString();
    }
}
