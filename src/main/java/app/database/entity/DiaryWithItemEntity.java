/*
 * Pairs a DiaryEntity with a raw list of item rows and converts the pair to a DiaryInfo. Equality,
 * hashing and printing delegate to both parts.
 */
package app.database.entity;

import app.chat.ViewModelFactory;
import checks.Checks;
import app.health.DiaryInfo;
import java.time.ZonedDateTime;
import java.util.List;
import lists.EmptyItemList;

public final class DiaryWithItemEntity {
    public final DiaryEntity diaryEntity;
    public final List diaryItemEntity;

    public DiaryWithItemEntity(DiaryEntity diaryEntity, List diaryItemEntity) {
        this.diaryEntity = diaryEntity;
        this.diaryItemEntity = diaryItemEntity;
    }

    /**
     * Builds the model from the wrapped diaryEntity alone and passes EmptyItemList.EMPTY as items,
     * so the returned DiaryInfo lists no items whatever diaryItemEntity holds. A null date yields
     * a null ZonedDateTime.
     */
    public final DiaryInfo toModel() {
        DiaryEntity diaryEntity = this.diaryEntity;
        long diaryId = diaryEntity.id;
        Long date = diaryEntity.date;
        ZonedDateTime zonedDateTime = date != null ? ViewModelFactory.epochToZonedDateTime(date) : null;
        DiaryInfo diaryInfo = new DiaryInfo(diaryId, zonedDateTime, diaryEntity.writer, diaryEntity.mySosOutId, diaryEntity.title, diaryEntity.contents, diaryEntity.status, null, diaryEntity.action, diaryEntity.stamped, diaryEntity.hospitalFlg, EmptyItemList.EMPTY);
        return diaryInfo;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DiaryWithItemEntity)) return false;
        if (!Checks.areEqual(this.diaryEntity, ((DiaryWithItemEntity) object).diaryEntity)) return false;
        if (!Checks.areEqual(this.diaryItemEntity, ((DiaryWithItemEntity) object).diaryItemEntity)) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both parts directly, so both must be non-null when hashing.
        return this.diaryEntity.hashCode() * 31 + this.diaryItemEntity.hashCode();
    }

    public final String toString() {
        return new StringBuilder().append("DiaryWithItemEntity(diaryEntity=").append(this.diaryEntity).append(", diaryItemEntity=").append(this.diaryItemEntity).append(")").toString();
    }
}
