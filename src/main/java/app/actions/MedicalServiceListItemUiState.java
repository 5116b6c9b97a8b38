/*
 * Holds one row of a medical service list as immutable values, with equality, hashing and text
 * built from every field. All six fields are set once in the constructor. Name and type are
 * rejected when null, while date may be null and is handled as such in equals and hashCode.
 */
package app.actions;

import app.health.FacilityType2;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalServiceListItemUiState {
    public final ZonedDateTime date;
    public final long serviceId;
    public final FacilityType2 type;
    public final boolean clickable;
    public final String name;
    public final boolean consentCancelable;

    /**
     * Argument order differs from field declaration order: serviceId comes first and date second.
     * A null name or type makes Intrinsics.checkNotNullParameter throw before any field is
     * assigned.
     */
    public MedicalServiceListItemUiState(long serviceId, ZonedDateTime date, String name, FacilityType2 type, boolean clickable, boolean consentCancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.serviceId = serviceId;
        this.date = date;
        this.name = name;
        this.type = type;
        this.clickable = clickable;
        this.consentCancelable = consentCancelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalServiceListItemUiState)) {
            return false;
        }
        MedicalServiceListItemUiState that = (MedicalServiceListItemUiState) other;
        if (this.serviceId != that.serviceId) {
            return false;
        }
        // Intrinsics.areEqual lets two null dates compare equal, and a null date against a
        // non-null one compare unequal.
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // type is compared by reference with !=, not with equals.
        if (this.type != that.type) {
            return false;
        }
        if (this.clickable != that.clickable) {
            return false;
        }
        return this.consentCancelable == that.consentCancelable;
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(this.serviceId);
        // A null date contributes 0, so hashing never dereferences it. Each step multiplies by 31,
        // in the order serviceId, date, name, type, clickable, consentCancelable.
        int result = (idHash * 31 + (this.date == null ? 0 : this.date.hashCode())) * 31;
        int clickableHash = Boolean.hashCode(this.clickable);
        result = (((result + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + clickableHash) * 31;
        int consentHash = Boolean.hashCode(this.consentCancelable);
        return result + consentHash;
    }

    @Override
    public final String toString() {
        return "MedicalServiceListItemUiState(id=" + this.serviceId + ", date=" + this.date + ", name=" + this.name + ", type=" + this.type + ", clickable=" + this.clickable + ", consentCancelable=" + this.consentCancelable + ")";
    }
}
