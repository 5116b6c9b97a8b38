/*
 * Re-enters the static HealthSyncTask.uploadPictureThumbnail with this object after keeping the
 * resume value and setting the top bit of offset.
 */
package app.diary;

import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for HealthSyncTask.uploadPictureThumbnail.
 */
public final class RecordFetchContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final HealthSyncTask dataSource;

    public RecordFetchContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Passes dataSource first, then 0L, null, 0L and this object.
        return HealthSyncTask.uploadPictureThumbnail(dataSource, 0L, null, 0L, this);
    }
}
