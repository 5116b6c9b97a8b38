/*
 * Continuation for HealthSyncTask.uploadDiaryImages that holds a MediaType and two longs next to
 * the resume value and offset, whose top bit is set on each resume.
 */
package app.diary;

import app.health.MediaType;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for HealthSyncTask.uploadDiaryImages.
 */
public final class LatestRecordContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final HealthSyncTask dataSource;

    public MediaType unitType;
    public long userId;
    public long timestamp;

    public LatestRecordContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Unlike most siblings this is an instance call, with arguments 0L, 0L, null and this
        // object.
        return dataSource.uploadDiaryImages(0L, 0L, null, this);
    }
}
