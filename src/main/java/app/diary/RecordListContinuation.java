/*
 * Continuation for HealthSyncTask.uploadPictureThumbnails with slots for an Iterator, a current
 * PictureInfo, a long and an int besides the resume value.
 */
package app.diary;

import app.health.PictureInfo;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Continuation state for HealthSyncTask.uploadPictureThumbnails.
 */
public final class RecordListContinuation extends ContinuationImpl {

    public Object valueList;
    /**
     * Here index, not offset, is the int whose top bit invokeSuspend sets; offset is a long slot.
     */
    public int index;
    public final HealthSyncTask dataSource;

    public Iterator iterator;
    public PictureInfo item;
    public long offset;
    public int savedValue;

    public RecordListContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.valueList = result;
        // Sets only the sign bit of index, so a stored 2 becomes 0x80000002 and its low bits stay
        // 2.
        this.index |= Integer.MIN_VALUE;
        // Static call with dataSource, 0L, null and this object.
        return HealthSyncTask.uploadPictureThumbnails(dataSource, 0L, null, this);
    }
}
