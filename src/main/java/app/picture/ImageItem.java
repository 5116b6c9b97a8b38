/*
 * Holds a list of picture entries together with an optional validation message. It provides
 * value-style equality, hashing and text output over both fields, plus a filter that keeps only
 * the entries not flagged as deleted.
 */
package app.picture;

import app.editing.ValidationMessage;
import app.health.PictureImageInfo;
import cn.k;
import java.util.ArrayList;
import java.util.List;

public final class ImageItem {
    public final List items;
    public final ValidationMessage errorResult;

    // Items that are not marked as deleted.
    public final ArrayList visibleItems() {
        // Builds a new list on each call, so changes to the result leave items untouched. Every
        // element is cast to PictureImageInfo, so an element of any other type makes this throw
        // ClassCastException.
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.items) {
            if (!((PictureImageInfo) obj).deleted) {
                arrayList.add(obj);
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
        // A null errorResult adds 0. For example, an item list that hashes to 2 with no message
        // gives 2 * 31 + 0 = 62.
        int result = this.items.hashCode() * 31;
        ValidationMessage validationMessage = this.errorResult;
        return result + (validationMessage == null ? 0 : validationMessage.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageItem(items=");
        sb.append(this.items);
        sb.append(", errorResult=");
        sb.append(this.errorResult);
        sb.append(")");
        return sb.toString();
    }

    public ImageItem(List items, ValidationMessage validationMessage) {
        k.e(items, "items");
        this.items = items;
        this.errorResult = validationMessage;
    }

    // Bit 0 of mask replaces the given list with a new empty one.
    public ImageItem(int mask, List list) {
        // With mask 1 or 3 the list argument is ignored. With mask 0 or 2 the list is kept. Either
        // way errorResult starts as null.
        this((mask & 1) != 0 ? new ArrayList() : list, (ValidationMessage) null);
    }
}
