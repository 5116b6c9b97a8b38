/*
 * Continuation for HealthSyncTask.uploadPictureEntry that holds an AttachmentType and two longs
 * alongside the resume value and the offset flagged on resume.
 */
package app.diary;

import app.health.AttachmentType;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for HealthSyncTask.uploadPictureEntry.
 */
public final class RecordPurgeContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final HealthSyncTask dataSource;

    public AttachmentType unitType;
    public long userId;
    public long timestamp;

    public RecordPurgeContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Static call with dataSource first, then 0L, null, 0L, null and this object as
        // continuation.
        return HealthSyncTask.uploadPictureEntry(dataSource, 0L, null, 0L, null, this);
    }
}
