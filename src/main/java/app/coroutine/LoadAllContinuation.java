/*
 * Resumes DataSource.loadAll: the awaited outcome goes into result, label gets its resume flag,
 * and loadAll is called again with this object.
 */
package app.coroutine;

import data.DataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadAll.
public final class LoadAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource this$0;

    public LoadAllContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns loadAll's value as it is, with no kotlin.Result wrapper.
        return this.this$0.loadAll(this);
    }
}
