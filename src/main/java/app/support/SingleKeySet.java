/*
 * Read-only key view over a one-entry map. Membership is checked against the map, while iteration
 * and array copying go to the backing single-entry list, and size always reports 1.
 */
package app.support;

import java.util.Iterator;

public final class SingleKeySet extends ImmutableCollectionBase {
    public final transient LookupMap map;
    public final transient SingleEntryList list;

    public SingleKeySet(LookupMap map, SingleEntryList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.list.copyInto(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key is present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }
}
