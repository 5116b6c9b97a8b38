/*
 * Computes how far to shift an ellipsized line of an Android text Layout whose text starts beyond
 * the layout's bounds. The shift is derived from where the ellipsis begins, the measured width of
 * the "…" glyph, and whether the paragraph is centered. One method handles left-to-right
 * paragraphs and the other right-to-left ones, and both return 0 unless every shift condition
 * holds. A suspend helper compares a given value with the latest value read from a user data
 * store.
 */
package app.support

import android.graphics.Paint
import android.text.Layout
import textcache.TextLayoutCaches
import kotlin.math.abs

object EllipsisLayouts {

    /**
     * Returns how far an ellipsized left-to-right line has to be shifted, or 0 when no shift is needed.
     */
    fun startEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineStart = layout.getLineStart(line)
        val ps = TextLayoutCaches.threadLocal
        val ellipsisCount = layout.getEllipsisCount(line)
        val layoutDirection = layout.getParagraphDirection(line)
        val lineLeft = layout.getLineLeft(line)
        // A shift applies only when the line has ellipsized characters, its paragraph direction is
        // left-to-right (1), and its left edge sits at negative x, before the layout's left bound.
        val drawShiftCauseByEllipsize = (ellipsisCount > 0
                && layoutDirection == 1 && lineLeft < 0)
        val drawShiftAmountByEllipsize: Float

        if (drawShiftCauseByEllipsize) {

            val ellipsisStart = layout.getPrimaryHorizontal(
                lineStart + layout.getEllipsisStart(line)
            )

            // This is the x of the ellipsis start measured from the line's left edge, and adding
            // the glyph width gives the width of the visible text plus the ellipsis.
            val ellipsisRight = ellipsisStart - lineLeft
            val ellipsisWidth = ellipsisRight + paint.measureText("\u2026")
            val lineWidth = layout.width;

            val textAlign = layout.getParagraphAlignment(line);

            if (textAlign == Layout.Alignment.ALIGN_CENTER) {
                // Example: with lineLeft -20, lineWidth 200 and ellipsisWidth 120, the centered
                // case gives 20 + 40 = 60, while any other alignment gives 20 + 80 = 100.
                val shiftedVisibleRightOfText = abs(lineLeft) + (lineWidth - ellipsisWidth) / 2;
                drawShiftAmountByEllipsize = shiftedVisibleRightOfText
            } else {
                val shiftedVisibleRightOfText = abs(lineLeft) + (lineWidth - ellipsisWidth)
                drawShiftAmountByEllipsize = shiftedVisibleRightOfText
            }
            return drawShiftAmountByEllipsize;

        } else {
            return 0f
        }

    }

    /**
     * Returns how far an ellipsized right-to-left line has to be shifted, or 0 when no shift is needed.
     */
    fun endEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
        val lineStart = layout.getLineStart(line)
        val ps = TextLayoutCaches.threadLocal
        val ellipsisCount = layout.getEllipsisCount(line)
        val layoutDirection = layout.getParagraphDirection(line)
        val lineRight = layout.getLineRight(line)
        val lineWidth = layout.width
        // The right-to-left case requires direction -1 and a line right edge beyond the layout
        // width.
        val drawShiftCauseByEllipsize = ellipsisCount > 0
                && layoutDirection == -1 && lineWidth < lineRight

        val drawShiftAmountByEllipsize: Float
        if (drawShiftCauseByEllipsize) {

            val ellipsisStart = layout.getPrimaryHorizontal(
                lineStart + layout.getEllipsisStart(line)
            )
            val elipsisRight = layout.getLineRight(line) - ellipsisStart
            val ellipsisWidth = elipsisRight + paint.measureText("\u2026");
            val textAlign = layout.getParagraphAlignment(line)

            if (textAlign == Layout.Alignment.ALIGN_CENTER) {
                // Example: with width 200, lineRight 230 and ellipsisWidth 120, the centered case
                // gives 200 - 230 - 40 = -70, and the other case gives -110, so the result is
                // negative here.
                val visibleRightOfText =
                    layout.width - layout.getLineRight(line) - ((layout.width - ellipsisWidth) / 2)
                drawShiftAmountByEllipsize = visibleRightOfText
            } else {
                val visibleRightOfText = layout.width - layout.getLineRight(line) - (layout.width - ellipsisWidth)
                drawShiftAmountByEllipsize = visibleRightOfText;
            }

        } else {
            drawShiftAmountByEllipsize = 0f
        }

        return drawShiftAmountByEllipsize
    }

    /**
     * Returns [initialValue] when it is non-zero and differs from the store's latest value, otherwise null.
     */
    suspend fun awaitChangedLong(source: app.prefs.LocalUserDataStore, initialValue: Long): Long? {
        val value = source.getLatestLocation();

        // A zero initialValue or one equal to the stored value both yield null.
        if (initialValue != value && initialValue != 0L) {
            return initialValue;
        }
        return null
    }
}
