package app.sync2

import kotlinx.coroutines.CoroutineScope

// Runs one of two loads of the view model, chosen by [kind].
class TaskDelegateLambda(
    val view: UsageSelectionViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> view.accountStore.load()
            else -> view.repository.fetch(forceRefresh = false)
        }
}
