package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Range
import app.prefs.EncryptedPreferenceHolder
import app.data.local.FamilyIdResolver
import app.prefs.FamilyMapPreferences
import app.prefs.LocalUserDataStore
import app.data.local.MessagePreferences
import app.data.local.ReceiveHistoryDao
import app.database.entity.ReceiveHistoryEntity
import app.data.local.SymptomCache
import app.prefs.SymptomSelectionStore
import app.data.local.TokenLocalDataSource
import app.data.remote.ApiRequestExecutor
import app.data.remote.MySosApi
import app.data.remote.WebApiClient
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCode
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.network.request.SetRalreVelRequestBody
import app.network.request.SetSymptomRequestBody
import app.data.remote.response.ApiResultResponse
import app.response.TokenRefreshResponse
import app.event.ErrorEventBus
import app.model.ApiErrorEvent
import app.health.FeelingLevel
import app.health.RalreVel
import app.model.ReceiveMessage
import app.health.RecordCategory
import app.model.SelectedSymptom
import app.health.SymptomItem
import app.coroutine.MemberRepository
import app.webview2.ErrorStatus
import app.webview2.HttpStatusError
import app.webview2.MyKarteWebViewUiState
import app.util.Converters
import app.util.DateFormats
import app.util.DateTimeParser
import app.util.MessageMapper
import app.util.NetworkState
import app.support.SessionFlags
import app.util.SymptomLists
import app.util.SymptomMapper
import app.support.bf_2
import app.support.xa_2
import app.chat.i8_2
import app.chat.r6_2
import app.chat.w6_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.text.Bidi
import java.time.ZonedDateTime
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.elrivex.mysos.R

/**
 * The overrides a, b and c read the paragraph job's fields, d, j, m and o read the cue job's event
 * times and maps, and value and isInitialized serve the ViewModel job; each works only on an
 * instance whose constructor filled those fields.
 */
class TokenRefresher : ua.d_2, Lazy<Any?>, z4.s_2 {

    /**
     * Depending on the constructor, this holds the read-only UI StateFlow, the refresh Mutex, the
     * built paragraph info list, the image map, the spare char buffer reused by getBidi, the
     * cached ViewModel, or one of the builder values.
     */
    @JvmField
    var auxState: Any? = null

    /**
     * Depending on the constructor or setter, this holds the Context, the token store, the sorted
     * event time array, the placeholder list, the paragraph end offsets, the HTTP method, a
     * pending op list, or a producer lambda.
     */
    @JvmField
    var dependency: Any? = null

    /**
     * Depending on the constructor, this holds the coroutine scope, the Json instance, the
     * read-only global style map, the lazy used by b(), the observer counter, a request builder, a
     * pending op list, or a DAO or store.
     */
    @JvmField
    var config: Any? = null

    /**
     * Depending on the constructor, this holds the repository or API client, the copied value map,
     * the KClass, the cue root, the annotated text, the android Layout, the lock object for
     * observers, or the op pool.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Depending on the constructor, this holds the writable UI state flow, an observer list, the
     * region map, the lazy used by c(), a factory list, a selection store, the per-paragraph
     * "computed" flags, or a callback.
     */
    @JvmField
    var stateHolder: Any? = null

    /**
     * Web view job: stores the repository, Context and scope, then seeds a MutableStateFlow with
     * the initial UI state built from displayStartFlag and tutorialText.
     */
    constructor(
        authRepository: MemberRepository,
        context: Context,
        scope: z8.a_2,
        displayStartFlag: Boolean,
        tutorialText: String?
    ) {
        primary = authRepository
        dependency = context
        config = scope
        val state = MutableStateFlow(
            MyKarteWebViewUiState(
                null, true, displayStartFlag, tutorialText, false, false, "", true, false, false, false, "",
                false, false, "", false, false, false
            )
        )
        // stateHolder keeps the writable flow that every clear, dismiss and update method below
        // rewrites, and auxState exposes the same flow read-only for observers.
        stateHolder = state
        auxState = state.asStateFlow()
    }

    /**
     * Token job: refreshToken and fetchToken cast primary to the API, dependency to the token
     * store and config to Json.
     */
    constructor(mySosApi: MySosApi, tokenLocalDataSource: TokenLocalDataSource, json: Json) {
        primary = mySosApi
        dependency = tokenLocalDataSource
        config = json
        // Holding this Mutex makes refreshToken run its request-and-save section for only one
        // caller at a time on this instance.
        auxState = Mutex()
    }

    /**
     * Key-value job: putValue writes into primary and pushes to flows kept under the same key in
     * config and stateHolder.
     */
    constructor(initialState: Map<String, Any?>) {
        // toMutableMap copies the caller's map, so putValue never writes into the map that was
        // passed in.
        primary = initialState.toMutableMap()
        dependency = LinkedHashMap<String, Any?>()
        config = LinkedHashMap<String, Any?>()
        stateHolder = LinkedHashMap<String, Any?>()
        auxState = c.e_2(2, this)
    }

    /**
     * Lazy ViewModel job: only the class and the three producers are stored here, and none of the
     * producers runs until value is first read.
     */
    constructor(
        kClass: KClass<*>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        primary = kClass
        dependency = storeProducer
        config = factoryProducer
        stateHolder = extrasProducer
    }

    /**
     * Timed cue job: m(timeUs) later reads the root, the global styles, the region map and the
     * image map from these fields.
     */
    constructor(
        root: ab.c_2,
        globalStyles: HashMap<*, *>,
        regionMap: HashMap<*, *>,
        imageMap: HashMap<*, *>
    ) {
        primary = root
        stateHolder = regionMap
        auxState = imageMap
        // Global styles are kept only through an unmodifiable view, so m cannot change the
        // caller's map through this field.
        config = Collections.unmodifiableMap(globalStyles)
        // The TreeSet sorts the collected times and drops duplicates; for example, {1000, 0, 500,
        // 500} becomes [0, 500, 1000]. This gives d, j and o a strictly ascending array.
        val eventTimes = TreeSet<Long>()
        var index = 0
        root.d(eventTimes, false)
        val times = LongArray(eventTimes.size)
        for (time in eventTimes) {
            times[index] = time
            index++
        }
        dependency = times
    }

    /**
     * Paragraph job: the text is cut into paragraph ranges, each gets its own paragraph object,
     * and the resulting infos list in auxState is what a(), b() and c() work from.
     */
    constructor(
        annotatedString: z4.g_2,
        style: z4.n0_2,
        placeholders: List<*>,
        density: l5.c_2,
        fontFamilyResolver: d5.d_2
    ) {
        primary = annotatedString
        dependency = placeholders
        // Both lazies use NONE mode, which has no locking, so b() and c() must not be first called
        // from two threads at once.
        config = lazy(LazyThreadSafetyMode.NONE, z4.p_2(this, 0))
        stateHolder = lazy(LazyThreadSafetyMode.NONE, z4.p_2(this, 1))
        val defaultParagraphStyle = style.b
        val paragraphStyles = annotatedString.O
        val text = annotatedString.A
        val empty = emptyList<Any?>()
        // The sweep below only ever moves lastIndex forward, so it relies on the order this
        // comparator gives to the paragraph styles; a missing style list counts as empty.
        val sortedStyles: List<*> = if (paragraphStyles != null) {
            paragraphStyles.sortedWith(z4.f_2(1))
        } else {
            empty
        }
        // Splits the text into non-overlapping paragraph ranges, nesting styles on a stack.
        val resolved = ArrayList<z4.e_2>()
        val stack = kotlin.collections.ArrayDeque<z4.e_2>()
        var lastIndex = 0
        for (index in 0 until sortedStyles.size) {
            val range = sortedStyles[index] as z4.e_2
            // Each range's style is combined with the default paragraph style first, so the ranges
            // pushed on the stack already carry the full style.
            val merged = z4.e_2.a(range, defaultParagraphStyle.a(range.a as z4.t_2), 0, 14)
            val mergedStyle = merged.a
            val end = merged.c
            val start = merged.b
            // Before a range at start is opened, text from lastIndex up to start is closed off. If
            // the innermost open range still covers start, output stops at start. Otherwise that
            // range ends here, it is emitted up to its end, every range ending at the same offset
            // is popped, and the loop tries the next enclosing range.
            while (lastIndex < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.c
                val topStyle = top.a
                if (start < topEnd) {
                    resolved.add(z4.e_2(lastIndex, start, topStyle))
                    lastIndex = start
                    continue
                }
                resolved.add(z4.e_2(lastIndex, topEnd, topStyle))
                lastIndex = top.c
                while (!stack.isEmpty() && lastIndex == stack.last().c) {
                    stack.removeLast()
                }
            }
            // Text not covered by any open range gets the default style. For example, with text
            // length 10 and one style on 3..6, [0,3) is emitted here with the default style.
            if (lastIndex < start) {
                resolved.add(z4.e_2(lastIndex, start, defaultParagraphStyle))
                lastIndex = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.c
                val topStyle = top.a
                val topStart = top.b
                // A range covering exactly the same span as the top range does not nest; the two
                // styles are merged into one stack entry.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topStyle as z4.t_2).a(mergedStyle as z4.t_2)
                    stack.addLast(z4.e_2(start, end, combined))
                } else if (topStart == topEnd) {
                    resolved.add(z4.e_2(topStart, topEnd, topStyle))
                    stack.removeLast()
                    stack.addLast(z4.e_2(start, end, mergedStyle))
                } else {
                    // A range that starts inside the top range but ends after it would cross that
                    // range's end, so it is rejected with IllegalArgumentException. A range that
                    // fits nests with the combined style.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topStyle as z4.t_2).a(mergedStyle as z4.t_2)
                    stack.addLast(z4.e_2(start, end, combined))
                }
            } else {
                stack.addLast(z4.e_2(start, end, mergedStyle))
            }
        }
        // After the last style, the ranges still open are emitted from the innermost outward. In
        // the 3..6 example this emits [3,6), and the check below then adds [6,10) with the default
        // style.
        while (lastIndex <= text.length && !stack.isEmpty()) {
            val top = stack.last()
            val topStyle = top.a
            val end = top.c
            resolved.add(z4.e_2(lastIndex, end, topStyle))
            while (!stack.isEmpty() && end == stack.last().c) {
                stack.removeLast()
            }
            lastIndex = end
        }
        if (lastIndex < text.length) {
            resolved.add(z4.e_2(lastIndex, text.length, defaultParagraphStyle))
        }
        // With no text and no styles the list would be empty, so one empty default paragraph [0,0)
        // is added and infos always has at least one entry.
        if (resolved.isEmpty()) {
            resolved.add(z4.e_2(0, 0, defaultParagraphStyle))
        }
        val infos = ArrayList<z4.r_2>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) text.substring(start, end) else ""
            // Only span styles that fall within [start, end) are picked for this paragraph; a null
            // result is treated as none.
            var spanStyles: List<*>? = z4.i_2.a(annotatedString, start, end, z4.h_2(0))
            if (spanStyles == null) {
                spanStyles = empty
            }
            val paragraphString = z4.g_2(paragraphText, spanStyles)
            var paragraphStyle = range.a as z4.t_2
            // A paragraph style whose b field is 0 takes b from the default style, while all its
            // other fields are kept.
            if (paragraphStyle.b == 0) {
                paragraphStyle = z4.t_2(
                    paragraphStyle.a, defaultParagraphStyle.b, paragraphStyle.c, paragraphStyle.d,
                    paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i
                )
            }
            val paragraphTextStyle = z4.n0_2(style.a, defaultParagraphStyle.a(paragraphStyle))
            val annotations = paragraphString.s
            val spans = annotations ?: empty
            val allPlaceholders = dependency as List<*>
            val localPlaceholders = ArrayList<z4.e_2>(allPlaceholders.size)
            // Placeholders are copied into paragraph-relative offsets. For example, a paragraph
            // [10,20) and a placeholder [12,13) give [2,3).
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as z4.e_2
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (z4.i_2.b(start, end, placeholderStart, placeholderEnd)) {
                    // A placeholder that reaches past the paragraph bounds is reported with the
                    // overlap message and is then still shifted and added.
                    if (start > placeholderStart || placeholderEnd > end) {
                        f5.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(
                        z4.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a)
                    )
                }
            }
            val paragraph = h5.c_2(
                paragraphText, paragraphTextStyle, spans, localPlaceholders, fontFamilyResolver, density
            )
            // Each info keeps the paragraph together with its absolute start and end in the full
            // text.
            infos.add(z4.r_2(paragraph, start, end))
        }
        auxState = infos
    }

    /**
     * Kind 13 sets up the observer job used by addObserver and drainListeners: a lock object, a
     * counter, and two lists that drainListeners swaps. Any other kind sets up the request builder
     * job, with "GET" as the method until setMethod changes it.
     */
    constructor(kind: Int) {
        when (kind) {
            13 -> {
                primary = Any()
                config = j3.a_2(0)
                stateHolder = n1.e0_2()
                auxState = n1.e0_2()
            }
            else -> {
                auxState = `is`.a_2.a
                dependency = "GET"
                config = b4.h_2(2)
            }
        }
    }

    /**
     * Leaves every field null; createOperationQueue fills them in itself.
     */
    constructor()

    companion object {
        @JvmStatic
        fun logWebChromeError(error: Throwable) {
            Log.e(
                "WebChromeClientImpl",
                error.javaClass.simpleName + ", Message: " + error.message + ", Stacktrace: " +
                    Log.getStackTraceString(error)
            )
        }

        // Restores a comma-separated queue from SharedPreferences under the key
        // "topic_operation_queue". The deque is cleared and refilled while its own lock is held,
        // and the executor is only stored for later use.
        @JvmStatic
        fun createOperationQueue(
            sharedPreferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor
        ): TokenRefresher {
            val queue = TokenRefresher()
            queue.stateHolder = ArrayDeque<String>()
            queue.primary = sharedPreferences
            queue.dependency = "topic_operation_queue"
            queue.config = ","
            queue.auxState = executor
            val deque = queue.stateHolder as ArrayDeque<String>
            synchronized(deque) {
                deque.clear()
                val stored = (queue.primary as SharedPreferences).getString(queue.dependency as String, "")
                // A missing or empty value, or a value with no comma at all, returns an empty
                // queue. A stored value made of a single item and no comma is therefore not
                // restored.
                if (TextUtils.isEmpty(stored) || stored == null || !stored.contains(queue.config as String)) {
                    return queue
                }
                val items = stored.split(queue.config as String)
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                // Empty pieces are skipped, so "a,b," restores the two items "a" and "b" in their
                // stored order.
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        deque.add(item)
                    }
                }
            }
            return queue
        }
    }

    suspend fun invokeRequest(
        apiKey: String,
        authSchemeToUse: String,
        method: String,
        url: String,
        body: String
    ): Result<Any?> {
        // Hands the call to the WebApiClient kept in stateHolder and returns its Result unchanged.
        val client = stateHolder as WebApiClient
        return client.request(apiKey, authSchemeToUse, method, url, body)
    }

    /**
     * The null check runs first. Each entry is then cast to bt.k, so a list holding anything else
     * fails with ClassCastException.
     */
    fun checkConverterFactories(type: Type, parameterAnnotations: Array<Annotation>) {
        Objects.requireNonNull(type, "type == null")
        val factories = stateHolder as List<*>
        val size = factories.size
        for (i in 0 until size) {
            (factories[i] as bt.k).javaClass
        }
    }

    /**
     * MutableStateFlow.update reads the current state, builds a new one from it, and swaps it in
     * with compare-and-set. If another writer got in first, the lambda runs again, so these copyOf
     * lambdas must have no side effects. The same pattern is used by every other copyOf method
     * below.
     */
    fun clearError() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, true, false, null, null, false, false, false, 523263
            )
        }
    }

    /**
     * Always ends by throwing, never returns normally. Only an ErrorCodeException with a non-empty
     * code keeps its code; everything else becomes "ERR20102". ensureActive first throws
     * CancellationException if the caller was cancelled, so a cancelled caller neither posts to
     * ErrorEventBus nor gets a ResultCodeException.
     */
    suspend fun handleFailure(error: Throwable, notify: Boolean, context: CoroutineContext) {
        val messageCode = if (error is ErrorCodeException && error.code.isNotEmpty()) error.code else "ERR20102"
        context.ensureActive()
        if (notify) {
            ErrorEventBus.emit(ApiErrorEvent(messageCode))
        }
        throw ResultCodeException(messageCode)
    }

    fun clearSuccess() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 523263
            )
        }
    }

    /**
     * Refreshes the tokens using the stored refresh token and saves whatever new tokens come back.
     * Any failure goes through handleFailure with notify set, which posts the error code and
     * rethrows it as ResultCodeException.
     */
    suspend fun refreshToken() {
        val logger = dt.d_2.a
        logger.a("tokenRefresh - lastRefreshDateTime = " + (stateHolder as ZonedDateTime?))
        // stateHolder keeps the time of the last refresh that succeeded on this instance. If that
        // was under an hour ago, the call first waits 3 s. For example, with a last refresh at
        // 10:00, a call at 10:30 waits and a call at 11:05 does not. Null (no refresh yet) never
        // waits.
        val lastRefresh = stateHolder as ZonedDateTime?
        if (lastRefresh != null) {
            val nextRefresh = lastRefresh.plusHours(1L)
            if (nextRefresh != null && nextRefresh.isAfter(ZonedDateTime.now())) {
                logger.a("tokenRefresh - delay")
                delay(3000L)
            }
        }
        (auxState as Mutex).withLock {
            val result = runCatching {
                val api = primary as MySosApi
                val tokenSource = dependency as TokenLocalDataSource
                // The refresh token is read on the token store's own dispatcher, while the Mutex
                // is already held.
                val currentRefreshToken = withContext(tokenSource.dispatcher) { tokenSource.readRefreshToken() }
                val response = api.refreshToken(currentRefreshToken)
                val json = config as Json
                // The check on response.a decides whether the call succeeded. A failed check
                // throws IllegalStateException, which handleFailure turns into "ERR20102".
                if (!response.a.A0) {
                    throw IllegalStateException("api request is failed")
                }
                val body = response.b as hs.h0_2?
                val text = body?.i()
                    ?: throw IllegalStateException("response body is null despite successful response")
                val tokens = try {
                    val apiResult = json.decodeFromString(ApiResultResponse.serializer(), text)
                    // Status ordinal 0 goes on to parse the tokens, ordinal 1 turns the server
                    // error code into a typed exception, and any other ordinal throws.
                    when (apiResult.result.status.ordinal) {
                        0 -> {
                            // SessionFlags.isErrorShown connects calls. After a session timeout
                            // has set it, the next status-0 response clears the flag and still
                            // fails once with RecoverableException("", false).
                            if (SessionFlags.isErrorShown) {
                                SessionFlags.isErrorShown = false
                                throw RecoverableException("", false)
                            }
                            json.decodeFromString(TokenRefreshResponse.serializer(), text)
                        }
                        1 -> {
                            val code = apiResult.result.errorCode ?: ""
                            when (ErrorCode.fromCode(code)) {
                                // The first SESSION_TIMEOUT sets the flag and throws
                                // RecoverableException with the code. Another timeout while the
                                // flag is still set throws a plain ErrorCodeException.
                                ErrorCode.SESSION_TIMEOUT -> {
                                    if (!SessionFlags.isErrorShown) {
                                        SessionFlags.isErrorShown = true
                                        throw RecoverableException(code, true)
                                    }
                                    throw ErrorCodeException(code)
                                }
                                ErrorCode.ACCOUNT_LOCKED, ErrorCode.ACCOUNT_DISABLED -> throw DetailException(code)
                                ErrorCode.MAINTENANCE -> throw EmptyException(0)
                                ErrorCode.FORCE_UPDATE, ErrorCode.TERMS_NOT_AGREED, ErrorCode.SERVICE_UNAVAILABLE ->
                                    throw ResultCodeException(code)
                                else -> throw ErrorCodeException(code)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: ErrorCodeException) {
                    throw e
                } catch (e: EmptyException) {
                    throw e
                } catch (e: ResultCodeException) {
                    throw e
                } catch (e: DetailException) {
                    throw e
                } catch (e: RecoverableException) {
                    throw e
                } catch (e: Throwable) {
                    dt.d_2.a.k(e)
                    throw IllegalStateException("failed to parse ".concat(text))
                }
                // The timestamp is set only after the token body has parsed, so a failed refresh
                // never delays the next one.
                stateHolder = ZonedDateTime.now()
                // An empty token in the response does not overwrite the stored one.
                if (tokens.accessToken.length > 0) {
                    tokenSource.saveAccessToken(tokens.accessToken)
                }
                if (tokens.refreshToken.length > 0) {
                    tokenSource.saveRefreshToken(tokens.refreshToken)
                }
            }
            // runCatching also catches CancellationException, but handleFailure's ensureActive
            // throws it again. The failure is handled while the Mutex is still held.
            val error = result.exceptionOrNull()
            if (error != null) {
                handleFailure(error, true, coroutineContext)
            }
        }
    }

    fun clearDialog() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, true, false, false, null, null, false, false, false, 523775
            )
        }
    }

    /**
     * Turns the local family id into the server's id with the store in config, then sends the
     * answers as an update of the record ralreVelId. The API call's Result is returned as is.
     */
    suspend fun submitSymptomRecord(
        familyId: Long,
        ralreVelId: Long,
        numberValue: Int?,
        freeTextValue: Int?,
        yesNoValue: MutableList<String>?,
        occurrenceValue: MutableList<String>?,
        mounthTimeFromValue: String?,
        mounthTimeValue: String?
    ): Result<Any?> {
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        val api = primary as ApiRequestExecutor
        val body = SetRalreVelRequestBody.create(
            numberValue, freeTextValue, yesNoValue, occurrenceValue, mounthTimeFromValue, mounthTimeValue
        )
        return api.updateRalreVel(remoteFamilyId, ralreVelId, body)
    }

    fun clearMessage() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 523775
            )
        }
    }

    /**
     * Walks the pending ops from newest to oldest. It maps position back across each op and, at
     * the same time, shifts the op itself by one. A mode of 1 moves later ops up, 2 moves them
     * down, and any other value leaves them as they are; dispatchFirstPass passes the cmd of the
     * op it is splitting.
     */
    fun adjustPositionForOps(positionInput: Int, ignoredOpsStartIndex: Int): Int {
        var position = positionInput
        val pooledList = primary as n6.c_2
        val pending = config as ArrayList<yb.a_2>
        for (i in pending.indices.reversed()) {
            val nextOp = pending[i]
            // Cmd 8 ops keep two positions in b and c. The span between them is taken in ascending
            // order whichever of the two is larger.
            if (nextOp.a == 8) {
                val start = if (nextOp.b < nextOp.c) nextOp.b else nextOp.c
                val end = if (nextOp.b < nextOp.c) nextOp.c else nextOp.b
                // Inside a cmd 8 span, the end that equals b decides the direction. If the span
                // starts at b, position moves up one and c is adjusted; otherwise position moves
                // down one and b is adjusted.
                if (position in start..end) {
                    if (start == nextOp.b) {
                        if (ignoredOpsStartIndex == 1) {
                            nextOp.c += 1
                        } else if (ignoredOpsStartIndex == 2) {
                            nextOp.c -= 1
                        }
                        position += 1
                    } else {
                        if (ignoredOpsStartIndex == 1) {
                            nextOp.b += 1
                        } else if (ignoredOpsStartIndex == 2) {
                            nextOp.b -= 1
                        }
                        position -= 1
                    }
                } else if (position < nextOp.b) {
                    if (ignoredOpsStartIndex == 1) {
                        nextOp.b += 1
                        nextOp.c += 1
                    } else if (ignoredOpsStartIndex == 2) {
                        nextOp.b -= 1
                        nextOp.c -= 1
                    }
                }
            } else {
                // Other ops keep a start in b and a count in c. For example, a cmd 2 op with b=0
                // and c=3 turns position 5 into 8, and a cmd 1 op would turn it into 2. An op
                // starting after position only has its start shifted.
                if (nextOp.b <= position) {
                    if (nextOp.a == 1) {
                        position -= nextOp.c
                    } else if (nextOp.a == 2) {
                        position += nextOp.c
                    }
                } else {
                    if (ignoredOpsStartIndex == 1) {
                        nextOp.b += 1
                    } else if (ignoredOpsStartIndex == 2) {
                        nextOp.b -= 1
                    }
                }
            }
        }
        // A second pass drops ops made empty by the shifting: a count of zero or less, or a cmd 8
        // op whose two positions now match or have gone negative. Each dropped op goes back to the
        // pool through c.
        for (i in pending.indices.reversed()) {
            val op = pending[i]
            if (op.a == 8) {
                if (op.c == op.b || op.c < 0) {
                    pending.removeAt(i)
                    pooledList.c(op)
                }
            } else if (op.c <= 0) {
                pending.removeAt(i)
                pooledList.c(op)
            }
        }
        return position
    }

    /**
     * Moves position forward through the pending ops from startFromIndex onward, in list order,
     * and returns -1 if a cmd 2 op covers it.
     */
    fun findPositionAfter(positionInput: Int, startFromIndex: Int): Int {
        var position = positionInput
        val pending = config as ArrayList<yb.a_2>
        val n = pending.size
        var i = startFromIndex
        while (i < n) {
            val op = pending[i]
            if (op.a == 8) {
                // For a cmd 8 op, the position at b goes to c. Any other position is first lowered
                // if it lies after b and then raised if it is at or after c. For example, with b=2
                // and c=5, position 2 becomes 5, position 4 becomes 3, and position 6 stays 6.
                if (op.b == position) {
                    position = op.c
                } else {
                    if (op.b < position) {
                        --position
                    }

                    if (op.c <= position) {
                        ++position
                    }
                }
            } else if (op.b <= position) {
                if (op.a == 2) {
                    // Position inside a cmd 2 span gives -1. With b=3 and c=2, position 4 returns
                    // -1 and position 6 becomes 4; a cmd 1 op with the same values turns 3 into 5.
                    if (position < op.b + op.c) {
                        return -1
                    }

                    position -= op.c
                } else if (op.a == 1) {
                    position += op.c
                }
            }

            ++i
        }

        return position
    }

    /**
     * Renames symptom symptomId on the server. Only if that succeeds is the item written into the
     * selection store, and an error thrown while writing it becomes the failure Result through
     * mapCatching.
     */
    suspend fun fetchRemoteId(
        familyId: Long,
        symptomId: Long,
        name: String
    ): Result<Unit> {
        val body = SetSymptomRequestBody(name)
        val api = dependency as ApiRequestExecutor
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        return api.updateSymptom(remoteFamilyId, symptomId, body).mapCatching {
            (stateHolder as SymptomSelectionStore).putSymptom(SymptomItem(symptomId, name, name, true, true))
        }
    }

    /**
     * Runs under the same lock as addObserver. The two lists are swapped so stateHolder again
     * holds the other list, which was cleared by the previous drain, and this drain then works
     * through the old list.
     */
    fun drainListeners(listener: (Any?) -> Any?) {
        synchronized(primary!!) {
            val current = stateHolder as n1.e0_2
            stateHolder = auxState as n1.e0_2
            auxState = current
            val counter = config as j3.a_2
            var state: Int
            // The upper bits hold a generation number that is bumped on every drain.
            do {
                state = counter.get()
            } while (!counter.compareAndSet(state, ((((state ushr 27) and 0xf) + 1) and 0xf) shl 27))
            // listener is called on each of current's first b entries while the lock is held, then
            // current is emptied with d() so it can serve as the spare list next time.
            val count = current.b
            for (i in 0 until count) {
                listener(current.f(i))
            }
            current.d()
        }
    }

    /**
     * Selecting puts the symptom at the front of the stored list without checking for duplicates,
     * so selecting the same symptom twice stores it twice.
     */
    fun updateSymptomSelection(symptom: SymptomItem, isSelected: Boolean) {
        val store = stateHolder as SymptomSelectionStore

        if (isSelected) {
            // 追加
            val currentList = store.selectedSymptoms
            var newList = listOf(symptom)
            if (currentList != null) {
                newList = newList + store.selectedSymptoms!!
            }
            store.selectedSymptoms = newList
            return
        }
        // 削除
        val currentList = store.selectedSymptoms
        // Deselecting drops every entry with the same id; a list that was never set stays null.
        val newList = if (currentList != null) {
            val tempList = ArrayList<SymptomItem>()
            for (item in currentList) {
                if (item.id != symptom.id) {
                    tempList.add(item)
                }
            }
            tempList
        } else {
            null
        }
        store.selectedSymptoms = newList
    }

    /**
     * Starts refreshMember in the stored scope and returns at once; its result and errors stay
     * inside that coroutine.
     */
    fun launchSync() {
        (config as z8.a_2).launch {
            (primary as MemberRepository).refreshMember()
        }
    }

    fun setBaseUrl(urlInput: String) {
        var url = urlInput
        if (url.startsWith("ws:", ignoreCase = true)) {
            val urlWithoutScheme = url.substring(3)
            url = "http:".concat(urlWithoutScheme)
        } else if (url.startsWith("wss:", ignoreCase = true)) {
            val urlWithoutScheme = url.substring(4)
            url = "https:".concat(urlWithoutScheme)
        }
        val builder = hs.q_2(0)
        builder.e(null, url)
        primary = builder.b()
    }

    /**
     * config is created on the first call and the same instance is returned afterwards. The check
     * is not synchronized, so concurrent first calls can each create one.
     */
    fun getLazyInstance(): em.j_2 {
        if (config as jm.g_2? == null) {
            config = jm.g_2(this)
        }
        return config as jm.g_2
    }

    fun getLineHorizontalPosition(positionInput: Int, clamped: Boolean): Float {
        var position = positionInput
        val layout = primary as Layout
        // Offsets past the end of their line are pulled back to that line's end before the Layout
        // is asked for the position.
        val lineMax = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineMax) {
            position = lineMax
        }
        // clamped picks getPrimaryHorizontal; otherwise the secondary horizontal for that offset
        // is used.
        return if (clamped) layout.getPrimaryHorizontal(position) else layout.getSecondaryHorizontal(position)
    }

    /**
     * Offsets strictly inside a line, at the very start or end of the text, or any offset when
     * isInput is false use the plain Layout lookup. Only line-boundary offsets in input mode need
     * the bidi run logic below.
     */
    fun getCursorX(position: Int, clamped: Boolean, isInput: Boolean): Float {
        val layout = primary as Layout
        if (!isInput) {
            return getLineHorizontalPosition(position, clamped)
        }
        val line = a5.n_2.d(layout, position, isInput)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (position != lineStart && position != lineEnd) {
            return getLineHorizontalPosition(position, clamped)
        }
        if (position == 0 || position == layout.text.length) {
            return getLineHorizontalPosition(position, clamped)
        }
        val paragraph = findLineIndex(position, isInput)
        // getParagraphDirection returns -1 for right-to-left paragraphs, so isRtl starts out as
        // the paragraph direction.
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(paragraph))) == -1
        // Trailing whitespace is left out of the visual runs.
        val visibleEnd = skipWhitespaceBackward(lineEnd, lineStart)
        // Offsets are made relative to the paragraph, because getBidi builds its Bidi over that
        // paragraph's text alone.
        val paragraphStart = getLineStartOffset(paragraph)
        val rangeStart = lineStart - paragraphStart
        val rangeEnd = visibleEnd - paragraphStart
        val bidi = getBidi(paragraph)
        val lineBidi = bidi?.createLineBidi(rangeStart, rangeEnd)
        // Lines with more than one bidi run need visual run order. A missing Bidi or a single run
        // falls through to the simple check at the end.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = arrayOfNulls<a5.j_2>(runCount)
            for (i in 0 until runCount) {
                val runStart = lineBidi.getRunStart(i) + lineStart
                val runLimit = lineBidi.getRunLimit(i) + lineStart
                val runIsRtl = lineBidi.getRunLevel(i) % 2 == 1
                runs[i] = a5.j_2(runStart, runIsRtl, runLimit)
            }
            val levelCount = lineBidi.runCount
            val levels = ByteArray(levelCount)
            for (i in 0 until levelCount) {
                levels[i] = lineBidi.getRunLevel(i).toByte()
            }
            // Sort runs into visual order.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At the line start, the run whose a equals position is found in visual order. The
            // answer is then the line's left or right edge when that run sits at the matching end,
            // or else the edge of the neighbouring run.
            if (position == lineStart) {
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index]!!.a == position) {
                        break
                    }
                    index++
                }
                val run = runs[index]!!
                // The working direction flips when clamped is true or when it equals the run's c
                // flag. For example, an unclamped left-to-right paragraph next to a left-to-right
                // run becomes "rtl", and index 0 then returns the line's left edge.
                if (clamped || isRtl == run.c) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1]!!.a)
                }
                return layout.getPrimaryHorizontal(runs[index + 1]!!.a)
            }
            // An offset inside trailing whitespace is moved back to the end of the last visible
            // character, because run b values stop at the visible end.
            val target = if (position > visibleEnd) skipWhitespaceBackward(position, lineStart) else position
            var index = 0
            while (true) {
                if (index >= runCount) {
                    index = -1
                    break
                }
                if (runs[index]!!.b == target) {
                    break
                }
                index++
            }
            val run = runs[index]!!
            // At the line end the flip rule is reversed: it happens only when not clamped and the
            // direction differs from the run's c flag.
            if (!clamped && isRtl != run.c) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return layout.getLineLeft(line)
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(line)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[index - 1]!!.b)
            }
            return layout.getPrimaryHorizontal(runs[index + 1]!!.b)
        }
        // With a single run, the direction of the first character on the line stands in for the
        // run direction in the same flip rule.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (clamped || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        val useLeft = if (position == lineStart) isRtl else !isRtl
        if (useLeft) {
            return layout.getLineLeft(line)
        }
        return layout.getLineRight(line)
    }

    /**
     * Loads one record and converts it into a RalreVel. Category and feeling codes that match no
     * enum entry become null, and a date that will not parse leaves both date and time null.
     */
    suspend fun loadDetailedSummary(familyId: Long, ralreVelId: Long): Result<RalreVel> {
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        val api = primary as ApiRequestExecutor
        return api.getRalreVel(remoteFamilyId, ralreVelId).mapCatching { response ->
            val symptoms = response.symptoms
            val dateTime = DateTimeParser.parseLocalDateTime(response.recordedAt, DateFormats.DEFAULT)
            val category = RecordCategory.entries.firstOrNull { it.rawValue == response.categoryCode }
            val medicineIds = ArrayList<Long>(response.medicines.size)
            for (medicine in response.medicines) {
                medicineIds.add(medicine.id)
            }
            val surveyIds = ArrayList<Long>(response.surveys.size)
            for (survey in response.surveys) {
                surveyIds.add(survey.id)
            }
            val feeling = FeelingLevel.entries.firstOrNull { it.rawValue == response.feelingCode }
            val ralreVel = RalreVel(
                category,
                medicineIds,
                surveyIds,
                feeling,
                response.remarks,
                dateTime?.toLocalDate(),
                dateTime?.toLocalTime(),
                if (symptoms != null) SymptomMapper.toSymptomItems(symptoms) else null
            )
            (stateHolder as SymptomSelectionStore).currentRalreVel = ralreVel
            // The record is also stored in the selection store as currentRalreVel, and its
            // symptoms are cached for familyId on the IO dispatcher. The cache gets an empty list
            // when the response has none.
            val cache = auxState as SymptomCache
            val cachedSymptoms = if (symptoms != null) SymptomMapper.toSymptomItems(symptoms) else null
            val items = cachedSymptoms ?: emptyList()
            withContext(Dispatchers.IO) {
                cache.save(familyId, items)
            }
            ralreVel
        }
    }

    /**
     * Runs the query on the DAO's database and maps the row. A null or differently typed result
     * fails the cast, and that failure, like any other, is returned as Result.failure.
     */
    suspend fun fetchUserInfo(messageId: Long): Result<ReceiveMessage> {
        return runCatching {
            val dao = config as ReceiveHistoryDao
            val entity = bf_2.e(dao.database, true, false) { connection ->
                dao.selectById(connection, messageId)
            } as ReceiveHistoryEntity
            ReceiveMessage(
                entity.id,
                entity.title,
                entity.message,
                entity.url,
                Converters.toZonedDateTime(entity.receivedAt),
                entity.isRead
            )
        }
    }

    /**
     * Loads every stored message and maps the rows in the order the query returns them.
     */
    suspend fun fetchRecordList(): Result<List<ReceiveMessage>> {
        return runCatching {
            val dao = config as ReceiveHistoryDao
            val entities = bf_2.e(dao.database, true, false) { connection ->
                dao.selectAll(connection)
            } as Iterable<ReceiveHistoryEntity>
            val messages = ArrayList<ReceiveMessage>()
            for (entity in entities) {
                messages.add(
                    ReceiveMessage(
                        entity.id,
                        entity.title,
                        entity.message,
                        entity.url,
                        Converters.toZonedDateTime(entity.receivedAt),
                        entity.isRead
                    )
                )
            }
            messages
        }
    }

    /**
     * Fetches the message list, saves its entities, and stores the two chat flags, with false as
     * the fallback given to Converters.toBoolean. It then returns the full list read back from the
     * database, so the result also includes older stored messages.
     */
    suspend fun syncChatFlag(): Result<List<ReceiveMessage>> {
        val api = primary as ApiRequestExecutor
        val result = api.getMessageList()
            .mapCatching { response ->
                val dao = config as ReceiveHistoryDao
                val entities = MessageMapper.toEntities(response)
                bf_2.d(dao.database) { dao.insertAll(entities) }
                val store = dependency as LocalUserDataStore
                val useChat = Converters.toBoolean(response.chatStatus.useChat, false)
                store.preferences.edit().putBoolean("use_chat", useChat).apply()
                val unread = Converters.toBoolean(response.chatStatus.unread, false)
                store.preferences.edit().putBoolean("chat_unread", unread).apply()
                store
            }
            .mapCatching {
                fetchRecordList().getOrThrow()
            }
        result.onFailure { Result.failure<Unit>(it) }
        return result
    }

    /**
     * Binary search over the ascending paragraph end offsets. For ends [5,12,20], position 7
     * misses, so insertion point 1 is used. Position 5 hits index 0 and becomes 1, because an end
     * offset counts as the start of the next paragraph, unless placeStartOfLine is set, which
     * returns 0.
     */
    fun findLineIndex(position: Int, placeStartOfLine: Boolean): Int {
        val lineEnds = dependency as ArrayList<Int>
        var index = lineEnds.binarySearch(position)
        index = if (index < 0) {
            // No exact match: the offset falls between two paragraph ends.
            -(index + 1)
        } else {
            index + 1
        }
        if (placeStartOfLine && index > 0) {
            val previous = index - 1
            if (position == lineEnds[previous]) {
                return previous
            }
        }
        return index
    }

    /**
     * Paragraph i starts where paragraph i-1 ends, read from the same end-offset list as
     * findLineIndex.
     */
    fun getLineStartOffset(lineIndex: Int): Int {
        // Line 0 starts at offset 0.
        return if (lineIndex == 0) {
            0
        } else (dependency as ArrayList<Int>)[lineIndex - 1]
    }

    /**
     * Returns only the symptoms the server marks as selected, sorted by SymptomLists. The full
     * unfiltered list is what gets cached for familyId.
     */
    suspend fun loadSelectableSymptoms(familyId: Long): Result<List<SymptomItem>> {
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        val api = dependency as ApiRequestExecutor
        return api.getSymptomList(remoteFamilyId).mapCatching { response ->
            val items = SymptomMapper.toSymptomItems(response.symptoms)
            val selected = ArrayList<SymptomItem>()
            for (item in items) {
                if (item.isSelected) {
                    selected.add(item)
                }
            }
            val sorted = SymptomLists.sorted(selected)
            val cache = auxState as SymptomCache
            val allItems = SymptomMapper.toSymptomItems(response.symptoms)
            withContext(Dispatchers.IO) {
                cache.save(familyId, allItems)
            }
            sorted
        }
    }

    /**
     * A family with no saved selection gets the input list back unfiltered. A saved but empty id
     * list filters everything out.
     */
    fun filterSymptomsByFamily(
        familyId: Long,
        symptoms: List<SymptomItem>
    ): List<SymptomItem> {
        val familyMap = (stateHolder as SymptomSelectionStore).selectedSymptomIdsByFamily()
        val selectedSymptomIds = familyMap?.get(familyId)
        return if (selectedSymptomIds != null) {
            symptoms.filter { symptom ->
                selectedSymptomIds.contains(symptom.id)
            }
        } else {
            symptoms
        }
    }

    /**
     * True while the list in dependency still holds ops that applyPendingUpdates has not yet
     * recycled.
     */
    fun hasPendingOperations(): Boolean {
        return (dependency as ArrayList<*>).size > 0
    }

    /**
     * The name and value go through r6_2.d and r6_2.e first, then t is called on the builder with
     * the name before r6_2.b adds the pair.
     */
    fun setRequestHeader(name: String, value: String) {
        val builder = config as b4.h_2
        r6_2.d(name)
        r6_2.e(value, name)
        builder.t(name)
        r6_2.b(builder, name, value)
    }

    /**
     * Returns the index just after the last non-whitespace character in [min, end), or min if all
     * of it is whitespace. For text "ab  " with end 4 and min 0, it returns 2.
     */
    fun skipWhitespaceBackward(end: Int, min: Int): Int {
        var i = end
        while (i > min) {
            val c = (primary as Layout).text[i - 1]
            // The whitespace set here is space, newline, U+1680, U+2000 to U+200A except U+2007,
            // U+205F and U+3000; a tab is not skipped.
            if (c != ' ' && c != '\n' && c != '\u1680' &&
                (c < '\u2000' || c > '\u200a' || c == '\u2007') &&
                c != '\u205f' && c != '\u3000'
            ) {
                return i
            }
            i--
        }
        return i
    }

    /**
     * An empty method is rejected. The six listed methods must come with a body, and when there is
     * a body, sh.b_2.a decides whether the method may carry one. The method and body are stored
     * only if both checks pass.
     */
    fun setMethod(method: String, body: hs.d0_2?) {
        require(method.length > 0) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT")
            ) { "method $method must have a request body." }
        } else {
            require(sh.b_2.a(method)) { "method $method must not have a request body." }
        }
        dependency = method
        stateHolder = body
    }

    /**
     * Collects the ids chosen for migration and, if there are any, sends them in one delete
     * request. For ids 3 and 7 the body is {"id":[3,7]}.
     */
    suspend fun migrateMessageIds() {
        val dao = config as ReceiveHistoryDao
        val entities = bf_2.e(dao.database, true, false) { connection ->
            dao.selectForMigration(connection)
        } as Iterable<ReceiveHistoryEntity>
        val idList = ArrayList<Long>()
        for (entity in entities) {
            idList.add(entity.id)
        }
        if (!idList.isEmpty()) {
            try {
                val api = primary as ApiRequestExecutor
                val params = mapOf("id" to idList)
                val body = Json.encodeToString(
                    MapSerializer(String.serializer(), ListSerializer(Long.serializer())),
                    params
                )
                api.deleteMessages(body)
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
        val preferences = (auxState as MessagePreferences).preferences
        // The flag is written even when the request failed or there were no ids, so this step does
        // not run again on a later call.
        preferences.edit().putBoolean("IS_MIGRATED_MESSAGE", true).apply()
    }

    /**
     * Migrates stored preferences once, guarded by KEY_IS_MIGRATED_PREFERENCES_V3. The steps run
     * one after another, each on its store's own dispatcher, and the flag is written only after
     * all of them finish.
     */
    suspend fun migratePreferences() {
        val familyBase = config as LocalUserDataStore
        val holder = primary as EncryptedPreferenceHolder

        if (holder.preferences.getBoolean("KEY_IS_MIGRATED_PREFERENCES_V3", false)) {
            return
        }

        dt.d_2.a.a("Preferences migration - START")

        withContext(familyBase.dispatcher) { familyBase.migrateLegacyPreferences() }

        withContext(familyBase.dispatcher) { familyBase.migrateFamilyPreferences() }

        // 透析日フラグ
        val dialysisFlag = familyBase.preferences.getString("key_dialysis_flag", "0")
        // A missing value is read as "0". A value that is not a number throws
        // NumberFormatException before the flag is set, so the whole migration runs again on the
        // next call.
        familyBase.saveDialysisFlag(Integer.parseInt(dialysisFlag ?: "0"))

        val tokenSource = dependency as TokenLocalDataSource
        withContext(tokenSource.dispatcher) { tokenSource.migrateUserId() }

        withContext(holder.dispatcher) { holder.migrateToEncrypted() }

        holder.preferences.edit().putBoolean("KEY_IS_MIGRATED_PREFERENCES_V3", true).apply()

        dt.d_2.a.a("Preferences migration - END")
    }

    /**
     * True as soon as any built paragraph's a() is true; the list is never empty, because the
     * constructor always adds at least one paragraph.
     */
    override fun a(): Boolean {
        val infos = auxState as ArrayList<*>
        val size = infos.size
        for (i in 0 until size) {
            if ((infos[i] as z4.r_2).a.a()) {
                return true
            }
        }
        return false
    }

    /**
     * Takes a free op from the pool with a() and fills in its fields; a new op is created only
     * when a() gives null.
     */
    fun obtainUpdateOp(cmd: Int, positionStart: Int, itemCount: Int): yb.a_2 {
        val op = (primary as n6.c_2).a() as yb.a_2?
        if (op == null) {
            val created = yb.a_2()
            created.a = cmd
            created.b = positionStart
            created.c = itemCount
            return created
        }
        op.a = cmd
        op.b = positionStart
        op.c = itemCount
        return op
    }

    /**
     * Reading the value runs the config lazy on first use; later calls reuse the computed number.
     */
    override fun b(): Float {
        return ((config as Lazy<*>).value as Number).toFloat()
    }

    /**
     * A null message is stored as an empty string, so the state never holds a null message text.
     */
    fun showErrorMessage(message: String?) {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, true, message ?: "", null, false, false, false,
                518143
            )
        }
    }

    override fun c(): Float {
        return ((stateHolder as Lazy<*>).value as Number).toFloat()
    }

    fun dismissRetryDialog() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 507903
            )
        }
    }

    /**
     * Looks up timeUs in the ascending event times with f9.d0_2.a. An index inside the array is
     * returned as is, and one at or past the end becomes -1.
     */
    override fun d(timeUs: Long): Int {
        val times = dependency as LongArray
        val index = f9.d0_2.a(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    fun hideErrorMessage() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 522239
            )
        }
    }

    /**
     * Pairs are appended in call order, and duplicates are kept.
     */
    fun registerEntry(key: ae.a_2, kClass: KClass<*>) {
        (dependency as ArrayList<Any?>).add(key to kClass)
    }

    fun resetNavigationState() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 524191
            )
        }
    }

    fun registerHandler(handler: xd.g_2, kClass: KClass<*>) {
        (stateHolder as ArrayList<Any?>).add(rq.h_2(16, handler, kClass))
    }

    fun dismissNotFoundDialog() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 458719
            )
        }
    }

    /**
     * Adds an observer under the shared lock and returns a handle built with the generation seen
     * when it was added. If an earlier failure is stored, the observer gets that failure at once
     * and b3.i_2.A is returned without adding it.
     */
    fun addObserver(observer: j3.b_2, onFirstObserver: (() -> Any?)?): b3.j_2 {
        val version = Ref.IntRef()
        version.element = -1
        var isFirst = false
        synchronized(primary!!) {
            val failure = dependency as Throwable?
            if (failure != null) {
                observer.b(failure)
                return b3.i_2.A
            }
            val counter = config as j3.a_2
            var state: Int
            var next: Int
            // The count goes up by one with a compare-and-set loop. For example, a state of
            // generation 2 with no observers gives next = (2 shl 27) + 1, so isFirst is true and
            // version is 2.
            do {
                state = counter.get()
                next = state + 1
            } while (!counter.compareAndSet(state, next))
            // The low 27 bits count observers, the upper bits hold the generation.
            isFirst = (0x7ffffff and next) == 1
            version.element = (next ushr 27) and 0xf
            (stateHolder as n1.e0_2).a(observer)
        }
        // onFirstObserver runs outside the lock. If it throws, the first such failure is kept,
        // every observer added so far gets it, the list is emptied, and the generation moves on
        // with the count reset, the same way drainListeners does it.
        if (isFirst && onFirstObserver != null) {
            try {
                onFirstObserver()
            } catch (e: Throwable) {
                synchronized(primary!!) {
                    if (dependency as Throwable? == null) {
                        dependency = e
                        val observers = stateHolder as n1.e0_2
                        val items = observers.a
                        val size = observers.b
                        for (i in 0 until size) {
                            (items[i] as j3.b_2).b(e)
                        }
                        (stateHolder as n1.e0_2).d()
                        val counter = config as j3.a_2
                        var state: Int
                        do {
                            state = counter.get()
                        } while (!counter.compareAndSet(state, ((((state ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return q2.l(a2.q_2(observer, this, version, 14))
    }

    fun dismissUnauthorizedDialog() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 393183
            )
        }
    }

    /**
     * On first read, the store, factory and extras producers are run, and the ViewModel is fetched
     * under "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the class's qualified
     * name. The result is cached in auxState, without locking.
     */
    override val value: Any?
        get() {
            val cached = auxState as androidx.lifecycle.h1_2?
            if (cached == null) {
                val store = (dependency as () -> Any?).invoke() as androidx.lifecycle.m1_2
                val factory = (config as () -> Any?).invoke() as androidx.lifecycle.j1_2
                val extras = (stateHolder as () -> Any?).invoke() as x8.c_2
                val provider = oo.n_2(store, factory, extras)
                val kClass = primary as KClass<*>
                // Local and anonymous classes have no qualified name, so they cannot form a key
                // and are rejected.
                val name = kClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                auxState = provider.r(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))
                return auxState
            }
            return cached
        }

    override fun isInitialized(): Boolean = auxState != null

    /**
     * Builds the Bidi for one paragraph at most once. The computed flags in stateHolder mark which
     * paragraphs are done, so a cached null is told apart from a paragraph not yet built.
     */
    fun getBidi(paragraphIndex: Int): Bidi? {
        val layout = primary as Layout
        val paragraphEnds = dependency as ArrayList<Int>
        val cache = config as ArrayList<Bidi?>
        val computed = stateHolder as BooleanArray
        if (computed[paragraphIndex]) {
            return cache[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]
        val end = paragraphEnds[paragraphIndex]
        val length = end - start
        val buffer = auxState as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Flag 1 is Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is DIRECTION_LEFT_TO_RIGHT, taken from
            // the direction of the paragraph's first line.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // Text that needs no bidi handling, or that still comes out as one run, is cached as
            // null, which sends getCursorX down its single-run path.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        cache[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        // When a Bidi is kept, the array passed to it is not kept as the spare buffer; if it was
        // the old buffer, the spare becomes null. When no Bidi is kept, the array just filled
        // becomes the spare.
        if (bidi != null) {
            val current = auxState as CharArray?
            chars = if (chars === current) null else current
        }
        auxState = chars
        return bidi
    }

    fun resetPageLoaded() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 524255
            )
        }
    }

    /**
     * bitrate (primary) and sampleRate (dependency) are required, and the three Int values may be
     * null. With both missing, the message is "Missing required properties: bitrate sampleRate".
     */
    fun buildAudioSpec(): a1.b_2 {
        var missing = if (primary as Range<*>? == null) " bitrate" else ""
        if (dependency as Range<*>? == null) {
            missing = missing + " sampleRate"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".concat(missing))
        }
        return a1.b_2(primary as Range<*>?, config as Int?, stateHolder as Int?, dependency as Range<*>?, auxState as Int?)
    }

    fun clearInitialFlag() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 524285
            )
        }
    }

    override fun j(index: Int): Long {
        return (dependency as LongArray)[index]
    }

    /**
     * Only the text argument differs from the arguments the clear methods pass.
     */
    fun updateMessageText(text: String) {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, text, false, false, false, 491519
            )
        }
    }

    /**
     * All five values are required. Every missing one is named in a single exception message, in
     * the order checked.
     */
    fun buildOutputConfig(): h0.n_2 {
        var missing = if (primary as h0.y0_2? == null) " surface" else ""
        if (dependency as List<*>? == null) {
            missing = missing.concat(" sharedSurfaces")
        }
        if (config as Int? == null) {
            missing = missing + " mirrorMode"
        }
        if (stateHolder as Int? == null) {
            missing = missing + " surfaceGroupId"
        }
        if (auxState as b0.z_2? == null) {
            missing = missing + " dynamicRange"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".concat(missing))
        }
        return h0.n_2(primary as h0.y0_2?, dependency as List<*>?, config as Int?, stateHolder as Int?, auxState as b0.z_2?)
    }

    fun clearReloadFlag() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 262143
            )
        }
    }

    /**
     * The search starts just after the first null entry, or at index 0 when there is none. For
     * example, [A, null, B] tries only B. The first adapter that is not null wins, and the error
     * lists every factory that was tried.
     */
    fun findCallAdapter(returnType: Type, annotations: Array<Annotation>): bt.g_2 {
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = auxState as List<*>
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (i in start until size) {
            val adapter = (factories[i] as bt.f_2).a(returnType, annotations)
            if (adapter != null) {
                return adapter
            }
        }
        val builder = StringBuilder("Could not locate call adapter for ")
        builder.append(returnType)
        builder.append(".\n  Tried:")
        for (i in start until factories.size) {
            builder.append("\n   * ")
            builder.append((factories[i] as bt.f_2).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    fun dismissMessageDialog() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 516095
            )
        }
    }

    /**
     * Collects the cues active at timeUs from the root. Image cues come first and then text cues,
     * one per output region.
     */
    override fun m(timeUs: Long): List<e9.b_2> {
        val root = primary as ab.c_2
        val globalStyles = config as Map<*, *>
        val regionMap = stateHolder as HashMap<*, *>
        val imageMap = auxState as HashMap<*, *>
        val regionImages = ArrayList<Any?>()
        root.g(timeUs, root.h, regionImages)
        val regionOutputs = TreeMap<Any?, Any?>()
        root.i(timeUs, false, root.h, regionOutputs)
        root.h(timeUs, globalStyles, regionMap, root.h, regionOutputs)
        val cues = ArrayList<e9.b_2>()
        val imageCount = regionImages.size
        var imageIndex = 0
        while (imageIndex < imageCount) {
            val pair = regionImages[imageIndex] as android.util.Pair<*, *>
            imageIndex++
            val encoded = imageMap[pair.second] as String? ?: continue
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Every region named by the root must exist in the region map; a missing one fails
            // with NullPointerException.
            val region = (regionMap[pair.first] as ab.g_2?)!!
            cues.add(
                e9.b_2(
                    null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE,
                    -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f, 0
                )
            )
        }
        for ((key, entryValue) in regionOutputs) {
            val region = (regionMap[key] as ab.g_2?)!!
            val cueBuilder = entryValue as e9.a_2
            val text = cueBuilder.a!! as SpannableStringBuilder
            // Text covered by each ab.a_2 span is deleted before the whitespace cleanup.
            for (span in text.getSpans(0, text.length, ab.a_2::class.java)) {
                text.replace(text.getSpanStart(span), text.getSpanEnd(span), "")
            }
            // Collapse runs of spaces into a single space.
            var i = 0
            while (i < text.length) {
                if (text[i] == ' ') {
                    val runStart = i + 1
                    var runEnd = runStart
                    while (runEnd < text.length && text[runEnd] == ' ') {
                        runEnd++
                    }
                    val extra = runEnd - runStart
                    if (extra > 0) {
                        text.delete(i, extra + i)
                    }
                }
                i++
            }
            // The cleanup drops a leading space, spaces after and before newlines, a trailing
            // space, and a trailing newline. For example, "  a  \n b " becomes "a\nb" once runs of
            // spaces have been collapsed.
            if (text.length > 0 && text[0] == ' ') {
                text.delete(0, 1)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == '\n') {
                    val next = i + 1
                    if (text[next] == ' ') {
                        text.delete(next, i + 2)
                    }
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == ' ') {
                text.delete(text.length - 1, text.length)
            }
            i = 0
            while (i < text.length - 1) {
                if (text[i] == ' ') {
                    val next = i + 1
                    if (text[next] == '\n') {
                        text.delete(i, next)
                    }
                }
                i++
            }
            if (text.length > 0 && text[text.length - 1] == '\n') {
                text.delete(text.length - 1, text.length)
            }
            // The region's layout values are copied onto the builder before the cue is built.
            cueBuilder.e = region.c
            cueBuilder.f = region.d
            cueBuilder.g = region.e
            cueBuilder.h = region.b
            cueBuilder.l = region.f
            cueBuilder.k = region.i
            cueBuilder.j = region.h
            cueBuilder.p = region.j
            cues.add(cueBuilder.a())
        }
        return cues
    }

    /**
     * アプリのバージョン差分の中でマイグレーションが必要なものあれば実施する
     */
    suspend fun migrateFromVersion(appVersion: Int, currentVersion: Int) {
        if (appVersion >= 176) {
            return
        }
        val preferences = (stateHolder as SymptomSelectionStore).preferences
        val selectedMap: Map<String, List<SelectedSymptom>>? = try {
            Gson().fromJson(
                preferences.getString("key_selected_symptom_object_for_each_family", null),
                object : TypeToken<Map<String, List<SelectedSymptom>>>() {}.type
            )
        } catch (e: Exception) {
            dt.d_2.a.b(e)
            preferences.edit().remove("key_selected_symptom_object_for_each_family").apply()
            null
        }
        if (selectedMap != null && !selectedMap.isEmpty()) {
            // Store only the symptom ids for each family.
            val idMap = selectedMap.mapValues { entry ->
                entry.value.map { symptom -> symptom.id }
            }.toMutableMap()
            preferences.edit()
                .putString("key_selected_symptom_object_for_each_family", Gson().toJson(idMap))
                .apply()
        }
        val familyId = (config as LocalUserDataStore).currentFamilyId()
        val familyPreferences = auxState as FamilyMapPreferences
        withContext(familyPreferences.dispatcher) {
            familyPreferences.migrateSelectedSymptoms(familyId)
        }
    }

    /**
     * True if a pending cmd 8 op's target c, or any position added by a cmd 1 op, lands on
     * position once the ops after it are applied. Ops with other cmds are never matched.
     */
    fun isPositionPending(position: Int): Boolean {
        val pending = config as ArrayList<*>
        val size = pending.size
        for (i in 0 until size) {
            val op = pending[i] as yb.a_2
            val cmd = op.a
            if (cmd == 8) {
                if (findPositionAfter(op.c, i + 1) != position) {
                    continue
                }
                return true
            }
            if (cmd == 1) {
                var p = op.b
                val end = op.c + p
                while (p < end) {
                    if (findPositionAfter(p, i + 1) == position) {
                        return true
                    }
                    p++
                }
            }
        }
        return false
    }

    /**
     * The op is added to the config list before it is dispatched, so even an op with an unknown
     * cmd stays in the list when the exception is thrown.
     */
    fun dispatchUpdate(op: yb.a_2) {
        val callback = stateHolder as y6.a_2
        (config as ArrayList<yb.a_2>).add(op)
        when (op.a) {
            1 -> callback.l(op.b, op.c)
            2 -> {
                val recyclerView = callback.s as androidx.recyclerview.widget.RecyclerView
                recyclerView.P(op.b, false, op.c)
                recyclerView.s1 = true
            }
            4 -> callback.k(op.b, op.c)
            8 -> callback.m(op.b, op.c)
            else -> throw IllegalArgumentException("Unknown update op type for $op")
        }
    }

    override fun o(): Int {
        return (dependency as LongArray).size
    }

    /**
     * Gives every op back to the pool, then empties the list so nothing refers to ops that may be
     * reused.
     */
    fun recycleOps(opsQueue: ArrayList<*>) {
        val size = opsQueue.size
        for (i in 0 until size) {
            val op = opsQueue[i] as yb.a_2
            (primary as n6.c_2).c(op)
        }
        opsQueue.clear()
    }

    /**
     * Runs the version migration whenever the stored version is below 4171, including a fresh
     * install where nothing is stored and the value reads as 0, and then saves 4171.
     */
    suspend fun migrateAppVersion() {
        val holder = primary as EncryptedPreferenceHolder

        // バージョンの取得
        val appVersion = holder.preferences.getInt("AppVersion", 0)
        val currentVersion = 4171
        if (appVersion == 0 || appVersion < currentVersion) {
            migrateFromVersion(appVersion, currentVersion)
        }

        // 現在のバージョンを保存
        holder.preferences.edit().putInt("AppVersion", currentVersion).apply()
    }

    /**
     * Runs refreshToken, then reads the saved access token on the store's dispatcher. A failure is
     * passed to handleFailure without notifying; refreshToken has already posted its own failure.
     */
    suspend fun fetchToken(): Result<String> {
        val result = runCatching {
            refreshToken()
            val tokenSource = dependency as TokenLocalDataSource
            withContext(tokenSource.dispatcher) { tokenSource.readAccessToken() }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            handleFailure(error, false, coroutineContext)
        }
        // Reached only on success, because handleFailure always throws.
        return result
    }

    /**
     * Checks network connectivity for the stored Context, writes the negated result into the
     * state, and returns whether it is connected.
     */
    fun refreshPermissionState(): Boolean {
        val connected = NetworkState.isConnected(dependency as Context)
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, !connected, null, false, false, false, false, null, null, false, false, false,
                524223
            )
        }
        return connected
    }

    suspend fun submitAnswers(
        familyId: Long,
        numberValue: Int?,
        freeTextValue: Int?,
        yesNoValue: MutableList<String>?,
        occurrenceValue: MutableList<String>?,
        mounthTimeFromValue: String?,
        mounthTimeValue: String?
    ): Result<Any?> {
        // Same as submitSymptomRecord, except that a new record is created rather than an existing
        // one updated.
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        val api = primary as ApiRequestExecutor
        val body = SetRalreVelRequestBody.create(
            numberValue, freeTextValue, yesNoValue, occurrenceValue, mounthTimeFromValue, mounthTimeValue
        )
        return api.createRalreVel(remoteFamilyId, body)
    }

    fun clearCache() {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, null, false, false, false, false, null, null, false, false, false, 524286
            )
        }
    }

    /**
     * Adds a new symptom on the server and returns its id. The new item goes to the front of the
     * current record's symptoms, and when there is no current record it stays null.
     */
    suspend fun updateSymptomItem(familyId: Long, name: String): Result<Long> {
        val body = SetSymptomRequestBody(name)
        val api = dependency as ApiRequestExecutor
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        return api.addSymptom(remoteFamilyId, body).mapCatching { response ->
            val store = stateHolder as SymptomSelectionStore
            val addedItem = SymptomItem(response.id, name, name, true, true)
            val ralreVel = store.currentRalreVel
            var updatedRalreVel: RalreVel? = null
            if (ralreVel != null) {
                val symptoms = if (ralreVel.symptoms != null) {
                    listOf(addedItem) + store.currentRalreVel?.symptoms!!
                } else {
                    listOf(addedItem)
                }
                updatedRalreVel = RalreVel.copyWithSymptoms(ralreVel, symptoms)
            }
            store.currentRalreVel = updatedRalreVel
            response.id
        }
    }

    /**
     * First, each op in config goes through the callback's h and the list is recycled. Then each
     * op in dependency gets h followed by the matching list change, and that list is recycled too.
     */
    fun applyPendingUpdates() {
        val callback = stateHolder as y6.a_2
        val postponed = config as ArrayList<*>
        val postponedSize = postponed.size
        for (i in 0 until postponedSize) {
            (stateHolder as y6.a_2).h(postponed[i] as yb.a_2)
        }
        recycleOps(postponed)
        val pending = dependency as ArrayList<*>
        val pendingSize = pending.size
        for (i in 0 until pendingSize) {
            val op = pending[i] as yb.a_2
            when (op.a) {
                1 -> {
                    callback.h(op)
                    callback.l(op.b, op.c)
                }
                2 -> {
                    callback.h(op)
                    val recyclerView = callback.s as androidx.recyclerview.widget.RecyclerView
                    recyclerView.P(op.b, true, op.c)
                    recyclerView.s1 = true
                    // Removals add their count to p1.c here, as dispatchFirstPassOp does for
                    // removals. Ops with any other cmd than the four handled are skipped silently.
                    recyclerView.p1.c += op.c
                }
                4 -> {
                    callback.h(op)
                    callback.k(op.b, op.c)
                }
                8 -> {
                    callback.h(op)
                    callback.m(op.b, op.c)
                }
            }
        }
        recycleOps(pending)
    }

    /**
     * Tries the factories after the first null entry, as findCallAdapter does, and returns the
     * first converter that is not null.
     */
    fun findRequestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>
    ): bt.l {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null")
        val factories = stateHolder as List<*>
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (i in start until size) {
            val converter = (factories[i] as bt.k).a(type, parameterAnnotations, methodAnnotations, this)
            if (converter != null) {
                return converter
            }
        }
        val builder = StringBuilder("Could not locate RequestBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        for (i in start until factories.size) {
            builder.append("\n   * ")
            builder.append((factories[i] as bt.k).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Only interfaces are accepted. The breadth-first walk checks the service and all of its
     * super-interfaces, so a generic parent interface is rejected as well.
     */
    fun createService(service: Class<*>): Any {
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val check = ArrayDeque<Class<*>>(1)
        check.add(service)
        while (!check.isEmpty()) {
            val candidate = check.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val message = StringBuilder("Type parameters are unsupported on ")
                message.append(candidate.name)
                if (candidate != service) {
                    message.append(" which is an interface of ")
                    message.append(service.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            Collections.addAll(check, *candidate.interfaces)
        }
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service), bt.s0_2(this, service))
    }

    /**
     * Same search as findRequestBodyConverter, but through each factory's b method.
     */
    fun findResponseBodyConverter(type: Type, annotations: Array<Annotation>): bt.l {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(annotations, "annotations == null")
        val factories = stateHolder as List<*>
        val start = factories.indexOf(null) + 1
        val size = factories.size
        for (i in start until size) {
            val converter = (factories[i] as bt.k).b(type, annotations, this)
            if (converter != null) {
                return converter
            }
        }
        val builder = StringBuilder("Could not locate ResponseBody converter for ")
        builder.append(type)
        builder.append(".\n  Tried:")
        for (i in start until factories.size) {
            builder.append("\n   * ")
            builder.append((factories[i] as bt.k).javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Builds the two inputs from the output's configuration. Camera info is passed only for an
     * edge whose c flag is set.
     */
    fun linkOutputEdge(
        primaryCameraInfo: h0.h0_2?,
        secondaryCameraInfo: h0.h0_2?,
        primaryEdge: q0.k,
        secondaryEdge: q0.k,
        entry: Map.Entry<*, *>
    ) {
        val output = entry.value as q0.k
        xa_2.b("DualSurfaceProcessorNode", "     -> outputEdge = $output")
        val outConfig = entry.key as r0.a_2
        val primaryInput = b0.g_2(
            primaryEdge.g.a,
            outConfig.a.d,
            if (primaryEdge.c) primaryCameraInfo else null,
            outConfig.a.f,
            outConfig.a.g
        )
        val secondaryInput = b0.g_2(
            secondaryEdge.g.a,
            outConfig.b.d,
            if (secondaryEdge.c) secondaryCameraInfo else null,
            outConfig.b.f,
            outConfig.b.g
        )
        val format = outConfig.a.c
        w6_2.a()
        output.b()
        // output.j marks the output as linked. The check before it stops a second link with the
        // message shown, and that check must come before j is set.
        zb.v_2.f("Consumer can only be linked once.", !output.j)
        output.j = true
        val surfaceEdge = output.l
        val future = l0.i_2.i(
            surfaceEdge.c(),
            q0.i_2(output, surfaceEdge, format, primaryInput, secondaryInput),
            i8_2.d()
        )
        val callback = po.a_2(this, output, 2)
        val executor = i8_2.d()
        future.a(l0.h_2(0, future, callback), executor)
    }

    /**
     * An Activity runs the runnable through runOnUiThread, which runs it at once when already on
     * the UI thread. Any other Context always posts it to the main looper.
     */
    fun runOnMainThread(runnable: Runnable) {
        val context = stateHolder as Context
        if (context is Activity) {
            context.runOnUiThread(runnable)
            return
        }
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * The value is always stored. Flows registered under the same key in config or stateHolder are
     * then set to it, and keys with no flow are only stored.
     */
    fun putValue(value: Any?, key: String) {
        (primary as LinkedHashMap<String, Any?>)[key] = value
        val flow = (config as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?
        if (flow != null) {
            flow.value = value
        }
        val liveFlow = (stateHolder as LinkedHashMap<*, *>)[key] as MutableStateFlow<Any?>?
        if (liveFlow != null) {
            liveFlow.value = value
        }
    }

    /**
     * Maps the family id as the other record calls do and passes the delete Result through
     * unchanged.
     */
    suspend fun removeRalreVel(familyId: Long, ralreVelId: Long): Result<Any?> {
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        val api = primary as ApiRequestExecutor
        return api.deleteRalreVel(remoteFamilyId, ralreVelId)
    }

    /**
     * HTTP 400 or 404 gives one state change and 401 another, both with the app name as title. 403
     * starts reauthentication, and any other HTTP code, or no code, changes nothing. A status that
     * is not HTTP gives a third change.
     */
    fun handleLoadStatus(status: ErrorStatus) {
        val context = dependency as Context
        val flow = stateHolder as MutableStateFlow<MyKarteWebViewUiState>
        if (status is HttpStatusError) {
            val code = status.statusCode
            if ((code == null || code != 400) && (code == null || code != 404)) {
                if (code == null || code != 401) {
                    if (code != null && code == 403) {
                        (config as z8.a_2).launch {
                            (primary as MemberRepository).reauthenticate()
                        }
                        return
                    }
                } else {
                    flow.update {
                        val title = context.getString(R.string.app_name)
                        MyKarteWebViewUiState.copyOf(
                            it, null, false, false, title, false, false, false, false, null, null, false, true, false,
                            392831
                        )
                    }
                }
            } else {
                flow.update {
                    val title = context.getString(R.string.app_name)
                    MyKarteWebViewUiState.copyOf(
                        it, null, false, false, title, false, false, false, false, null, null, true, false, false,
                        458367
                    )
                }
            }
        } else {
            flow.update {
                val title = context.getString(R.string.app_name)
                MyKarteWebViewUiState.copyOf(
                    it, null, false, false, title, false, false, false, false, null, null, false, false, false,
                    523903
                )
            }
        }
    }

    /**
     * The symptom is removed from the local store only after the server delete succeeds.
     */
    suspend fun deleteSymptom(familyId: Long, symptomId: Long): Result<Unit> {
        val api = dependency as ApiRequestExecutor
        val remoteFamilyId = FamilyIdResolver.toRemoteFamilyId(config as LocalUserDataStore, familyId)
        return api.deleteSymptom(remoteFamilyId, symptomId).mapCatching {
            (stateHolder as SymptomSelectionStore).removeSymptom(symptomId)
        }
    }

    /**
     * The message is marked read in the database only after the server call succeeds. A database
     * error is caught here and goes no further, and the server Result is what gets returned.
     */
    suspend fun markMessageRead(messageId: Long): Result<Unit> {
        val api = primary as ApiRequestExecutor
        val result = api.readMessage(messageId)
        if (result.isSuccess) {
            try {
                val dao = config as ReceiveHistoryDao
                bf_2.e(dao.database, false, true) { connection ->
                    dao.markAsRead(connection, messageId)
                }
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }
        return result
    }

    /**
     * Splits an op into runs of items whose positions are still contiguous after
     * adjustPositionForOps, and dispatches each run for the first layout pass;
     * adjustPositionForOps also shifts the pending ops.
     */
    fun dispatchFirstPass(op: yb.a_2) {
        val pool = primary as n6.c_2
        val cmd = op.a
        if (cmd == 1 || cmd == 8) {
            throw IllegalArgumentException("should not dispatch add or move for pre layout")
        }
        var tmpStart = adjustPositionForOps(op.b, cmd)
        var offsetPositionForPartial = op.b
        // For cmd 2 the multiplier is 0, so every item is looked up at op.b, where each next item
        // lands after the earlier ones are taken out. For example, b=2 and c=3 with nothing
        // pending gives one op starting at 2 with count 3.
        val positionMultiplier = when (op.a) {
            2 -> 0
            4 -> 1
            else -> throw IllegalArgumentException("op should be remove or update.$op")
        }
        var tmpCount = 1
        for (p in 1 until op.c) {
            val updatedPos = adjustPositionForOps(positionMultiplier * p + op.b, op.a)
            val type = op.a
            val continuous = if (type != 2) type == 4 && updatedPos == tmpStart + 1 else updatedPos == tmpStart
            if (continuous) {
                tmpCount++
            } else {
                val tmp = obtainUpdateOp(type, tmpStart, tmpCount)
                dispatchFirstPassOp(tmp, offsetPositionForPartial)
                pool.c(tmp)
                if (op.a == 4) {
                    // offsetPositionForPartial moves forward only for cmd 4; for cmd 2 every run
                    // is dispatched at the op's original start.
                    offsetPositionForPartial += tmpCount
                }
                tmpCount = 1
                tmpStart = updatedPos
            }
        }
        // The original op goes back to the pool here; the last run reads op.a as an argument
        // before obtainUpdateOp runs.
        pool.c(op)
        if (tmpCount > 0) {
            val tmp = obtainUpdateOp(op.a, tmpStart, tmpCount)
            dispatchFirstPassOp(tmp, offsetPositionForPartial)
            pool.c(tmp)
        }
    }

    fun updateTitle(title: String) {
        (stateHolder as MutableStateFlow<MyKarteWebViewUiState>).update {
            MyKarteWebViewUiState.copyOf(
                it, null, false, false, title, false, false, false, false, null, null, false, false, false, 524159
            )
        }
    }

    /**
     * Calls h on the callback, then dispatches at offsetStart rather than at the op's own start.
     * Removals also add their count to p1.c.
     */
    fun dispatchFirstPassOp(op: yb.a_2, offsetStart: Int) {
        val callback = stateHolder as y6.a_2
        callback.h(op)
        when (op.a) {
            2 -> {
                val count = op.c
                val recyclerView = callback.s as androidx.recyclerview.widget.RecyclerView
                recyclerView.P(offsetStart, true, count)
                recyclerView.s1 = true
                recyclerView.p1.c += count
            }
            4 -> callback.k(offsetStart, op.c)
            else -> throw IllegalArgumentException("only remove and update ops can be dispatched in first pass")
        }
    }

    /**
     * Only the ids are saved, in list order, and they replace whatever selection was stored for
     * familyId.
     */
    fun saveSymptomSelection(familyId: Long, symptomList: List<SymptomItem>) {
        val store = stateHolder as SymptomSelectionStore
        val ids = ArrayList<Long>(symptomList.size)
        for (symptom in symptomList) {
            ids.add(symptom.id)
        }
        store.saveSelectedSymptomIds(familyId, ids)
    }
}
