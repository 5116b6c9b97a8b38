/*
 * Pairs a list of image entries with an optional validation message. When asked for visible
 * images, it filters out entries whose deleteFlag is set.
 */
package app.picture2;

import cn.k;

import app.editing.ValidationMessage;

import app.health.PictureImageInfo;

import java.util.ArrayList;
import java.util.List;

public final class ImageItem {
    public final ValidationMessage errorResult;
    public final List items;

    public final ArrayList getVisibleImages() {
        ArrayList arrayList = new ArrayList();
        // Each element is cast to PictureImageInfo, so a list holding anything else throws
        // ClassCastException here. An empty list gives an empty result.
        for (Object item : this.items) {
            if (!((PictureImageInfo) item).deleteFlag) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            return false;
        }
        ImageItem imageItem = (ImageItem) obj;
        return k.a(this.items, imageItem.items) && k.a(this.errorResult, imageItem.errorResult);
    }

    public final int hashCode() {
        // A null errorResult adds 0, so items that hash to 1 with no message give 31.
        int hashCode = this.items.hashCode() * 31;
        ValidationMessage validationMessage = this.errorResult;
        return hashCode + (validationMessage == null ? 0 : validationMessage.hashCode());
    }

    public final String toString() {
        return "ImageItem(items=" + this.items + ", errorResult=" + this.errorResult + ")";
    }

    public ImageItem(int i, List list) {
        // When bit 1 of i is set, the passed list is ignored and a new empty ArrayList is used.
        // errorResult starts null either way.
        this((i & 1) != 0 ? new ArrayList() : list, null);
    }

    public ImageItem(List list, ValidationMessage validationMessage) {
        k.e(list, "items");
        this.items = list;
        this.errorResult = validationMessage;
    }
}
