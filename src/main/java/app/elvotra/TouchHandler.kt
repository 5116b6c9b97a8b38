package app.elvotra

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.tap.TapTracker
import net.elrivex.mysos.feature.common.ElvoTraActivity

/**
 * Dispatches on kind: 0 expects target to be a ElvoTraActivity, any other value expects a
 * TapTracker; a mismatched target fails the cast on the first touch.
 */
class TouchHandler(
    val kind: Int,
    val target: Any?,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val activity = target as ElvoTraActivity
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.composeView.windowToken, 0)
            activity.composeView.clearFocus()
            // Returning false leaves the event unconsumed, so the touched view still handles it
            // normally.
            false
        }
        else -> {
            val holder = target as TapTracker
            if (event.action == MotionEvent.ACTION_UP) {
                val dt = SystemClock.uptimeMillis() - holder.lastTime
                // A gap over 300 ms, or a negative gap, clears the flag before the reset; the flag
                // is then set to true regardless.
                if (dt < 0 || dt > 300) holder.flag = false
                holder.reset()
                holder.flag = true
                holder.lastTime = SystemClock.uptimeMillis()
            }
            false
        }
    }
}
