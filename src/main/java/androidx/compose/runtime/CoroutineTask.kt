/*
 * Packs nine suspend bodies into one function object: each instance stores a case index and up to
 * seven captured values, and invoke dispatches on that index to one private method. That method
 * casts the captured slots back to the types it needs. The secondary constructors fix the index
 * and decide which argument lands in which slot, so a constructor's slot order must match the
 * casts in its method. Cases 0, 2, 5 and 7 have no dedicated constructor and must be built through
 * the two generic ones. Only cases 0, 4 and 6 use the argument passed to invoke.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import action.ScreenAction
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import chain.RequestChain
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import composables.ComposableBlock
import fetch.FetchResult
import handler.EventHandler
import imageloader.ComponentRegistry
import imageloader.EventListener
import intercept.EngineInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import listener.ScreenListener
import mapcompose.MapApplier
import mapcompose.MapClickListeners
import mapcompose.MapState
import memory.MemoryCacheKey
import mutation.MutatePriority
import mutation.Mutator
import mutation.MutatorMutex
import net.elrivex.mysos.R
import request.ImageRequest
import request.Options
import request.SuccessResult
import screen.DetailStateHolder
import app.errorscreen.EventCollector
import screen.ScreenStateHolder
import state.ValueHolder
import utils.MapUtils
import videocall.VideoCallUiState
import videocall.VideoCallViewModel

/**
 * Each slot's meaning depends entirely on caseIndex; the same field holds a lambda in one case and
 * a Context or RequestChain in another.
 */
class CoroutineTask private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val capturedContext: Any?,
    @JvmField val capturedState0: Any?,
    @JvmField val capturedState1: Any?,
    @JvmField val capturedState2: Any?,
    @JvmField val capturedState3: Any?,
    @JvmField val capturedState4: Any?,
    @JvmField val capturedState5: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Case 4 layout: context goes in capturedContext, resolver in slot 1, uri in slot 2, observer
     * in slot 3 and the change channel in slot 5; slots 0 and 4 stay null.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        contentObserver: ContentObserver,
        changes: Channel<Unit>,
        context: Context,
        completion: Continuation<*>?,
    ) : this(4, context, null, resolver, uri, contentObserver, null, changes)

    /**
     * Case 1 layout: firstCallback goes in capturedContext, holder in slot 0 and lifecycle in slot
     * 1; the other three callbacks and the action fill slots 2 to 5.
     */
    constructor(
        holder: ScreenStateHolder,
        lifecycle: Lifecycle,
        firstCallback: () -> Any?,
        secondCallback: () -> Any?,
        thirdCallback: () -> Any?,
        fourthCallback: () -> Any?,
        screenAction: ScreenAction,
        completion: Continuation<*>?,
    ) : this(1, firstCallback, holder, lifecycle, secondCallback, thirdCallback, fourthCallback, screenAction)

    /**
     * Case 3 layout: the content lambda goes in capturedContext, and mapView, clickListeners,
     * parentComposition and mapState go in slots 2 to 5; slots 0 and 1 stay null.
     */
    constructor(
        mapView: MapView,
        clickListeners: MapClickListeners,
        parentComposition: CompositionContext,
        mapState: MapState,
        content: (Any?, Any?) -> Any?,
        completion: Continuation<*>?,
    ) : this(3, content, null, null, mapView, clickListeners, parentComposition, mapState)

    /**
     * Generic form with caseIndex last: context goes in capturedContext and state0 to state5 map
     * to the slots in order.
     */
    constructor(
        state0: Any?,
        state1: Any?,
        state2: Any?,
        state3: Any?,
        state4: Any?,
        state5: Any?,
        context: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, context, state0, state1, state2, state3, state4, state5)

    /**
     * Fills only capturedContext, which is enough for cases that read no other slot, such as 0 and
     * 5.
     */
    constructor(
        value: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, value, null, null, null, null, null, null)

    /**
     * Case 6 layout: block goes in capturedContext, priority in slot 2 and the mutex in slot 3.
     */
    constructor(
        priority: MutatePriority,
        mutatorMutex: MutatorMutex,
        block: suspend () -> Any?,
        completion: Continuation<*>?,
    ) : this(6, block, null, null, priority, mutatorMutex, null, null)

    /**
     * Case 8 layout: chain goes in capturedContext, then interceptor, request, options, listener,
     * mappedData and cacheKey go in slots 0 to 5.
     */
    constructor(
        interceptor: EngineInterceptor,
        request: ImageRequest,
        mappedData: Any?,
        options: Options,
        eventListener: EventListener,
        cacheKey: MemoryCacheKey?,
        chain: RequestChain?,
        completion: Continuation<*>?,
    ) : this(8, chain, interceptor, request, options, eventListener, mappedData, cacheKey)

    /**
     * The else branch catches every index outside 0 to 7, including negatives, so a wrong index
     * runs the image request path and fails on its casts.
     */
    override suspend fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> emitSnapshotChanges(p1 as FlowCollector<Any?>)
        1 -> collectScreenEvents()
        2 -> collectDetailEvents()
        3 -> showMapContent()
        4 -> emitAnimationScale(p1 as FlowCollector<Float>)
        5 -> loadVideoCall()
        6 -> mutateExclusively(p1 as CoroutineScope)
        7 -> decodeImage()
        else -> executeImageRequest()
    }

    /**
     * Re-runs block whenever an applied snapshot changes a state that block read, emitting each
     * distinct result; it returns only by cancellation.
     */
    private suspend fun emitSnapshotChanges(collector: FlowCollector<Any?>): Nothing {
        val block = capturedContext as () -> Any?
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // The channel is unlimited, so trySend from the apply observer never fails for lack of
        // capacity.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            // The first result is emitted unconditionally, before any change arrives.
            var lastValue = readInSnapshot(readObserver, block)
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changedObjects = appliedChanges.receive()
                // Drain all pending change sets and check them against the states the block read.
                while (true) {
                    val changes = changedObjects
                    // Change sets are merged, so a burst of applies costs one re-run; if block
                    // read A and B and the pending sets contain only C, nothing is recomputed.
                    found = found || readSet.any { changes.contains(it) }
                    changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // The set is cleared before re-running so it holds only the states read by the
                    // latest run, and branches no longer taken stop triggering work.
                    readSet.clear()
                    val newValue = readInSnapshot(readObserver, block)
                    // Compared with equals, so a recompute that yields an equal value, for example
                    // 5 again after 5, emits nothing.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            // Runs on cancellation, since the loop never ends normally, so the apply observer does
            // not outlive the flow.
            unregisterApplyObserver.dispose()
        }
    }

    private fun readInSnapshot(readObserver: (Any) -> Unit, block: () -> Any?): Any? {
        // A read-only snapshot reports every state read inside block to readObserver; it is
        // disposed even if block throws.
        val snapshot = Snapshot.takeSnapshot(readObserver)
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
    }

    private suspend fun collectScreenEvents() {
        val holder = capturedState0 as ScreenStateHolder
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collection
        // restarts when it becomes active again.
        holder.events.flowWithLifecycle(capturedState1 as Lifecycle).collect(
            EventCollector(
                capturedContext as () -> Any?,
                capturedState2 as () -> Any?,
                capturedState3 as () -> Any?,
                capturedState4 as () -> Any?,
                capturedState5 as ScreenAction,
                holder,
                0,
            )
        )
    }

    /**
     * Same pattern as case 1, but the collector takes its values from slots 2 to 5 and
     * capturedContext in a different order.
     */
    private suspend fun collectDetailEvents() {
        val holder = capturedState0 as DetailStateHolder
        holder.events.flowWithLifecycle(capturedState1 as Lifecycle).collect(
            EventCollector(
                capturedState2 as ValueHolder,
                capturedState3 as EventHandler,
                capturedState4 as EventHandler,
                holder,
                capturedState5 as ScreenListener,
                capturedContext as ValueHolder,
                1,
            )
        )
    }

    private suspend fun showMapContent(): Nothing {
        val mapView = capturedState2 as MapView
        // Suspends until the map view delivers its map through the async callback.
        val map = suspendCoroutine<GoogleMap> { continuation ->
            mapView.getMapAsync { continuation.resume(it) }
        }
        val composition = Composition(
            MapApplier(map, mapView, capturedState3 as MapClickListeners),
            capturedState4 as CompositionContext,
        )
        // The composition lives until this coroutine is cancelled.
        try {
            composition.setContent(
                composableLambdaInstance(
                    704030801,
                    true,
                    ComposableBlock(13, capturedState5 as MapState, capturedContext as (Any?, Any?) -> Any?),
                ) as @Composable () -> Unit
            )
            // Keeps the composition alive until cancellation; the finally block then disposes it.
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }

    private suspend fun emitAnimationScale(collector: FlowCollector<Float>) {
        val resolver = capturedState1 as ContentResolver
        val contentObserver = capturedState3 as ContentObserver
        // Descendant URIs are not observed (false), so only changes to this exact URI notify the
        // observer.
        resolver.registerContentObserver(capturedState2 as Uri, false, contentObserver)
        try {
            // Each change notice re-reads the animator duration scale.
            for (change in capturedState5 as Channel<*>) {
                // Read through the context's resolver rather than slot 1; 1.0f is returned when
                // the setting is absent.
                val newValue = Settings.Global.getFloat(
                    (capturedContext as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f,
                )
                collector.emit(newValue)
            }
        } finally {
            resolver.unregisterContentObserver(contentObserver)
        }
    }

    private suspend fun loadVideoCall() {
        val viewModel = capturedContext as VideoCallViewModel
        val repository = viewModel.videoCallRepository
        val uiState = viewModel.uiState
        var userId: String? = null
        var ouId: String? = null
        var dateUt: String? = null
        val savedStateHandle = viewModel.savedStateHandle
        // Each key is removed after it is read, so a later run does not act on the same arguments
        // again.
        if (savedStateHandle.contains("userId")) {
            val savedUserId = savedStateHandle.get<String>("userId")
            userId = savedUserId
            // An id equal to the stored user id is dropped.
            if (savedUserId == viewModel.userRepository.getUserId().toLong().toString()) {
                userId = null
            }
            savedStateHandle.remove<String>("userId")
        }
        if (savedStateHandle.contains("ouId")) {
            ouId = savedStateHandle.get<String>("ouId")
            savedStateHandle.remove<String>("ouId")
        }
        if (savedStateHandle.contains("dateUt")) {
            dateUt = savedStateHandle.get<String>("dateUt")
            savedStateHandle.remove<String>("dateUt")
        }
        val dateUtText = dateUt
        // If ouId is missing or dateUt is not a whole number, for example "abc", only the fetched
        // value is stored.
        if (ouId == null || dateUtText?.toLongOrNull() == null) {
            repository.fetch().onSuccess { value ->
                uiState.update {
                    VideoCallUiState.copyWith(
                        it, value, null, false, false, null, null, false, false, false,
                        null, false, false, false, false, false, 1048574,
                    )
                }
            }
            return
        }
        // A timestamp 30 seconds or more in the past only updates the state.
        if (System.currentTimeMillis() / 1000 >= dateUtText.toLong() + 30) {
            uiState.update {
                VideoCallUiState.copyWith(
                    it, null, ouId, false, false, null, null, false, false, false,
                    null, false, false, false, true, false, 786429,
                )
            }
            return
        }
        // ouId cannot be null at this point, so the fallback to an empty string is never used.
        viewModel.videoCallUrl = viewModel.context.getString(R.string.video_call_uri) + "?ouid=" + (ouId ?: "")
        repository.fetch().onSuccess { value ->
            val currentUserId = userId
            uiState.update {
                VideoCallUiState.copyWith(
                    it, value, ouId, false, currentUserId.isNullOrEmpty(), currentUserId, null, false, false, false,
                    null, false, false, false, false, false, 1048524,
                )
            }
        }
    }

    private suspend fun mutateExclusively(scope: CoroutineScope): Any? {
        val mutatorMutex = capturedState3 as MutatorMutex
        // The !! throws if the scope's context has no Job.
        val mutator = Mutator(capturedState2 as MutatePriority, scope.coroutineContext[Job]!!)
        // Called before taking the lock, so the previous mutator is dealt with before this one
        // waits.
        MutatorMutex.tryMutateOrCancel(mutatorMutex, mutator)
        return mutatorMutex.mutex.withLock {
            try {
                (capturedContext as suspend () -> Any?)()
            } finally {
                // compareAndSet clears the slot only if it still holds this mutator, so one that
                // has since replaced it is not erased.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun decodeImage(): Any? {
        // The ObjectRef elements are read at call time, so this decode sees whatever values were
        // last stored in them.
        return EngineInterceptor.decode(
            capturedState0 as EngineInterceptor,
            (capturedState1 as Ref.ObjectRef<*>).element as FetchResult,
            (capturedState2 as Ref.ObjectRef<*>).element as ComponentRegistry,
            capturedState3 as ImageRequest,
            capturedState4,
            (capturedState5 as Ref.ObjectRef<*>).element as Options,
            capturedContext as EventListener,
        )
    }

    private suspend fun executeImageRequest(): SuccessResult {
        val interceptor = capturedState0 as EngineInterceptor
        val request = capturedState1 as ImageRequest
        val result = EngineInterceptor.execute(
            interceptor,
            request,
            capturedState4,
            capturedState2 as Options,
            capturedState3 as EventListener,
        )
        val systemCallbacks = interceptor.systemCallbacks
        // Locked on systemCallbacks, so the check and the one-time registration happen together
        // even when requests run concurrently.
        synchronized(systemCallbacks) {
            val imageLoader = systemCallbacks.imageLoaderRef.get()
            if (imageLoader != null) {
                // Register for memory callbacks once a context is known.
                if (systemCallbacks.application == null) {
                    val context = imageLoader.options.context
                    systemCallbacks.application = context
                    context.registerComponentCallbacks(systemCallbacks.componentCallbacks)
                }
            } else {
                // Reached when the image loader reference yields null; the callbacks are then shut
                // down.
                systemCallbacks.shutdown()
            }
        }
        val memoryCacheService = interceptor.memoryCacheService
        val cacheKey = capturedState5 as MemoryCacheKey?
        var isCached = false
        // The result is written to memory only with a key, a write-enabled policy and a shareable
        // image, and only when a memory cache exists.
        if (cacheKey != null && request.memoryCachePolicy.writeEnabled && result.image.isShareable()) {
            val memoryCache = memoryCacheService.imageLoader.memoryCache()
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.image
                val immutableExtras = MapUtils.toImmutableMap(extras)
                synchronized(memoryCache.lock) {
                    val size = image.size()
                    // check throws IllegalStateException for a negative size, so nothing is stored
                    // and isCached stays false.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.strongMemoryCache.set(cacheKey, image, immutableExtras, size)
                    isCached = true
                }
            }
        }
        // The result carries the cache key only if the write above happened, and marks the
        // placeholder as cached only when a chain exists and reports that.
        val chain = capturedContext as RequestChain?
        return SuccessResult(
            result.image,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }
}
