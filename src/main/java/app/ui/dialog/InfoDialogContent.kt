/*
 * Draws a dialog card with an optional title and message above a centered row of two text buttons.
 * The constructor captures the texts, the message colour and both callbacks, and invoke() renders
 * them inside a themed Surface. That Surface calls Content, which lays out the column of blocks
 * and, while composing, sets the dim amount of the hosting dialog window.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.feature.pref.SosTheme
import app.ui.common.dialogWidth

/**
 * A null title or message drops that block together with the 16 dp spacer after it. Each action is
 * passed as-is to its button's onClick.
 */
class InfoDialogContent(
    private val title: String?,
    private val message: String?,
    private val messageColor: Color,
    private val primaryLabel: String,
    private val secondaryLabel: String,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The 32 dp horizontal padding is applied before dialogWidth, so the card sits inset from
        // the window edges. The content colour is derived from the same surface colour through
        // contentColorFor.
        Surface(
            modifier = Modifier.padding(horizontal = 32.dp).dialogWidth(),
            shape = MaterialTheme.shapes.large,
            color = SosTheme.colors.surface,
            contentColor = contentColorFor(SosTheme.colors.surface),
            tonalElevation = 16.dp,
            shadowElevation = 16.dp,
            border = null,
        ) {
            Content()
        }
    }

    /**
     * This must compose inside a dialog, because the parent of LocalView is cast to
     * DialogWindowProvider to reach the window and set dimming to 0.32. Elsewhere that cast throws
     * ClassCastException.
     */
    @Composable
    private fun Content() {
        (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(0.32f)
        Column(modifier = Modifier.padding(vertical = 32.dp)) {
            if (title != null) {
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 32.dp),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    Column {
                        Text(
                            text = title,
                            textAlign = TextAlign.Center,
                            style = SosTheme.typography.title,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (message != null) {
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = 32.dp),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    Text(
                        text = message,
                        color = messageColor,
                        style = SosTheme.typography.body,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The row uses 12 dp side padding, narrower than the 32 dp used for the text blocks,
            // and centers the button group horizontally.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The primary button is emitted first and the secondary second, and 8 dp is passed
                // through to DialogButtons.
                DialogButtons(8.dp) {
                    TextButton(onClick = primaryAction) {
                        Text(text = primaryLabel)
                    }
                    TextButton(onClick = secondaryAction) {
                        Text(text = secondaryLabel)
                    }
                }
            }
        }
    }
}
