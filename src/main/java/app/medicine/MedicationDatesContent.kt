/*
 * Draws the dialog body for editing a medication period: a title, a start date field, an end date
 * field and a row of action buttons. Field text and error messages are read from the current
 * MedicationPeriodUiState on each recomposition. Taps on either field are forwarded to the view
 * model, and the buttons receive the scope, sheet state and close callback unchanged.
 */
package app.medicine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.sos.LocalSosColors
import app.sos.LocalSosTypography
import app.support.AlarmLabelFormatter
import app.support.TextInputUtils
import app.support.applyDialogSize
import app.ui.DateInputField
import app.ui.dialog.SpacedContent
import kotlinx.coroutines.CoroutineScope
import net.elrivex.mysos.R
import app.sync4.f6_2

@Composable
internal fun MedicationDatesContent(
    viewModel: MedicationPeriodViewModel,
    uiState: State<MedicationPeriodUiState>,
    scope: CoroutineScope,
    sheetState: f6_2,
    onClose: () -> Unit,
) {
    // The surface is inset 32dp horizontally before applyDialogSize sizes it, and its content
    // color is derived from the surface color. The cast below requires this composable to be
    // hosted in a dialog window whose view parent is a DialogWindowProvider.
    Surface(
        modifier = Modifier.padding(horizontal = 32.dp).applyDialogSize(),
        shape = MaterialTheme.shapes.large,
        color = LocalSosColors.current.surface,
        contentColor = contentColorFor(LocalSosColors.current.surface),
        tonalElevation = 16.dp,
        shadowElevation = 16.dp,
    ) {
        // Dim the window behind the dialog
        (LocalView.current.parent as DialogWindowProvider)
            .window
            .setDimAmount(0.32f)

        // Vertical padding of 32dp frames the whole column. Each child adds its own horizontal
        // padding: 32dp for the title and the date fields, but 12dp for the button row, so the
        // buttons get more width.
        Column(modifier = Modifier.padding(vertical = 32.dp)) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 32.dp)
            ) {
                Column {
                    // The title text is centered inside a Box that is itself centered horizontally
                    // in the column.
                    Text(
                        text = TextInputUtils.getStringRes(R.string.lb_priod_medi),
                        textAlign = TextAlign.Center,
                        style = LocalSosTypography.current.title,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // An absent start date, or one whose date is null, shows an empty string rather than a
            // placeholder. Error text appears only when the field state carries an error,
            // converted with asString.
            DateInputField(
                Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 0.dp),
                TextInputUtils.getStringRes(R.string.lb_start_medi),
                uiState.value.startDate
                    ?.date
                    ?.let { AlarmLabelFormatter.formatDate(it) }
                    ?: "",
                { Icon(Icons.Filled.DateRange, contentDescription = null) },
                { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                uiState.value.startDate?.error?.let { it.asString() },
                onClick = { viewModel.onStartDateClick() },
            )

            Spacer(modifier = Modifier.height(16.dp))
            // This field mirrors the start field but reads endDate and routes taps to
            // onEndDateClick, so the two fields carry separate errors.
            DateInputField(
                Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 0.dp),
                TextInputUtils.getStringRes(R.string.lb_end_medi),
                uiState.value.endDate
                    ?.date
                    ?.let { AlarmLabelFormatter.formatDate(it) }
                    ?: "",
                { Icon(Icons.Filled.DateRange, contentDescription = null) },
                { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
                uiState.value.endDate?.error?.let { it.asString() },
                onClick = { viewModel.onEndDateClick() },
            )

            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The buttons are composed inside SpacedContent with an 8dp argument and centered
                // by the Row's arrangement.
                SpacedContent(8.dp) {
                    MedicationDatesButtons(scope, sheetState, onClose, viewModel)
                }
            }
        }
    }
}
