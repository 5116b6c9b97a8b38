/*
 * Resumes DataSource.loadItems by recording the awaited outcome, marking label as resuming and
 * re-entering loadItems with itself.
 */
package app.coroutine;

import data.DataSource;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadItems.
public final class LoadItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource this$0;

    /**
     * The parent continuation passed to super is resumed with the final outcome once loadItems
     * finishes.
     */
    public LoadItemsContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadItems(this);
        // Wraps a finished value in kotlin.Result; the suspended marker passes through.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
