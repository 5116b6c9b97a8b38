/*
 * Routes many unrelated jobs through one class: the integer `kind` chosen by the constructor picks
 * a behaviour, and `target` holds the object that behaviour works on. Each interface method and
 * helper casts `target` to the type it needs, so calling a method on an instance built for another
 * role fails with a ClassCastException. The jobs include image-plane access, call and task
 * adapters to futures, encoder input-buffer callbacks, parsing WebVTT cues boxed in MP4 data,
 * crash-report startup, Health Connect permission checks and record reads, and notification bundle
 * lookups. It also answers Flutter channel calls for platform views, spell check and text input,
 * parses vector path strings into nodes, and measures lazy items. Some constructors also register
 * this instance or a wrapper of it as a channel handler, so the channel then calls back into
 * `onMethodCall`.
 */
package app.dispatch

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.media.Image
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import app.aggregate.DurationGroup
import app.applink.AppLinkLocalDataSource
import app.bridge.MethodChannelLink
import app.callbacks.SwitchingCallback
import app.camera.CameraImage
import app.camera.PlaneAccess
import app.channels.CallHandler
import app.channels.Messenger
import app.channels.StandardCodec
import app.checks.Require
import app.crash.CrashController
import app.dispatch2.TaggedDispatcher
import app.encoder.EncoderCore
import app.encoder.InputBufferRecord
import app.engine.EngineExecutor
import app.errors.MessageResException
import app.futures.CallbackRunnable
import app.futures.FutureUtils
import app.futures.ResultCallback
import app.health.BloodPressureData
import app.health.BodyTempData
import app.health.GlucoseData
import app.health.HealthDataType
import app.health.HeartRateAggregationResult
import app.health.HeartRateData
import app.health.LocaleResolver
import app.health.SpO2AggregationResult
import app.health.SpO2Data
import app.health.StepData
import app.health.WeightData
import app.healthaccess.MissingPermissionsException
import app.healthclient.HealthStore
import app.healthsource.HealthConnectSource
import app.http.BodyConverter
import app.http.CancellableFuture
import app.http.RemoteCall
import app.http.ResultCallAdapter
import app.i18n.LocalizedStrings
import app.lazy.ItemProvider
import app.lazy.MappingLambda
import app.logging.LogRouter
import app.lazy.MeasuredItem
import app.media.ByteReader
import app.media.Checks
import app.media.Sink
import app.permissions.PermissionMapper
import app.platformviews.EditingState
import app.platformviews.InputConfiguration
import app.platformviews.MethodResult
import app.platformviews.PlatformViewData
import app.platformviews.SizeData
import app.platformviews.TouchData
import app.playback.PlaybackSession
import app.records.BloodGlucoseSample
import app.records.BloodPressureSample
import app.records.BodyFatSample
import app.records.BodyTemperatureSample
import app.records.HeartRateSample
import app.records.OxygenSaturationSample
import app.records.StepsSample
import app.records.WeightSample
import app.refs.ControllerRef
import app.relay.SingleSlot
import app.runtime.AppContext
import app.ui.dialog.ErrorMessageException
import app.runtime.FutureState
import app.runtime.TaskFuture
import app.snapshot.SnapshotScope
import app.state.StateSource
import app.state.StateValue
import app.subtitle.OutputSettings
import app.subtitle.SubtitleDecoder
import app.subtitle.TimedCues
import app.support.AlarmLabelFormatter
import app.support.TaskResults
import app.target.InputTarget
import app.tasks.CompleteListener
import app.tasks.SuccessStep
import app.tasks.TaskRecord
import app.text.Cue
import app.text.CueBuilder
import app.textinput.TextInputBridge
import app.units.MassUnits
import app.vector.ArcNode
import app.vector.CloseNode
import app.vector.CurveNode
import app.vector.HorizontalNode
import app.vector.LineNode
import app.vector.MoveNode
import app.vector.PathNumberParser
import app.vector.QuadNode
import app.vector.RelArcNode
import app.vector.RelCurveNode
import app.vector.RelHorizontalNode
import app.vector.RelLineNode
import app.vector.RelMoveNode
import app.vector.RelQuadNode
import app.vector.RelSmoothCurveNode
import app.vector.RelSmoothQuadNode
import app.vector.RelVerticalNode
import app.vector.SmoothCurveNode
import app.vector.SmoothQuadNode
import app.vector.VerticalNode
import db.CueInfoBuilder
import db.CueParser
import db.DualSlot
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.Optional
import java.util.concurrent.CountDownLatch
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.elrivex.mysos.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Every override here reads `kind` or `target` set by the constructor, so the constructor used
 * decides which overrides can run without a failed cast.
 */
open class Dispatcher : StateSource, CompleteListener, PlaneAccess, ResultCallback, ResultCallAdapter,
    BodyConverter, SubtitleDecoder, SuccessStep, CallHandler {
    /**
     * Selects the branch in `onComplete`, `onError`, `onResult` and `onMethodCall`; for example 15
     * selects the TaskFuture path in `onComplete`, and 18 and 19 select the platform-view and
     * spell-check branches in `onMethodCall`.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the role-specific object that each method casts; `parsePathData` also replaces it with
     * a larger FloatArray when its scratch buffer fills, which is why it is a `var`.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets the kind and its object directly; the caller must pass a target whose type matches what
     * that kind's methods cast to.
     */
    constructor(type: Int, target: Any?) {
        kind = type
        this.target = target
    }

    /**
     * Leaves `target` null, so only members that never read `target` can be used on such an
     * instance.
     */
    constructor(type: Int, ignored: Boolean) {
        kind = type
    }

    /**
     * Fixes the kind at 29 and keeps the data source as the target.
     */
    constructor(appLinkLocalDataSource: AppLinkLocalDataSource) {
        kind = 29
        this.target = appLinkLocalDataSource
    }

    /**
     * Kind 14 gets a fresh ByteReader, which `parse` later resets and reuses on each call; every
     * other kind gets the object built by the `else` branch.
     */
    constructor(type: Int) {
        kind = type
        target = when (type) {
            14 -> ByteReader()
            else -> androidx.lifecycle.w0_2(5)
        }
    }

    /**
     * Leaves `target` null; the instance only serves to be wrapped by a TaggedDispatcher with tag
     * 15 that becomes the handler of the mouse-cursor channel.
     */
    constructor(executor: EngineExecutor) {
        kind = 17
        val callback = TaggedDispatcher(15, this)
        MethodChannelLink(executor, "flutter/mousecursor", StandardCodec.INSTANCE, 26).setHandler(callback)
    }

    /**
     * Copies the bundle so that later changes to the caller's Bundle do not change the values the
     * lookup helpers see.
     */
    constructor(args: Bundle) {
        kind = 3
        target = Bundle(args)
    }

    /**
     * Leaves `target` null and registers a DualSlot wrapping this instance as the handler of the
     * keyboard channel with the standard codec.
     */
    constructor(messenger: Messenger) {
        kind = 16
        val handler = DualSlot(this)
        MethodChannelLink(messenger, "flutter/keyboard", StandardCodec.INSTANCE, 26).setHandler(handler)
    }

    /**
     * Wraps the EditText in a DualSlot before storing it as the target.
     */
    constructor(editText: EditText) {
        kind = 25
        target = DualSlot(editText)
    }

    /**
     * These three accessors expose the wrapped Image.Plane, so `target` must be an
     * android.media.Image.Plane.
     */
    override fun pixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    override fun buffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    override fun rowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Returns the target itself as the state value, without wrapping or copying it.
     */
    override fun stateValue(): StateValue {
        return target as StateValue
    }

    /**
     * Delegates to the inner converter and wraps its result in an Optional, so a null conversion
     * becomes Optional.empty instead of null.
     */
    override fun convert(value: Any?): Any? {
        return Optional.ofNullable((target as BodyConverter).convert(value))
    }

    /**
     * The target must already be a reflection Type.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Returns the future at once; the call runs asynchronously and the TaggedDispatcher with tag 8
     * passes its outcome to the future later.
     */
    override fun adapt(call: RemoteCall): Any {
        val future = CancellableFuture(call)
        call.enqueue(TaggedDispatcher(8, future))
        return future
    }

    /**
     * Kind 15 moves a finished task into a TaskFuture; every other kind only counts down a
     * CountDownLatch, whatever the task's outcome.
     */
    override fun onComplete(task: TaskRecord) {
        when (kind) {
            15 -> {
                val completable = target as TaskFuture
                // A canceled task cancels the future without interrupting, and this check comes
                // before the success check.
                if (task.canceled) {
                    completable.cancel(false)
                } else if (task.isSuccessful()) {
                    // A null result is replaced by the NULL_VALUE marker, because the
                    // compare-and-set below treats a null slot as "not yet completed".
                    val result = task.getResult() ?: FutureState.NULL_VALUE
                    // The compare-and-set succeeds only while the slot is still null, so a future
                    // that was already completed or canceled keeps its first value, and `release`
                    // runs only for the call that won.
                    if (FutureState.CAS.compareAndSet(completable, null, result)) {
                        TaskFuture.release(completable)
                    }
                } else {
                    // A failed task with no exception breaks the task contract, so it is reported
                    // with an IllegalStateException instead of completing the future.
                    val exception = task.getException() ?: throw IllegalStateException()
                    val error = ErrorMessageException(exception)
                    if (FutureState.CAS.compareAndSet(completable, null, error)) {
                        TaskFuture.release(completable)
                    }
                }
            }
            else -> {
                (target as CountDownLatch).countDown()
            }
        }
    }

    /**
     * Kind 6 closes the camera image when an error arrives; any other kind reports the failure to
     * the encoder with error code 0.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            6 -> {
                (target as CameraImage).close()
            }
            else -> {
                (target as EncoderCore).handleError(0, "Unable to acquire InputBuffer.", error)
            }
        }
    }

    /**
     * For encoder kinds, the value is an acquired input buffer, which this branch submits at once
     * as an empty end-of-stream buffer stamped with the current time.
     */
    override fun onResult(value: Any?) {
        when (kind) {
            6 -> {
                // Nothing to do once the result arrives
            }
            else -> {
                val inputBuffer = value as InputBufferRecord
                val encoder = target as EncoderCore
                // Reads the time from the encoder's own time provider; the owning encoder may then
                // adjust it unless it is set to use raw time.
                var presentationTime = encoder.timeProvider.uptimeUs()
                val owner = inputBuffer.encoder
                val terminated = inputBuffer.terminated
                if (!owner.usesRawTime) {
                    presentationTime = owner.adjustPresentationTime(presentationTime)
                }
                // Submitting twice is refused, so a buffer already submitted or canceled elsewhere
                // fails here before any field is changed.
                if (terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                // Rejects a negative time, such as one that the owner's adjustment has shifted
                // below zero.
                Require.argument(presentationTime >= 0L)
                inputBuffer.presentationTimeUs = presentationTime
                // Checked again because another thread may have terminated the buffer between the
                // two checks.
                if (terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                // Always marks end of stream, so the flag passed when queueing below is always 4.
                inputBuffer.endOfStream = true
                val completer = inputBuffer.completer
                val bb = inputBuffer.byteBuffer
                // getAndSet makes only one caller queue the buffer; if another thread terminated
                // it first, the buffer is not queued and the completer is left alone.
                if (!terminated.getAndSet(true)) {
                    try {
                        // Queues the buffer's position and limit and the presentation time; an
                        // IllegalStateException from the codec goes to the completer instead of
                        // being thrown to the caller.
                        inputBuffer.codec.queueInputBuffer(inputBuffer.bufferIndex, bb.position(), bb.limit(), inputBuffer.presentationTimeUs, if (inputBuffer.endOfStream) 4 else 0)
                        completer.set(null)
                    } catch (e: IllegalStateException) {
                        completer.setException(e)
                    }
                }
                // The wrapped termination future feeds a listener that runs on the encoder's
                // executor and passes the outcome to a TaggedDispatcher with tag 20 around this
                // instance.
                val termination = FutureUtils.nonCancellationPropagating(inputBuffer.terminationFuture)
                val taggedDispatcher = TaggedDispatcher(20, this)
                val executor = encoder.executor
                termination.addListener(CallbackRunnable(0, termination, taggedDispatcher), executor)
            }
        }
    }

    /**
     * Reads top-level boxes, each an 8-byte header (big size then type) followed by its body, and
     * turns each box of one chosen type into a single Cue; boxes of any other type are skipped.
     * For example, 16 bytes holding one unknown box of size 16 give one skip of 8 bytes and an
     * empty cue list, and empty input also gives an empty list.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: OutputSettings, output: Sink) {
        val reader = target as ByteReader
        // Sets the reader's limit to offset + length so that `bytesLeft` counts only this call's
        // slice and never the rest of the array.
        reader.reset(length + offset, data)
        reader.setPosition(offset)
        val cues = ArrayList<Cue>()
        // Each pass consumes exactly one top-level box, so a box whose declared size is wrong
        // shifts every following header.
        while (reader.bytesLeft() > 0) {
            Checks.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            var remaining = reader.readInt()
            // For a matching box, `remaining` starts at its size less its 8-byte header and then
            // counts down the child boxes inside it.
            if (reader.readInt() == 1987343459) {
                remaining -= 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                // Child boxes are read until the parent's size is used up; a child header needs 8
                // bytes.
                while (remaining > 0) {
                    Checks.check("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = reader.readInt()
                    val boxType = reader.readInt()
                    remaining -= 8
                    // The payload is whatever follows the child's 8-byte header; a child of size 8
                    // gives an empty string.
                    val payloadLength = boxSize - 8
                    // Decodes the payload as UTF-8 before skipping it, so every child type is
                    // decoded even when its text is not used.
                    val payload = String(reader.data, reader.position, payloadLength, StandardCharsets.UTF_8)
                    reader.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // This child type carries cue settings; the builder made from them keeps the
                    // position and layout settings, and its text is filled in after the loop.
                    if (boxType == 1937011815) {
                        val info = CueInfoBuilder()
                        CueParser.parseSettings(payload, info)
                        builder = info.toCueBuilder()
                        continue
                    }
                    // This child type carries the cue text, trimmed of leading and trailing
                    // control characters and spaces; a later child of the same type replaces an
                    // earlier one.
                    if (boxType == 1885436268) {
                        text = CueParser.parseText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: Cue
                // Clears the text alignment on a builder taken from settings, and sets the
                // collected text on it.
                if (builder != null) {
                    builder.text = text
                    builder.textAlignment = null
                    cue = builder.build()
                } else {
                    val info = CueInfoBuilder()
                    info.text = text
                    cue = info.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // A non-matching box is skipped whole: its size less the 8 header bytes already read.
            remaining -= 8
            reader.skipBytes(remaining)
        }
        // All cues of the slice go out in one TimedCues, with the same constant for its start and
        // end times.
        output.accept(TimedCues(-9223372036854775807L, -9223372036854775807L, cues))
    }

    /**
     * With settings present, prepares the controller, sends cached reports on its common worker
     * and then signals that unsent reports are handled; both paths return an already completed
     * task.
     */
    override fun onSettingsLoaded(settings: Any?): TaskRecord {
        val ref = target as ControllerRef
        // Null settings skip sending and the signal, but still return a completed task so the task
        // chain continues.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskResults.completed(null)
        }
        // `prepare` runs before `sendReports`, and the signal is set only after sending has been
        // started.
        val controller = ref.controller as CrashController
        CrashController.prepare(controller)
        controller.reportSender.sendReports(null, controller.workers.common)
        controller.unsentReportsSignal.trySetResult(null)
        return TaskResults.completed(null)
    }

    /**
     * Status 1 and status 2 from the SDK check return failures with their own messages; any other
     * status goes on to compare the required permissions with the granted ones.
     */
    suspend fun checkPermissions(permissions: List<*>): Result<Unit> {
        val context = (target as HealthConnectSource).context
        val status = HealthStore.sdkStatus(context, "com.google.android.apps.healthdata")
        if (status == 1) {
            return Result.failure(MessageResException(R.string.msg_health_connect_error_unavailable))
        }
        if (status == 2) {
            return Result.failure(MessageResException(R.string.msg_health_connect_error_require_install_app))
        }
        return try {
            // Errors from mapping or from reading granted permissions, including a non-String
            // permission failing its cast, become a failed Result instead of being thrown.
            val required = PermissionMapper.toPermissions(permissions)
            val granted = HealthStore.getOrCreate(context).permissionControl().grantedPermissions()
            val missing = ArrayList<String>()
            // Keeps required order and repeats while collecting; the set built below collapses
            // duplicates, so two equal missing permissions are reported once.
            for (permission in required) {
                if (!granted.contains(permission as String)) {
                    missing.add(permission)
                }
            }
            // An empty request list, or one whose permissions are all granted, succeeds.
            if (missing.isEmpty()) {
                Result.success(Unit)
            } else {
                Result.failure(MissingPermissionsException(missing.toSet()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns nothing; its only effect is a ClassCastException when the target is not a
     * PlaybackSession.
     */
    fun checkTarget() {
        // Fails when the target is not a playback session
        target as PlaybackSession
    }

    /**
     * Accepts "1" or any case of "true"; a missing key gives null, which parseBoolean treats as
     * false, so the result is false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * The store read runs on the IO dispatcher, and runCatching turns any exception from it or
     * from conversion into a failed Result.
     */
    suspend fun readRecords(dataType: HealthDataType, startTime: Long, endTime: Long): Result<List<Any>> =
        withContext(Dispatchers.IO) {
            // The record class and the conversion both come from the same `dataType`, so they must
            // agree on the record type.
            runCatching {
                val context = (target as HealthConnectSource).context
                val records = HealthStore.getOrCreate(context)
                    .readRecords(getRecordClass(this@Dispatcher, dataType), startTime, endTime)
                convertRecords(this@Dispatcher, dataType, records)
            }
        }

    /**
     * A missing or empty value gives null without logging; only a value that fails to parse is
     * logged, with the key's prefix removed.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        // For example "42" returns 42, while "4.2" or "abc" logs a warning and returns null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * Like `getInteger`: a missing or empty value gives null silently, and malformed JSON is
     * logged and gives null.
     */
    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A direct value wins; otherwise the key's "_loc_key" entry names a string resource, which is
     * formatted with the optional "_loc_args" JSON array. For example, a missing value, "_loc_key"
     * naming "greeting" and "_loc_args" of ["3"] give that resource formatted with "3".
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        // Built from the caller's key, so `getString` still applies its prefix fallback to the
        // derived key names.
        val locKey = getString(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // getIdentifier returns 0 when no resource has that name, and that case is logged and
        // yields null.
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        if (identifier == 0) {
            Log.w("NotificationParams", stripPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        // Each array element is read with optString, so a non-string element becomes its string
        // form; malformed JSON makes the args null, which leads to the plain, unformatted string.
        val array = getJSONArray(key + "_loc_args")
        val formatArgs: Array<String>? = if (array == null) {
            null
        } else {
            Array(array.length()) { array.optString(it) }
        }
        // With no args the resource is returned as is, so any format specifiers in it stay
        // unreplaced.
        if (formatArgs == null) {
            return resources.getString(identifier)
        }
        // A resource that needs more arguments than were supplied throws
        // MissingFormatArgumentException, which is logged and gives null rather than a half-filled
        // string.
        return try {
            resources.getString(identifier, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e)
            null
        }
    }

    /**
     * Only keys starting with "gcm.n." and missing from the bundle fall back to the same key with
     * that prefix replaced by "gcm.notification."; for example "gcm.n.body" falls back to
     * "gcm.notification.body".
     */
    fun getString(key: String): String? {
        val bundle = target as Bundle
        var lookupKey = key
        // The inner prefix check is always true inside this branch, so `altKey` is always the
        // replaced form.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            // If neither key exists, the original key is looked up and the result is null.
            if (bundle.containsKey(altKey)) {
                lookupKey = altKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * A non-null language tag resolves the name against a context set to that locale; a null tag
     * uses the base context's current configuration.
     */
    fun getStringResource(name: String, languageTag: String?): String? {
        val strings = target as LocalizedStrings
        var context: Context = strings.context
        // Copies the configuration before changing the locale, so the base context's resources
        // stay unchanged.
        if (languageTag != null) {
            val locale = LocalizedStrings.localeFor(languageTag)
            val configuration = Configuration(strings.context.resources.configuration)
            configuration.setLocale(locale)
            context = strings.context.createConfigurationContext(configuration)
        }
        // The package name comes from the base context, which both branches share.
        val packageName = strings.context.packageName
        val identifier = context.resources.getIdentifier(name, "string", packageName)
        // An identifier of 0 means no string resource of that name exists, and the method returns
        // null instead of throwing.
        if (identifier != 0) {
            return context.resources.getString(identifier)
        }
        return null
    }

    /**
     * Returns a new bundle holding only keys that start with "google.c.a." or equal "from"; the
     * stored bundle is left unchanged.
     */
    fun paramsForAnalytics(): Bundle {
        val source = target as Bundle
        val copy = Bundle(source)
        // Walks the source's keys while removing from the copy, so the set being iterated is never
        // changed during the loop.
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    /**
     * Kind 18 handles platform-view calls, kind 19 spell check, and every other kind text input;
     * in each branch, when the held delegate is null, no reply is sent at all.
     */
    override fun onMethodCall(call: DualSlot, result: MethodResult) {
        when (kind) {
            18 -> {
                // The call's first slot holds the method name and its second slot the arguments;
                // the target's second slot holds the delegate.
                val holder = target as DualSlot
                val driverManager = holder.second as io.flutter.plugin.platform.i_2?
                if (driverManager != null) {
                    // Only IllegalStateException is turned into an error reply in this branch; a
                    // missing or wrongly typed argument throws from the casts instead.
                    val method = call.first as String
                    val args = call.second
                    when (method) {
                        "create" -> {
                            val arguments = args as Map<*, *>
                            // Hybrid mode is used only when the "hybrid" key is present and true;
                            // an absent key means false.
                            val usingHybridComposition = arguments.containsKey("hybrid") && arguments["hybrid"] as Boolean
                            // Creation params are optional and are wrapped as a ByteBuffer over
                            // the given bytes, without a copy.
                            val params = if (arguments.containsKey("params")) {
                                ByteBuffer.wrap(arguments["params"] as ByteArray)
                            } else {
                                null
                            }
                            try {
                                // The hybrid path sends zero geometry with mode 3, because no size
                                // or offset is read for it.
                                if (usingHybridComposition) {
                                    val data = PlatformViewData(
                                        arguments["id"] as Int,
                                        arguments["viewType"] as String?,
                                        0.0,
                                        0.0,
                                        0.0,
                                        0.0,
                                        arguments["direction"] as Int,
                                        3,
                                        params
                                    )
                                    val manager = (holder.second as io.flutter.plugin.platform.i_2).a as io.flutter.plugin.platform.j_2
                                    io.flutter.plugin.platform.j_2.d(19)
                                    io.flutter.plugin.platform.j_2.a(manager, data)
                                    manager.b(data, false)
                                    io.flutter.plugin.platform.j_2.d(19)
                                    result.success(null)
                                } else {
                                    // When fallback is requested the mode is 2, otherwise 1; a
                                    // missing top or left becomes 0.0, while width and height are
                                    // required.
                                    val convertToFlutterSurface = arguments.containsKey("hybridFallback") && arguments["hybridFallback"] as Boolean
                                    val data = PlatformViewData(
                                        arguments["id"] as Int,
                                        arguments["viewType"] as String?,
                                        if (arguments.containsKey("top")) arguments["top"] as Double else 0.0,
                                        if (arguments.containsKey("left")) arguments["left"] as Double else 0.0,
                                        arguments["width"] as Double,
                                        arguments["height"] as Double,
                                        arguments["direction"] as Int,
                                        if (convertToFlutterSurface) 2 else 1,
                                        params
                                    )
                                    val textureId = (holder.second as io.flutter.plugin.platform.i_2).b(data)
                                    // A result of -2 means the view fell back to hybrid mode,
                                    // which has no texture id to report, so the reply is null.
                                    if (textureId == -2L) {
                                        // This AssertionError is not caught here, so it leaves the
                                        // handler without any reply being sent.
                                        if (!convertToFlutterSurface) {
                                            throw AssertionError("Platform view attempted to fall back to hybrid mode when not requested.")
                                        }
                                        result.success(null)
                                    } else {
                                        result.success(textureId)
                                    }
                                }
                            } catch (e: IllegalStateException) {
                                // The error details carry the full stack trace text.
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "offset" -> {
                            // Id, top and left are all required here; unlike "create", a missing
                            // offset is not replaced with 0.0.
                            val arguments = args as Map<*, *>
                            try {
                                driverManager.e(arguments["id"] as Int, arguments["top"] as Double, arguments["left"] as Double)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "resize" -> {
                            // The reply is left to the SwitchingCallback passed with the new size,
                            // so success is not sent from here.
                            val arguments = args as Map<*, *>
                            val data = SizeData(
                                arguments["id"] as Int,
                                arguments["width"] as Double,
                                arguments["height"] as Double
                            )
                            try {
                                (holder.second as io.flutter.plugin.platform.i_2).j(data, SwitchingCallback(17, result))
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "clearFocus" -> {
                            // The argument is the bare view id, not a map.
                            val id = args as Int
                            try {
                                (holder.second as io.flutter.plugin.platform.i_2).a(id)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "synchronizeToNativeViewHierarchy" -> {
                            // The argument is a bare Boolean, stored as is.
                            val arg = args as Boolean
                            try {
                                ((holder.second as io.flutter.plugin.platform.i_2).a as io.flutter.plugin.platform.j_2).q = arg
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "touch" -> {
                            // A positional list of exactly 16 entries; entries 1 and 2 may be any
                            // Number, entries 5 and 6 pass through without a cast, entries 9 and
                            // 10 are narrowed from Double to Float, and entry 15 widens any Number
                            // to Long.
                            val touchArgs = args as List<*>
                            val touchData = TouchData(
                                touchArgs[0] as Int,
                                touchArgs[1] as Number,
                                touchArgs[2] as Number,
                                touchArgs[3] as Int,
                                touchArgs[4] as Int,
                                touchArgs[5],
                                touchArgs[6],
                                touchArgs[7] as Int,
                                touchArgs[8] as Int,
                                (touchArgs[9] as Double).toFloat(),
                                (touchArgs[10] as Double).toFloat(),
                                touchArgs[11] as Int,
                                touchArgs[12] as Int,
                                touchArgs[13] as Int,
                                touchArgs[14] as Int,
                                (touchArgs[15] as Number).toLong()
                            )
                            try {
                                (holder.second as io.flutter.plugin.platform.i_2).f(touchData)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "setDirection" -> {
                            // Both id and direction are required ints in a map.
                            val arguments = args as Map<*, *>
                            val id = arguments["id"] as Int
                            val direction = arguments["direction"] as Int
                            try {
                                (holder.second as io.flutter.plugin.platform.i_2).l(id, direction)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        "dispose" -> {
                            // Only the "id" entry of the map is used.
                            val id = (args as Map<*, *>)["id"] as Int
                            try {
                                (holder.second as io.flutter.plugin.platform.i_2).c(id)
                                result.success(null)
                            } catch (e: IllegalStateException) {
                                result.error("error", Log.getStackTraceString(e), null)
                            }
                        }
                        else -> result.notImplemented()
                    }
                }
            }
            // Only "SpellCheck.initiateSpellCheck" is served; when the delegate is null nothing is
            // replied, and any other method gets notImplemented.
            19 -> {
                val adapter = target as SingleSlot
                // The delegate is re-read from the slot when it is called below, not taken from
                // this check.
                if (adapter.value as io.flutter.plugin.editing.f_2? != null) {
                    val method = call.first as String
                    val args = call.second
                    if (method != "SpellCheck.initiateSpellCheck") {
                        result.notImplemented()
                    } else {
                        try {
                            // Takes the first two list entries as strings and passes the result
                            // handle along, so the reply comes from the delegate.
                            val argumentList = args as ArrayList<*>
                            val arg1 = argumentList[0] as String
                            val arg2 = argumentList[1] as String
                            (adapter.value as io.flutter.plugin.editing.f_2).a(arg1, arg2, result)
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
            }
            else -> {
                // The text-input branch: JSON arguments come as JSONObject or JSONArray, and JSON
                // errors become error replies carrying the exception message.
                val holder = target as DualSlot
                val manager = holder.second as TextInputBridge?
                if (manager != null) {
                    val method = call.first as String
                    val args = call.second
                    when (method) {
                        "TextInput.setPlatformViewClient" -> {
                            // Reads the platform view id, and "usesVirtualDisplay" defaulting to
                            // false, to choose which InputTarget the client stores.
                            try {
                                val json = args as JSONObject
                                val platformViewId = json.getInt("platformViewId")
                                val usesVirtualDisplay = json.optBoolean("usesVirtualDisplay", false)
                                val client = (holder.second as TextInputBridge).plugin as io.flutter.plugin.editing.h_2
                                val view = client.a
                                // The virtual-display case focuses the view and stores an
                                // InputTarget of kind 3; the other case stores kind 4 and clears a
                                // related field.
                                if (usesVirtualDisplay) {
                                    view.requestFocus()
                                    client.e = InputTarget(3, platformViewId)
                                    client.b.restartInput(view)
                                    client.i = false
                                } else {
                                    client.e = InputTarget(4, platformViewId)
                                    client.j = null
                                }
                                result.success(null)
                            } catch (e: JSONException) {
                                result.error("error", e.message, null)
                            }
                        }
                        "TextInput.setEditingState" -> {
                            // Parsing the editing state from JSON happens before the bridge sees
                            // it, so malformed JSON leaves the current state unchanged.
                            try {
                                manager.setEditingState(EditingState.fromJson(args as JSONObject))
                                result.success(null)
                            } catch (e: JSONException) {
                                result.error("error", e.message, null)
                            }
                        }
                        "TextInput.setClient" -> {
                            // Expects a two-element array: the client id as an int at index 0 and
                            // the configuration object at index 1.
                            try {
                                val argumentList = args as JSONArray
                                val clientId = argumentList.getInt(0)
                                val configJson = argumentList.getJSONObject(1)
                                (holder.second as TextInputBridge).setClient(clientId, InputConfiguration.fromJson(configJson))
                                result.success(null)
                            } catch (e: JSONException) {
                                result.error("error", e.message, null)
                            } catch (e: NoSuchFieldException) {
                                result.error("error", e.message, null)
                            }
                        }
                        "TextInput.hide" -> {
                            // When the current InputTarget has kind 4, only the client's own reset
                            // call runs; otherwise the soft keyboard is also hidden using the
                            // window token.
                            val client = manager.plugin as io.flutter.plugin.editing.h_2
                            if (client.e.kind == 4) {
                                client.d()
                            } else {
                                val view = client.a
                                client.d()
                                client.b.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                            }
                            result.success(null)
                        }
                        "TextInput.show" -> {
                            // When a configuration exists and its input type code is 11, a show
                            // request hides the keyboard instead of showing it.
                            val client = manager.plugin as io.flutter.plugin.editing.h_2
                            val imm = client.b
                            val view = client.a
                            val config = client.f
                            // A null configuration falls to the show path.
                            if (config != null && config.inputType.code == 11) {
                                client.d()
                                imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                            } else {
                                view.requestFocus()
                                imm.showSoftInput(view, 0)
                            }
                            result.success(null)
                        }
                        "TextInput.sendAppPrivateCommand" -> {
                            // JSONObject.getString throws when "data" is absent, so the command
                            // needs both keys even when data is empty.
                            try {
                                val json = args as JSONObject
                                val action = json.getString("action")
                                val dataString = json.getString("data")
                                // An empty data string sends the command with no bundle rather
                                // than an empty one.
                                val bundle = if (dataString != null && !dataString.isEmpty()) {
                                    Bundle().apply {
                                        putString("data", dataString)
                                    }
                                } else {
                                    null
                                }
                                val client = (holder.second as TextInputBridge).plugin as io.flutter.plugin.editing.h_2
                                client.b.sendAppPrivateCommand(client.a, action, bundle)
                                result.success(null)
                            } catch (e: JSONException) {
                                result.error("error", e.message, null)
                            }
                        }
                        "TextInput.setEditableSizeAndTransform" -> {
                            // The transform array must have at least 16 numbers; a shorter one
                            // throws JSONException and gets an error reply.
                            try {
                                val json = args as JSONObject
                                val width = json.getDouble("width")
                                val height = json.getDouble("height")
                                val transformArray = json.getJSONArray("transform")
                                // Holds the 16 transform values in the same order they appear in
                                // the JSON array.
                                val matrix = DoubleArray(16)
                                for (i in 0 until 16) {
                                    matrix[i] = transformArray.getDouble(i)
                                }
                                (holder.second as TextInputBridge).setEditableSizeAndTransform(width, height, matrix)
                                result.success(null)
                            } catch (e: JSONException) {
                                result.error("error", e.message, null)
                            }
                        }
                        "TextInput.finishAutofillContext" -> {
                            // A true argument commits the autofill session, and false cancels it.
                            val commit = args as Boolean
                            val autofillManager = (manager.plugin as io.flutter.plugin.editing.h_2).c
                            // With no autofill delegate the call still succeeds without doing
                            // anything.
                            if (autofillManager != null) {
                                if (commit) {
                                    autofillManager.commit()
                                } else {
                                    autofillManager.cancel()
                                }
                            }
                            result.success(null)
                        }
                        "TextInput.clearClient" -> {
                            // Clearing is skipped while the target has kind 3, so that client
                            // keeps its state and the reply is still success.
                            val client = manager.plugin as io.flutter.plugin.editing.h_2
                            // Resets the client to an InputTarget of kind 1 with id 0 and clears
                            // the related fields after the deregistration call.
                            if (client.e.kind != 3) {
                                client.h.e(client)
                                client.d()
                                client.f = null
                                client.g = null
                                client.e = InputTarget(1, 0)
                                client.l = null
                            }
                            result.success(null)
                        }
                        "TextInput.requestAutofill" -> {
                            // Autofill is requested only when the delegate and the needed client
                            // fields are set; otherwise the reply is still success.
                            val client = manager.plugin as io.flutter.plugin.editing.h_2
                            val view = client.a
                            val autofillManager = client.c
                            // The view id given to autofill is the hash code of the
                            // configuration's unique id string.
                            if (autofillManager != null && client.g != null) {
                                val uniqueId = client.f.autofill.uniqueId as String
                                val offset = IntArray(2)
                                view.getLocationOnScreen(offset)
                                // Copies the stored rectangle before offsetting, so the stored
                                // bounds keep their view-relative values.
                                val bounds = Rect(client.l)
                                bounds.offset(offset[0], offset[1])
                                // The bounds are moved by the view's position on screen, so they
                                // are in screen coordinates; for example a rect at (0,0) in a view
                                // at (40,100) is reported at (40,100).
                                autofillManager.notifyViewEntered(view, uniqueId.hashCode(), bounds)
                            }
                            result.success(null)
                        }
                        else -> result.notImplemented()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps each record to its data class by `dataType`, logging each at debug level; records
         * that produce no item are left out, so the output can be shorter than the input.
         */
        @JvmStatic
        fun convertRecords(dispatcher: Dispatcher, dataType: HealthDataType, records: List<*>): ArrayList<Any> {
            val resultList = ArrayList<Any>()
            for (record in records) {
                // The root log router is fetched again for each record.
                val logTree = LogRouter.ROOT
                logTree.debug("Record returned for Data type: $record}")
                var item: Any? = null
                when (dataType) {
                    HealthDataType.BLOOD_PRESSURE -> {
                        val rec = record as BloodPressureSample
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        item = BloodPressureData(rec.diastolic.value.toInt(), rec.systolic.value.toInt(), dateStr)
                    }
                    HealthDataType.WEIGHT -> {
                        val rec = record as WeightSample
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        val mass = rec.weight
                        // A weight already in kilograms is used as stored; any other unit is
                        // converted through grams, so 72500 g becomes 72.5 kg.
                        val kg = if (mass.unit == MassUnits.KILOGRAMS) mass.value else mass.inGrams() / 1000.0
                        item = WeightData(kg.toFloat(), null, dateStr)
                    }
                    HealthDataType.BODY_FAT -> {
                        val rec = record as BodyFatSample
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        // Body fat reuses WeightData with a null weight, so consumers must tell
                        // the two types apart by the null field.
                        item = WeightData(null, rec.percentage.value.toFloat(), dateStr)
                    }
                    HealthDataType.BODY_TEMPERATURE -> {
                        val rec = record as BodyTemperatureSample
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        item = BodyTempData(rec.temperature.value.toFloat(), dateStr)
                    }
                    HealthDataType.SPO2 -> {
                        val rec = record as SpO2AggregationResult
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        item = SpO2Data(rec.value, dateStr)
                    }
                    HealthDataType.BLOOD_GLUCOSE -> {
                        val rec = record as BloodGlucoseSample
                        val glucose = rec.level
                        val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                        // Dividing by 0.0555… equals multiplying by about 18 and then truncating,
                        // so 5.5 gives 99; this figure is used only for the range check.
                        val valMgl = (glucose.inMillimolesPerLiter() / 0.05555555555555555).toInt()
                        val relationToMeal = rec.relationToMeal
                        // Shifts the stored relation down by one and maps 0 to 0, so 1 and 0 both
                        // give 0 and 3 gives 2.
                        val mealIndex = if (relationToMeal != 0) relationToMeal - 1 else 0
                        // Readings whose computed figure is outside 1..350 are dropped; those kept
                        // store the value as read, not the computed figure.
                        if (valMgl in 1..350) {
                            item = GlucoseData(glucose.inMillimolesPerLiter().toFloat(), dateStr, mealIndex)
                        }
                    }
                    HealthDataType.STEPS -> {
                        val rec = record as DurationGroup
                        val start = rec.startTime
                        logTree.debug("\tStart: " + AlarmLabelFormatter.formatInstantDateTime(start) + " \tEnd: " + AlarmLabelFormatter.formatInstantDateTime(rec.endTime))
                        val locale = LocaleResolver.resolveLocale(AppContext.get())
                        // The date uses the system time zone and the app's resolved locale, with
                        // the fixed pattern yyyy-MM-dd, rather than the shared date-time
                        // formatter.
                        val dateStrFormatted = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale).withLocale(locale)
                            .format(LocalDateTime.ofInstant(start, ZoneId.systemDefault()))
                        // A group with no total metric yields no item.
                        val steps = rec.result[StepsSample.TOTAL_METRIC]
                        if (steps != null) {
                            item = StepData(steps.toInt(), dateStrFormatted)
                        }
                    }
                    HealthDataType.HEART_RATE -> {
                        val rec = record as HeartRateAggregationResult
                        // A result with no BPM metric is skipped.
                        val beats = rec.metrics[HeartRateSample.BPM_METRIC] as Long?
                        if (beats != null) {
                            val dateStr = AlarmLabelFormatter.formatInstantDateTime(rec.time)
                            item = HeartRateData(beats.toInt(), dateStr)
                        }
                    }
                }
                // A type with no matching branch leaves `item` null, so its records are skipped.
                if (item != null) {
                    resultList.add(item)
                }
            }
            return resultList
        }

        /**
         * Chooses the record class that `readRecords` asks the store for, for each listed data
         * type; any other type falls to the `else` branch.
         */
        @JvmStatic
        fun getRecordClass(dispatcher: Dispatcher, dataType: HealthDataType): KClass<*> {
            return when (dataType) {
                HealthDataType.BLOOD_PRESSURE -> BloodPressureSample::class
                HealthDataType.WEIGHT -> WeightSample::class
                HealthDataType.BODY_FAT -> BodyFatSample::class
                HealthDataType.BODY_TEMPERATURE -> BodyTemperatureSample::class
                HealthDataType.SPO2 -> OxygenSaturationSample::class
                HealthDataType.BLOOD_GLUCOSE -> BloodGlucoseSample::class
                else -> BloodPressureSample::class
            }
        }

        /**
         * The flag counts as set only when either key holds exactly "1".
         */
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Used only for log messages; for example "gcm.n.title" becomes "title", while other keys
         * stay as they are.
         */
        @JvmStatic
        fun stripPrefix(key: String): String = if (key.startsWith("gcm.n.")) key.substring(6) else key

        /**
         * Splits the string into commands, collects each command's numbers into the dispatcher's
         * FloatArray target, and emits nodes in fixed-size groups. For example "M10 20 30 40z"
         * gives MoveNode(10,20), LineNode(30,40) and CloseNode. The target must already hold a
         * non-empty FloatArray.
         */
        @JvmStatic
        fun parsePathData(dispatcher: Dispatcher, pathString: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            // The control-character trim below covers anything at or below space, not only the
            // space character.
            var length = pathString.length
            var position = 0

            // Skip leading whitespace
            while (position < length && pathString[position] <= ' ') position++

            // Trim trailing whitespace
            while (length > position && pathString[length - 1] <= ' ') length--

            var floatCount = 0

            // Each pass handles one command letter and its numbers, and ends by moving `position`
            // to just past them.
            while (position < length) {
                var next = position
                var commandChar = '\u0000'

                // Find the next command letter
                while (true) {
                    // `next` always points one past the candidate letter when the loop breaks.
                    next = position + 1
                    commandChar = pathString[position]
                    // Or-ing in 0x20 folds ASCII upper case into lower case, so 'M' and 'm' both
                    // give 109.
                    val lower = commandChar.code or 0x20
                    // The product is at most zero only for codes from 97 to 122 ('a' to 'z'); 'e'
                    // (101) is left out because it is the exponent marker inside numbers.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Reaching the end without a letter leaves the null marker, and the outer loop
                    // then ends because `position` is moved to the end.
                    if (next >= length) {
                        commandChar = '\u0000'
                        break
                    }
                    position = next
                }

                // Any non-letters before the first command are stepped over by the search above,
                // so leading digits produce no nodes.
                if (commandChar == '\u0000') {
                    position = next
                    continue
                }

                // Close commands ('z' or 'Z', which is 122) take no numbers, so number parsing is
                // skipped for them.
                val command = commandChar.code or 0x20
                if (command != 122) {
                    // Skips whitespace between the command letter and its first number.
                    while (next < length && pathString[next] <= ' ') next++

                    // Parse numbers
                    val isArc = command == 97
                    // The count restarts for every command that takes numbers, so each command
                    // sees only its own values.
                    floatCount = 0
                    do {
                        // In an arc, slots 3 and 4 are the flags, and parsing them with the end
                        // set one char ahead lets a packed flag pair such as "11" read as two
                        // values; this applies only while the count is 3 or 4, so only to the
                        // first arc of the command.
                        val packed = if (isArc && floatCount in 3..4) {
                            PathNumberParser.parse(next, pathString, minOf(next + 1, length))
                        } else {
                            PathNumberParser.parse(next, pathString, length)
                        }
                        // The parser packs its result into a long: the high 32 bits are the next
                        // index and the low 32 bits are the float's raw bits.
                        next = (packed ushr 32).toInt()
                        // A NaN value means no number was found at `next`, which also ends the
                        // loop below.
                        val value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

                        // Stores the value, then doubles the buffer once it is full; for example a
                        // full size-4 array becomes size 8 with the old values copied.
                        if (!java.lang.Float.isNaN(value)) {
                            val current = dispatcher.target as FloatArray
                            val newIndex = floatCount + 1
                            current[floatCount] = value
                            // Growing after each store keeps one free slot, so the next store
                            // never writes past the end.
                            if (newIndex >= current.size) {
                                val expanded = FloatArray(newIndex * 2)
                                dispatcher.target = expanded
                                System.arraycopy(current, 0, expanded, 0, current.size)
                            }
                            floatCount = newIndex
                        }

                        // Skip whitespace and commas
                        while (next < length && (pathString[next] <= ' ' || pathString[next] == ',')) {
                            next++
                        }
                    } while (next < length && !java.lang.Float.isNaN(value))
                }

                // Read again after parsing, because growth may have replaced the target array.
                val floats = dispatcher.target as FloatArray

                when (commandChar) {
                    'A' -> {
                        // Emits one node per full group of seven; extra values are ignored, so
                        // nine values give one arc, and fewer than seven give none.
                        for (i in 0..floatCount - 7 step 7) {
                            nodes.add(ArcNode(floats[i], floats[i + 1], floats[i + 2], java.lang.Float.compare(floats[i + 3], 0.0f) != 0, java.lang.Float.compare(floats[i + 4], 0.0f) != 0, floats[i + 5], floats[i + 6]))
                        }
                    }
                    'C' -> {
                        for (i in 0..floatCount - 6 step 6) {
                            nodes.add(CurveNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3], floats[i + 4], floats[i + 5]))
                        }
                    }
                    'H' -> {
                        // Every value is its own node, so "H10 20" gives two horizontal nodes.
                        for (i in 0..floatCount - 1) {
                            nodes.add(HorizontalNode(floats[i]))
                        }
                    }
                    'L' -> {
                        for (i in 0..floatCount - 2 step 2) {
                            nodes.add(LineNode(floats[i], floats[i + 1]))
                        }
                    }
                    'M' -> {
                        // The first pair becomes a move and any further pairs become lines; with
                        // fewer than two values no node is added.
                        if (floatCount - 2 >= 0) {
                            nodes.add(MoveNode(floats[0], floats[1]))
                            // The range starts at 2, so a single pair produces only the move.
                            for (i in 2..floatCount - 2 step 2) {
                                nodes.add(LineNode(floats[i], floats[i + 1]))
                            }
                        }
                    }
                    'Q' -> {
                        for (i in 0..floatCount - 4 step 4) {
                            nodes.add(QuadNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    'S' -> {
                        for (i in 0..floatCount - 4 step 4) {
                            nodes.add(SmoothCurveNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    'T' -> {
                        for (i in 0..floatCount - 2 step 2) {
                            nodes.add(SmoothQuadNode(floats[i], floats[i + 1]))
                        }
                    }
                    'V' -> {
                        for (i in 0..floatCount - 1) {
                            nodes.add(VerticalNode(floats[i]))
                        }
                    }
                    'Z', 'z' -> {
                        // Close adds one node whatever numbers follow, and any text after the
                        // letter is skipped by the next search for a letter.
                        nodes.add(CloseNode)
                    }
                    'a' -> {
                        for (i in 0..floatCount - 7 step 7) {
                            nodes.add(RelArcNode(floats[i], floats[i + 1], floats[i + 2], java.lang.Float.compare(floats[i + 3], 0.0f) != 0, java.lang.Float.compare(floats[i + 4], 0.0f) != 0, floats[i + 5], floats[i + 6]))
                        }
                    }
                    'c' -> {
                        for (i in 0..floatCount - 6 step 6) {
                            nodes.add(RelCurveNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3], floats[i + 4], floats[i + 5]))
                        }
                    }
                    'h' -> {
                        for (i in 0..floatCount - 1) {
                            nodes.add(RelHorizontalNode(floats[i]))
                        }
                    }
                    'l' -> {
                        for (i in 0..floatCount - 2 step 2) {
                            nodes.add(RelLineNode(floats[i], floats[i + 1]))
                        }
                    }
                    'm' -> {
                        if (floatCount - 2 >= 0) {
                            nodes.add(RelMoveNode(floats[0], floats[1]))
                            for (i in 2..floatCount - 2 step 2) {
                                nodes.add(RelLineNode(floats[i], floats[i + 1]))
                            }
                        }
                    }
                    'q' -> {
                        for (i in 0..floatCount - 4 step 4) {
                            nodes.add(RelQuadNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    's' -> {
                        for (i in 0..floatCount - 4 step 4) {
                            nodes.add(RelSmoothCurveNode(floats[i], floats[i + 1], floats[i + 2], floats[i + 3]))
                        }
                    }
                    't' -> {
                        for (i in 0..floatCount - 2 step 2) {
                            nodes.add(RelSmoothQuadNode(floats[i], floats[i + 1]))
                        }
                    }
                    'v' -> {
                        for (i in 0..floatCount - 1) {
                            nodes.add(RelVerticalNode(floats[i]))
                        }
                    }
                    else -> {
                        // Any other letter, such as 'x', aborts the whole parse, with no partial
                        // list returned.
                        throw IllegalArgumentException("Unknown command for: $commandChar")
                    }
                }

                // Moves to the first unread char after this command's numbers.
                position = next
            }

            return nodes
        }

        /**
         * Reads the current layout state without recording the read in the snapshot, then measures
         * the item for `key` with that state's content, the provider's config, and a lambda bound
         * to the same key and state.
         */
        @JvmStatic
        fun resolveValue(dispatcher: Dispatcher, key: Int): MeasuredItem {
            // The target must be an ItemProvider for this lookup.
            val inner = dispatcher.target as ItemProvider
            val snapshot = SnapshotScope.current()
            val observer = snapshot?.readObserver()
            // The observer and the previous state are saved before entering untracked mode, so
            // that the finally block can put both back.
            val previous = SnapshotScope.enterUntracked(snapshot)
            val value = try {
                inner.layoutState.value
            } finally {
                // Restoring in `finally` keeps the snapshot's read tracking correct even when
                // reading the state throws.
                SnapshotScope.restore(snapshot, previous, observer)
            }
            // The measure call runs after tracking is restored, so reads made during measuring are
            // tracked as usual.
            return inner.measurer.measure(key, value.content, inner.config, MappingLambda(key, value))
        }
    }
}
