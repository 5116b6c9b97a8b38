/*
 * Runs the picture progress animation between two distances using their raw values.
 */
package app.diary2

import app.geometry.Distance
import app.picture.PictureAnimationState

suspend fun PictureAnimationState.fetchPage(from: Distance, to: Distance, activeState: Float, off: Long) {
	progressAnimation(from.value, to.value, activeState, off)
}
