/*
 * Packs many unrelated suspend bodies into one suspend lambda class, where the integer kind fixed
 * at construction picks which body runs. A caller builds a template instance holding the captured
 * values. Coroutine machinery then calls invoke or create, which builds a fresh copy of the same
 * kind bound to a completion and, for most kinds, to the receiver value. invokeSuspend on that
 * copy starts runBody once through label and hands back its result. runBody switches on kind to
 * inline bodies or private helpers, each of which casts captured0, captured1 and receiver to the
 * types that kind expects. The constructor used and the kind must therefore agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import account.AccountData
import account.AccountUiState
import app.account.ui.AccountViewModel
import account.NewRegistrationViewModel
import account.RegistrationData
import account.RegistrationViewModel
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a1_2
import androidx.lifecycle.l
import androidx.lifecycle.s0_2
import androidx.lifecycle.t_2
import animation.RequestCanceller
import animation.TransitionSeeker
import auth.AuthValues
import bounds.BoundsSource
import callbacks.SendCallback
import channel.MessageChannel
import app.support.CollectionUtils
import com.google.android.gms.internal.measurement.b4_2
import composestate.LoopOwner
import composestate.RecomposeLoop
import composestate.StateCollectTask
import composestate.StateValueCollector
import concurrent.InlineExecutor
import consent.ConsentUiState
import data.SyncManager
import data.SyncTask
import documents.PolicyUiState
import documents.PolicyViewModel
import documents.TermsUiState
import documents.TermsViewModel
import errors.ConflictException
import events.ErrorEvent
import forms.TextInput
import foreground.ForegroundUpdater
import futures.Completer
import gestures.BringIntoViewRequest
import helpers.SmartFormsCodec
import io.SessionHolder
import java.util.concurrent.CancellationException
import keys.ConsentKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.LayoutHandle
import layoutinfo.LayoutBackend
import loaders.ValueLoader
import logging.Logger
import mappers.FormMapper
import menu.MenuUiState
import menu.MenuViewModel
import model.ConsentChoice
import model.ConsentItem
import model.Prefecture
import model.UserProfileHolder
import model.VerifiedAccount
import navigation.NavEntry
import net.elrivex.mysos.R
import net.elrivex.mysos.core.broadcast_receiver.AlarmReceiver
import net.elrivex.mysos.feature.common.ElvoTraActivity
import observers.EventObserver
import profile.ConsentViewModel
import profile.ProfileEditData
import profile.ProfileEditViewModel
import profile.ProfileViewModel
import profileui.AddressInput
import app.account.ui.ProfileEditUiState
import profileui.ProfileUiState
import registration.ActionCollector
import registration.ConfirmData
import registration.ConfirmUiState
import registration.ConfirmViewModel
import registration.RegistrationEntryViewModel
import registration.RegistrationStart
import registration.RegistrationUiState
import replies.ReplyAdapter
import screens.DetailUiState
import screens.DetailViewModel
import screens.InfoUiState
import screens.InfoViewModel
import screens.ScreenTask
import app.elvotra.ElvoTraUiState
import scroll.BringIntoViewNode
import scroll.ChildRectProvider
import settings.SettingsUiState
import settings.SettingsViewModel
import sync.SyncTarget
import workers.WorkLogger
import workers.Worker
import workrunner.WorkRunner
import workrunner.WorkRunnerSupport

/**
 * Suspend lambda shared by several coroutine bodies; [kind] selects the body that runs.
 * [receiver] holds the lambda's receiver, [captured0] and [captured1] its captured values.
 */
class ScopedCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Step counter for invokeSuspend. It is 0 before the body starts and 1 once runBody has been
     * launched; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects both the body in runBody and the copy built in create. Values 0 to 28 have their own
     * branches; any other value, including the 29 that create's else branch builds, falls to the
     * settings body.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured value. The view-model constructor stores the view model here, and kinds 2,
     * 4, 6, 7, 12, 13, 14, 17, 18, 24, 25 and the settings branch read it back as their view
     * model.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    var captured0: Any? = null

    /**
     * For kinds that take their scope from the caller, create sets this from its value argument.
     * Kinds 5, 15, 16, 19, 20, 22, 26, 27 and 28 instead carry it over from the template. It stays
     * null for kinds 3 and 10.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Used for view-model bodies. captured0 stays null and receiver is filled in by create. The 2
     * passed to super is the lambda's arity, matching Function2.
     */
    constructor(viewModel: ViewModel, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured1 = viewModel
    }

    /**
     * Kind 21 only: block sits in captured0 and completer in captured1, the reverse of the kind 11
     * constructor. runBody and create both rely on this order.
     */
    constructor(
        block: suspend (CoroutineScope) -> Any?,
        completer: Completer,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 21
        captured0 = block
        captured1 = completer
    }

    /**
     * Used when the receiver is fixed at creation time. create copies this receiver into the new
     * instance rather than replacing it with its value argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        captured0 = first
        captured1 = second
    }

    /**
     * Leaves receiver null; create fills it with its value argument for the kinds that need a
     * scope or receiver.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured0 = first
        captured1 = second
    }

    /**
     * Kind 28 only. context goes to captured1 and result to captured0, the opposite of the
     * parameter order; rescheduleAlarms and create both read them from these swapped slots.
     */
    constructor(
        receiver: AlarmReceiver,
        context: Context,
        result: BroadcastReceiver.PendingResult,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 28
        this.receiver = receiver
        captured1 = context
        captured0 = result
    }

    /**
     * Kind 11 only: deferred sits in captured0 and block in captured1, the reverse of the kind 21
     * constructor.
     */
    constructor(
        deferred: CompletableDeferred<Any?>,
        block: suspend (CoroutineScope) -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 11
        captured0 = deferred
        captured1 = block
    }

    /**
     * Two-step state machine. Step 0 starts runBody with this object as its completion. If the
     * body suspends, the suspension marker returns to the caller. When the body finishes later, it
     * resumes this object, and step 1 returns the body's value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                b4_2.b(result)
                // label must change before the body starts, so that a resume arriving through this
                // continuation lands in step 1 rather than starting the body again.
                label = 1
                // Runs the selected body with this lambda as its completion.
                return suspend { runBody() }.startCoroutineUninterceptedOrReturn(this)
            }
            // Reached only when the suspended body resumes this continuation. result carries the
            // body's final value.
            1 -> {
                b4_2.b(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Dispatches on kind. Each branch returns the value that becomes the coroutine's result:
     * usually Unit, but kind 13 returns a RegistrationStart, kind 22 the awaited work result and
     * kind 23 the list from awaitAll.
     */
    private suspend fun runBody(): Any? {
        when (kind) {
            // Registers a layout listener for the Context with the tracker's backend, then keeps
            // the producer open. awaitClose suspends until the channel closes or the scope is
            // cancelled, and then runs LayoutCallbackRemover with the same tracker and listener.
            0 -> {
                val tracker = captured0 as LayoutTracker
                val scope = receiver as ProducerScope<Any?>
                val listener = LayoutInfoForwarder(scope, 0)
                (tracker.backend as LayoutBackend).addListener(captured1 as Context, InlineExecutor(2), listener)
                scope.awaitClose(LayoutCallbackRemover(0, tracker, listener))
                return Unit
            }
            // Same flow as kind 0, but registers for an Activity and uses variant 1 of the
            // forwarder and remover.
            1 -> {
                val tracker = captured0 as LayoutTracker
                val scope = receiver as ProducerScope<Any?>
                val listener = LayoutInfoForwarder(scope, 1)
                (tracker.backend as LayoutBackend).addListener(captured1 as Activity, InlineExecutor(2), listener)
                scope.awaitClose(LayoutCallbackRemover(1, tracker, listener))
                return Unit
            }
            // Two-phase load. The first update puts the app name from resources into state. If
            // fetchText succeeds, a second update stores the fetched text. runCatching discards
            // any exception from either step, so state then keeps whatever the last completed
            // update left.
            2 -> {
                val viewModel = captured1 as InfoViewModel
                runCatching {
                    viewModel.state.update { current ->
                        val appName = viewModel.context.getString(R.string.app_name)
                        InfoUiState.copy(
                            current, null, false, appName, false, null, false, false, false, true, false,
                            false, false, null, null, false, false, 67075326,
                        )
                    }
                    // fetchText returns a Result, and only its success path changes state. A
                    // failed fetch leaves the state from the first update in place.
                    viewModel.textRepository.fetchText().onSuccess { text ->
                        viewModel.state.update { current ->
                            InfoUiState.copy(
                                current, text, false, null, true, null, false, false, true, false, false,
                                false, false, null, null, false, false, 67091966,
                            )
                        }
                    }
                }
                return Unit
            }
            // Returns at once when the form state has no questionnaire response. Otherwise it
            // sends the response in a one-element list over the message channel, but only when
            // flutterApi is set.
            3 -> {
                val response = (captured0 as State<ElvoTraUiState>).value.questionnaireResponse ?: return Unit
                val activity = captured1 as ElvoTraActivity
                val flutterApi = activity.flutterApi
                if (flutterApi != null) {
                    val callback = SendCallback(19)
                    MessageChannel(
                        flutterApi.messenger,
                        "dev.flutter.pigeon.smart_forms_sdk.ElvoTraFlutterApi.setQuestionnaireResponse",
                        SmartFormsCodec.get(),
                        null,
                    ).send(listOf(response), ReplyAdapter(11, callback))
                }
                // The 2000 ms pause runs whether or not a message was sent. delay is cancellable,
                // so cancelling the scope during the wait skips finishForm.
                delay(2000L)
                activity.viewModel().finishForm()
                return Unit
            }
            // Same two-phase pattern as kind 2, applied to the detail screen state.
            4 -> {
                val viewModel = captured1 as DetailViewModel
                runCatching {
                    viewModel.state.update { current ->
                        DetailUiState.copy(
                            current, null, null, true, false, false,
                            viewModel.context.getString(R.string.app_name), false, false, false, false, null, null,
                            false, false, false, false, false, false, null, null, -6162,
                        )
                    }
                    viewModel.textRepository.fetchText().onSuccess { text ->
                        viewModel.state.update { current ->
                            DetailUiState.copy(
                                current, text, null, false, false, false, null, true, false, false, false, null,
                                null, false, false, true, false, false, false, null, null, -4198402,
                            )
                        }
                    }
                }
                return Unit
            }
            // submitConsent is called outside any runCatching, so an exception thrown directly
            // from it propagates. Only a failed Result returned by it reaches the error handling
            // below.
            5 -> {
                val choice = captured1 as ConsentChoice
                val item = captured0 as ConsentItem
                val viewModel = receiver as ConsentViewModel
                val outcome = viewModel.channel.submitConsent(item, choice)
                // On success the item's choice is written into state and the item is added to the
                // selections.
                outcome.onSuccess {
                    viewModel.state.update { current ->
                        ConsentUiState.copy(
                            current.withChoice(item, choice), null, false, null, null,
                            current.selections.select(item), null, null, false, false, false, null, null, 524159,
                        )
                    }
                }
                // For a successful outcome this is null, so exactly one of the success or error
                // updates runs.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // A ConflictException is handled differently depending on whether the current
                    // state allows only a single choice.
                    if (error is ConflictException) {
                        // When multiple choices are allowed, the state records the conflicting
                        // item and sets the following flag to true.
                        if (!viewModel.uiState.value.singleChoice) {
                            viewModel.state.update { current ->
                                ConsentUiState.copy(
                                    current, null, false, null, null, null, null, item, true, false, false, null,
                                    null, 520703,
                                )
                            }
                        } else {
                            // When only a single choice is allowed, the state instead holds the
                            // conflicting item and a set built from ConsentKeys.keyOf for that
                            // item.
                            viewModel.state.update { current ->
                                ConsentUiState.copy(
                                    current, null, false, null, null, null,
                                    CollectionUtils.toSet(ConsentKeys.keyOf(item)), item, false, false, false, null,
                                    null, 523519,
                                )
                            }
                        }
                    } else {
                        // Any other failure is wrapped in an ErrorEvent in state.
                        viewModel.state.update { current ->
                            ConsentUiState.copy(
                                current, null, false, null, null, null, null, null, false, false, false,
                                ErrorEvent(error), null, 507903,
                            )
                        }
                    }
                }
                return Unit
            }
            // Runs the block built by l inside coroutineScope and expects a Pair back. The first
            // element is the profile, whose email and phone are copied into state; the second is a
            // nullable String placed next to them. A failed cast or load is swallowed by
            // runCatching.
            6 -> {
                val viewModel = captured1 as ProfileViewModel
                runCatching {
                    val loaded = coroutineScope(l(viewModel, null, 4)) as Pair<*, *>
                    viewModel.state.update { current ->
                        val profile = loaded.first as UserProfileHolder
                        ProfileUiState.copy(
                            current, profile.email, profile.phoneNumber, false, loaded.second as String?, false,
                            false, false, null, 65497,
                        )
                    }
                }
                return Unit
            }
            // The loaded profile and options go into state. A null prefecture becomes
            // Prefecture.Unselected, so the address input never holds a null prefecture.
            7 -> {
                val viewModel = captured1 as ProfileEditViewModel
                runCatching {
                    val data = coroutineScope(l(viewModel, null, 5)) as ProfileEditData
                    viewModel.state.update { current ->
                        val profile = data.profile
                        val prefecture = profile.prefecture ?: Prefecture.Unselected
                        val address = TextInput(profile.address, null, 4)
                        ProfileEditUiState.copy(
                            current, false, profile, data.options, AddressInput(prefecture, address), null, 240,
                        )
                    }
                }
                return Unit
            }
            // Hands control to RecomposeLoop.run with the receiver scope and the owner. This kind
            // returns only when that call returns.
            8 -> {
                (captured0 as RecomposeLoop).run(receiver as CoroutineScope, captured1 as LoopOwner)
                return Unit
            }
            // Feeds each flow value into the produce-state scope. An empty context collects
            // directly in the current coroutine; any other context collects inside withContext.
            9 -> {
                val flow = captured1 as Flow<Any?>
                val context = captured0 as CoroutineContext
                val scope = receiver as ProduceStateScope<Any?>
                if (context == EmptyCoroutineContext) {
                    flow.collect(StateValueCollector(scope, 0))
                } else {
                    withContext(context, StateCollectTask(flow, scope, null, 0))
                }
                return Unit
            }
            // Writes the loaded value into the shared ref, so the holder of the ref sees it once
            // this coroutine completes.
            10 -> {
                val ref = captured0 as Ref.ObjectRef<Any?>
                ref.element = (captured1 as ValueLoader).load()
                return Unit
            }
            // runCatching turns any throwable from block into a failed Result. completeWith then
            // completes the deferred either with the value or exceptionally with that throwable.
            11 -> {
                val deferred = captured0 as CompletableDeferred<Any?>
                val block = captured1 as suspend (CoroutineScope) -> Any?
                deferred.completeWith(runCatching { block(receiver as CoroutineScope) })
                return Unit
            }
            // Same two-phase pattern as kind 2, applied to the menu screen state.
            12 -> {
                val viewModel = captured1 as MenuViewModel
                runCatching {
                    viewModel.state.update { current ->
                        MenuUiState.copy(
                            current, false, null, true, null, null,
                            viewModel.context.getString(R.string.app_name), false, null, false, false, 7801,
                        )
                    }
                    viewModel.textRepository.fetchText().onSuccess { text ->
                        viewModel.state.update { current ->
                            MenuUiState.copy(
                                current, false, text, false, null, null, null, true, null, false, true, 3837,
                            )
                        }
                    }
                }
                return Unit
            }
            // Returns a RegistrationStart built from the awaited profile and the forceRefresh
            // flag, rather than Unit.
            13 -> {
                val viewModel = captured1 as RegistrationEntryViewModel
                var forceRefresh = false
                val savedState = viewModel.savedState
                if (savedState.a("force_refresh")) {
                    // toBoolean on a nullable String gives true only for "true" in any letter
                    // case; null or any other text gives false.
                    forceRefresh = (savedState.b("force_refresh") as String?).toBoolean()
                    savedState.d("force_refresh")
                }
                // getOrThrow rethrows a failed Result's exception, so this body fails instead of
                // producing a RegistrationStart.
                val deferred = (receiver as CoroutineScope).async(block = ScreenTask(viewModel, null, 11))
                val profile = (deferred.await() as Result<UserProfileHolder>).getOrThrow()
                return RegistrationStart(profile, forceRefresh)
            }
            // The loaded profile is stored both as-is and mapped to a form through FormMapper,
            // together with the loaded options.
            14 -> {
                val viewModel = captured1 as ConfirmViewModel
                runCatching {
                    val data = coroutineScope(l(viewModel, null, 8)) as ConfirmData
                    viewModel.state.update { current ->
                        ConfirmUiState.copy(
                            current, false, null, null, null, FormMapper.toForm(data.profile), data.profile,
                            data.options, false, false, false, false, false, false, false, null, false, null,
                            130958,
                        )
                    }
                }
                return Unit
            }
            // Asks the responder to bring a child rect into view. With no rect, or a rect already
            // fully visible, it returns without suspending. Otherwise it suspends until the queued
            // request's continuation is resumed or cancelled.
            15 -> {
                val node = receiver as BringIntoViewNode
                val responder = node.responder
                val rectProvider = ChildRectProvider(node, captured0 as LayoutHandle, captured1 as BoundsSource)
                val rect = rectProvider.invoke()
                // rectProvider is called again inside the suspension, because the rect may have
                // become null in between. A null rect there resumes at once without queuing.
                if (rect != null && !responder.isFullyVisible(rect)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringIntoViewRequest(rectProvider, continuation)
                        val queue = responder.requestQueue
                        val requests = queue.requests
                        val current = rectProvider.invoke()
                        if (current == null) {
                            continuation.resume(Unit)
                        } else {
                            // Registers the cancellation handler before the request is added, so a
                            // cancelled caller hands the queue and this request to
                            // RequestCanceller.
                            continuation.invokeOnCancellation(RequestCanceller(19, queue, request))
                            // When the queue is empty, first is 0 and last is -1, so the walk is
                            // skipped and the request goes to position 0.
                            val range = 0 until requests.size
                            val first = range.first
                            var index = range.last
                            // Inserts the request after the newest one that contains it, walking from the end.
                            run {
                                if (first <= index) {
                                    while (true) {
                                        // Reads the vector's backing array directly. Slots below
                                        // size are assumed to be non-null.
                                        val existingRect = requests.content[index]!!.rectProvider.invoke()
                                        if (existingRect != null) {
                                            val intersection = current.intersect(existingRect)
                                            if (intersection == current) {
                                                requests.add(index + 1, request)
                                                return@run
                                            }
                                            if (intersection != existingRect) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call",
                                                )
                                                // Cancels from the newest request down to index
                                                // inclusive. Entries are not removed here, and the
                                                // walk continues with older requests.
                                                var cancelIndex = requests.size - 1
                                                if (index <= cancelIndex) {
                                                    while (true) {
                                                        requests.content[cancelIndex]!!.continuation.cancel(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no existing request contains the new rect, so
                                // the new request becomes the oldest entry.
                                requests.add(0, request)
                            }
                            // Starts the animation only when none is running. A running animation
                            // is left to pick the new request from the queue.
                            if (!responder.isAnimationRunning) {
                                responder.startAnimation(0L)
                            }
                        }
                    }
                }
                return Unit
            }
            // Collects the flow returned by a1_2.d for the observer's events and captured0. Each
            // value is passed to ActionCollector together with onEvent and the observer.
            16 -> {
                val observer = receiver as EventObserver
                val events = a1_2.d(observer.events, captured0 as t_2)
                val onEvent = captured1 as () -> Unit
                events.collect(ActionCollector(1, onEvent, observer))
                return Unit
            }
            // Kinds 17 to 20 and 22 to 28 delegate to the private helpers below. Their return
            // values pass straight through as the body's result.
            17 -> return loadAccount()
            18 -> return loadRegistration()
            19 -> return updateProfile()
            20 -> return registerProfile()
            // Reports the block's outcome to the completer. CancellationException is caught before
            // Throwable; in the other order, cancellation would be reported as an ordinary
            // failure.
            21 -> {
                val completer = captured1 as Completer
                try {
                    val block = captured0 as suspend (CoroutineScope) -> Any?
                    val value = block(receiver as CoroutineScope)
                    completer.set(value)
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return Unit
            }
            22 -> return runWork()
            23 -> return syncAll()
            24 -> return loadTerms()
            25 -> return loadPolicy()
            26 -> return applyAuthValues()
            27 -> return seekToPrevious()
            28 -> return rescheduleAlarms()
            else -> {
                val viewModel = captured1 as SettingsViewModel
                runCatching {
                    viewModel.state.update { current ->
                        SettingsUiState.copy(current, null, null, null, true, false, false, false, false, 501)
                    }
                    viewModel.textRepository.fetchText().onSuccess { text ->
                        viewModel.state.update { current ->
                            SettingsUiState.copy(current, null, text, null, false, false, false, true, false, 373)
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Loads account data and stores the profile, details and extras. The verified flag is true
     * only when the account is a VerifiedAccount whose isVerified is set. On failure it logs and
     * writes a reset state. That recovery step is wrapped in its own runCatching, so an error
     * there is dropped.
     */
    private suspend fun loadAccount(): Any? {
        val viewModel = captured1 as AccountViewModel
        val outcome = runCatching {
            val data = coroutineScope(s0_2(viewModel, null, 4)) as AccountData
            viewModel.state.update { current ->
                val profile = data.account.profile()
                val account = data.account
                AccountUiState.copy(
                    current, profile, account is VerifiedAccount && account.isVerified, data.details,
                    data.extras, false, false, false, false, null, 2016,
                )
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            runCatching {
                Logger.error(error)
                viewModel.state.update { current ->
                    AccountUiState.copy(current, null, false, null, null, false, false, false, false, null, 2031)
                }
            }
        }
        return Unit
    }

    /**
     * Returns without loading when the state already holds a form, so an existing form is not
     * replaced by freshly loaded data.
     */
    private suspend fun loadRegistration(): Any? {
        val viewModel = captured1 as RegistrationViewModel
        if (viewModel.uiState.value.form != null) {
            return Unit
        }
        // On success the form, profile, medical and allergy notes, details and extras are written
        // in one update. On failure the error is logged and a reset state is written, both inside
        // runCatching.
        val outcome = runCatching {
            val data = coroutineScope(s0_2(viewModel, null, 5)) as RegistrationData
            viewModel.state.update { current ->
                val account = data.account
                RegistrationUiState.copy(
                    current, FormMapper.toForm(account.profile()), false, account.profile(),
                    account.profile().medicalNotes, account.profile().allergyNotes, data.details, data.extras,
                    false, false, false, false, false, false, false, false, null, null, false, null, 2097024,
                )
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            runCatching {
                Logger.error(error)
                viewModel.state.update { current ->
                    RegistrationUiState.copy(
                        current, null, false, null, null, null, null, null, false, false, false, false, false,
                        false, false, false, null, null, false, null, 2097149,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Sends the edited profile together with the view model's profileId. Each requireNotNull
     * throws IllegalArgumentException before the repository is reached if that field is null, and
     * nothing here catches it. Optional fields are passed as they are. The contacts come from the
     * UI state, as do the previous attachments, which are null when the state has no profile.
     */
    private suspend fun updateProfile(): Any? {
        val profile = captured0 as UserProfileHolder
        val uiState = captured1 as RegistrationUiState
        val viewModel = receiver as RegistrationViewModel
        val outcome = viewModel.profileRepository.updateProfile(
            viewModel.profileId,
            requireNotNull(profile.userId),
            requireNotNull(profile.firstName),
            requireNotNull(profile.lastKana),
            requireNotNull(profile.firstKana),
            requireNotNull(profile.gender),
            requireNotNull(profile.birthDate),
            requireNotNull(profile.bloodType),
            profile.postalCode,
            profile.email,
            profile.phoneNumber,
            requireNotNull(profile.prefecture),
            profile.address,
            profile.building,
            uiState.primaryContact(),
            uiState.secondaryContact(),
            profile.attachments,
            uiState.profile?.attachments,
        )
        // Success and failure each write a single state update. A failure also logs the error and
        // stores it as an ErrorEvent.
        outcome.onSuccess {
            viewModel.state.update { current ->
                RegistrationUiState.copy(
                    current, null, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, null, null, false, null, 1835005,
                )
            }
        }
        // Unlike in loadAccount, the logging and state update here are not wrapped in runCatching,
        // so an exception from either propagates.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Logger.error(error)
            viewModel.state.update { current ->
                RegistrationUiState.copy(
                    current, null, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, null, null, false, ErrorEvent(error), 1048573,
                )
            }
        }
        return Unit
    }

    /**
     * Same flow as updateProfile, but it creates a profile. No profileId or previous attachments
     * are passed.
     */
    private suspend fun registerProfile(): Any? {
        val uiState = captured1 as RegistrationUiState
        val profile = captured0 as UserProfileHolder
        val viewModel = receiver as NewRegistrationViewModel
        val outcome = viewModel.profileRepository.registerProfile(
            requireNotNull(profile.userId),
            requireNotNull(profile.firstName),
            requireNotNull(profile.lastKana),
            requireNotNull(profile.firstKana),
            requireNotNull(profile.gender),
            requireNotNull(profile.birthDate),
            requireNotNull(profile.bloodType),
            profile.postalCode,
            profile.email,
            profile.phoneNumber,
            requireNotNull(profile.prefecture),
            profile.address,
            profile.building,
            uiState.primaryContact(),
            uiState.secondaryContact(),
            profile.attachments,
        )
        outcome.onSuccess {
            viewModel.state.update { current ->
                RegistrationUiState.copy(
                    current, null, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, null, null, false, null, 1835005,
                )
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Logger.error(error)
            viewModel.state.update { current ->
                RegistrationUiState.copy(
                    current, null, false, null, null, null, null, null, false, false, false, false, false, false,
                    false, false, null, null, false, ErrorEvent(error), 1048573,
                )
            }
        }
        return Unit
    }

    /**
     * For expedited work on API levels below 31, the foreground block is first run on a dispatcher
     * backed by the main-thread executor. withContext waits for it to finish before the work
     * starts, and on newer levels that step is skipped. The result is whatever awaitResult yields
     * for the started future.
     */
    private suspend fun runWork(): Any? {
        val worker = captured0 as Worker
        val runner = receiver as WorkRunner
        val spec = runner.spec
        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
            val dispatcher = runner.taskExecutor.mainThreadExecutor.asCoroutineDispatcher()
            withContext(dispatcher, l(worker, spec, captured1 as ForegroundUpdater, runner.context, null, 26))
        }
        WorkLogger.get().debug(WorkRunnerSupport.TAG, "Starting work for " + spec.workerClassName)
        val future = worker.startWork()
        return WorkRunnerSupport.awaitResult(future, worker)
    }

    /**
     * Starts twelve SyncTask variants concurrently in the receiver scope. awaitAll returns their
     * results in the order listed here, not by variant number. It fails as soon as any task fails.
     */
    private suspend fun syncAll(): Any? {
        val target = captured1 as SyncTarget
        val manager = captured0 as SyncManager
        val scope = receiver as CoroutineScope
        val tasks = listOf(
            scope.async(block = SyncTask(manager, target, null, 3)),
            scope.async(block = SyncTask(manager, target, null, 4)),
            scope.async(block = SyncTask(manager, target, null, 5)),
            scope.async(block = SyncTask(manager, target, null, 6)),
            scope.async(block = SyncTask(manager, target, null, 7)),
            scope.async(block = SyncTask(manager, target, null, 8)),
            scope.async(block = SyncTask(manager, target, null, 9)),
            scope.async(block = SyncTask(manager, target, null, 10)),
            scope.async(block = SyncTask(manager, target, null, 11)),
            scope.async(block = SyncTask(manager, target, null, 0)),
            scope.async(block = SyncTask(manager, target, null, 1)),
            scope.async(block = SyncTask(manager, target, null, 2)),
        )
        return tasks.awaitAll()
    }

    /**
     * Two-phase load for the terms screen. A loading state is set first, then the fetched text
     * replaces it on success; any exception is swallowed by runCatching.
     */
    private suspend fun loadTerms(): Any? {
        val viewModel = captured1 as TermsViewModel
        runCatching {
            viewModel.state.update { current ->
                TermsUiState.copy(current, true, false, false, null, false, false, false, null, 246)
            }
            viewModel.textRepository.fetchText().onSuccess { text ->
                viewModel.state.update { current ->
                    TermsUiState.copy(current, false, false, false, text, false, true, false, null, 198)
                }
            }
        }
        return Unit
    }

    /**
     * Same two-phase pattern as loadTerms, applied to the policy screen state.
     */
    private suspend fun loadPolicy(): Any? {
        val viewModel = captured1 as PolicyViewModel
        runCatching {
            viewModel.state.update { current ->
                PolicyUiState.copy(current, true, false, false, null, false, false, false, false, false, 1014)
            }
            viewModel.textRepository.fetchText().onSuccess { text ->
                viewModel.state.update { current ->
                    PolicyUiState.copy(current, false, false, false, text, false, true, false, false, false, 966)
                }
            }
        }
        return Unit
    }

    /**
     * Not a suspend function: it only overwrites fields. A null argument leaves the matching
     * existing value in place.
     */
    private fun applyAuthValues(): Any? {
        val authValues = (receiver as SessionHolder).client.authValues as AuthValues
        val first = captured0 as String?
        val second = captured1 as String?
        if (first != null) {
            authValues.first = first
        }
        if (second != null) {
            authValues.second = second
        }
        return Unit
    }

    /**
     * Needs at least two entries, since the target is the second-to-last. With three entries,
     * index 1 is used. With one or none, nothing happens.
     */
    private suspend fun seekToPrevious(): Any? {
        val entries = captured0 as MutableState<List<NavEntry>>
        if (entries.value.size > 1) {
            val previous = entries.value[entries.value.size - 2]
            val seeker = receiver as TransitionSeeker
            val progress = (captured1 as FloatState).floatValue
            seeker.seekTo(progress, previous)
        }
        return Unit
    }

    /**
     * finish on the pending result runs only after rescheduleAlarms returns normally.
     */
    private suspend fun rescheduleAlarms(): Any? {
        (receiver as AlarmReceiver).alarmRepository.rescheduleAlarms()
        (captured0 as BroadcastReceiver.PendingResult).finish()
        return Unit
    }

    /**
     * Builds a fresh instance of the same kind, so the template can be started more than once.
     * Kinds whose body needs a scope or receiver from the caller take value as their receiver; the
     * others keep the template's receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> {
                val copy = ScopedCoroutine(captured0, captured1, continuation, 0)
                copy.receiver = value
                copy
            }
            1 -> {
                val copy = ScopedCoroutine(captured0, captured1, continuation, 1)
                copy.receiver = value
                copy
            }
            2 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 2)
                copy.receiver = value
                copy
            }
            // Kinds 3 and 10 use only captured0 and captured1, so value is dropped.
            3 -> ScopedCoroutine(captured0, captured1, continuation, 3)
            4 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 4)
                copy.receiver = value
                copy
            }
            // Keeps the template's receiver and ignores value, because this body's receiver was
            // fixed when the template was built.
            5 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 5)
            6 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 6)
                copy.receiver = value
                copy
            }
            7 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 7)
                copy.receiver = value
                copy
            }
            8 -> {
                val copy = ScopedCoroutine(captured0, captured1, continuation, 8)
                copy.receiver = value
                copy
            }
            9 -> {
                val copy = ScopedCoroutine(captured0, captured1, continuation, 9)
                copy.receiver = value
                copy
            }
            10 -> ScopedCoroutine(captured0, captured1, continuation, 10)
            11 -> {
                val copy = ScopedCoroutine(
                    captured0 as CompletableDeferred<Any?>,
                    captured1 as suspend (CoroutineScope) -> Any?,
                    continuation,
                )
                copy.receiver = value
                copy
            }
            12 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 12)
                copy.receiver = value
                copy
            }
            13 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 13)
                copy.receiver = value
                copy
            }
            14 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 14)
                copy.receiver = value
                copy
            }
            15 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 15)
            16 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 16)
            17 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 17)
                copy.receiver = value
                copy
            }
            18 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 18)
                copy.receiver = value
                copy
            }
            19 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 19)
            20 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 20)
            21 -> {
                val copy = ScopedCoroutine(
                    captured0 as suspend (CoroutineScope) -> Any?,
                    captured1 as Completer,
                    continuation,
                )
                copy.receiver = value
                copy
            }
            22 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 22)
            23 -> {
                val copy = ScopedCoroutine(captured0, captured1, continuation, 23)
                copy.receiver = value
                copy
            }
            24 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 24)
                copy.receiver = value
                copy
            }
            25 -> {
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 25)
                copy.receiver = value
                copy
            }
            26 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 26)
            27 -> ScopedCoroutine(receiver, captured0, captured1, continuation, 27)
            // Passes captured1 as the context and captured0 as the pending result. This mirrors
            // the swapped storage in the kind 28 constructor, so both values land back in the same
            // slots.
            28 -> ScopedCoroutine(
                receiver as AlarmReceiver,
                captured1 as Context,
                captured0 as BroadcastReceiver.PendingResult,
                continuation,
            )
            else -> {
                // Builds kind 29, which runBody sends to its final branch.
                val copy = ScopedCoroutine(captured1 as ViewModel, continuation, 29)
                copy.receiver = value
                copy
            }
        }
    }

    /**
     * Runs a fresh copy rather than this template. The return value is either the body's result or
     * the suspension marker when the body suspended.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val continuation = create(value, completion as Continuation<*>)
        val coroutine = continuation as ScopedCoroutine
        return coroutine.invokeSuspend(Unit)
    }
}
