/*
 * A coroutine job that owns an Emitter channel and forwards receive, poll, select, send, trySend
 * and iteration to it. Cancelling the job closes the channel with the cause and then cancels the
 * coroutine. Normal completion resumes the channel with null. A failure closes the channel, and is
 * reported as uncaught only when neither the close nor the caller took care of it. registerHandler
 * installs a single close handler through an atomic slot on the emitter.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import continuation.CoroutineContext;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import job.AbstractCoroutine;
import job.ContactSelection;
import job.CoroutineLauncher;

import app.lifecycle.LastLocationHandler;

import markers.Symbol;

import messages.ErrorFactory;

import app.coroutine.ParallelFetchContinuation;

public final class DeferredCoroutine extends AbstractCoroutine implements CoroutineContextHolder, CompletionHandle {

    public final Emitter channel;

    public DeferredCoroutine(CoroutineContext coroutineContext, Emitter emitter) {
        super(coroutineContext, true);
        this.channel = emitter;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is closed with the cause before the job itself is cancelled. Here close gets
        // true as its second argument, while handleJobException and tryCancel pass false.
        this.channel.close(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    @Override
    public final Object poll() {
        return this.channel.poll();
    }

    @Override
    public final Object selectReceive(ParallelFetchContinuation select) {
        Emitter emitter = this.channel;
        Object result = Emitter.selectReceive(emitter, select);
        return result;
    }

    @Override
    public final void cancelReceive(CancellationException cancellationException) {
        // A second cancellation does nothing. A null cause is replaced by a default exception
        // built from the debug name and this job.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new ContactSelection(getDebugName(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        return this.channel.send(obj, continuation);
    }

    @Override
    public final ChannelIterator iterator() {
        Emitter emitter = this.channel;
        return new ChannelIterator(emitter);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final void handleJobException(Throwable th, boolean z2) {
        // close returns true when the channel took this cause, and z2 true also skips reporting.
        // Only when both are false does the exception go to the uncaught handler of this context.
        if (this.channel.close(th, false) || z2) {
            return;
        }
        CoroutineLauncher.handleUncaughtException(th, this.context);
    }

    @Override
    public final void onResult(Object obj) {
        // The result value is ignored, and the channel is resumed with a null cause.
        this.channel.resume(null);
    }

    /**
     * Closes only the channel and returns what close reports, without cancelling the job.
     */
    public final boolean tryCancel(Throwable th) {
        return this.channel.close(th, false);
    }

    public final void registerHandler(LastLocationHandler handler) {
        Emitter emitter = this.channel;
        AtomicReferenceFieldUpdater updater = Emitter.handlerUpdater;
        // First try to move the slot from null to the handler. The loop retries only while the
        // slot is still null, so losing a race to another writer falls through to the checks
        // below.
        do {
            if (updater.compareAndSet(emitter, null, handler)) {
                return;
            }
        } while (updater.get(emitter) == null);
        Object current;
        // If the slot holds the noHandler marker, it is swapped for onCloseHandler and the handler
        // runs at once with the emitter's state. Any other value ends the loop.
        while (true) {
            current = updater.get(emitter);
            Symbol noHandler = ServiceContainer.noHandler;
            if (current != noHandler) {
                break;
            }
            Symbol onCloseHandler = ServiceContainer.onCloseHandler;
            // Already closed: claim the slot and invoke the handler right away
            do {
                if (updater.compareAndSet(emitter, noHandler, onCloseHandler)) {
                    handler.invoke(emitter.state());
                    return;
                }
            } while (updater.get(emitter) == noHandler);
        }
        // Reaching here means a handler is already in place. onCloseHandler marks one that has
        // already run, and any other value is the registered handler, which is named in the
        // message.
        if (current == ServiceContainer.onCloseHandler) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(ErrorFactory.concat(current, "Another handler is already registered: "));
    }
}
