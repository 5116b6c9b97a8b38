/*
 * Immutable record of one dialysis session: an id, a required clinic name, a date-time and a list
 * of items, compared and hashed field by field.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import java.time.ZonedDateTime;
import java.util.List;
import n.DataClassSupport;

/**
 * 透析情報
 */
public final class Dialysis {

    /** ID */
    public final long id;

    /** 医療機関名 */
    public final String clinicName;

    /** 透析日 */
    public final ZonedDateTime date;

    /** 項目リスト */
    public final List items;

    public Dialysis(long id, String clinicName, ZonedDateTime date, List items) {
        // Only clinicName is checked for null here; id, date and items are stored as given.
        Intrinsics.checkNotNullParameter(clinicName, "clinicName");
        this.id = id;
        this.clinicName = clinicName;
        this.date = date;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dialysis)) {
            return false;
        }
        Dialysis dialysis = (Dialysis) obj;
        if (this.id != dialysis.id || !Intrinsics.isEqual(this.clinicName, dialysis.clinicName) || !Intrinsics.isEqual(this.date, dialysis.date) || !Intrinsics.isEqual(this.items, dialysis.items)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, clinicName, date and items in that order with multiplier 31, the same fields
        // equals compares, so equal sessions hash alike.
        return this.items.hashCode() + ((this.date.hashCode() + DataClassSupport.hashWithString(Long.hashCode(this.id) * 31, this.clinicName, 31)) * 31);
    }

    public final String toString() {
        // id and clinicName are handed to the helper that creates the builder; date, items and the
        // closing parenthesis are appended after it.
        StringBuilder builder = DataClassSupport.startToString(this.id, "Dialysis(id=", ", clinicName=", this.clinicName);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(")");
        return builder.toString();
    }
}
