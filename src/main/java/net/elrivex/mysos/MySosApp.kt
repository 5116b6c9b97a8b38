/*
 * Sets up the app process: it builds collaborators from the Hilt generated component once, starts
 * and caches a Flutter engine, wires lifecycle listeners, launches startup coroutines on a
 * main-thread scope, and creates or removes notification channels. The lateinit fields hold values
 * only after onCreate has run initDependencies, and onCreate reads them straight away.
 */
package net.elrivex.mysos

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import app.coroutine.PageDependencies
import app.database.dao.FamilyInfoDao
import app.lifecycle.ActivityTracker
import app.lifecycle.AppLifecycleTracker
import app.lifecycle.Flags
import app.lifecycle.ScreenLockOwner
import app.migration.MigrationSpec
import app.notification.NotificationChannel2
import app.passcode.ScreenLockObserver
import app.support.CommentWebViewLambda
import app.support.ComposeHelper
import app.healthconnect.Dispatcher
import app.support.EngineKeys
import app.support.GeneratedComponentHolder
import app.support.HealthInfoUiState
import app.webview.StateHolder
import app.webview.SyncCoordinator
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import zalrerex.ZalreRexWorkerFactory
import io.CoroutineActions
import io.FlagSetter
import io.GeneratedComponent
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

class MySosApp : Application(), ScreenLockOwner, GeneratedComponentHolder, CommentWebViewLambda,
    GeneratedComponentManager<Any> {
    /**
     * Set on the first initDependencies call, so later calls skip rebuilding the fields but still
     * reach super.onCreate.
     */
    var hiltInjected = false

    lateinit var localDataStoreMigrator: ComposeHelper

    lateinit var appForegroundEventDispatcher: SyncCoordinator

    lateinit var screenLockEventDispatcher: ScreenLockObserver

    lateinit var appStateStore: Flags

    lateinit var accountSyncer: ZalreRexWorkerFactory

    /** アプリスコープ用のコルーチンスコープ */
    lateinit var applicationMainScope: CoroutineScope

    /**
     * アプリの状態を監視
     */
    lateinit var applicationStateObserver: AppLifecycleTracker

    private val componentManager: ApplicationComponentManager = ApplicationComponentManager(FlagSetter(this))

    override fun generatedComponent(): Any? {
        return componentManager.generatedComponent()
    }

    /**
     * Builds a Dispatcher for the context and sets its automaticallyRegisterPlugins entry to true.
     * It then returns what createComponent builds from that configuration.
     */
    override fun createEngineGroup(context: Context): HealthInfoUiState {
        val engine = Dispatcher(context)
        engine.third.values[EngineKeys.automaticallyRegisterPlugins] = true

        return engine.createComponent()
    }

    /**
     * Hiltの依存関係を一度だけ注入し、その後 Application.onCreate を呼び出す
     */
    fun initDependencies() {
        if (!hiltInjected) {
            hiltInjected = true
            val entryPoint = componentManager
                .generatedComponent() as GeneratedComponent
            localDataStoreMigrator = ComposeHelper(0, MigrationSpec(6), repository = entryPoint.repository())

            appForegroundEventDispatcher = SyncCoordinator(
                applicationContext = entryPoint.appContext.context,
                stateHolder = entryPoint.stateHolder.get() as StateHolder,
                runtimeMigrator = entryPoint.pageDependencies.get() as PageDependencies,
                accountInitializer = entryPoint.scope(),
            )
            screenLockEventDispatcher = ScreenLockObserver(
                applicationContext = entryPoint.appContext.context,
                gateway = entryPoint.gateway(),
                appStateStore = entryPoint.appStateStore.get() as Flags,
            )
            // This is a second get from the provider, not the object handed to ScreenLockObserver.
            // Whether they are the same instance depends on how the component scopes it.
            appStateStore = entryPoint.appStateStore.get() as Flags

            accountSyncer = ZalreRexWorkerFactory(
                entryPoint.imageRepository(),
                entryPoint.familyInfoDao.get() as FamilyInfoDao
            )
        }
        // Runs on every call, even when injection is skipped, so Application.onCreate always comes
        // after the dependency setup.
        super.onCreate()
    }

    /**
     * initDependencies must run first, because the later steps read the fields it assigns. The
     * scope must also exist before AppLifecycleTracker is built from it.
     */
    override fun onCreate() {
        // 依存関係の初期化
        initDependencies()
        // アプリケーションのスコープを作成
        applicationMainScope = MainScope()
        applicationStateObserver = AppLifecycleTracker(applicationMainScope)

        // Starts the engine with no extra Dart VM arguments, automatic plugin registration on and
        // no waiting for restoration data. It is cached under a fixed ID so screens can attach to
        // the running engine by that key.
        flutterEngine = FlutterEngine(this, null, true, false)
        // デフォルトのエントリポイントでDartを実行
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // Flutterエンジンをキャッシュに保持
        FlutterEngineCache.getInstance().put("my_engine_id", flutterEngine)
        
        Timber.plant(Timber.DebugTree())
        applicationMainScope.launch(block = CoroutineActions(this, null, 1))
        registerActivityLifecycleCallbacks(applicationStateObserver)
        registerActivityLifecycleCallbacks(ActivityTracker)
        // The screen lock dispatcher gets raw activity callbacks and also gets tracker events as a
        // listener.
        applicationStateObserver.addListener(appForegroundEventDispatcher)
        registerActivityLifecycleCallbacks(screenLockEventDispatcher)
        applicationStateObserver.addListener(screenLockEventDispatcher)
        applicationMainScope.launch(block = CoroutineActions(
            localDataStoreMigrator, null, 21
        ))
        // 通知チャンネルを作成
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Each entry becomes a high-importance channel with blue lights, private lock-screen
        // visibility and no badge, and vibration is on only when the entry asks for it. A null
        // NotificationManager skips every creation silently.
        for (channelInfo in NotificationChannel2.entries) {
            val channelId = getString(channelInfo.channelId)
            val channelName = getString(channelInfo.channelName)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
                lightColor = Color.BLUE
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                enableLights(true)
                setShowBadge(false)
                if (channelInfo.enableVibration) {
                    enableVibration(true)
                }


            }

            // If a channel with this ID already exists, Android keeps its light and vibration
            // settings, so changes here do not reach installed channels.
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        // 不要となったチャンネルを削除
        for (channelId in NotificationChannel2.deleteChannelIds) {
            val channelId = getString(channelId)
            // Only channels that still exist are deleted, so IDs removed on an earlier launch are
            // skipped.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) != null) {
                notificationManager.deleteNotificationChannel(channelId)
            }
        }
    }
    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated environments, so on devices the engine
        // normally goes away with the process.
        flutterEngine.destroy() // エンジンを破棄
    }

    lateinit var flutterEngine: FlutterEngine
}
