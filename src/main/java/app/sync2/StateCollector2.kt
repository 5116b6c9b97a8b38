/*
 * Runs one of two refresh actions on the owner view model, chosen by caseIndex. Index 0 syncs the
 * member repository and any other value refreshes the handle, both with false.
 */
package app.sync2

import app.coroutine.MemberRepository
import kotlinx.coroutines.CoroutineScope
import refresh.RefreshHandle

internal class StateCollector2(
    private val caseIndex: Int,
    private val `owner`: AppViewModel
) {
  public suspend fun apply(scope: CoroutineScope) {
    when {
      caseIndex == 0 -> {
        val repository: MemberRepository = owner.repository
        repository.sync(false)
      }
      else -> {
        val handle: RefreshHandle = owner.handle
        handle.refresh(false)
      }
    }
  }
}
