/*
 * Resumes DataSource.loadByName by saving the awaited outcome, flagging label and calling
 * loadByName again with itself.
 */
package app.coroutine;

import data.DataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DataSource.loadByName.
public final class LoadByNameContinuation extends ContinuationImpl {
    /**
     * Holds the String and int state that loadByName keeps across a suspension.
     */
    public String L$0;
    public int I$0;
    public Object result;
    public int label;
    public final DataSource this$0;

    public LoadByNameContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value is returned unwrapped, COROUTINE_SUSPENDED included.
        return this.this$0.loadByName(null, this);
    }
}
