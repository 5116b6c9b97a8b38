/*
 * Holds one medical-history entry: an illness id, an optional name, the illness type and category,
 * an optional code, and optional start and end dates. withId copies the entry under a new illness
 * id. getPeriodText turns the dates into display text according to the illness type. toRecord
 * flattens the entry into a database entity with integer codes and epoch seconds. equals, hashCode
 * and toString cover the same seven fields in the same order.
 */
package app.health;

import app.support.AlarmLabelFormatter;
import helpers.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.util.Arrays;

public final class MedicalHistory {
    public final IllnessCategory category;

    public final Integer code;

    /**
     * Either date may be null, and both getPeriodText and toRecord allow for a missing start or
     * end.
     */
    public final ZonedDateTime endDate;
    public final IllnessType2 illnessType;
    public final long illnessId;

    public final String illnessName;

    public final ZonedDateTime startDate;

    public MedicalHistory(long illnessId, String illnessName, IllnessType2 illnessType, IllnessCategory illnessCategory, Integer code, ZonedDateTime startDate, ZonedDateTime endDate) {
        Intrinsics.e(illnessType, "illnessType");
        Intrinsics.e(illnessCategory, "category");
        this.illnessId = illnessId;
        this.illnessName = illnessName;
        this.illnessType = illnessType;
        this.category = illnessCategory;
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Returns a new instance with every field copied except illnessId, which takes the given id;
     * the source entry is left unchanged.
     */
    public static MedicalHistory withId(MedicalHistory medicalHistory, long id) {
        String illnessName = medicalHistory.illnessName;
        IllnessType2 illnessType = medicalHistory.illnessType;
        IllnessCategory illnessCategory = medicalHistory.category;
        Integer code = medicalHistory.code;
        ZonedDateTime startDate = medicalHistory.startDate;
        ZonedDateTime endDate = medicalHistory.endDate;

        medicalHistory.getClass();
        Intrinsics.e(illnessType, "illnessType");
        Intrinsics.e(illnessCategory, "category");
        return new MedicalHistory(id, illnessName, illnessType, illnessCategory, code, startDate, endDate);
    }

    /**
     * 履歴の期間テキストを取得する
     */
    public final String getPeriodText() {
        String format;

        // Branches on the position of illnessType in its enum, not on its raw value, so reordering
        // the IllnessType2 constants changes which text is produced. Position 0, and any position
        // above 2, gives an empty string.
        int ordinal = this.illnessType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Position 1 shows only the start date, or an empty string when there is none; the
                // end date is ignored.
                ZonedDateTime zonedDateTime = this.startDate;
                if (zonedDateTime != null) {
                    format = AlarmLabelFormatter.formatDate(zonedDateTime);
                } else {
                    format = null;
                }
                if (format == null) {
                    return "";
                }
            } else if (ordinal != 2) {
                format = "";
            } else {
                ZonedDateTime startDate = this.startDate;
                ZonedDateTime endDate = this.endDate;
                // Position 2 shows a range, and with both dates missing the result is empty. A
                // missing side becomes an empty string: a start formatted as A with no end gives
                // "A - ", and no start with an end formatted as B gives " - B".
                if (startDate == null && endDate == null) {
                    format = "";
                } else {
                    Object[] args = new Object[2];
                    String startText = null;
                    if (startDate != null) {
                        startText = AlarmLabelFormatter.formatDate(startDate);
                    }
                    if (startText == null) {
                        startText = "";
                    }
                    args[0] = startText;
                    if (endDate != null) {
                        format = AlarmLabelFormatter.formatDate(endDate);
                    } else {
                        format = null;
                    }
                    if (format == null) {
                        format = "";
                    }
                    args[1] = format;
                    format = String.format("%s - %s", Arrays.copyOf(args, 2));
                }
            }
            return format;
        }
        return "";
    }

    /**
     * Builds the database entity in this order: the entry's illnessId, then the id argument as
     * decimal text (id 42 becomes "42"), the name, the illness-type and category codes, the code,
     * and the dates.
     */
    public final app.database.entity.MedicalHistory toRecord(long id) {
        String idText;
        int rawValue;
        int categoryRawValue;
        Integer code;
        Long endEpochSecond;
        Long startEpochSecond;

        idText = String.valueOf(id);

        rawValue = this.illnessType.getRawValue();

        categoryRawValue = this.category.getRawValue();

        code = this.code;
        // A null code is stored as CATEGORY_NONE's code 1, so the record never receives a null
        // code.
        if (code != null) {
            code = code.intValue();
        } else {
            code = Integer.valueOf(IllnessCategory.CATEGORY_NONE.getRawValue());
        }

        endEpochSecond = null;
        ZonedDateTime startDate = this.startDate;
        // Dates become epoch seconds taken from the instant alone, so the zone and any sub-second
        // part are not carried over; a missing date stays null.
        if (startDate != null) {
            startEpochSecond = Long.valueOf(startDate.toEpochSecond());
        } else {
            startEpochSecond = null;
        }

        ZonedDateTime endDate = this.endDate;
        if (endDate != null) {
            endEpochSecond = Long.valueOf(endDate.toEpochSecond());
        }

        return new app.database.entity.MedicalHistory(this.illnessId, idText, this.illnessName, rawValue, categoryRawValue, code, startEpochSecond, endEpochSecond);
    }

    /**
     * Compares id, name, type, category, code, start and end in turn, returning false at the first
     * difference; the enum fields are compared by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalHistory)) {
            return false;
        }
        MedicalHistory medicalHistory = (MedicalHistory) obj;
        if (this.illnessId != medicalHistory.illnessId) {
            return false;
        }
        if (!Intrinsics.a(this.illnessName, medicalHistory.illnessName)) {
            return false;
        }
        if (this.illnessType != medicalHistory.illnessType) {
            return false;
        }
        if (this.category != medicalHistory.category) {
            return false;
        }
        if (!Intrinsics.a(this.code, medicalHistory.code)) {
            return false;
        }
        if (!Intrinsics.a(this.startDate, medicalHistory.startDate)) {
            return false;
        }
        if (!Intrinsics.a(this.endDate, medicalHistory.endDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, counting each null field as 0,
        // so equal entries hash alike.
        int result = Long.hashCode(this.illnessId) * 31;
        String name = this.illnessName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (this.illnessType.hashCode() + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        Integer code = this.code;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        ZonedDateTime startDate = this.startDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        ZonedDateTime endDate = this.endDate;
        return result + (endDate != null ? endDate.hashCode() : 0);
    }

    public final String toString() {
        // ErrorFactory.startBuilder begins the text with the id and name labels; the remaining
        // fields follow in constructor order.
        StringBuilder builder = ErrorFactory.startBuilder(this.illnessId, "MedicalHistory(illnessId=", ", illnessName=", this.illnessName);
        builder.append(", illnessType=");
        builder.append(this.illnessType);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(")");
        return builder.toString();
    }
}
