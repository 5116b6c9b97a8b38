/*
 * Packs three unrelated no-argument actions into one callable, picked by kind when invoked, with
 * first and second holding operands that are cast only inside invoke. Kind 0 runs one of two
 * stored functions depending on flag, kind 1 styles the window bars of an Activity, and any other
 * kind steps back through the profile edit screen. The first constructor always sets kind 0, while
 * the second takes kind directly, so callers must pass operands of the types that kind's branch
 * casts to, or invoke throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.runtime.f1_2
import app.account.ui.ProfileEditUiState
import io.j_2
import o6.v1_2
import o6.y1_2
import app.feature.pref.SosColors
import app.profile.ProfileEditViewModel
import app.profile.ShowRelationship
import app.profile.ShowState
import w3.v_2

/**
 * No-argument action whose work depends on [kind]:
 * 0 runs one of two actions depending on [flag], 1 styles the system bars
 * of the view's window, any other value updates the profile edit screen
 * from its current state.
 */
class SystemBarsAction : () -> Unit {
    val kind: Int
    val flag: Boolean
    val first: Any?
    val second: Any?

    constructor(whenTrue: () -> Unit, whenFalse: () -> Unit, condition: Boolean) {
        kind = 0
        flag = condition
        first = whenTrue
        second = whenFalse
    }

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // These casts fail with ClassCastException if first or second is not a function,
                // even when only one of them would run.
                val whenTrue = first as Function0<*>
                val whenFalse = second as Function0<*>
                if (flag) {
                    whenTrue()
                } else {
                    whenFalse()
                }
            }
            1 -> {
                val view = first as View
                val colors = second as SosColors
                // The view's context must itself be an Activity; a wrapped context fails this
                // cast.
                val window = (view.context as Activity).window
                val apiLevel = Build.VERSION.SDK_INT
                // Light bar appearance is used when the flag is off.
                val lightBars = !flag

                // On API 35 and above, the bar colors are left unchanged: only c and b are called
                // with lightBars, and the return skips the color step below.
                if (apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    val factory = j_2(view)
                    val controller: bg.w1_2 = when {
                        apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> y1_2(window, factory)
                        apiLevel >= Build.VERSION_CODES.R                 -> o6.w1_2(window, factory)
                        else                                              -> v1_2(window, factory)
                    }
                    controller.c(lightBars)
                    controller.b(lightBars)
                    return
                }

                // Below API 35, both bars get the converted surface color first, before the
                // appearance calls in the blocks that follow.
                @Suppress("DEPRECATION")
                window.statusBarColor     = v_2.x(colors.surface)
                @Suppress("DEPRECATION")
                window.navigationBarColor = v_2.x(colors.surface)

                // Each block builds its own controller: y1_2 from API 35, o6.w1_2 from R, and v1_2
                // below R.
                run {
                    val factory = j_2(view)
                    val controller: bg.w1_2 = when {
                        apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> y1_2(window, factory)
                        apiLevel >= Build.VERSION_CODES.R                 -> o6.w1_2(window, factory)
                        else                                              -> v1_2(window, factory)
                    }
                    controller.c(lightBars)
                }

                run {
                    val factory = j_2(view)
                    val controller: bg.w1_2 = when {
                        apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> y1_2(window, factory)
                        apiLevel >= Build.VERSION_CODES.R                 -> o6.w1_2(window, factory)
                        else                                              -> v1_2(window, factory)
                    }
                    controller.b(lightBars)
                }
            }
            else -> {
                val viewModel = first as ProfileEditViewModel
                val uiState = second as f1_2<*>
                // Checks run in a fixed order, so one call hides at most one thing: if both a
                // ShowRelationship and a ShowState are present, only hideRelationship runs. goBack
                // runs only when neither is shown and flag is false.
                if ((uiState.value as ProfileEditUiState).relationship is ShowRelationship) {
                    viewModel.hideRelationship()
                } else if ((uiState.value as ProfileEditUiState).showState is ShowState) {
                    viewModel.hideShowState()
                } else if (!flag) {
                    viewModel.goBack()
                }
            }
        }
    }
}
