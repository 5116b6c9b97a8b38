/*
 * Runs one of three unrelated jobs, picked by caseId and fed by the captured value. Case 0 works
 * out change bits and then runs the captured content or calls U on the p2 object. Case 1 resolves
 * a Typeface through the holder's resolver. Any other caseId builds an SQLiteCursor. Each case
 * casts its arguments to its own types, so a mismatched caseId fails with a cast error.
 */
package app.lazy

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.sqlite.db.SupportSQLiteQuery
import d5.FontResolverImpl
import d5.FontSource
import d5.FontVariant
import d5.RenderFlags
import d5.ResolvedTypeface
import d5.StyleFlags
import gd.ForecastRepository
import h5.TypefaceHolder
import lc.QueryProgram

class FactoryLambda(
    val caseId: Int,
    val captured: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val v = captured
        when (caseId) {
            0 -> {
                val content = v as Function3<Any?, Any?, Any?, Any?>
                val item = p0 as DiaryEditViewModel?
                p1 as Int
                val composer = p2 as b3.v_2
                val changedFlags = p3 as Int
                val andUnit = 6
                var bitExtracted = changedFlags
                // If bits 1 and 2 are both clear, f on the item sets them: for flags 0, true gives
                // 4 and false gives 2.
                if (bitExtracted and andUnit == 0) {
                    val bitSet = composer.f(item)
                    val orBit = if (bitSet) 4 else 2
                    bitExtracted = bitExtracted or orBit
                }
                val bitAnd = bitExtracted and 1
                // The infix and binds tighter than !=, so this tests (flags and 0x83) != 130; for
                // flags 4 it is true and bitAnd is 0.
                val andUnitMask = (bitExtracted and 0x83 != 130)
                val isDirty = composer.R(bitAnd, andUnitMask)
                if (isDirty) {
                    // Only bits 1 to 3 go on, so flags 4 passes 4.
                    content.invoke(item, composer, bitExtracted and 14)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val holder = v as TypefaceHolder
                val source = p0 as FontSource?
                val variant = p1 as FontVariant?
                val style = p2 as StyleFlags
                val render = p3 as RenderFlags
                val resolver = holder.resolver
                val styleValue = style.value
                val renderValue = render.value
                val result = (resolver as FontResolverImpl).resolve(source, variant, styleValue, renderValue)
                val typeface: Any?
                val isNotImmediate = (result !is ResolvedTypeface)

                // A result that is not yet a ResolvedTypeface is wrapped together with the
                // holder's previous chain, and that chain is replaced before its value is read.
                if (isNotImmediate) {
                    val chain = ForecastRepository(result, holder.typefaceChain)
                    holder.typefaceChain = chain
                    typeface = chain.value
                } else {
                    typeface = (result as ResolvedTypeface).value
                }

                val tf = (typeface as Typeface)
                return tf
            }
            else -> {
                val query = captured as SupportSQLiteQuery
                val db = p0 as SQLiteDatabase?
                val driver = p1 as SQLiteCursorDriver?
                val editTable = p2 as String?
                val cursor = p3 as SQLiteQuery
                val supportSQLiteQuery = query
                // The arguments are bound into the SQLiteQuery before the cursor is built over it,
                // so the cursor runs with its placeholders filled.
                supportSQLiteQuery.bindTo(QueryProgram(cursor))
                val returnValue = SQLiteCursor(driver, editTable, cursor)
                return returnValue
            }
        }
    }
}
