/*
 * An array-backed binary min-heap of HeapNode values, ordered by their compareTo. The parent of
 * slot i is (i - 1) / 2 and its children are 2i + 1 and 2i + 2. Each node records its owner and
 * its current slot in heapIndex. insert sets both fields, swap keeps heapIndex in step with each
 * move, and removal clears them. Elements move only through swap, and the size field bounds every
 * index that siftUp, removeMin and swap use.
 */
package heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.Intrinsics;
import nn.HeapNode;
import nn.HeapOwner;

public class PriorityHeap {
    /**
     * The element count lives in the volatile field and is read and written only through this
     * updater, with plain get and set calls.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER;
    private volatile int _size$volatile;

    /**
     * Slots from 0 up to size - 1 hold nodes; slots past size are null.
     */
    public HeapNode[] items;

    /**
     * Appends the node at index size, bumps the size and sifts it up. The array starts with 4
     * slots and doubles when full: adding a fifth node copies it to 8 slots.
     */
    public final void insert(HeapNode node) {
        node.setOwner((HeapOwner) this);
        HeapNode[] items = this.items;

        AtomicIntegerFieldUpdater atomicFieldUpdater = SIZE_UPDATER;

        // Allocate the array on first insertion, double it when it is full
        if (items == null) {
            items = new HeapNode[4];
            this.items = items;
        } else if (atomicFieldUpdater.get(this) >= items.length) {
            Object[] objects = Arrays.copyOf(items, ((Number) atomicFieldUpdater.get(this)).intValue() * 2);
            Intrinsics.checkNotNullExpressionValue(objects, "copyOf(...)");

            items = (HeapNode[]) objects;
            this.items = items;
        }

        int atomically = atomicFieldUpdater.get(this);
        atomicFieldUpdater.set(this, atomically + 1);

        items[atomically] = node;
        node.heapIndex = atomically;

        siftUp(atomically);
    }

    /**
     * Removes the node in slot i, not only the root, and returns it; passing 0 removes the
     * minimum. The items array must exist and i must be below the current size. The node being
     * removed is swapped into the last slot, the node that took its place is moved up or down, and
     * then the last slot is detached.
     */
    public final HeapNode removeMin(int i) {
        HeapNode[] langHeapItem = this.items;
        Intrinsics.checkNotNull(langHeapItem);

        AtomicIntegerFieldUpdater atomicFieldUpdater = SIZE_UPDATER;
        // Shrink the size first; the removed element ends up in the freed last slot
        atomicFieldUpdater.set(this, atomicFieldUpdater.get(this) - 1);

        siftDone:
        {
            // When i equals the new size, the node to remove is already last, so the remaining
            // heap needs no reordering.
            boolean lt = i < atomicFieldUpdater.get(this);

            if (lt) {
                // Move the element to remove into the last slot, then restore the heap order
                swap(i, atomicFieldUpdater.get(this));

                // If the node moved into slot i is smaller than its parent, it can only need to go
                // up, so the downward pass is skipped.
                int s2 = (i - 1) / 2;

                if (i > 0) {
                    HeapNode langHeapItem2 = langHeapItem[i];
                    Intrinsics.checkNotNull(langHeapItem2);

                    HeapNode langHeapItem3 = langHeapItem[s2];
                    Intrinsics.checkNotNull(langHeapItem3);

                    boolean lt2 = langHeapItem2.compareTo(langHeapItem3) < 0;
                    if (lt2) {
                        swap(i, s2);
                        siftUp(s2);
                        break siftDone;
                    }
                }

                // The downward pass picks the smaller child, preferring the left one on ties, and
                // swaps while the node is larger. For [1,3,2,5] with i 0, slot 0 gets 5, the pass
                // swaps it with 2 and gives [2,3,5,1], and 1 is returned.
                while (true) {
                    int doubled = i * 2;
                    int left = doubled + 1;
                    if (left >= atomicFieldUpdater.get(this)) {
                        break;
                    }
                    HeapNode[] langHeapItem5 = this.items;
                    Intrinsics.checkNotNull(langHeapItem5);
                    int s3 = doubled + 2;
                    if (s3 < atomicFieldUpdater.get(this)) {
                        HeapNode langHeapItem6 = langHeapItem5[s3];
                        Intrinsics.checkNotNull(langHeapItem6);

                        HeapNode langHeapItem7 = langHeapItem5[left];
                        Intrinsics.checkNotNull(langHeapItem7);
                        boolean gte = langHeapItem6.compareTo(langHeapItem7) >= 0;
                        if (gte) {
                            s3 = left;
                        }
                    } else {
                        s3 = left;
                    }

                    HeapNode langHeapItem8 = langHeapItem5[i];
                    Intrinsics.checkNotNull(langHeapItem8);

                    HeapNode langHeapItem9 = langHeapItem5[s3];
                    Intrinsics.checkNotNull(langHeapItem9);

                    boolean gt = langHeapItem8.compareTo(langHeapItem9) > 0;
                    if (!gt) {
                        break;
                    }
                    swap(i, s3);
                    i = s3;
                }
            }
        }
        // The removed node now sits at index size. Its owner and heapIndex are cleared and the
        // slot is nulled, so the array no longer refers to it.
        HeapNode langHeapItem10 = langHeapItem[atomicFieldUpdater.get(this)];
        Intrinsics.checkNotNull(langHeapItem10);

        HeapNode minItem = langHeapItem10;

        minItem.setOwner(null);
        minItem.heapIndex = -1;

        langHeapItem[atomicFieldUpdater.get(this)] = null;

        return minItem;
    }

    /**
     * Moves the node at slot i toward the root while its parent compares greater. An equal parent
     * stops the loop, so equal nodes keep their order; from slot 4 the first parent checked is
     * slot 1.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] langHeapItem = this.items;
            Intrinsics.checkNotNull(langHeapItem);

            int s = (i - 1) / 2;

            HeapNode langHeapItem2 = langHeapItem[s];
            Intrinsics.checkNotNull(langHeapItem2);

            HeapNode langHeapItem3 = langHeapItem[i];
            Intrinsics.checkNotNull(langHeapItem3);

            boolean gt = langHeapItem2.compareTo(langHeapItem3) <= 0;
            if (gt) {
                break;
            }
            swap(i, s);
            i = s;
        }
    }

    /**
     * Exchanges two slots and rewrites both heapIndex values, so each node's heapIndex always
     * matches the slot it occupies.
     */
    public final void swap(int i, int j) {
        HeapNode[] langHeapItemArr = this.items;
        Intrinsics.checkNotNull(langHeapItemArr);

        HeapNode langHeapItem = langHeapItemArr[j];
        Intrinsics.checkNotNull(langHeapItem);

        HeapNode langHeapItem2 = langHeapItemArr[i];
        Intrinsics.checkNotNull(langHeapItem2);

        langHeapItemArr[i] = langHeapItem;
        langHeapItemArr[j] = langHeapItem2;

        langHeapItem.heapIndex = i;
        langHeapItem2.heapIndex = j;
    }

    static {
        SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    }
}
