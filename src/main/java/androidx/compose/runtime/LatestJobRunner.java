/*
 * Runs one coroutine block at a time in a scope built from the given context plus this runner, and
 * cancels any job still running before it launches a new one. The runner is also the scope's
 * exception handler element and forwards errors to the handler in the outer context. When
 * abandoned or forgotten it detaches its job and forgets it.
 */
package androidx.compose.runtime;

import app.functions2.Transform1;
import app.functions2.Transform2;
import app.support.CoroutineContextKt;
import app.support.CoroutineContext;
import context.Element;
import context.Key;
import coroutines.ActiveJob;
import coroutines.CoroutineLauncher;
import coroutines.ExceptionHandler;
import coroutines.ExceptionKey;
import coroutines.PendingJob;
import family.ActionTask;
import heap.CoroutineScopeHolder;
import trace.TraceElement;

import java.util.concurrent.CancellationException;

public final class LatestJobRunner implements ExecuteParamsContinuation, ExceptionHandler {

    public final Transform2 block;
    public final CoroutineScopeHolder scope;
    public final CoroutineContext context;
    public PendingJob job;

    public LatestJobRunner(CoroutineContext q, Transform2 b2) {
        super();
        this.context = q;
        this.block = b2;
        // Adding this runner to the context makes it the exception handler for every job launched
        // in this scope.
        this.scope = CoroutineLauncher.createScope(q.plus(this));
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContextKt.plus(this, other);
    }

    @Override
    public final Element getElementOrNull(Key key) {
        return CoroutineContextKt.getElementOrNull(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineContextKt.minusKey(this, key);
    }

    @Override
    public final void onAbandoned() {
        if (this.job != null) {
            ActiveJob job = this.job;
            Transform1 invocation = new EditPhotoViewModel(1);
            // Clearing the reference after detaching leaves a later launchJob nothing to cancel;
            // onForgotten repeats the same steps.
            job.detach(invocation);
        }
        this.job = null;
    }

    @Override
    public final void onForgotten() {
        if (this.job != null) {
            ActiveJob job = this.job;
            Transform1 invocation = new EditPhotoViewModel(1);
            job.detach(invocation);
        }
        this.job = null;
    }

    @Override
    public final Key getKey() {
        return ExceptionKey.INSTANCE;
    }

    @Override
    public final void launchJob() {
        ActiveJob previousJob = this.job;
        if (previousJob != null) {
            // The older job is asked to stop before its replacement is launched, and the message
            // marks why it was cancelled.
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause((Throwable)null);
            previousJob.cancel((Throwable)exception);
        }

        this.job = CoroutineLauncher.launch(this.scope, null, null, this.block, 3);
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext coroutineContext) throws Throwable {
        TraceElement traceElement = (TraceElement)coroutineContext.getElementOrNull(TraceElement.KEY);
        if (traceElement != null) {
            ActionTask action = new ActionTask(14, traceElement, this);
            androidx.health.platform.client.proto.u2.e(exception, action);
        }

        // Looks up the handler in the outer context rather than in coroutineContext, because the
        // scope's context holds this runner under the same key and would route the error back
        // here.
        ExceptionHandler handler = (ExceptionHandler)this.context.getElementOrNull(ExceptionKey.INSTANCE);
        if (handler == null) {
            // With no outer handler the exception is rethrown to the caller.
            throw exception;
        } else {
            handler.handleException(exception, coroutineContext);
        }
    }

    @Override
    public final Object fold(Transform2 operation, Object initial) {
        // As a single-element context, folding applies the operation exactly once, with this
        // runner.
        return operation.apply(initial, this);
    }
}
