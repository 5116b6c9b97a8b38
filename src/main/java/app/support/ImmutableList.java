/*
 * A read-only, random-access List base whose subclasses supply size() and get(). Every mutator
 * throws UnsupportedOperationException, and the query methods are built on size() and get().
 * contains, indexOf and lastIndexOf scan with equals. equals and hashCode follow the List rules
 * element by element, so these lists compare equal to any List with the same elements in the same
 * order. Iteration goes through ExecuteContinuation3, and an empty list shares EMPTY_ITERATOR.
 * of() rejects null elements, and the search methods never match null.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends DiaryDao implements List, RandomAccess {
    public static final ExecuteContinuation3 EMPTY_ITERATOR;

    /**
     * Builds a two-element MemberState after checking both arguments in order; a null at position
     * i throws NullPointerException with a message built from i, so of(x, null) fails at index 1.
     */
    public static MemberState of(Object obj, Object obj2) {
        Object[] objArr;
        objArr = new Object[]{obj, obj2};
        for (int i = 0; 2 > i; i = i + 1) {
            if (objArr[i] == null) {
                throw new NullPointerException(util.ErrorFactory.messageAtIndex(i, "at index "));
            }
        }
        return new MemberState(2, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        int i2 = 0;
        while (i2 < size) {
            int i3 = i2;
            objArr[i + i3] = get(i3);
            i2 = i2 + 1;
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        ExecuteContinuation3 immutableList;
        int i;
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            i = size();
            if (i == list.size()) {
                int i2 = 0;
                // A RandomAccess list is compared by index; any other list is walked with two
                // iterators below.
                if (list instanceof RandomAccess) {
                    while (i2 < i) {
                        if (!EqualityHelper.areEqual(get(i2), list.get(i2))) {
                            return false;
                        }
                        i2 = i2 + 1;
                    }
                    return true;
                }
                immutableList = listIterator(0);
                Iterator it = list.iterator();
                do {
                    // When this list runs out first, the lists are equal only if the other is also
                    // exhausted. If the other runs out first, or a pair differs, the loop exits
                    // and the method returns false.
                    if (!immutableList.hasNext()) {
                        return !it.hasNext();
                    }
                } while (it.hasNext() && EqualityHelper.areEqual(immutableList.next(), it.next()));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3 = 1;
        i = size();
        i2 = 0;
        while (i2 < i) {
            // Uses the List.hashCode formula; elements with hashes 5 and 7 give (31 + 5) * 31 + 7
            // = 1123. A null element would throw here, so elements must be non-null.
            i3 = (i3 * 31) + get(i2).hashCode();
            i2 = i2 + 1;
        }
        return i3;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never reported as present, which matches lists whose elements are all non-null.
        if (obj == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (i < size) {
            if (obj.equals(get(i))) {
                return i;
            }
            i = i + 1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        ListPreconditions.checkFromToIndex(i, i2, size());
        int i3 = i2 - i;
        // When the range covers the whole list, this list is returned. An empty range returns the
        // shared MemberState.EMPTY. Otherwise a view with an offset and length is built; for
        // example, size 5 with subList(1, 4) gives a view at offset 1 of length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return MemberState.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final ExecuteContinuation3 listIterator(int i) {
        int i2;
        i2 = size();
        // An index equal to size is allowed and places the iterator after the last element.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(ListPreconditions.outOfBoundsMessage(i, "index", i2));
        }
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ExecuteContinuation3(this, i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        int i2;
        if (obj == null) {
            return -1;
        }
        i = size();
        for (i2 = i - 1; i2 >= 0; i2--) {
            if (obj.equals(get(i2))) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    static {
        // The shared iterator runs over MemberState.EMPTY from position 0, so listIterator can
        // return it for any empty list.
        EMPTY_ITERATOR = new ExecuteContinuation3(MemberState.EMPTY, 0);
    }
}
