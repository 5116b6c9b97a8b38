/*
 * Holds one state flow whose value is either a sync task merged by priority or an array of
 * per-table counters, depending on which constructor built it. Collectors read it through observe,
 * and updateState and incrementTables each swap the value through an atomic flow update, so the
 * task methods only work on a no-argument instance and incrementTables only on a counted one.
 */
package observer

import collector.StateCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class InvalidationState {

    // Holds a CalendarSyncTask, or an IntArray of per-table counters when built with a table count.
    @JvmField
    val state: MutableStateFlow<Any>

    constructor() {
        state = MutableStateFlow<Any>(IdleState)
    }

    constructor(tableCount: Int) {
        state = MutableStateFlow<Any>(IntArray(tableCount))
    }

    suspend fun observe(collector: StateCollector): Nothing {
        state.collect(collector)
    }

    fun getCurrentState(): CalendarSyncTask {
        return state.value as CalendarSyncTask
    }

    fun  incrementTables(tableIds: Set<Int>) {
        if(tableIds.isEmpty()) {
            return
        }
        state.update { old ->
            val counters=(old as IntArray).let {
                val size=it.size
                // Builds a fresh array rather than mutating the old one, so the flow sees a
                // changed value and a retried update starts from the original; ids outside 0 until
                // size are ignored, e.g. {1,5} on size 3 bumps only index 1.
                val localIntArray=IntArray(size)
                for(i in 0 until size) {
                    localIntArray[i]= it[i].let { counter ->
                        if(tableIds.contains(i))
                            counter+1
                        else {
                            counter
                        }
                    }
                }
                localIntArray
            }
            counters
        }
    }

    fun updateState(newState: CalendarSyncTask) {
        state.updateAndGet { old->
            when (val current = old as CalendarSyncTask) {
                is DataFactory -> {
                    newState
                }
                is DiaryEditViewModel -> {
                    // Strictly greater only, so a task of equal priority keeps the current one.
                    if (newState.priority > current.priority) {
                        newState
                    } else {
                        current
                    }
                }
                is MinimumState->{
                    // Once a MinimumState is set, no later task replaces it.
                    current
                }

                IdleState -> {
                    newState
                }

            }
        }
    }
}
