/*
 * Holds many unrelated single-argument callbacks in one class, picking the behaviour by caseIndex
 * and reading the captured first and second values with casts that fit that case. A mismatched
 * index and values fails with a cast error only when b runs. Cases 0, 7, 12 and 14 return a built
 * object, and the rest return Unit. Case 14 wraps its result in a case 15 instance, and the second
 * constructor always yields case 16.
 */
package app.sync4

import app.ui.dialog.IndexedAction
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import app.booking.BookingViewModel
import date.format.DateFormatYmdHyphen
import dates.DateParsing
import app.ralrevel.ui.RalreVelGraphViewModel
import app.ralrevel.ui.SyncYearData
import app.brarador.BraraDorRegisterViewModel
import app.brarador.BraraDorUiState
import java.util.Locale

class LambdaDispatcher : bn.c_2<Any?, Any?> {
  /**
   * Any value outside 0 to 16 runs the date-parsing else branch.
   */
  val caseIndex: Int
  val first: Any?
  val second: Any?

  constructor(caseIndex: Int, first: Any?, second: Any?) {
    this.caseIndex = caseIndex
    this.first = first
    this.second = second
  }

  /**
   * Fixes caseIndex to 16 and stores scale and size as first and second; parent is not kept.
   */
  constructor(parent: g7_2, scale: q1.r1_2, size: b3.f1_2<*>) {
    this.caseIndex = 16
    this.first = scale
    this.second = size
  }

  override fun b(`object`: Any?): Any? {
    val u = Unit
    when (caseIndex) {
      0 -> {
        val model = first as t5_2
        val locale = second as Locale
        val list = `object` as List<*>
        // The list needs at least five entries in this order: nullable start and end, year bounds
        // and mode. A shorter list throws IndexOutOfBoundsException, and a null at index 2 to 4
        // fails the non-null Int cast.
        val start = list[0] as Long?
        val end = list[1] as Long?
        hn.d_2.O
        val yearStart = list[2] as Int
        val yearEnd = list[3] as Int
        val yearRange = hn.d_2(yearStart, yearEnd, 1)
        val mode = list[4] as Int
        return b2_2(start, end, yearRange, mode, model, locale)
      }
      1 -> {
        val state = first as f6_2
        val ctx = second as bn.a_2<*>
        // The Throwable is only cast and never used; ctx.a() runs just when state.e() is false.
        `object` as Throwable?
        if (!state.e()) {
          ctx.a()
        }
        return u
      }
      2 -> {
        val it = first as f6_2
        val ctx = second as q1.c_2<*, *>
        val it2 = `object` as w3.g0_2
        val sh = (it.d.g as b3.l1_2).g()
        val w2 = java.lang.Float.intBitsToFloat((it2.z0 and 0xffffffffL).toInt())
        // Skips the update when either value is NaN or w2 is zero, since w2 is the divisor below.
        // Example: sh = 10 and w2 = 20 give (10 + 20) / 20 = 1.5.
        if (!java.lang.Float.isNaN(sh) && !java.lang.Float.isNaN(w2) && w2 != 0.0f) {
          val v = (ctx.e() as Number).toFloat()
          it2.h(z3_2.d(it2, v))
          it2.i(z3_2.e(it2, v))
          it2.o(w3.v_2.h(0.5f, (sh + w2) / w2))
        }
        return u
      }
      3 -> {
        val `$name` = first as String
        val ctx = second as bn.a_2<*>
        val text = `object` as w4.a0_2
        w4.x_2.i(text, 1.0f)
        w4.x_2.b(text, `$name`)
        val reqFocus = IndexedAction(20, ctx)
        val action = w4.a_2(
          null,
          reqFocus
        )
        text.b(w4.m_2.b, action)
        return u
      }
      4 -> {
        val it = first as y2.a0_2
        val `$sectionStart` = second as y1.n2_2
        val `$sectionEnd` = `object` as y1.n2_2
        val x = y1.e0_2(`$sectionStart`, `$sectionEnd`)
        it.a.value = x
        return u
      }
      5 -> {
        val `$pin` = first as f_2
        val it = second as n7_2
        val it2 = `object` as o4.h0_2
        // Both coordinates come from the same packed long from g8_2.u, with x in the high 32 bits
        // and y in the low.
        val x = it2.X(java.lang.Float.intBitsToFloat((g8_2.u(`$pin`) shr 32).toInt()))
        val y = it2.X(java.lang.Float.intBitsToFloat((g8_2.u(`$pin`) and 0xffffffffL).toInt()))
        // Pack both floats into one long: x in the high 32 bits, y in the low 32 bits.
        val center = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
          (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        val halfSize = it2.X(a3.y0_2.g) / 2.0f
        val pinValue = `$pin`.n()
        val layer = it2.s
        // Scales halfSize by the ratio of the pin value to a3.y0_2.b, both converted through
        // layer.j0; equal values give radius = halfSize.
        val radius = halfSize * layer.j0(pinValue) / layer.j0(a3.y0_2.b)
        val squareColor = it.b
        y3.d_2.c0(it2, w3.o_2.b, radius, center, null, 0, 56)
        it2.b()
        y3.d_2.c0(it2, squareColor, radius, center, null, 11, 56)
        val line = it2.X(a3.y0_2.h)
        val theta = (`$pin`.Y.e() as Number).toFloat()
        val layer2: y3.d_2 = layer
        val cos = Math.cos(theta.toDouble()).toFloat() * radius
        val sin = Math.sin((`$pin`.Y.e() as Number).toFloat().toDouble()).toFloat() * radius
        // The end point is the center offset by (cos θ, sin θ)·radius; θ = 0 with radius 20 gives
        // an offset of (20, 0).
        val handleEnd = v3.b_2.e(
          center,
          (java.lang.Float.floatToRawIntBits(cos).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(sin).toLong() and 0xffffffffL)
        )
        it2.r(squareColor, bg.nf_2.c(layer2.d()), handleEnd, line, 3)
        y3.d_2.c0(
          it2,
          squareColor,
          it2.X(a3.y0_2.e) / 2,
          bg.nf_2.c(layer2.d()),
          null,
          0,
          120
        )
        y3.d_2.c0(it2, it.e, radius, center, null, 4, 56)
        return u
      }
      6 -> {
        val ctx = first as bn.a_2<*>
        val selected = second as b3.h3_2<*>
        val text = `object` as w4.a0_2
        val reqFocus = IndexedAction(21, ctx)
        w4.x_2.a
        val action = w4.a_2(
          null,
          reqFocus
        )
        text.b(w4.m_2.b, action)
        w4.x_2.f(text, (selected.value as Boolean))
        return u
      }
      7 -> {
        val it = first as i1.f_2
        val owner = second as androidx.lifecycle.a0_2?
        val it2 = `object` as Context
        val view = i1.p_2(it2)
        // -1 for both dimensions is LayoutParams.MATCH_PARENT.
        val layoutParams = LinearLayout.LayoutParams(-1, -1)
        view.setLayoutParams(layoutParams)
        view.setScaleType(i1.n_2.FILL_START)
        view.setImplementationMode(i1.m_2.COMPATIBLE)
        view.setController(it)
        cg.w6_2.a()
        // Stores the owner, which may be null, on the controller before it.l() is called.
        it.G = owner
        it.l()
        return view
      }
      8 -> {
        val viewModel = first as BookingViewModel
        val callback = second as bn.c_2<Any?, Any?>
        val oneTimeKey = `object` as String
        // The view model is notified first, then the key is passed unchanged to callback.
        viewModel.onKeyReceived()
        callback.b(oneTimeKey)
        return u
      }
      9 -> {
        val ctx = first as bn.a_2<*>
        val viewModel = second as BraraDorRegisterViewModel
        `object` as g.a_2
        ctx.a()
        val uiState = viewModel.uiState
        var oldValue: Any?
        do {
          oldValue = uiState.value
        } while (!uiState.j(
            oldValue,
            BraraDorUiState.copyWithDefaults(
              oldValue as BraraDorUiState, null, false, null, false, false, null, false, false, false,
              false, false, false, false, null, null, 12582911
            )
          ))
        return u
      }
      10 -> {
        val it = first as y1.k1_2
        val placeable = second as m4.h1_2
        val scope = `object` as m4.g1_2
        // Places at the offset (z0, A0) converted through scope.j0, using k when B0 is set and h
        // with a trailing 0.0f otherwise; case 11 does the same keyed on D0.
        if (it.B0) {
          m4.g1_2.k(scope, placeable, scope.j0(it.z0), scope.j0(it.A0))
        } else {
          scope.h(placeable, scope.j0(it.z0), scope.j0(it.A0), 0.0f)
        }
        return u
      }
      11 -> {
        val it = first as y1.m1_2
        val placeable = second as m4.h1_2
        val scope = `object` as m4.g1_2
        if (it.D0) {
          m4.g1_2.k(scope, placeable, scope.j0(it.z0), scope.j0(it.A0))
        } else {
          scope.h(placeable, scope.j0(it.z0), scope.j0(it.A0), 0.0f)
        }
        return u
      }
      12 -> {
        val b = first as y1.o2_2
        val it = second as View
        `object` as b3.n0_2
        b.a(it)
        return c2.z0_2(16, b, it)
      }
      13 -> {
        val b = first as y2.x_2
        val c = second as AccessibilityManager
        val state = `object` as Lifecycle.Event
        // Every other lifecycle event is ignored.
        if (state == Lifecycle.Event.ON_RESUME) {
          b.d(c)
        }
        return u
      }
      14 -> {
        val shape = first as w3.j0_2
        val it = second as f7_2
        val it2 = `object` as t3.c_2
        val result = shape.a(it2.s.d(), it2.s.layoutDirection, it2)
        // The outline computed here is captured in a case 15 instance, which reads the color
        // through color.a() only when it runs.
        val lam = LambdaDispatcher(15, result, it)
        val b = b4.c_2(
          21,
          lam
        )
        return it2.b(b)
      }
      15 -> {
        val outline = first as w3.v_2
        val color = second as f7_2
        val it2 = `object` as y3.d_2
        val colorValue = color.a()
        w3.v_2.l(it2, outline, colorValue)
        return u
      }
      16 -> {
        val scale = first as b3.h3_2<*>
        val `$anim` = second as b3.f1_2<Any?>
        val it2 = `object` as v3.e_2
        val factor = (scale.value as Number).toFloat()
        val f = java.lang.Float.intBitsToFloat((it2.a shr 32).toInt()) * factor
        val f2 = java.lang.Float.intBitsToFloat((it2.a and 0xffffffffL).toInt()) * factor
        // Writes only when the scaled size differs from the current value. Example: size (100, 50)
        // with factor 2 gives (200, 100), and no write happens if the state already holds that.
        if (java.lang.Float.intBitsToFloat(((`$anim`.value as v3.e_2).a shr 32).toInt()) != f ||
          java.lang.Float.intBitsToFloat(((`$anim`.value as v3.e_2).a and 0xffffffffL).toInt()) != f2
        ) {
          val i2 = java.lang.Float.floatToRawIntBits(f).toLong()
          // Repacks with f in the high 32 bits and f2 in the low bits, the same layout the reads
          // above use.
          val v12 = (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL) or (i2 shl 32)
          `$anim`.value = v3.e_2(v12)
        }
        return u
      }
      else -> {
        val m0 = first as RalreVelGraphViewModel
        val dateState = second as b3.f1_2<*>
        val `$hospitalId` = `object` as String
        val value = dateState.value as String?
        val year: Int? = if (value != null) {
          DateParsing.parse(value, DateFormatYmdHyphen.format)?.year
        } else {
          null
        }
        nn.b0_2.x(
          androidx.lifecycle.a1_2.h(m0),
          null,
          null,
          SyncYearData(m0, `$hospitalId`, year, null),
          3
        )
        return u
      }
    }
  }
}
