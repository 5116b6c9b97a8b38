/*
 * Resumes DataSource.clearCache: it stores the awaited outcome, marks the label as resuming and
 * calls clearCache again with itself.
 */
package app.coroutine;

import data.DataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.clearCache.
public final class ClearCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource this$0;

    public ClearCacheContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value goes back with no Result wrapper, suspension marker included.
        return this.this$0.clearCache(this);
    }
}
