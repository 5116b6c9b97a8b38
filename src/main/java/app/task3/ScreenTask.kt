/*
 * Dispatches one callback interface on an integer label: each ScreenTask keeps a label and two
 * captured values, and apply casts those values and the argument p to the types that label's
 * branch expects. Some branches register an object with an owner and return a disposer built from
 * the same pair. Others add items to a ListScope, navigate to a search route, draw a filled path,
 * or forward drag and scroll deltas. Several replace view-model state with a copyOf result inside
 * a compareAndSet retry loop. The constructor must pair each label with matching argument types,
 * because a mismatched cast in apply throws ClassCastException at call time.
 */
package app.task3

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.ui.ScreenLambda
import app.activityresult.ResultLauncher
import app.async.Launch
import app.async.StartMode
import app.async.TaskScope
import app.camera.CameraPreviewView
import app.cameraselect.CameraChoice
import app.camerax.CameraProviders
import app.diary.GroupedListState
import app.diary2.ComposeSlotLambda
import app.drawing.ContentCanvas
import app.drawscope.DrawOps
import app.editing.DateItem
import app.effects.EffectDisposer
import app.functions2.Producer0
import app.functions2.Transform1
import app.functions2.Transform4
import app.functions2.Transform6
import app.geometry.OffsetMath
import app.gestures.DragAxis
import app.gestures.DragConfig
import app.gestures.DragDelta
import app.gestures.DragEventSink
import app.gestures.DragNode
import app.gestures.DragReceiver
import app.gestures.PointerNode
import app.gestures.ScrollAccumulator
import app.graphics.FillBrush
import app.graphics.PathOutline
import app.graphics.ShapePath
import app.syrinor.SyriNorEditRoute
import app.syrinor.SyriNorEditViewModel
import app.syrinor.SyriNorRegister
import app.syrinor.SyriNorUiState
import app.syrinor.BraraDorRegisterSyriNor
import app.syrinor.SearchFacilitySyriNor
import app.interaction.ActiveInteraction
import app.interaction.InteractionTracker
import app.interaction.PendingInteraction
import app.jobs.DisposeAction
import app.jobs.TransitionJob
import app.layout.NodeOwner
import app.lazy.ListScope
import app.logging.LogTree
import app.medicine.DateRangeUiState
import app.medicine.DateRangeViewModel
import app.medicine.DateTarget
import app.medicine.EndDateTarget
import app.medicine.MedicineEditViewModel
import app.medicine.MedicineFormState
import app.medicine.MedicineGraphViewModel
import app.medicine.MedicineImageKt
import app.medicine.MedicineRegisterViewModel
import app.medicine.SingleDateTarget
import app.medicine.StartDateTarget
import app.medicine.UiState as MedicineUiState
import app.nodes.NodeHolder
import app.observers.LifecycleEventHandler
import app.permissions.PermissionRequester
import app.pointer.ClosableHandle
import app.preview.CameraSetupTask
import app.records.EntryBuilder
import app.reorder.ReorderableItemContent
import app.results.LaunchResult
import app.runtime.ComposableContent
import app.store.EntryWriter
import app.text.TextUtil
import alarm.ListItemClickHandler
import app.ui.ReorderableListState
import app.vitals.HealthConnectUiState
import app.vitals.HealthInfoComposablesKt
import app.vitals.VitalsScreenLambda
import app.vitals.UiState as VitalUiState
import java.time.LocalDate

/**
 * Shared one-argument callback; [label] selects the behaviour and
 * [first] and [second] hold the values it works on.
 */
class ScreenTask : Transform1 {
    /**
     * Selects the branch of apply; any value from 29 up falls to the else branch, which edits
     * medicine dates.
     */
    val label: Int
    /**
     * First captured value; its expected type depends on label, and apply casts it on every call
     * without checking it first.
     */
    val first: Any?
    val second: Any?

    constructor(label: Int, first: Any?, second: Any?) {
        this.label = label
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for label 17, which turns each group of the given state into one list item that
     * uses onClick.
     */
    constructor(state: GroupedListState, onClick: Transform1) {
        label = 17
        first = state
        second = onClick
    }

    /**
     * The meaning and type of p differ per label: a ListScope, a String query, a Boolean, a
     * ContentCanvas, a DragDelta, a LocalDate, a Context or a LaunchResult. Some branches ignore p
     * entirely. Most return Unit, but a few return a disposer, a view or null.
     */
    override fun apply(p: Any?): Any? {
        when (label) {
            0 -> {
                // Registers the entry with the owner's registry, then marks the owner active.
                val owner = first as DiaryEditViewModel2
                val entry = second as EntryHandle
                owner.registry.register(entry)
                owner.active.value = true
                // The disposer receives the same owner and entry, so it holds both objects needed
                // for whatever undo it performs.
                return EffectDisposer(11, owner, entry)
            }
            1 -> {
                val scope = first as TaskScope
                val transition = second as AnimatedTransition
                // Starts a TransitionJob for the transition in the given scope with
                // StartMode.UNDISPATCHED.
                Launch.start(scope, null, StartMode.UNDISPATCHED, TransitionJob(transition, null), 1)
                // Nothing is registered here, so the returned disposable has no undo to perform.
                return NoOpDisposable()
            }
            2 -> {
                val transition = first as AnimatedTransition
                val animation = second as AnimationEntry
                transition.animations.add(animation)
                // The disposer is built from the same transition and animation pair that was just
                // added.
                return EffectDisposer(14, transition, animation)
            }
            3 -> {
                val transition = first as AnimatedTransition
                val child = second as AnimatedTransition
                transition.children.add(child)
                // Same add-then-return-disposer pattern as label 2, but for a child transition.
                return EffectDisposer(12, transition, child)
            }
            4 -> {
                val transition = first as AnimatedTransition
                val deferred = second as DeferredEntry
                // Nothing is added before the disposer is returned; only the transition and
                // deferred entry are handed over.
                return EffectDisposer(13, transition, deferred)
            }
            5 -> {
                val state = first as HealthConnectUiState
                val onItemEvent = second as Transform6
                val scope = p as ListScope
                // When the settings or their items are null, no list items are added and the
                // branch simply returns Unit.
                val settings = state.elleNixSettings?.items
                if (settings != null) {
                    val results = ArrayList<Unit>(settings.size)
                    for (entry in settings.entries) {
                        // Each item's content captures the whole state, the single entry, the
                        // event callback and the full settings map.
                        val content = ScreenLambda(state, entry, onItemEvent, settings, 12)
                        ListScope.addItem(scope, ComposableContent(829388110, content, true))
                        results.add(Unit)
                    }
                }
                return Unit
            }
            6 -> {
                val state = first as VitalUiState
                val onEvent = second as Transform4
                val scope = p as ListScope
                // The fixed header item is added before the vitals content item, so it is the
                // first of the two items.
                ListScope.addItem(scope, HealthInfoComposablesKt.header)
                val content = VitalsScreenLambda(state, onEvent, 1)
                ListScope.addItem(scope, ComposableContent(-1230514417, content, true))
                return Unit
            }
            7 -> {
                val navigator = first as RouteNavigator
                val route = second as SyriNorEditRoute
                val query = p as String
                // The three search branches differ only in the type of the captured route; each
                // one navigates to a facility search using that route's id and the query typed by
                // the user.
                RouteNavigator.navigateTo(navigator, SearchFacilitySyriNor(route.id, query), null, 6)
                return Unit
            }
            8 -> {
                val navigator = first as RouteNavigator
                val route = second as BraraDorRegisterSyriNor
                val query = p as String
                // Same as label 7, with a BraraDorRegisterSyriNor route as the source of the id.
                RouteNavigator.navigateTo(navigator, SearchFacilitySyriNor(route.id, query), null, 6)
                return Unit
            }
            9 -> {
                val navigator = first as RouteNavigator
                val route = second as SyriNorRegister
                val query = p as String
                // Same as label 7, with a SyriNorRegister route as the source of the id.
                RouteNavigator.navigateTo(navigator, SearchFacilitySyriNor(route.id, query), null, 6)
                return Unit
            }
            10 -> {
                // the check returns 0 when the permission is already granted
                val checkPermission = first as Transform1
                val viewModel = second as SyriNorEditViewModel
                val uiState = viewModel.uiState
                // A true argument asks for permissions; false only updates the UI state to reflect
                // which permission is still missing.
                if (p as Boolean) {
                    // RECORD_AUDIO is always checked before CAMERA, and only the first missing
                    // permission is requested per call; with both missing, a second call is needed
                    // for the camera.
                    if ((checkPermission.apply("android.permission.RECORD_AUDIO") as Number).toInt() != 0) {
                        viewModel.requestPermission("android.permission.RECORD_AUDIO")
                    } else if ((checkPermission.apply("android.permission.CAMERA") as Number).toInt() != 0) {
                        viewModel.requestPermission("android.permission.CAMERA")
                    } else {
                        // Reached only when both RECORD_AUDIO and CAMERA are already granted.
                        viewModel.onPermissionsGranted()
                    }
                } else if ((checkPermission.apply("android.permission.RECORD_AUDIO") as Number).toInt() != 0) {
                    // Retries until no other writer changed the state between the read and the
                    // write, so no concurrent update is lost. This update and the camera one below
                    // pass different pairs of boolean flags and different trailing numbers to
                    // copyOf.
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            SyriNorUiState.copyOf(value as SyriNorUiState, false, null, null, null, false, true, false, null, 959)))
                } else if ((checkPermission.apply("android.permission.CAMERA") as Number).toInt() != 0) {
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            SyriNorUiState.copyOf(value as SyriNorUiState, false, null, null, null, false, false, true, null, 895)))
                }
                // When p is false and both permissions are granted, the state is left unchanged.
                return Unit
            }
            11 -> {
                val tracker = first as InteractionTracker
                val interaction = second as ActiveInteraction
                // Labels 11 and 14 do the same thing and differ only in the interaction type they
                // cast to.
                tracker.dispatch(interaction)
                return Unit
            }
            12 -> {
                val path = first as ShapePath
                val brush = second as FillBrush
                val canvas = p as ContentCanvas
                // The existing content is drawn first, so the path fill is painted over it.
                canvas.drawContent()
                DrawOps.fillPath(canvas, path, brush, 0.0f, null, 60)
                return Unit
            }
            13 -> {
                val outline = first as PathOutline
                val brush = second as FillBrush
                val canvas = p as ContentCanvas
                canvas.drawContent()
                // Same as label 12, but the path is taken from a PathOutline.
                DrawOps.fillPath(canvas, outline.path, brush, 0.0f, null, 60)
                return Unit
            }
            14 -> {
                val tracker = first as InteractionTracker
                val interaction = second as PendingInteraction
                tracker.dispatch(interaction)
                return Unit
            }
            15 -> {
                val onDismiss = first as Producer0
                val shouldClose = second as Producer0?
                val handle = p as ClosableHandle
                // onDismiss always runs, even when the handle then stays open.
                onDismiss.produce()
                // The handle is closed when no shouldClose producer was given; otherwise it closes
                // only if that producer returns true.
                if (if (shouldClose != null) shouldClose.produce() as Boolean else true) {
                    handle.close()
                }
                return Unit
            }
            16 -> {
                val writer = first as EntryWriter
                val value = second as String
                val builder = p as EntryBuilder
                // KEY is set to the value before the writer fills the builder, so fill already
                // sees that entry.
                builder.put(EntryWriter.KEY, value)
                writer.fill(builder, value)
                // Returns null rather than Unit, unlike the other branches.
                return null
            }
            17 -> {
                val state = first as GroupedListState
                val onClick = second as Transform1
                val scope = p as ListScope
                // With null groups, no items are added.
                val groups = state.groups
                if (groups != null) {
                    val results = ArrayList<Unit>(groups.size)
                    for (entry in groups.entries) {
                        val content = ComposeSlotLambda(entry, onClick)
                        ListScope.addItem(scope, ComposableContent(441588450, content, true))
                        results.add(Unit)
                    }
                }
                return Unit
            }
            18 -> {
                val node = first as DragNode
                val receiver = second as DragReceiver
                val offset = (p as DragDelta).offset
                // A reversed node scales the offset by -1.0f before one axis is extracted;
                // otherwise it scales by 1.0f.
                val scaled = if (node.isReversed()) {
                    OffsetMath.scale(-1.0f, offset)
                } else {
                    OffsetMath.scale(1.0f, offset)
                }
                // packed offset: x in the high 32 bits, y in the low 32 bits
                val delta = java.lang.Float.intBitsToFloat(
                    (if (node.axis == DragAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // The single float chosen for the node's axis is passed through the node's scroll
                // logic before the receiver is dragged.
                DragReceiver.dragBy(receiver, node.scrollLogic.toDelta(delta))
                return Unit
            }
            19 -> {
                val holder = first as NodeHolder
                // Detaches this pointer node from the holder's owner, which is cast to NodeOwner
                // on every call.
                val node = second as PointerNode
                (holder.owner as NodeOwner).detach(node)
                return Unit
            }
            20 -> {
                val sink = first as DragEventSink
                val config = second as DragConfig
                val delta = p as DragDelta
                // A flipped delta sends the offset scaled by -1.0f; otherwise the sign is 1.0f.
                val sign = if (!delta.isFlipped) 1.0f else -1.0f
                val offset = delta.offset
                // The copy of the offset is made with a different integer argument depending on
                // whether the config axis is horizontal; the result is then scaled by the sign and
                // sent with 1.
                sink.send(1, OffsetMath.scale(sign,
                    if (config.axis == DragAxis.Horizontal) OffsetMath.copyOffset(offset, 0.0f, 1)
                    else OffsetMath.copyOffset(offset, 0.0f, 2)))
                return Unit
            }
            21 -> {
                val accumulator = first as ScrollAccumulator
                val onScroll = second as Transform1
                val pending = accumulator.pendingDelta
                // Clearing the pending delta before calling onScroll means each accumulated amount
                // is delivered once. Any delta added during the callback stays pending for the
                // next call.
                accumulator.pendingDelta = 0.0f
                onScroll.apply(pending)
                return Unit
            }
            22 -> {
                val items = first as List<*>
                val listState = second as ReorderableListState
                val scope = p as ListScope
                val size = items.size
                // Keys and item content both read the same list, so the item count, the keys and
                // the content stay aligned.
                val keyProvider = ListItemClickHandler(6, items)
                val content = ReorderableItemContent(items, listState, 0)
                // Adds items.size entries in one call instead of one call per item.
                scope.addItems(size, keyProvider, ComposableContent(2039820996, content, true))
                return Unit
            }
            23 -> {
                val owner = first as LifecycleOwner?
                val requester = second as PermissionRequester
                val observer = LifecycleEventHandler(2, requester)
                // With a null owner, the observer is never attached to any lifecycle.
                owner?.lifecycle?.a(observer)
                // Without an owner, the requester is set to the state that ON_RESUME leads to and
                // refreshed right away, so it does not wait for a lifecycle event.
                if (owner == null) {
                    requester.lifecycleState = Lifecycle.Event.ON_RESUME.targetState
                    requester.refresh()
                }
                // The action receives the owner, observer and requester, including when the owner
                // is null.
                return DisposeAction(owner, observer, requester, 4)
            }
            24 -> {
                val target = first as DateTarget
                // Only the start and end targets change the range state; SingleDateTarget is
                // accepted and changes nothing here.
                val uiState = (second as DateRangeViewModel).uiState
                val date = p as LocalDate?
                if (target == StartDateTarget) {
                    // A null date leaves the start date unchanged.
                    if (date != null) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                DateRangeUiState.copyOf(value as DateRangeUiState, DateItem(date, null, 6), null, null, false, 14)))
                    }
                } else if (target == EndDateTarget) {
                    // Same loop as for the start date, but the DateItem goes into the next slot of
                    // copyOf and the trailing number is 13 instead of 14.
                    if (date != null) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                DateRangeUiState.copyOf(value as DateRangeUiState, null, DateItem(date, null, 6), null, false, 13)))
                    }
                } else if (target != SingleDateTarget) {
                    // Any target other than the three known ones throws.
                    throw androidx.fragment.app.h0_2(0)
                }
                return Unit
            }
            25 -> {
                val owner = first as LifecycleOwner?
                val onReady = second as Transform1
                val context = p as Context
                val previewView = CameraPreviewView(context)
                // The camera service is read from the Context passed in, so every call must supply
                // a Context.
                val cameraManager = context.getSystemService("camera") as CameraManager
                for (cameraId in cameraManager.cameraIdList) {
                    // Each camera id is read in its own try block, so an error on one camera is
                    // logged and the loop moves on to the rest.
                    try {
                        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                        val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                        LogTree.root.debug("CamDump id=$cameraId facing=$facing level=$level")
                    } catch (e: Exception) {
                        LogTree.root.error(e, "CamDump id=$cameraId characteristics error: ${e.message}")
                    }
                }
                val backCamera = CameraChoice.defaultChoice
                val future = CameraProviders.obtain(context)
                // The setup task runs on the context's main executor once the provider future
                // completes. It receives the owner, future, preview, context and onReady callback.
                future.addListener(CameraSetupTask(owner, future, previewView, context, onReady, 4), context.mainExecutor)
                // The preview view is returned right away, before the camera provider is ready.
                return previewView
            }
            26 -> {
                val navigator = first as RouteNavigator
                val viewModel = second as MedicineGraphViewModel
                val medicineName = p as String
                // Does nothing with the name when there is no previous entry or it has no saved
                // state; otherwise the name and the key string go to that saved state through e.
                navigator.previousEntry()?.savedState()?.e(medicineName, "medicineName")
                val uiState = viewModel.uiState
                // Replaces the medicine UI state in a compareAndSet retry loop, so a concurrent
                // write forces a fresh read and a new copy.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, MedicineUiState.copyOf(value as MedicineUiState, null, false, 7)))
                return Unit
            }
            27 -> {
                val target = first as DateTarget
                // Unlike label 24, SingleDateTarget has its own update here, and an unknown target
                // throws only after the single and start checks fail.
                val formState = (second as MedicineRegisterViewModel).formState
                val date = p as LocalDate?
                if (target == SingleDateTarget) {
                    // For every target, a null date leaves the form unchanged.
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, DateItem(date, null, 6), null, null,
                                    null, null, null, null, null, null, false, false, false, null, false, false,
                                    false, false, null, null, 67108831)))
                    }
                } else if (target == StartDateTarget) {
                    // The start date is passed in a different argument slot of copyOf than the
                    // single date, with its own trailing number.
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, null, null, null,
                                    DateItem(date, null, 6), null, null, null, null, null, false, false, false,
                                    null, false, false, false, false, null, null, 67108607)))
                    }
                } else {
                    // Any target other than the three known ones throws before any state is read.
                    if (target != EndDateTarget) {
                        throw androidx.fragment.app.h0_2(0)
                    }
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, null, null, null, null,
                                    DateItem(date, null, 6), null, null, null, null, false, false, false, null,
                                    false, false, false, false, null, null, 67108351)))
                    }
                }
                return Unit
            }
            28 -> {
                val context = first as Context
                val launcher = second as ResultLauncher
                val result = p as LaunchResult
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    // Image import happens only when the result is -1 and both the intent and its
                    // data URI are present; any other result does nothing.
                    val intent: Intent? = result.intent
                    if (intent != null) {
                        val uri: Uri? = intent.data
                        if (uri != null) {
                            // The temporary image name is built from the prefix and the current
                            // time in milliseconds.
                            MedicineImageKt.importImage(uri, context, launcher,
                                TextUtil.concat(System.currentTimeMillis(), "medicine_image_tmp_"))
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Same date handling as label 27, but it edits the form state of
                // MedicineEditViewModel instead of the register view model.
                val target = first as DateTarget
                val formState = (second as MedicineEditViewModel).formState
                val date = p as LocalDate?
                if (target == SingleDateTarget) {
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, DateItem(date, null, 6), null, null,
                                    null, null, null, null, null, null, false, false, false, null, false, false,
                                    false, false, null, null, 67108831)))
                    }
                } else if (target == StartDateTarget) {
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, null, null, null,
                                    DateItem(date, null, 6), null, null, null, null, null, false, false, false,
                                    null, false, false, false, false, null, null, 67108607)))
                    }
                } else {
                    // As in label 27, an unrecognised target throws before the date is looked at.
                    if (target != EndDateTarget) {
                        throw androidx.fragment.app.h0_2(0)
                    }
                    if (date != null) {
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(value,
                                MedicineFormState.copyOf(value as MedicineFormState, null, null, false, null, null, null, null,
                                    DateItem(date, null, 6), null, null, null, null, false, false, false, null,
                                    false, false, false, false, null, null, 67108351)))
                    }
                }
                return Unit
            }
        }
    }
}
