/*
 * Continuation for PictureRepository.loadEntry. It stores the resumed result, sets label's sign
 * bit and calls loadEntry again with placeholder arguments and itself. It forwards the suspension
 * marker and wraps any other outcome in ResultUtils.
 */
package app.coroutine;

import app.continuation.ContinuationImpl;
import app.core.ResultUtils;
import app.health.PictureInfo;
import app.intrinsics.CoroutineSingletons;

public final class EntryContinuation extends ContinuationImpl {

    /**
     * The long, int and saved object fields are public and are not used inside this class.
     */
    public long J$0;

    public int I$0;
    public int I$1;

    public Object result;

    public int label;
    public final PictureRepository delegate;
    public PictureInfo savedValue1;
    public PictureRepository savedValue2;
    public Object savedValue3;

    public EntryContinuation(PictureRepository delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }
    @Override
    public final Object invokeSuspend(Object  result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object o = delegate.loadEntry(0, 0L, null, this);
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return  o;
        }
        return  (new ResultUtils(o));
    }
}
