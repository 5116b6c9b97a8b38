/*
 * Scrolls a list to an item with an animation. The target is coerced and recorded in targetIndex.
 * A far target first triggers a snap to about one screen away, then runAnimation feeds scrollBy
 * the remaining distance plus offset.
 */
package app.itemscroll

import app.layout.ItemScrollScope
import app.motion.MotionSpec
import app.motion.runAnimation
import app.scroll.ScrollHandle
import kotlin.math.abs

/** Animates to [index] plus [offset], first jumping near the target when it is far outside the visible range. */
class ScrollToItemJob(val state: ItemScrollState, val index: Int, val offset: Float, val spec: MotionSpec) {
    suspend fun run(scrollHandle: ScrollHandle) {
        val scope = ItemScrollScope(scrollHandle, state, 1)
        val target = state.coerceIndex(index)
        state.targetIndex.set(target)
        val forward = index > state.currentIndex
        val visibleCount = scope.lastVisibleIndex() - state.currentIndex + 1
        // Snaps only when the raw index is outside the visible range and at least 3 items away;
        // for example, with current 10, last visible 14 and index 30, visibleCount is 5 and the
        // jump goes to 25.
        if ((forward && index > scope.lastVisibleIndex() || !forward && index < state.currentIndex) && abs(index - state.currentIndex) >= 3) {
            val jumpIndex = if (forward) {
                (target - visibleCount).coerceAtLeast(state.currentIndex)
            } else {
                (visibleCount + target).coerceAtMost(state.currentIndex)
            }
            scope.snapTo(jumpIndex)
        }
        val distance = scope.distanceTo(target) + offset
        var previous = 0f
        runAnimation(0f, distance, spec = spec) { value, _ ->
            previous += scope.scrollBy(value - previous)
        }
    }
}
