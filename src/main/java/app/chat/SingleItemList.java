/*
 * A list of exactly one element, read from a shared array at the given offset. The constructor
 * keeps the caller's array rather than a copy, so later writes to that slot show through.
 */
package app.chat;

import app.support.IndexChecks;

public final class SingleItemList extends ImmutableListBase {

    public final transient Object[] elements;

    public final transient int offset;

    public final transient int count;

    public SingleItemList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.count = 1;
    }

    @Override
    public final Object get(int index) {
        // Because count is 1, only index 0 passes this check, so the read is always
        // elements[offset].
        IndexChecks.checkIndex(index, this.count);
        // every second slot of the backing array, starting at offset
        Object obj = this.elements[index + index + this.offset];
        // A null slot throws NullPointerException here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
