/*
 * Ends one press as a release or a cancel, depending on how the pointer wait finishes.
 */
package app.tasks2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the press handling, waits for the pointer to be released, then finishes the press.
suspend fun PressGestureScope.apply(
    offset: Offset,
    scope: CoroutineScope,
    config: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
) {
    // The job is launched and not awaited, so the wait for release starts at once.
    scope.launch(block = HealthSettingsSaver(config, offset, interactionSource, 0))
    val released = tryAwaitRelease()
    // A true released value emits Release and false emits Cancel, and the stored press is cleared.
    scope.launch { DeepLinkResolver(0, config, released, interactionSource, null).run() }
}
