/*
 * Wraps a single object in target whose type depends on kind, and each method casts target to the
 * type it needs, so calling a method meant for another kind throws ClassCastException. The builder
 * form takes a link URI, flags and extras, and build turns it into a new kind-3 holder whose
 * getters read source, clip and flags. With a Context it schedules and cancels exact alarms for
 * AlarmReceiver, one PendingIntent per alarm index. It also offers a scroll-capture target and
 * swaps in a log session id.
 */
package app.alarm

import app.callbacks.b0_2
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.metrics.LogSessionId
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.ScrollCaptureTarget
import androidx.compose.runtime.w_2
import app.support.of_2
import app.chat.s9_2
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.function.Consumer
import m4.z_2
import net.elrivex.mysos.core.broadcast_receiver.AlarmReceiver
import nm.k
import p4.v_2
import qm.h_2
import w4.t_2

// kind tells which object target holds: 0 a Context, 2 a ContentInfo.Builder, 3 a ContentInfo.
class ContentInfoHolder : o6.c_2, o6.e_2 {
    val kind: Int
    var target: Any?

    constructor(context: Context) {
        kind = 0
        target = context
    }

    /**
     * Any kind other than 4 starts from k9.e_2.f(), the same value setLogSessionId checks before
     * replacing target.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            4 -> w_2.x(false)
            else -> k9.e_2.f()
        }
    }

    constructor(info: ContentInfo) {
        kind = 3
        target = info
    }

    constructor(data: ClipData, source: Int) {
        kind = 2
        target = d6.e_2.b(data, source)
    }

    override fun a(uri: Uri) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun b(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Returns a fresh kind-3 holder around the built ContentInfo and leaves this builder holder
     * unchanged.
     */
    override fun build(): o6.f_2 = o6.f_2(ContentInfoHolder((target as ContentInfo.Builder).build()))

    fun registerScrollCapture(view: v_2, owner: t_2, scopeContext: h_2, consumer: Consumer<ScrollCaptureTarget>) {
        val candidates = d3.f_2(arrayOfNulls<v4.g_2>(16))
        // of_2.b gets a reference to the candidates' add method, and that is how candidates is
        // filled.
        of_2.b(owner.a(), 0, v4.f_2(1, 8, d3.f_2::class.java, candidates, "add", "add(Ljava/lang/Object;)Z"))
        val selectors = arrayOf<bn.c_2>(v4.b_2.O, v4.b_2.X)
        // Only the first B slots of the backing array s are live, so the sort and the last-element
        // pick both stop at B.
        k.z(candidates.s, b0_2(3, selectors), 0, candidates.B)
        val count = candidates.B
        // The last candidate after sorting is the one offered for capture.
        val candidate = (if (count == 0) null else candidates.s[count - 1]) as v4.g_2? ?: return
        val viewportBounds = candidate.c
        val scope = nn.b0_2.b(scopeContext)
        val callback = v4.c_2(candidate.a, viewportBounds, scope, this, view)
        val coordinates = candidate.d
        val bounds = z_2.h(coordinates).f(coordinates, true)
        val topLeft = viewportBounds.a()
        // The capture rect comes from the coordinate bounds, while the scroll bounds set below
        // come from the viewport bounds.
        val rect = w3.v_2.v(s9_2.a(bounds))
        // topLeft packs x in the high 32 bits and y in the low 32 bits.
        val point = Point((topLeft shr 32).toInt(), (topLeft and 0xffffffffL).toInt())
        val captureTarget = ScrollCaptureTarget(view, rect, point, callback)
        captureTarget.setScrollBounds(w3.v_2.v(viewportBounds))
        consumer.accept(captureTarget)
    }

    override fun d(): Int = (target as ContentInfo).source

    override fun e(): ClipData = (target as ContentInfo).clip

    override fun f(): Int = (target as ContentInfo).flags

    override fun g(): ContentInfo = target as ContentInfo

    /**
     * If now is 22:30 and alarmTime is 07:15, today's 07:15:00 is already past, so the alarm is
     * set for tomorrow at 07:15. If now is exactly 07:15:00.000, isAfter is false and the alarm
     * stays today.
     */
    fun scheduleAlarm(index: Int, alarmTime: LocalTime) {
        val context = target as Context
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("alarm_index", index)
        intent.action = "receive_alarm"
        intent.setClass(context, AlarmReceiver::class.java)
        // The index is the request code, so every alarm index gets its own PendingIntent.
        // cancelAlarm must rebuild an equal intent for cancel to match it.
        val broadcast = PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_IMMUTABLE)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = ZonedDateTime.now()
        var alarmDateTime = now.withHour(alarmTime.hour)
            .withMinute(alarmTime.minute)
            .withSecond(0)
            .withNano(0)
        // A time already passed today goes to the next day.
        if (now.isAfter(alarmDateTime)) {
            alarmDateTime = alarmDateTime.plusDays(1L)
        }
        val triggerMillis: Long? = alarmDateTime.toInstant()?.toEpochMilli()
        // On API 31 and above without exact-alarm permission, nothing is scheduled and no error is
        // raised.
        if (triggerMillis != null && (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms())) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, broadcast)
        }
    }

    fun setLogSessionId(logSessionId: LogSessionId) {
        // Passes f9.a_2.i whether target still holds the initial value. The cast throws if target
        // is not a LogSessionId.
        f9.a_2.i((target as LogSessionId) == k9.e_2.f())
        target = logSessionId
    }

    fun cancelAlarm(index: Int) {
        val context = target as Context
        // Same component, action and request code as scheduleAlarm, so cancel hits that alarm.
        // Extras do not count when the intents are compared.
        val intent = Intent(context, AlarmReceiver::class.java)
        intent.putExtra("alarm_index", index)
        intent.action = "receive_alarm"
        val broadcast = PendingIntent.getBroadcast(context, index, intent, PendingIntent.FLAG_IMMUTABLE)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        manager.cancel(broadcast)
    }

    override fun setExtras(bundle: Bundle?) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    override fun toString(): String = when (kind) {
        3 -> "ContentInfoCompat{${target as ContentInfo}}"
        else -> super.toString()
    }
}
