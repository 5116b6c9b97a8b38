/*
 * Resumes DataSource.loadWithFilters: it stores the outcome, flags label and calls loadWithFilters
 * again with itself.
 */
package app.coroutine;

import api.ApiResponse;
import data.DataSource;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadWithFilters.
public final class LoadWithFiltersContinuation extends ContinuationImpl {
    /**
     * loadWithFilters keeps four boxed Integer fields, which can hold null, plus a long and an
     * ApiResponse across its suspension.
     */
    public long J$0;
    public Integer L$0;
    public Integer L$1;
    public Integer L$2;
    public Integer L$3;
    public ApiResponse L$4;
    public Object result;
    public int label;
    public final DataSource this$0;

    public LoadWithFiltersContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the awaited value or failure, which loadWithFilters reads after it is re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.loadWithFilters(0L, null, null, null, null, this);
        // A finished value is wrapped in kotlin.Result; COROUTINE_SUSPENDED is returned unchanged.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result(obj);
    }
}
