/*
 * The receive side of a channel: suspending and polling receive, select-based receive, cancelling
 * the receiver, and an iterator over received elements.
 */
package coroutine;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import app.coroutine.ParallelFetchContinuation;

public interface ReceiveChannel {
    Object receive(Continuation continuation);

    Object poll();

    Object selectReceive(ParallelFetchContinuation select);

    void cancelReceive(CancellationException cancellationException);

    ChannelIterator iterator();
}
