package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b2_2
import app.runtime.l

/**
 * Shared empty array, so callers needing no stack trace can reuse it instead of allocating a new
 * one.
 */
@JvmField
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

@JvmField
val EMPTY_SLOT_TABLE = l(0, longArrayOf(), arrayOf())

/**
 * Shifts [left] by three bits for each unit of `right % 10`, plus one.
 */
fun shiftLeftByMod(left: Int, right: Int) = left shl (right % 10 * 3 + 1)

/**
 * Returns the thread id for the current thread.
 */
fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Invoke [composable].
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, composable: Function2<*, *, *>?) {
    // Unchecked cast: a lambda with other parameter types passes here and fails only when it is
    // invoked.
    val realFn = composable as Function2<Composer, Int, Unit>
    realFn(composer, 1)
}

/**
 * Returns the lambda remembered for [key] in [composer], creating it on first use. When the
 * remembered lambda held another block, its scopes are notified and dropped.
 */
fun rememberComposableLambda(
    key: Int,
    block: mm.e_2,
    composer: Composer,
): j3.e_2 {
    val value = composer.rememberedValue()
    // Composer.Empty means nothing is remembered in this slot yet, so the lambda is created once
    // and stored.
    val result = if (value === Composer.Empty) {
        val composableLambda = j3.e_2(key, block, true)
        composer.updateRememberedValue(composableLambda)
        composableLambda
    } else {
        value as j3.e_2
    }
    // Compared with !=, so a new but equal block counts as unchanged and no scopes are dropped.
    if (result.B != block) {
        val previous = result.B
        result.B = block
        // Scopes are notified only when a previous block existed and A is set; the first
        // assignment notifies nobody.
        if (previous != null && result.A) {
            // The block changed: notify the owners of the scopes that used the previous block
            // and forget those scopes.
            result.O?.let { scope ->
                scope.a?.d(scope, null)
                result.O = null
            }
            result.X?.let { scopes ->
                for (i in 0 until scopes.size) {
                    val scope = scopes[i]
                    scope.a?.d(scope, null)
                }
                // Cleared after the loop, so every scope is notified before the list is emptied.
                scopes.clear()
            }
        }
    }
    // The same remembered instance is returned on every call, even when its block was swapped.
    return result
}

/**
 * Whether [a] may stand in for [b]: it is null, no longer valid, equal to [b], or shares
 * [b]'s `c`.
 */
fun isCompatibleParent(a: b2_2?, b: b2_2?) =
    a == null || (a is b2_2 && (
            (!a.b()) ||
                    a == b ||
                    a.c == b!!.c
            ))
