/*
 * A fixed-capacity buffer of parallel arrays: values and nodes have the same length, and size
 * counts the slots in use, starting at zero.
 */
package heap;

import nn.ComposeHolder;

import qm.ExecutionContext;

public final class SlotBuffer {
    public final ExecutionContext context;
    public final Object[] values;
    public final ComposeHolder[] nodes;
    public int size;

    public SlotBuffer(int capacity, ExecutionContext context) {
        this.context = context;
        this.values = new Object[capacity];
        this.nodes = new ComposeHolder[capacity];
    }
}
