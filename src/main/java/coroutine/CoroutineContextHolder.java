/*
 * Combines a coroutine scope with the send side of a channel.
 */
package coroutine;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineContextHolder extends CoroutineScope, SendChannel {
}
