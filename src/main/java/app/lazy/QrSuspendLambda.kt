/*
 * Runs one of eight suspendable tasks, chosen by the type code, inside a single continuation class
 * whose fields carry each task's inputs and progress. A caller builds an instance through a
 * secondary constructor. invoke then uses create to make a fresh copy bound to the given value and
 * completion, and starts that copy with invokeSuspend. Before a task suspends, it stores a step
 * marker in state or label, so the resumed invokeSuspend takes the other branch and finishes with
 * the delivered result. The tasks hand a navigation to CoroutineLauncher, fetch a bitmap into a UI
 * state flow, encode a QR bitmap, or log in and merge the returned access token into a view
 * model's state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lazy

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.h1_2
import app.auth.ui.AuthViewModel
import raldenex.RaldeNexViewModel2
import family.FamilyDetailViewModel2
import family.FamilyScreenRoute
import family.FetchLambda
import app.health.UserParcelable
import app.health.UserProfile
import app.healthconnect.GenerateQrCodeType
import io.FlagSetter
import app.json.serializers.ErrorLogger
import app.karte.imageqr.ErrorState
import app.karte.imageqr.QrCodeViewModel
import app.karte.imageqr.SuccessState
import app.ralrevel.ui.RalreVelGraphViewModel
import app.jallebex.JalleBexViewModel
import app.support.NetworkUtils
import app.sync3.ScrollTarget
import app.threads.CoroutineLauncher
import app.ui.dialog.AppTextStyle
import app.ui.dialog.ShowError
import com.google.android.gms.internal.measurement.b4_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import nn.b0_2

/**
 * The type code selects the branch in invokeSuspend and create. state and label change meaning by
 * type. Types 0, 1 and 5 use state as the step marker and label as an offset. Type 2 uses state
 * and label as width and height. Types 3, 4, 6 and 7 use label as the step marker and state to
 * keep the member-changed flag across the suspension.
 */
class QrSuspendLambda private constructor(
    val type: Int,
    var receiver: Any?,
    val argument: Any?,
    var state: Int,
    var label: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Dispatches on type and delegates types 4 to 6 to private helpers. Each branch returns
     * COROUTINE_SUSPENDED when its call suspends, and otherwise returns its final value: Unit, or
     * the Bitmap for type 2.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val resumed = result.value
        val unit = Unit
        val arg = argument
        return when (type) {
            0 -> {
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // State 0 is the first entry and state 1 is the resume after execute suspended.
                // Any other value throws, so resuming an instance that was never started fails
                // loudly.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    b4_2.b(resumed)
                } else {
                    b4_2.b(resumed)
                    // The receiver is the ScrollTarget that create stored from the value passed to
                    // invoke.
                    val target = receiver as ScrollTarget
                    val config = arg as ConfigStore
                    val navigation = ConsentNavigation(target, config, 0)
                    // label holds the offset given at construction, which create copies unchanged
                    // into the running instance.
                    val offset = label
                    val items = (config.state.value as MeasuredItem).items
                    // The marker is set before the call, so when execute suspends and later
                    // resumes, invokeSuspend goes to the state 1 branch instead of starting the
                    // navigation again.
                    state = 1
                    // Passes the offset, the constant 100 and the items read from the config's
                    // current MeasuredItem. A COROUTINE_SUSPENDED return is propagated so the
                    // caller's frame unwinds.
                    if (CoroutineLauncher.execute(navigation, offset, 100, items, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                unit
            }
            1 -> {
                // Type 1 fetches a bitmap with its user and publishes either a Loaded or a Failed
                // route into the view model's uiState.
                val viewModel = arg as FamilyDetailViewModel2
                val uiState = viewModel.uiState
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentState = state
                val outcome: Any?
                if (currentState != 0) {
                    if (currentState != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the delivered Pair becomes the outcome. Any throwable is caught
                    // and handed to b4_2.a, and that return is tested for Result.Failure below.
                    outcome = try {
                        b4_2.b(resumed)
                        resumed as Pair<*, *>?
                    } catch (e: Throwable) {
                        b4_2.a(e)
                    }
                } else {
                    b4_2.b(resumed)
                    val offset = label
                    outcome = try {
                        // The scope in receiver is cleared before the fetch, and nothing later in
                        // this branch reads it.
                        receiver = null
                        state = 1
                        // FetchLambda is built with type code 0 here and with 2 in loadBitmap. If
                        // it suspends, the Pair arrives later through the state 1 branch.
                        val fetched = b0_2.j(FetchLambda(viewModel, offset, null, 0), this)
                        if (fetched == coroutineSuspended) return coroutineSuspended
                        fetched as Pair<*, *>?
                    } catch (e: Throwable) {
                        b4_2.a(e)
                    }
                }
                // On success, the Pair's first element is the Bitmap and its second is the
                // UserParcelable whose user name goes into the Loaded route.
                if (outcome !is Result.Failure) {
                    val pair = outcome as Pair<*, *>
                    val bitmap = pair.first as Bitmap
                    val user = pair.second as UserParcelable
                    // Retries compareAndSet until it wins. The new value does not depend on the
                    // one read, so the loop simply replaces whatever is current.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, FamilyScreenRoute.Loaded(user.getUser().userName, bitmap, AppTextStyle)))
                }
                // The failure path logs the exception and then swaps in a Failed route that wraps
                // it in ShowError. Success and failure are exclusive, so at most one of the two
                // writes happens.
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    ErrorLogger.log(error)
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, FamilyScreenRoute.Failed(null, ShowError(error))))
                }
                unit
            }
            // Type 2 never suspends and finishes in one call. It serializes the GenerateQrCodeType
            // to JSON with the FlagSetter's json and encodes that text as a QR bitmap.
            2 -> {
                b4_2.b(resumed)
                val json = (receiver as FlagSetter).json
                val qrType = arg as GenerateQrCodeType
                val contents = json.encodeToString(GenerateQrCodeType.Companion.serializer(), qrType)
                // state and label hold the width and height from the QR constructor. For type 2
                // only, create copies both of them.
                val width = state
                val height = label
                // The text to encode must be non-empty. The check runs before any encoding or
                // bitmap allocation.
                if (contents.isEmpty()) {
                    throw IllegalArgumentException("Found empty contents")
                }
                // Only negative sizes are rejected here. For example, width -1 and height 200
                // throw with the message ending "-1x200".
                if (width < 0 || height < 0) {
                    throw IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height)
                }
                val bitmap = encodeQrBitmap(contents, width, height)
                bitmap
            }
            3 -> {
                // Type 3 logs in through the view model's repository and records the token and
                // member in its stateFlow. label is the step marker, and state keeps the
                // member-changed flag while suspended.
                val viewModel = receiver as RaldeNexViewModel2
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val memberChanged: Int
                val token: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The flag saved before suspending is restored from state, because locals do
                    // not survive the suspension.
                    memberChanged = state
                    b4_2.b(resumed)
                    // The resumed value is itself a Result, and its value is taken as either the
                    // token or a Failure.
                    token = (resumed as Result<*>).value
                } else {
                    b4_2.b(resumed)
                    val currentMember = viewModel.uiState.value.member
                    // The flag is 1 only when a member is already set and differs from the
                    // argument. With no current member it is 0. For example, with current member A
                    // and argument B the flag is 1; with current member A and argument A it is 0.
                    memberChanged = if (currentMember != null && (arg as UserParcelable) != currentMember) 1 else 0
                    val repository = viewModel.repository
                    // Both the flag and the next label are stored before the call, so a resume
                    // takes the label 1 branch with the flag intact.
                    state = memberChanged
                    label = 1
                    token = repository.logInWithCredentials(this)
                    if (token == coroutineSuspended) return coroutineSuspended
                }
                val member = arg as UserParcelable
                // Only a successful login changes the state. A Failure leaves the state flow
                // untouched.
                if (token !is Result.Failure) {
                    val accessToken = token as String
                    val stateFlow = viewModel.stateFlow
                    // needsReload is true when a non-empty previous token differs from the new
                    // one, or when the member changed. For example, previous "a" and new "b" gives
                    // true. A previous null or "" with an unchanged member gives false. A flag of
                    // 1 gives true whatever the tokens are.
                    do {
                        val current = stateFlow.value
                        val previousToken = current.accessToken
                    } while (!stateFlow.compareAndSet(current, current.copy(
                            accessToken = accessToken,
                            member = member,
                            needsReload = previousToken != null && previousToken.isNotEmpty() && previousToken != accessToken || memberChanged != 0,
                    )))
                }
                // The connectivity check runs after the login whether it succeeded or failed. When
                // offline, it shows the web view and the error modal.
                if (!viewModel.isConnected()) {
                    viewModel.setWebViewVisible(true)
                    viewModel.showErrorModal()
                }
                unit
            }
            // Types 4, 5 and 6 run the same step-marker pattern in the helpers below.
            4 -> updateTextState(resumed)
            5 -> loadBitmap(resumed)
            6 -> updateSearchState(resumed)
            else -> {
                // Type 7 and any unlisted code run the login flow of type 3 against this view
                // model's memberRepository and mutableUiState. When offline, this branch sets
                // loading to true and calls markSyriNor.
                val viewModel = receiver as RalreVelGraphViewModel
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val memberChanged: Int
                val token: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    memberChanged = state
                    b4_2.b(resumed)
                    token = (resumed as Result<*>).value
                } else {
                    b4_2.b(resumed)
                    val currentMember = viewModel.uiState.value.member
                    memberChanged = if (currentMember != null && (arg as UserParcelable) != currentMember) 1 else 0
                    val repository = viewModel.memberRepository
                    state = memberChanged
                    label = 1
                    token = repository.logInWithCredentials(this)
                    if (token == coroutineSuspended) return coroutineSuspended
                }
                val member = arg as UserParcelable
                if (token !is Result.Failure) {
                    val accessToken = token as String
                    val stateFlow = viewModel.mutableUiState
                    do {
                        val current = stateFlow.value
                        val previousToken = current.accessToken
                    } while (!stateFlow.compareAndSet(current, current.copy(
                            accessToken = accessToken,
                            member = member,
                            needsReload = previousToken != null && previousToken.isNotEmpty() && previousToken != accessToken || memberChanged != 0,
                    )))
                }
                if (!viewModel.checkConnectivity()) {
                    viewModel.setLoading(true)
                    viewModel.markSyriNor()
                }
                unit
            }
        }
    }

    /**
     * Type 4 runs the login flow against AuthViewModel. It reads the current member from state and
     * writes the token and member into stateFlow. label is the marker and state is the saved flag.
     */
    private fun updateTextState(resumed: Any?): Any? {
        val viewModel = receiver as AuthViewModel
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val token: Any?
        val memberChanged: Int
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            memberChanged = state
            b4_2.b(resumed)
            token = (resumed as Result<*>).value
        } else {
            b4_2.b(resumed)
            val currentMember = viewModel.state.value.member
            // The flag is 1 only when a different member is already set, and it is kept in state
            // across the suspension.
            memberChanged = if (currentMember != null && (argument as UserParcelable) != currentMember) 1 else 0
            val repository = viewModel.repository
            state = memberChanged
            label = 1
            token = repository.logInWithCredentials(this)
            if (token == coroutineSuspended) return coroutineSuspended
        }
        val member = argument as UserParcelable
        if (token !is Result.Failure) {
            val accessToken = token as String
            val stateFlow = viewModel.stateFlow
            do {
                val current = stateFlow.value
                val previousToken = current.accessToken
            } while (!stateFlow.compareAndSet(current, current.copy(
                    accessToken = accessToken,
                    member = member,
                    needsReload = previousToken != null && previousToken.isNotEmpty() && previousToken != accessToken || memberChanged != 0,
            )))
        }
        // When offline, this shows the web view and the error modal, regardless of the login
        // outcome.
        if (!viewModel.isConnected()) {
            viewModel.setWebViewVisible(true)
            viewModel.showErrorModal()
        }
        return Unit
    }

    /**
     * Type 5 fetches a bitmap with a UserProfile for the QrCodeViewModel held in argument, and
     * sets uiStateFlow to SuccessState or ErrorState. state is the step marker and label is the
     * offset.
     */
    private fun loadBitmap(resumed: Any?): Any? {
        val viewModel = argument as QrCodeViewModel
        val uiStateFlow = viewModel.uiStateFlow
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentState = state
        val unit = Unit
        val outcome: Any?
        if (currentState != 0) {
            if (currentState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome = try {
                b4_2.b(resumed)
                resumed as Pair<*, *>?
            } catch (e: Throwable) {
                b4_2.a(e)
            }
        } else {
            b4_2.b(resumed)
            // When offline, this writes an ErrorState wrapping a fresh IllegalStateException and
            // returns Unit without fetching, so state stays 0.
            if (!NetworkUtils.isConnected(viewModel.networkState)) {
                val error = ErrorState(ShowError(IllegalStateException()))
                uiStateFlow.value = error
                return unit
            }
            val offset = label
            outcome = try {
                // The scope that create stored in receiver is dropped before fetching, because
                // this task reads its view model from argument.
                receiver = null
                state = 1
                // FetchLambda is built with type code 2. A suspension returns here, and the Pair
                // later arrives through the state 1 branch.
                val fetched = b0_2.j(FetchLambda(viewModel, offset, null, 2), this)
                if (fetched == coroutineSuspended) return coroutineSuspended
                fetched as Pair<*, *>?
            } catch (e: Throwable) {
                b4_2.a(e)
            }
        }
        if (outcome !is Result.Failure) {
            val pair = outcome as Pair<*, *>
            val bitmap = pair.first as Bitmap
            val profile = pair.second as UserProfile
            // The success state carries the profile's image path together with the fetched bitmap.
            val success = SuccessState(profile.profileImagePath, bitmap, AppTextStyle)
            uiStateFlow.value = success
        }
        // A failure from the fetch or from its cast becomes an ErrorState. Only one of the two
        // writes happens per run.
        val e = (outcome as? Result.Failure)?.exception
        if (e != null) {
            val error = ErrorState(ShowError(e))
            uiStateFlow.value = error
        }
        return unit
    }

    /**
     * Type 6 runs the login flow against JalleBexViewModel. It reads the current member from
     * uiStateFlow and writes the token and member into uiState.
     */
    private fun updateSearchState(resumed: Any?): Any? {
        val viewModel = receiver as JalleBexViewModel
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = label
        val memberChanged: Int
        val token: Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            memberChanged = state
            b4_2.b(resumed)
            token = (resumed as Result<*>).value
        } else {
            b4_2.b(resumed)
            val currentMember = viewModel.uiStateFlow.value.member
            // The flag is 1 only when a member is set and differs from the argument. It is stored
            // in state before the suspension.
            memberChanged = if (currentMember != null && (argument as UserParcelable) != currentMember) 1 else 0
            val repository = viewModel.repository
            state = memberChanged
            label = 1
            token = repository.logInWithCredentials(this)
            if (token == coroutineSuspended) return coroutineSuspended
        }
        val member = argument as UserParcelable
        if (token !is Result.Failure) {
            val accessToken = token as String
            val stateFlow = viewModel.uiState
            do {
                val current = stateFlow.value
                val previousToken = current.accessToken
            } while (!stateFlow.compareAndSet(current, current.copy(
                    accessToken = accessToken,
                    member = member,
                    needsReload = previousToken != null && previousToken.isNotEmpty() && previousToken != accessToken || memberChanged != 0,
            )))
        }
        // When offline, this turns portal mode on and shows the error modal, whether or not the
        // login succeeded.
        if (!viewModel.isConnected()) {
            viewModel.setPortalMode(true)
            viewModel.showErrorModal()
        }
        return Unit
    }

    private fun encodeQrBitmap(contents: String, width: Int, height: Int): Bitmap {
        // Encodes the contents as a QR code matrix and draws it black on white.
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height)
        // The bitmap has exactly the requested size, so every (x, y) it visits is also read from
        // the matrix at the same coordinates.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Sets each pixel one at a time. A 300 by 300 request makes 90,000 setPixel calls, with
        // true cells black and false cells white.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    /**
     * Builds a fresh instance for each run. Types 0, 1 and 5 bind the value as receiver, reset
     * state to 0 and keep label as the offset. Type 2 keeps both dimensions. The login types keep
     * their view model and zero both the marker and the flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (type) {
            0 -> QrSuspendLambda(0, value, argument, 0, label, completion)
            1 -> QrSuspendLambda(1, value, argument, 0, label, completion)
            2 -> QrSuspendLambda(2, receiver, argument, state, label, completion)
            3 -> QrSuspendLambda(3, receiver, argument, 0, 0, completion)
            4 -> QrSuspendLambda(4, receiver, argument, 0, 0, completion)
            5 -> QrSuspendLambda(5, value, argument, 0, label, completion)
            6 -> QrSuspendLambda(6, receiver, argument, 0, 0, completion)
            else -> QrSuspendLambda(7, receiver, argument, 0, 0, completion)
        }
    }

    /**
     * Casts the value to ScrollTarget for type 0 and to CoroutineScope otherwise. It then starts
     * the new copy with a successful Unit result, so the run enters its first step. This
     * instance's own fields are left as they were.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>?): Any? {
        return when (type) {
            0 -> (create(value as ScrollTarget?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(value as CoroutineScope?, completion as Continuation<Any?>) as QrSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * This constructor is used by the login types 3, 4, 6 and 7. The view model becomes the
     * receiver, the member becomes the argument, and state and label start at 0.
     */
    constructor(viewModel: h1_2, member: UserParcelable, completion: Continuation<Any?>?, type: Int) : this(type, viewModel, member, 0, 0, completion)

    /**
     * This constructor is used by type 2. It stores width in state and height in label, which
     * create copies and invokeSuspend reads as the QR dimensions.
     */
    constructor(holder: FlagSetter, qrType: GenerateQrCodeType, width: Int, height: Int, completion: Continuation<Any?>?) : this(2, holder, qrType, width, height, completion)

    /**
     * This constructor is used by types 0, 1 and 5. The receiver stays null until create binds the
     * value passed to invoke, and label carries the offset.
     */
    constructor(argument: Any?, label: Int, completion: Continuation<Any?>?, type: Int) : this(type, null, argument, 0, label, completion)
}
