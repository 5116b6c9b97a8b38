/*
 * Starts a refresh on one of two view models, or a zoom on a q1 object, depending on case. The
 * untyped $camera and $mapCamera are cast to what each case needs, and a mismatched type throws
 * ClassCastException. The refresh cases do nothing when the state holds no member. Otherwise they
 * set isLoading through a compare-and-set retry, start the loader tasks in the given scope, and
 * suspend until all of them finish.
 */
package app.picture

import app.network.NetworkCheck
import app.picture2.PictureListFetcher
import app.tasks.PictureListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MapOverlayUpdater(
    private val `$onAnimatedCamera`: Boolean,
    private val `$camera`: Any,
    private val `$mapCamera`: Any,
    private val `case`: Int
) {
    suspend fun invokeSuspend() {
        when (`case`) {
            0 -> {
                val self = `$mapCamera` as ApiRequestExecutorSendRequestContinuation
                val cameraScope = `$camera` as CoroutineScope
                val member = self.state.value.member
                if (member != null) {
                    do {
                        val currentState = self.mutableState.value
                        val updatedState = currentState.copy(isLoading = true)
                    } while (!self.mutableState.compareAndSet(currentState, updatedState))

                    // The same flag goes to both fetchers, and it is false whenever NetworkCheck
                    // reports no network, whatever $onAnimatedCamera holds.
                    val shouldAnimate = NetworkCheck.isAvailable(self.context) && `$onAnimatedCamera`
                    // awaitAll fails as soon as any of the tasks fails, rethrowing that failure.
                    awaitAll(
                        cameraScope.async { DirectionsFetcher(self, member, shouldAnimate, 0).invokeSuspend() },
                        cameraScope.async { DirectionsFetcher(self, member, shouldAnimate, 1).invokeSuspend() }
                    )
                }
            }
            1 -> {
                val state = `$mapCamera` as q1.e1_2
                val zoom = `$camera` as q1.c_2
                val zoomLevel = if (`$onAnimatedCamera`) 1.0f else 0.8f
                q1.c_2.c(zoom, zoomLevel, state, null)
            }
            else -> {
                val self = `$mapCamera` as app.picture2.PictureListViewModel
                val cameraScope = `$camera` as CoroutineScope
                val member = self.state.value.member
                if (member != null) {
                    do {
                        val currentState = self.stateFlow.value
                        val updatedState = currentState.copy(isLoading = true)
                    } while (!self.stateFlow.compareAndSet(currentState, updatedState))

                    val shouldAnimate = NetworkCheck.isAvailable(self.context) && `$onAnimatedCamera`
                    // This case adds PictureListLoader with case 17 to the two fetchers, so three
                    // tasks run concurrently.
                    awaitAll(
                        cameraScope.async { PictureListLoader(self, member, 17).invokeSuspend() },
                        cameraScope.async { PictureListFetcher(self, member, shouldAnimate, 0).invokeSuspend() },
                        cameraScope.async { PictureListFetcher(self, member, shouldAnimate, 1).invokeSuspend() }
                    )
                }
            }
        }
    }
}
