/*
 * Routes every emitted value to one of thirteen behaviours chosen by caseId, using primary and
 * secondary as that behaviour's collaborators and casting them as it needs. Some branches
 * transform the value and re-emit it to a downstream collector held in primary. Others keep
 * per-instance state across emissions (an interaction buffer, a focus list, a press counter, a
 * press-pairing map or a started flag) and push the result into a UI node, a snapshot state or a
 * view model. Because those containers persist between calls, one instance must be fed every
 * interaction of its stream in order, or add/remove pairs stop matching.
 */
package app.account.ui

import app.animation.Easings
import app.animation.OffsetAnimatable
import app.animation.TweenAnimationSpec
import app.collection.InteractionBuffer
import app.dao.DetailDao
import app.data.ItemRepository
import app.events.Event
import app.events.EventHandler
import app.family.FamilyViewModel
import app.geometry.PackedOffset
import app.indication.InteractionFlagsNode
import app.interaction.DragCancel
import app.interaction.DragStart
import app.interaction.DragStop
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.PressCancel
import app.interaction.PressInteraction
import app.interaction.PressRelease
import app.interaction.Unfocus
import app.mapping.DetailMapper
import app.material.PressStateNode
import app.model.ItemEntry
import app.navigation3.BackStackEntry
import app.node.NodeInvalidation
import app.offset.OffsetInteractionMapper
import app.ripple.RippleDefaults
import app.ripple.RippleNode
import app.runtime.SnapshotState
import app.screen.ScreenTarget
import app.state.ScrollTopViewModel
import app.state.TopUiState
import app.statelayer.StateLayer
import app.util.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collector shared by several flows; [caseId] selects the behaviour and
 * [primary] / [secondary] hold the values it works on.
 */
class FlowBranchDispatcher(
    @JvmField val caseId: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the subscription-count branch: caseId 7 with the downstream collector as primary and
     * the shared started flag as secondary, so emit reaches onSubscriptionCount.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(7, downstream, started)

    // Sends START once, the first time a subscriber appears
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or below do nothing, and the flag is never reset; counts 0, 1, 2, 0, 1
        // send START only at the first 1.
        if (count > 0) {
            val started = secondary as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (primary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Every branch casts value, primary and secondary unchecked, so a mismatched caseId fails with
     * a ClassCastException at the first cast.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val viewModel = secondary as MyPageViewModel
                val preferenceRepository = viewModel.preferenceRepository
                val collector = primary as FlowCollector<Any?>
                val items = value as List<*>
                // The page data is loaded before anything is emitted, and the summary is written
                // to screen state before the UI state below is built.
                val data: MyPageData = coroutineScope { viewModel.loadMyPageData() }
                viewModel.screenState.update { it.copy(summary = data.summary) }
                val profile = data.profile
                val hasItems = items.isNotEmpty()
                // The literal is never blank, so version is always "Ver4.1.1".
                val version = if (!"4.1.1".isBlank()) {
                    "Ver4.1.1"
                } else {
                    ""
                }
                // Both flags default to 0, so a missing preference reads as false; only a stored 1
                // turns a flag on.
                val creditRegistered = preferenceRepository.settings.preferences.getInt("credit_regist_flg", 0) == 1
                val myCodeEnabled = preferenceRepository.settings.preferences.getInt("mycode_flg", 0) == 1
                collector.emit(MyPageUiState(profile, hasItems, version, creditRegistered, myCodeEnabled, 4))
            }

            1 -> {
                // The callback runs only for a state asking to scroll, and the flag is cleared
                // right after, so a repeated identical state does not scroll twice.
                if ((value as TopUiState).scrollRequested) {
                    (primary as () -> Any?).invoke()
                    (secondary as ScrollTopViewModel).uiState.update { it.copy(scrollRequested = false) }
                }
            }

            // Maintains the list of active hover, focus and press interactions and publishes them
            // as one bit mask.
            2 -> {
                val interaction = value as Interaction
                val node = secondary as InteractionFlagsNode
                val active = primary as InteractionBuffer
                // End events remove the start object they reference, so removal matches only when
                // that exact start was added earlier.
                if (interaction !is HoverEnter && interaction !is Focus && interaction !is Press) {
                    if (interaction is HoverExit) {
                        active.remove(interaction.enter)
                    } else if (interaction is Unfocus) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressRelease) {
                        active.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                val content = active.content
                val size = active.size
                // bit 1: focused, bit 2: hovered, bit 4: pressed
                var flags = 0
                // Example: the buffer holds a HoverEnter and a Press, giving 2 or 4 = 6; an empty
                // buffer gives 0.
                for (i in 0 until size) {
                    val item = content[i] as Interaction
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is Focus) {
                        flags = flags or 1
                    } else if (item is Press) {
                        flags = flags or 4
                    }
                }
                node.flagsState.intValue = flags
            }

            // Enriches each entry with its details, issuing one loadByParentId query per entry; an
            // empty list emits an empty list.
            3 -> {
                val collector = primary as FlowCollector<Any?>
                val entries = value as List<ItemEntry>
                val result = entries.map { entry ->
                    val detailDao: DetailDao = (secondary as ItemRepository).detailDao
                    entry.withDetails(DetailMapper.toDetails(detailDao.loadByParentId(entry.id)))
                }
                collector.emit(result)
            }

            4 -> {
                (primary as EventHandler).handle(secondary as ScreenTarget, value as Event)
            }

            5 -> {
                val flags = value as Triple<*, *, *>
                val entry = secondary as BackStackEntry?
                val fromRegister = flags.first as Boolean
                val fromDetail = flags.second as Boolean
                val fromEditDeleted = flags.third as Boolean
                val message = "isBackFromRegister: $fromRegister, isBackFromDetail: $fromDetail, isBackFromEditDeleted: $fromEditDeleted"
                // Takes the method name from the frame three levels up the current stack, cut
                // before the first hyphen, or "Unknown" when the stack is shorter.
                val element = Thread.currentThread().stackTrace.getOrNull(3)
                val methodName = element?.methodName?.substringBefore("-") ?: "Unknown"
                Logger.d("$methodName: $message")
                // A sync runs once when any of the three flags is set, however many are set.
                if (fromRegister || fromDetail || fromEditDeleted) {
                    (primary as FamilyViewModel).syncFamilyInfo(false, true)
                }
                // Each set flag gets its own call on the entry's saved state, with false and that
                // flag's key; a null entry skips all three.
                if (fromRegister && entry != null) {
                    entry.savedStateHandle?.e(false, "back_from_register")
                }
                if (fromDetail && entry != null) {
                    entry.savedStateHandle?.e(false, "back_from_detail")
                }
                if (fromEditDeleted && entry != null) {
                    entry.savedStateHandle?.e(false, "back_from_edit_deleted")
                }
            }

            6 -> {
                val predicate = primary as suspend (Any?) -> Boolean
                // The matching value is stored in the ref before the throw, so the ref is already
                // set when the exception leaves emit.
                if (predicate(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw rn.a_2(this)
                }
            }

            7 -> onSubscriptionCount((value as Number).toInt())

            // Moves the animatable to the new packed offset, either by a launched animation or by
            // an immediate snap.
            8 -> {
                val offset = (value as PackedOffset).packedValue
                val animatable = primary as OffsetAnimatable
                // The animation path is taken only when neither the current nor the target value
                // is the unspecified value and their low 32-bit float halves differ; any other
                // case snaps.
                val current = (animatable.value as PackedOffset).packedValue and 0x7fffffff7fffffffL
                // 9205357640488583168 is the packed value with both components NaN (unspecified)
                if (current != 9205357640488583168L && (offset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.value as PackedOffset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((offset and 0xffffffffL).toInt())
                ) {
                    (secondary as CoroutineScope).launch {
                        animatable.animateTo(PackedOffset(offset))
                    }
                } else {
                    animatable.snapTo(PackedOffset(offset))
                }
            }

            // Presses go to the ripple itself, while hover, focus and drag drive a separate state
            // layer whose alpha follows the most recent active interaction.
            9 -> {
                val interaction = value as Interaction
                val node = primary as RippleNode
                if (interaction is PressInteraction) {
                    // Until the node is ready, presses are queued in pendingInteractions rather
                    // than handled.
                    if (node.isReady) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = secondary as CoroutineScope
                    val existing = node.stateLayer
                    // The state layer is created lazily on the first non-press interaction, and a
                    // redraw is requested when it is created.
                    val stateLayer = if (existing == null) {
                        val created = StateLayer(node.bounded, node.rippleAlpha)
                        NodeInvalidation.invalidateDraw(node)
                        node.stateLayer = created
                        created
                    } else {
                        existing
                    }
                    val interactions = stateLayer.interactions
                    // Unrecognised interactions return here, leaving the list and current
                    // interaction untouched, although the state layer may already have been
                    // created above.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.enter)
                        is Focus -> interactions.add(interaction)
                        is Unfocus -> interactions.remove(interaction.focus)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The last element wins; after HoverEnter then Focus, the layer animates to
                    // focusedAlpha, and when the Focus is removed it goes back to hoveredAlpha.
                    val newInteraction = interactions.lastOrNull()
                    // Animations start only when the top interaction changes, so re-adding under
                    // an unchanged top launches nothing.
                    if (stateLayer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            val alphas = stateLayer.rippleAlpha.current()
                            val alpha = when (newInteraction) {
                                is HoverEnter -> alphas.hoveredAlpha
                                is Focus -> alphas.focusedAlpha
                                is DragStart -> alphas.draggedAlpha
                                else -> 0.0f
                            }
                            val spec = when (newInteraction) {
                                is HoverEnter -> RippleDefaults.defaultTween
                                is Focus -> TweenAnimationSpec(45, 0, Easings.linear)
                                is DragStart -> TweenAnimationSpec(45, 0, Easings.linear)
                                else -> RippleDefaults.defaultTween
                            }
                            scope.launch {
                                stateLayer.animatedAlpha.animateTo(alpha, spec)
                            }
                        } else {
                            // When the list empties, the fade spec is chosen by the interaction
                            // that is going away, and the alpha is animated to 0.
                            val previous = stateLayer.currentInteraction
                            val spec = when (previous) {
                                is HoverEnter -> RippleDefaults.defaultTween
                                is Focus -> RippleDefaults.defaultTween
                                is DragStart -> TweenAnimationSpec(150, 0, Easings.linear)
                                else -> RippleDefaults.defaultTween
                            }
                            scope.launch {
                                stateLayer.animatedAlpha.animateTo(0.0f, spec)
                            }
                        }
                        // Recording the new top after launching lets the next emission compare
                        // against it.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }

            // Publishes true while at least one Focus is outstanding; an Unfocus whose Focus is
            // not in the list leaves it unchanged.
            10 -> {
                val interaction = value as Interaction
                val focuses = primary as ArrayList<Interaction>
                if (interaction is Focus) {
                    focuses.add(interaction)
                } else if (interaction is Unfocus) {
                    focuses.remove(interaction.focus)
                }
                (secondary as SnapshotState).value = !focuses.isEmpty()
            }

            // Counts outstanding presses; the sequence Press, Press, PressRelease leaves 1, so the
            // node stays pressed.
            11 -> {
                val interaction = value as Interaction
                val pressCount = primary as Ref.IntRef
                if (interaction is Press) {
                    pressCount.element++
                } else if (interaction is PressRelease) {
                    pressCount.element--
                } else if (interaction is PressCancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = secondary as PressStateNode
                // Measurement is invalidated only when the pressed state actually flips, not on
                // every press event.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    NodeInvalidation.invalidateMeasurement(node)
                }
            }

            else -> {
                // Re-emits interactions to the downstream collector, with each Press moved by the
                // mapper's offset.
                val mapper = secondary as OffsetInteractionMapper
                val pressMap = mapper.pressMap
                val collector = primary as FlowCollector<Any?>
                var interaction = value as Interaction
                // Each original press is mapped to its shifted copy, so its later release or
                // cancel can be rewritten to reference the press that downstream saw.
                if (interaction is Press) {
                    // Re-emit presses shifted by the mapper's offset and remember the pairing
                    val shifted = Press(PackedOffset.shift(interaction.position, mapper.offset))
                    pressMap.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancel) {
                    // Removing the pairing keeps the map from growing; a release or cancel with no
                    // recorded press passes through unchanged.
                    val mapped = pressMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressCancel(mapped)
                    }
                } else if (interaction is PressRelease) {
                    val mapped = pressMap.remove(interaction.press)
                    if (mapped != null) {
                        interaction = PressRelease(mapped)
                    }
                }
                // Non-press interactions are forwarded as they arrive.
                collector.emit(interaction)
            }
        }
    }
}
