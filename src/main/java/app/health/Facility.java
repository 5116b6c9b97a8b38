/*
 * Immutable description of a facility shown on a map: coordinates, a marker category, a facility
 * category, text fields such as name, address, phone and opening hours, open-data provenance, and
 * a mutable distance. formatDistance turns that distance into a localized whole-number string with
 * an "m" suffix, or returns an empty string when no distance is set. equals and hashCode cover
 * every field, distance included, so setting distance changes both.
 */
package app.health;

import app.collect.CurrentLocale;
import app.error.ErrorFactory;
import app.format.MessageFormatter;
import app.progress.ProgressIndicator;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class Facility {
    public final double latitude;
    public final double longitude;
    public final TriageLevel markerCategory;
    public final MarkerInterface facilityCategory;
    public final String name;
    public final String area;
    public final String address;
    public final String tel;
    public final String url;
    public final String detail;
    public final String openTime;
    public final String closeTime;
    public final String holidayDetail;
    public final boolean hasChd;
    public final GovernmentType openDataType;
    public final String src;
    public final String updated;
    /**
     * The only mutable field. Because equals and hashCode read it, changing it while the object is
     * held in a hash-based set, or used as a map key, leaves the object filed under its old hash.
     */
    public Long distance;

    /**
     * Only facilityCategory, name, area, address, tel, url, detail, openTime and holidayDetail are
     * null-checked; markerCategory, closeTime, openDataType, src, updated and distance may be
     * null.
     */
    public Facility(double d, double d2, TriageLevel triageLevel, MarkerInterface facilityCategory, String name, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z, GovernmentType governmentType, String str10, String str11, Long l) {
        Intrinsics.checkNotNullParameter(facilityCategory, "facilityCategory");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(str2, "area");
        Intrinsics.checkNotNullParameter(str3, "address");
        Intrinsics.checkNotNullParameter(str4, "tel");
        Intrinsics.checkNotNullParameter(str5, "url");
        Intrinsics.checkNotNullParameter(str6, "detail");
        Intrinsics.checkNotNullParameter(str7, "openTime");
        Intrinsics.checkNotNullParameter(str9, "holidayDetail");
        this.latitude = d;
        this.longitude = d2;
        this.markerCategory = triageLevel;
        this.facilityCategory = facilityCategory;
        this.name = name;
        this.area = str2;
        this.address = str3;
        this.tel = str4;
        this.url = str5;
        this.detail = str6;
        this.openTime = str7;
        this.closeTime = str8;
        this.holidayDetail = str9;
        this.hasChd = z;
        this.openDataType = governmentType;
        this.src = str10;
        this.updated = str11;
        this.distance = l;
    }

    /**
     * Returns the distance as a whole number in the resolved locale's style followed by "m", and
     * never returns null.
     */
    public final String formatDistance() {
        Number fieldValue = this.distance;
        String str = null;
        // With no distance, str stays null and the method returns an empty string instead.
        if (fieldValue != null) {
            long longValue = fieldValue.longValue();

            List localeIds = AppSupportLocale.supportedLocales;
            // The current locale is mapped through AppSupportLocale before the formatter is built,
            // so grouping follows the resolved locale.
            Locale preferredLocale = AppSupportLocale.resolveLocale(CurrentLocale.get());
            NumberFormat numberFormat = NumberFormat.getInstance(preferredLocale);
            // Distance is a long, so the zero-fraction limit and UP rounding leave the digits
            // intact; for 1234, an English locale gives 1,234 before the suffix.
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setRoundingMode(RoundingMode.UP);
            str = MessageFormatter.appendSuffix(numberFormat.format(longValue), "m");
        }
        return str == null ? "" : str;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Facility)) {
            return false;
        }

        Facility other = (Facility) that;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode used in hashCode.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        if (this.markerCategory != other.markerCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facilityCategory, other.facilityCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, other.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, other.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openTime, other.openTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeTime, other.closeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holidayDetail, other.holidayDetail)) {
            return false;
        }
        if (this.hasChd != other.hasChd) {
            return false;
        }
        if (this.openDataType != other.openDataType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.src, other.src)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, other.updated)) {
            return false;
        }
        // distance takes part in equality, so two records of the same facility at different
        // distances are unequal.
        if (!Intrinsics.areEqual(this.distance, other.distance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31; nullable fields handled
        // inline add 0 when null, while facilityCategory is hashed directly.
        int result = Double.hashCode(this.latitude) * 31;
        result = ProgressIndicator.combine(this.longitude, result, 31);
        result = (result + (this.markerCategory == null ? 0 : this.markerCategory.hashCode())) * 31;
        // facilityCategory is added and multiplied inline before name is combined, which keeps the
        // fold in field order.
        result = ErrorFactory.combineString((this.facilityCategory.hashCode() + result) * 31, this.name, 31);
        result = ErrorFactory.combineString(result, this.area, 31);
        result = ErrorFactory.combineString(result, this.address, 31);
        result = ErrorFactory.combineString(result, this.tel, 31);
        result = ErrorFactory.combineString(result, this.url, 31);
        result = ErrorFactory.combineString(result, this.detail, 31);
        result = ErrorFactory.combineString(result, this.openTime, 31);
        result = (result + (this.closeTime == null ? 0 : this.closeTime.hashCode())) * 31;
        result = ErrorFactory.combineString(result, this.holidayDetail, 31);
        result = ErrorFactory.combineBoolean(result, this.hasChd, 31);
        result = (result + (this.openDataType == null ? 0 : this.openDataType.hashCode())) * 31;
        result = (result + (this.src == null ? 0 : this.src.hashCode())) * 31;
        result = (result + (this.updated == null ? 0 : this.updated.hashCode())) * 31;
        // The last field is added without a final multiply, so the fold ends here.
        return result + (this.distance != null ? this.distance.hashCode() : 0);
    }

    @Override
    public String toString() {

        // distance is read once into a local, so the printed value comes from a single read of the
        // mutable field.
        Long field3 = this.distance;
        StringBuilder builder = new StringBuilder();
        builder.append("Facility(latitude=");
        builder.append(latitude);

        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", markerCategory=");
        builder.append(markerCategory);
        builder.append(", facilityCategory=");
        builder.append(facilityCategory);
        builder.append(", name=");
        builder.append(name);

        // Each call appends two label-value pairs in field order.
        ProgressIndicator.appendFieldPair(builder, ", area=", area, ", address=", address);
        ProgressIndicator.appendFieldPair(builder, ", tel=", tel, ", url=", url);
        ProgressIndicator.appendFieldPair(builder, ", detail=", detail, ", openTime=", openTime);
        ProgressIndicator.appendFieldPair(builder, ", closeTime=", closeTime, ", holidayDetail=", holidayDetail);

        builder.append(", hasChd=");
        builder.append(hasChd);
        builder.append(", openDataType=");
        builder.append(openDataType);
        ProgressIndicator.appendFieldPair(builder, ", src=", src, ", updated=", updated);

        builder.append(", distance=");
        builder.append(field3);
        builder.append(")");

        return builder.toString();
    }
}
