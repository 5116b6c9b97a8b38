/*
 * Adapts one target object to many unrelated callback and helper interfaces, with an integer kind
 * choosing the behaviour where a method has more than one branch. Each method casts target to the
 * type it needs, so a delegate is only usable through the methods that match what its constructor
 * stored. The secondary constructors and the companion factory fix the kind and build or wrap the
 * target, and every later call reads that pair. Coverage includes menu callbacks, connection
 * planning, database opening, cipher lookup, camera preview setup, text input and autofill,
 * velocity tracking, settings parsing and measurement logging and events.
 */
package app.delegate

import app.callbacks.MultiCallback

import android.graphics.Rect
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Rational
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillValue
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.a1_2
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.response.ClinicInfo

import app.camera.ExecuteRequestContinuation4
import app.camera.DiaryEditState2

import app.support.DebugLog
import app.support.EventTask

import app.chat.FloatPairs
import app.chat.ThreadChecks

import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.w0_2

import app.health.Marker

import app.compat.CompatDelegate
import app.compat.ToolbarBar

import io.flutter.plugin.editing.e_2
import io.flutter.plugin.editing.h_2

import java.io.IOException
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.NoSuchPaddingException

import app.healthconnect.AgreementAccepted
import app.healthconnect.AgreementPending
import app.healthconnect.AgreementResult
import app.healthconnect.BraraDorRequest
import app.healthconnect.RegisterBraraDorAvailable
import app.healthconnect.RegisterBraraDorUnavailable

import app.analytics.AppMeasurementImpl
import app.analytics.ConfigFlags
import app.analytics.ConsentStatus
import app.analytics.EventProcessor
import app.analytics.GetDialysisResponse
import app.analytics.LogChannel
import app.analytics.ReservationUiState
import app.analytics.ServiceConfig

import app.health.AgreementAcceptedState
import app.health.AgreementPendingState

import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.NestedMenu
import app.menu.PresenterCallback

import app.widget.ActionPresenter
import app.menuhost.MenuEntryProvider

import app.futures.FutureResolver
import app.futures.ResultCompleter
import app.futurechain.ChainedFuture
import app.futurechain.CombinedFuture
import app.checks.Conditions

import app.net.ConnectPlanner
import app.net.ConnectionFinder
import app.net.PooledConnection

import app.sqlite.DatabaseConnection
import app.sqlite.DatabaseDriver
import app.sqlitesupport.SupportDatabaseConnection

import app.crypto.EngineFactory
import app.crypto.ProviderLookup

import app.text.IndexMapping
import app.textstate.TextHolder

import app.store.ReadyCheck
import app.store.ValuesStore
import app.diagnostics.Warnings

import app.velocity.VelocityTracker2D
import app.axis.AxisTracker
import app.units.VelocityValue
import app.precondition.ArgumentChecks

import app.core.Holder
import app.doctor.DoctorRepository

import app.settings.Settings
import app.settings.SettingsTransform
import app.settingsdefaults.SettingsHelper
import app.settingsv3.SettingsV3Transform

import app.measurement.MeasurementEventListener

import app.textinput.EditingState
import app.textinput.InputConfiguration

import app.input.ClientTarget
import app.tasks.TaggedTask
import app.ui.ViewAction
import app.refs.WeakSubject
import app.collections.GrowableLongList
import app.errors.ErrorThrower
import app.components.BaseComponent

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.ceil

/**
 * kind is fixed at construction and read by the methods that branch on it; target is cast on every
 * call, so a method whose cast does not match the stored object fails with ClassCastException.
 */
class TaggedDelegate(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : ExecuteRequestContinuation4, PresenterCallback, MenuCallback, FutureResolver, ConnectionFinder,
    DatabaseDriver, ProviderLookup, IndexMapping, ReadyCheck {

    /**
     * Wraps an open helper as kind 15 so that open() can cast target back to
     * SupportSQLiteOpenHelper.
     */
    constructor(helper: SupportSQLiteOpenHelper) : this(15, helper)

    /**
     * Holds the owner only weakly, as kind 7, so this delegate does not keep it reachable.
     */
    constructor(owner: WeakSubject) : this(7, WeakReference(owner))

    /**
     * Builds the target from the kind alone: 21 leaves it null, 29 creates and enters a values
     * store, and every other kind gets a fresh two-axis velocity tracker.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            21 -> {
            }

            29 -> {
                val store = ValuesStore()
                target = store
                // A released store is kept as target but never entered; an unreleased one that was
                // already entered is reported through Warnings and is still entered again.
                if (!store.released) {
                    if (store.entered) {
                        Warnings.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }

            else -> target = VelocityTracker2D()
        }
    }

    /**
     * Kind 22 with a list of longs; a null array gives an empty list with room for 16, otherwise
     * the list holds a copy of the values.
     */
    constructor(values: LongArray?) : this(22, null) {
        val list: GrowableLongList
        if (values != null) {
            // The copy means later writes to the caller's array do not reach the list.
            val copy = values.copyOf()
            list = GrowableLongList(copy.size)
            // Values are appended at the current count, which is zero for the new list, so the
            // shift below only runs when the list already holds items.
            val insertAt = list.count
            if (insertAt < 0) {
                ErrorThrower.fail("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val needed = copy.size + insertAt
                val content = list.content
                if (content.size < needed) {
                    // Grows to the larger of the needed size and one and a half times the current
                    // capacity; for example capacity 4 and 10 needed gives max(10, 6) = 10, while
                    // capacity 8 and 10 needed gives max(10, 12) = 12.
                    list.content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                }
                val storage = list.content
                val currentCount = list.count
                if (insertAt != currentCount) {
                    // Shift the tail to make room for the inserted values.
                    storage.copyInto(storage, copy.size + insertAt, insertAt, currentCount)
                }
                copy.copyInto(storage, insertAt, 0, copy.size)
                // The count is only raised after the copy, so the shifted tail and the inserted
                // values are both in place when it grows.
                list.count += copy.size
            }
        } else {
            list = GrowableLongList(16)
        }
        target = list
    }

    /**
     * Returns true only when a save time exists and more than the configured stale threshold has
     * passed since it; with no stored time it is never expired.
     */
    fun isTimestampExpired(): Boolean {
        if (hasStoredTimestamp()) {
            val measurement = target as AppMeasurementImpl
            Objects.requireNonNull(measurement.clock)
            val currentTimeMillis = System.currentTimeMillis()
            val preferences = measurement.preferences
            AppMeasurementImpl.ensureInitialized(preferences)
            // For example, a save at 1,000 ms with a threshold of 500 counts as expired from 1,501
            // ms onward.
            if (currentTimeMillis - preferences.savedAt.get() > measurement.config.getLong(null, ConfigFlags.staleThreshold)) {
                return true
            }
        }
        return false
    }

    /**
     * A save time of zero or below means nothing was stored; setCurrentScreen writes this value
     * whenever it saves a screen.
     */
    fun hasStoredTimestamp(): Boolean {
        val preferences = (target as AppMeasurementImpl).preferences
        AppMeasurementImpl.ensureInitialized(preferences)
        return preferences.savedAt.get() > 0L
    }

    /**
     * Kind 10 completes a chained future and every other kind a combined future; each accepts the
     * completer only once and fails the state check on a second call.
     */
    override fun setResult(completer: ResultCompleter): Any {
        when (kind) {
            10 -> {
                val chain = target as ChainedFuture
                Conditions.checkState("The result can only set once!", chain.completer == null)
                chain.completer = completer
                // The returned string is a label built from the future itself for the chained case
                // and from this delegate for the combined case.
                return "FutureChain[" + chain + "]"
            }

            else -> {
                val future = target as CombinedFuture
                Conditions.checkState("The result can only set once!", future.completer == null)
                future.completer = completer
                return "ListFuture[" + this + "]"
            }
        }
    }

    /**
     * Runs only on the main thread; from any other thread the same request is reposted through the
     * layout's main executor and handled there.
     */
    override fun onSurfaceRequested(request: DiaryEditState2) {
        val layout = target as PreviewLayout
        if (!ThreadChecks.isMainThread()) {
            layout.context.mainExecutor.execute(TaggedTask(12, this, request))
            return
        }
        DebugLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        layout.cameraInfo = camera.info()
        val geometry = layout.sensorGeometry
        val rect = camera.info().sensorRect()
        // Stores the sensor aspect from the sensor rectangle, for example 4000 by 3000 gives a
        // ratio of 4000/3000, and the rectangle is written under the geometry lock so readers
        // holding that lock see a whole value.
        geometry.ratio = Rational(rect.width(), rect.height())
        synchronized(geometry) {
            geometry.rect = rect
        }
        request.setTransformListener(layout.context.mainExecutor, MultiCallback(this, camera, request, 6))
        val implementation = layout.implementation
        val mode = layout.mode
        // Keeps the current implementation only when it is a surface implementation and the
        // request does not call for a texture; otherwise a new one is built, a texture one when
        // required and a surface one otherwise.
        if (implementation !is SurfaceImpl || PreviewLayout.shouldUseTexture(request, mode)) {
            val replacement: PreviewImpl
            if (PreviewLayout.shouldUseTexture(request, layout.mode)) {
                val texture = TextureImpl(layout, layout.transformation)
                replacement = texture
                // A new texture implementation starts unreleased with an empty pending request
                // holder.
                texture.released = false
                texture.pendingRequest = AtomicReference()
            } else {
                replacement = SurfaceImpl(layout, layout.transformation)
            }
            layout.implementation = replacement
        }
        // The observer is built after the implementation is chosen, so it binds to the one that
        // will actually be started.
        val observer = StreamStateObserver(camera.info(), layout.streamState, layout.implementation)
        // The observer is kept in the layout's reference before it is registered on the camera
        // state, and the same observer is handed to the start callback.
        layout.observerRef.set(observer)
        camera.state().addObserver(layout.context.mainExecutor, observer)
        layout.implementation.start(request, MultiCallback(this, observer, camera, 7))
        // The overlay is added only when it is not already a child, so repeated surface requests
        // never add it twice.
        if (layout.indexOfChild(layout.overlay) == -1) {
            layout.addView(layout.overlay)
        }
    }

    /**
     * Kind 3 asks the compat delegate to close its action menu; other kinds close the whole root
     * of a nested menu's parent without closing all menus, then forward the change to the
     * presenter's callback if it has one.
     */
    override fun notifyMenuChanged(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            3 -> (target as CompatDelegate).closeActionMenu(menu)
            else -> {
                if (menu is NestedMenu) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (target as ActionPresenter).callback
                callback?.notifyMenuChanged(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * Tries plans until one completes or the call is cancelled; a plan that is not ready first
     * connects over TCP and attempts TLS only when TCP returned neither a next plan nor a failure.
     */
    override fun takeNextResponse(): PooledConnection {
        var firstException: IOException? = null
        while (!(target as ConnectPlanner).call.canceled) {
            try {
                val plan = (target as ConnectPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTls()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    // A follow-up plan is pushed to the front of the deferred plans and the loop
                    // goes round again, so it is the next one tried.
                    if (nextPlan != null) {
                        (target as ConnectPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.complete()
            } catch (e: IOException) {
                // The first IOException is kept and later ones are attached to it as suppressed,
                // so the exception finally thrown carries every route's failure.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                // Failures are retried only while routes remain; once none are left the first
                // failure is thrown.
                if (!(target as ConnectPlanner).hasMoreRoutes(null)) {
                    throw firstException
                }
            }
        }
        // Reached only when the call is cancelled, including before any plan is tried.
        throw IOException("Canceled")
    }

    override fun getCall(): ConnectPlanner {
        return target as ConnectPlanner
    }

    /**
     * Kind 3 forwards the open to the window callback and always reports it handled; other kinds
     * forward only menus other than the presenter's own, and return false when there is no
     * callback.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        when (kind) {
            3 -> {
                val callback = (target as CompatDelegate).window.callback
                callback?.onMenuOpened(108, menu)
                return true
            }

            else -> {
                val presenter = target as ActionPresenter
                val current = presenter.menu
                var handled = false
                if (menu !== current) {
                    // A menu other than the presenter's own is cast as a nested menu, and its item
                    // must be non-null.
                    Objects.requireNonNull((menu as NestedMenu).item)
                    val callback = presenter.callback
                    if (callback != null) {
                        handled = callback.onMenuOpened(menu)
                    }
                }
                return handled
            }
        }
    }

    /**
     * Every kind reports the selection as not handled.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        return when (kind) {
            4 -> false
            else -> false
        }
    }

    /**
     * Opens the helper's writable database only when the requested name matches its configuration,
     * and throws IllegalArgumentException otherwise.
     */
    override fun open(fileName: String): DatabaseConnection {
        val helper: SupportSQLiteOpenHelper = target as SupportSQLiteOpenHelper
        val databaseName: String? = helper.databaseName
        // A helper with no database name only accepts the literal in-memory name.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                throw IllegalArgumentException(
                    "This driver is configured to open an in-memory database but a file-based named '" + fileName + "' was requested."
                )
            }
        } else if (databaseName != fileName && databaseName.substringAfterLast('/', databaseName) != fileName.substringAfterLast(
                '/',
                fileName
            )
        ) {
            throw IllegalArgumentException(
                "This driver is configured to open a database named '" + helper.databaseName + "' but '" + fileName + "' was requested."
            )
        }
        return SupportDatabaseConnection(helper.writableDatabase)
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Both components of the packed maximum must be strictly positive; zero, negative or NaN fails
     * the argument check before any velocity is computed.
     */
    fun computeMaxVelocity(maximumVelocity: Long): Long {
        val tracker = target as VelocityTracker2D
        if (!(VelocityValue.x(maximumVelocity) > 0.0f) || !(VelocityValue.y(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=" + VelocityValue.describe(maximumVelocity))
        }
        // Each axis tracker computes its velocity against its own component limit, and the two
        // results are packed back into one long.
        return FloatPairs.pack(
            (tracker.xTracker as AxisTracker).velocity(VelocityValue.x(maximumVelocity)),
            (tracker.yTracker as AxisTracker).velocity(VelocityValue.y(maximumVelocity))
        )
    }

    /**
     * Clamps only from above: with text of length 5, an index of 8 becomes 5, while 3 and negative
     * values come back unchanged.
     */
    override fun clampIndex(i: Int): Int {
        val holder: TextHolder = target as TextHolder
        return if (i > holder.text.length) {
            holder.text.length
        } else {
            i
        }
    }

    /**
     * Fetches the agreement state and maps an accepted state to AgreementAccepted and the pending
     * state to AgreementPending; a failed fetch stays a failure.
     */
    suspend fun requestSuspending(timeoutUntil: Long?, type: Marker?, key: String?): Result<AgreementResult> {
        val holder = target as Holder
        return holder.fetchAgreementState(timeoutUntil, type, key).map { state ->
            when (state) {
                is AgreementAcceptedState -> AgreementAccepted
                AgreementPendingState -> AgreementPending
            }
        }
    }

    /**
     * Tries each named security provider that is installed, in list order, and returns the first
     * engine the factory creates.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(algorithm: String): Any? {
        val factory: EngineFactory = target as EngineFactory
        val providerNames: Array<String> = arrayOf(
            "GmsCore_OpenSSL", "AndroidOpenSSL"
        )
        val providers: ArrayList<Provider> = ArrayList<Provider>()
        for (name in providerNames) {
            val provider: Provider? = Security.getProvider(name)
            if (provider != null) {
                providers.add(provider)
            }
        }
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                return factory.create(algorithm, provider)
            } catch (e: Exception) {
                // A provider that throws is skipped and the next one is tried.
                firstError = firstError ?: e
            }
        }
        // When no installed provider succeeds, or none is installed, the factory is called without
        // a provider, and any exception from that call reaches the caller.
        return factory.create(algorithm, null)
    }

    /**
     * Does nothing when there is no view; otherwise asks the input method manager to hide the soft
     * keyboard for the view's window.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val inputMethodManager =
                view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Kind 4 reports a panel close or a menu open to the window callback, depending on the decor's
     * check and on whether the callback agrees to prepare the panel.
     */
    override fun onMenuClosed(menu: MenuModel) {
        when (kind) {
            4 -> {
                val bar = target as ToolbarBar
                val callback = bar.windowCallback
                if (bar.decor.a.o()) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }

            else -> {
                val toolbar: Toolbar = target as Toolbar
                val presenter: ActionPresenter? = toolbar.s.H0
                // Each registered provider is told of the close unless the presenter exists and is
                // showing its overflow.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (provider in toolbar.U0.b as CopyOnWriteArrayList<MenuEntryProvider>) {
                        (provider as a1_2).a.t(menu)
                    }
                }
                // After the providers, the close is passed on to the toolbar's own TaggedDelegate
                // callback if it has one.
                val menuCallback: TaggedDelegate? = toolbar.c1
                menuCallback?.onMenuClosed(menu)
            }
        }
    }

    /**
     * Checks the doctor for the clinic and wraps an available result as RegisterBraraDorAvailable
     * and any other result as RegisterBraraDorUnavailable.
     */
    suspend fun loadClinicInfo(id: Long, request: BraraDorRequest): Result<Any> {
        val repository = target as DoctorRepository
        return repository.checkBraraDor(id, request.clinicId, request.doctorCode, request.doctorName, request.primary)
            .map { clinic ->
                if (clinic.available) {
                    RegisterBraraDorAvailable(clinic)
                } else {
                    RegisterBraraDorUnavailable
                }
            }
    }

    /**
     * With no key this is the plain request; otherwise the key is submitted first and the request
     * runs only after a successful submit.
     */
    suspend fun retryRequest(timeoutUntil: Long?, type: Marker?, key: String?, strKey: String?): Result<AgreementResult> {
        if (key == null) {
            return requestSuspending(timeoutUntil, type, strKey)
        }
        val holder = target as Holder
        return holder.submitKey(key).mapCatching {
            // getOrThrow inside mapCatching turns a failed request into a failed result, so the
            // caller gets one Result whichever step failed.
            requestSuspending(timeoutUntil, type, strKey).getOrThrow()
        }
    }

    /**
     * Only version 3 uses the version 3 transform; any other version is logged as an error and
     * parsed with the default transform.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = SettingsHelper(9)
        } else {
            transform = SettingsV3Transform(9)
        }
        // A settings_version that is missing or not an int throws JSONException before any
        // transform is chosen.
        return transform.parse(target as SettingsHelper, json)
    }

    /**
     * Adds the listener once, paired with its wrapper, and returns early if it is already present.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val sdk: j1_2 = target as j1_2
        val listeners = sdk.c
        // The duplicate check and the add share one lock on the list, so two racing calls cannot
        // both add the same listener.
        val wrapper = synchronized(listeners) {
            var index = 0
            while (index < listeners.size) {
                if (listener == (listeners[index] as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
                index++
            }
            val created = g1_2(listener)
            listeners.add(Pair(listener, created))
            created
        }
        // Registering directly on the calling thread is tried only when a service object exists;
        // success returns at once.
        if (sdk.f != null) {
            try {
                sdk.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                // Each of these failures is logged and then falls through to the deferred
                // registration below.
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        // Reached when there is no service object or the direct registration threw one of the
        // caught exceptions.
        sdk.a(w0_2(sdk, wrapper, 4))
    }

    /**
     * Rebinds the input state to a new client and configuration, then rebuilds the map of autofill
     * fields.
     */
    fun setAutofillData(clientId: Int, configuration: InputConfiguration) {
        val plugin = target as h_2
        val view = plugin.a
        plugin.d()
        plugin.f = configuration
        plugin.e = ClientTarget(2, clientId)
        plugin.h.e(plugin)
        val autofill = configuration.autofill
        // The new editing state starts from the autofill value's state when there is one, and
        // empty otherwise.
        plugin.h = e_2(
            if (autofill != null) autofill.value as EditingState else null,
            view
        )
        if (autofill == null) {
            plugin.g = null
        } else {
            val fields = configuration.fields
            val sparseArray = SparseArray<InputConfiguration>()
            plugin.g = sparseArray
            // With no field list the configuration itself is stored under the hash of its autofill
            // key; otherwise each field with an autofill entry is stored under its key's hash.
            if (fields == null) {
                sparseArray.put(
                    (autofill.key as String).hashCode(),
                    configuration
                )
            } else {
                for (field in fields) {
                    val fieldAutofill = field.autofill
                    if (fieldAutofill != null) {
                        val id = fieldAutofill.key as String
                        plugin.g.put(
                            id.hashCode(),
                            field
                        )
                        // Each stored field's current text is also reported with
                        // notifyValueChanged under the same hashed id.
                        plugin.c.notifyValueChanged(
                            view,
                            id.hashCode(),
                            AutofillValue.forText((fieldAutofill.value as EditingState).text)
                        )
                    }
                }
            }
        }
        // The restart flag is set here, so the next updateEditingValue restarts input whatever the
        // composing text.
        plugin.i = true
        // A client target of type 3 also clears the second flag.
        if (plugin.e.type == 3) {
            plugin.o = false
        }
        plugin.l = null
        plugin.h.a(plugin)
    }

    /**
     * Transforms the editable rectangle by the 4 by 4 matrix and stores its pixel bounds, kept in
     * bounds as minX, maxX, minY, maxY.
     */
    fun updateEditableBounds(width: Double, height: Double, transform: DoubleArray) {
        val plugin = target as h_2
        val bounds = DoubleArray(4)
        // Elements 3 and 7 zero and element 15 equal to one mark the matrix as having no
        // perspective part.
        val isAffine = transform[3] == 0.0 && transform[7] == 0.0 && transform[15] == 1.0
        val translateX = transform[12]
        val scale = transform[15]
        // The origin maps to elements 12 and 13 divided by element 15, which seeds both the
        // minimum and maximum of each axis.
        bounds[0] = translateX / scale
        bounds[1] = bounds[0]
        bounds[2] = transform[13] / scale
        bounds[3] = bounds[2]
        // Widens the bounds by the transformed remaining corners.
        val corners = h4_2(isAffine, transform, bounds, 6)
        corners.l(width, 0.0)
        corners.l(width, height)
        corners.l(0.0, height)
        val density: Float = plugin.a.context.resources.displayMetrics.density
        val densityValue = density.toDouble()
        // The minimums are truncated and the maximums rounded up so the rectangle covers every
        // partial pixel; for example density 2 with an x range of 1.2 to 5.6 gives left 2 and
        // right ceil(11.2) = 12.
        plugin.l = Rect(
            (bounds[0] * densityValue).toInt(),
            (bounds[2] * densityValue).toInt(),
            ceil(bounds[1] * densityValue).toInt(),
            ceil(bounds[3] * densityValue).toInt()
        )
    }

    /**
     * Decides whether input must be restarted, stores the new state, passes it on, and restarts
     * once if needed.
     */
    fun updateEditingValue(state: EditingState) {
        val plugin = target as h_2
        val view = plugin.a
        // When the flag is already set the comparison is skipped; with no previous state, no
        // composing region, or an empty one, the flag stays as it is.
        if (!plugin.i) {
            val previous: EditingState? = plugin.n
            if (previous != null) {
                val start: Int = previous.composingStart
                if (start >= 0) {
                    val end: Int = previous.composingEnd
                    if (end > start) {
                        val length: Int = end - start
                        val newLength: Int = state.composingEnd - state.composingStart
                        // A change in composing length always forces a restart; equal lengths are
                        // compared character by character.
                        if (length != newLength) {
                            plugin.i = true
                        } else {
                            var mismatch = false
                            for (index in 0 until length) {
                                // For example, a previous composing range 2 to 4 over "xyab" and a
                                // new range 0 to 2 over "ab" match, so no restart is forced.
                                if (previous.text[index + start] != state.text[index + state.composingStart]) {
                                    plugin.i = true
                                    mismatch = true
                                    break
                                }
                            }
                            if (!mismatch) {
                                plugin.i = false
                            }
                        }
                    }
                }
            }
        }
        plugin.n = state
        plugin.h.f(state)
        // The state is stored and passed on first, so input restarts with the new value and the
        // flag is then cleared.
        if (plugin.i) {
            plugin.b.restartInput(view)
            plugin.i = false
        }
    }

    /**
     * Returns the index unchanged.
     */
    override fun passThrough(i: Int): Int {
        return i
    }

    /**
     * Picks the view that should receive the posted action: the root view itself if it is in edit
     * mode or is a text editor, otherwise the hierarchy's current focus, and finally the content
     * view.
     */
    fun requestFocusSafely() {
        val rootView = target as View?
        if (rootView != null) {
            var focused: View? = if (rootView.isInEditMode || rootView.onCheckIsTextEditor()) {
                rootView.requestFocus()
                rootView
            } else {
                rootView.rootView.findFocus()
            }
            if (focused == null) {
                focused = rootView.rootView.findViewById<View?>(android.R.id.content)
            }
            // The action is posted only when the chosen view has window focus, so nothing runs for
            // a view in an unfocused window.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ViewAction(focused, 1))
            }
        }
    }

    /**
     * Chooses a logger channel from the level and two flags, then writes the message with the
     * arguments.
     */
    fun logAtLevel(level: Int, message: String, args: List<*>, serviceSide: Boolean, clientSide: Boolean) {
        val owner: BaseComponent = target as ReservationUiState
        val index = level - 1
        val channel: LogChannel
        // Level 1 uses debug and level 4 verbose; levels 2 and 5 pick a service, internal or plain
        // error or warning channel from the flags; every other level, such as 3 or 6, uses info.
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        val logger = (owner.host as AppMeasurementImpl).logger
                        AppMeasurementImpl.ensureActive(logger)
                        channel = logger.info
                    } else if (serviceSide) {
                        val logger = (owner.host as AppMeasurementImpl).logger
                        AppMeasurementImpl.ensureActive(logger)
                        channel = logger.serviceWarning
                    } else if (!clientSide) {
                        val logger = (owner.host as AppMeasurementImpl).logger
                        AppMeasurementImpl.ensureActive(logger)
                        channel = logger.internalWarning
                    } else {
                        val logger = (owner.host as AppMeasurementImpl).logger
                        AppMeasurementImpl.ensureActive(logger)
                        channel = logger.warning
                    }
                } else {
                    val logger = (owner.host as AppMeasurementImpl).logger
                    AppMeasurementImpl.ensureActive(logger)
                    channel = logger.verbose
                }
            } else if (serviceSide) {
                val logger = (owner.host as AppMeasurementImpl).logger
                AppMeasurementImpl.ensureActive(logger)
                channel = logger.serviceError
            } else if (!clientSide) {
                val logger = (owner.host as AppMeasurementImpl).logger
                AppMeasurementImpl.ensureActive(logger)
                channel = logger.internalError
            } else {
                val logger = (owner.host as AppMeasurementImpl).logger
                AppMeasurementImpl.ensureActive(logger)
                channel = logger.error
            }
        } else {
            val logger = (owner.host as AppMeasurementImpl).logger
            AppMeasurementImpl.ensureActive(logger)
            channel = logger.debug
        }
        // One argument is written before the message; two or three arguments follow it; any other
        // count, including zero or four, writes only the message.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.write(message)
                    return
                }
                channel.write(message, args[0], args[1], args[2])
                return
            }
            channel.write(message, args[0], args[1])
            return
        }
        channel.write(args[0], message)
    }

    /**
     * Kind 18 logs the given params as an "_err" event with origin "auto" and the current time,
     * and throws IllegalStateException if a non-empty origin is passed.
     */
    fun dispatchEvent(origin: String?, name: String, params: Bundle?) {
        when (kind) {
            18 -> {
                val processor = target as EventProcessor
                if (!TextUtils.isEmpty(origin)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                Objects.requireNonNull((processor.host as AppMeasurementImpl).clock)
                processor.logEvent(
                    "auto",
                    "_err",
                    params,
                    true,
                    true,
                    System.currentTimeMillis()
                )
            }

            else -> {
                val config = target as ServiceConfig
                // Other kinds log an error when the origin is null or empty, if a measurement
                // object exists, and otherwise queue the event on the config's executor.
                if (TextUtils.isEmpty(origin)) {
                    val measurement = config.measurement
                    if (measurement != null) {
                        val logger = measurement.logger
                        AppMeasurementImpl.ensureActive(logger)
                        logger.error.write(name, "AppId not known when logging event")
                    }
                } else {
                    config.executor().enqueue(EventTask(this, origin, name, params))
                }
            }
        }
    }

    /**
     * Must run on the worker thread; when measurement is not restricted it saves the screen and
     * parameters as one string together with the save time.
     */
    fun setCurrentScreen(screenName: String, bundle: Bundle) {
        val measurement: AppMeasurementImpl = target as AppMeasurementImpl
        val executor = measurement.executor
        val preferences = measurement.preferences
        AppMeasurementImpl.ensureActive(executor)
        executor.checkOnWorkerThread()
        if (!measurement.isRestricted()) {
            val screenParams: String?
            if (bundle.isEmpty) {
                screenParams = null
            } else {
                val actualScreenName: String = if (screenName.isEmpty()) {
                    "auto"
                } else {
                    screenName
                }
                // For example, an empty screen name with a bundle holding a = 1 produces auto?a=1.
                val newBuilder: Uri.Builder = Uri.Builder()
                newBuilder.path(actualScreenName)
                for (key in bundle.keySet()) {
                    newBuilder.appendQueryParameter(
                        key,
                        bundle.getString(key)
                    )
                }
                screenParams = newBuilder.build().toString()
            }
            if (!TextUtils.isEmpty(screenParams)) {
                AppMeasurementImpl.ensureInitialized(preferences)
                preferences.savedScreen.set(screenParams)
                val savedAt = preferences.savedAt
                Objects.requireNonNull(measurement.clock)
                // The time written here is the one hasStoredTimestamp and isTimestampExpired read.
                savedAt.set(System.currentTimeMillis())
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromConsentCode(code: String?): TaggedDelegate {
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                GetDialysisResponse.fromChar(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return TaggedDelegate(16, status)
        }
    }
}
