/*
 * Presents a fixed-length window into another ImmutableList without copying. Indexes are shifted
 * by offset before they reach the parent, and start and end positions in the shared backing array
 * come from the parent's start.
 */
package app.support;

// View of a range of a parent list
public final class ImmutableSubList<E> extends ImmutableList<E> {

    public final ImmutableList<E> parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList<E> parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endIndex() {
        return parent.startIndex() + offset + length;
    }

    @Override
    public final int startIndex() {
        return parent.startIndex() + offset;
    }

    @Override
    public final Object[] internalArray() {
        return parent.internalArray();
    }

    @Override
    public final E get(int index) {
        // The index is checked against this window's length, not the parent's, so reads stay
        // inside the range.
        ListPreconditions.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        ListPreconditions.checkPositionIndexes(fromIndex, toIndex, length);
        // Nested sublists are delegated to the parent with the offset added. With offset 2,
        // subList(1, 3) asks the parent for 3..5.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return length;
    }
}
