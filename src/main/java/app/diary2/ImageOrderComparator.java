/*
 * Orders image entries by where their ids appear in a given list, so a sort follows that saved
 * order. Variants 0 and 1 compare DiaryImageInfo by diaryItemId, and any other variant compares
 * PictureImageInfo by pictureItemId. The paired branches are identical.
 */
package app.diary2;

import java.util.Comparator;
import java.util.List;

import app.health.DiaryImageInfo;
import app.health.PictureImageInfo;
import app.support.ComparisonUtilsKt;

public final class ImageOrderComparator implements Comparator {
    public final int variant;
    public final List repository;

    public ImageOrderComparator(int variant, List list) {
        this.variant = variant;
        this.repository = list;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int indexOf = this.repository.indexOf(((DiaryImageInfo) obj).diaryItemId);
                int indexOf2 = this.repository.indexOf(((DiaryImageInfo) obj2).diaryItemId);
                return ComparisonUtilsKt.compareNullable(indexOf, indexOf2);
            case 1:
                int indexOf3 = this.repository.indexOf(((DiaryImageInfo) obj).diaryItemId);
                int indexOf4 = this.repository.indexOf(((DiaryImageInfo) obj2).diaryItemId);
                return ComparisonUtilsKt.compareNullable(indexOf3, indexOf4);
            case 2:
                int indexOf5 = this.repository.indexOf(((PictureImageInfo) obj).pictureItemId);
                int indexOf6 = this.repository.indexOf(((PictureImageInfo) obj2).pictureItemId);
                return ComparisonUtilsKt.compareNullable(indexOf5, indexOf6);
            default:
                int indexOf7 = this.repository.indexOf(((PictureImageInfo) obj).pictureItemId);
                int indexOf8 = this.repository.indexOf(((PictureImageInfo) obj2).pictureItemId);
                return ComparisonUtilsKt.compareNullable(indexOf7, indexOf8);
        }
    }
}
