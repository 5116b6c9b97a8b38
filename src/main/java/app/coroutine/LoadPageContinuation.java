/*
 * Resumes DataSource.loadPage: it stores the outcome it is resumed with, flags label and re-enters
 * loadPage with itself.
 */
package app.coroutine;

import api.ApiResponse;
import data.DataSource;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadPage.
public final class LoadPageContinuation extends ContinuationImpl {
    /**
     * Holds a long and an ApiResponse for loadPage while it is suspended.
     */
    public long J$0;
    public ApiResponse L$0;
    public Object result;
    public int label;
    public final DataSource this$0;

    public LoadPageContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, label 1 reads as -2147483647, marking a resume of the existing
        // call.
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadPage(0L, this);
        // Wraps completed values in kotlin.Result and passes the suspended marker through.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
