/*
 * Compose helpers that keep a LifecycleObserver for a lifecycle owner and bind a callback to it
 * through a disposable effect, plus a reflective lookup of integer constants. LifecycleEffect
 * creates the observer and passes it to LifecycleBinding, whose effect runs again whenever the
 * owner or the observer changes.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import app.functions2.Transform1
import app.lifecycle.LifecycleObserver
import app.lifecycle.LocalLifecycleOwner
import app.status.ConstantEntry
import app.status.ConstantsHolder
import app.webview.EffectAction

@Composable
fun LifecycleEffect(
    key1: Boolean?,
    key2: Any?,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: Transform1,
) {
    // A new observer is built whenever key1, key2 or the owner changes; otherwise the remembered
    // one is reused across recompositions.
    val registry = remember(key1, key2, owner) {
        LifecycleObserver(owner.lifecycle)
    }
    LifecycleBinding(owner, registry, onEvent)
}

@Composable
fun LifecycleBinding(
    owner: LifecycleOwner,
    registry: LifecycleObserver,
    onEvent: Transform1,
) {
    DisposableEffect(owner, registry, EffectAction(owner, registry, onEvent, 27))
}

// Falls back to 10007 when no int field holds the given code.
fun findConstantByValue(code: Int, description: String): ConstantEntry {
    // Reads each static primitive-int field of ConstantsHolder; a field that cannot be accessed
    // yields 10007, so code 5 with no matching field gives an entry with code 10007.
    return (ConstantsHolder::class.java.declaredFields
        .filter { field ->
            field.type.isAssignableFrom(Int::class.javaPrimitiveType!!)
        }
        .map { field ->
            try {
                field.get(null) as Int
            } catch (ignored: IllegalAccessException) {
                10007
            }
        }
        .firstOrNull { value ->
            value == code
        } ?: 10007)
        .let { matchedCode ->
            ConstantEntry(
                code = matchedCode,
                message = description
            )
        }
}
