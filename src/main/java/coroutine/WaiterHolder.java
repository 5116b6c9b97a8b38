/*
 * Wraps one ExecuteRequestContinuation2 waiter so it can be passed around as a value, and prints
 * it as WaiterEB(waiter).
 */
package coroutine;

import job.ExecuteRequestContinuation2;

public final class WaiterHolder {

    public final ExecuteRequestContinuation2 waiter;

    public WaiterHolder(ExecuteRequestContinuation2 waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
