/*
 * A single FlowCollector class stands in for several unrelated collectors. The three untyped
 * fields hold the dependencies of one variant, and [kind] picks the branch of emit that casts them
 * back. The secondary constructors fix kinds 0, 5 and 6; other kinds come from the primary
 * constructor. State that must last across emissions lives in the captured objects (Ref holders,
 * MutableState, maps, a list), so it persists for the life of the instance. If the fields do not
 * match the kind, emit throws ClassCastException.
 */
package app.sync2

import androidx.collection.MutableObjectFloatMap
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import loading.fetchResult
import source.DataSource

// Several flow collectors share this class; [kind] selects the one that runs in emit.
class MultiStepCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind 0. passwordProvider becomes [second] and barcodeHost becomes [third], which
     * matches the casts in the kind 0 branch.
     */
    constructor(
        messageProvider: () -> Unit,
        barcodeHost: ErrorViewModel,
        passwordProvider: () -> Unit,
    ) : this(messageProvider, passwordProvider, barcodeHost, 0)

    /**
     * Fixes kind 5. The caller owns [matched], so the "predicate already failed" flag is kept
     * between emissions. Values are dropped until that flag is set.
     */
    constructor(
        matched: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(matched, collector, predicate, 5)

    /**
     * Fixes kind 6. [second] and [third] are built from the context and downstream through the
     * calls shown, and the kind 6 branch passes all three on with each value.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, tn.b_2.m(emitContext), kj.b_2(downstream, null, 28), 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 7 falls to the interaction branch at the end.
        when (kind) {
            0 -> {
                val flow = (third as ErrorViewModel).state
                val messenger = first as () -> Unit
                val dataSource = second as () -> Unit

                // After a navigation callback runs, the event is cleared so that emitting the same
                // state again does not run the callback a second time.
                when ((value as SelectionUiState).navigateEvent) {
                    NavigateNext -> {
                        messenger()
                        // Compare-and-set retry loop: if another writer changed the state between
                        // the read and the swap, the loop reads again, so that concurrent update
                        // is kept and only navigateEvent is nulled.
                        while (true) {
                            val currentValue = flow.value
                            if (flow.compareAndSet(currentValue, currentValue.copy(navigateEvent = null))) {
                                break
                            }
                        }
                    }
                    NavigateBack -> {
                        // The back event calls [second], not [first].
                        dataSource()
                        while (true) {
                            val currentValue = flow.value
                            if (flow.compareAndSet(currentValue, currentValue.copy(navigateEvent = null))) {
                                break
                            }
                        }
                    }
                    // With no pending event the state is left unchanged.
                    null -> {}
                }
            }
            // Forwards the loaded result for each incoming value.
            1 -> {
                val downstream = first as FlowCollector<Any?>
                // The incoming value itself is not used. Each emission causes one fetchResult
                // call, and its result goes downstream.
                downstream.emit(fetchResult(second as DataSource, true, false, third as (Any?) -> Unit))
            }
            // Only reacts while the list in [first] holds more than one entry.
            2 -> {
                val backEvent = value as c.a_2
                // For example, with one entry in the list nothing happens; with two, the flag
                // becomes true and backEvent.c is passed to h.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as b3.l1_2).h(backEvent.c)
                }
            }
            // Stores the predicate's result while the flag is set, else false.
            3 -> {
                val booleanValue = value as Boolean
                val transitionState = second as q1.t1_2
                (first as b3.x1_2).value = if (booleanValue) {
                    (third as MutableState<(Any?, Any?) -> Boolean>).value(transitionState.a.y(), transitionState.d.value)
                } else {
                    // An incoming false stores false without calling the stored function.
                    false
                }
            }
            // Keeps only the entries that belong to the current key.
            4 -> {
                val current = (first as q1.t1_2).d
                // The key pairs the runtime class with key, so values of different classes that
                // share a key count as different entries.
                val currentKey = current.value::class to current.value.key
                val entries = second as SnapshotStateMap<Pair<KClass<*>, Any>, Any?>
                // The keys are copied first so that entries can be removed without changing the
                // live key set while it is being iterated.
                for (key in entries.keys.toList()) {
                    if (key != currentKey) {
                        entries.remove(key)
                    }
                }
                (third as MutableObjectFloatMap<Pair<KClass<*>, Any>>).removeIf { key, _ -> key != currentKey }
            }
            // Drops values until the predicate first returns false, then forwards everything.
            5 -> {
                val matched = first as Ref.BooleanRef
                val collector = second as FlowCollector<Any?>
                // Example with the predicate "value < 2": 1 is dropped; 2 fails the predicate,
                // sets the flag and is forwarded; 3 is forwarded without calling the predicate.
                if (matched.element) {
                    collector.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    collector.emit(value)
                }
            }
            // Emits downstream in the captured context without dispatching.
            6 -> rn.c_2.b(first as CoroutineContext, value, second, third as kj.b_2)
            // Cancels the previous job and starts the transform for the latest value.
            7 -> {
                val previousJob = first as Ref.ObjectRef<Job?>
                previousJob.element?.let {
                    it.cancel(u1.a_2())
                    // join waits for the cancelled job to finish, so transforms launched by this
                    // collector never overlap.
                    it.join()
                }
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the new block at once in the caller until its first
                // suspension.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = kd.e_2(third as (Any?, Any?) -> Any?, value, scope, null),
                )
            }
            // Tracks active interactions and animates towards the most recent one.
            else -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // End events remove the interaction that started them. Other interaction types
                // leave the list unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // This is null when nothing is active. For example, hover enter, press, then
                // release leaves the hover enter as the target. A coroutine is launched for every
                // emission, even one that changed nothing.
                val lastInteraction = interactions.lastOrNull()
                (second as CoroutineScope).launch(block = w2.s2_2(third as w2.w2_2, lastInteraction, null, 0))
            }
        }
    }
}
