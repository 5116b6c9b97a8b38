/*
 * Handles alarm broadcasts, and after a reboot or a change in exact-alarm permission it hands off
 * to rescheduling. Dependencies come from the application's Hilt component on the first onReceive,
 * under a double-checked lock, and handleAlarm needs them to be in place. goAsync is called first
 * and its PendingResult is passed into coroutines on GlobalScope. Unrecognised actions finish it
 * at once.
 */
package net.elrivex.mysos.core.broadcast_receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.l
import app.alarm.RescheduleOnBoot
import app.coroutine.AlarmRepository
import app.karte.KarteUrlBuilder
import app.notification.NotificationChannel2
import app.notification.NotificationContent
import notify.NotificationHelper
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager
import io.GeneratedComponent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import date.format.RawString
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {

    // 依存関係の注入は double-checked lock で一度だけ行う
    @Volatile
    private var injected = false
    private val injectLock = Any()

    lateinit var alarmRepository: AlarmRepository

    lateinit var notificationRegistry: NotificationHelper

    /**
     * Application を経由して手動で依存関係を注入する。
     *
     * - Application が GeneratedComponentManager を実装している前提
     * - 1回だけ初期化され、アラームのリポジトリと通知レジストリを設定
     */
    private fun injectDependencies(context: Context?, intent: Intent?) {
        // This check skips the lock once injection is done. The check inside the lock stops two
        // concurrent first calls from both injecting.
        if (injected) return
        synchronized(injectLock) {
            if (injected) return
            // ApplicationContext を解決
            val application = Contexts.getApplication(context!!.applicationContext)
            // Throws IllegalArgumentException, naming the actual class, when the application has
            // no Hilt generated component.
            if (application !is GeneratedComponentManager<*>) {
                throw IllegalArgumentException(
                    "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. " +
                            "Found: ${application.javaClass}"
                )
            }

            // Application の Hilt コンポーネントから GeneratedComponent を取得
            val entryPoint = application.generatedComponent() as GeneratedComponent

            alarmRepository = entryPoint.alarmRepository()

            // アラーム通知に使う通知レジストリを初期化
            notificationRegistry = NotificationHelper(entryPoint.appContext.context)
            // Set last, after both fields are assigned, so the unlocked check never sees true
            // while a field is still unset.
            injected = true
        }
    }

    /**
     * アラーム受信時、および再起動・正確なアラーム権限の変更時の処理を行う
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        injectDependencies(context, intent)
        Timber.a("AlarmReceiver.onReceive")

        val pending = goAsync()

        when (intent?.action) {
            "receive_alarm" -> {
                Timber.a("intent extras${intent?.extras}")

                // Work is launched only when there is a context and an alarm_index extra.
                if (context == null || intent?.hasExtra("alarm_index") != true) return

                GlobalScope.launch(block = l(this, context, intent, pending, null, 14))
            }
            "android.intent.action.BOOT_COMPLETED",
            "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED" -> {
                if (context != null) {
                    GlobalScope.launch(block = RescheduleOnBoot(this, context, pending, null))
                }
            }
            else -> {
                pending.finish()
            }
        }

    }

    companion object {
        suspend fun handleAlarm(
            alarmReceiver: AlarmReceiver,
            context: Context,
            alarmId: Int
        ) {
            // If the lookup fails, nothing is shown or rescheduled.
            alarmReceiver.alarmRepository.getAlarm(alarmId).onSuccess { alarm ->

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED
                ) {
                    // 通知を表示
                    alarmReceiver.notificationRegistry.showNotification(
                        NotificationContent(
                            999,
                            RawString(alarm.text),
                            KarteUrlBuilder.buildKarteUrl(
                                appClientType = 6,
                                visitId = null,
                                trigger = "record"
                            ),
                            notificationChannelInfo = NotificationChannel2.ALARM,
                        )
                    )
                }
                // The alarm is rescheduled whether or not the notification was shown, using its
                // stored ID and time.
                val newAlarmId = alarm.alarmId
                // 次回のアラームを設定
                alarmReceiver.alarmRepository.alarmScheduler.scheduleAlarm(
                    newAlarmId,
                    alarm.alarmTime
                )
            }.onFailure {
                Timber.b(it)
            }
        }
    }
}
