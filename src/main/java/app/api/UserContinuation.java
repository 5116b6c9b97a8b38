/*
 * Holds the state of a suspended ApiRequestExecutor2.executeRequest3 call, with fields for the
 * values kept across suspension points. When resumed, it stores the result in userInput and
 * re-enters executeRequest3 with itself as the continuation.
 */
package app.api;

import app.api2.StatePair;
import mm.Result;
import rm.CoroutineSingletons;
import sm.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public Long userId;
    public int userState;
    public final ApiRequestExecutor2 owner;
    public int userFlags;
    public StatePair userRepo;
    public Object userResult;
    public Object userInput;

    public UserContinuation(ApiRequestExecutor2 executor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.userInput = result;
        // The sign bit is set on userState; userFlags is not touched here.
        this.userState |= Integer.MIN_VALUE;
        Object r = this.owner.executeRequest3(null, this);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new Result(r);
    }
}
