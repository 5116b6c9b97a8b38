/*
 * Holds one medical service entry: an id, an optional date, a facility type, a name, a consent
 * text, and whether consent can be cancelled. It is a plain value whose equals, hashCode and
 * toString read all six fields in constructor order.
 */
package app.health;

import helpers.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;

/**
 * Type, name and consentText are required. Date has no null check, and hashCode treats a null date
 * as zero.
 */
public final class MedicalService {
    public final ZonedDateTime date;
    public final boolean consentCancelable;
    public final String name;
    public final String consentText;

    public final FacilityType2 type;

    public final long serviceId;

    public MedicalService(long serviceId, ZonedDateTime date, FacilityType2 type, String name, String consentText, boolean consentCancelable) {
        Intrinsics.e(type, "type");
        Intrinsics.e(name, "name");
        Intrinsics.e(consentText, "consentText");
        this.serviceId = serviceId;
        this.date = date;
        this.type = type;
        this.name = name;
        this.consentText = consentText;
        this.consentCancelable = consentCancelable;
    }

    /**
     * Checks id, date, type, name, consent text and the cancelable flag in turn, stopping at the
     * first difference; type is compared by identity.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalService)) {
            return false;
        }
        MedicalService medicalService = (MedicalService) obj;
        if (this.serviceId != medicalService.serviceId) {
            return false;
        }
        if (!Intrinsics.a(this.date, medicalService.date)) {
            return false;
        }
        if (this.type != medicalService.type) {
            return false;
        }
        if (!Intrinsics.a(this.name, medicalService.name)) {
            return false;
        }
        if (!Intrinsics.a(this.consentText, medicalService.consentText)) {
            return false;
        }
        return this.consentCancelable == medicalService.consentCancelable;
    }

    public final int hashCode() {
        // Folds serviceId, date, type, name and consentText with multiplier 31, the last two
        // through ErrorFactory.hashString, then adds the cancelable flag's hash, matching the
        // fields equals uses.
        return Boolean.hashCode(this.consentCancelable) + ErrorFactory.hashString(ErrorFactory.hashString((this.type.hashCode() + (((this.date == null ? 0 : this.date.hashCode()) + (Long.hashCode(this.serviceId) * 31)) * 31)) * 31, this.name, 31), this.consentText, 31);
    }

    public final String toString() {
        // The label reads id= for serviceId, so logs show the field under a shorter name than the
        // code uses.
        StringBuilder builder = new StringBuilder("MedicalService(id=");
        builder.append(this.serviceId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", consentText=");
        builder.append(this.consentText);
        builder.append(", consentCancelable=");
        builder.append(this.consentCancelable);
        builder.append(")");
        return builder.toString();
    }
}
