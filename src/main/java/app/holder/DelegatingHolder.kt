/*
 * Wraps one target object chosen by kind and implements several interfaces over it. Most methods
 * cast target to the type they need, so calling one on a holder built for another kind throws
 * ClassCastException. The constructors set kind and build or store target, and toString also
 * switches on kind. The session methods share the w0 flag on s.X: checkForegroundStart and
 * touchSession may raise it, and startSession clears it. Other methods cover consent maps, node
 * sets, provider lookup, a binder call and a thread pool.
 */
package app.holder

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import app.support.ib_2
import app.chat.w6_2

import app.coroutine.FamilyInfoRepository

import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.analytics.d1_2
import app.analytics.g3_2

import app.health.Me
import app.health.OtherUserItem
import app.health.UserItem

import o4.u1_2

import p1.v0_2

import app.prefs.RalreVelLocalDataSource

class DelegatingHolder : o.f1_2, o.u2, l0.c_2, hf.i_2, ni.h_2, o.n_2, q1.a0_2 {
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Level 3 is Log.DEBUG; the tag passed to isLoggable comes from the logger stored in target.Y.
     */
    fun isDebugLoggable(): Boolean {
        val target = this.target as d1_2
        val logger = target.Y
        d1_2.l(logger)
        return Log.isLoggable(logger.d0(), 3)
    }

    /**
     * Records timeMillis in A0 on every call, and starts a session whenever w0 is set.
     */
    fun touchSession(timeMillis: Long) {
        val manager = this.target as g3_2
        manager.T()
        manager.X()
        val s = manager.s as d1_2
        val prefs = s.X
        d1_2.i(prefs)
        // d0 is tested with the new time before A0 is overwritten with that same time below.
        if (prefs.d0(timeMillis)) {
            d1_2.i(prefs)
            prefs.w0.b(true)
            s.r().Y()
        }
        d1_2.i(prefs)
        prefs.A0.h(timeMillis)
        // w0 may also still be set from an earlier call or from checkForegroundStart, because
        // startSession clears it only while s.a() is true; a pending start is therefore retried on
        // each touch.
        if (prefs.w0.a()) {
            startSession(timeMillis)
        }
    }

    fun setConsentSource(p1: mg.p1_2, i1: Int) {
        val p0 = p1
        // Maps a numeric source code to an enum value: both -20 and 0 give API, and any unlisted
        // code gives UNSET. For example, i1 = 30 stores INITIALIZATION under p1.
        val newInstance = when (i1) {
            -30 -> mg.h_2.TCF
            -20 -> mg.h_2.API
            -10 -> mg.h_2.MANIFEST
            0 -> mg.h_2.API
            30 -> mg.h_2.INITIALIZATION
            else -> mg.h_2.UNSET
        }
        (target as EnumMap<mg.p1_2, mg.h_2>).put(p0, newInstance)
    }

    /**
     * Does nothing unless s.a() is true. Otherwise it stores the start time and derives a session
     * id in whole seconds. That id is written as the "_sid" property, kept in B0 and sent with the
     * "_s" event.
     */
    fun startSession(timeMillis: Long) {
        val manager = this.target as g3_2
        manager.T()
        val s = manager.s as d1_2
        if (s.a()) {
            val prefs = s.X
            d1_2.i(prefs)
            prefs.A0.h(timeMillis)
            // The elapsed-realtime clock is used only for the log line; the stored values come
            // from timeMillis.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = s.Y
            d1_2.l(logger)
            logger.y0.b(elapsedRealtime, "Session started, time")
            // Integer division truncates, e.g. 5_250 ms gives session id 5.
            val l2 = timeMillis / 1000L
            val l3: Long = l2
            val events = s.x0
            d1_2.k(events)
            events.e0(timeMillis, l3, "auto", "_sid")
            d1_2.i(prefs)
            prefs.B0.h(l2)
            // Clearing w0 keeps touchSession from starting another session until the flag is
            // raised again.
            prefs.w0.b(false)
            val bundle = Bundle()
            bundle.putLong("_sid", l2)
            d1_2.k(events)
            events.b0(timeMillis, bundle, "auto", "_s")
            val s1 = prefs.G0.r()
            // TextUtils.isEmpty is true for both null and "", so "_ssr" is sent only with a
            // non-empty "_ffr" value.
            if (!TextUtils.isEmpty(s1)) {
                val bundle1 = Bundle()
                bundle1.putString("_ffr", s1)
                d1_2.k(events)
                events.b0(timeMillis, bundle1, "auto", "_ssr")
            }
        }
    }

    /**
     * Stores h exactly as given, unlike setConsentSource, which maps a numeric code first.
     */
    fun putConsent(p1: mg.p1_2, h: mg.h_2) {
        (target as EnumMap<mg.p1_2, mg.h_2>).put(p1, h)
    }

    fun onRenderResult(f: m9.f_2) {}

    @Throws(RemoteException::class)
    override fun accept(o1: Any?, o2: Any?) {
        val h = o2 as sg.h_2<Void?>
        val a: bg.a_2 = (o1 as lf.d_2).m() as lf.a_2
        val q = target as jf.q_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(a.f)
        vf.a_2.b(parcel, q)
        try {
            a.e.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws.
            parcel.recycle()
        }
        // Reached only if transact returned, so a RemoteException skips this completion.
        h.b(null)
    }

    /**
     * Any Throwable from i.b is caught and routed to i.d instead of propagating to the caller.
     */
    override fun b(o1: Any?) {
        val i = target as q5.i_2
        try {
            i.b(o1)
        } catch (exception: Throwable) {
            i.d(exception)
        }
    }

    /**
     * The attachment check reports through l4.a_2.b, but the add is still attempted afterwards.
     */
    fun addNode(f0: o4.f0_2) {
        if (!f0.I()) {
            l4.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as u1_2).add(f0)
    }

    override fun d(): Float {
        return 0.0f
    }

    /**
     * Converts nanoseconds to milliseconds and divides by u0.c to get the fraction of the duration
     * elapsed. For example, 250_000_000 ns with c = 500 gives 0.5. When c is 0 or less, the
     * fraction falls back to 1.0 instead of dividing by zero.
     */
    override fun e(value: Float, timeNanos: Long): Float {
        val playTimeMillis = timeNanos / 1000000L
        val u0 = (target as ah.g_2).a(value)
        val c = u0.c
        val b = p1.b_2.a(if (c > 0L) playTimeMillis.toFloat() / c else 1.0f).b
        return Math.signum(u0.a) * b * u0.b / c * 1000.0f
    }

    /**
     * Uses the same elapsed-fraction rule as e, but adds a signed distance to value instead of
     * returning a rate.
     */
    override fun f(value: Float, position: Float, timeNanos: Long): Float {
        val playTimeMillis = timeNanos / 1000000L
        val u0 = (target as ah.g_2).a(position)
        val c = u0.c
        val b = p1.b_2.a(if (c > 0L) playTimeMillis.toFloat() / c else 1.0f).a
        return value + Math.signum(u0.a) * u0.b * b
    }

    /**
     * Computes 1000 * exp(...), truncates it to a whole number, then multiplies by 1_000_000. For
     * example, an exp result of 0.25 gives 250, which returns 250_000_000.
     */
    override fun g(value: Float): Long {
        val x = 1000.0 * Math.exp((target as ah.g_2).b(value) / (v0_2.a - 1.0))
        return x.toLong() * 1000000L
    }

    override fun h(e1: Throwable) {
        (target as q5.i_2).d(e1)
    }

    fun onPayload(code: Int, d: p6.d_2?, tag: String?, bundle: Bundle?) {}

    val source: m9.d_2
        get() {
            return this.target as m9.d_2
        }

    /**
     * Returns position moved by a distance that is always non-negative, signed by the direction of
     * velocity. A velocity of 0 therefore leaves position unchanged.
     */
    override fun j(position: Float, velocity: Float): Float {
        val focus = target as ah.g_2

        val b = focus.b(velocity)
        val a = v0_2.a.toDouble()
        val t = focus.s * focus.A
        val p = (t * Math.exp(a / (a - 1.0) * b)).toFloat()
        return position + Math.signum(velocity) * p
    }

    val platformUuid: UUID
        get() {
            return c9.f_2.a
        }
    val version: Int
        get() {
            return 1
        }

    fun getNullTracker(p0: Int): p6.d_2? {
        return null
    }

    fun getSpecTracker(p0: Int): p6.d_2? {
        return null
    }

    fun getCryptoConfig(): i9.a_2? {
        return null
    }

    @Throws(GeneralSecurityException::class)
    override fun l(s: String): Any {
        var e: Exception? = null
        val list = ArrayList<Provider?>()
        for (arg in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")) {
            val provider = Security.getProvider(arg)
            // Providers not installed on the device are skipped.
            if (provider != null) {
                list.add(provider)
            }
        }
        val it = list.iterator()
        while (true) {
            if (!it.hasNext()) {
                // The cause is the first failure; if no listed provider exists, there is no cause.
                throw GeneralSecurityException("No good Provider found.", e)
            }
            val next = it.next()
            try {
                return (target as ni.j_2).c(s, next)
            } catch (e2: Exception) {
                if (e == null) {
                    // Only the first exception is kept, and later ones are dropped.
                    e = e2
                }
            }
        }
    }

    // Keeps the current user and only those other users whose flag is set
    suspend fun getFilteredItems(): Result<List<UserItem>> {
        // A failed load passes through map unchanged, and filtering keeps the original order.
        return (target as FamilyInfoRepository).loadContactsSummary().map { contacts ->
            contacts.filter { it is Me || (it is OtherUserItem && it.isSelected) }
        }
    }

    fun onAudioSinkError(e1: Exception) {
        f9.a_2.o("MediaCodecAudioRenderer", "Audio sink error", e1)
        val dispatcher = (target as l9.a0_2).P1
        val a1 = dispatcher.a
        // Logging always happens; the error is posted through dispatcher only when dispatcher.a is
        // non-null.
        if (a1 != null) {
            a1.post(l9.g_2(dispatcher, e1, 8))
        }
    }

    fun onCommand(i1: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun release(f: m9.f_2) {}

    /**
     * Reports an unattached node like addNode does, then returns whether the set actually held f0.
     */
    fun removeNode(f0: o4.f0_2): Boolean {
        if (!f0.I()) {
            l4.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as u1_2).remove(f0)
    }

    fun supportsKey(str: String?): Boolean {
        return false
    }

    fun toTask(o1: Any?): q5.l {
        w6_2.a()
        return ib_2.a(a0.h_2(15, this, o1))
    }

    override fun toString(): String {
        var str: String?
        when (this.kind) {
            // Builds "1" followed by the s value of every enum constant in declaration order. A
            // constant missing from the map contributes UNSET's value.
            17 -> {
                val sb = StringBuilder("1")
                for (p0 in mg.p1_2.values()) {
                    var consentSource: mg.h_2 = mg.h_2.UNSET
                    val source = (target as EnumMap<mg.p1_2, mg.h_2>)[p0]
                    if (source != null) {
                        consentSource = source
                    }
                    sb.append(consentSource.s)
                }
                str = sb.toString()
            }

            25 -> str = (target as u1_2).toString()
            else -> str = super.toString()
        }
        return str
    }


    companion object {
        @JvmStatic
        fun isDtmfChar(i1: Int): Boolean {
            return (i1 >= 48 && i1 <= 57) || i1 == 35 || i1 == 42
        }
    }

    /**
     * Raises w0 when d0 accepts the current time. The session starts at once only if the process
     * is in the foreground.
     */
    fun checkForegroundStart() {
        val manager = this.target as g3_2
        manager.T()
        val s = manager.s as d1_2
        val u0 = s.X
        d1_2.i(u0)
        if (u0.d0(System.currentTimeMillis())) {
            val u01 = s.X
            d1_2.i(u01)
            u01.w0.b(true)

            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. In any other state w0 stays set,
            // and the session starts on a later touchSession.
            if (runningAppProcessInfo.importance == 100) {
                val logger = s.Y
                d1_2.l(logger)
                logger.y0.a("Detected application was in foreground")
                // Reads the clock again, so the start time can be later than the value d0 was
                // tested with.
                this.startSession(System.currentTimeMillis())
            }
        }
    }

    constructor(c: zl.c_2?, measurement: d1_2?) {
        this.kind = 19
        this.target = measurement
    }

    /**
     * Keeps its own copy, so later puts do not change the caller's map.
     */
    constructor(enumMap: EnumMap<mg.p1_2, mg.h_2>) {
        this.kind = 17
        val copy = EnumMap<mg.p1_2, mg.h_2>(mg.p1_2::class.java)
        this.target = copy
        copy.putAll(enumMap)
    }

    constructor(ralreVelLocalDataSource: RalreVelLocalDataSource) {
        this.kind = 27
        this.target = ralreVelLocalDataSource
    }

    constructor(`obj`: l5.c_2) {
        this.kind = 28
        val a1 = p1.f1_2.a
        val g = ah.g_2()
        g.s = a1
        val a2 = `obj`.a()
        g.A = a2 * 386.0878f * 160.0f * 0.84f
        target = g
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 1 leaves target null.
            1 -> {}
            2 -> this.target = eo.i_2(1)
            12 -> this.target = HashSet<Any?>()
            15 -> this.target = LinkedHashSet<Any?>()
            17 -> this.target = EnumMap<mg.p1_2, mg.h_2>(mg.p1_2::class.java)
            25 -> this.target = u1_2(o4.l.a)
            29 -> this.target = p6.e_2(this)
            else -> {
                val l1 = ks.d_2.l
                this.target = b0.b0_2(l1)
            }
        }
    }

    constructor(trackers: md.j_2) {
        this.kind = 8
        val c1 = ld.c_2(trackers.b, 0)
        val c2 = ld.c_2(trackers.c)
        val c3 = ld.c_2(trackers.e, 4)
        val d1 = trackers.d
        val c4 = ld.c_2(d1, 2)
        val c5 = ld.c_2(d1, 3)
        val f = ld.f_2(d1)
        val e = ld.e_2(d1)
        val a1: Context = trackers.a
        // The cast throws if the connectivity service is unavailable.
        val systemService = a1.getSystemService("connectivity")
        val manager = systemService as ConnectivityManager
        val netTracker = kd.f_2(manager)
        // Tracker order is fixed: the three ld.c_2 from b, c and e, the two from d, then f, e and
        // netTracker.
        target = listOfNotNull(c1, c2, c3, c4, c5, f, e, netTracker)
    }

    constructor(g: `is`.g_2) {
        this.kind = 10
        // No core threads and no upper bound. The SynchronousQueue hands each task straight to a
        // thread, so a new thread is created whenever none is idle. Idle threads end after 60
        // seconds.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), g)
    }
}
