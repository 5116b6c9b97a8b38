/*
 * Continuation for TopViewModel.refreshServiceRegistration. Resuming it stores the result, sets
 * label's top bit and re-enters the method with null as the first argument and this continuation
 * as the second.
 */
package app.errorscreen;

import app.continuation.Continuation;
import app.qr.QrServiceId;

public final class SyncContinuation extends Continuation {
    public QrServiceId session;
    public Object owner;
    public Object result;
    public int label;
    public final TopViewModel repository;

    public SyncContinuation(TopViewModel repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.refreshServiceRegistration(null, this);
    }
}
