/*
 * Continuation for HealthSyncTask.uploadPictureImages holding an AttachmentType and two longs next
 * to the resume value and offset, whose top bit is set on each resume.
 */
package app.diary;

import app.health.AttachmentType;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for HealthSyncTask.uploadPictureImages.
 */
public final class RecordMergeContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final HealthSyncTask dataSource;

    public AttachmentType unitType;
    public long userId;
    public long timestamp;

    public RecordMergeContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Instance call on dataSource with arguments 0L, 0L, null and this object.
        return dataSource.uploadPictureImages(0L, 0L, null, this);
    }
}
