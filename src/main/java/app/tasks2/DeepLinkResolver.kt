/*
 * Turns scanned or pasted text into a typed payload, and runs small suspend steps for press and
 * animation state. resolveText checks a prefix, then several JSON shapes, then the deep link
 * scheme, and falls back to NotRecognized. DeepLinkResolver picks one step by an integer case and
 * casts its untyped constructor values to that step's types, so callers must pass matching values.
 */
package app.tasks2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.deeplink.DeepLinkExchange
import app.healthconnect.RaldeNex
import app.healthconnect.ClinicRegistration
import app.healthconnect.ContentModel
import app.healthconnect.Ignored
import app.healthconnect.MedicalService
import app.healthconnect.NotRecognized
import app.healthconnect.QrFamilyAccountShare
import app.healthconnect.QrFamilyAccountTransfer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import net.elrivex.mysos.R

// Tries each known payload format in turn; the first one that decodes wins.
suspend fun ContentModel.resolveText(text: String, shouldThrow: Boolean): Any = when {
    // The prefix match ignores case and is checked before any JSON decoding.
    text.startsWith("VER", true) -> RaldeNex(text)
    else -> {
        // With the flag set, any other text yields Ignored and nothing is decoded.
        if (shouldThrow) Ignored
        else {
            // A failed decode becomes null, so the next shape is tried; JSON that fits an earlier
            // shape never reaches a later one.
            val familyShareQr = runCatching { json.decodeFromString(QrFamilyAccountShare.serializer(), text) }.getOrNull()
            if (familyShareQr != null) familyShareQr
            else {
                val familyTransferQr = runCatching { json.decodeFromString(QrFamilyAccountTransfer.serializer(), text) }.getOrNull()
                if (familyTransferQr != null) familyTransferQr
                else {
                    val clinicRegistrationQr = runCatching { json.decodeFromString(ClinicRegistration.serializer(), text) }.getOrNull()
                    if (clinicRegistrationQr != null) clinicRegistrationQr
                    else {
                        val supportCode = kotlin.runCatching {
                            json.decodeFromString(MedicalService.serializer(), text)
                        }.getOrNull()
                        // The decoded value is kept only when isFilledOptional() holds or all nine
                        // listed fields are null; any other mix of fields drops through to the
                        // deep link check.
                        if (supportCode != null && (supportCode.isFilledOptional() ||
                                supportCode.customerId == null && supportCode.lastName == null
                                && supportCode.firstName == null && supportCode.lastNameKana == null
                                && supportCode.firstNameKana == null && supportCode.birthDate == null
                                && supportCode.sex == null && supportCode.mobile == null && supportCode.teamId == null
                            )
                        ) supportCode
                        else {
                            // This prefix match is case-sensitive, and a null exchange result
                            // becomes NotRecognized.
                            if (text.startsWith(context.getString(R.string.deeplink_uri), false)) {
                                coroutineScope(DeepLinkExchange(text, this, 1)) ?: NotRecognized
                            } else NotRecognized
                        }
                    }
                }
            }
        }
    }
}

internal class DeepLinkResolver(private val case: Int, private val input: Any?, private val shouldThrow: Boolean, private val service: Any?, private val target: Any?) {
    /**
     * The boolean flag means something different in each step.
     */
    suspend fun run(): Any? = when (case) {
        0 -> releasePress()
        1 -> resolve()
        2 -> emitDelayedPress()
        else -> animateToggle()
    }

    private suspend fun releasePress() {
        val prefs = input as MutableState<PressInteraction.Press?>

        val current = prefs.value
        if (current != null) {
            // A true flag emits Release and false emits Cancel; the stored press is cleared even
            // without a source, so a repeat call does nothing.
            val t = service as MutableInteractionSource?
            val resolved = if (shouldThrow) PressInteraction.Release(current) else PressInteraction.Cancel(current)
            if (t != null) {
                t.emit(resolved)
            }
            prefs.value = null
        }
    }

    private suspend fun resolve(): Result<Any> {
        val text = input as String?
        return if (text != null) {
            // Null and blank text succeed with NotRecognized without calling resolveText.
            if (text.isBlank()) Result.success(NotRecognized)
            else {
                val engine = service as ContentModel
                // Exceptions from resolveText come back as a failed Result instead of being
                // thrown.
                runCatching { engine.resolveText(text, shouldThrow) }
            }
        } else Result.success(NotRecognized)
    }

    private suspend fun emitDelayedPress() {
        val press = target as PressInteraction.Press
        // Both the emit and the store below wait for this delay.
        delay(s1.x_2.a)
        (service as MutableInteractionSource).emit(press)
        val node = input as s1.e_2
        if (shouldThrow) node.Q0 = press
        else node.M0 = press
    }

    private suspend fun animateToggle() {
        val animatable = target as Animatable<Float, AnimationVector1D>
        // Animates to 1 when the flag is true and to 0 otherwise; the callback runs only after
        // animateTo returns.
        animatable.animateTo(if (shouldThrow) 1.0f else 0.0f, input as AnimationSpec<Float>)
        (service as () -> Unit)()
    }
}
