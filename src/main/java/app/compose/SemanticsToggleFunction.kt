/*
 * Wraps a receiver and a variant. Variant 0 turns a toggle value into an On or Off state set on
 * the receiver and reports whether it did so. Any other variant marks a node and hands it the
 * receiver.
 */
package app.compose

import o4.l
import w4.a0_2
import w4.v_2
import y2.b0_2

/** Single-argument function acting on [receiver], with its body chosen by [variant]. */
class SemanticsToggleFunction(val receiver: a0_2, val variant: Int) : bn.c_2 {

    override fun b(argument: Any?): Any? {
        when (variant) {
            0 -> {
                val value = (argument as q3.f_2).a
                val toggleValue: Boolean? = if (value.isToggle) {
                    value.toggleValue
                } else {
                    null
                }
                // A value that is not a toggle gives null here, so false is returned and the
                // receiver is left untouched.
                if (toggleValue != null) {
                    val state = if (toggleValue) y4.a_2.On else y4.a_2.Off
                    receiver.b(v_2.J, state)
                    return true
                }
                return false
            }
            else -> {
                val node = argument as b0_2
                node.A0 = true
                node.z0.b(receiver)
                l.m(node)
                return false
            }
        }
    }
}
