/*
 * The send side of a channel: a suspending send and a non-suspending trySend.
 */
package coroutine;

import kotlin.coroutines.Continuation;

public interface SendChannel {
    Object send(Object element, Continuation continuation);

    Object trySend(Object element);
}
