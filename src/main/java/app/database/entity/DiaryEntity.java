/*
 * Holds one diary row and converts it to a DiaryInfo model, optionally attaching a single media
 * item built from a file path. toModel turns the epoch date into a ZonedDateTime through
 * ViewModelFactory and copies the text and integer status fields unchanged. The constructor
 * requires writer, title and contents, while userId, date and mySosOutId may be null. equals,
 * hashCode and toString cover all eleven fields.
 */
package app.database.entity;

import app.chat.ViewModelFactory;
import checks.Checks;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.ImageMemo;
import app.health.MediaType;
import java.time.ZonedDateTime;
import java.util.List;
import lists.EmptyItemList;
import app.parse.StringUtils2;
import app.support.CollectionUtils;

public final class DiaryEntity {
    public final long id;
    public final String userId;
    /**
     * An epoch value that may be null; a null date gives the model a null time.
     */
    public final Long date;
    public final String writer;
    public final String mySosOutId;
    public final String title;
    public final String contents;
    public final int status;
    public final int action;
    public final int stamped;
    public final int hospitalFlg;

    /**
     * Only the three checked strings are hashed without a null guard, matching the parameters the
     * constructor passes to Checks.checkNotNullParameter.
     */
    public DiaryEntity(long id, String userId, Long date, String writer, String mySosOutId, String title, String contents, int status, int action, int stamped, int hospitalFlg) {
        Checks.checkNotNullParameter(writer, "writer");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(contents, "contents");
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.writer = writer;
        this.mySosOutId = mySosOutId;
        this.title = title;
        this.contents = contents;
        this.status = status;
        this.action = action;
        this.stamped = stamped;
        this.hospitalFlg = hospitalFlg;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DiaryEntity)) return false;
        DiaryEntity diaryEntity = (DiaryEntity) object;
        if (this.id != ((DiaryEntity) object).id) return false;
        if (!Checks.areEqual(this.userId, diaryEntity.userId)) return false;
        if (!Checks.areEqual(this.date, diaryEntity.date)) return false;
        if (!Checks.areEqual(this.writer, diaryEntity.writer)) return false;
        if (!Checks.areEqual(this.mySosOutId, diaryEntity.mySosOutId)) return false;
        if (!Checks.areEqual(this.title, diaryEntity.title)) return false;
        if (!Checks.areEqual(this.contents, diaryEntity.contents)) return false;
        if (this.status != ((DiaryEntity) object).status) return false;
        if (this.action != ((DiaryEntity) object).action) return false;
        if (this.stamped != ((DiaryEntity) object).stamped) return false;
        if (this.hospitalFlg != ((DiaryEntity) object).hospitalFlg) return false;
        return true;
    }

    /**
     * Folds the eleven field hashes with multiplier 31 in equals order; userId, date and
     * mySosOutId hash as 0 when null.
     */
    public final int hashCode() {
        long idValue = this.id;
        int userIdHash = this.userId == null ? 0 : this.userId.hashCode();
        int idHash = Long.hashCode(idValue);
        int dateHash = this.date == null ? 0 : this.date.hashCode();
        return (((((((((idHash * 31 + userIdHash) * 31 + dateHash) * 31 + this.writer.hashCode()) * 31 + (this.mySosOutId == null ? 0 : this.mySosOutId.hashCode())) * 31 + this.title.hashCode()) * 31 + this.contents.hashCode()) * 31 + Integer.hashCode(this.status)) * 31 + Integer.hashCode(this.action)) * 31 + Integer.hashCode(this.stamped)) * 31 + Integer.hashCode(this.hospitalFlg);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DiaryEntity(id=").append(this.id).append(", userId=").append(this.userId).append(", date=").append(this.date).append(", writer=").append(this.writer).append(", mySosOutId=").append(this.mySosOutId).append(", title=").append(this.title).append(", contents=").append(this.contents).append(", status=").append(this.status).append(", action=").append(this.action).append(", stamped=").append(this.stamped).append(", hospitalFlg=").append(this.hospitalFlg).append(")");
        return stringBuilder.toString();
    }

    /**
     * filePath is not stored on the entity; the caller supplies it, and the resulting item list
     * holds at most one entry.
     */
    public final DiaryInfo toModel(String filePath) {
        ZonedDateTime zonedDateTime = null;
        List list;
        if (this.date != null) {
            zonedDateTime = ViewModelFactory.epochToZonedDateTime(this.date);
        }
        // With a path, the model gets a one-element list from CollectionUtils.singletonList;
        // without one, it gets EmptyItemList.EMPTY, so items is never null.
        if (filePath != null) {
            // Only .png and .jpg files are shown as images; anything else is treated as video.
            boolean isImage = StringUtils2.endsWith(filePath, ".png", false) || StringUtils2.endsWith(filePath, ".jpg", false);
            MediaType mediaType = isImage ? MediaType.TYPE_IMAGE : MediaType.TYPE_VIDEO;
            // The DiaryImageInfo takes the chosen media type and the path as given; its other
            // arguments are fixed constants, not values read from this row.
            ImageMemo imageMemo = new ImageMemo(null, null, 3);
            DiaryImageInfo diaryImageInfo = new DiaryImageInfo(-1L, mediaType, filePath, 0L, imageMemo, false, false, null, 480);
            list = CollectionUtils.singletonList(diaryImageInfo);
        } else {
            list = EmptyItemList.EMPTY;
        }
        List items = list;
        // The eighth DiaryInfo argument is passed as null, and status, action, stamped and
        // hospitalFlg are copied as raw ints without checks.
        DiaryInfo diaryInfo = new DiaryInfo(this.id, zonedDateTime, this.writer, this.mySosOutId, this.title, this.contents, this.status, null, this.action, this.stamped, this.hospitalFlg, items);
        return diaryInfo;
    }
}
