/*
 * Holds one vaccination record as an immutable value and converts it for display and storage.
 * withId copies a record under a new id. getLocalizedName resolves vaccineName through
 * StringValueLookup to a VaccineName string resource and yields an empty string on any failure.
 * toEntity builds a VaccinationHistoryEntity, storing the date as epoch seconds, the user id as
 * text, and a missing serial number as an empty string. Equality and hashing cover all seven
 * fields.
 */
package app.health;

import android.content.Context;

import app.database.entity.VaccinationHistoryEntity;

import java.time.ZonedDateTime;

import u.w_2;

public final class VaccineHistory {
    public final long id;
    /**
     * type, registeredType and inoculationCount are plain ints passed straight through to the
     * entity; no range is enforced on them here.
     */
    public final int type;
    public final int registeredType;
    public final int inoculationCount;
    public final ZonedDateTime inoculationDate;
    public final String vaccineName;
    public final String serialNumber;

    public VaccineHistory(long id, int type, int registeredType, int inoculationCount, ZonedDateTime inoculationDate, String vaccineName, String serialNumber) {
        cn.k.e(vaccineName, "vaccineName");
        this.id = id;
        this.type = type;
        this.registeredType = registeredType;
        this.inoculationCount = inoculationCount;
        this.inoculationDate = inoculationDate;
        this.vaccineName = vaccineName;
        this.serialNumber = serialNumber;
    }

    /**
     * Returns a copy that differs only in id, for example withId(h, 5) keeps every other field of
     * h and sets id to 5. A null vaccineHistory throws at getClass() before any object is built.
     */
    public static VaccineHistory withId(VaccineHistory vaccineHistory, long id) {
        int type = vaccineHistory.type;
        int registeredType = vaccineHistory.registeredType;
        int inoculationCount = vaccineHistory.inoculationCount;
        ZonedDateTime zonedDateTime = vaccineHistory.inoculationDate;
        String vaccineName = vaccineHistory.vaccineName;
        String serialNumber = vaccineHistory.serialNumber;
        vaccineHistory.getClass();
        cn.k.e(vaccineName, "vaccineName");
        return new VaccineHistory(id, type, registeredType, inoculationCount, zonedDateTime, vaccineName, serialNumber);
    }

    public final String getLocalizedName(Context context) {
        cn.k.e(context, "context");
        try {
            StringValueLookup stringValueLookup = VaccineName.Companion;
            String vaccineName = this.vaccineName;
            stringValueLookup.getClass();
            // An unknown vaccineName makes fromRawValue throw NoSuchElementException. The catch
            // turns that, and any other exception here, into an empty string.
            String name = context.getString(StringValueLookup.fromRawValue(vaccineName).getStringRes());
            cn.k.b(name);
            return name;
        } catch (Exception ignored) {
            return "";
        }
    }

    public final VaccinationHistoryEntity toEntity(long userId) {
        long id = this.id;
        String userIdText = String.valueOf(userId);
        // Taking epoch seconds keeps the instant but drops the zone, so the stored value cannot
        // restore the original offset. inoculationDate has to be non-null here.
        long epochSecond = this.inoculationDate.toEpochSecond();
        String serialNumber = this.serialNumber;
        // A null serialNumber is stored as an empty string, so once stored, a missing serial and
        // an empty one look the same.
        if (serialNumber == null) {
            serialNumber = "";
        }
        // Arguments follow the entity constructor's order, not this class's field order. The three
        // ints come first, then id, the epoch seconds, the user id as a decimal string (42 becomes
        // "42"), vaccineName and serialNumber.
        return new VaccinationHistoryEntity(this.type, this.registeredType, this.inoculationCount, id, epochSecond, userIdText, this.vaccineName, serialNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaccineHistory)) {
            return false;
        }
        VaccineHistory vaccineHistory = (VaccineHistory) other;
        if (this.id != vaccineHistory.id) {
            return false;
        }
        if (this.type != vaccineHistory.type) {
            return false;
        }
        if (this.registeredType != vaccineHistory.registeredType) {
            return false;
        }
        if (this.inoculationCount != vaccineHistory.inoculationCount) {
            return false;
        }
        if (!cn.k.a(this.inoculationDate, vaccineHistory.inoculationDate)) {
            return false;
        }
        if (!cn.k.a(this.vaccineName, vaccineHistory.vaccineName)) {
            return false;
        }
        if (!cn.k.a(this.serialNumber, vaccineHistory.serialNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, type, registeredType, inoculationCount, inoculationDate and vaccineName
        // through the n.e0_2 helpers with multiplier 31, then adds serialNumber's hash with null
        // counting as 0. inoculationDate is dereferenced without a null check.
        int hash = n.e0_2.d((this.inoculationDate.hashCode() + n.e0_2.b(this.inoculationCount, n.e0_2.b(this.registeredType, n.e0_2.b(this.type, Long.hashCode(this.id) * 31, 31), 31), 31)) * 31, this.vaccineName, 31);
        String serialNumber = this.serialNumber;
        return hash + (serialNumber == null ? 0 : serialNumber.hashCode());
    }

    @Override
    public final String toString() {
        long id = this.id;
        int type = this.type;
        int registeredType = this.registeredType;
        int inoculationCount = this.inoculationCount;
        ZonedDateTime zonedDateTime = this.inoculationDate;
        String vaccineName = this.vaccineName;
        String serialNumber = this.serialNumber;
        StringBuilder builder = new StringBuilder("VaccineHistory(id=");
        builder.append(id);
        builder.append(", type=");
        builder.append(type);
        builder.append(", registeredType=");
        builder.append(registeredType);
        builder.append(", inoculationCount=");
        builder.append(inoculationCount);
        builder.append(", inoculationDate=");
        builder.append(zonedDateTime);
        builder.append(", vaccineName=");
        builder.append(vaccineName);
        return w_2.h(builder, ", serialNumber=", serialNumber, ")");
    }
}
