/*
 * Draws a dialog's body in two passes: mode 0 supplies the transparent outer Surface and
 * re-invokes the class in mode 1, which dims the window and lays out the title and photo content.
 */
package app.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import modifiers.dialogModifier

class DialogContentLambda(
    private val onDismiss: () -> Unit,
    private val title: String,
    private val dismissOnBack: Boolean,
    private val message: String,
    private val content: () -> Unit,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            // 外层 Surface，内部为对话框内容（mode 1）
            Surface(
                modifier = dialogModifier(Modifier),
                shape = MaterialTheme.shapes.extraLarge,
                color = Color.Transparent,
                contentColor = Color.Transparent
            ) {
                // A fresh instance is needed because mode is fixed per instance, and any mode
                // other than 0 takes the inner branch.
                DialogContentLambda(onDismiss, title, dismissOnBack, message, content, 1)()
            }
        } else {
            // This only works when the view is hosted by a Compose Dialog, whose view parent
            // provides the window; elsewhere the cast throws. The dim is reapplied on every
            // recomposition.
            val window = (LocalView.current.parent as DialogWindowProvider).window
            window.setDimAmount(0.8f)

            // While this is false, a click on the column dismisses the dialog; the
            // showPhotoContent callback sets it, so a true value disables that dismissal.
            var started by remember { mutableStateOf(false) }

            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .clickable(enabled = !started) { onDismiss() },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                showClickableText(title, onDismiss)
                showPhotoContent(
                    dismissOnBack,
                    message,
                    content
                ){ boolean->
                    started = boolean
                }
            }
        }
    }
}
