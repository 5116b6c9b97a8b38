/*
 * Adapts one delegate function to many callback shapes, choosing behavior by kind. Each branch
 * casts the incoming value to the type its kind expects, then reshapes or filters it before
 * handing it to the delegate. Most branches return Unit, so the object works as a fire-and-forget
 * callback, while kinds 3, 4 and 6 return what the delegate produces.
 */
package app.elvotra

import android.graphics.Point
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.flow.DataSource
import app.flow2.NullableResult
import app.functions2.Producer0
import app.ui.dialog.ShowError
import app.flow2.ValueResult
import app.chat.z5_2
import java.util.regex.Pattern
import kotlin.math.roundToInt
import p1.d1_2
import p1.s_2

class ResultTransform(
    val delegate: ((Any?) -> Any?)?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A value of the wrong type for the kind throws ClassCastException at the cast, and branches
     * using delegate!! throw NullPointerException when no delegate was given.
     */
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> {
            val it = v as String
            delegate!!(it)
            Unit
        }
        1 -> {
            val coords = v as LayoutCoordinates
            val holder = coords.findRootCoordinates()
            // The box is measured in root coordinates with clipping on. The delegate gets the
            // box's bottom-left and bottom-right points, each rounded to the nearest pixel, so a
            // left edge of 10.4 becomes 10.
            val record = holder.localBoundingBoxOf(coords, true)
            delegate!!(
                Pair(
                    Point(
                        record.left.roundToInt(),
                        record.bottom.roundToInt(),
                    ),
                    Point(
                        record.right.roundToInt(),
                        record.bottom.roundToInt(),
                    ),
                ),
            )
            Unit
        }
        2 -> {
            val coords = v as LayoutCoordinates
            val holder = coords.findRootCoordinates()
            val record = holder.localBoundingBoxOf(coords, true)
            delegate!!(
                Pair(
                    Point(
                        record.left.roundToInt(),
                        record.bottom.roundToInt(),
                    ),
                    Point(
                        record.right.roundToInt(),
                        record.bottom.roundToInt(),
                    ),
                ),
            )
            Unit
        }
        3 -> {
            val state = v as s_2<*>
            val backStackEntry = state.c() as NavBackStackEntry
            val destination = backStackEntry.destination as ComposeNavigator.Destination
            // The destination's hierarchy is walked without using its entries.
            val iterator = z5_2.b(destination).iterator()
            while (iterator.hasNext()) {
                iterator.next()
            }
            delegate?.invoke(state) as d1_2?
        }
        4 -> {
            val it = delegate!!(v as SnapshotIdSet) as Snapshot
            synchronized(n3.l.c) {
                n3.l.d = n3.l.d.j(it.g())
            }
            it
        }
        5 -> {
            val it = v as ActivityResult
            // -1 is Activity.RESULT_OK, so a cancelled result or one without a data Uri never
            // reaches the delegate.
            if ( it.resultCode == -1 ) {
                val data = it.data
                if ( data != null ) {
                    val uri = data.data
                    if ( uri != null ) {
                        delegate!!(uri)
                    }
                }
            }
            Unit
        }
        6 -> {
            val it = v as Long
            val long = it.toLong()
            val invoke = delegate!!(long)
            invoke
        }
        // Only ShowError is forwarded, and only when a delegate exists.
        7 -> when (val state = v as DataSource) {
            is NullableResult, is ValueResult -> Unit
            is ShowError -> {
                delegate?.invoke(state)
                Unit
            }
            is Producer0 -> Unit
        }
        8 -> {
            val value = (v as String)
            if ( value.isEmpty() ) {
                delegate!!(value)
            } else {
                val doubleValue: Double? = value.toDoubleOrNull()
                if ( doubleValue != null ) {
                    var trim = value.trim()
                    // Drops one leading zero when the trimmed text is a zero followed by digits or
                    // starts with two zeros and a dot, so 007 becomes 07 and 00.5 becomes 0.5,
                    // while 0.5 is unchanged. Text that does not parse as a Double is dropped
                    // without calling the delegate.
                    if ( Pattern.compile("""^(0[0-9]{1,}|00\..*)""").matcher(trim).matches() ) {
                        trim = trim.substring(1)
                    }
                    delegate!!(trim)
                }
            }
            Unit
        }
        9 -> {
            val value = (v as String)
            // Empty text passes through as is. Other text must parse as an Int, so values beyond
            // the Int range are dropped. All leading zeros are then removed, turning 007 into 7
            // and 000 into an empty string.
            if ( value.isEmpty() || value.toIntOrNull() != null ) {
                val trim = value.trim().trimStart('0')
                delegate!!(trim)
            }
            Unit
        }
        else -> {
            val coords = v as LayoutCoordinates
            val offset = coords.g(Offset.Zero)
            delegate!!(offset)
            Unit
        }
    }
}
