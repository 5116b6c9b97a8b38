/*
 * A general-purpose holder keeps three untyped slots, first, second and third, and an integer
 * kind, and each constructor fills the slots with the objects that one feature needs: AES-CMAC key
 * material, operation queues, upload results, camera surface edges, styled attributes, native
 * library loading state, audio processors or snapping state. Every method casts the slots back to
 * the types its constructor stored, so a method may only be called on an instance built by the
 * matching constructor; any other pairing fails with a ClassCastException or a null dereference.
 * onResponse is the only method that branches on kind. Some methods also write a slot:
 * processSurfaces, resolveFont and extractSamples store a value in third, and later calls see that
 * stored value.
 */
package app.healthconnect

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import app.support.CameraLog
import app.support.TelemetryResultListener

import app.chat.Buffers
import app.chat.CmacMath
import app.chat.DrawableLoader
import app.chat.ExecutorSource
import app.chat.MainThread
import app.chat.StatusWriteTask
import app.chat.ValueWrapper

import com.google.android.gms.internal.measurement.b6_2
import com.google.android.gms.internal.measurement.y3_2

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.math.min

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.analytics.AnalyticsFlags
import app.analytics.AnalyticsRuntime
import app.analytics.NetworkCallback
import app.analytics.PendingUpload
import app.analytics.QueuedBatch
import app.analytics.SgtmUploader
import app.analytics.UploadCallback
import app.analytics.UploadManager
import app.analytics.UploadStatus
import app.analytics.UploadStatusRecord

import app.callbacks.CloseCallback
import app.callbacks.EdgeCallback
import app.delegate.ApkEntry

import actions.ReleaseAction
import asserts.Asserts
import audio.SampleFormat
import audio.SampleProcessor
import audio.SpeedProcessor
import blocks.LookupBlock
import cameras.CameraHandle
import channels.ByteSink
import channels.ByteSource
import checks.Checks
import clients.ClientSettings
import colors.ColorLoader
import config.ConfigParts
import connection.SocketConnection
import contacts.ContactDao
import crypto.CipherEngines
import crypto.KeySizes
import drawables.DrawableStore
import drawables.FontCallback
import encoders.BaseEncoder
import encoders.EncodingFailure
import encoders.TypeEncoder
import encoding.EncoderContext
import extract.FormatReader
import extract.ReaderFactory
import extract.ReaderInput
import extraction.ApkExtractor
import fonts.FontLoader
import futures.FutureCallbackListener
import futures.FutureChain
import handlers.TimeoutHandler
import hashing.KeyedHash
import images.RequestDefaults
import immutable.FixedList
import immutable.FixedListBuilder
import immutable.ListUtil
import io.TaskHolder
import lambdas.LambdaValue
import libfiles.MissingLibraryError
import libfiles.NameFilter
import linking.SessionCallback
import listeners.ListenerRegistry
import lists.EmptyItems
import loader.ComponentFactory
import loader.ComponentSet
import loader.ExtrasBundle
import loader.LoaderConfig
import loader.LoaderImpl
import loader.LoaderOptions
import mapping.NameOf
import maps.EdgeMap
import media.DataReader
import nativelib.NameMapper
import observable.ObservableValue
import ops.Operation
import ops.OperationSet
import ops.OperationType
import outputs.OutputConfig
import pager.PagerSnapState
import parsing.UnreadableInput
import pending.CompletionListener
import pending.PendingTask
import pending.TaskCompletion
import pending.TaskExecutors
import pipes.DuplexEnds
import pipes.InputEnd
import pipes.OutputEnd
import pipes.PipeInput
import pipes.PipeOutput
import playback.OutputTrack
import playback.RoutingListener
import playback.RoutingTarget
import playback.TrackCallback
import playback.TrimProcessor
import priorities.SendPriority
import providers.ValueSource
import queues.OperationQueue
import routing.QueueRouter
import services.ServiceBundle
import sessions.CameraSession
import sessions.SessionTimeout
import snapping.SnapProvider
import surfaces.FrameProcessor
import surfaces.LinkFunction
import surfaces.StreamEdge
import surfaces.TransformInput
import telemetry.CallRecord
import telemetry.TelemetryBatch
import telemetry.TelemetryOptions
import telemetryclient.TelemetryClient
import text.SeparatorJoin
import tracks.TrackOutputs
import transforms.Transforms
import transport.SendContext
import user.UserLocalDataSource
import user.UserTask
import util.ByteXor
import util.TransformInfo

/**
 * Implements several callback and provider interfaces at once. Which interface methods are
 * meaningful depends on the constructor that built the instance: compute needs the AES
 * constructor, routeToQueues needs kind 14, snapOffset needs pager state in first, and input and
 * output need pipe ends in third and second.
 */
class Dispatcher : DuplexEnds, QueueRouter, NetworkCallback, UploadCallback, KeyedHash, CompletionListener,
    SnapProvider {
    /**
     * Set once by the constructor. onResponse uses 9 and 10 to pick its branch and treats every
     * other value as the single queued-batch case.
     */
    @JvmField
    val kind: Int
    /**
     * The type held here is fixed by the constructor: for example a SecretKeySpec for kind 12, an
     * OperationQueue for kind 14, the set of loaded library names for the native-loader setup, or
     * a TypedArray for kind 13.
     */
    @JvmField
    var first: Any? = null
    /**
     * Like first, its type depends on the constructor: a subkey for kind 12, a context for the
     * attribute helpers, or the chosen FormatReader once extractSamples has picked one.
     */
    @JvmField
    var second: Any? = null
    /**
     * Often holds lazily created or per-call state: the TypedValue that resolveFont creates on
     * first use, the current ReaderInput for extractSamples, or the EdgeMap built by
     * processSurfaces.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null. The Boolean only tells this overload apart from
     * constructor(kind). fromTriple and the three-argument attribute constructor fill the slots
     * afterwards.
     */
    constructor(kind: Int, first: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the three objects exactly as given, with no checks, so the caller decides what each
     * slot means for the given kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Arranges the slots for onResponse. first is the app id string. second is the batch data: an
     * ArrayList for kind 10, a QueuedBatch for other kinds. third is the UploadManager that
     * receives the result.
     */
    constructor(manager: UploadManager, appId: String, channel: Any?, kind: Int) {
        this.kind = kind
        this.first = appId
        this.second = channel
        this.third = manager
    }

    /**
     * Kind 8 pairs the analytics runtime with a telemetry client. third starts at -1, which
     * maybeLogEvent reads as "nothing sent yet", so the first call there always sends.
     */
    constructor(context: Context, runtime: AnalyticsRuntime) {
        kind = 8

        this.first = runtime
        this.third = AtomicLong(-1L)

        val options = TelemetryOptions("measurement:api")

        this.second = TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT)
    }

    /**
     * Kind 23 holds two preference stores and the dispatcher on which updateBackendName and
     * loadResult run their blocks.
     */
    constructor(
        sharedPreferences: SharedPreferences,
        appLifecyclePreferences: SharedPreferences,
        dispatcher: CoroutineDispatcher
    ) {
        kind = 23

        this.first = sharedPreferences
        this.second = appLifecyclePreferences
        this.third = dispatcher
    }

    constructor(userLocalDataSource: UserLocalDataSource, contactDao: ContactDao, services: ServiceBundle) {
        kind = 16
        this.first = userLocalDataSource
        this.second = contactDao
        this.third = services
    }

    /**
     * Kind 22 puts the context in second, not first, so the two value sources sit in first and
     * third.
     */
    constructor(context: Context, firstSource: ValueSource, secondSource: ValueSource) {
        kind = 22

        this.second = context
        this.first = firstSource
        this.third = secondSource
    }

    /**
     * Kind 5 wraps the connection's raw source and sink in buffers once, here. second and third
     * then hold the buffered read and write ends.
     */
    constructor(connection: SocketConnection) {
        kind = 5

        this.first = connection
        this.second = Buffers.bufferSource(connection.source as ByteSource)
        this.third = Buffers.bufferSink(connection.sink as ByteSink)
    }

    /**
     * Kind 14 turns the three slots into operation queues for routeToQueues, isPending and
     * hasRemaining. Any other kind sets up native library loading state, where first is the set of
     * library names already loaded that loadLibrary checks.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            14 -> {
                val initialCapacity = 25
                val dedupedSet = OperationQueue(initialCapacity)
                val exactMatchIdentifiers = OperationQueue(initialCapacity)
                val ambiguousIdentifiers = OperationQueue(initialCapacity)
                this.first = dedupedSet
                this.second = exactMatchIdentifiers
                this.third = ambiguousIdentifiers
            }

            else -> {
                val initialCapacity = 12

                val defaultThreadPool = NameMapper(initialCapacity)
                val internalServerThreadPoolStrategy = ApkExtractor(initialCapacity, false)
                val libs = HashSet<String>()
                this.first = libs
                this.second = defaultThreadPool
                this.third = internalServerThreadPoolStrategy
            }
        }
    }

    /**
     * Kind 12 precomputes AES-CMAC subkeys. The key encrypts one 16-byte zero block, and the
     * result is doubled once into second and again into third. compute uses second when the last
     * message block is complete and third when it is padded. KeySizes.validate runs first, so a
     * bad key length fails before any cipher is built.
     */
    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray) {
        kind = 12

        KeySizes.validate(key.size)

        val keyBytes = key
        val keySpec = SecretKeySpec(keyBytes, "AES")
        this.first = keySpec

        // When b6_2.d(1) is false the constructor throws, instead of returning an instance whose
        // subkey slots are null.
        if (b6_2.d(1)) {
            val cipher = CipherEngines.DEFAULT.engine.create("AES/ECB/NoPadding") as Cipher
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val x = CmacMath.doubleBlock(cipher.doFinal(ByteArray(16)))
            this.second = x
            this.third = CmacMath.doubleBlock(x)
        } else {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
    }

    /**
     * Kind 18 stores only the reader factory. second (the chosen reader) and third (the current
     * input) stay null until extractSamples fills them.
     */
    constructor(factory: ReaderFactory) {
        kind = 18

        this.first = factory
    }

    /**
     * Kind 24 keeps the application context rather than the passed one, so the stored context is
     * not tied to an activity's lifetime. It also keeps the default request settings and fresh
     * loader options, which createComponent combines.
     */
    constructor(context: Context) {
        kind = 24

        this.second = context.applicationContext
        first = RequestDefaults.DEFAULT
        third = LoaderOptions()
    }

    /**
     * Builds a processor chain of size n + 2: the given processors keep their order, then the
     * trimmer, then the speed processor. With two processors the chain has four entries, with the
     * trimmer at index 2 and the speed processor at index 3. The speed processor starts at speed
     * and pitch 1, with UNSET formats and empty buffers.
     */
    constructor(processors: Array<SampleProcessor>) {
        kind = 1

        val trimmer = TrimProcessor()
        val speedProcessor = SpeedProcessor()
        speedProcessor.speed = 1f
        speedProcessor.pitch = 1f
        val unset = SampleFormat.UNSET
        speedProcessor.pendingInputFormat = unset
        speedProcessor.pendingOutputFormat = unset
        speedProcessor.inputFormat = unset
        speedProcessor.outputFormat = unset
        val emptyBuffer = SampleProcessor.EMPTY
        speedProcessor.buffer = emptyBuffer
        speedProcessor.shortBuffer = emptyBuffer.asShortBuffer()
        speedProcessor.outputBuffer = emptyBuffer
        speedProcessor.pendingOutputSampleRate = -1
        val newSize = processors.size + 2
        val chain = arrayOfNulls<SampleProcessor>(newSize)
        this.first = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        this.second = trimmer
        this.third = speedProcessor
        chain[processors.size] = trimmer
        chain[processors.size + 1] = speedProcessor
    }

    /**
     * Kind 28 schedules a SessionTimeout on the camera session's scheduler, to fire after 2000 ms,
     * and keeps the scheduled future in first. second is an AtomicBoolean that starts false.
     */
    constructor(callback: SessionCallback) {
        kind = 28
        this.third = callback
        this.second = AtomicBoolean(false)
        this.first = (callback.session as CameraSession).scheduler.schedule(
            SessionTimeout(this, 0), 2000L, TimeUnit.MILLISECONDS
        )
    }

    /**
     * Registers the routing listener on the track with a Handler for the calling thread's Looper.
     * The constructor must therefore run on a thread that has a Looper; otherwise myLooper()
     * returns null and the !! throws. The same listener object stays in third.
     */
    constructor(track: AudioTrack, target: RoutingTarget) {
        kind = 2

        this.first = track
        this.second = target
        this.third = RoutingListener(this)
        val myHandler =
            Handler(Looper.myLooper()!!)
        track.addOnRoutingChangedListener(
            third as RoutingListener,
            myHandler
        )
    }

    /**
     * Has the same Looper requirement as the routing constructor. The handler and track callback
     * are only created here; this constructor does not attach them to the output.
     */
    constructor(output: OutputTrack) {
        kind = 3

        this.third = output
        this.first = Handler(Looper.myLooper()!!)
        this.second = TrackCallback(this)
    }

    /**
     * Releases the frame processor in first, then posts a ReleaseAction carrying this instance
     * through MainThread.
     */
    fun releaseSurface() {
        (first as FrameProcessor).release()
        MainThread.post(ReleaseAction(22, this))
    }

    /**
     * Suspends until UserTask, in mode 0, finishes on the dispatcher held in third (kind 23). The
     * background variant below runs mode 2 on Dispatchers.IO instead.
     */
    suspend fun updateBackendName(value: String) {
        withContext(third as CoroutineDispatcher, UserTask(this, value, null, 0))
    }

    suspend fun updateBackendNameInBackground(value: String) {
        withContext(Dispatchers.IO, UserTask(this, value, null, 2))
    }

    /**
     * A null name fails here, at once, rather than later as a missing property in build().
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Clears every pending callback and message on the timeout handler in first before anything
     * else, so a queued timeout cannot run after the task has finished. Success copies the result
     * into the TaskCompletion in second. Cancellation sets a null result on the task held in
     * third. Any other outcome forwards the task's exception, which must not be null.
     */
    override fun onTaskComplete(task: PendingTask) {
        (first as TimeoutHandler).removeCallbacksAndMessages(null)
        val completion = second as TaskCompletion
        if (task.isSuccessful()) {
            completion.setResult(task.result())
        } else if (task.canceled) {
            ((third as TaskHolder).task as PendingTask).setResult(null)
        } else {
            val exception = task.exception()
            Objects.requireNonNull(exception)
            completion.setException(exception as Exception)
        }
    }

    /**
     * Must run on the main thread. For each output config it derives a new StreamEdge from the
     * input edge and stores it in a fresh EdgeMap in third, replacing any map from an earlier
     * call. It then sends the processor a surface request that uses the camera handle in second,
     * links every output edge and registers a close action on the input edge. The returned map is
     * the same object kept in third.
     */
    fun processSurfaces(input: TransformInput): EdgeMap {
        MainThread.check()

        val surfaceProcessor = first as FrameProcessor

        val logTag = "SurfaceProcessorNode"

        val surfaceProcessorClass = surfaceProcessor.toString()

        val inputEdge: StreamEdge = input.inputEdge
        CameraLog.debug(
            logTag,
            "SurfaceProcessorNode Transform (Processor=" + surfaceProcessorClass + "\n   inputEdge = " + inputEdge
        )

        val outputConfigs = input.outputConfigs as List<*>
        for (outputConfig in outputConfigs) {
            CameraLog.debug(logTag, "   outputConfig = " + (outputConfig as OutputConfig))
        }

        // The map is replaced before the loop, so the linking loop and the close action below both
        // see only this call's outputs.
        third = EdgeMap(0)

        for (config in outputConfigs) {
            val outputConfig = config as OutputConfig
            val map = third as EdgeMap
            val cropRect = outputConfig.cropRect
            val rotationDegrees = outputConfig.rotation
            val mirroring = outputConfig.mirroring
            // The output transform is the input edge's transform followed by the mapping from the
            // crop rectangle onto the full output size, with the config's rotation and mirroring
            // applied.
            val matrix = Matrix(inputEdge.transform)
            val cropRectF = RectF(cropRect)
            val outputSize = outputConfig.size
            val sensorToBufferTransform = Transforms.rectToRect(
                cropRectF,
                Transforms.sizeToRectF(outputSize),
                rotationDegrees, mirroring
            )
            matrix.postConcat(sensorToBufferTransform)
            // The crop size is first passed through rotateSize with the config rotation and then
            // compared by aspect with the output size. A mismatch makes checkArgument throw before
            // any edge is stored for this config.
            val cropRect2 = Transforms.rectSize(cropRect)
            val cropRect3 = Transforms.rotateSize(cropRect2, rotationDegrees)
            Checks.checkArgument(Transforms.aspectMatches(cropRect3, false, outputSize))
            // The viewport covers the whole output buffer, because the crop is already built into
            // the matrix.
            val viewport = Rect(0, 0, outputSize.width, outputSize.height)

            val builder = inputEdge.spec.toBuilder()
            builder.resolution = outputSize
            val spec = builder.build()

            // The remaining rotation is the input rotation minus the rotation this config applies,
            // for example 90 - 90 = 0. Mirroring is true only when the input and config flags
            // differ, so two mirrorings cancel out.
            map[outputConfig] = StreamEdge(
                outputConfig.targets,
                outputConfig.format, spec, matrix,
                false, viewport,
                inputEdge.rotation - rotationDegrees,
                -1,
                inputEdge.mirroring != mirroring
            )
        }
        surfaceProcessor.provide(inputEdge.createRequest(second as CameraHandle, true))

        // Each output edge is linked first and then gets an invalidation listener that carries the
        // input edge and its map entry.
        for (entry in (third as EdgeMap).entries) {
            linkOutputEdge(inputEdge, entry)
            (entry.value as StreamEdge).addInvalidationListener(EdgeCallback(this, inputEdge, entry, 28))
        }
        val pendingNode: EdgeMap = third as EdgeMap
        // Adds CloseCallback over this call's map to the input edge's close actions, so closing
        // the input edge invokes it with the outputs created here.
        val closePendingNodeClosure = CloseCallback(4, pendingNode)
        inputEdge.closeActions.add(closePendingNodeClosure)

        return third as EdgeMap
    }

    /**
     * Removes the function in third from the list registered under the event name in second. The
     * list is written back only when it still has entries; if no list exists, or the last listener
     * was just removed, store is not called.
     */
    fun removeListener() {
        val listenersRegistry = first as ListenerRegistry
        val eventName = second as String
        val listeners = listenersRegistry.lookup(eventName) as MutableList<Any?>?
        listeners?.remove(third as Function0<*>)
        if (listeners != null && !listeners.isEmpty()) {
            listenersRegistry.store(eventName, listeners)
        }
    }

    /**
     * Synchronized on this instance. A record is sent only when third still holds -1 or more than
     * 1,800,000 ms have passed since the time stored there. With 1,000,000 stored, a call at
     * 2,700,000 sees a gap of 1,700,000 and sends nothing, while a call at 2,900,000 sends. This
     * method only reads third; the send time goes to the TelemetryResultListener.
     */
    @Synchronized
    fun maybeLogEvent(startTime: Long, endTime: Long, statusCode: Int, latency: Int) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastLogged = third as AtomicLong
        if (lastLogged.get() == -1L || elapsedRealtime - lastLogged.get() > 1800000)  // 30min
        {
            // The batch holds one CallRecord with the fixed code 36301 plus the caller's status
            // code, start and end times and latency.
            val task = (second as TelemetryClient).send(
                TelemetryBatch(
                    0,
                    Arrays.asList(
                        CallRecord(
                            36301, statusCode, 0,
                            startTime, endTime,
                            null, null,
                            0, latency
                        )
                    )
                )
            )
            val listener = TelemetryResultListener(this, elapsedRealtime, 4)

            task.addListener(TaskExecutors.immediate, listener)
        }
    }

    /**
     * Computes an AES-CMAC tag over data and cuts it to outputLength bytes; lengths above 16 are
     * rejected. data is split into 16-byte blocks. Every block except the last is chained through
     * the cipher, starting from a zero block. The last block is XORed with a subkey and with the
     * chained value, then encrypted and truncated.
     */
    @Throws(GeneralSecurityException::class)
    override fun compute(outputLength: Int, data: ByteArray?): ByteArray? {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (b6_2.d(1)) {
            val cipher = CipherEngines.DEFAULT.engine.create("AES/ECB/NoPadding") as Cipher
            cipher.init(Cipher.ENCRYPT_MODE, first as SecretKeySpec)
            // There is always at least one block, even for empty input. 32 bytes give two full
            // blocks, 20 bytes give two blocks with a 4-byte tail, and 0 bytes give one block made
            // entirely of padding. data must not be null.
            val blockNum = Math.max(1, Math.ceil(data!!.size.toDouble() / 16).toInt())
            // A complete last block is XORed with the subkey in second. A partial block is copied
            // into 16 bytes, gets 0x80 (Byte.MIN_VALUE) right after its data and zeros after that,
            // and is XORed with the subkey in third. For a 4-byte tail the 0x80 lands at index 4.
            val lastBlock: ByteArray? =
                if (blockNum * 16 == data.size) {
                    ByteXor.xorAt(
                        (blockNum - 1) * 16,
                        0, 16, data, second as ByteArray?
                    )
                } else {
                    val endB =
                        Arrays.copyOfRange(
                            data, (blockNum - 1) * 16,
                            data.size
                        )
                    val yStar: ByteArray
                    if (endB.size >= 16) {
                        throw IllegalArgumentException("x must be smaller than a block.")
                    }
                    yStar = Arrays.copyOf(endB, 16)
                    yStar[endB.size] = Byte.MIN_VALUE
                    ByteXor.xor(yStar, third as ByteArray?)
                }

            // The loop runs blockNum - 1 times. With a single block it does nothing, so the final
            // encryption sees the prepared last block XORed with zeros.
            var cDashCurrent = ByteArray(16)
            for (blockIndex in 0..<blockNum - 1) {
                cDashCurrent = cipher.doFinal(
                    ByteXor.xorAt(
                        0, blockIndex * 16, 16,
                        cDashCurrent, data
                    )
                )
            }
            // Truncation keeps the leading bytes: an outputLength of 8 keeps the first half of the
            // 16-byte tag.
            return Arrays.copyOf(cipher.doFinal(ByteXor.xor(lastBlock, cDashCurrent)), outputLength)
        } else {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
    }

    /**
     * Routes by the type's ordinal. Ordinal 0 adds to first and third, and 1 adds to second and
     * third. Ordinal 2 adds to third when the operation has a parent and to first otherwise;
     * ordinal 3 does the same but uses second instead of first. Any other ordinal throws. So
     * ordinals 0 and 1 always touch two queues, and 2 and 3 touch exactly one.
     */
    fun routeToQueues(operation: Operation, type: OperationType) {
        val firstQueue = first as OperationQueue
        val secondQueue = second as OperationQueue
        val thirdQueue = third as OperationQueue

        when (type.ordinal) {
            0 -> {
                firstQueue.add(operation)
                thirdQueue.add(operation)
            }

            1 -> {
                secondQueue.add(operation)
                thirdQueue.add(operation)
            }

            2 -> if (operation.parent != null) thirdQueue.add(operation)
            else firstQueue.add(operation)

            3 -> if (operation.parent != null) thirdQueue.add(operation)
            else secondQueue.add(operation)

            else -> throw androidx.fragment.app.h0_2(0)
        }
    }

    /**
     * Branches on kind. Kind 9 records the status of an sGTM upload, kind 10 forwards the whole
     * response to UploadManager.onUploadResult, and every other kind handles one queued batch.
     */
    override fun onResponse(
        name: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: MutableMap<String, MutableList<String>>
    ) {
        when (kind) {

            9 -> {
                val uploader = first as SgtmUploader
                uploader.checkOnWorker()
                val upload = third as PendingUpload
                val runtime = uploader.runtime as AnalyticsRuntime
                // Success needs no error and a status of 200, 204 or 304. Any other outcome is a
                // failure, which becomes BACKOFF when its code appears in the comma-separated
                // backoffStatusCodes flag. With a flag of "429,503", status 503 gives BACKOFF and
                // 500 gives FAILURE.
                val uploadStatus: UploadStatus =
                    if (error != null || (status != HttpURLConnection.HTTP_OK &&
                                status != HttpURLConnection.HTTP_NO_CONTENT &&
                                status != HttpURLConnection.HTTP_NOT_MODIFIED)
                    ) {
                        val log = runtime.log
                        AnalyticsRuntime.requireInitialized(log)
                        log.warning.log3(
                            "[sgtm] Upload failed for row_id. response, exception",
                            upload.rowId, status, error
                        )

                        val allowlistedStatus =
                            AnalyticsFlags.backoffStatusCodes.get(null) as String
                        // dropLastWhile removes trailing empty pieces, so a trailing comma adds no
                        // empty entry. The status is compared as its decimal string, so an entry
                        // with a space, such as " 503", never matches.
                        val statusPattern =
                            allowlistedStatus.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val backoffResponses = Arrays.asList(*statusPattern)

                        if (backoffResponses.contains(status.toString())) {
                            UploadStatus.BACKOFF
                        } else {
                            UploadStatus.FAILURE
                        }
                    } else {
                        val log = runtime.log
                        AnalyticsRuntime.requireInitialized(log)
                        log.verbose.log1(upload.rowId, "[sgtm] Upload succeeded for row_id")
                        UploadStatus.SUCCESS
                    }

                // The status is written through the service client as a StatusWriteTask before it
                // is published to waiting threads below.
                val reference = second as AtomicReference<UploadStatus>
                val client = runtime.serviceClient()
                val rowId = upload.rowId
                val record = UploadStatusRecord(uploadStatus.code, rowId, upload.uploadInfo)
                client.checkOnWorker()
                client.checkReady()
                val session = client.sessionInfo(true)
                client.post(StatusWriteTask(client, session, record, 11))

                val log = runtime.log
                AnalyticsRuntime.requireInitialized(log)
                log.verbose.log2(
                    "[sgtm] Updated status for row_id",
                    rowId, uploadStatus
                )

                // Sets the value and calls notifyAll while holding the reference's own monitor,
                // which wakes threads waiting on it; waiters must synchronize on this same object.
                // notifyAll outside that monitor would throw IllegalMonitorStateException.
                synchronized(reference) {
                    reference.set(uploadStatus)
                    (reference as Object).notifyAll()
                }
            }

            10 -> {
                val manager = third as UploadManager
                val appId = first as String
                val batches = second as ArrayList<*>
                manager.onUploadResult(true, status, error, body, appId, batches)
            }

            else -> {
                // In this branch second must be a QueuedBatch, unlike kind 10 where it is a list.
                // The call must run on the manager's worker.
                val batchId = (second as QueuedBatch).id
                val manager = third as UploadManager
                val appId = first as String
                manager.worker().checkOnWorker()
                manager.ensureReady()

                // The finally block clears the uploading flag and calls finishUpload on every
                // exit, including the early return after starting the next batch and any exception
                // thrown by the store.
                try {
                    val data = body ?: ByteArray(0)

                    var statusCode = status
                    var success = false
                    // Only 200 and 204 count as success here, and only with no error; 304 is a
                    // failure, unlike in the kind 9 branch. statusCode ends up equal to status in
                    // both arms.
                    if (status == HttpURLConnection.HTTP_OK
                        || status == HttpURLConnection.HTTP_NO_CONTENT
                    ) {
                        statusCode = if (status == HttpURLConnection.HTTP_NO_CONTENT) {
                            204
                        } else {
                            status
                        }
                        success = error == null
                    }

                    // A successful batch is deleted. If the network is connected and the app still
                    // has pending batches, the next batch uploads right away; otherwise a later
                    // upload is scheduled.
                    if (success) {
                        val store = manager.queueStore
                        UploadManager.requireInitialized(store)
                        store.deleteBatch(batchId)
                        manager.logger().verbose.log2(
                            "Successfully uploaded batch from upload queue. appId, status",
                            appId,
                            statusCode
                        )

                        // Continue uploading batches.
                        val network = manager.networkMonitor
                        UploadManager.requireInitialized(network)
                        if (network.isConnected()) {
                            val pendingStore = manager.queueStore
                            UploadManager.requireInitialized(pendingStore)
                            if (pendingStore.hasPendingBatches(appId)) {
                                manager.uploadNextBatch(appId)
                                return
                            }
                        }

                        manager.scheduleUpload()
                    } else {
                        // The body is decoded as UTF-8 and cut to at most 32 characters, so a
                        // 100-character body logs only its first 32. A null body becomes an empty
                        // string. The error object is logged in preference to the body text.
                        val text = String(
                            (data),
                            StandardCharsets.UTF_8
                        )
                        val errorMessage = text.substring(0, min(32, text.length))
                        manager.logger().error
                            .log3(
                                "Network upload failed. Will retry later. appId, status, error",
                                appId, statusCode, (error ?: errorMessage)
                            )

                        // The failure is recorded against this batch before a retry is scheduled.
                        val store = manager.queueStore
                        UploadManager.requireInitialized(store)
                        store.recordFailure(batchId)
                        manager.scheduleUpload()
                    }
                } finally {
                    manager.uploading = false
                    manager.finishUpload()
                }
            }
        }
    }

    /**
     * second must hold a PipeOutput; the cast fails for instances built for any other purpose.
     */
    override fun output(): OutputEnd {
        return second as PipeOutput
    }

    /**
     * Needs the backend name in first and the priority in third; the payload in second may be
     * null. All missing names are collected before throwing, so when both are missing the message
     * reads "Missing required properties: backendName priority".
     */
    fun build(): SendContext {
        var missingFields = ""
        if (first as String? == null) {
            missingFields += " backendName"
        }
        if (third as SendPriority? == null) {
            missingFields += " priority"
        }
        if (!missingFields.isEmpty()) {
            throw java.lang.IllegalStateException("Missing required properties:$missingFields")
        }
        return SendContext(
            first as String,
            second as ByteArray?,
            third as SendPriority
        )
    }

    /**
     * Rebuilds the request defaults with every field copied from first, except the extras, which
     * come wrapped from the options in third. It then builds a loader config from the stored
     * context, three lazy values and a component set whose five lists are all EmptyItems.INSTANCE.
     * Each call returns a new LoaderImpl.
     */
    fun createComponent(): LoaderImpl {
        val context = second as Context
        val defaults = first as RequestDefaults
        val options = third as LoaderOptions
        val extras = ExtrasBundle(ValueWrapper.wrap(options.extras))

        val fileStore = defaults.fileStore
        val interceptContext = defaults.interceptContext
        val fetchContext = defaults.fetchContext
        val decodeContext = defaults.decodeContext
        val memoryPolicy = defaults.memoryPolicy
        val diskPolicy = defaults.diskPolicy
        val networkPolicy = defaults.networkPolicy
        val placeholderFactory = defaults.placeholderFactory
        val errorFactory = defaults.errorFactory
        val fallbackFactory = defaults.fallbackFactory
        val sizeSource = defaults.sizeSource
        val scaling = defaults.scaling
        val precision = defaults.precision

        val ge_e = RequestDefaults(
            fileStore, interceptContext, fetchContext, decodeContext, memoryPolicy, diskPolicy, networkPolicy,
            placeholderFactory, errorFactory, fallbackFactory,
            sizeSource, scaling, precision, extras
        )

        val lazyZero = y3_2.b(ComponentFactory(0))
        val lazySelf =
            y3_2.b(LambdaValue(15, this))
        val lazyOne = y3_2.b(ComponentFactory(1))

        val empty = EmptyItems.INSTANCE
        val components =
            ComponentSet(empty, empty, empty, empty, empty)
        val config = LoaderConfig(
            context,
            ge_e,
            lazyZero, lazySelf, lazyOne, components
        )
        return LoaderImpl(config)
    }

    /**
     * True only when the operation has a parent and its item set in first or second contains it.
     * third is never checked, and an operation without a parent is never reported as pending.
     */
    fun isPending(operation: Operation): Boolean {
        val queue = if (operation.parent == null) 1 else 0
        val eventQueue = if (((first as OperationQueue).items as OperationSet).contains(operation))
            1 else
                if (((second as OperationQueue).items as OperationSet).contains(operation))
                    1
                else
                    0
        return queue == 0 && eventQueue != 0
    }

    /**
     * Links one output edge. It builds TransformInfo from the input resolution and the config's
     * crop, rotation and mirroring, and includes the camera handle only when the input edge has a
     * camera. An edge can be linked only once: checkState throws on a second attempt. linked is
     * set before the future chain is built, so the edge stays marked even if a later step fails.
     */
    fun linkOutputEdge(inputEdge: StreamEdge, entry: Map.Entry<*, *>) {
        val value = entry.value as StreamEdge
        CameraLog.debug(
            "SurfaceProcessorNode",
            "     -> outputEdge = $value"
        )

        // Calculate the transform to sample from the input edge.
        val resolution = inputEdge.spec.resolution
        val cropRect = (entry.key as OutputConfig).cropRect
        val camera = if (inputEdge.hasCamera) second as CameraHandle else null
        val rotation = (entry.key as OutputConfig).rotation
        val mirroring = (entry.key as OutputConfig).mirroring
        val transformInfo = TransformInfo(resolution, cropRect, camera, rotation, mirroring)

        val format = (entry.key as OutputConfig).format

        MainThread.check()
        value.checkOpen()
        Checks.checkState(
            "Consumer can only be linked once.",
            !value.linked
        )
        value.linked = true
        val deferred = value.deferred
        // The edge's deferred future is transformed by LinkFunction. A SessionCallback is then
        // attached to the result. Both steps use ExecutorSource.direct().
        val future = FutureChain.transform(
            deferred.future(),
            LinkFunction(value, deferred, format, transformInfo, null),
            ExecutorSource.direct()
        )

        val callback = SessionCallback(this, value, 1)

        val executor = ExecutorSource.direct()
        future.addListener(FutureCallbackListener(0, future, callback), executor)
    }

    /**
     * The EncoderContext is built from the encoder maps in first and second and the fallback
     * encoder in third. A null value writes nothing. The encoder is looked up by exact runtime
     * class, so a subclass without its own entry throws EncodingFailure even when its parent class
     * has an encoder.
     */
    @Throws(IOException::class)
    fun encodeTo(value: Any?, stream: ByteArrayOutputStream?) {
        val encoders = first as HashMap<Any?, Any?>
        val context =
            EncoderContext(
                stream,
                encoders,
                second as HashMap<Any?, Any?>,
                third as TypeEncoder
            )
        if (value == null) {
            return
        }
        val encoder: BaseEncoder = encoders.get(value.javaClass) as TypeEncoder?
            ?: throw EncodingFailure("No encoder for " + value.javaClass.toString())
        encoder.encode(value, context)
    }

    /**
     * Prefers ColorLoader for a resource reference, resolved against the context in second. It
     * falls back to the TypedArray when the attribute is absent, when the resource id is 0 (an
     * inline color) or when the loader returns null.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        val typedArray = first as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colors =
                    ColorLoader.load(second as Context, resourceId)
                if (colors != null) {
                    return colors
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    override fun approachOffset(velocity: Float, decayOffset: Float): Float {
        return 0.0f
    }

    fun getTimestamp(): Long {
        val input = third as ReaderInput?
        return input?.position ?: -1L
    }

    override fun input(): InputEnd {
        return third as PipeInput
    }

    /**
     * The loader's result is returned even when it is null. The TypedArray is read only when the
     * attribute is absent or holds no resource id.
     */
    fun resolveDrawable(index: Int): Drawable? {
        val typedArray = first as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return DrawableLoader.load(second as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unlike resolveDrawable, this returns null instead of reading the TypedArray when there is no
     * resource id. The fetch runs while holding the shared store's lock.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((first as TypedArray).hasValue(index)) {
            val resourceId = (first as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val store = DrawableStore.get()
                val context = second as Context
                synchronized(store) {
                    val drawable = store.manager.fetch(
                        context, resourceId,
                        true
                    )
                    return drawable
                }
            }
        }
        return null
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. Otherwise
     * it loads through FontLoader, reusing one TypedValue that is created on first use and kept in
     * third. style and callback are passed through unchanged.
     */
    fun resolveFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        var typedValue: TypedValue?
        val resId = (first as TypedArray).getResourceId(index, 0)
        if (resId != 0) {
            typedValue = third as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                third = typedValue
            }
            val cx = second as Context
            typedValue = third as TypedValue?
            val cache = FontLoader.cache
            if (!cx.isRestricted) {
                val typeface =
                    FontLoader.load(cx, resId, typedValue!!, style, callback, true, false)
                return typeface
            }
        }
        return null
    }

    /**
     * The path is the app-private "lib" directory plus the mapped name. getDir creates the
     * directory if it is missing. Whether the file itself exists is left to the caller.
     */
    fun getLibraryFile(context: Context, name: String): File {
        val mappedLibraryName = NameMapper.mapName(name)
        val libDirPath = context.getDir("lib", Context.MODE_PRIVATE).absolutePath
        val libFilePath = libDirPath + java.io.File.separator + mappedLibraryName
        val libFile = File(libFilePath)
        return libFile
    }

    /**
     * Returns the distance from the current offset to the chosen item's offset. Zero velocity
     * picks the nearest item. A speed at or above the threshold picks the next item in the
     * velocity's direction, where positive velocity passes true. Slower flings choose between the
     * two neighbouring items by comparing a distance with desiredGap.
     */
    override fun snapOffset(velocity: Float): Float {
        val state = first as PagerSnapState
        val offset = state.currentOffset()
        val layout = state.layoutInfo()
        val gapFunction = second as Function1<Float, Any?>
        val threshold = third as LambdaValue

        if (offset.isNaN()) {
            throw java.lang.IllegalArgumentException(
                "The offset provided to computeTarget must not be NaN."
            )
        }

        val isNonZero = Math.abs(velocity) > 0.0f
        val isRightToLeft = isNonZero && velocity > 0.0f

        var target: Any?
        if (!isNonZero) {
            target = layout.nearest(offset)!!
        } else if (Math.abs(velocity) >= Math.abs((threshold.invoke() as Number).toFloat())) {
            target = layout.next(offset, isRightToLeft)!!
        } else {
            // target is next(offset, false), whose edge is previousEdge, and nextItem is
            // next(offset, true), whose edge is nextEdge. With positive velocity, nextItem wins
            // only if the distance from offset to previousEdge is at least desiredGap. With
            // negative velocity, target stays only if the distance to nextEdge is at least
            // desiredGap. Example with edges -100 and 200, offset 0 and gap 150: positive gives
            // 100 < 150, so target stays; negative gives 200 >= 150, so target stays too.
            target = layout.next(offset, false)!!
            val previousEdge = layout.offsetOf(target)
            val nextItem = layout.next(offset, true)!!
            val nextEdge = layout.offsetOf(nextItem)
            val desiredGap = Math.abs((gapFunction(Math.abs(previousEdge - nextEdge)) as Number).toFloat())
            val outcome = if (Math.abs((if (isRightToLeft) previousEdge else nextEdge) - offset) >= desiredGap) 1 else 0
            when (outcome) {
                1 -> if (isRightToLeft) target = nextItem
                0 -> if (!isRightToLeft) target = nextItem
                else -> throw androidx.fragment.app.h0_2(0)
            }
        }

        // When isItemValid rejects the target, the current value of fallbackItem is used instead.
        // Its offset is then looked up on a freshly fetched layoutInfo.
        val resolvedItem = if (!((state.isItemValid as Function1<Any?, Any?>)(target) as Boolean)) {
            (state.fallbackItem as ObservableValue).value
        } else {
            target
        }

        // A target at 300 with the offset at 120 returns 180.
        val relativeScroll = state.layoutInfo().offsetOf(resolvedItem) - offset
        return relativeScroll
    }

    /**
     * Every call replaces third with a fresh ReaderInput over the given range. Once second holds a
     * reader, though, the method returns right after that, so init runs only on the call that
     * picked the reader.
     */
    fun extractSamples(
        reader: DataReader,
        uri: Uri?,
        headers: Map<String?, String?>?,
        position: Long,
        length: Long,
        output: TrackOutputs
    ) {
        val input = ReaderInput(reader, position, length)
        third = input
        if (second as FormatReader? != null) {
            return
        }

        val readers = (first as ReaderFactory).create(uri, headers)
        val emptyReaders = FixedList.EMPTY
        ListUtil.checkNonNegative(readers.size, "expectedSize")
        val sniffed = FixedListBuilder(readers.size)
        // A single candidate is taken without sniffing.
        if (readers.size == 1) {
            second = readers[0]
        } else {
            run {
                var index = 0
                while (index < readers.size) {
                    val candidate = readers[index]
                    // Each candidate sniffs the same input, and peekOffset is reset after every
                    // attempt so the next one starts from the same point; the first match wins. An
                    // EOFException counts as no match. Any other throwable resets the peek and
                    // propagates. The checkState calls require input.position to stay at position
                    // unless a reader was chosen, so sniffing may only peek.
                    try {
                        if (candidate.sniff(input)) {
                            second = candidate
                            input.peekOffset = 0
                            break
                        }
                        sniffed.add(candidate.underlying())
                    } catch (e: EOFException) {
                        if (second as FormatReader? != null || input.position == position) {
                            Asserts.checkState(true)
                        } else {
                            Asserts.checkState(false)
                        }
                        input.peekOffset = 0
                        index++
                        continue
                    } catch (t: Throwable) {
                        Asserts.checkState(!(second as FormatReader? == null && input.position != position))
                        input.peekOffset = 0
                        throw t
                    }
                    if (second as FormatReader? == null && input.position != position) {
                        Asserts.checkState(false)
                    } else {
                        Asserts.checkState(true)
                    }
                    input.peekOffset = 0
                    index++
                }
                // With no match, this throws UnreadableInput naming every candidate, joined with
                // ", ". The list of candidates that did not match is built and verified only on
                // this path.
                if (second as FormatReader? == null) {
                    val joiner = SeparatorJoin(", ", 3)
                    val copied = FixedList.copyOf(readers)
                    val mapped = ListUtil.map(copied, NameOf(17))
                    val it = mapped.iterator()
                    val joined = StringBuilder()
                    joiner.appendTo(joined, it)
                    val message = "None of the available extractors (" + joined.toString() + ") could read the stream."
                    val successes = sniffed.build()
                    val diagnosticsInfo = UnreadableInput(message, null, false, 1)
                    FixedList.verify(successes)
                    throw diagnosticsInfo
                }
            }
        }
        (second as FormatReader).init(output)
    }

    /**
     * Runs LookupBlock on the dispatcher in third and returns its Result.
     */
    suspend fun loadResult(value: String, flag: Boolean): Result<Any?> {
        return withContext(third as CoroutineDispatcher, LookupBlock(value, this, flag, null))
    }

    /**
     * True when any of the three queues still has items; false only when all three are empty.
     */
    fun hasRemaining(): Boolean {
        return !(((first as OperationQueue).items as OperationSet).isEmpty() &&
                ((third as OperationQueue).items as OperationSet).isEmpty() &&
                ((second as OperationQueue).items as OperationSet).isEmpty())
    }

    /**
     * Loads each library name at most once per instance; a name already in first returns at once.
     * It tries System.loadLibrary first. On UnsatisfiedLinkError it extracts the library from the
     * app package into the private lib directory if the file is missing, then calls System.load on
     * the absolute path. The name is added to first only after a load returns. Errors from
     * extraction or System.load propagate to the caller.
     */
    fun loadLibrary(context: Context, name: String) {
        if ((first as HashSet<String>).contains(name)) {
            logFormat("%s already loaded previously!", name)
            return
        }

        var apkEntry: ApkEntry? = null
        try {
            System.loadLibrary(name)
            (first as HashSet<String>).add(name)
            logFormat("%s (%s) was loaded normally!", name, null)
        } catch (linkError: UnsatisfiedLinkError) {
            logFormat("Loading the library normally failed: %s", Log.getStackTraceString(linkError))
            logFormat("%s (%s) was not loaded normally, re-linking...", name, null)
            var libFile = getLibraryFile(context, name)
            // An existing file is reused without extracting again. When it is missing, every other
            // file in the lib directory accepted by NameFilter, except the target path, is deleted
            // first.
            if (!libFile.exists()) {
                val outputDir = context.getDir("lib", Context.MODE_PRIVATE)
                libFile = getLibraryFile(context, name)
                val mappedLibName = NameMapper.mapName(name)
                val oldLibFiles = outputDir.listFiles(NameFilter(mappedLibName))
                if (oldLibFiles != null) {
                    for (oldLibFile in oldLibFiles) {
                        if (oldLibFile.absolutePath != libFile.absolutePath) {
                            oldLibFile.delete()
                        }
                    }
                }

                // Uses SUPPORTED_ABIS. Only when that array is empty does it fall back to CPU_ABI,
                // plus CPU_ABI2 when that value is non-empty.
                var abis = Build.SUPPORTED_ABIS
                if (abis.isEmpty()) {
                    val oldAbi = Build.CPU_ABI2
                    if (oldAbi != null && !oldAbi.isEmpty()) abis =
                        arrayOf<String>(Build.CPU_ABI, oldAbi) else abis =
                        arrayOf<String>(Build.CPU_ABI)
                }

                val mappedLibName2 = NameMapper.mapName(name)
                try {
                    apkEntry = ApkExtractor.find(context, abis, mappedLibName2)
                    if (apkEntry != null) {
                        val zipFile = apkEntry.zipFile as ZipFile
                        // Makes up to five copy attempts. An attempt succeeds when the bytes
                        // copied equal the file's length after flush and sync; 5096 bytes copied
                        // with a length of 5096 ends the loop. A length mismatch, a failure to
                        // create the file or an IOException moves on to the next attempt.
                        for (attempt in 0..4) {
                            logFormat("Found %s! Extracting...", mappedLibName2)
                            var source: InputStream? = null
                            var dest: FileOutputStream? = null
                            try {
                                if (libFile.exists() || libFile.createNewFile()) {
                                    source = zipFile.getInputStream(apkEntry.entry as ZipEntry)
                                    dest = FileOutputStream(libFile)
                                    val buffer = ByteArray(4096)
                                    var progress: Long = 0
                                    while (true) {
                                        val read = source.read(buffer)
                                        if (read == -1) {
                                            break
                                        }
                                        dest.write(buffer, 0, read)
                                        progress += read.toLong()
                                    }
                                    dest.flush()
                                    // Syncing the descriptor forces the data to storage before the
                                    // length is compared.
                                    dest.fd.sync()

                                    val fileLength = libFile.length()
                                    val complete = progress == fileLength
                                    if (complete) {
                                        ApkExtractor.closeQuietly(source)
                                        ApkExtractor.closeQuietly(dest)
                                        // Makes the file readable and executable by all users.
                                        // setWritable(true) without a second argument grants write
                                        // access to the owner only.
                                        libFile.setReadable(true, false)
                                        libFile.setExecutable(true, false)
                                        libFile.setWritable(true)
                                        break
                                    } else { // Next try.
                                        ApkExtractor.closeQuietly(source)
                                        ApkExtractor.closeQuietly(dest)
                                    }
                                } else {
                                    continue
                                }
                            } catch (ignored: FileNotFoundException) {
                            } catch (ignored: IOException) {
                            } finally {
                                ApkExtractor.closeQuietly(source)
                                ApkExtractor.closeQuietly(dest)
                            }
                        }
                        try {
                            zipFile.close()
                        } catch (ignored: IOException) {
                        }
                    } else {
                        // When no entry matches any ABI, the error lists the ABIs searched and
                        // whatever listAvailable reports. If that listing itself throws, the
                        // exception text is shown in its place.
                        throw MissingLibraryError(
                            "Could not find '" + mappedLibName2 + "'. " +
                                    "Looked for: " + java.util.Arrays.toString(abis) + ", " +
                                    "but only found: " + java.util.Arrays.toString(
                                try {
                                    ApkExtractor.listAvailable(context, mappedLibName2)
                                } catch (t: Exception) {
                                    arrayOf<String?>(t.toString())
                                }) + "."
                        )
                    }
                } catch (t: Throwable) {
                    // Any failure closes the package zip when an entry was found, then rethrows
                    // the original throwable.
                    if (apkEntry != null) {
                        try {
                            (apkEntry.zipFile as ZipFile).close()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw t
                }
            }
            val absolutePath = libFile.absolutePath
            System.load(absolutePath)
            (first as HashSet<String>).add(name)
            logFormat("%s (%s) was re-linked!", name, null)
        }
    }

    /**
     * After this call, resolveColorStateList, resolveDrawable, getCachedDrawable and resolveFont
     * must not be used on this instance, because a recycled TypedArray may be handed out again by
     * the framework.
     */
    fun recycleAttributes() {
        (first as TypedArray).recycle()
    }

    companion object {
        @JvmField
        var sInstance: Dispatcher? = null

        /**
         * Builds a kind 27 instance and copies the three parts into the slots in order.
         */
        @JvmStatic
        fun fromTriple(parts: ConfigParts): Dispatcher {
            val ConnectionResultXDifferentialFeature = Dispatcher(27, false)
            ConnectionResultXDifferentialFeature.first = parts.first
            ConnectionResultXDifferentialFeature.second = parts.second
            ConnectionResultXDifferentialFeature.third = parts.third
            return ConnectionResultXDifferentialFeature
        }

        /**
         * Formats with Locale.US, so numbers come out the same whatever the device locale.
         */
        @JvmStatic
        fun logFormat(format: String, vararg args: Any?) {
            String.format(Locale.US, format, *args)
        }

        /**
         * Kind 13 puts the TypedArray from obtainStyledAttributes, with defStyleRes 0, in first
         * and the context in second. The caller calls recycleAttributes when finished.
         */
        @JvmStatic
        fun obtainAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): Dispatcher {
            return Dispatcher(13, context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    /**
     * Attributes go in first and the context in second, the layout that the resolve methods
     * expect.
     */
    constructor(kind: Int, context: Any?, attributes: Any?) : this(kind, false) {
        this.second = context
        this.first = attributes
    }
}
