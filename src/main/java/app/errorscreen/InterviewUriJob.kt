/*
 * Holds two suspend jobs. InterviewUriJob reads the dispatch pair on its owner. If either value is
 * set, it publishes an AI interview navigation into uiState and then clears the pair. Otherwise,
 * when a server id exists, it stores the timestamp and uri as a pending user id.
 * AnimationLaunchJob sets the node's animating flag around a scroll at default priority, and in
 * finally it resets the node's flags and cancels its pending requests, passing on any caught
 * cancellation.
 */
package app.errorscreen

import app.dialogs.PendingUserId
import app.priority.ScrollPriority
import app.scroll.ContentScroller
import app.scroll.ScrollAnimationState
import app.scroll.ScrollSpec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import net.elrivex.mysos.R

/** Opens the AI interview for a pending dispatch pair, or else records a pending user id. */
class InterviewUriJob(val owner: TopViewModel, val timestamp: Long, val uriString: String) {
    suspend fun run() {
        val viewModel = owner
        val state = viewModel.uiState
        val dispatch = viewModel.dispatch
        val pair = dispatch.pair
        // Either value alone is enough to navigate, and a missing one is passed on as null.
        if (pair.firstValue != null || pair.secondValue != null) {
            val pvid = pair.firstValue
            val doctor = pair.secondValue
            val owner = viewModel.profileSync.getUserId()
            // Inside this block, owner is the synced user id, not the constructor's view model,
            // and isSameUser is true only when that id equals timestamp.
            val isSameUser = timestamp == owner
            state.update { old -> old.copy(navigateAppLink = AiInterviewNavigation(viewModel.context.getString(R.string.ai_interview_uri), timestamp, isSameUser, pvid, doctor)) }
            val cleared = dispatch.pair
            // The pair is cleared only after the update, so a later run with no new values falls
            // to the server id branch.
            cleared.firstValue = null; cleared.secondValue = null
        } else if (viewModel.sessionStore.serverId != null) {
            state.update { old -> old.copy(pendingUserId = PendingUserId(timestamp, uriString)) }
        }
    }
}

/** Runs the scroll animation while the node is marked busy, then settles or cancels its pending requests. */
class AnimationLaunchJob(
    val node: ContentScroller,
    val animationState: ScrollAnimationState,
    val spec: ScrollSpec,
    val packedValue: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            node.isAnimating = true
            node.target.scroll(ScrollPriority.Default) {
                animateBy(animationState, node, spec, packedValue, job)
            }
            // Requests are resumed only when the scroll returns normally.
            node.pendingRequests.resumeAll()
        } catch (e: CancellationException) {
            // The cause is kept so finally can pass it to cancelAll, then rethrown so the
            // coroutine still ends as cancelled.
            cancellation = e
            throw e
        } finally {
            // This runs on success, cancellation or any other exception, and cancellation stays
            // null unless a CancellationException was caught.
            node.isAnimating = false
            node.pendingRequests.cancelAll(cancellation)
            node.isTracking = false
        }
    }
}
