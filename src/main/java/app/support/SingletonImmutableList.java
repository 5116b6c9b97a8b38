/*
 * A list of exactly one element, backed by an array and an offset. get(0) reads array[offset] once
 * the index passes the check against length 1.
 */
package app.support;

import java.util.Objects;

public final class SingletonImmutableList extends ImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;
    public SingletonImmutableList(int offset, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = 1;
    }
    @Override
    public final Object get(int index) {
        ListPreconditions.checkElementIndex(index, this.length);
        int i1 = index + index + this.offset;
        Object element = this.array[i1];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }
    @Override
    public final int size() {
        return this.length;
    }
}
