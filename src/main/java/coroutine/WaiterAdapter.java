/*
 * Adapts a WaiterQueue to the ExecuteRequestContinuation2 callback, so each execute call inserts
 * the given heap node and int into that queue.
 */
package coroutine;

import heap.HeapNode;

import job.ExecuteRequestContinuation2;
import job.WaiterQueue;

public final class WaiterAdapter implements ExecuteRequestContinuation2 {

    public final WaiterQueue queue;

    public WaiterAdapter(WaiterQueue s1) {
        this.queue = s1;
    }

    @Override
    public final void execute(HeapNode node, int i) {
        this.queue.insert(node, i);
    }
}
