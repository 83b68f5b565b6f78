/*
 * Bootstraps the application process in one pass of onCreate. It builds and publishes the chat
 * client singleton and drops stored auth and the device token once the refresh token is no longer
 * valid. It then starts the video manager, keeps a persistent device id and initialises the
 * MoEngage SDK under its lock. Finally it reports an install or update per version code and runs
 * the device security check. The Application is put into the analytics holder before the install
 * tracking reads it back, and the companion exposes the device id and a shared background scope.
 */
package com.renbevan.apo

import app.analytics2.AnalyticsTracker
import android.provider.Settings
import android.util.Log
import androidx.datastore.preferences.protobuf.M_2
import api.ChatClientConfig
import appcore.ConfigurationProvider
import appcore.PreferencesProvider
import app.call.ui2.DebugFlags
import com.google.firebase.messaging.FirebaseMessaging as DeviceRegistry
import appstate.InstallTracker
import appstatus.InstallStatus
import audio.AudioPlayer
import audio.CompletionListener
import audio.ErrorListener
import audio.PlayerState
import audio.PreparedListener
import base.BaseApplication
import app.call.member.CallController
import callbacks.InitCallback
import cdn.CdnAuth
import chat.ChatClientBuilder
import chat.ClientSetupTask
import chat.StreamChatClient
import chatlog.ChatLogHandler
import chatlog.ChatLogLevel
import chatlogger.ChatLoggerConfig
import collections.CollectionAdder
import collections.CollectionJoiner
import collections.CollectionUtils
import com.renbevan.apo.app.fcm.FcmService
import com.google.android.gms.internal.measurement.E1_2
import com.moengage.core.MoEngage
import com.moengage.core.internal.initialisation.InitConfig
import com.securevale.rasp.android.SecureApp
import coroutines.CoroutineLauncherKt
import coroutines.DispatcherHolder
import datacenter.ServerRegion
import device.DeviceInfoProvider
import di.ChatModule
import factory.TaggedProvider
import handler.ChatEventHandler
import core.task.Job as SdkJob
import lifecycle.ProcessLifecycleHolder
import log.CompositeLogHandler
import log.ConsoleLogHandler
import log.LogHandler
import log.LogRegistry
import logcat.LogPrinter
import logfilter.LevelFilter
import app.camera.ImageCaptureAdapter
import app.support.ApiClient
import messages.InitMessage
import norepository.NoOpRepositoryFactoryProvider
import notification.NotificationChannelFactory
import chat.notification.NotificationConfig
import app.notifications.NotificationHandler
import notification.NotificationIconProvider
import notification.NotificationIntentFactory
import app.notify.NotificationHelper
import app.lifecycle.LifecycleInitializer
import offline.OfflinePluginFactory
import app.prefs.AppPrefsUtil
import provider.ContextProvider
import push.PushDeviceGenerator
import reactions.ReactionConverters
import app.push.Analytics
import registry.InstanceTask
import repository.RepositoryFactoryProvider
import requests.RequestHandler
import app.core.DispatchTask as SdkRunnable
import scope.ClientScope
import sdk.EnvironmentFlag
import sdk.SdkCore
import sdklog.SdkLogger
import sdkmessages.StatusMessage
import sdkstate.StateDefaults
import app.compose6.SecurityChecker
import security.SecurityConfig
import stateconfig.StatePluginConfig
import stateplugin.StatePluginFactory
import app.notification.NumberedTask
import text.StringMatcher
import app.chat.media.ChatFileUploader
import util.ContextCombiner
import app.call.ui.ContextUtils
import app.call.ui.createTaggedLogger
import app.service2.StreamVideoManager
import work.AppTask

/**
 * Both lateinit fields read in onCreate, cdnUploader at the builder step and streamHelper before
 * the device id step, must be assigned before super.onCreate returns; reading an unassigned
 * lateinit throws UninitializedPropertyAccessException.
 */
open class Apo : BaseApplication(), ConfigurationProvider {

    lateinit var streamHelper: StreamVideoManager
    lateinit var cdnAuth: CdnAuth
    /**
     * Becomes the builder's fileUploader and reaches ChatModule through build.fileUploader.
     */
    lateinit var cdnUploader: ChatFileUploader

    /**
     * Android calls this on the main thread once per process; every step below runs in order, so a
     * throw from the apiKey check or either MoEngage blank check aborts all later setup, including
     * the security check.
     */
    override fun onCreate() {
        super.onCreate()

        val stateConfig = StatePluginConfig()
        val stateFactory = StatePluginFactory(stateConfig, this)
        val offlineFactory = OfflinePluginFactory(this)
        val pushGenerators = CollectionUtils.listOf(PushDeviceGenerator(this))
        val notificationConfig = NotificationConfig(41, pushGenerators)
        val eventHandler = ChatEventHandler(this)
        // The builder only collects settings; setting logLevel to NOTHING here is what makes the
        // log installation block below install nothing.
        val builder = ChatClientBuilder(this)
        builder.fileUploader = cdnUploader
        // The offline plugin is added before the state plugin, so builder.plugins keeps that
        // order; the same list goes to StreamChatClient and is scanned for a
        // RepositoryFactoryProvider.
        CollectionAdder.addAll(builder.plugins, arrayOf(offlineFactory))
        CollectionAdder.addAll(builder.plugins, arrayOf(stateFactory))
        builder.notificationConfig = notificationConfig
        builder.notificationHandler = eventHandler
        builder.logLevel = ChatLogLevel.NOTHING

        val build = builder
        val rawApiKey = build.apiKey
        val apiKey = rawApiKey
        // An empty apiKey stops startup with an IllegalStateException naming the builder class,
        // while an existing instance only logs an error, because the new client replaces it at the
        // end of this block.
        if (apiKey.length == 0) {
            val simpleName = ChatClientBuilder::class.java.simpleName
            throw IllegalStateException("apiKey is not defined in $simpleName")
        } else if (StreamChatClient.instance != null) {
            Log.e("Chat", "[ERROR] You have just re-initialized ChatClient, old configuration has been overridden [ERROR]")
        }
        val local = StringMatcher.startsWith(build.baseUrl, "localhost", false)
        val httpProtocol = if (local) "http" else "https"
        val scheme = if (local) "ws" else "wss"
        val processLifecycle = ProcessLifecycleHolder.instance.registry
        val logLevel = build.logLevel
        val loggerConfig = ChatLoggerConfig(logLevel)
        val config = ChatClientConfig(
            build.apiKey,
            "${httpProtocol}://${build.baseUrl}/",
            "${httpProtocol}://${build.baseUrl}/",
            "${scheme}://${build.baseUrl}/",
            build.warmUp,
            loggerConfig,
            build.distinctCalls,
            build.notificationConfig
        )
        // Handlers are installed at most once per process and only when the level is not NOTHING;
        // with the level set above, NOTHING fails the inner check and no handler is installed.
        if (!LogRegistry.isInstalled) {
            val currentLevel = build.logLevel
            if (currentLevel != ChatLogLevel.NOTHING) {
                LogRegistry.levelFilter = LevelFilter(currentLevel)
                val handlers = arrayOf<LogHandler>(ConsoleLogHandler(1), ChatLogHandler())
                LogRegistry.install(CompositeLogHandler(handlers))
            }
        }
        // The adapter is created only when none exists yet, so a repeated onCreate keeps the first
        // one.
        if (ImageCaptureAdapter.instance == null) {
            val appCtx = build.appContext
            appCtx.getSharedPreferences("toggle_storage", 0)
            ImageCaptureAdapter.instance = ImageCaptureAdapter(14)
        }
        // createSupervisor is the parent scope and newScope is built from it; the setup task runs
        // on the parent, and both scopes are handed to ChatModule and StreamChatClient.
        val createSupervisor = ClientScope()
        val newScope = ClientScope(createSupervisor)
        CoroutineLauncherKt.launch(createSupervisor, null, null, ClientSetupTask(build, null), 3)
        val ctx = build.appContext
        val customHandler = build.notificationHandler
        // Fall back to the default notification handling when none was configured
        val repo: NotificationHandler = customHandler ?: run {
            val notificationSettings = build.notificationConfig
            // This branch runs only when no handler was configured; here eventHandler was assigned
            // to builder.notificationHandler, so customHandler is non-null and CallController is
            // not built.
            CallController(
                ctx,
                TaggedProvider(3, ctx),
                NotificationChannelFactory(ctx),
                NotificationIconProvider(ctx),
                NotificationIntentFactory(ctx),
                TaggedProvider(4, notificationSettings),
                ContextProvider(1, ctx)
            )
        }
        // Holds the shared pieces; chatApi, socket, notifications, clientState, requestTracker and
        // audioRecorder are read from it through .value below and passed into the client.
        val chatModule = ChatModule(
            ctx,
            createSupervisor,
            newScope,
            config,
            repo,
            build.apiModelTransformers,
            build.fileTransformer,
            build.fileUploader,
            build.tokenManager,
            processLifecycle
        )
        val chatApiState = chatModule.chatApi.value
        // A second ChatEventHandler, built from the API state, distinct from the one used as the
        // notification handler.
        val apiHandler = ChatEventHandler(chatApiState)
        val playerTask = NumberedTask(10)
        val apiClient = ApiClient()
        // The player's listeners each hold a reference back to apiClient, and its state starts at
        // END before AudioPlayer wraps it on newScope.
        apiClient.task = playerTask
        apiClient.createTaggedLogger("Chat:NativeMediaPlayer")
        apiClient.preparedListener = PreparedListener(apiClient)
        apiClient.completionListener = CompletionListener(apiClient)
        apiClient.errorListener = ErrorListener(apiClient)
        apiClient.state = PlayerState.END
        val audioPlayer = AudioPlayer(apiClient, newScope)
        val chatApi = chatModule.chatApi.value
        val socket = chatModule.socket.value
        val notifications = chatModule.notifications.value
        val tokenizer = build.tokenManager
        val ctx2 = build.appContext
        val deviceInfo = DeviceInfoProvider(ctx2)
        val credentialStorage = chatModule.credentialStorage
        val pageDetail = build.pageDetail
        val clientState = chatModule.clientState.value
        val listPlugins = build.plugins
        // Use the first repository provider registered as a plugin, or the no-op one
        val filterProviders = listPlugins.filterIsInstance<RepositoryFactoryProvider>()
        val firstOrNull = CollectionJoiner.firstOrNull(filterProviders)
        var factoryObj = firstOrNull
        if (factoryObj == null) factoryObj = NoOpRepositoryFactoryProvider
        val requestTracker = chatModule.requestTracker.value
        val requestHandler = RequestHandler(requestTracker)
        val audioRecorder = chatModule.audioRecorder.value
        // Arguments are positional; config and both scopes are the same objects ChatModule
        // received, so the client and module share them.
        val builtClient = StreamChatClient(
            config,
            chatApi,
            socket,
            notifications,
            tokenizer,
            deviceInfo,
            credentialStorage,
            createSupervisor,
            newScope,
            pageDetail,
            apiHandler,
            clientState,
            listPlugins,
            requestHandler,
            audioRecorder,
            factoryObj,
            audioPlayer
        )
        // Set after construction because it needs the client's own requestHandler.
        builtClient.reactionConverters = ReactionConverters(
            build.appContext,
            build.uploadNetworkType,
            builtClient.requestHandler,
            createSupervisor
        )
        // Publishing the client here is what a later onCreate detects in its re-initialisation
        // check.
        StreamChatClient.instance = builtClient

        // When the refresh token is no longer valid, the device token is removed with the current
        // auth data before clearAuthData runs, so removal still receives the stored values.
        val prefs = AppPrefsUtil.getAuthData(this)
        if (!prefs.isRefreshTokenValid()) {
            val notificationId = FcmService.notificationId
            val deviceTokenSync = DeviceRegistry.getInstance()
            NotificationHelper.removeDeviceToken(deviceTokenSync, prefs)
            AppPrefsUtil.clearAuthData(this)
        }
        streamHelper.initialize()

        val sp = getSharedPreferences("environments", MODE_PRIVATE)

        val existing = sp.getString("device_unique_id", "")

        // First launch, or an empty stored value, reads ANDROID_ID (falling back to M_2.m when
        // that is null) and saves it with apply, which writes asynchronously; later launches
        // return the saved id unchanged.
        val deviceUniqueId = if (existing.isNullOrEmpty()) {
            val newId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: M_2.m("toString(...)")
            getSharedPreferences("environments", MODE_PRIVATE).edit().putString("device_unique_id", newId).apply()
            newId
        } else {
            existing
        }

        // Reading the companion field before this line throws, since it is lateinit.
        Companion.deviceUniqueId = deviceUniqueId

        val holder = AnalyticsTracker.holder.value
        // The analytics holder must hold the Application here; the AppTask and install tracking
        // below read it back from holder.value.
        holder.value = this

        val dc = ServerRegion.DATA_CENTER_1
        val moEngage = E1_2(this)
        val defaultMoEngage = MoEngage.a
        val moEngageInstance = MoEngage.a
        // Setup runs under the SDK instance lock; the two blank checks throw and abort onCreate if
        // the app id string is blank.
        synchronized(moEngageInstance.lock) {
            val appContext = applicationContext
            DebugFlags.isDebug = ContextUtils.isDebuggable(appContext)
            if (StringMatcher.isBlank("YOUR_MOENGAGE_APP_ID")) {
                throw IllegalStateException("Workspace-Id is empty, MoEngage SDK cannot be initialised.")
            }
            val isTestEnvironment = ContextUtils.isTestEnvironment((moEngage.Z as InitConfig).environmentConfig.environment)
            val initConfig = moEngage.Z as InitConfig
            if (StringMatcher.isBlank("YOUR_MOENGAGE_APP_ID")) {
                throw IllegalStateException("App-id cannot be blank.")
            }
            // Example: in a test environment the id gets "_DEBUG" appended; otherwise it is used
            // as is.
            initConfig.`setAppId$core_defaultRelease`(
                if (isTestEnvironment) "YOUR_MOENGAGE_APP_ID" + "_DEBUG" else "YOUR_MOENGAGE_APP_ID"
            )
            val environmentFlag = EnvironmentFlag(isTestEnvironment)
            val config1 = moEngage.Z as InitConfig
            val initialState = StateDefaults.create()
            val sdkCore = SdkCore(environmentFlag, config1, initialState)
            // When register returns false only a message is printed and no task is queued;
            // otherwise the INITIALISATION job is executed and the callback submitted before
            // lifecycle callbacks are registered.
            if (!Analytics.register(sdkCore)) {
                val logSink = SdkLogger.sink
                LogPrinter.print(0, null, InitMessage(moEngageInstance, sdkCore), 7)
            } else {
                val taskHandler = sdkCore.taskHandler
                val initRunnable = SdkRunnable(sdkCore, moEngageInstance, appContext, 25)
                taskHandler.execute(SdkJob("INITIALISATION", true, initRunnable))
                sdkCore.taskHandler.submit(InitCallback(sdkCore, 13, moEngage))
                // Lifecycle initialisation and activity callback registration happen under
                // LifecycleInitializer.lock, so concurrent registrations do not interleave.
                synchronized(LifecycleInitializer.lock) {
                    val logSink = SdkLogger.sink
                    LogPrinter.print(0, null, NumberedTask(23), 7)
                    LifecycleInitializer.init(applicationContext)
                    LifecycleInitializer.registerActivityCallbacks(this)
                }
                // A throw from any of these status logs is caught and logged at level 1, so it
                // does not stop onCreate.
                try {
                    SdkLogger.log(sdkCore.logger, 3, null, null, InitMessage(moEngageInstance, 13), 6)
                    SdkLogger.log(sdkCore.logger, 3, null, null, StatusMessage(moEngageInstance, 6, sdkCore), 6)
                    SdkLogger.log(sdkCore.logger, 3, null, null, InitMessage(moEngageInstance, 14), 6)
                } catch (e: Throwable) {
                    SdkLogger.log(sdkCore.logger, 1, e, null, InitMessage(moEngageInstance, 15), 4)
                }
            }
        }

        val app = holder.value
        val defaultInstance = Analytics.defaultInstance
        // Runs only when a default analytics instance exists; the AppTask is queued on that
        // instance's task handler with the Application from the holder.
        if (defaultInstance != null) {
            val instanceTask = InstanceTask(defaultInstance, 0)
            val appTask = AppTask(app, 23, instanceTask)
            defaultInstance.taskHandler.executeRunnable(appTask)
        }

        // Report an install or update once per version code
        val trackedApp = holder.value
        val preferences = PreferencesProvider.get(trackedApp, "analytics_moengage_prefs")
        val savedVersionCode = preferences.getInt("app_version_code", -1)
        // Example: no stored code (-1) tracks INSTALL; stored 4060000 tracks UPDATE; stored
        // 4060015 or higher tracks nothing. Both branches store 4060015, so the next launch with
        // that version reports nothing.
        if (savedVersionCode == -1) {
            InstallTracker.track(trackedApp, InstallStatus.INSTALL)
            val editor = preferences.edit()
            editor.putInt("app_version_code", 4060015)
            editor.apply()
        } else if (savedVersionCode < 4060015) {
            InstallTracker.track(trackedApp, InstallStatus.UPDATE)
            val editor = preferences.edit()
            editor.putInt("app_version_code", 4060015)
            editor.apply()
        }
        Log.d("MoEInitializer", "MoEngage initialized with App ID: " + "YOUR_MOENGAGE_APP_ID")

        // Runs last, after all SDKs are set up, and is skipped if any earlier step threw.
        initializeRaspAndSecurity()
    }

    private fun initializeRaspAndSecurity() {
        // SecureApp.init runs before the device check.
        SecureApp.init()
        val securityAdapter = SecurityConfig.adapter
        val resolver = this.contentResolver
        SecurityChecker.checkDeviceSecurity(this, resolver)
    }

    companion object {
        lateinit var deviceUniqueId: String

        @JvmField
        val scope = CoroutineLauncherKt.createScope(
            ContextCombiner.plus(CoroutineLauncherKt.supervisorJob(), DispatcherHolder.background)
        )
    }
}
