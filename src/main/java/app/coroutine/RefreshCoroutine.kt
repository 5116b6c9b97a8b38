/*
 * Copies one field of an AppForegroundResponse into the matching store held by PageDependencies.
 */
package app.coroutine

import app.chat.ViewModelFactory
import app.response.AppForegroundResponse

/** Runs one sync step for [source], chosen by [index]. */
class RefreshCoroutine(
    private val dependencies: PageDependencies,
    private val source: AppForegroundResponse,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Indexes 0 to 3 each pick one store; any other index, negative ones included, saves the
        // unread flag.
        when (index) {
            0 -> dependencies.pageStore.storeValue(source.groupCode)
            1 -> dependencies.pageStore.removeValue(source.groupName)
            2 -> dependencies.bookmarks.refreshTriggers(source.alarmList)
            // Both lists from the response go to history in a single call.
            3 -> dependencies.history.mergeTriggerLists(source.outServiceList, source.familyOutServiceList)
            else -> dependencies.userLocalDataSource.saveUnreadFlag(ViewModelFactory.booleanOrDefault(source.unread, false))
        }
    }
}
