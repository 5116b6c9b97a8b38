/*
 * Implements one single-argument function whose behaviour is picked by `variant` on each call to
 * `b`. Each branch casts the argument to the type it expects, so a wrong type throws
 * ClassCastException. The branches cover map-entry formatting, setting navigation options, cursor
 * offsets computed from a packed selection, the PROCESS_TEXT activity lookup, unwrapping a
 * context, and several field reads. No state is kept between calls apart from `variant`.
 */
package app.compose

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.lifecycle.a1_2
import app.support.c1_2
import app.tasks2.o1_2
import app.tasks2.p0_2
import ib.c0_2
import ib.m0_2
import java.util.Arrays
import mm.b0_2
import routes.HomeRoute
import s2.g0_2
import app.datastore.u1_2
import w4.a0_2
import z4.f0_2
import z4.n_2

/** Single-argument function whose body is chosen by [variant]. */
class MixedLambda(val variant: Int) : bn.c_2 {

    /**
     * Side-effect branches return `unit`, the value read from `b0_2.a`. Branches that find no
     * result, and any unlisted variant, return null. Every other branch returns its own computed
     * value.
     */
    override fun b(argument: Any?): Any? {
        val unit = b0_2.a
        when (variant) {
            0 -> {
                (argument as a0_2).b(w4.v_2.e, unit)
                return unit
            }
            1 -> {
                // Renders an entry as "key : value": key "k" with value arrayOf(1, 2) gives "k :
                // [1, 2]". Arrays go through Arrays.toString because their own toString would not
                // list their elements.
                val entry = argument as Map.Entry<*, *>
                val key = entry.key as String?
                var value = entry.value
                val builder = StringBuilder().append(key).append(" : ")
                if (value is Array<*>) {
                    value = Arrays.toString(value)
                }
                return builder.append(value).toString()
            }
            2 -> {
                val navOptions = argument as c0_2
                // Field `e` is first set to false and then replaced by the popUpTo builder's `a`,
                // so it ends as true. Field `f` takes the builder's `b` exactly as its constructor
                // left it.
                navOptions.b = true
                navOptions.g = cn.x_2.a(HomeRoute::class.java)
                navOptions.d = -1
                navOptions.e = false
                val popUpTo = m0_2()
                popUpTo.a = true
                navOptions.e = popUpTo.a
                navOptions.f = popUpTo.b
                return unit
            }
            3 -> return unit
            4 -> return unit
            5 -> {
                val state = argument as g0_2
                val text = state.g.A
                // Low 32 bits of the packed selection hold the cursor position.
                val selectionEnd = (state.f and 0xffffffffL).toInt()
                val previousOffset: Int
                // A cursor at 0 has nothing before it, so `previousOffset` becomes -1 and the
                // branch returns null.
                if (selectionEnd > 0) {
                    val breaker = p0_2.s()
                    // When `p0_2.s()` gives no breaker, the cursor steps back one code point, so a
                    // surrogate pair counts as one step. With text "hello" and the cursor at 5,
                    // this gives 4.
                    if (breaker == null) {
                        previousOffset = if (selectionEnd > 0) {
                            Character.offsetByCodePoints(text, selectionEnd, -1)
                        } else {
                            -1
                        }
                    } else {
                        // The breaker is asked about the character just before the cursor. A
                        // negative answer falls back to the one-code-point step.
                        val start = breaker.b(text, selectionEnd - 1)
                        previousOffset = if (start < 0) {
                            if (selectionEnd > 0) {
                                Character.offsetByCodePoints(text, selectionEnd, -1)
                            } else {
                                -1
                            }
                        } else {
                            start
                        }
                    }
                } else {
                    previousOffset = -1
                }
                if (previousOffset != -1) {
                    // The length is the cursor minus the earlier offset, for example 5 - 4 = 1. It
                    // becomes the first argument of `e5.g_2`, with 0 as the second.
                    val length = (state.f and 0xffffffffL).toInt() - previousOffset
                    return e5.g_2(length, 0)
                }
                return null
            }
            6 -> {
                val state = argument as g0_2
                val text = state.g.A
                // `p0_2.o` returns an offset after the cursor, or -1 when there is none. The
                // distance from the cursor to that offset becomes the second argument of `e5.g_2`.
                val nextOffset = p0_2.o((state.f and 0xffffffffL).toInt(), text)
                if (nextOffset != -1) {
                    val length = nextOffset - (state.f and 0xffffffffL).toInt()
                    return e5.g_2(0, length)
                }
                return null
            }
            7 -> {
                val state = argument as g0_2
                // Variants 7 to 10 share one pattern. Results from `e` and `c` are subtracted from
                // the cursor and passed first. The cursor is subtracted from results of `d` and
                // `b`, and that value is passed second. A null result yields null.
                val number: Number? = state.e()
                if (number != null) {
                    val offset = number.toInt()
                    return e5.g_2((state.f and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            8 -> {
                val state = argument as g0_2
                val number: Number? = state.d()
                if (number != null) {
                    val offset = number.toInt()
                    return e5.g_2(0, offset - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            9 -> {
                val state = argument as g0_2
                val number: Number? = state.c()
                if (number != null) {
                    val offset = number.toInt()
                    return e5.g_2((state.f and 0xffffffffL).toInt() - offset, 0)
                }
                return null
            }
            10 -> {
                val state = argument as g0_2
                val number: Number? = state.b()
                if (number != null) {
                    val offset = number.toInt()
                    return e5.g_2(0, offset - (state.f and 0xffffffffL).toInt())
                }
                return null
            }
            11 -> {
                val list = argument as List<*>
                // `list[1]` picks Vertical when true and Horizontal otherwise. `list[0]` must be a
                // Float, or the cast throws.
                val orientation = if (list[1] as Boolean) u1_2.Vertical else u1_2.Horizontal
                val floatValue = list[0] as Float
                return o1_2(orientation, floatValue)
            }
            12 -> {
                val range = argument as z4.e_2
                val annotation = range.a
                if (annotation is n_2) {
                    val styles = annotation.b()
                    // A second range over the same `b`..`c` span is added only when the `n_2`
                    // annotation has at least one of its styles `a` to `d`. That range's style is
                    // `a`, or a default `f0_2` when `a` is null.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as n_2).b()
                        val style = linkStyles?.a
                            ?: f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return c1_2.a(arrayOf(range, z4.e_2(range.b, range.c, style)))
                    }
                }
                return c1_2.a(arrayOf(range))
            }
            13 -> {
                (argument as a0_2).b(w4.v_2.A, unit)
                return unit
            }
            14 -> {
                val context = argument as Context
                // Passing 0 as flags asks for every activity that handles PROCESS_TEXT for the
                // text/plain type.
                val list = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                val result = ArrayList<ResolveInfo>(list.size)
                for (i in 0 until list.size) {
                    val info = list[i]
                    // Other apps' activities must be exported and permitted.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other value skips this activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            15 -> {
                val context = argument as Context
                // Variants 15 and 16 both step one level down a ContextWrapper chain. They return
                // null for a context that is not a wrapper.
                return if (context is ContextWrapper) context.baseContext else null
            }
            16 -> {
                val context = argument as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            17 -> return ib.m_2()
            18 -> return (argument as ib.t_2).B
            19 -> {
                val destination = argument as ib.t_2
                if (destination is ib.v_2) {
                    // Only `ib.v_2` destinations are looked up, in their `Y` using `Y`'s own `A`.
                    // Any other destination gives null.
                    val nodes = destination.Y
                    return nodes.q(nodes.A)
                }
                return null
            }
            20 -> {
                val navOptions = argument as c0_2
                navOptions.b = true
                return unit
            }
            21 -> {
                val element = argument as `is`.b_2
                val parent = element.c
                // Returns the parent only when it is itself a `is`.b_2, so a walk upward ends at
                // null.
                return if (parent is `is`.b_2) parent else null
            }
            22 -> {
                val element = argument as `is`.b_2
                // Formats the element as "a=b", so `a` "x" and `b` 1 give "x=1".
                return "${element.a}=${element.b}"
            }
            23 -> {
                val handle = a1_2.b(argument as x8.c_2)
                return jb.a_2(handle)
            }
            24 -> return p1.m0_2.a(q1.d_2.r(700, 6, null), 2)
            25 -> return p1.m0_2.b(q1.d_2.r(700, 6, null), 2)
            26 -> return (argument as ib.i_2).Y
            27 -> return null
            28 -> return null
            else -> return null
        }
    }
}
