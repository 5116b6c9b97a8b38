/*
 * Re-enters the static HealthSyncTask.uploadDiaryThumbnail with this object after saving the
 * resume value and setting the top bit of offset.
 */
package app.diary;

import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for HealthSyncTask.uploadDiaryThumbnail.
 */
public final class DataSaveContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final HealthSyncTask dataSource;

    public DataSaveContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Passes dataSource first, then 0L, null, 0L, false and this object.
        return HealthSyncTask.uploadDiaryThumbnail(dataSource, 0L, null, 0L, false, this);
    }
}
