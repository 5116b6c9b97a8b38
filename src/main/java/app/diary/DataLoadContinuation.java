/*
 * Continuation for HealthSyncTask.uploadDiaryThumbnails; besides the resume value it holds an
 * Iterator, a current DiaryInfo, a long and an int for that function to fill between suspensions.
 */
package app.diary;

import app.health.DiaryInfo;
import app.healthsync.HealthSyncTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Continuation state for HealthSyncTask.uploadDiaryThumbnails.
 */
public final class DataLoadContinuation extends ContinuationImpl {

    public Object valueList;
    public int offset;
    public final HealthSyncTask dataSource;

    public Iterator iterator;
    public DiaryInfo item;
    public long index;
    public int savedValue;

    public DataLoadContinuation(HealthSyncTask dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into valueList; siblings use a field named result.
        this.valueList = result;
        this.offset |= Integer.MIN_VALUE;
        // Static call taking dataSource as first argument, then 0L, null and this object.
        return HealthSyncTask.uploadDiaryThumbnails(dataSource, 0L, null, this);
    }
}
