/*
 * An iterator with two modes, fixed by the constructor. Mode 0 wraps an iterator over map entries
 * and returns each key; on remove it deletes the entry and clears its value collection. Mode 1
 * walks the leaves under a root: it descends through O links, keeping the d2_2 nodes it passes on
 * an ArrayDeque, and after each leaf it pops a node and descends from its X. The cursor and stack
 * fields take different meanings in each mode.
 */
package app.support;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class TreeIterator implements Iterator {
    public final int mode;
    public Object cursor;
    public Object stack;

    public TreeIterator(MultimapKeySet table, Iterator rowIterator) {
        this.mode = 0;
        this.cursor = rowIterator;
    }

    /**
     * Returns the current leaf and advances. When the deque is empty, the cursor becomes null,
     * which ends hasNext, and calling again then throws NoSuchElementException.
     */
    public p0_2 nextLeaf() {
        ArrayDeque deque = (ArrayDeque) stack;
        p0_2 current = (p0_2) cursor;
        if (current == null) throw new NoSuchElementException();
        p0_2 next;
        do {
            if (deque == null || deque.isEmpty()) { next = null; break; }
            q0_2 node = ((d2_2) deque.pop()).X;
            while (node instanceof d2_2) {
                d2_2 parent = (d2_2) node;
                deque.push(parent);
                node = parent.O;
            }
            next = (p0_2) node;
        } while (next.g() == 0);
        cursor = next;
        return current;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return ((Iterator) cursor).hasNext();
            default:
                return ((p0_2) cursor) != null;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) ((Iterator) cursor).next();
                // The entry is kept so that remove knows what to clear.
                stack = entry;
                return entry.getKey();
            }
            default:
                return nextLeaf();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) stack;
                if (entry == null) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                Collection values = (Collection) entry.getValue();
                ((Iterator) cursor).remove();
                values.size();
                values.clear();
                // Clearing the entry makes a second remove without an intervening next throw
                // IllegalStateException.
                stack = null;
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public TreeIterator(q0_2 root) {
        this.mode = 1;
        if (root instanceof d2_2) {
            d2_2 tree = (d2_2) root;
            ArrayDeque deque = new ArrayDeque(tree.Z);
            this.stack = deque;
            deque.push(tree);
            q0_2 node = tree.O;
            while (node instanceof d2_2) {
                d2_2 parent = (d2_2) node;
                ((ArrayDeque) this.stack).push(parent);
                node = parent.O;
            }
            this.cursor = (p0_2) node;
        } else {
            this.stack = null;
            this.cursor = (p0_2) root;
        }
    }
}
