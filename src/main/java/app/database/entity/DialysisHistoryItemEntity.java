/*
 * Holds one name/value item row tied to a history by historyId. Both strings are required at
 * construction, and equals, hashCode and toString are value-style over all four fields.
 */
package app.database.entity;

import checks.Checks;

public final class DialysisHistoryItemEntity {
    public final long id;
    /**
     * A plain long link; nothing here checks it against any DialysisHistoryEntity id.
     */
    public final long historyId;
    public final String itemName;
    public final String itemValue;

    public DialysisHistoryItemEntity(long id, long historyId, String itemName, String itemValue) {
        Checks.checkNotNullParameter(itemName, "itemName");
        Checks.checkNotNullParameter(itemValue, "itemValue");
        this.id = id;
        this.historyId = historyId;
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DialysisHistoryItemEntity)) return false;
        DialysisHistoryItemEntity dialysisHistoryItemEntity = (DialysisHistoryItemEntity) object;
        if (this.id != ((DialysisHistoryItemEntity) object).id) return false;
        if (this.historyId != ((DialysisHistoryItemEntity) object).historyId) return false;
        if (!Checks.areEqual(this.itemName, dialysisHistoryItemEntity.itemName)) return false;
        if (!Checks.areEqual(this.itemValue, dialysisHistoryItemEntity.itemValue)) return false;
        return true;
    }

    public final int hashCode() {
        // No null guards are needed because the constructor checks both strings. For example, id 1
        // and historyId 2 give (1*31+2)*31 = 1023 before the two string hashes are folded in.
        return ((Long.hashCode(this.id) * 31 + Long.hashCode(this.historyId)) * 31 + this.itemName.hashCode()) * 31 + this.itemValue.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DialysisHistoryItemEntity(id=").append(this.id).append(", historyId=").append(this.historyId).append(", itemName=").append(this.itemName).append(", itemValue=").append(this.itemValue).append(")");
        return stringBuilder.toString();
    }
}
