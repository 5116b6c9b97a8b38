/*
 * Resumption object for DiaryRepository.loadWithContext. invokeSuspend stores the incoming result
 * and flags label with its sign bit. It then re-enters loadWithContext with zero and null
 * placeholders and itself. A suspension marker is returned as is, and anything else comes back
 * wrapped in a new ResultUtils.
 */
package app.coroutine;

import android.content.Context;
import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.database.dao.OutServiceDao;
import app.health.DiaryInfo;
import app.intrinsics.CoroutineSingletons;

public final class ContextContinuation extends ContinuationImpl {

    /**
     * This class never touches these public long, int and object fields itself; whatever they hold
     * is set and read by other code.
     */
    public long J$0;
    public long J$1;

    public int I$0;
    public int I$1;
    public int I$2;

    public Object result;

    public int label;
    public final DiaryRepository delegate;
    public DiaryInfo savedValue1;
    public DiaryRepository savedValue2;
    public Object savedValue3;
    public DiaryInfo savedValue4;
    public Context savedContext;
    public Object savedValue5;
    public OutServiceDao savedValue6;
    public ContextContinuation(DiaryRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }
    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadWithContext(0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return  (new ResultUtils(o));
    }
}
