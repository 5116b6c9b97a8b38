/*
 * Holds one dialysis history header row: a numeric id, an optional userId, a required clinic name
 * and an updatedAt long. It has value-style equals, hashCode and toString over all four fields.
 */
package app.database.entity;

import checks.Checks;

public final class DialysisHistoryEntity {
    public final long id;
    public final String userId;
    public final String clinicName;
    public final long updatedAt;

    /**
     * The parameter order is id, updatedAt, userId, clinicName, which differs from the field
     * order, so callers passing the two longs must not swap id and updatedAt. Only clinicName is
     * checked for null.
     */
    public DialysisHistoryEntity(long id, long updatedAt, String userId, String clinicName) {
        Checks.checkNotNullParameter(clinicName, "clinicName");
        this.id = id;
        this.userId = userId;
        this.clinicName = clinicName;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DialysisHistoryEntity)) return false;
        DialysisHistoryEntity dialysisHistoryEntity = (DialysisHistoryEntity) object;
        if (this.id != ((DialysisHistoryEntity) object).id) return false;
        if (!Checks.areEqual(this.userId, dialysisHistoryEntity.userId)) return false;
        if (!Checks.areEqual(this.clinicName, dialysisHistoryEntity.clinicName)) return false;
        if (this.updatedAt != dialysisHistoryEntity.updatedAt) return false;
        return true;
    }

    public final int hashCode() {
        int userIdHash = 0;
        int idHash = Long.hashCode(this.id);
        String userIdValue = this.userId;
        if (userIdValue != null) {
            userIdHash = userIdValue.hashCode();
        }
        // A null userId contributes 0; the four hashes fold with 31 in the same order equals
        // compares them.
        return ((idHash * 31 + userIdHash) * 31 + this.clinicName.hashCode()) * 31 + Long.hashCode(this.updatedAt);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DialysisHistoryEntity(id=").append(this.id).append(", userId=").append(this.userId).append(", clinicName=").append(this.clinicName).append(", updatedAt=").append(this.updatedAt).append(")");
        return stringBuilder.toString();
    }
}
