package app.chat2

import androidx.room.RoomDatabase
import androidx.room.Transactor

/**
 * Runs a block in an [Transactor.SQLiteTransactionType.IMMEDIATE] transaction.
 * Outside of an enclosing transaction the invalidation tracker is synced before
 * and refreshed after the block.
 */
object ImmediateScopedRunner {
  suspend fun <R> runImmediate(
    database: RoomDatabase,
    transactor: Transactor,
    block: suspend () -> R): R {
    val type = Transactor.SQLiteTransactionType.IMMEDIATE

    // The tracker is synced and refreshed only by the outermost call, so nested transactions never
    // trigger extra syncs.
    if (!transactor.inTransaction()) {
      database.invalidationTracker.sync()
    }

    val result = transactor.withTransaction(type) { block() }

    // If block throws, this refresh is skipped because the exception leaves before reaching it.
    if (!transactor.inTransaction()) {
      database.invalidationTracker.refreshAsync()
    }
    return result
  }
}
