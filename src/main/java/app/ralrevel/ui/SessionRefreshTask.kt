/*
 * Loads the page for pageKey from the repository on each apply call; every mode value, including
 * unknown ones, takes the same load call.
 */
package app.ralrevel.ui

import app.sync4.ItemRepository

class SessionRefreshTask(
    private val repository: ItemRepository,
    private val pageKey: String,
    private val mode: Int,
) {
    suspend fun apply() {
        when (mode) {
            0 -> {
                repository.load(pageKey)
            }
            1 -> {
                repository.load(pageKey)
            }
            else -> {
                repository.load(pageKey)
            }
        }
    }
}
