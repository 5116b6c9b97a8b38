/*
 * One SuspendLambda subclass carries thirty different suspend bodies: index picks the body, and
 * receiver and captured hold its inputs. Callers go through apply, which calls create to copy
 * receiver and captured into a fresh instance with the new completion, then starts it with
 * invokeSuspend. For some indexes, create also puts the invoke argument into receiver.
 * invokeSuspend dispatches on index, and each body is a state machine that sets label before a
 * call that may suspend and returns the suspension marker if it did. Many bodies update a view
 * model's state flow through compareAndSet retry loops; the others bridge flows, channels,
 * lifecycles and frame clocks.
 */
package app.coroutines2

import `as`.UriLoader
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.h0_2
import androidx.lifecycle.l
import androidx.compose.runtime.ComposeRuntime
import androidx.compose.runtime.FrameCallback
import androidx.compose.runtime.RecomposerHost
import androidx.compose.runtime.StateWaiter
import b4.FlowCallback
import app.support.ChannelUtils
import app.support.CoroutineUtils
import app.support.ImageReaders
import app.support.NetworkUtils
import app.functions2.Callback
import app.functions2.Transform2
import c7.PreferenceKey
import c7.Preferences
import cn.BoolRef
import com.google.android.gms.internal.measurement.b4_2
import app.account.ui.FlowCallbacks
import app.account.ui.FlowForwarder
import dt.Logger2
import e5.InputSession
import f1.DataHolder
import family.ActionTask
import gd.WorkLogger
import app.scroll.density.CancelHandler
import io.CoroutineActions
import app.healthconnect.Dispatcher
import ld.ConstraintController
import ld.ConstraintListener
import md.TrackerTags
import mm.Failure
import mm.ResultUtils
import mm.Unit
import app.health.DiaryImageInfo
import app.health.DiaryInfo
import app.health.SyriNor
import app.health.UserParcelable
import app.health.UserProfile
import app.fenralia.PersonData
import app.fenralia.PersonViewModel
import n.ErrorFactory
import net.elrivex.mysos.R
import nn.CancellableWaiter
import nn.CoroutineLauncher
import nn.CoroutineScope
import nn.PendingJob
import app.dialysis.ui.DialysisUiState
import app.dialysis.ui.DialysisViewModel
import o5.StateSource
import app.diary2.DiaryCommentViewModel
import app.diary2.DiaryRegisterUiState
import app.diary2.DiaryRegisterViewModel
import app.diary2.FamilyListUiState
import app.diary2.FamilyListViewModel
import p4.CompositionTags
import p4.ContextKeys
import p4.InputScope
import p4.LifecycleBinder
import p4.TextInputHost
import p4.WindowInfo
import p5.FrameTick
import p5.PopupView
import pk.Initializer
import pn.ChannelResult
import pn.ClosedResult
import pn.ProducerScope
import pn.SendChannel
import q1.ObservedState
import q1.SnapshotReader
import app.holder2.CursorBlinker
import app.ui.dialog.EventSource
import app.holder2.LifecycleTarget
import app.holder2.ObjectHolder
import qm.Continuation
import app.flow.CollectableFlow
import app.flow.Dispatcher as FlowDispatcher
import app.flow.FlowUtils
import app.flow.MutableStateFlow
import app.flow.SharedEventFlow
import app.flow.SharedStateFlow
import app.ui.dialog.ShowError
import app.vitals.UiState
import app.vitals.ViewerViewModel
import rm.CoroutineSingletons
import rn.ChannelFlowSource
import rn.FlowSource
import rn.SubscribedFlow
import app.prefs.PreferenceWriter
import app.syrinor.FrameAction
import app.syrinor.UserHistoryState
import app.syrinor.UserHistoryViewModel
import sm.SuspendLambda
import v3.StateConsumer
import app.editing.ImageSource
import app.picture2.InputMode

/**
 * Several suspend blocks sharing one class; [index] selects which body runs,
 * [label] is the resume point of that body's state machine.
 */
class CoroutineBlock(
    @JvmField var receiver: Any?,
    @JvmField val captured: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val index: Int,
) : SuspendLambda(2, continuation), Transform2 {

    /**
     * Starts at 0 for the first entry. Each body sets it just before a call that may suspend, so
     * the next invokeSuspend resumes at the matching branch. Any value a body does not expect
     * makes that body throw IllegalStateException, which is also what a resume before the first
     * invoke produces.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by indexes that capture a single object. receiver starts null and is then either filled
     * by create from the invoke argument or assigned by the body itself just before it suspends,
     * as indexes 2, 5, 11, 25 and 29 do with their view model.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, index: Int) :
        this(null, captured, continuation, index)

    /**
     * Body for index 25. It marks the viewer state as loading, fetches the detail for the current
     * item id through the tracker, and then writes either the detail or a cleared state. The view
     * model comes from captured on first entry and from receiver after a resume.
     */
    private fun loadDetail(result: Any?): Any? {
        var viewModel = captured as ViewerViewModel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            viewModel = receiver as ViewerViewModel
            b4_2.b(result)
            // At label 1 the fetch result arrives wrapped in ResultUtils; its value is either the
            // detail object or a Failure.
            outcome = (result as ResultUtils).value
        } else {
            b4_2.b(result)
            val uiState = viewModel.uiState
            // Retry loop: it reads the current state and swaps in a copy with the loading flag
            // set, and it repeats if another writer replaced the state between the read and the
            // compareAndSet.
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(value, UiState.copy(value as UiState, null, true, 15)))
            // itemId is read from state.source rather than uiState. When it is null the body clears
            // the loading flag and ends right away.
            val itemId = ((viewModel.state.source as MutableStateFlow).getValue() as UiState).itemId
            if (itemId == null) {
                do {
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(value, UiState.copy(value as UiState, null, false, 15)))
                return Unit.INSTANCE
            }
            val id = itemId.toLong()
            val tracker = viewModel.tracker
            // Locals do not survive a suspension, so the view model is parked in receiver for the
            // resumed call at label 1 to read back.
            receiver = viewModel
            label = 1
            // fetchDetail returns either the finished result or the suspension marker. In the
            // first case the code falls through and handles the outcome in this same call, with no
            // resume.
            outcome = tracker.fetchDetail(id, this, false)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A Failure outcome skips the detail update and only clears the loading flag.
        if (outcome !is Failure) {
            val detail = outcome as DiaryImageInfo
            val uiState = viewModel.uiState
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(value, UiState.copy(value as UiState, detail, false, 7)))
        } else {
            val uiState = viewModel.uiState
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(value, UiState.copy(value as UiState, null, false, 15)))
        }
        return Unit.INSTANCE
    }

    /**
     * Body for index 26. It hands the producer scope, taken from the invoke argument, to the
     * captured ChannelFlowSource and finishes with Unit once produceInto completes, whether at
     * once or after one resume.
     */
    private fun produceChannel(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            val scope = receiver as ProducerScope
            val source = captured as ChannelFlowSource
            label = 1
            if (source.produceInto(scope, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Body for index 27. It lets the captured FlowSource collect into the FlowDispatcher taken
     * from the invoke argument, and it has a single resume point.
     */
    private fun collectSource(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            val collector = receiver as FlowDispatcher
            val source = captured as FlowSource
            label = 1
            if (source.collectInto(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Body for index 28. It emits the invoke argument, held in receiver, to the captured
     * FlowDispatcher and returns Unit once the emit completes.
     */
    private fun emitValue(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            val value = receiver
            val collector = captured as FlowDispatcher
            label = 1
            if (collector.emit(value, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /** Repositions the popup every frame while its anchor moves on screen. */
    private fun watchPopupPosition(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = receiver as CoroutineScope
            b4_2.b(result)
        } else {
            b4_2.b(result)
            scope = receiver as CoroutineScope
            // If the scope is already inactive, the body ends before waiting for any frame.
            if (!CoroutineLauncher.isActive(scope)) {
                return Unit.INSTANCE
            }
            val tick = FrameTick.INSTANCE
            // The scope is kept in receiver because each later pass starts from a resume at label
            // 1 and needs it for the isActive check.
            receiver = scope
            label = 1
            val context = savedContext!!
            if (context.get(ContextKeys.durationKey) != null) {
                throw ClassCastException()
            }
            // The frame clock is looked up from this block's own context. If withFrame does not
            // suspend, control falls straight into the position loop below within the same call.
            if (ComposeRuntime.frameClock(context).withFrame(tick, this) === suspended) {
                return suspended
            }
        }
        // Each pass compares the anchor's screen position with the previous one held in the
        // popup's locationBuffer. getLocationOnScreen overwrites that buffer in place, so the old
        // x and y are read first. For example, a buffer holding (100, 200) and an anchor now at
        // (100, 240) triggers updatePosition, while an unchanged position does nothing.
        do {
            val popup = captured as PopupView
            val location = popup.locationBuffer
            // A popup that is not attached skips the comparison but keeps waiting for frames, so
            // the check resumes once it is attached again.
            if (popup.isAttachedToWindow) {
                val oldX = location[0]
                val oldY = location[1]
                popup.anchor.getLocationOnScreen(location)
                if (oldX != location[0] || oldY != location[1]) {
                    popup.updatePosition()
                }
            }
            // The loop continues while frames are delivered without suspending. The first real
            // suspension returns the marker, and the next frame resumes at label 1, which
            // re-enters this loop.
            if (!CoroutineLauncher.isActive(scope)) {
                return Unit.INSTANCE
            }
            val tick = FrameTick.INSTANCE
            receiver = scope
            label = 1
            val context = savedContext!!
            if (context.get(ContextKeys.durationKey) != null) {
                throw ClassCastException()
            }
        } while (ComposeRuntime.frameClock(context).withFrame(tick, this) !== suspended)
        return suspended
    }

    /**
     * Body for index 20. It waits one frame through the frame clock, using FrameCallback around
     * FrameAction(5), then asks the captured event source for its events and collects them into
     * FlowCallbacks wrapping the captured ObjectHolder.
     */
    private fun forwardEvents(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                b4_2.b(result)
                throw h0_2(0)
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            val action = FrameAction(5)
            label = 1
            val context = savedContext!!
            if (ComposeRuntime.frameClock(context).withFrame(FrameCallback(action, 0), this) === suspended) {
                return suspended
            }
        }
        // events() may return null. In that case the body ends with Unit after the single frame.
        val events = (receiver as EventSource).events()
        if (events != null) {
            val callbacks = FlowCallbacks(6, captured as ObjectHolder)
            // Label 2 marks the collection step. The body reports suspension whatever
            // collectEvents returns, and a later resume at label 2 ends by throwing, so Unit is
            // returned only on the no-events path.
            label = 2
            SharedEventFlow.collectEvents(events as SharedEventFlow, callbacks, this)
            return suspended
        }
        return Unit.INSTANCE
    }

    /** Toggles the cursor between visible and hidden every 500 ms; hides it when stopped. */
    private fun blinkCursor(result: Any?): Any? {
        val blinker = captured as CursorBlinker
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            b4_2.b(result)
            // receiver holds an earlier blink job, if there is one. It is cancelled and joined
            // before anything else, so that job has finished before this body starts writing
            // cursorAlpha.
            val job = receiver as PendingJob?
            if (job != null) {
                label = 1
                job.cancel(null)
                val joined = job.join(this)
                // A join that completes immediately is treated as Unit and the body continues in
                // the same call; only a real suspension returns the marker with label 1.
                if ((if (joined !== suspended) Unit.INSTANCE else joined) === suspended) {
                    return suspended
                }
            }
        } else if (state == 1) {
            b4_2.b(result)
        } else if (state != 2 && state != 3 && state != 4) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The catch sets cursorAlpha to 0 for any throwable, including the cancellation that ends
        // the blinking, and rethrows it, so a stopped blinker leaves the cursor hidden.
        try {
            if (state == 2) {
                b4_2.b(result)
                throw h0_2(0)
            }
            if (state == 3) {
                b4_2.b(result)
            }
            // Resuming at label 4 means the hidden phase has just ended, so the cursor is shown
            // again before the next 500 ms wait.
            if (state == 4) {
                b4_2.b(result)
                blinker.cursorAlpha.set(1.0f)
            }
            if (state == 0 || state == 1) {
                blinker.cursorAlpha.set(1.0f)
                // With blinking disabled, the cursor stays fully visible and the body waits for
                // cancellation; a resume at label 2 ends by throwing.
                if (!blinker.blinkEnabled) {
                    label = 2
                    CoroutineLauncher.awaitCancellation(this)
                    return suspended
                }
            }
            // Resuming at label 3 means a visible phase has just ended, so the first wait is
            // skipped and the loop hides the cursor straight away.
            if (state != 3) {
                label = 3
                if (CoroutineLauncher.delay(500L, this) === suspended) {
                    return suspended
                }
            }
            // Cycle: hide, wait 500 ms, show, wait 500 ms. A delay that suspends leaves with the
            // marker, and its label (4 after hiding, 3 after showing) sets where the next call
            // continues. For example, a resume at 4 shows the cursor, waits under label 3, and the
            // following resume at 3 hides it again.
            do {
                blinker.cursorAlpha.set(0.0f)
                label = 4
                if (CoroutineLauncher.delay(500L, this) === suspended) {
                    break
                }
                blinker.cursorAlpha.set(1.0f)
                label = 3
            } while (CoroutineLauncher.delay(500L, this) !== suspended)
            return suspended
        } catch (e: Throwable) {
            blinker.cursorAlpha.set(0.0f)
            throw e
        }
    }

    /**
     * Body for index 22. It binds the LifecycleTarget from receiver to the captured lifecycle. The
     * body only ever returns the suspension marker, and a resume at label 1 ends by throwing, so
     * it never completes normally.
     */
    private fun bindLifecycle(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
            throw h0_2(0)
        }
        b4_2.b(result)
        val target = receiver as LifecycleTarget
        val lifecycle = captured as l
        label = 1
        LifecycleBinder.bind(target, lifecycle, this)
        return suspended
    }

    /**
     * Body for index 23. It collects the SubscribedFlow through a FlowForwarder that wraps the
     * collector from the invoke argument and a fresh BoolRef. The BoolRef is created per run and
     * shared only with that forwarder. Like index 22, this body only returns the marker or throws.
     */
    private fun collectSubscribed(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
            throw h0_2(0)
        }
        b4_2.b(result)
        val collector = receiver as FlowDispatcher
        val flag = BoolRef()
        val flow: SharedEventFlow = captured as SubscribedFlow
        val forwarder = FlowForwarder(flag, collector)
        label = 1
        flow.collect(forwarder, this)
        return suspended
    }

    /**
     * Body for index 24. It turns reads of the ObservedState into a snapshot flow via
     * SnapshotReader(5, state), passes that flow through FlowUtils.distinct, and collects the
     * result into FlowCallbacks wrapping the captured Callback.
     */
    private fun collectSnapshot(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            b4_2.b(result)
        } else {
            b4_2.b(result)
            val state = receiver as ObservedState
            val flow = FlowUtils.distinct(ComposeRuntime.snapshotFlow(SnapshotReader(5, state)))
            val callbacks = FlowCallbacks(7, captured as Callback)
            label = 1
            if (flow.collect(callbacks, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?, continuation: Any?): Any? {
        return when (index) {
            3, 26 -> (create(value as ProducerScope?, continuation as Continuation<Any?>) as CoroutineBlock)
                .invokeSuspend(Unit.INSTANCE)
            // Indexes 15, 17, 21, 22 and 23 return the suspension marker whatever the started body
            // returned; their bodies end only by suspending or by throwing.
            15 -> {
                (create(value as InputScope?, continuation as Continuation<Any?>) as CoroutineBlock)
                    .invokeSuspend(Unit.INSTANCE)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            17, 21, 22 -> {
                (create(value as CoroutineScope?, continuation as Continuation<Any?>) as CoroutineBlock)
                    .invokeSuspend(Unit.INSTANCE)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            23 -> {
                (create(value as FlowDispatcher?, continuation as Continuation<Any?>) as CoroutineBlock)
                    .invokeSuspend(Unit.INSTANCE)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            27 -> (create(value as FlowDispatcher?, continuation as Continuation<Any?>) as CoroutineBlock)
                .invokeSuspend(Unit.INSTANCE)
            // Index 28 passes the argument without a cast, because its body emits that value as
            // is.
            28 -> (create(value, continuation as Continuation<Any?>) as CoroutineBlock)
                .invokeSuspend(Unit.INSTANCE)
            else -> (create(value as CoroutineScope?, continuation as Continuation<Any?>) as CoroutineBlock)
                .invokeSuspend(Unit.INSTANCE)
        }
    }

    /**
     * Copies receiver and captured into a new instance bound to the given completion, casting each
     * to the type its body expects, so a mismatched value fails here with ClassCastException. For
     * indexes 3, 4, 15, 18, 19, 23, 26, 27 and 28 the invoke argument becomes receiver; the others
     * ignore it. Any index above 28 yields an index 29 block.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (index) {
            0 -> return CoroutineBlock(receiver as PreferenceStore?, captured as PreferenceKey?, completion, 0)
            1 -> return CoroutineBlock(receiver as String?, captured as Dispatcher?, completion, 1)
            2 -> return CoroutineBlock(captured as app.feature.map.MemberViewModel?, completion, 2)
            3 -> {
                val block = CoroutineBlock(captured as ConstraintController?, completion, 3)
                block.receiver = value
                return block
            }
            4 -> {
                val block = CoroutineBlock(captured as PersonViewModel?, completion, 4)
                block.receiver = value
                return block
            }
            5 -> return CoroutineBlock(captured as DialysisViewModel?, completion, 5)
            6 -> return CoroutineBlock(receiver as StateSource?, captured as StateConsumer?, completion, 6)
            7 -> return CoroutineBlock(receiver as Initializer?, captured as Context?, completion, 7)
            8 -> return CoroutineBlock(receiver as DataHolder?, captured as String?, completion, 8)
            9 -> return CoroutineBlock(receiver as DiaryRegisterViewModel?, captured as SyriNor?, completion, 9)
            10 -> return CoroutineBlock(receiver as String?, captured as DiaryRegisterViewModel?, completion, 10)
            11 -> return CoroutineBlock(captured as DiaryRegisterViewModel?, completion, 11)
            12 -> return CoroutineBlock(receiver as DiaryCommentViewModel?, captured as SyriNor?, completion, 12)
            13 -> return CoroutineBlock(receiver as String?, captured as DiaryCommentViewModel?, completion, 13)
            14 -> return CoroutineBlock(receiver as FamilyListViewModel?, captured as DiaryInfo?, completion, 14)
            15 -> {
                val block = CoroutineBlock(captured as TextInputHost?, completion, 15)
                block.receiver = value
                return block
            }
            16 -> return CoroutineBlock(receiver as RecomposerHost?, captured as View?, completion, 16)
            17 -> return CoroutineBlock(receiver as SharedStateFlow?, captured as WindowInfo?, completion, 17)
            18 -> {
                val block = CoroutineBlock(captured as PopupView?, completion, 18)
                block.receiver = value
                return block
            }
            19 -> {
                val block = CoroutineBlock(captured as SendChannel?, completion, 19)
                block.receiver = value
                return block
            }
            20 -> return CoroutineBlock(receiver as EventSource?, captured as ObjectHolder?, completion, 20)
            21 -> return CoroutineBlock(receiver as PendingJob?, captured as CursorBlinker?, completion, 21)
            22 -> return CoroutineBlock(receiver as LifecycleTarget?, captured as l?, completion, 22)
            23 -> {
                val block = CoroutineBlock(captured as SubscribedFlow?, completion, 23)
                block.receiver = value
                return block
            }
            24 -> return CoroutineBlock(receiver as ObservedState?, captured as Callback?, completion, 24)
            25 -> return CoroutineBlock(captured as ViewerViewModel?, completion, 25)
            26 -> {
                val block = CoroutineBlock(captured as ChannelFlowSource?, completion, 26)
                block.receiver = value
                return block
            }
            27 -> {
                val block = CoroutineBlock(captured as FlowSource?, completion, 27)
                block.receiver = value
                return block
            }
            28 -> {
                val block = CoroutineBlock(captured as FlowDispatcher?, completion, 28)
                block.receiver = value
                return block
            }
            else -> return CoroutineBlock(captured as UserHistoryViewModel?, completion, 29)
        }
    }

    /**
     * Dispatches on index. Bodies 18 and 20 to 28 live in the private helpers above, and the rest
     * are written inline. Each branch returns either the suspension marker after setting label, or
     * its final result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            // Body for index 0. It reads the first Preferences from the store's data flow and
            // returns the value stored under the captured key. A ByteArray is returned as a copy,
            // so the caller's array is separate from the one held in Preferences.
            0 -> {
                var value: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    loaded = result
                } else {
                    b4_2.b(result)
                    val data = (receiver as PreferenceStore).dataStore.getData()
                    label = 1
                    loaded = FlowUtils.firstOrNull(data, this)
                    // At this point value still holds the suspension marker, which is why it can
                    // serve for this comparison before being reused for the result.
                    if (loaded === value) {
                        return value
                    }
                }
                val preferences = loaded as Preferences?
                if (preferences != null) {
                    val key = captured as PreferenceKey
                    value = preferences.values.get(key)
                    if (value is ByteArray) {
                        value = value.copyOf()
                    }
                    if (value != null) {
                        return value
                    }
                }
                // -1L is returned when the flow gave no Preferences, when the key is absent, or
                // when the stored value is null.
                value = -1L
                return value
            }
            // Body for index 1. It loads the URL string in receiver through UriLoader inside
            // coroutineScope. A null string or a non-web scheme yields null. Any Exception thrown
            // before the suspension or while handling the resumed result is logged through Logger2
            // and also yields null.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val error: Exception = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        b4_2.b(result)
                        // On resume, the loaded value is returned unchanged; an exception raised
                        // while handling it falls to the catch and the logging below.
                        return result
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    b4_2.b(result)
                    try {
                        val url = receiver as String?
                        if (url != null) {
                            val uri = Uri.parse(url)
                            if (uri != null) {
                                val scheme = uri.scheme
                                // Only web links are loaded.
                                if ("http" != scheme && "https" != scheme) {
                                    return null
                                }
                                label = 1
                                val loaded = CoroutineLauncher.coroutineScope(UriLoader(uri, null, 18), this)
                                return if (loaded === suspended) suspended else loaded
                            }
                        }
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                Logger2.shared.error(error)
                return null
            }
            // Body for index 2. It removes the member currently selected in the map view model
            // through the repository, and returns immediately when nothing is selected. A
            // non-Failure outcome writes a copy with the selection fields reset. Separately, an
            // exception from exceptionOrNull writes a copy carrying ShowError with that exception.
            2 -> {
                var viewModel = captured as app.feature.map.MemberViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = receiver as app.feature.map.MemberViewModel
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    val member = (viewModel.uiState.getValue() as app.feature.map.MemberUiState).selected
                    if (member == null) {
                        return Unit.INSTANCE
                    }
                    val repository = viewModel.repository
                    val memberId = member.id
                    // The view model is kept in receiver so that the resume at label 1 can update
                    // its state.
                    receiver = viewModel
                    label = 1
                    outcome = repository.removeItem(memberId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is Failure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            app.feature.map.MemberUiState.copy(value as app.feature.map.MemberUiState, null, null, false, false, null, 123)))
                }
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            app.feature.map.MemberUiState.copy(value as app.feature.map.MemberUiState, null, null, false, false, ShowError(error), 63)))
                }
                return Unit.INSTANCE
            }
            // Body for index 3. It attaches a ConstraintListener, linking the controller to the
            // producer scope, to the controller's tracker, then keeps the producer open with
            // awaitClose. When the channel closes, ActionTask(8, controller, listener) runs.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val scope = receiver as ProducerScope
                    val controller = captured as ConstraintController
                    val listener = ConstraintListener(controller, scope)
                    val tracker = controller.tracker
                    // Holding the tracker lock makes the add, the first-listener start and the
                    // initial delivery a single step for all callers that take the same lock.
                    synchronized(tracker.lock) {
                        // add returns false for a listener that is already in the set; nothing is
                        // started or delivered in that case.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                WorkLogger.get().debug(TrackerTags.TAG,
                                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                tracker.startTracking()
                            }
                            // Every newly added listener receives the current state immediately,
                            // not only the one that started tracking.
                            listener.onStateChanged(tracker.currentState)
                        }
                    }
                    val unregister = ActionTask(8, controller, listener)
                    label = 1
                    if (ChannelUtils.awaitClose(scope, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Body for index 4. It starts CoroutineActions(viewModel, null, 14) as an async child
            // of the scope taken from the invoke argument, awaits it, and wraps the resulting
            // UserParcelable in PersonData.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val awaited: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    awaited = result
                } else {
                    b4_2.b(result)
                    val scope = receiver as CoroutineScope
                    val deferred = CoroutineLauncher.async(scope, null,
                            CoroutineActions(captured as PersonViewModel, null, 14), 3)
                    // receiver is cleared before suspending because only the awaited value is
                    // needed after the resume.
                    receiver = null
                    label = 1
                    awaited = deferred.await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val value = (awaited as ResultUtils).value
                b4_2.b(value)
                return PersonData(value as UserParcelable)
            }
            // Body for index 5. It loads the items for the view model's patientId and swaps them
            // into DialysisUiState, keeping isLoading, title and note from the current state. A
            // null patientId or a Failure leaves the state untouched.
            5 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val viewModel: DialysisViewModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = receiver as DialysisViewModel
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    viewModel = captured as DialysisViewModel
                    val patientId = viewModel.patientId
                    if (patientId == null) {
                        return Unit.INSTANCE
                    }
                    val id = patientId.toLong()
                    val repository = viewModel.repository
                    receiver = viewModel
                    label = 1
                    val items = repository.fetchItems(id, this)
                    if (items === suspended) {
                        return suspended
                    }
                    outcome = items
                }
                if (outcome !is Failure) {
                    val list = outcome as List<*>
                    val uiState = viewModel.uiState
                    // Rebuilds the state from the freshly read value on each retry, so concurrent
                    // changes to the other three fields are kept.
                    do {
                        val value = uiState.getValue()
                        val state = value as DialysisUiState
                    } while (!uiState.compareAndSet(value,
                            DialysisUiState(state.isLoading, state.title, state.note, list)))
                }
                return Unit.INSTANCE
            }
            // Body for index 6. It collects the StateSource from receiver through
            // ImageReaders.collect, with FlowCallback(11, consumer) wrapping the captured
            // StateConsumer.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val source = receiver as StateSource
                    val callback = FlowCallback(11, captured as StateConsumer)
                    label = 1
                    if (ImageReaders.collect(source, callback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Body for index 7. It runs the Initializer from receiver with the captured Context
            // and ends with Unit once initialize completes.
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val initializer = receiver as Initializer
                    val context = captured as Context
                    label = 1
                    if (initializer.initialize(context, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            // Body for index 8. It writes the captured string under the MAIL_ADDRESS key of the
            // writer's preferences through ErrorFactory.putString and returns Unit within the same
            // call.
            8 -> {
                var outcome: Any? = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val writer = (receiver as DataHolder).writer as PreferenceWriter
                    val address = captured as String?
                    label = 1
                    ErrorFactory.putString(writer.preferences, "MAIL_ADDRESS", address)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Body for index 9. It reloads a diary through repository.fetchDiary with the view
            // model's diaryId, the commentId from state.source, and the captured SyriNor. A
            // missing diaryId or commentId ends immediately. Without a network connection it
            // writes the offline copy and ends. Otherwise it sets a flag before the fetch and
            // writes a copy with it cleared afterwards.
            9 -> {
                val done = Unit.INSTANCE
                // The view model is read from receiver on every entry because create placed it
                // there, so nothing needs saving before the suspension.
                val viewModel = receiver as DiaryRegisterViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    val diaryId = viewModel.diaryId
                    val uiState = viewModel.uiState
                    val state = viewModel.state
                    if (diaryId == null ||
                            ((state.source as MutableStateFlow).getValue() as DiaryRegisterUiState).commentId == null) {
                        return done
                    }
                    if (!NetworkUtils.isConnected(viewModel.context)) {
                        do {
                            val value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                        null, null, null, null, null, false, false, false, false, null, false, false,
                                        false, false, false, false, null, false, true, null, -1, 2)))
                        return done
                    }
                    // This copy is written before the fetch starts, so the state shows the request
                    // as running while the body is suspended.
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, true, false, null, Int.MAX_VALUE, 3)))
                    val repository = viewModel.repository
                    val id = viewModel.diaryId!!
                    val commentId =
                            ((state.source as MutableStateFlow).getValue() as DiaryRegisterUiState).commentId!!
                    val history = captured as SyriNor
                    label = 1
                    outcome = repository.fetchDiary(id, commentId, history, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The success and error updates write identical copies, and neither keeps the
                // fetched value or the exception.
                if (outcome !is Failure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, null, Int.MAX_VALUE, 3)))
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, null, Int.MAX_VALUE, 3)))
                }
                return done
            }
            // Body for index 10. It uploads the image at the path held in receiver under the diary
            // id and writes the local ImageSource, the returned URL and input mode SELECTED into
            // the state. A null path or a Failure upload still writes the state, with the URL left
            // null.
            10 -> {
                val path = receiver as String?
                val viewModel = captured as DiaryRegisterViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val imageUrl: String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    val value = (result as ResultUtils).value
                    imageUrl = (if (value is Failure) null else value) as String?
                } else {
                    b4_2.b(result)
                    if (path == null) {
                        imageUrl = null
                    } else {
                        val tracker = viewModel.tracker
                        val id = viewModel.diaryId.toString()
                        label = 1
                        val uploaded = tracker.uploadImage(id, path, this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                        imageUrl = (if (uploaded is Failure) null else uploaded) as String?
                    }
                }
                val uiState = viewModel.uiState
                // Unlike the do-while loops, this loop returns from inside as soon as
                // compareAndSet succeeds; a failed swap retries with a freshly read state.
                while (true) {
                    val value = uiState.getValue()
                    val state = value as DiaryRegisterUiState
                    val mode = InputMode.SELECTED
                    if (uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(state, null, null, null, ImageSource(path, null, 6), imageUrl,
                                    null, null, null, null, null, false, false, false, false, mode, false, false,
                                    false, false, false, false, null, false, false, null, -4194689, 3))) {
                        return Unit.INSTANCE
                    }
                }
            }
            // Body for index 11. It saves the detail from state.source under the view model's
            // diaryId. A null diaryId writes a copy carrying ShowError(IllegalStateException()).
            // No network writes the offline copy. A null detail changes nothing. Each of these
            // cases ends before saving.
            11 -> {
                val done = Unit.INSTANCE
                var viewModel = captured as DiaryRegisterViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = receiver as DiaryRegisterViewModel
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    val diaryId = viewModel.diaryId
                    val uiState = viewModel.uiState
                    if (diaryId == null) {
                        do {
                            val value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                        null, null, null, null, null, false, false, false, false, null, false, false,
                                        false, false, false, false, null, false, false,
                                        ShowError(IllegalStateException()), -524289, 1)))
                        return done
                    }
                    if (!NetworkUtils.isConnected(viewModel.context)) {
                        do {
                            val value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                        null, null, null, null, null, false, false, false, false, null, false, false,
                                        false, false, false, false, null, false, true, null, -1, 2)))
                        return done
                    }
                    val detail = ((viewModel.state.source as MutableStateFlow).getValue() as DiaryRegisterUiState).detail
                    if (detail == null) {
                        return done
                    }
                    // Sets the in-progress copy before saving. The outcome below then writes a
                    // success copy and, if exceptionOrNull returns an exception, a copy carrying
                    // ShowError with it.
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, true, false, null, 2146959359, 3)))
                    val repository = viewModel.repository
                    val id = viewModel.diaryId!!
                    // The view model is parked in receiver because the resume at label 1 reads it
                    // from there.
                    receiver = viewModel
                    label = 1
                    outcome = repository.saveDiary(id, detail, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is Failure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, null, 2147352575, 3)))
                }
                val error = ResultUtils.exceptionOrNull(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, ShowError(error),
                                    Int.MAX_VALUE, 1)))
                }
                return done
            }
            // Body for index 12. It follows the same steps as index 9, but for
            // DiaryCommentViewModel, whose state is still read and written as
            // DiaryRegisterUiState.
            12 -> {
                val done = Unit.INSTANCE
                val viewModel = receiver as DiaryCommentViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    val diaryId = viewModel.diaryId
                    val uiState = viewModel.uiState
                    val state = viewModel.state
                    if (diaryId == null ||
                            ((state.source as MutableStateFlow).getValue() as DiaryRegisterUiState).commentId == null) {
                        return done
                    }
                    if (!NetworkUtils.isConnected(viewModel.context)) {
                        do {
                            val value = uiState.getValue()
                        } while (!uiState.compareAndSet(value,
                                DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                        null, null, null, null, null, false, false, false, false, null, false, false,
                                        false, false, false, false, null, false, true, null, -1, 2)))
                        return done
                    }
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, true, false, null, Int.MAX_VALUE, 3)))
                    val repository = viewModel.repository
                    val id = viewModel.diaryId!!
                    val commentId =
                            ((state.source as MutableStateFlow).getValue() as DiaryRegisterUiState).commentId!!
                    val history = captured as SyriNor
                    label = 1
                    outcome = repository.fetchDiary(id, commentId, history, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is Failure) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, null, Int.MAX_VALUE, 3)))
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(value as DiaryRegisterUiState, null, null, null, null, null,
                                    null, null, null, null, null, false, false, false, false, null, false, false,
                                    false, false, false, false, null, false, false, null, Int.MAX_VALUE, 3)))
                }
                return done
            }
            // Body for index 13. It follows the same steps as index 10, uploading through the
            // comment view model's tracker and writing the ImageSource, URL and SELECTED mode into
            // its DiaryRegisterUiState.
            13 -> {
                val path = receiver as String?
                val viewModel = captured as DiaryCommentViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val imageUrl: String?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    val value = (result as ResultUtils).value
                    imageUrl = (if (value is Failure) null else value) as String?
                } else {
                    b4_2.b(result)
                    if (path == null) {
                        imageUrl = null
                    } else {
                        val tracker = viewModel.tracker
                        val id = viewModel.diaryId.toString()
                        label = 1
                        val uploaded = tracker.uploadImage(id, path, this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                        imageUrl = (if (uploaded is Failure) null else uploaded) as String?
                    }
                }
                val uiState = viewModel.uiState
                while (true) {
                    val value = uiState.getValue()
                    val state = value as DiaryRegisterUiState
                    val mode = InputMode.SELECTED
                    if (uiState.compareAndSet(value,
                            DiaryRegisterUiState.copy(state, null, null, null, ImageSource(path, null, 6), imageUrl,
                                    null, null, null, null, null, false, false, false, false, mode, false, false,
                                    false, false, false, false, null, false, false, null, -4194689, 3))) {
                        return Unit.INSTANCE
                    }
                }
            }
            // Body for index 14. It fetches the page number stored in FamilyListUiState for the
            // header id of the captured DiaryInfo. On success it swaps the list into the state
            // along with list.isEmpty(); for example, an empty result passes true there.
            14 -> {
                val viewModel = receiver as FamilyListViewModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    val repository = viewModel.repository
                    val id = (captured as DiaryInfo).header().id
                    val page = ((viewModel.state.source as MutableStateFlow).getValue() as FamilyListUiState).page
                    label = 1
                    outcome = repository.fetchList(id, page, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is Failure) {
                    val list = outcome as List<*>
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                    } while (!uiState.compareAndSet(value,
                            FamilyListUiState.copy(value as FamilyListUiState, null, list, 0, list.isEmpty(), false, 0, 109)))
                }
                // Unlike the other view-model bodies, this one returns the outcome wrapped in
                // ResultUtils, so a Failure reaches the caller instead of being dropped.
                return ResultUtils(outcome)
            }
            // Body for index 15. It starts the host's input service, publishes a new InputSession
            // into holder.current, and waits on a CancellableWaiter built over this block's
            // intercepted continuation.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val scope = receiver as InputScope
                    val host = captured as TextInputHost
                    receiver = scope
                    label = 1
                    val waiter = CancellableWaiter(1, CoroutineUtils.intercepted(this))
                    waiter.initCancellability()
                    val holder = host.sessionHolder
                    val service = holder.service
                    service.start()
                    val session = InputSession(holder, service)
                    holder.current.set(session)
                    // The cancellation handler, CancelHandler(7, scope, host), is registered only
                    // after the session has been published, so it runs with the session already in
                    // place.
                    waiter.invokeOnCancellation(CancelHandler(7, scope, host))
                    if (waiter.getResult() === suspended) {
                        return suspended
                    }
                }
                // Whether reached directly or after a resume, the body ends by throwing; it has no
                // normal return.
                throw h0_2(0)
            }
            // Body for index 16. It collects the RecomposerHost's state with collectLatest and
            // StateWaiter(2, null, 0). Afterwards it detaches the view's composition context,
            // whether collection ended normally or with an error, and then rethrows any error.
            16 -> {
                val done = Unit.INSTANCE
                val host = receiver as RecomposerHost
                val view = captured as View
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val error: Throwable? = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Errors are captured into a value rather than thrown, so the tag cleanup
                    // below runs on failure as well.
                    try {
                        b4_2.b(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    b4_2.b(result)
                    try {
                        label = 1
                        val collected = FlowUtils.collectLatest(host.state, StateWaiter(2, null, 0), this)
                        if ((if (collected !== suspended) done else collected) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Detach the composition context from the view once this host is done with it.
                if (CompositionTags.compositionContextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                // A tag already replaced by another context is left in place. The captured error
                // is rethrown only after the cleanup; a normal end returns Unit.
                if (error != null) {
                    throw error
                }
                return done
            }
            // Body for index 17. It collects the SharedStateFlow from receiver into FlowCallbacks
            // wrapping the captured WindowInfo, and ends only by suspending or throwing.
            17 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(result)
                } else {
                    b4_2.b(result)
                    val flow: CollectableFlow = receiver as SharedStateFlow
                    val callbacks = FlowCallbacks(5, captured as WindowInfo)
                    label = 1
                    if (flow.collect(callbacks, this) === suspended) {
                        return suspended
                    }
                }
                throw h0_2(0)
            }
            18 -> return watchPopupPosition(result)
            // Body for index 19. It sends Unit into the captured SendChannel and wraps the outcome
            // in ChannelResult. A Throwable from the send, caught before or after the suspension,
            // is converted, and a Failure result yields ClosedResult with its exception in place
            // of Unit.
            19 -> {
                var value: Any? = Unit.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any? = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        b4_2.b(result)
                        value
                    } catch (e: Throwable) {
                        b4_2.a(e)
                    }
                } else {
                    b4_2.b(result)
                    val channel = captured as SendChannel
                    try {
                        label = 1
                        if (channel.send(value, this) === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        b4_2.a(e)
                    }
                }
                if (outcome is Failure) {
                    val error = ResultUtils.exceptionOrNull(outcome)
                    value = ClosedResult(error)
                }
                return ChannelResult(value)
            }
            20 -> return forwardEvents(result)
            21 -> return blinkCursor(result)
            22 -> return bindLifecycle(result)
            23 -> return collectSubscribed(result)
            24 -> return collectSnapshot(result)
            25 -> return loadDetail(result)
            26 -> return produceChannel(result)
            27 -> return collectSource(result)
            28 -> return emitValue(result)
            else -> {
                // Body for index 29, and for any index create maps there. It fetches the profile
                // for the view model's userId and swaps it into UserHistoryState, keeping userName
                // and isLoading from the current state. A Failure leaves the state unchanged.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val viewModel: UserHistoryViewModel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    viewModel = receiver as UserHistoryViewModel
                    b4_2.b(result)
                    outcome = (result as ResultUtils).value
                } else {
                    b4_2.b(result)
                    viewModel = captured as UserHistoryViewModel
                    val userId = viewModel.userId
                    val repository = viewModel.repository
                    // The view model is parked in receiver so the resume at label 1 can write the
                    // profile into its state.
                    receiver = viewModel
                    label = 1
                    outcome = repository.fetchProfile(userId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome !is Failure) {
                    val profile = outcome as UserProfile
                    val uiState = viewModel.uiState
                    do {
                        val value = uiState.getValue()
                        val state = value as UserHistoryState
                    } while (!uiState.compareAndSet(value, UserHistoryState(state.userName, profile, state.isLoading)))
                }
                return Unit.INSTANCE
            }
        }
    }
}
