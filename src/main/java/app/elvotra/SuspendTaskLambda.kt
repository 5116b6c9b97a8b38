package app.elvotra

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.sync4.ItemRepository

/**
 * Suspends until source.load(key) and any coroutines it launches in this scope complete.
 */
suspend fun runTask(source: ItemRepository, key: String) {
    // suspend lambda with a CoroutineScope receiver that captures the repository and the key
    val work: suspend CoroutineScope.() -> Unit = {
        source.load(key)
    }
    // A failure in the block is rethrown here.
    coroutineScope(work)
}
