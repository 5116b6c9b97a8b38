/*
 * Holds one item row attached to a diary by diaryId, with a type code, an optional file path and a
 * size. It adds a masked copy helper and value-style equals, hashCode and toString over all five
 * fields.
 */
package app.database.entity;

import checks.Checks;

public final class DiaryItemEntity {
    public final long id;
    public final long diaryId;
    public final int type;
    public final String filePath;
    public final long size;

    public DiaryItemEntity(long id, long diaryId, int type, String filePath, long size) {
        this.id = id;
        this.diaryId = diaryId;
        this.type = type;
        this.filePath = filePath;
        this.size = size;
    }

    // Mask flag 2 keeps the current diaryId, flag 8 keeps the current filePath.
    public static DiaryItemEntity copy(DiaryItemEntity diaryItemEntity, long diaryId, String filePath, int mask) {
        // id, type and size always come from the source row; only diaryId and filePath can change.
        // For example, mask 10 (2|8) returns a row equal to the source, and mask 0 takes both
        // arguments.
        long idValue = diaryItemEntity.id;
        long newDiaryId = (mask & 2) != 0 ? diaryItemEntity.diaryId : diaryId;
        int typeValue = diaryItemEntity.type;
        String newFilePath = (mask & 8) != 0 ? diaryItemEntity.filePath : filePath;
        long sizeValue = diaryItemEntity.size;
        return new DiaryItemEntity(idValue, newDiaryId, typeValue, newFilePath, sizeValue);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DiaryItemEntity)) return false;
        if (this.id != ((DiaryItemEntity) object).id) return false;
        if (this.diaryId != ((DiaryItemEntity) object).diaryId) return false;
        if (this.type != ((DiaryItemEntity) object).type) return false;
        if (!Checks.areEqual(this.filePath, ((DiaryItemEntity) object).filePath)) return false;
        if (this.size != ((DiaryItemEntity) object).size) return false;
        return true;
    }

    public final int hashCode() {
        // A null filePath hashes as 0. For example, id 1, diaryId 2, type 3, a null path and size
        // 4 give (((1*31+2)*31+3)*31+0)*31+4 = 985990.
        return (((Long.hashCode(this.id) * 31 + Long.hashCode(this.diaryId)) * 31 + Integer.hashCode(this.type)) * 31 + (this.filePath == null ? 0 : this.filePath.hashCode())) * 31 + Long.hashCode(this.size);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DiaryItemEntity(id=").append(this.id).append(", diaryId=").append(this.diaryId).append(", type=").append(this.type).append(", filePath=").append(this.filePath).append(", size=").append(this.size).append(")");
        return stringBuilder.toString();
    }
}
