/*
 * Dispatches a TopViewModel background job by code: 0 opens any current app link, 1 disables sync,
 * 2 collects events, and anything else clears a local flag.
 */
package app.errorscreen

import app.prefs.SyncSettingsStore

internal suspend fun TopViewModel.backgroundTask(taskType: Int) {
        when (taskType) {
            0 -> appLinkRepository.currentLink()?.let { link ->
                openAppLink(link)
            }

            1 -> (syncSettings.delegate as SyncSettingsStore).updateSyncEnabled(false)
            2 -> eventRepository.events.collect(TopFlowCollector(this, 1))
            else -> localRepository.updateFlag(false)
        }
    }
