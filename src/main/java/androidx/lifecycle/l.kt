/*
 * Bundles many unrelated suspend blocks into one class: each constructor records a kind code and
 * fills up to four untyped slots, and invoke dispatches on that code to a private method that
 * casts the slots back to their real types. Callers choose an overload, which fixes which slots
 * are filled, and then invoke the object with an argument that is usually the running
 * CoroutineScope, or a ProducerScope or PointerScope for some kinds. The blocks fall into groups:
 * lifecycle-bound collection and main-thread dispatch, screen loaders that run async tasks in
 * parallel, search and record actions that update a view model's uiState flow, alarm sync against
 * a DAO, and Compose animation helpers. An object holds no state between calls besides its slots,
 * except the AtomicReference given to kind 24, which every object built with it shares.
 */
package androidx.lifecycle

import alarmdb.AlarmDao
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.concurrent.futures.await
import cache.TokenReadTask
import concurrent.awaitFuture
import app.response.AlarmResponse
import data.HomeDataLoader
import detail.DetailContent
import detail.DetailLoadTask
import detail.DetailLoader
import drag.DragBounds
import drag.DragSettings
import app.database.entity.AlarmEntity
import event.ErrorEvent
import family.FamilyContent
import family.FamilyHomeTask
import family.FamilyLoadTask
import family.FamilyLoader
import filter.SearchFilter
import foreground.ForegroundUpdateCall
import foreground.ForegroundUpdater
import foreground.WorkerLogging
import form.TextInput
import form.Valid
import fraction.FractionCallback
import frame.InfiniteFrameCallback
import gesture.PointerScope
import history.HistoryViewModel
import home.HomeContext
import http.JsonFetcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import label.LabelProvider
import mapper.ModeMapper
import model.Detail
import model.HistoryItem
import model.Profile
import model.RecordEntry
import model.SearchQuery
import model.Settings
import model.Summary
import net.elrivex.mysos.core.broadcast_receiver.AlarmReceiver
import notice.NoticeTask
import org.json.JSONObject
import parser.ModeParser
import progress.ProgressCallback
import record.CommentViewModel
import record.RecordEditViewModel
import record.RecordRegisterViewModel
import repository.StartupRepository
import repository.StartupTask
import resolver.ExecutorResolver
import runner.ActiveBlock
import screen.DragTask
import screen.EventCollector
import screen.EventSource
import screen.HomeContent
import screen.HomeLoadTask
import screen.HomeLoader
import screen.ProfileLoadTask
import screen.ProfileLoader
import search.SearchViewModel
import searchresult.KeywordMode
import searchresult.OpenDialog
import searchresult.ResultPage
import searchresult.ResultViewModel
import spec.WorkSpec
import startup.StartupSyncTask
import support.SyncSupport
import sync.HomeRefreshTask
import sync.HomeSyncTask
import sync.SyncDiff
import util.FutureAdapter
import util.NetworkState
import vital.VitalItem
import work.AppRepository
import work.Logger
import work.Worker
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection

/**
 * Suspend blocks used by several screens, workers and UI helpers; [kind] selects the block that
 * [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class l {
    /**
     * Selects the branch in invoke and is fixed at construction. The dedicated constructors set
     * their own codes (1, 2, 11, 24), and the generic ones take the code from the caller. Any
     * value outside 0 to 28 falls to trackPointer.
     */
    val kind: Int
    /**
     * Extra slot read only by kinds that need a fourth value: the headers map for 11, the
     * EventSource for 3, the AlarmReceiver for 14, the Worker for 26 and the target value for 27.
     * It stays null for the other kinds.
     */
    private var argument: Any? = null
    private var first: Any? = null
    private var second: Any? = null
    /**
     * The one slot every constructor sets, which is why it can be a val while the others stay var.
     * Most kinds keep their main dependency here, such as a loader, repository or view model.
     */
    private val third: Any?

    constructor(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        kind = 2
        first = lifecycle
        second = state
        third = block
    }

    /**
     * Kind 24 (runLatest): transform derives the value handed to block from the running scope. The
     * current slot is shared by every block that must cancel its predecessor.
     */
    constructor(transform: (CoroutineScope) -> Any?, current: AtomicReference<ActiveBlock?>, block: suspend (Any?) -> Any?) {
        kind = 24
        first = transform
        second = current
        third = block
    }

    constructor(
        fetcher: JsonFetcher,
        headers: Map<String, String>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit,
    ) {
        // For kind 11 (fetchJson) the headers go to argument, so the success and error callbacks
        // can occupy second and third.
        kind = 11
        first = fetcher
        argument = headers
        second = onSuccess
        third = onError
    }

    /**
     * In the generic constructors the caller must pass a kind whose method reads exactly the slots
     * given; otherwise the cast in that method fails at runtime.
     */
    constructor(argument: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.argument = argument
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(third: Any?, kind: Int) {
        this.kind = kind
        this.third = third
    }

    /**
     * Kind 1 (runLocked): the mutex goes into second and the body into third.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Any?) {
        kind = 1
        second = mutex
        third = block
    }

    /**
     * Runs the block chosen by kind, and arg must match the type that branch casts it to. Most
     * kinds return Unit. The loaders return a Pair, a content object, a Result or a list instead.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> forwardWhileActive(arg as ProducerScope<Any?>)
        1 -> runLocked()
        2 -> runOnMain(arg as CoroutineScope)
        3 -> collectEvents()
        4 -> loadProfile(arg as CoroutineScope)
        5 -> loadHome(arg as CoroutineScope)
        6 -> searchWithFilter()
        7 -> searchKeyword()
        8 -> loadDetail(arg as CoroutineScope)
        9 -> searchFromResult()
        10 -> loadFamily(arg as CoroutineScope)
        11 -> fetchJson()
        12 -> loadStartup(arg as CoroutineScope)
        13 -> settleSeek(arg as CoroutineScope)
        14 -> handleAlarm()
        15 -> loadSettings(arg as CoroutineScope)
        16 -> loadHistory()
        17 -> loadLabel()
        18 -> addNewAlarms()
        19 -> syncAlarms()
        20 -> loadHomeSections(arg as CoroutineScope)
        21 -> saveComment()
        22 -> registerRecord()
        23 -> updateRecord()
        24 -> runLatest(arg as CoroutineScope)
        25 -> animateSeek(arg as CoroutineScope)
        26 -> updateForeground()
        27 -> animateToTarget()
        28 -> runInfinite(arg as CoroutineScope)
        else -> trackPointer(arg as PointerScope)
    }

    /** Views a compiled suspend block object as a suspend lambda with a receiver. */
    private fun <R, T> asScopeBlock(block: Any?): suspend R.() -> T = block as suspend R.() -> T

    /**
     * Kind 0 restarts the wrapped body each time the lifecycle reaches state and cancels it when
     * the lifecycle drops below. repeatOnLifecycle returns only once the lifecycle is destroyed.
     */
    private suspend fun forwardWhileActive(producer: ProducerScope<Any?>): Any? {
        val lifecycle = first as Lifecycle
        val state = second as Lifecycle.State
        lifecycle.repeatOnLifecycle(state, asScopeBlock(k(third, producer, null, 0)))
        // Closing here rather than inside the body keeps the channel open across repeated start
        // and stop cycles, so it ends only on destruction, and then collectors complete.
        producer.close()
        return Unit
    }

    /**
     * Kind 1 holds the mutex for the whole body. Because of coroutineScope, the lock is kept until
     * every child the body launches has finished, and withLock releases it even if the body
     * throws.
     */
    private suspend fun runLocked(): Any? {
        val mutex = second as Mutex
        mutex.withLock {
            coroutineScope(asScopeBlock<CoroutineScope, Any?>(k(third, null, 1)))
        }
        return Unit
    }

    /**
     * Kind 2 switches to Dispatchers.Main.immediate, which runs without redispatch when the caller
     * is already on the main thread. It then runs a block built from the lifecycle, the state, the
     * caller's scope and the user block, and returns when that block completes.
     */
    private suspend fun runOnMain(scope: CoroutineScope): Any? {
        val block = third as suspend CoroutineScope.() -> Unit
        withContext(
            Dispatchers.Main.immediate,
            asScopeBlock<CoroutineScope, Any?>(s0_2(first as Lifecycle, second as Lifecycle.State, scope, block, null)),
        )
        return Unit
    }

    /**
     * Kind 3 collects the source's events only while the lifecycle is at least STARTED, the
     * default of flowWithLifecycle, and hands each event to an EventCollector built from the two
     * callbacks and the source. It returns only when the flow completes or the coroutine is
     * cancelled.
     */
    private suspend fun collectEvents(): Any? {
        val source = argument as EventSource
        source.events
            .flowWithLifecycle(first as Lifecycle)
            .collect(EventCollector(second as () -> Unit, source, third as () -> Unit))
        return Unit
    }

    /**
     * Kind 4 starts both task variants concurrently in the caller's scope, then awaits them in a
     * fixed order. If the first awaited Result is a failure, getOrThrow throws before the other
     * Result is read.
     */
    private suspend fun loadProfile(scope: CoroutineScope): Any? {
        val loader = third as ProfileLoader
        val secondPart = scope.async(block = asScopeBlock<CoroutineScope, Result<Any?>>(ProfileLoadTask(loader, null, 1)))
        val firstPart = scope.async(block = asScopeBlock<CoroutineScope, Result<Any?>>(ProfileLoadTask(loader, null, 0)))
        val secondValue = secondPart.await().getOrThrow()
        val firstValue = firstPart.await().getOrThrow()
        // The pair is ordered as variant 1 then variant 0, which follows the awaits, not the
        // launches.
        return Pair(secondValue, firstValue)
    }

    /**
     * Kind 5 loads profile and summary concurrently. Only the profile comes as a Result, so only a
     * profile failure throws here, and the summary is used exactly as returned.
     */
    private suspend fun loadHome(scope: CoroutineScope): Any? {
        val loader = third as HomeLoader
        val profileJob = scope.async(block = asScopeBlock<CoroutineScope, Result<Profile>>(HomeLoadTask(loader, null, 1)))
        val summaryJob = scope.async(block = asScopeBlock<CoroutineScope, Summary>(HomeLoadTask(loader, null, 0)))
        val profile = profileJob.await().getOrThrow()
        val summary = summaryJob.await()
        return HomeContent(profile, summary)
    }

    /**
     * Kind 6 sets loading, clears the items and stores the new filter before searching, so the UI
     * shows an empty loading list while the query runs. runCatching turns any search exception,
     * including a failed cast to List, into an error event instead of letting it escape.
     */
    private suspend fun searchWithFilter(): Any? {
        val viewModel = first as SearchViewModel
        val uiState = viewModel.uiState
        val filter = second as SearchFilter
        uiState.update { it.copy(isLoading = true, items = emptyList(), filter = filter) }
        val query = third as SearchQuery
        val result = runCatching { viewModel.search(query) as List<*> }
        // On success the returned list replaces the items, and loading ends.
        result.onSuccess { list ->
            uiState.update { it.copy(isLoading = false, items = list, mode = it.mode) }
        }
        val error = result.exceptionOrNull()
        // On failure the items stay cleared, suggestions are hidden and the error is posted as a
        // one-off event.
        if (error != null) {
            uiState.update { it.copy(isLoading = false, showSuggestions = false, error = ErrorEvent(error)) }
        }
        return Unit
    }

    /**
     * Kind 7 runs a keyword query, and unlike kind 6 it leaves the current items visible while
     * loading. Both outcomes switch to KeywordMode and record the keyword and the query, so the
     * screen reflects the attempted search even on failure, when the items become empty.
     */
    private suspend fun searchKeyword(): Any? {
        val viewModel = first as SearchViewModel
        val uiState = viewModel.uiState
        uiState.update { it.copy(isLoading = true) }
        val query = second as SearchQuery
        val result = runCatching { viewModel.search(query) as List<*> }
        val keyword = third as String
        result.onSuccess { list ->
            uiState.update {
                it.copy(
                    isLoading = false,
                    items = list,
                    mode = KeywordMode,
                    keyword = keyword,
                    query = query,
                    showSuggestions = false,
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    items = emptyList(),
                    mode = KeywordMode,
                    keyword = keyword,
                    query = query,
                    showSuggestions = false,
                    error = ErrorEvent(error),
                )
            }
        }
        return Unit
    }

    /**
     * Kind 8 loads profile and detail in parallel with task variants 2 and 1. Both come as
     * Results, so either failure throws; when both fail, the profile failure surfaces because it
     * is awaited first.
     */
    private suspend fun loadDetail(scope: CoroutineScope): Any? {
        val loader = third as DetailLoader
        val profileJob = scope.async(block = asScopeBlock<CoroutineScope, Result<Profile>>(DetailLoadTask(loader, null, 2)))
        val detailJob = scope.async(block = asScopeBlock<CoroutineScope, Result<Detail>>(DetailLoadTask(loader, null, 1)))
        val profile = profileJob.await().getOrThrow()
        val detail = detailJob.await().getOrThrow()
        return DetailContent(profile, detail)
    }

    /**
     * Kind 9 runs a search from the result screen, but first decides whether to skip the query
     * altogether.
     */
    private suspend fun searchFromResult(): Any? {
        val viewModel = first as ResultViewModel
        val uiState = viewModel.uiState
        val current = viewModel.state.value
        // The search is skipped while a dialog is open, while selecting, or while a result page is
        // shown without suggestions. Since && binds tighter than ||, the page check counts only
        // when suggestions are hidden. When skipping, the method only records the keyword, clears
        // the filter and turns loading off.
        if (current.dialog is OpenDialog || current.isSelecting || current.page is ResultPage && !current.showSuggestions) {
            val keyword = second as String
            uiState.update { it.copy(isLoading = false, mode = KeywordMode, keyword = keyword, filter = null) }
            return Unit
        }
        uiState.update { it.copy(isLoading = true) }
        // Success and failure are handled as in kind 7, but here the keyword comes from second and
        // the query from third.
        val result = runCatching { viewModel.search(third as SearchQuery, false) as List<*> }
        val keyword = second as String
        val query = third as SearchQuery
        result.onSuccess { list ->
            uiState.update {
                it.copy(
                    isLoading = false,
                    items = list,
                    mode = KeywordMode,
                    keyword = keyword,
                    query = query,
                    showSuggestions = false,
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    items = emptyList(),
                    mode = KeywordMode,
                    keyword = keyword,
                    query = query,
                    showSuggestions = false,
                    error = ErrorEvent(error),
                )
            }
        }
        return Unit
    }

    /**
     * Kind 10 loads detail, which comes as a Result, and summary, which is a plain value,
     * concurrently. Only a detail failure throws, and the content object pairs the two values in
     * that order.
     */
    private suspend fun loadFamily(scope: CoroutineScope): Any? {
        val loader = third as FamilyLoader
        val detailJob = scope.async(block = asScopeBlock<CoroutineScope, Result<Detail>>(FamilyLoadTask(loader, null, 0)))
        val summaryJob = scope.async(block = asScopeBlock<CoroutineScope, Summary>(FamilyLoadTask(loader, null, 1)))
        val detail = detailJob.await().getOrThrow()
        val summary = summaryJob.await()
        return FamilyContent(detail, summary)
    }

    /**
     * Kind 11 performs a blocking HTTPS GET on the calling thread. Callers must invoke it off the
     * main thread, because Android throws NetworkOnMainThreadException there.
     */
    private suspend fun fetchJson(): Any? {
        val onError = third as suspend (String) -> Unit
        try {
            val connection = (first as JsonFetcher).url.openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // Caller headers are applied after the Accept default, and setRequestProperty replaces
            // values, so an Accept entry in the map overrides it.
            for ((key, value) in argument as Map<String, String>) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            // Only exactly 200 counts as success. Any other code, including other 2xx codes,
            // reaches onError with the code in the message, for example "Bad response code: 404".
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                // readLine strips line terminators, so the body is rejoined without newlines.
                // Valid JSON still parses, since newlines there can only be whitespace between
                // tokens.
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                }
                reader.close()
                inputStream.close()
                // A body that is not a JSON object throws JSONException here, and the catch routes
                // it to onError instead of onSuccess.
                val json = JSONObject(builder.toString())
                (second as suspend (JSONObject) -> Unit)(json)
                return Unit
            }
            onError("Bad response code: $responseCode")
            return Unit
        } catch (e: Exception) {
            // Every exception lands here, whether from connecting, reading, parsing or onSuccess
            // itself. The message falls back to toString when the exception has none.
            onError(e.message ?: e.toString())
        }
        return Unit
    }

    /**
     * Kind 12 fetches the settings first. It then runs five startup tasks against the same
     * response concurrently and waits for all of them before building Settings.
     */
    private suspend fun loadStartup(scope: CoroutineScope): Any? {
        val repository = third as StartupRepository
        val fetched = repository.settingsApi.fetch()
        if (fetched.isFailure) {
            // A failed fetch is returned as is, so the caller gets that failure Result and no task
            // is started.
            return fetched
        }
        // runCatching also wraps the tasks, so the first failure rethrown by awaitAll becomes a
        // failure Result instead of escaping.
        return runCatching {
            val response = fetched.getOrThrow()
            listOf(
                scope.async(block = asScopeBlock<CoroutineScope, Any?>(StartupTask(repository, response, null, 0))),
                scope.async(block = asScopeBlock<CoroutineScope, Any?>(StartupTask(repository, response, null, 1))),
                scope.async(block = asScopeBlock<CoroutineScope, Any?>(StartupTask(repository, response, null, 2))),
                scope.async(block = asScopeBlock<CoroutineScope, Any?>(StartupTask(repository, response, null, 3))),
                scope.async(block = asScopeBlock<CoroutineScope, Any?>(StartupTask(repository, response, null, 4))),
            ).awaitAll()
            // Only flag == 1 gives true; any other value, such as 0 or 2, gives false. The two
            // trailing flags always start false.
            Settings(ModeMapper.map(ModeParser.parse(response.mode)), response.flag == 1, false, false)
        }
    }

    /**
     * Kind 13 snaps to target when the seekable state is elsewhere. Otherwise it animates the
     * fraction back to 0 over the part of the transition already covered.
     */
    private suspend fun settleSeek(scope: CoroutineScope): Any? {
        val seekable = first as SeekableTransitionState<Any?>
        val target = second
        if (seekable.currentState != target) {
            seekable.snapTo(target)
        } else {
            // Converts nanoseconds to milliseconds; for example, 300,000,000 ns gives 300.
            val durationMillis = (third as Transition<Any?>).totalDurationNanos / 1_000_000
            val fraction = seekable.fraction
            // The duration scales with the current fraction: at 0.4 on a 300 ms transition the
            // tween lasts 120 ms, so the rewind keeps the transition's own pace.
            animate(
                fraction,
                0.0f,
                animationSpec = tween((seekable.fraction * durationMillis).toInt()),
                block = ProgressCallback(scope, seekable, target, 7) as (Float, Float) -> Unit,
            )
        }
        return Unit
    }

    /**
     * Kind 14 shows the alarm for the index carried in the intent, which defaults to 0 when the
     * extra is missing.
     */
    private suspend fun handleAlarm(): Any? {
        val receiver = argument as AlarmReceiver
        val context = first as Context
        val alarmIndex = (second as Intent).getIntExtra("alarm_index", 0)
        receiver.showAlarm(context, alarmIndex)
        (third as BroadcastReceiver.PendingResult).finish()
        return Unit
    }

    /**
     * Kind 15 loads the settings and returns that Result whether it succeeded or failed. Only on
     * success with a non-empty token does it launch two sync tasks in the caller's scope, without
     * waiting for them.
     */
    private suspend fun loadSettings(scope: CoroutineScope): Any? {
        val repository = third as AppRepository
        val result = repository.settingsRepository.load()
        if (result.isSuccess) {
            val tokenStore = repository.accountService.tokenStore
            // The token is read on the token store's own dispatcher, and the call suspends until
            // the read returns.
            val token = withContext(
                tokenStore.dispatcher,
                asScopeBlock<CoroutineScope, String>(TokenReadTask(tokenStore, null, 0)),
            )
            // An empty token skips both syncs, and the settings result is still returned.
            if (token.length > 0) {
                scope.launch(block = asScopeBlock(StartupSyncTask(repository, null, 0)))
                scope.launch(block = asScopeBlock(StartupSyncTask(repository, null, 1)))
            }
        }
        return result
    }

    /**
     * Kind 16 fetches the history for the view model's record and maps each item to a HistoryItem
     * of id, name and value. On failure it reports the error and posts it as an event, leaving the
     * items unchanged.
     */
    private suspend fun loadHistory(): Any? {
        val viewModel = third as HistoryViewModel
        val result = viewModel.repository.fetchHistory(viewModel.recordId)
        result.onSuccess { items ->
            viewModel.uiState.update { state ->
                state.copy(items = items.map { HistoryItem(it.id, it.name, it.value) })
            }
        }
        val error = result.exceptionOrNull() ?: return Unit
        viewModel.errorHandler.reportError(error)
        viewModel.uiState.update { it.copy(error = ErrorEvent(error)) }
        return Unit
    }

    private suspend fun loadLabel(): Any? {
        // With no item the method returns without writing, so the previous label stays in place.
        val item = first as VitalItem? ?: return Unit
        val target = third as MutableState<String>
        // Writing the Compose state triggers recomposition wherever the label is read.
        target.value = (second as LabelProvider).labelFor(item)
        return Unit
    }

    /**
     * Kind 18 inserts and schedules only incoming alarms whose series id is not "0" and not
     * already stored. For example, stored {"a", "0"} and incoming {"a", "b", "0"} add only "b".
     */
    private suspend fun addNewAlarms(): Any? {
        val support = third as SyncSupport
        val dao: AlarmDao = support.alarmDao
        val entities = (second as List<AlarmResponse>).map { it.toEntity() }
        val storedSeriesIds = dao.getAll().filter { it.seriesId != "0" }.map { it.seriesId }
        val added = ArrayList<AlarmEntity>()
        for (entity in entities) {
            if (entity.seriesId != "0" && !storedSeriesIds.contains(entity.seriesId)) {
                added.add(entity)
            }
        }
        dao.insert(added)
        // Only the newly inserted entities are scheduled here, and stored alarms are not
        // rescheduled.
        support.scheduleAll(added)
        return Unit
    }

    /**
     * Kind 19 reconciles stored alarms with the remote list under two independent keys, remote id
     * and series id. Entries whose key is "0" are left out of that key's comparison.
     */
    private suspend fun syncAlarms(): Any? {
        val support = second as SyncSupport
        val dao: AlarmDao = support.alarmDao
        val stored = dao.getAll()
        val entities = (third as List<AlarmResponse>).map { it.toEntity() }
        val remoteById = entities.filter { it.remoteId != "0" }
        val remoteBySeries = entities.filter { it.seriesId != "0" }
        val storedById = stored.filter { it.remoteId != "0" }
        val storedBySeries = stored.filter { it.seriesId != "0" }

        // Removed means stored entries whose key no longer appears remotely. For example, stored
        // ids {1, 2} against remote {2, 3} give removed {1} and, below, added {3}.
        val removedById = storedById.filter { local -> !remoteById.map { it.remoteId }.contains(local.remoteId) }
        val removedBySeries = storedBySeries.filter { local -> !remoteBySeries.map { it.seriesId }.contains(local.seriesId) }
        val removed = removedById + removedBySeries

        // Added means remote entries whose key is not stored yet.
        val addedById = remoteById.filter { remote -> !storedById.map { it.remoteId }.contains(remote.remoteId) }
        val addedBySeries = remoteBySeries.filter { remote -> !storedBySeries.map { it.seriesId }.contains(remote.seriesId) }
        val added = addedById + addedBySeries

        // Entries present on both sides whose contents differ keep the local id and request code.
        val changed = ArrayList<AlarmEntity>()
        // For entries matched by remote id, a change is any difference in title, time or repeat.
        for (remote in remoteById) {
            for (local in storedById) {
                if (local.remoteId == remote.remoteId &&
                    (local.title != remote.title || local.time != remote.time || local.repeat != remote.repeat)
                ) {
                    changed.add(remote.copy(localId = local.localId, requestCode = local.requestCode))
                }
            }
        }
        // For entries matched by series, interval also counts, so a change in interval alone is
        // detected only on this side.
        for (remote in remoteBySeries) {
            for (local in storedBySeries) {
                if (local.seriesId == remote.seriesId &&
                    (local.title != remote.title || local.time != remote.time ||
                        local.repeat != remote.repeat || local.interval != remote.interval)
                ) {
                    changed.add(remote.copy(localId = local.localId, requestCode = local.requestCode))
                }
            }
        }

        val diff = SyncDiff(added, changed, removed)
        // Removed rows are deleted first, and each one is also cancelled in the scheduler under
        // the id of its alarm form.
        dao.delete(removed)
        for (removedEntity in diff.removed) {
            support.alarmScheduler.cancel(removedEntity.toAlarm().id)
        }
        dao.insert(diff.added)
        dao.update(diff.changed)
        // After the insert and the update, every stored alarm is rescheduled from a fresh read, so
        // added and changed rows get their new times.
        support.scheduleAll(dao.getAll())
        return Unit
    }

    /**
     * Kind 20 starts twenty-one section loads concurrently in the caller's scope. Once all of them
     * finish, it returns their results in list order. awaitAll throws the first failure instead.
     */
    private suspend fun loadHomeSections(scope: CoroutineScope): Any? {
        val loader = first as HomeDataLoader
        val home = second as HomeContext
        // Runs each task object as a CoroutineScope block through async, so every load is a child
        // of scope.
        fun start(task: Any): Deferred<Any?> = scope.async(block = asScopeBlock(task))
        val sections = listOf(
            start(HomeSyncTask(loader, home, null)),
            start(NoticeTask(home, third as String, null, 8)),
            start(FamilyHomeTask(loader, home, null)),
            start(HomeRefreshTask(0, loader, home, null)),
            start(HomeRefreshTask(1, loader, home, null)),
            start(HomeSyncTask(13, loader, home, null)),
            start(HomeSyncTask(14, loader, home, null)),
            start(HomeSyncTask(15, loader, home, null)),
            start(HomeSyncTask(16, loader, home, null)),
            start(HomeSyncTask(0, loader, home, null)),
            start(HomeSyncTask(1, loader, home, null)),
            start(HomeSyncTask(2, loader, home, null)),
            start(HomeSyncTask(3, loader, home, null)),
            start(HomeSyncTask(4, loader, home, null)),
            start(HomeSyncTask(5, loader, home, null)),
            start(HomeSyncTask(6, loader, home, null)),
            start(HomeSyncTask(7, loader, home, null)),
            start(HomeSyncTask(8, loader, home, null)),
            start(HomeSyncTask(9, loader, home, null)),
            start(HomeSyncTask(11, loader, home, null)),
            start(HomeSyncTask(12, loader, home, null)),
        )
        return sections.awaitAll()
    }

    /**
     * Kind 21 checks the network first, then validates the comment text, and only then sets
     * loading and sends the update. Each early exit leaves a flag or validation result for the UI
     * to show.
     */
    private suspend fun saveComment(): Any? {
        val viewModel = third as CommentViewModel
        val uiState = viewModel.uiState
        val state = viewModel.state
        if (!NetworkState.isAvailable(viewModel.context)) {
            uiState.update { it.copy(showOfflineDialog = true) }
            return Unit
        }
        val validation = viewModel.commentValidator.validate(state.value.comment.text)
        if (Valid != validation) {
            // Keeps the typed text and attaches the validation result, so the field can show why
            // it failed.
            uiState.update { it.copy(comment = TextInput(it.comment.text, validation)) }
            return Unit
        }
        uiState.update { it.copy(isLoading = true) }
        val recordId = viewModel.recordId ?: return Unit
        val result = viewModel.repository.updateComment(recordId, null, state.value.comment.text)
        // Success sets isSaved, and the error branch below runs only when the result holds an
        // exception.
        if (result.isSuccess) {
            uiState.update { it.copy(isSaved = true, isLoading = false) }
        }
        val error = result.exceptionOrNull() ?: return Unit
        viewModel.errorHandler.reportError(error)
        uiState.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
        return Unit
    }

    /**
     * Kind 22 runs its checks in a fixed order: record id, submit readiness, then title and body
     * validation. It then either saves a local draft or registers online.
     */
    private suspend fun registerRecord(): Any? {
        val viewModel = third as RecordRegisterViewModel
        val recordId = viewModel.recordId
        val repository = viewModel.repository
        val context = viewModel.context
        val uiState = viewModel.uiState
        val state = viewModel.state
        if (recordId == null) {
            // A missing record id is posted as an error event rather than thrown.
            uiState.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return Unit
        }
        if (!state.value.canSubmit(context)) {
            uiState.update { it.copy(showInputError = true) }
            return Unit
        }
        val titleValidation = viewModel.titleValidator.validate(state.value.title.text)
        val bodyValidation = viewModel.bodyValidator.validate(state.value.body.text)
        // Both fields are validated before either result is applied, so both errors show at once.
        if (Valid != titleValidation || Valid != bodyValidation) {
            uiState.update {
                it.copy(
                    title = TextInput(it.title.text, titleValidation),
                    body = TextInput(it.body.text, bodyValidation),
                )
            }
            return Unit
        }
        uiState.update { it.copy(isLoading = true) }
        val code = state.value.code.text
        // A non-empty code leads to the draft decision. A null or empty code goes straight to
        // online registration.
        if (code != null && code.length != 0) {
            val current = state.value
            val editedCode = current.code.text
            // An unchanged or empty code only keeps a draft for records whose status is still 0.
            val saveDraft = if (current.originalCode.text == editedCode || editedCode == null || editedCode.length <= 0) {
                val saved = state.value.savedRecord
                saved != null && saved.status == 0
            } else {
                true
            }
            // A changed code always saves a draft. An unchanged one saves a draft only when a
            // saved record with status 0 exists; with status 1, for example, the flow falls
            // through to the online path.
            if (saveDraft) {
                val draft = RecordEntry(
                    state.value.recordId ?: 0L,
                    state.value.savedRecord?.recordedAt,
                    state.value.savedRecord?.userId ?: "",
                    state.value.memo,
                    state.value.title.text ?: "",
                    state.value.body.text ?: "",
                    state.value.savedRecord?.status ?: 0,
                    null,
                    state.value.savedRecord?.sortOrder ?: 0,
                    state.value.savedRecord?.category ?: 0,
                    0,
                    state.value.attachments.items,
                )
                // The draft keeps the saved status, 0 when there is none, and is stored in the
                // repository's draft cache instead of being sent.
                repository.draftCache.draft = draft
                uiState.update { it.copy(isDraftSaved = true, isLoading = false) }
                return Unit
            }
        }
        // The network check comes after the draft branch, so drafts are saved even while offline.
        if (!NetworkState.isAvailable(context)) {
            uiState.update { it.copy(isLoading = false, showOfflineDialog = true) }
            return Unit
        }
        // The online entry always carries status 1, whatever the saved status is.
        val entry = RecordEntry(
            state.value.recordId ?: 0L,
            state.value.savedRecord?.recordedAt,
            state.value.savedRecord?.userId ?: "",
            state.value.memo,
            state.value.title.text ?: "",
            state.value.body.text ?: "",
            1,
            null,
            state.value.savedRecord?.sortOrder ?: 0,
            state.value.savedRecord?.category ?: 0,
            0,
            state.value.attachments.items,
        )
        val result = repository.register(recordId, entry)
        if (result.isSuccess) {
            uiState.update { it.copy(isRegistered = true, isLoading = false) }
        }
        val error = result.exceptionOrNull() ?: return Unit
        viewModel.errorHandler.reportError(error)
        uiState.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
        return Unit
    }

    /**
     * Kind 23 runs the same checks as kind 22. Its user id comes from a freshly fetched profile,
     * and any non-empty code saves a draft unconditionally.
     */
    private suspend fun updateRecord(): Any? {
        val viewModel = third as RecordEditViewModel
        val recordId = viewModel.recordId
        val state = viewModel.state
        val uiState = viewModel.uiState
        if (recordId == null) {
            uiState.update { it.copy(error = ErrorEvent(IllegalStateException())) }
            return Unit
        }
        if (!state.value.canSubmit(viewModel.context)) {
            uiState.update { it.copy(showInputError = true) }
            return Unit
        }
        val titleValidation = viewModel.titleValidator.validate(state.value.title.text)
        val bodyValidation = viewModel.bodyValidator.validate(state.value.body.text)
        if (Valid != titleValidation || Valid != bodyValidation) {
            uiState.update {
                it.copy(
                    title = TextInput(it.title.text, titleValidation),
                    body = TextInput(it.body.text, bodyValidation),
                )
            }
            return Unit
        }
        uiState.update { it.copy(isLoading = true) }
        // A failed profile fetch is not treated as an error: getOrNull yields null, and the user
        // id becomes empty.
        val profile: Profile? = viewModel.accountService.fetchProfile(false).getOrNull()
        val userId = profile?.userId() ?: ""
        val repository = viewModel.repository
        val code = state.value.code.text
        if (code != null && code.length > 0) {
            val draft = RecordEntry(
                state.value.recordId ?: 0L,
                state.value.savedRecord?.recordedAt,
                userId,
                state.value.memo,
                state.value.title.text ?: "",
                state.value.body.text ?: "",
                state.value.savedRecord?.status ?: 0,
                null,
                state.value.savedRecord?.sortOrder ?: 0,
                state.value.savedRecord?.category ?: 0,
                0,
                state.value.attachments.toArrayList(),
            )
            repository.draftCache.draft = draft
            uiState.update { it.copy(isDraftSaved = true, isLoading = false) }
            return Unit
        }
        if (!NetworkState.isAvailable(viewModel.context)) {
            uiState.update { it.copy(isLoading = false, showOfflineDialog = true) }
            return Unit
        }
        // The online entry stamps the current time as its recorded time, whereas the draft keeps
        // the saved one.
        val entry = RecordEntry(
            state.value.recordId ?: 0L,
            ZonedDateTime.now(),
            userId,
            state.value.memo,
            state.value.title.text ?: "",
            state.value.body.text ?: "",
            1,
            null,
            state.value.savedRecord?.sortOrder ?: 0,
            state.value.savedRecord?.category ?: 0,
            0,
            state.value.attachments.toArrayList(),
        )
        val result = repository.update(recordId, entry)
        if (result.isSuccess) {
            uiState.update { it.copy(isUpdated = true, isLoading = false) }
        }
        val error = result.exceptionOrNull() ?: return Unit
        viewModel.errorHandler.reportError(error)
        uiState.update { it.copy(isLoading = false, error = ErrorEvent(error)) }
        return Unit
    }

    /**
     * Kind 24 lets the newest block win. It publishes itself in the shared reference, then cancels
     * the block it displaced and waits until that block has fully finished before its own body
     * starts.
     */
    private suspend fun runLatest(scope: CoroutineScope): Any? {
        val current = second as AtomicReference<ActiveBlock?>
        val transform = first as (CoroutineScope) -> Any?
        val active = ActiveBlock(scope.coroutineContext.job, transform(scope))
        current.getAndSet(active)?.job?.cancelAndJoin()
        try {
            return (third as suspend (Any?) -> Any?)(active.value)
        } finally {
            // Clear the slot unless a newer block has already replaced it.
            while (!current.compareAndSet(active, null) && current.get() === active) {
            }
        }
    }

    /**
     * Kind 25 works like kind 13 while the state is elsewhere, but when already there it animates
     * forward or backward depending on where the transition is heading.
     */
    private suspend fun animateSeek(scope: CoroutineScope): Any? {
        val seekable = first as SeekableTransitionState<Any?>
        val target = second
        val transition = third as Transition<Any?>
        if (seekable.currentState != target) {
            seekable.snapTo(target)
        } else {
            val durationMillis = transition.totalDurationNanos / 1_000_000
            // Toward the target, the fraction runs to 1 over the remaining share; for example,
            // 0.25 on a 400 ms transition gives 300 ms. Otherwise it runs back to 0 over 0.25 ×
            // 400 = 100 ms.
            val (targetFraction, duration) = if (transition.targetState == target) {
                Pair(1.0f, ((1.0f - seekable.fraction) * durationMillis).toInt())
            } else {
                Pair(0.0f, (seekable.fraction * durationMillis).toInt())
            }
            animate(
                seekable.fraction,
                targetFraction,
                animationSpec = tween(duration),
                block = FractionCallback(scope, targetFraction, seekable, target) as (Float, Float) -> Unit,
            )
        }
        return Unit
    }

    /**
     * Kind 26 asks the worker for its foreground info and throws IllegalStateException if none is
     * given. It then posts the update on the updater's serial executor and suspends until that
     * future completes.
     */
    private suspend fun updateForeground(): Any? {
        val worker = argument as Worker
        val workerClassName = (first as WorkSpec).workerClassName
        val foregroundInfo = awaitFuture(worker.getForegroundInfoAsync(), worker)
            ?: throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        Logger.get().debug(WorkerLogging.TAG, "Updating notification for $workerClassName")
        val updater = second as ForegroundUpdater
        val context = third as Context
        val id = worker.parameters.id
        // A serial executor runs its tasks one at a time in submission order, so this update
        // follows earlier tasks submitted to it.
        val executor = updater.taskExecutor.serialExecutor
        val future = FutureAdapter.getFuture(
            ExecutorResolver(12, executor, ForegroundUpdateCall(updater, id, foregroundInfo, context, 3))
        )
        return future.await()
    }

    private suspend fun animateToTarget(): Any? {
        val animatable = first as Animatable<Any?, AnimationVector>
        // Returns early when the animatable already aims at the target, so a repeated call does
        // not restart the animation.
        if (argument == animatable.targetValue) {
            return Unit
        }
        val spec = second as State<AnimationSpec<Any?>>
        // The spec is read when the call is made. If animateTo is cancelled it throws, and the
        // listener below is not called.
        animatable.animateTo(argument, spec.value)
        // The listener is read after the animation ends, so a listener swapped in meanwhile
        // receives the final value.
        val listener = (third as State<((Any?) -> Unit)?>).value
        listener?.invoke(animatable.value)
        return Unit
    }

    /**
     * Kind 28 awaits animation frames in an endless loop and ends only by throwing, such as on
     * cancellation, hence the Nothing return type.
     */
    private suspend fun runInfinite(scope: CoroutineScope): Nothing {
        val durationScale = Ref.FloatRef()
        // Shared by reference with each frame callback, starting at normal speed 1.
        durationScale.element = 1.0f
        while (true) {
            withInfiniteAnimationFrameNanos(
                InfiniteFrameCallback(second as MutableState<*>, third as InfiniteTransition, durationScale, scope, 9)
                    as (Long) -> Unit
            )
            // Animations are off while the scale is zero; wait until it becomes positive again.
            if (durationScale.element == 0.0f) {
                // Reads the scale factor, defaulting to 1 when the context has none, and suspends
                // until a positive value is seen.
                snapshotFlow { scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
                    .first { it > 0f }
            }
        }
    }

    /**
     * Handles kind 29 and any other unlisted kind. It runs drag handling for the pointer input in
     * a child scope, with the callback, bounds and settings. It is declared Nothing, so it ends
     * only by throwing, such as on cancellation.
     */
    private suspend fun trackPointer(pointerScope: PointerScope): Nothing =
        coroutineScope(
            asScopeBlock<CoroutineScope, Nothing>(
                DragTask(pointerScope, first as (Any?) -> Any?, second as DragBounds, third as DragSettings, null, 12)
            )
        )
}
