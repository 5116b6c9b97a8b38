package coroutine;

import kotlin.coroutines.Continuation;

/**
 * Send side of a channel. send takes a continuation and trySend does not.
 */
public interface SendChannel {
    Object send(Object obj, Continuation continuation);

    Object trySend(Object obj);
}
