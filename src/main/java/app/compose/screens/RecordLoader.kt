package app.compose.screens

/**
 * Takes the navigation arguments out of the saved state, reloads the member list and publishes
 * the selected member, the visible tabs and the selected tab.
 */
private class RecordLoader(val vm: MyKarteTabViewModel) {
    suspend fun run(): Any? {
        var path: String? = null; var userId: Long? = null; var id: Long? = null
        val h = vm.savedState
        // Each argument is removed once it has been read, so a later run will not apply the same
        // navigation again.
        if (h.contains("path")) { path = h.get<String>("path"); h.remove<String>("path") }
        // A missing or non-numeric userId becomes null, and the member then falls back to the one
        // already selected.
        if (h.contains("userId")) { userId = h.get<String>("userId")?.toLongOrNull(); h.remove<String>("userId") }
        if (h.contains("id")) { id = h.get<String>("id")?.toLongOrNull(); h.remove<String>("id") }

        val tab = path?.let { p -> DateItem.values().firstOrNull { it.key == p } }
            ?: vm.getUiState2().tab
        // A failed load returns without updating the state.
        val tabs = vm.analytics.loadContactsSummary().getOrElse { return Unit }
        val g = tabs.firstOrNull { t -> userId != null && t.getUser().userId == userId }
            ?: tabs.firstOrNull { t -> vm.getUiState2().selectedMember?.getUser()?.let { it.userId == t.getUser().userId } == true }
        val isDialysis = vm.loader.localDataSource.preferences.getInt("key_dialysis_flag", 0) == 1
        val hasEvents = vm.dispatcher.hasSharedTab()
        val allowed = DateItem.values().filter {
            when (it) {
                DateItem.MedicalInduction -> isDialysis
                DateItem.Rih -> hasEvents
                else -> true
            }
        }
        // If no member matches, the first entry is used, or none when the list is empty.
        // Without a matched member or path, the tab is reset to MainRecord.
        vm.setUiState(vm.getUiState2().copy(
            selectedMember = g ?: tabs.firstOrNull(), tabItems = tabs, showSelectMember = allowed,
            selectedTab = if (g == null && path == null) DateItem.MainRecord else tab, selectedId = id))
        return Unit
    }
}
