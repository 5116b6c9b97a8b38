/*
 * Holds a list of DiaryImageInfo entries. getVisibleItems returns the entries whose delete flag is
 * not set, and equality and hashing depend only on the list.
 */
package app.diary2;

import app.health.DiaryImageInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageItemList {
    public final List items;

    /**
     * When bit 1 of i is set, the given list is replaced by a new empty ArrayList; for example, i
     * = 1 ignores the list argument entirely.
     */
    public ImageItemList(int i, List list) {
        if ((i & 1) != 0) {
            list = new ArrayList();
        }
        this.items = list;
    }

    /**
     * Returns a new list on each call and leaves items unchanged. Every element is cast to
     * DiaryImageInfo, so any other element type throws ClassCastException.
     */
    public final ArrayList getVisibleItems() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((DiaryImageInfo) next).imageDeleteFlag) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ImageItemList) {
                final ImageItemList imageItemList = (ImageItemList) obj;
                return Intrinsics.areEqual(this.items, imageItemList.items);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31, so lists that are equal by equals give the same hash.
        return this.items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // errorResult is always printed as null; no field backs it.
        return "ImageItem(items=" + this.items + ", errorResult=" + null + ")";
    }
}
