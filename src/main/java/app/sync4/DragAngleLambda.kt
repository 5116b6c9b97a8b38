/*
 * Runs one of two suspendable drag handlers as a hand-written coroutine state machine, chosen by
 * caseIndex. k builds a fresh instance through o and starts it with q; q resumes at label 1 after
 * a suspension. Case 0 adds drag offsets to the shared state and turns the position into an angle
 * around the center before updating the picker, while case 1 passes the raw position to g8_2.s.
 */
package app.sync4

import com.google.android.gms.internal.measurement.b4_2

class DragAngleLambda(
  val state: d0_2,
  val input: v3.b_2,
  completion: qm.c_2<*>?,
  val caseIndex: Int
) : sm.i_2(2, completion as qm.c_2<Any?>?), bn.e_2<Any?, Any?, Any?> {
  /**
   * Resume point: 0 on first entry and 1 after the single suspending call; q throws for any other
   * value.
   */
  var label: Int = 0

  override fun k(first: Any?, second: Any?): Any? {
    return (o(first as nn.z_2, second as qm.c_2<*>) as DragAngleLambda).q(Unit)
  }

  /**
   * Copies the captured state and input into a new instance bound to completion; any caseIndex
   * other than 0 becomes 1, which q treats the same way.
   */
  override fun o(value: Any?, completion: qm.c_2<*>): qm.c_2<Unit> {
    return when (caseIndex) {
      0 -> DragAngleLambda(state, input, completion, 0)
      else -> DragAngleLambda(state, input, completion, 1)
    }
  }

  override fun q(result: Any?): Any? {
    var unit: Any? = Unit
    val result2 = rm.a_2.COROUTINE_SUSPENDED
    if (caseIndex == 0) {
      val centerState = state.H0
      if (label != 0) {
        if (label == 1) {
          b4_2.b(result)
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      } else {
        b4_2.b(result)
        // F0 and G0 are running totals, so each call adds this delta to the earlier ones. The
        // delta is unpacked from the high (x) and low (y) 32 bits of input.a.
        state.F0 += java.lang.Float.intBitsToFloat((input.a shr 32).toInt())
        state.G0 += java.lang.Float.intBitsToFloat((input.a and 0xffffffffL).toInt())
        val pickerState = state.B0
        val dy = state.G0 - (0xffffffffL and (centerState.value as l5.j_2).a).toInt()
        val dx = state.F0 - ((centerState.value as l5.j_2).a shr 32).toInt()
        g8_2.a
        // Angle of the drag position around the center, shifted by a quarter turn and wrapped into [0, 2π).
        val f = Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() - 1.5707964f
        // Example: a point straight along +y from the center gives atan2 = π/2 and angle 0, while
        // one along +x gives −π/2, which wraps to about 4.712.
        val angle = if (f < 0.0f) f + 6.2831855f else f
        val spec = state.E0
        // Set before the suspending call, so a resume skips this block and goes straight to
        // g8_2.x.
        label = 1
        pickerState.A.a = false
        val outcome = pickerState.Z.b(s1.d1_2.UserInput, e_2(pickerState, angle, false, spec, null), this)
        // True only when the call suspended; the picker then resumes this object later.
        if ((if (outcome != result2) unit else outcome) == result2) {
          return result2
        }
      }
      // Reached either right after a call that finished at once or on resume with label 1.
      g8_2.x(
        state.B0,
        state.F0,
        state.G0,
        d0_2.M0(state),
        (centerState.value as l5.j_2).a
      )
      return unit
    } else {
      if (label != 0) {
        if (label == 1) {
          b4_2.b(result)
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      } else {
        b4_2.b(result)
        val pickerState = state.B0
        val x = java.lang.Float.intBitsToFloat((input.a shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((0xffffffffL and input.a).toInt())
        val distance = d0_2.M0(state)
        val switchMode = state.C0
        val center = (state.H0.value as l5.j_2).a
        val spec = state.E0
        label = 1
        // Returns the suspension marker if g8_2.s suspends, otherwise Unit.
        if (g8_2.s(pickerState, x, y, distance, switchMode, center, spec, this) == result2) {
          unit = result2
        }
      }
      return unit
    }
  }
}
