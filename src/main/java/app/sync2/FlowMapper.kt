/*
 * Adjusts values from an upstream flow before passing them to the wrapped collector. One integer,
 * fixed at construction, picks the behaviour: map a user list to family state, let only true or
 * only false through, drop nulls, keep the ContentItem entries of an ItemList, or unwrap a z0_2
 * value. A value of the wrong type for the chosen case fails its cast, and a filtered value is
 * never emitted.
 */
package app.sync2

import app.core.ContentItem
import app.core.ItemList
import app.health.OtherUserItem
import family.FamilyListItemUiState
import family.FamilyUiState
import kotlinx.coroutines.flow.FlowCollector
import y6.a1_2
import y6.d_2
import y6.i0
import y6.s0_2
import y6.z0_2

// The case index selects which transformation is applied before forwarding to the delegate.
internal class FlowMapper(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {
  public override suspend fun emit(`value`: Any?) {
    when {
      // Cases 0 and 2 build the same state. Each OtherUserItem becomes one FamilyListItemUiState
      // in input order, and only familyList is set.
      caseIndex == 0 -> delegate.emit(FamilyUiState(familyList = (value as
          List<OtherUserItem>).map { item -> FamilyListItemUiState(item.user.userId,
          item.user.lastName, item.user.firstName, item.user.profileImageUrl) }))
      caseIndex == 1 -> {
        // False is dropped, so downstream sees only true values.
        if (value as Boolean) {
          delegate.emit(value)
        }
      }
      caseIndex == 2 -> delegate.emit(FamilyUiState(familyList = (value as
          List<OtherUserItem>).map { item -> FamilyListItemUiState(item.user.userId,
          item.user.lastName, item.user.firstName, item.user.profileImageUrl) }))
      caseIndex == 3 -> {
        if (!(value as Boolean)) {
          delegate.emit(value)
        }
      }
      caseIndex == 4 -> {
        if (value != null) {
          delegate.emit(value)
        }
      }
      caseIndex == 5 -> {
        // For items [ContentItem, String, ContentItem], a new two-element list is emitted, and an
        // empty result is still emitted.
        val items: Iterable<*> = (value as ItemList<Any?>).items
        val destination: MutableList<ContentItem> = mutableListOf()
        items.filterIsInstance<ContentItem>().forEach(destination::add)
        delegate.emit(destination)
      }
      else -> {
        // Every index outside 0–5 lands here. Only d_2 emits its b, s0_2 rethrows its b, and the
        // other types throw.
        val valueResult: z0_2 = value as z0_2
        when (valueResult) {
          is s0_2 -> {
            throw valueResult.b
          }
          is d_2 -> {
            delegate.emit(valueResult.b)
          }
          is i0, is a1_2 -> {
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
          }
          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
      }
    }
  }
}
