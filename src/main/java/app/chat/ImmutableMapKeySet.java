/*
 * Read-only key set. Iteration and array copying are delegated to the given key list, while
 * membership asks the backing map for a non-null value.
 */
package app.chat;

import app.support.ImmutableMap;
import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableCollectionBase {
    public final transient ImmutableMap backingMap;
    public final transient SingleItemList keyList;

    public ImmutableMapKeySet(ImmutableMap map, SingleItemList keys) {
        this.backingMap = map;
        this.keyList = keys;
    }

    @Override
    public final int copyIntoArray(Object[] dstArray) {
        return this.keyList.copyIntoArray(dstArray);
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.get(element) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        // The size is fixed at one; getClass only throws a NullPointerException when backingMap is
        // null.
        this.backingMap.getClass();
        return 1;
    }
}
