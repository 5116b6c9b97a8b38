/*
 * One class implements several unrelated callback and helper interfaces. The integer type fixed at
 * construction picks the branch that the multi-way methods run, and arg holds the single object
 * that branch works on. Each constructor pairs a type code with a matching arg, so a caller must
 * reach a method only through an instance built for it: every method casts arg to its own expected
 * class and fails with a ClassCastException otherwise. The helpers cover barcode geometry, list
 * building with spread arguments, contact lookup, recursive feature-group resolution,
 * uncaught-exception handling and platform-channel method dispatch, and some constructors register
 * channel handlers or fill config options as a side effect.
 */
package app.dispatch2

import android.graphics.Point
import android.graphics.Rect
import android.media.AudioAttributes
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.widget.TextView
import audio.AudioAttributesApi32
import audio.AudioConfig
import app.scan.BarcodeResult
import bridge.PluginBridge
import camera.CaptureUseCase
import camera.ConsentNavigation
import cameracheck.FeatureGroupValidator
import cameraconfig.CameraDetails
import cameraconfig.MutableConfig
import channel.ChannelMessage
import checks.Requirements
import completer.ResultCompleter
import contacts.ContactRecord
import coroutines.Resumable
import crash.CrashController
import crash.SettingsAwaiter
import crash.UncaughtExceptionJob
import descriptors.SchemaDescriptor
import emoji.ContextHolder
import emoji.EmojiLoader
import emojistate.FixedFlag
import emojistate.LoadCallback
import engine.EngineMessenger
import executor.PendingRunnable
import featuregroups.FeatureGroup
import features.GroupableFeature
import futures.ResultCallback
import handlers.TaggedHandler
import http.ApiResponse
import http.HttpCall
import http.PendingResponse
import http.RelationshipSelection
import messaging.KClassProvider
import nodes.ChainElement
import options.RequestOptions
import org.json.JSONException
import org.json.JSONObject
import pipeline.ListingRoute
import app.callbacks.SwitchingCallback
import platform.CallHandler
import platform.IncomingMessageHandler
import platform.NavigationCodec
import platform.SpellcheckCodec
import request.RequestOwner
import resolution.FeatureGroupResult
import resolution.SupportedFeatureGroup
import resolution.UnsupportedFeatureGroup
import results.MethodResult
import schemacache.SchemaKey
import settings.SettingsSource
import androidx.compose.runtime.LazyHolder
import androidx.compose.runtime.SavedStateHolder
import state.StateFactory
import support.BarcodeData
import app.support.FileUtil
import support.Logger
import app.support.SetFactory
import target.ConfigResolutionException
import target.TargetConfig
import tasks.TaskCompleteListener
import tasks.TaskHandle
import textprocessing.TextProcessor
import textview.TextViewHelper
import vectors.ItemVector
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException

/**
 * Multi-purpose callback and helper object; the behaviour of each instance is selected by [type].
 */
@Suppress("UNCHECKED_CAST")
class TaggedDispatcher : ResultCallback, BarcodeResult, ApiResponse, IncomingMessageHandler, CallHandler,
    TaskCompleteListener {
    /**
     * Set once in a constructor and never changed afterwards; onSuccess, onFailure and
     * onMethodCall branch on it, for example 6 runs a PendingRunnable and 16 serves string
     * resources.
     */
    @JvmField
    val type: Int

    /**
     * Target object for the selected behaviour; its runtime class must match what the calling
     * method casts to, such as a BarcodeData for the barcode getters or an ArrayList for add and
     * addSpread.
     */
    @JvmField
    var arg: Any? = null

    companion object {
        /**
         * Volatile, so a write to this shared slot on one thread is visible to readers on other
         * threads without extra locking.
         */
        @JvmField
        @Volatile
        var instance: TaggedDispatcher? = null
    }

    constructor(marker: Char, type: Int) {
        this.type = type
    }

    private fun swallow(e: Throwable) {}

    /**
     * Here arg is a suspended continuation; the task's result is read but dropped, and the
     * continuation always resumes with Unit.
     */
    override fun onComplete(task: TaskHandle) {
        val continuation = arg as Resumable
        task.getResult()
        continuation.resume(Unit)
    }

    /**
     * When the channel has no listener, the method replies null at once. Otherwise it switches on
     * the type key, and for tap, focus and longPress it passes nodeId to g with a different
     * integer per message type, skipping the call when nodeId is absent. Every path that gets past
     * the casts ends in one null reply.
     */
    override fun onMessage(message: Any?, reply: ChannelMessage) {
        val channel = arg as KClassProvider
        if (channel.listener as io.flutter.view.a_2? == null) {
            reply.reply(null)
            return
        }
        // The casts assume a HashMap whose type entry is a non-null String; a missing or
        // differently typed type entry throws before any reply is sent.
        val map = message as HashMap<String, Any?>
        val messageType = map["type"] as String
        val data = map["data"] as HashMap<String, Any?>?
        when (messageType) {
            "tooltip" -> {
                // Tooltip messages need no further handling.
                data!!["message"] as String?
            }
            "announce" -> {
                // An announce message requires a data map, and a null message text is ignored
                // rather than announced.
                val text = data!!["message"] as String?
                if (text != null) {
                    ((channel.listener as io.flutter.view.a_2).a as io.flutter.view.j_2).a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    ((channel.listener as io.flutter.view.a_2).a as io.flutter.view.j_2).g(nodeId, 1)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    ((channel.listener as io.flutter.view.a_2).a as io.flutter.view.j_2).g(nodeId, 8)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    ((channel.listener as io.flutter.view.a_2).a as io.flutter.view.j_2).g(nodeId, 2)
                }
            }
            else -> {}
        }
        reply.reply(null)
    }

    /**
     * Type 6 treats success as a signal and runs the pending runnable, ignoring result. Every type
     * other than 2 and 6 expects result to be a List and completes the ResultCompleter with a
     * fresh ArrayList copy, so later changes to the source list do not reach the consumer.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            2 -> {
                Logger.debug("Recorder", "Encodings end successfully.")
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }
            6 -> {
                (arg as PendingRunnable).run()
                return
            }
            else -> {
                val list = result as List<*>
                (arg as ResultCompleter).set(ArrayList(list))
                return
            }
        }
    }

    /**
     * Fails the pending HTTP response with the same throwable; onCallResponse below completes it
     * on the success path.
     */
    override fun onCallFailed(call: HttpCall?, e: Throwable) {
        (arg as PendingResponse).completeExceptionally(e)
    }

    /**
     * Builds the smallest axis-aligned rectangle containing all corner points by keeping running
     * minima and maxima of x and y. Example: the points (2,5), (8,1) and (4,9) give left 2, top 1,
     * right 8 and bottom 9.
     */
    override fun getBoundingBox(): Rect? {
        val points = (arg as BarcodeData).cornerPoints
        if (points != null) {
            // The start values are the opposite extremes, so the first point always replaces them;
            // with an empty array they stay unchanged and the Rect is built from them as they are.
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (point in points) {
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        // Without corner points the method returns null rather than an empty Rect.
        return null
    }

    /**
     * Appends to the list made by the capacity constructor (type 12); nulls and duplicates are
     * kept.
     */
    fun add(element: Any?) {
        (arg as ArrayList<Any?>).add(element)
    }

    override fun getValueType(): Int {
        return (arg as BarcodeData).valueType
    }

    /**
     * Expands one spread argument into the list. Arrays are copied in bulk, collections go through
     * addAll, and plain iterables and iterators are walked element by element. A null argument
     * adds nothing, and any other type throws UnsupportedOperationException naming its class.
     */
    fun addSpread(spreadArgument: Any?) {
        val list = arg as ArrayList<Any?>
        if (spreadArgument != null) {
            if (spreadArgument is Array<*>) {
                // Empty arrays are skipped entirely; otherwise ensureCapacity grows the backing
                // array once, so a 3-element list receiving 5 elements is sized to hold at least
                // 8.
                if (spreadArgument.size > 0) {
                    list.ensureCapacity(list.size + spreadArgument.size)
                    Collections.addAll(list, *spreadArgument)
                    return
                }
            } else {
                // Collection is tested before Iterable because every Collection is also Iterable,
                // and this order lets the bulk addAll path win.
                if (spreadArgument is Collection<*>) {
                    list.addAll(spreadArgument)
                    return
                }
                if (spreadArgument is Iterable<*>) {
                    for (element in spreadArgument) {
                        list.add(element)
                    }
                } else {
                    // An iterator is consumed by this loop and is exhausted for the caller
                    // afterwards.
                    if (spreadArgument !is Iterator<*>) {
                        throw UnsupportedOperationException("Don't know how to spread " + spreadArgument.javaClass)
                    }
                    while (spreadArgument.hasNext()) {
                        list.add(spreadArgument.next())
                    }
                }
            }
        }
    }

    override fun getFormat(): Int {
        return (arg as BarcodeData).format
    }

    /**
     * For the default types, only a TimeoutException fails the completer; any other failure
     * completes it with an empty list, so consumers see no results instead of an error. Type 6
     * ignores failures.
     */
    override fun onFailure(e: Throwable) {
        when (type) {
            2 -> {
                arg as SwitchingCallback
                Requirements.checkState("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }
            6 -> {}
            else -> {
                val completer = arg as ResultCompleter
                if (e is TimeoutException) {
                    completer.setException(e)
                } else {
                    completer.set(Collections.EMPTY_LIST)
                }
            }
        }
    }

    override fun getRawValue(): String? {
        return (arg as BarcodeData).rawValue
    }

    override fun getCornerPoints(): Array<Point>? {
        return (arg as BarcodeData).cornerPoints
    }

    /**
     * A two-level lookup in the descriptor-keyed map; an unknown descriptor and an unknown key
     * both yield null, as does a stored null value.
     */
    fun getCached(descriptor: SchemaDescriptor, key: SchemaKey): Any? {
        val map = (arg as ConcurrentHashMap<SchemaDescriptor, Map<SchemaKey, Any?>>)[descriptor]
        return map?.get(key)
    }

    override fun onCallResponse(call: HttpCall?, response: RelationshipSelection?) {
        (arg as PendingResponse).complete(response)
    }

    /**
     * Queries the display name, then every phone number, then every email address for the contact
     * id, and keeps only the first phone and the first email. A missing contact gives an empty
     * name and a null phone and email. Only the ContactRecord construction is inside runCatching,
     * so failing queries throw instead of returning a failed Result.
     */
    suspend fun loadContact(contactId: Long): Result<ContactRecord> {
        val context = (arg as ContextHolder).context
        // use closes each cursor even when reading throws; a null cursor or a cursor without rows
        // yields an empty name.
        val displayName = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, arrayOf("display_name"), "_id = ? ",
            arrayOf(contactId.toString()), null
        ).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) cursor.getString(0) else ""
        }
        val phones = ArrayList<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf("data1"), "contact_id=?",
            arrayOf(contactId.toString()), null
        ).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                // The do-while reads the row that moveToFirst already positioned, then advances
                // until moveToNext reports no more rows.
                do {
                    phones.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        }
        val phone = phones.firstOrNull()
        val emails = ArrayList<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, arrayOf("data1"), "contact_id=?",
            arrayOf(contactId.toString()), null
        ).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    emails.add(cursor.getString(0))
                } while (cursor.moveToNext())
            }
        }
        val email = emails.firstOrNull()
        return runCatching { ContactRecord(contactId, displayName, phone, email) }
    }

    /**
     * Searches subsets of the optional features in priority order by depth-first recursion. At
     * each index it first tries including features[index] and falls back to leaving it out only if
     * that branch finds no supported group. Example: for [A, B] the leaf sets are tried as {A,B},
     * {A}, {B}, {}, and the search stops at the first supported one, so n features can cost up to
     * 2^n leaf checks.
     */
    fun resolveFeatureGroup(
        sessionConfig: ConsentNavigation,
        features: ArrayList<*>,
        index: Int,
        selected: List<*>
    ): FeatureGroupResult {
        if (index >= features.size) {
            val resolved = SetFactory.plus(sessionConfig.requiredFeatures, selected)
            Logger.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + resolved + ", useCases = " + sessionConfig.useCases
            )
            // arg must be the camera details. Each resolved feature must pass its own support
            // check before the combined group is validated.
            val cameraInfo = arg as CameraDetails
            val featureGroup = FeatureGroup(resolved)
            for (item in resolved) {
                val feature = item as GroupableFeature
                if (!feature.isSupportedBy(sessionConfig, cameraInfo)) {
                    Logger.debug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedFeatureGroup.INSTANCE
                }
            }
            // Either validation failure rejects only this combination; returning Unsupported lets
            // the recursion above move on to the next smaller set.
            try {
                FeatureGroupValidator.validate(cameraInfo, sessionConfig, featureGroup)
            } catch (e: IllegalArgumentException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedFeatureGroup.INSTANCE
            } catch (e: ConfigResolutionException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedFeatureGroup.INSTANCE
            }
            return SupportedFeatureGroup(FeatureGroup(resolved))
        }
        // Try with the next feature first, then fall back to leaving it out.
        val next = index + 1
        // selected + features[index] builds a new list, so the fallback call below still receives
        // the unchanged selected list.
        val withFeature = resolveFeatureGroup(sessionConfig, features, next, selected + features[index])
        if (withFeature is SupportedFeatureGroup) {
            return withFeature
        }
        return resolveFeatureGroup(sessionConfig, features, next, selected)
    }

    /**
     * If the loader's state is already 1, a fixed true flag is returned and no callback is
     * registered. Otherwise a state starting at false is handed, together with this dispatcher, to
     * a LoadCallback registered on the loader.
     */
    fun observeEmojiLoaded(): LazyHolder {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return FixedFlag(true)
        }
        val state: SavedStateHolder = StateFactory.createState(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    /**
     * Holds the controller's monitor, so uncaught exceptions arriving on several threads are
     * handled one at a time. It appends an UncaughtExceptionJob to the disk worker's task chain,
     * then blocks on that task through SettingsAwaiter. A timeout or any other exception from the
     * wait is logged and not rethrown.
     */
    fun handleUncaughtException(settings: SettingsSource, thread: Thread, e: Throwable) {
        val controller = arg as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG; the check keeps the message from being logged unless that
            // level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            FileUtil.verifyWorkerThread()
            // The timestamp is taken before queuing, so it marks when handling began and not when
            // the job later runs.
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.diskWorker
            val job = UncaughtExceptionJob(controller, currentTimeMillis, e, thread, settings)
            // Reading the tail, chaining onto it and storing the new tail all happen under the
            // worker's lock; without it, two threads could chain onto the same tail and one job
            // would drop out of the sequence.
            val task = synchronized(worker.lock) {
                val chained = worker.tail.chain(worker.executor, ListingRoute(9, job))
                worker.tail = chained
                chained
            }
            try {
                SettingsAwaiter.await(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    /**
     * Type 16 answers Localization.getStringResource, and every other type answers the two
     * ProcessText methods, with notImplemented for any other name. When the bridge or processor is
     * null, result is never called at all.
     */
    override fun onMethodCall(call: ChannelMessage, result: MethodResult) {
        when (this.type) {
            16 -> {
                val channel = arg as ChannelMessage
                if (channel.payload as PluginBridge? != null) {
                    if ((call.name as String) != "Localization.getStringResource") {
                        result.notImplemented()
                    } else {
                        val arguments = call.payload as JSONObject
                        try {
                            val key = arguments.getString("key")
                            // A missing locale is passed on as null, whereas a missing key raises
                            // JSONException and becomes an error reply.
                            val locale = if (arguments.has("locale")) arguments.getString("locale") else null
                            result.success((channel.payload as PluginBridge).getStringResource(key, locale))
                        } catch (e: JSONException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
                return
            }
            else -> {
                val channel = arg as ChannelMessage
                val processor = channel.payload as TextProcessor?
                if (processor != null) {
                    val method = call.name as String
                    val arguments = call.payload
                    if (method != "ProcessText.processTextAction") {
                        if (method != "ProcessText.queryTextActions") {
                            result.notImplemented()
                        } else {
                            try {
                                result.success(processor.queryTextActions())
                            } catch (e: IllegalStateException) {
                                result.error("error", e.message, null)
                            }
                        }
                    } else {
                        try {
                            // The arguments are positional: action id, text, then the read-only
                            // flag, and the processor replies through result itself. Only
                            // IllegalStateException is mapped to an error reply, so a wrongly
                            // shaped argument list throws out of this method.
                            val list = arguments as ArrayList<*>
                            val id = list[0] as String
                            val text = list[1] as String
                            val readOnly = list[2] as Boolean
                            (channel.payload as TextProcessor).processTextAction(id, text, readOnly, result)
                        } catch (e: IllegalStateException) {
                            result.error("error", e.message, null)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * General form in which the caller supplies both the type code and an arg of the class that
     * type's methods cast to.
     */
    constructor(type: Int, arg: Any?) {
        this.type = type
        this.arg = arg
    }

    constructor(owner: RequestOwner, options: RequestOptions) {
        type = 27
        arg = owner
    }

    /**
     * Preallocates the list behind add and addSpread; the capacity only avoids early regrowth and
     * does not cap the size.
     */
    constructor(capacity: Int) {
        type = 12
        arg = ArrayList<Any?>(capacity)
    }

    /**
     * Registers a handler on a platform channel during construction: type 19 binds the spellcheck
     * channel, and any other type binds the navigation channel and keeps it in arg.
     */
    constructor(messenger: EngineMessenger, type: Int) {
        this.type = type
        when (type) {
            19 -> {
                val handler = PluginBridge(19, this)
                KClassProvider(messenger, "flutter/spellcheck", SpellcheckCodec.INSTANCE, 26).setHandler(handler)
            }
            else -> {
                val handler = TaggedHandler(5)
                val channel = KClassProvider(messenger, "flutter/navigation", NavigationCodec.INSTANCE, 26)
                arg = channel
                channel.setHandler(handler)
            }
        }
    }

    /**
     * The type selects the empty container or config that arg starts as; any unlisted type gets an
     * empty HashSet.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
        when (type) {
            5 -> {
                val config = MutableConfig.create()
                arg = config
                val targetClassOption = TargetConfig.OPTION_TARGET_CLASS
                // A preset target class other than CaptureUseCase is rejected before the option is
                // written, so after this block the target class is always CaptureUseCase.
                val targetClass = config.retrieveOption(targetClassOption, null) as Class<*>?
                if (targetClass != null && targetClass != CaptureUseCase::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
                }
                config.insertOption(targetClassOption, CaptureUseCase::class.java)
                val targetNameOption = TargetConfig.OPTION_TARGET_NAME
                // A name is generated only when none is set: the canonical class name, a hyphen
                // and a random UUID, so separately built configs get distinct names.
                if (config.retrieveOption(targetNameOption, null) == null) {
                    config.insertOption(targetNameOption, CaptureUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            10 -> arg = ItemVector(arrayOfNulls<ChainElement>(16))
            21 -> arg = ConcurrentHashMap<Any?, Any?>(16)
            // createAsync gives a main-looper handler whose messages are not held back by
            // synchronization barriers such as display vsync.
            26 -> arg = Handler.createAsync(Looper.getMainLooper())
            else -> arg = HashSet<Any?>()
        }
    }

    constructor(config: AudioConfig) {
        type = 11
        // The builder starts from fixed values and is refined below only according to the running
        // API level.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Build.VERSION.SDK_INT
        // The capture policy is set only on API 29 and above; the spatialization settings are
        // limited to API 32 and above.
        if (sdkInt >= 29) {
            builder.setAllowedCapturePolicy(1)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.applySpatializationBehavior(builder)
            AudioAttributesApi32.applyContentSpatialized(builder)
        }
        // AudioAttributes is immutable once built, so this one instance can be reused for the
        // dispatcher's lifetime.
        arg = builder.build()
    }

    /**
     * Wraps the view in a TextViewHelper stored as arg under type 23.
     */
    constructor(view: TextView) {
        type = 23
        arg = TextViewHelper(view)
    }
}
