/*
 * Holds one diary entry with its attached image list and converts it into database entities.
 * toDataWithImages produces a DiaryEntity for the entry and one DiaryItemEntity per image, and
 * returns them together in a Pair2. copy rebuilds an entry while optionally swapping its id and
 * image list, carrying every other field over. Equality and hashing cover all twelve fields.
 */
package app.health;

import app.database.entity.DiaryEntity;
import app.database.entity.DiaryItemEntity;

import collections.CollectionSize;

import kotlin.jvm.internal.Intrinsics;

import tuples.Pair2;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DiaryInfo {
    public final long id;
    public final ZonedDateTime date;
   public final String writer;
    public final String mySosOutId;
   public final String title;
   public final String contents;
    public final int status;
    public final String url;
    public final int action;
    public final int stamped;
    public final int hospitalFlg;
   /**
    * Required non-null by the constructor, but toDataWithImages reads its own imageList argument
    * instead of this field.
    */
   public final List imageItems;


    public DiaryInfo(long id, ZonedDateTime date, String writer, String mySosOutId, String title, String contents, int status, String url, int action, int stamped, int hospitalFlg, List imageItems) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(imageItems, "imageItems");
        this.id = id;
        this.date = date;
        this.writer = writer;
        this.mySosOutId = mySosOutId;
        this.title = title;
        this.contents = contents;
        this.status = status;
        this.url = url;
        this.action = action;
        this.stamped = stamped;
        this.hospitalFlg = hospitalFlg;
        this.imageItems = imageItems;
    }

    
    // Copies info; a set bit in defaults keeps the original value instead of the given one.
    public static DiaryInfo copy(DiaryInfo info, long id, List imageItems, int defaults) {
        // Bit 1 keeps the original id. Example: copy(info, 0, newList, 1) returns an entry with
        // info.id and newList.
        if ((defaults & 1) != 0) {
            id = info.id;
        }

        // Bit 2048 keeps the original image list. With defaults 2049 both the id and the list come
        // from info.
        if ((defaults & 2048) != 0) {
            imageItems = info.imageItems;
        }
        // These checks repeat the constructor's non-null rules, so a null writer, title, contents
        // or list fails here before anything is built.
        Intrinsics.checkNotNullParameter(info.writer, "writer");
        Intrinsics.checkNotNullParameter(info.title, "title");
        Intrinsics.checkNotNullParameter(info.contents, "contents");
        Intrinsics.checkNotNullParameter(imageItems, "imageItems");
        return new DiaryInfo(id, info.date, info.writer, info.mySosOutId, info.title, info.contents, info.status, info.url, info.action, info.stamped, info.hospitalFlg, imageItems);
    }

    public final Pair2 toDataWithImages(long dataId, List imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        // The entity's second argument is dataId written as decimal text, so 15 becomes "15".
        String dateValue = String.valueOf(dataId);
        ZonedDateTime dateTime = this.date;
        // A null date gives a null timestamp; otherwise the value is the instant's seconds since
        // the epoch.
        Long dateTimestamp = dateTime != null ? dateTime.toEpochSecond() : null;
        DiaryEntity data = new DiaryEntity(this.id,dateValue,dateTimestamp,this.writer,this.mySosOutId,this.title,this.contents,this.status,this.action,this.stamped,this.hospitalFlg);
        // Presizes the result list from CollectionSize.sizeOrDefault, with 10 as its second
        // argument.
        int collectionSizeOrDefault = CollectionSize.sizeOrDefault(imageList, 10);
        List<DiaryItemEntity> images= new ArrayList(collectionSizeOrDefault);
        Iterator imageItem = imageList.iterator();
        while (imageItem.hasNext()) {{
                // Each element must be a DiaryImageInfo; any other type throws ClassCastException
                // and aborts the whole conversion.
                DiaryImageInfo image = (DiaryImageInfo) imageItem.next();
            DiaryItemEntity item = new DiaryItemEntity(
                    image.diaryItemId,
                    dataId,
                    image.type.getRawId(),
                    image.imageDataPath,
                    image.size
            );
            // The built item is passed through DiaryItemEntity.copy with this entry's id, null and
            // mask 29, and that copy is what gets collected.
            images.add(
                DiaryItemEntity.copy(item,
                    this.id,
                    null,
                    29)
            );
        }
        }
        // The first component is the entry entity and the second is the item list, in input order.
        return new Pair2(data, images);
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiaryInfo)) {
            return false;
        }
        DiaryInfo info = (DiaryInfo) other;
        if (id != info.id) {
            return false;
        }
        if (!Intrinsics.areEqual(date, info.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(writer, info.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(mySosOutId, info.mySosOutId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, info.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(contents, info.contents)) {
            return false;
        }
        if (status != info.status) {
            return false;
        }
        if (!Intrinsics.areEqual(url, info.url)) {
            return false;
        }
        if (action != info.action) {
            return false;
        }
        if (stamped != info.stamped) {
            return false;
        }
        if (hospitalFlg != info.hospitalFlg) {
            return false;
        }
        // Uses List equality, so the same images in a different order make the entries unequal.
        if (!Intrinsics.areEqual(imageItems, info.imageItems)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int result = Long.hashCode(id);
        // Only date, mySosOutId and url can be null here, because the constructor rejects null for
        // the other reference fields.
        result = 31 * result + (date == null ? 0 : date.hashCode());
        result = 31 * result + writer.hashCode();
        result = 31 * result + (mySosOutId == null ? 0 : mySosOutId.hashCode());
        result = 31 * result + title.hashCode();
        result = 31 * result + contents.hashCode();
        result = 31 * result + Integer.hashCode(status);
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + Integer.hashCode(action);
        result = 31 * result + Integer.hashCode(stamped);
        result = 31 * result + Integer.hashCode(hospitalFlg);
        result = 31 * result + imageItems.hashCode();
        return result;
    }
    
    @Override
    public final String toString() {
        return "DiaryInfo(id=" + this.id + ", date=" + this.date + ", writer=" + this.writer + ", mySosOutId=" + this.mySosOutId + ", title=" + this.title + ", contents=" + this.contents + ", status=" + this.status + ", url=" + this.url + ", action=" + this.action + ", stamped=" + this.stamped + ", hospitalFlg=" + this.hospitalFlg + ", imageItems=" + this.imageItems + ")";
    }
}
