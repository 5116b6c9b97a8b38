package app.chat2

import androidx.room.TransactionElement
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] once [scope] is known to carry a Room transaction in its context.
 */
suspend fun <R> runInTransaction(scope: CoroutineScope, block: suspend () -> R): R {
  // Only the scope's context is checked; block itself runs in the caller's context, not inside
  // scope.
  val transaction = scope.coroutineContext[TransactionElement]
  checkNotNull(transaction) {
    "Expected a TransactionElement in the CoroutineContext but none was found."
  }
  return block()
}
