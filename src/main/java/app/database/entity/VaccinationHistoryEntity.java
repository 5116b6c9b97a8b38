/*
 * Holds one immutable vaccination record for a user: the kind and registration kind as plain ints,
 * the dose number, when it was given, and the vaccine's name and serial number. The constructor
 * takes its arguments in a different order from the fields and requires the two strings to be
 * non-null. Equality, hashing and printing follow the field order.
 */
package app.database.entity;

import util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class VaccinationHistoryEntity {

    public final long vaccinationHistoryId;

    public final String userId;

    public final int type;

    public final int registeredType;

    public final int inoculationCount;

    public final long inoculatedAt;

    public final String vaccineName;

    public final String serialNumber;

    /**
     * The arguments come as the three ints first, then id and inoculatedAt, then the strings,
     * unlike the field order. Swapping id and inoculatedAt, both long, still compiles, so callers
     * must match positions exactly.
     */
    public VaccinationHistoryEntity(int type, int registeredType, int inoculationCount, long id, long inoculatedAt, String userId, String vaccineName, String serialNumber) {

        super();

        Intrinsics.checkNotNullParameter(vaccineName, "vaccineName");

        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");

        this.vaccinationHistoryId = id;
        this.userId = userId;
        this.type = type;
        this.registeredType = registeredType;
        this.inoculationCount = inoculationCount;
        this.inoculatedAt = inoculatedAt;
        this.vaccineName = vaccineName;
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VaccinationHistoryEntity)) {
            return false;
        }

        final VaccinationHistoryEntity other = (VaccinationHistoryEntity)obj;

        // The comparison order mirrors the field declarations, not the constructor's argument
        // order.
        if (this.vaccinationHistoryId != other.vaccinationHistoryId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }

        if (this.type != other.type) {
            return false;
        }

        if (this.registeredType != other.registeredType) {
            return false;
        }

        if (this.inoculationCount != other.inoculationCount) {
            return false;
        }

        if (this.inoculatedAt != other.inoculatedAt) {
            return false;
        }

        if (!Intrinsics.areEqual(this.vaccineName, other.vaccineName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.serialNumber, other.serialNumber)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int hash = Long.hashCode(this.vaccinationHistoryId);

        // userId is the only nullable field and adds 0 when null. type, registeredType and
        // inoculationCount are added as their raw int values.
        if (this.userId == null) {
            hash = 31 * hash;
        }
        else {
            hash = 31 * hash + this.userId.hashCode();
        }

        hash = 31 * (31 * (31 * (31 * (31 * hash + this.type) + this.registeredType) + this.inoculationCount) + Long.hashCode(this.inoculatedAt)) + this.vaccineName.hashCode();

        // serialNumber is the last term with no further multiply, so two records that differ only
        // in serialNumber differ in hash by exactly the difference between the two strings'
        // hashCodes.
        return 31 * hash + this.serialNumber.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder result = ErrorFactory.newBuilderWithString(this.vaccinationHistoryId, "VaccinationHistoryEntity(id=", ", userId=", this.userId);

        result.append(", type=");
        result.append(this.type);
        result.append(", registeredType=");
        result.append(this.registeredType);
        result.append(", inoculationCount=");
        result.append(this.inoculationCount);
        result.append(", inoculatedAt=");
        result.append(this.inoculatedAt);
        result.append(", vaccineName=");
        result.append(this.vaccineName);
        result.append(", serialNumber=");
        result.append(this.serialNumber);
        result.append(')');

        return result.toString();
    }
}
