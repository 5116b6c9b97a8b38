/*
 * Stores the result passed to q, sets bit 31 of resultLabel while keeping its other bits, and
 * re-enters doWork on the stored worker with this object.
 */
package zalrerex;

import net.elrivex.mysos.core.worker.ZalreRexWorker;

import sm.c_2;

public final class ImageWorkerContinuation extends c_2 {
    public Object result;
    public int resultLabel;
    public final ZalreRexWorker worker;

    public ImageWorkerContinuation(ZalreRexWorker zalreRexWorker, c_2 continuation) {
        super(continuation);
        this.worker = zalreRexWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
