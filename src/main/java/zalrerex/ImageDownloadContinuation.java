/*
 * Carries state for re-entering ZalreRexWorker.downloadImages: q stores the incoming result, sets
 * the top bit of resultLabel, and calls downloadImages again with this object as the last
 * argument.
 */
package zalrerex;

import app.health.BitmapImage;

import net.elrivex.mysos.core.worker.ZalreRexWorker;

import sm.c_2;

public final class ImageDownloadContinuation extends c_2 {
    public long savedLong;
    public String savedString;
    public ZalreRexWorker savedWorker;
    public BitmapImage savedImage;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public Object result;
    public int resultLabel;
    public final ZalreRexWorker worker;

    public ImageDownloadContinuation(ZalreRexWorker zalreRexWorker, c_2 continuation) {
        super(continuation);
        this.worker = zalreRexWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so 2 becomes
        // 0x80000002.
        this.resultLabel |= Integer.MIN_VALUE;
        return ZalreRexWorker.downloadImages(this.worker, 0L, null, null, this);
    }
}
