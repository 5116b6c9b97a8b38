/*
 * Continuation object for CommentWebViewLambda.load: when resumed, it records the resumed value
 * and calls load again with itself.
 */
package app.account.ui;

import app.continuation.Continuation;
import app.flow.CollectableFlow;
import app.health.UserProfile;
import app.suspend.BaseContinuation;

import java.util.List;

public final class RetryContinuation extends BaseContinuation {
    public int label;
    public final CommentWebViewLambda owner;
    public Object result;
    public CollectableFlow dataFlow;
    public String text;
    public UserProfile profile;
    public List items;
    public int pageIndex;
    public int attempt;
    public int offset;
    public int limit;
    public int retryCount;

    public RetryContinuation(CommentWebViewLambda commentWebViewLambda, Continuation continuation) {
        super(continuation);
        this.owner = commentWebViewLambda;
    }

    @Override // app.suspend.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands this object back to
        // load with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
