/*
 * Applies one component of a packed velocity to the offset animations of $this$1, with case
 * selecting the axis and whether the value is used as is or transformed first.
 */
package app.picture

import l5.q_2
import q1.c_2

class FlingAxisEmitter(
    private val `this$1`: PictureAnimationState,
    private val `$velocity`: Long,
    private val `case`: Int
) {
    suspend fun invokeSuspend() {
        when (`case`) {
            0 -> {
                // x is packed in the high 32 bits
                val vx = Float.fromBits((`$velocity` shr 32).toInt())
                `this$1`.offsetX.f(vx)
            }
            1 -> {
                // y is packed in the low 32 bits
                val vy = Float.fromBits((`$velocity` and 0xFFFFFFFFL).toInt())
                `this$1`.offsetY.f(vy)
            }
            2 -> {
                // Cases 2 and 3 negate the value from q_2 and divide it by scale; for example, a
                // value of 100 at scale 2 gives -50 before it goes with fadeState to c_2.b.
                val vx = -q_2.b(`$velocity`)
                val newAnimatedOffset = vx / `this$1`.scale
                val anim = `this$1`.offsetX
                c_2.b(anim, newAnimatedOffset, `this$1`.fadeState)
            }
            else -> {
                val vy = -q_2.c(`$velocity`)
                val newAnimatedOffset = vy / `this$1`.scale
                val anim = `this$1`.offsetY
                c_2.b(anim, newAnimatedOffset, `this$1`.fadeState)
            }
        }
    }
}
