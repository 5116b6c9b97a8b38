package app.compose.screens

import app.checks.Preconditions
import app.ruler.RowState

/**
 * Moves [pager] to [page]. Variant 0 scrolls directly; any other variant first waits for the pager
 * and then snaps to the page without an offset.
 */
private class PageScroller(
    val variant: Int,
    val pager: RowState, val page: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> pager.scrollToPage(page)
            else -> {
                // Waits for the pager before converting the page to an item, so the item index is
                // computed against a ready pager.
                pager.awaitReady()
                val offsetFraction = 0.0
                // The offset is fixed at 0.0, so this range check always passes; it keeps the -0.5
                // to 0.5 rule next to the scroll call.
                if (!(-0.5 <= offsetFraction && offsetFraction <= 0.5)) {
                    Preconditions.fail("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.scrollToItem(pager.pageToItem(page), 0.0f, true)
            }
        }
    }
}
