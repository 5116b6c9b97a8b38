/*
 * Keeps the resume value, sets the top bit of offset and re-enters
 * SyncStatusChecker.checkSyncStatus with this object.
 */
package app.diary;

import app.sync.SyncStatusChecker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SyncStatusChecker.checkSyncStatus.
 */
public final class SyncStatusContinuation extends ContinuationImpl {

    public Object result;
    public int offset;
    public final SyncStatusChecker dataSource;

    public SyncStatusContinuation(SyncStatusChecker dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.offset |= Integer.MIN_VALUE;
        // Static call whose only arguments are dataSource and this object.
        return SyncStatusChecker.checkSyncStatus(dataSource, this);
    }
}
