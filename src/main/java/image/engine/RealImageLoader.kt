/*
 * Builds an image loader's component registry once and runs requests through it. The init block
 * copies the configured interceptors, mappers, keyers, fetchers and decoders. It then appends
 * optional service-loaded providers, the built-in mappers, keyers and fetchers, and the static and
 * bitmap decoders that share one semaphore, and ends with the engine interceptor. execute fills in
 * request defaults and binds the request to a lifecycle-aware callback. It shows the placeholder,
 * runs the interceptor chain through RequestRunner, and plays transitions for results. runRequest
 * chooses between calling execute directly and the SuspendWorker path.
 */
package image.engine

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.errors.ExceptionHandlerElement
import app.files.FilePath
import app.lambdas.IndexedLambda
import app.loading.RequestRunner
import app.network2.SuspendWorker
import app.system.SystemCallbacks
import image.decode.BitmapDecoderFactory
import image.decode.DecodeStrategy
import image.decode.StaticDecoderFactory
import image.display.TransitionTarget
import image.fetch.StandardFetcherFactory
import image.intercept.EngineInterceptor
import image.key.StandardKeyer
import image.map.StandardMapper
import image.memory.CacheService
import image.memory.MemoryCache
import image.registry.RegistryBuilder
import image.request.ErrorResult
import image.request.ImageRequest
import image.request.ImageResult
import image.request.LifecycleCallback
import image.request.NoLifecycleCallback
import image.request.NullRequestData
import image.request.NullRequestDataException
import image.request.RequestCallback
import image.request.RequestExtras
import image.request.SuccessResult
import image.size.Precision
import image.size.SizeResolver
import image.size.ViewSizeResolver
import image.support.CallbacksHook
import image.support.LoaderHook
import image.target.Target
import image.transition.NoneTransition
import image.transition.TransitionFactory
import image.util.errorResult
import image.util.toImmutableList
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class RealImageLoader(val components: LoaderOptions) : ImageLoader {
    @Volatile
    @JvmField
    var d: Int = 0
    /**
     * The same CacheService instance is passed to EngineInterceptor, and execute reads request
     * defaults through its loader reference.
     */
    val requestManager: CacheService
    val registry: ComponentRegistry

    init {
        // The scope is created but not kept.
        CoroutineScope(SupervisorJob() + ExceptionHandlerElement(CoroutineExceptionHandler.Key, 1))
        val callbacks = SystemCallbacks()
        // The weak reference lets the callbacks reach the loader without keeping it reachable.
        callbacks.loaderRef = WeakReference(this)
        callbacks.loaderHook = LoaderHook(callbacks, this)
        callbacks.callbacksHook = CallbacksHook(0, callbacks)
        requestManager = CacheService(this)
        val baseRegistry = components.componentRegistry
        val builder = RegistryBuilder()
        // toMutableList makes new lists, so the additions below leave components.componentRegistry
        // untouched.
        builder.interceptors = baseRegistry.interceptors.toMutableList()
        builder.mappers = baseRegistry.mappers.toMutableList()
        builder.keyers = baseRegistry.keyers.toMutableList()
        val fetcherEntries = ArrayList<Any>()
        // Configured fetcher and decoder factories are wrapped one per entry in their original
        // order, so they come before every built-in entry appended later.
        for (entry in baseRegistry.fetcherFactories) {
            fetcherEntries.add(IndexedLambda(14, entry))
        }
        builder.fetcherFactories = fetcherEntries
        val decoderEntries = ArrayList<Any>()
        for (factory in baseRegistry.decoderFactories) {
            decoderEntries.add(FactoryListProvider(factory, 0))
        }
        builder.decoderFactories = decoderEntries
        val interceptors = builder.interceptors
        val fetcherFactories = builder.fetcherFactories
        val keyers = builder.keyers
        val decoderFactories = builder.decoderFactories
        val defaults = components.defaults
        // A missing serviceLoaderEnabled key counts as true, and the providers appended then only
        // build their lists when invoked.
        if ((defaults.extras.map[serviceLoaderEnabled] ?: true) as Boolean) {
            fetcherFactories.add(FetcherServiceProvider(2))
            decoderFactories.add(FetcherServiceProvider(3))
        }
        // The order of these add calls sets each list's final order in the registry.
        builder.addMapper(StandardMapper(0), Uri::class)
        builder.addMapper(StandardMapper(3), Int::class)
        keyers.add(StandardKeyer(0) to ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(0), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(4), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(9), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(6), Drawable::class)
        // A missing maxParallelism key means 4, and the one Semaphore is shared by both decoder
        // factories below, so they draw on the same permits; kotlinx Semaphore rejects a count of
        // zero or less.
        val parallelism = ((defaults.extras.map[maxParallelism] ?: 4) as Number).toInt()
        val semaphore = Semaphore(parallelism)
        val staticEnabled = (defaults.extras.map[staticDecoderEnabled] ?: true) as Boolean
        val defaultStrategy = DecodeStrategy.DEFAULT
        if (staticEnabled) {
            // The static decoder is added only when enabled and the decode strategy is DEFAULT,
            // where a missing key counts as DEFAULT, and it sits ahead of the bitmap decoder.
            if (((defaults.extras.map[decodeStrategy] ?: defaultStrategy) as DecodeStrategy) == defaultStrategy) {
                decoderFactories.add(FactoryListProvider(StaticDecoderFactory(semaphore), 1))
            }
        }
        val strategy = (defaults.extras.map[decodeStrategy] ?: defaultStrategy) as DecodeStrategy
        // The bitmap decoder is appended in every case, with whatever strategy is configured.
        decoderFactories.add(FactoryListProvider(BitmapDecoderFactory(semaphore, strategy), 1))
        builder.addMapper(StandardMapper(1), File::class)
        builder.addFetcher(StandardFetcherFactory(8), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(3), ByteBuffer::class)
        builder.addMapper(StandardMapper(4), String::class)
        builder.addMapper(StandardMapper(2), FilePath::class)
        keyers.add(StandardKeyer(1) to ImageUri::class)
        keyers.add(StandardKeyer(2) to ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(7), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(2), ByteArray::class)
        builder.addFetcher(StandardFetcherFactory(5), ImageUri::class)
        builder.addFetcher(StandardFetcherFactory(1), Bitmap::class)
        // Appended after all configured interceptors, so the engine interceptor is always the last
        // one.
        interceptors.add(EngineInterceptor(this, callbacks, requestManager))
        // All five lists are frozen here, and the builder is not used again.
        registry = ComponentRegistry(
            toImmutableList(interceptors),
            toImmutableList(builder.mappers),
            toImmutableList(keyers),
            toImmutableList(fetcherFactories),
            toImmutableList(decoderFactories),
        )
    }

    suspend fun execute(request: ImageRequest, index: Int): ImageResult {
        val job = coroutineContext.job
        // Index 0 enables walking the context chain for a lifecycle and waiting for the callback
        // to start; any other index skips both.
        val detailsFetcher = index == 0
        val lifecycle = request.getExtra(RequestExtras.lifecycle) as Lifecycle?
            ?: findLifecycle(request.context, detailsFetcher)
        val owner: RequestCallback =
            if (lifecycle != null) LifecycleCallback(lifecycle, job) else NoLifecycleCallback(job)
        val builder = request.newBuilder()
        builder.defaults = requestManager.loader.components.defaults
        val defined = request.defined
        val sizeResolver = defined.sizeResolver
        val resolved: SizeResolver
        // With no size resolver set, the request gets ORIGINAL and, if precision is also unset,
        // INEXACT; a request with its own resolver gets EXACT instead.
        if (sizeResolver == null) {
            resolved = SizeResolver.ORIGINAL
            builder.sizeResolver = resolved
        } else {
            resolved = sizeResolver
        }
        // An unset scale is copied from the request's resolved scale into the builder.
        if (defined.scale == null) {
            builder.scale = request.scale
        }
        if (defined.precision == null) {
            builder.precision =
                if (sizeResolver == null && resolved == SizeResolver.ORIGINAL) Precision.INEXACT else Precision.EXACT
        }
        val finalRequest = builder.build()
        val listener = EventListener.NONE
        try {
            // Throwing here lands in the catch below, so null data becomes an ErrorResult that is
            // dispatched to the target, and complete still runs in finally.
            if (finalRequest.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            owner.start()
            if (index == 0) {
                owner.awaitStarted()
            }
            val target = finalRequest.target
            if (target != null) {
                // The request's own placeholder wins, and the defaults factory is asked only when
                // that one yields null.
                val placeholder = finalRequest.placeholderFactory(finalRequest)
                target.onStart(placeholder ?: finalRequest.defaults.placeholderFactory(finalRequest))
            }
            val size = finalRequest.sizeResolver.size()
            // The interceptor chain runs inside the request's interceptor context, and execute
            // resumes in the caller's context once it returns.
            val result = withContext(finalRequest.interceptorContext) {
                RequestRunner(finalRequest, this@RealImageLoader, size, listener, null).proceed()
            }
            when (result) {
                is SuccessResult -> {
                    val successRequest = result.request
                    // A transition plays only for a TransitionTarget and only when the factory
                    // yields something other than NoneTransition.
                    if (target is TransitionTarget) {
                        val transition = (successRequest.getExtra(RequestExtras.transitionFactory) as TransitionFactory)
                            .create(target, result)
                        if (transition !is NoneTransition) {
                            transition.transition()
                        }
                    }
                }
                is ErrorResult -> dispatchResult(result, finalRequest.target, listener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stays cancelled instead of being turned
            // into an ErrorResult.
            if (e is CancellationException) {
                throw e
            }
            val error = errorResult(finalRequest, e)
            dispatchResult(error, finalRequest.target, listener)
            return error
        } finally {
            // Runs on every exit, including cancellation and the null-data error.
            owner.complete()
        }
    }

    suspend fun runRequest(request: ImageRequest): ImageResult {
        // A request with neither a ViewSizeResolver nor a lifecycle extra runs directly with index
        // 1, which skips the lifecycle lookup and start wait.
        if (request.sizeResolver !is ViewSizeResolver &&
            (request.getExtra(RequestExtras.lifecycle) as Lifecycle?) == null
        ) {
            return execute(request, 1)
        }
        // coroutineScope returns only after every child launched by SuspendWorker in this scope
        // has finished.
        return coroutineScope { SuspendWorker.loadDetails(this@RealImageLoader, request, this) }
    }

    fun getMemoryCache(): MemoryCache = components.memoryCache.value

    /**
     * Applies to error results the same transition rule as the success branch of execute.
     */
    fun dispatchResult(result: ErrorResult, target: Target?, listener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            val transition = (request.getExtra(RequestExtras.transitionFactory) as TransitionFactory)
                .create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            // Updater over the volatile field d.
            AtomicIntegerFieldUpdater.newUpdater(RealImageLoader::class.java, "d")
        }
    }

    /**
     * Unwraps ContextWrapper.baseContext until a LifecycleOwner is found, returning null at the
     * first non-wrapper; for example, a wrapper around a LifecycleOwner activity yields that
     * activity's lifecycle after one step.
     */
    private fun findLifecycle(context: Context, enabled: Boolean): Lifecycle? {
        var current: Context? = context
        if (enabled) {
            while (true) {
                val node = current
                if (node is LifecycleOwner) {
                    return node.lifecycle
                }
                if (node !is ContextWrapper) {
                    return null
                }
                current = node.baseContext
            }
        }
        return null
    }
}
