/*
 * Runs one of many small background jobs as a Runnable, chosen by an integer id and fed by three
 * untyped argument slots. The constructor stores the slots and the id, and run() switches on the
 * id, casting each slot to the type that branch expects. The jobs cover SDK start-up, push token
 * and click handling, analytics and metric forwarding, camera and surface requests, and
 * work-manager bookkeeping. Id 25 runs the long initialiseSdk sequence, and any id without its own
 * branch runs the cancel-by-unique-name branch. Callers must pair each id with arguments of the
 * matching types, or the cast in that branch throws ClassCastException.
 */
package app.core

import activities.ActivityMeta
import actions.UnitAction
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import android.util.Size

import android.app.Activity as H_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import callables.TaskCallable
import callbacks.InitCompleteTask
import camera.CameraRequest
import camera.SurfaceRequestHandle
import capture.CaptureEntry
import capture.CaptureSession
import checks.IntegrationChecks
import checks.RuntimeFlags
import com.google.android.gms.internal.measurement.E1_2
import com.google.firebase.perf.session.SessionManager
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NetworkDataSecurityConfig
import com.moengage.core.internal.initialisation.InitConfig
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.moengage.pushbase.activities.PushClickDialogTracker
import completion.CompletionTask
import configs.ConfigContainer
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridge
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridgeImpl
import crash.CrashHandlerState
import app.crash.MoEngageCrashHandler as SdkExceptionHandler
import db.SqlDatabase
import db.SqlQuery
import encryption.StorageEncryptionState as EncryptionState
import encryption.StorageType
import entries.EntryProcessor
import envhandling.EnvironmentHandler
import com.moengage.core.MoEngageEnvironment as SdkEnvironment
import envlog.EnvironmentStateMessage
import errors.IntegrationException
import evaluation.AppStatusEvaluator
import evaluatorlog.EvaluatorLogMessage
import app.sql.stack.SerialExecutor
import functions.Operation
import futures.FutureWrapper
import futures.ResultCompleter
import global.GlobalCache
import global.GlobalResources
import app.helper.DateConverter as CoreHelper
import com.moengage.core.MoEngage as SdkInitialiser
import initlog.ConfigCheck
import initlog.EnvironmentLogMessage
import initlog.InitLogMessage
import sdk.SdkCore as SdkHandle
import instances.ControllerLogMessage
import instances.CoreInstances
import pushcore.PushHelper as PayloadParser
import intents.IntentProcessor
import lifecycle.LifecycleState
import lifecyclelog.IndexedMessage
import lifecyclelog.LifecycleLogMessage
import listeners.CompleteListener
import repository.LocalRepository
import app.sync.SdkLocalStore as LocalStore
import sdk.logging.LogModule as LogLevelSync
import sdklog.SdkLogger as Logger
import logmsg.JobLogMessage
import reports.LogListener as LogSource
import messages.FixedLogMessage
import metrics.AppState
import metrics.GaugeData
import metrics.MetricMessage
import metrics.NetworkRequestData
import metrics.TraceData
import migration.MigrationLogMessage
import migration.MigrationStateMessage
import migration.StorageMigration
import model.EncryptionUpgrader
import model.ObservableHolder
import model.StateHolder
import model.WorkNameQueries
import observe.MutableObservableValue
import observe.ObservableValue
import perfsession.PerfSessionData
import personalization.PersonalizationLogger
import preview.SurfaceViewHost
import providers.DeferredProvider
import pelrotro.PelroTroProvider as PelroTroHolder
import pushflow.PushHelper
import pushflow.PushInstances
import pushflow.PushLogMessage
import relay.CompletionRelay
import sdkstate.StateDefaults as RemoteSettings
import app.sync.NetworkRepository as CoreStore
import results.PendingResult
import runners.ThrowingTask
import androidx.work.WorkerParameters.RuntimeExtras
import androidx.work.Logger as RuntimeLogger
import security.SecurityModule
import appstatus.InstallStatus as AppStatus
import statuslog.AppStatusLogMessage
import app.storage.StorageProvider
import storagehelper.CommonStorageHelper
import storelog.LocalStoreLogMessage
import sync.CodedMessage
import sync.PushIntentProcessor
import reports.DataSyncManager as SyncRunner
import sync.SyncScheduler
import reports.SyncTrigger
import synclog.SourceLogMessage
import tasks.PendingTask
import tasks.TaskSource
import text.StringMatcher as StringBlanks
import text.StringMatcher as StringMatching
import text.TextCharsets
import token.PlatformControllers
import push.PushModule as PushTokenHandler
import token.TokenLogMessage
import transport.MetricTransport
import util.DbQueries
import app.call.ui.Logger as DebugLog
import util.SdkChecks
import util.SdkPolicy
import util.WorkIds
import work.WorkProcessor
import androidx.work.impl.WorkManagerImpl as WorkRuntime
import androidx.work.impl.StartStopToken as WorkToken
import work.WorkerJob
import workutils.WorkCancellation

import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

class DispatchTask(
    first: Any?,
    second: Any?,
    third: Any?,
    taskId: Int,
) : Runnable {
    /**
     * The three slots carry no type; their meaning depends on taskId alone, and each branch of
     * run() reads only the slots it needs, in its own order.
     */
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third
    /**
     * Ids 0 to 28 each have a branch in run(); any other value falls into the else branch, which
     * treats the slots as a WorkDatabase, a work name and a WorkRuntime.
     */
    val taskId: Int = taskId

    /**
     * Reorders the arguments to (flag, operation, completer) with id 21, which is the slot order
     * branch 21 reads them back in.
     */
    constructor(isTaskCancelled: AtomicBoolean, completer: ResultCompleter, operation: UnitAction) :
        this(isTaskCancelled, operation, completer, 21)

    /**
     * Same slot order as the UnitAction constructor but with id 22, whose branch passes the
     * operation's return value to the completer instead of null.
     */
    constructor(isTaskCancelled: AtomicBoolean, completer: ResultCompleter, operation: Operation<*>) :
        this(isTaskCancelled, operation, completer, 22)

    /**
     * Runs the start-up steps in a fixed order: crash handler, integration checks, job cleanup,
     * storage migration, environment check, network key storage, remote config, app info, sync
     * settings, push handlers, data manager, and finally a completion task on the main thread.
     * Most steps sit in their own try block, so a failing step is logged and the later steps still
     * run.
     */
    private fun initialiseSdk() {
        var savedEnvironment: SdkEnvironment? = null
        val sdkHandle = first as SdkHandle
        val initialiser = second as SdkInitialiser
        val context = third as Context
        Logger.log(sdkHandle.logger, 3, null, null, InitLogMessage(initialiser, 16), 6)
        Logger.log(sdkHandle.logger, 3, null, null, InitLogMessage(initialiser, 18), 6)
        val crashHandlerState = CrashHandlerState
        try {
            CoreHelper.log(0, null, CodedMessage(27), 7)
            // Locking on CrashHandlerState and checking isInstalled installs the handler at most
            // once per process, even when several SDK instances start together; the previous
            // default handler is passed into the new one so that it stays reachable.
            synchronized(crashHandlerState) {
                if (!CrashHandlerState.isInstalled) {
                    CoreHelper.log(0, null, CodedMessage(28), 7)
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(SdkExceptionHandler(context, defaultUncaughtExceptionHandler))
                    CrashHandlerState.isInstalled = true
                }
            }
        } catch (th: Throwable) {
            // A failure while installing the handler is only logged, and start-up goes on without
            // the crash handler.
            CoreHelper.log(1, th, CodedMessage(27), 4)
        }
        val missingKeyError = IllegalStateException("Encryption Key can't be empty when the API Encryption is enabled")
        val initConfig: InitConfig = sdkHandle.initConfig
        IntegrationChecks.reportIf(missingKeyError, ConfigCheck(initConfig, 0))
        // each enabled security feature needs the security module to be present
        val encryptionModuleError = IntegrationException("API Encryption enabled but Security Module Missing")
        // Because of the inner OR, the check only fires when validation is on, encryption is
        // enabled and SecurityModule.handler is null; with validation off, nothing is reported.
        if (RuntimeFlags.validateIntegrations && initConfig.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled
            && (!initConfig.networkRequestConfig.networkDataSecurityConfig.isEncryptionEnabled || SecurityModule.handler == null)
        ) {
            // The error is handed to the shared executor rather than thrown here, so initialiseSdk
            // carries on past a failed check.
            GlobalResources.executor().execute(ThrowingTask(5, encryptionModuleError))
        }
        val jwtModuleError = IntegrationException("JWT Authorization enabled but Security Module Missing")
        // Same pattern as the encryption check, keyed on JWT authorisation instead.
        if (RuntimeFlags.validateIntegrations && initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled
            && (!initConfig.networkRequestConfig.networkAuthorizationConfig.isJwtEnabled || SecurityModule.handler == null)
        ) {
            GlobalResources.executor().execute(ThrowingTask(5, jwtModuleError))
        }
        val storageModuleError = IntegrationException("Storage Encryption enabled but Security Module Missing")
        // Same pattern again, keyed on storage encryption.
        if (RuntimeFlags.validateIntegrations && initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled
            && (!initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled || SecurityModule.handler == null)
        ) {
            GlobalResources.executor().execute(ThrowingTask(5, storageModuleError))
        }
        IntegrationChecks.reportIf(
            IntegrationException("mParticle Partner Integration enabled but mParticle Kit Module Missing"),
            ConfigCheck(initConfig, 1),
        )
        IntegrationChecks.reportIf(
            IntegrationException("Segment Partner Integration enabled but Segment Module Missing"),
            ConfigCheck(initConfig, 2),
        )
        // cancels every pending job that belongs to a com.moengage service
        try {
            CoreHelper.log(0, null, JobLogMessage(18), 7)
            // Only jobs whose service class name starts with com.moengage are cancelled; pending
            // jobs of other services are left alone. Any failure, such as a missing scheduler
            // service, is logged and does not stop start-up.
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val allPendingJobs: List<JobInfo> = jobScheduler.allPendingJobs
            for (info in allPendingJobs) {
                val className = info.service.className
                if (StringMatching.startsWith(className, "com.moengage", false)) {
                    jobScheduler.cancel(info.id)
                }
            }
        } catch (th: Throwable) {
            CoreHelper.log(1, th, JobLogMessage(18), 4)
        }
        val applicationContext = context.applicationContext
        val stateHolder = StateHolder(applicationContext, 6, sdkHandle)
        try {
            Logger.log(sdkHandle.logger, 0, null, null, MigrationLogMessage(stateHolder, 0), 7)
            if (StorageMigration.commonStorageHelper == null) {
                StorageMigration.commonStorageHelper = CommonStorageHelper(4)
            }
            // The stored int is used as an index into StorageType.values(), so a value outside
            // that range throws, and the catch below logs it and skips the whole migration.
            val storageType = StorageType.values()[StorageMigration.preferences(applicationContext)
                .getInt(1, "is_storage_encryption_enabled" + "YOUR_APP_ID")]
            val savedState = StorageMigration.preferences(applicationContext)
                .getString("core_moengage_pref_state" + "YOUR_APP_ID", null)
            var encryptionState: EncryptionState? = if (savedState != null) {
                EncryptionState.valueOf(savedState)
            } else {
                null
            }
            val encrypted = StorageType.ENCRYPTED
            val isEncrypted = storageType == encrypted
            // With no saved state, the state is inferred from the storage type: ENCRYPTED storage
            // is taken to be ENCRYPTED_V1, anything else NON_ENCRYPTED.
            if (encryptionState == null) {
                encryptionState = if (isEncrypted) {
                    EncryptionState.ENCRYPTED_V1
                } else {
                    EncryptionState.NON_ENCRYPTED
                }
            }
            val encryptionEnabled = sdkHandle.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled
            Logger.log(sdkHandle.logger, 0, null, null, MigrationStateMessage(stateHolder, storageType, encryptionState, encryptionEnabled), 7)
            // Decision table, for example: config off with ENCRYPTED storage migrates to plain;
            // config on with NON_ENCRYPTED storage migrates to encrypted; config on with ENCRYPTED
            // storage and state ENCRYPTED_V1 upgrades; config on with ENCRYPTED and ENCRYPTED_V2
            // does nothing.
            if (!encryptionEnabled && storageType == encrypted) {
                Logger.log(sdkHandle.logger, 0, null, null, MigrationLogMessage(stateHolder, 1), 7)
                stateHolder.migrateToPlain(applicationContext, sdkHandle, encryptionState)
            } else if (encryptionEnabled && storageType == StorageType.NON_ENCRYPTED) {
                Logger.log(sdkHandle.logger, 0, null, null, MigrationLogMessage(stateHolder, 2), 7)
                stateHolder.migrateToEncrypted(applicationContext, sdkHandle)
            } else if (encryptionEnabled && storageType == encrypted && encryptionState != EncryptionState.ENCRYPTED_V2) {
                Logger.log(sdkHandle.logger, 0, null, null, MigrationLogMessage(stateHolder, 3), 7)
                EncryptionUpgrader(applicationContext, 8, sdkHandle).upgrade(encryptionState)
            }
            // The state saved here follows the current config, not the branch taken, so the next
            // start sees either (NON_ENCRYPTED, NON_ENCRYPTED) or (ENCRYPTED, ENCRYPTED_V2) and
            // takes no branch; if a migration throws, this save is skipped and the next start
            // tries again.
            stateHolder.saveStorageState(
                if (!sdkHandle.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled) StorageType.NON_ENCRYPTED else encrypted,
                if (sdkHandle.initConfig.storageSecurityConfig.storageEncryptionConfig.isEncryptionEnabled) EncryptionState.ENCRYPTED_V2 else EncryptionState.NON_ENCRYPTED,
            )
            Logger.log(sdkHandle.logger, 0, null, null, MigrationLogMessage(stateHolder, 4), 7)
        } catch (th: Throwable) {
            Logger.log(sdkHandle.logger, 1, th, null, MigrationLogMessage(stateHolder, 5), 4)
        }
        // Schedules debug-log handling for the SDK_DEBUGGER source; the REMOTE_CONFIG source is
        // scheduled later, only when the remote log settings are enabled.
        LogLevelSync.scheduleDebugLogTask(context, sdkHandle, LogSource.SDK_DEBUGGER)
        val environmentHandler = EnvironmentHandler(12)
        val environmentConfigSource: InitConfig = sdkHandle.initConfig
        try {
            Logger.log(sdkHandle.logger, 0, null, null, EnvironmentStateMessage(environmentHandler, 4, sdkHandle), 7)
            val coreStore: CoreStore = CoreInstances.coreStore(context, sdkHandle)
            // A saved name that no longer matches an SdkEnvironment constant makes valueOf throw,
            // and the catch logs it, so no data is cleared on that start.
            val savedEnvironmentName = (coreStore.localStore.storageProvider as StorageProvider).preferences
                .getString("core_moengage_environment", null)
            if (savedEnvironmentName != null) {
                savedEnvironment = SdkEnvironment.valueOf(savedEnvironmentName)
            }
            Logger.log(sdkHandle.logger, 0, null, null, EnvironmentStateMessage(environmentHandler, 5, savedEnvironment), 7)
            // The current environment is written before the comparison, so the next start compares
            // against this run's value even if clearing below fails.
            val environment = environmentConfigSource.environmentConfig.environment
            (coreStore.localStore.storageProvider as StorageProvider).preferences
                .putString("core_moengage_environment", environment.name)
            if (savedEnvironment == null) {
                Logger.log(sdkHandle.logger, 0, null, null, EnvironmentLogMessage(environmentHandler, 0), 7)
            } else {
                val currentEnvironment = environmentConfigSource.environmentConfig.environment
                val isDebuggable = SdkChecks.isDebuggable(context)
                val defaultEnvironment = SdkEnvironment.DEFAULT
                // DEFAULT counts as LIVE in a non-debuggable app and as TEST in a debuggable one
                if (savedEnvironment != currentEnvironment
                    && (savedEnvironment != defaultEnvironment || currentEnvironment != SdkEnvironment.LIVE || isDebuggable)
                    && (savedEnvironment != SdkEnvironment.LIVE || currentEnvironment != defaultEnvironment || isDebuggable)
                    && (savedEnvironment != defaultEnvironment || currentEnvironment != SdkEnvironment.TEST || !isDebuggable)
                    && (savedEnvironment != SdkEnvironment.TEST || currentEnvironment != defaultEnvironment || !isDebuggable)
                ) {
                    Logger.log(sdkHandle.logger, 0, null, null, EnvironmentLogMessage(environmentHandler, 2), 7)
                    val pushBaseHandler: PushBaseHandler? = PushManager.b
                    if (pushBaseHandler != null) {
                        // Each handler clears its own data only when it is present; a null handler
                        // simply skips its part.
                        pushBaseHandler.clearData(context, sdkHandle)
                    }
                    val pelroTroHandler: PushAmpHandler? = PelroTroHolder.pelroTroHandler
                    if (pelroTroHandler != null) {
                        pelroTroHandler.clearData(context, sdkHandle)
                    }
                    environmentHandler.clearData(context, sdkHandle)
                    Logger.log(sdkHandle.logger, 0, null, null, EnvironmentLogMessage(environmentHandler, 3), 7)
                } else {
                    Logger.log(sdkHandle.logger, 0, null, null, EnvironmentLogMessage(environmentHandler, 1), 7)
                }
            }
        } catch (th: Throwable) {
            Logger.log(sdkHandle.logger, 1, th, null, EnvironmentLogMessage(environmentHandler, 4), 4)
        }
        val networkDataSecurityConfig = sdkHandle.initConfig.networkRequestConfig.networkDataSecurityConfig
        // The debug key is used in a debug build (DebugFlags.isDebug), otherwise the release key. The
        // chosen key is Base64-decoded with flag 0 before it is stored; for example "a2V5" is
        // stored as "key". Invalid Base64 throws, which is logged, and the config keeps its
        // encoded keys.
        if (networkDataSecurityConfig.isEncryptionEnabled) {
            val encryptionEncodedKey: String = if (app.call.ui2.DebugFlags.isDebug) {
                networkDataSecurityConfig.encryptionEncodedDebugKey
            } else {
                networkDataSecurityConfig.encryptionEncodedReleaseKey
            }
            val coreStore: CoreStore = CoreInstances.coreStore(context, sdkHandle)
            val localStore: LocalStore = coreStore.localStore
            val storeSdkHandle = localStore.sdkHandle as SdkHandle
            try {
                val charset: Charset = TextCharsets.DEFAULT
                val bytes = encryptionEncodedKey.toByteArray(charset)
                val decoded = Base64.decode(bytes, 0)
                val decodedKey = String(decoded, charset)
                (localStore.storageProvider as StorageProvider).preferences.putString("network_data_encryption_key", decodedKey)
                // the key now lives in storage only, so it is cleared from the config
                storeSdkHandle.initConfig.networkRequestConfig.networkDataSecurityConfig = NetworkDataSecurityConfig(true, "", "")
            } catch (th: Throwable) {
                Logger.log(storeSdkHandle.logger, 1, th, null, LocalStoreLogMessage(localStore, 4), 4)
            }
        }
        // The flag is set before remote config is fetched, so the later steps run with the
        // instance already marked as initialised; it is set again in the last block.
        CoreInstances.sdkState(sdkHandle).initStatus.isInitialised = true
        Logger.log(sdkHandle.logger, 3, null, null, InitLogMessage(initialiser, 17), 6)
        try {
            Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 5), 7)
            // Remote settings start from the fetched config and may be replaced below by a copy
            // whose log settings come from the local debugger config.
            var remoteSettings: RemoteSettings = CoreHelper(4).fetchRemoteConfig(context, sdkHandle)
            val config: DebuggerLogConfig = CoreInstances.coreStore(context, sdkHandle).localStore.debuggerConfig()
            val currentTimeMillis = System.currentTimeMillis()
            // The local debugger config wins only while logging is on and its expiry is still in
            // the future; for example, an expiryTime one minute ahead keeps its log level, while
            // an expired one falls to the else branch.
            if (config.isLoggingEnabled && config.expiryTime > currentTimeMillis) {
                Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 6), 7)
                val logLevel = config.logLevel
                remoteSettings = remoteSettings.withLogSettings(settings.LogSettings(logLevel, true))
            } else {
                Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 7), 7)
                val coreStore = CoreInstances.coreStore(context, sdkHandle)
                val logSettings = remoteSettings.logSettings
                val level = logSettings.level
                val isEnabled = logSettings.isEnabled()
                // The saved config uses an expiry of -1, which is earlier than any current time,
                // so on later starts it never counts as an active debugger session.
                coreStore.saveDebuggerConfig(DebuggerLogConfig(level, isEnabled, -1L))
            }
            sdkHandle.config = remoteSettings
            // Remote-config debug logging is scheduled only when the final settings have logging
            // enabled, after sdkHandle.config has been replaced.
            if (remoteSettings.logSettings.isEnabled()) {
                LogLevelSync.scheduleDebugLogTask(context, sdkHandle, LogSource.REMOTE_CONFIG)
            }
            if (CoreInstances.coreStore(context, sdkHandle).localStore.isDebugLoggingForced()) {
                // Forced debug logging overrides the log config from init with an enabled
                // LogConfig, whatever the remote settings say.
                sdkHandle.initConfig.log = LogConfig(5, true)
            }
        } catch (th: Throwable) {
            Logger.log(sdkHandle.logger, 1, th, null, InitLogMessage(initialiser, 8), 4)
        }
        try {
            GlobalCache.appInfo = SdkChecks.loadAppInfo(context)
            Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 3), 7)
        } catch (th: Throwable) {
            Logger.log(sdkHandle.logger, 1, th, null, InitLogMessage(initialiser, 4), 4)
        }
        // Sync settings are applied with the interval from the just-stored config, and are skipped
        // completely when the policy check blocks this instance.
        if (!SdkPolicy.isBlocked(sdkHandle)) {
            try {
                Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 1), 7)
                CoreInstances.controller(sdkHandle).applySyncSettings(context, sdkHandle.config.syncIntervalSeconds)
            } catch (th: Throwable) {
                Logger.log(sdkHandle.logger, 1, th, null, InitLogMessage(initialiser, 2), 4)
            }
        }
        // These handler calls are not wrapped in a try, so an exception here leaves initialiseSdk
        // before the data manager and the completion task run.
        val pushBaseHandler: PushBaseHandler? = PushManager.b
        if (pushBaseHandler != null) {
            pushBaseHandler.initialise(context, sdkHandle)
        }
        val pelroTroHandler: PushAmpHandler? = PelroTroHolder.pelroTroHandler
        if (pelroTroHandler != null) {
            pelroTroHandler.initialise(context, sdkHandle)
        }
        try {
            Logger.log(sdkHandle.logger, 0, null, null, InitLogMessage(initialiser, 9), 7)
            CoreInstances.sdkState(sdkHandle).initStatus.isInitialised = true
            CoreInstances.dataManager(context, sdkHandle).initialise()
            // The completion task is posted to the main handler, so it runs on the main thread
            // after the data manager's initialise has returned.
            GlobalResources.mainHandler.post(InitCompleteTask(sdkHandle, 12, initialiser))
        } catch (th: Throwable) {
            Logger.log(sdkHandle.logger, 1, th, null, InitLogMessage(initialiser, 10), 4)
        }
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // Wraps the pending result and its completer in a CompletionTask and queues it on
                // the serial executor, so completion runs in that executor's order rather than on
                // the calling thread.
                val result = second as PendingResult
                val callback = third as ResultCompleter
                val executor = first as SerialExecutor

                val completer = CompletionTask(result, 13, callback)
                executor.execute(completer)
            }

            1 -> {
                val observable: ObservableValue = (first as ObservableHolder).data as MutableObservableValue
                // A non-null second slot is an earlier observer that is removed first, so swapping
                // observers never leaves both attached.
                val replaced = second as DataObserver?
                if (replaced != null) {
                    observable.removeObserver(replaced)
                }
                observable.addObserver(third as DataObserver)
            }

            2 -> {
                val intent = second as Intent
                val callback = third as TaskSource
                val source = first as IntentProcessor
                // setResult(null) runs in finally, so the task source completes even when process
                // throws; the exception itself still leaves run().
                try {
                    source.process(intent)
                } finally {
                    callback.setResult(null)
                }
            }

            3 -> {
                val actionPerformer = CoreInstances.controller(first as SdkHandle)
                val context = second as Context
                val taskInfo = third as Map<*, *>
                try {
                    // Attribute sync failures are logged on the controller's SDK logger and do not
                    // reach the caller.
                    actionPerformer.evaluator.syncAttributes(context, taskInfo)
                } catch (th: Throwable) {
                    Logger.log(actionPerformer.sdkHandle.logger, 1, th, null, ControllerLogMessage(actionPerformer, 13), 4)
                }
            }

            4 -> {
                val data = first as CaptureSession
                // Exactly one of the two Runnables runs, chosen by whether the capture session is
                // active at the time this task executes, not when it was created.
                if (data.isActive) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }

            5 -> {
                val request = second as CameraRequest
                val callback = third as ResultCompleter
                val data = first as CaptureSession
                // Only RuntimeException fails the completer; any other Throwable escapes run() and
                // leaves the completer pending.
                try {
                    data.delegate.submit(request)
                    callback.complete(null)
                } catch (th2: RuntimeException) {
                    callback.fail(th2)
                }
            }

            6 -> {
                val task = first as EntryProcessor
                task.process(second as CaptureEntry, third as Map.Entry<*, *>)
            }

            7 -> {
                val evaluator: AppStatusEvaluator = (first as instances.CoreController).evaluator
                val sdkHandle = evaluator.sdkHandle as SdkHandle
                val context = second as Application
                val appStatus = third as AppStatus
                try {
                    Logger.log(sdkHandle.logger, 0, null, null, AppStatusLogMessage(evaluator, 2, appStatus), 7)
                    // Install and update handling runs only when the SDK is enabled and storage is
                    // allowed; otherwise the skip is logged and the stored version is left
                    // unchanged.
                    if (SdkChecks.isSdkEnabled(context, sdkHandle) && SdkChecks.isStorageAllowed(context, sdkHandle)) {
                        val coreInstance = CoreInstances.coreStore(context, sdkHandle)
                        val appVersion = GlobalCache.appMeta(context).versionCode
                        // Ordinal 0 is treated as install and 1 as update; any other ordinal
                        // throws NoWhenBranchMatchedException, which the catch logs.
                        when (appStatus.ordinal) {
                            0 -> evaluator.onInstall(context, coreInstance, appVersion)
                            1 -> evaluator.onUpdate(context, coreInstance, appVersion)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        (coreInstance.localStore.storageProvider as StorageProvider).preferences.putInt(appVersion, "appVersion")
                    } else {
                        Logger.log(sdkHandle.logger, 0, null, null, EvaluatorLogMessage(evaluator, 2), 7)
                    }
                } catch (th5: Throwable) {
                    Logger.log(sdkHandle.logger, 1, th5, null, EvaluatorLogMessage(evaluator, 3), 4)
                }
            }

            8 -> {
                val view = (first as SurfaceViewHost).surfaceCallback
                // Any earlier request is cancelled first; if a cancel was already pending, the
                // flag is cleared and the new request is cancelled and completed with null instead
                // of being kept.
                view.cancelPrevious()
                val pendingCancel = view.pendingCancel
                val request = second as SurfaceRequestHandle
                if (pendingCancel) {
                    view.pendingCancel = false
                    request.cancel()
                    request.completer.complete(null)
                } else {
                    view.request = request
                    view.completeListener = third as CompleteListener
                    val requestedSize: Size = request.resolution
                    view.requestedSize = requestedSize
                    // hasSurface is reset so that tryToComplete does not reuse a surface from an
                    // earlier request.
                    view.hasSurface = false
                    // When the request cannot be met yet, the holder is given the requested size,
                    // for example 1280 by 720, and the request waits for a new surface of that
                    // size.
                    if (!view.tryToComplete()) {
                        DebugLog.d("SurfaceViewImpl", "Wait for new Surface creation.")
                        view.host.surfaceView.holder.setFixedSize(requestedSize.width, requestedSize.height)
                    }
                }
            }

            9 -> {
                SessionManager.b(first as SessionManager, second as Context, third as PerfSessionData)
            }

            10 -> {
                val publisher = first as MetricTransport
                val builder = MetricMessage.newBuilder()
                // copyOnWrite runs before the direct write into builder.instance; the three metric
                // branches differ only in which setter fills the message.
                builder.copyOnWrite()
                MetricMessage.setTrace(builder.instance as MetricMessage, second as TraceData)
                publisher.send(builder, third as AppState)
            }

            11 -> {
                val publisher = first as MetricTransport
                val builder = MetricMessage.newBuilder()
                builder.copyOnWrite()
                MetricMessage.setNetworkRequest(builder.instance as MetricMessage, second as NetworkRequestData)
                publisher.send(builder, third as AppState)
            }

            12 -> {
                val publisher = first as MetricTransport
                val builder = MetricMessage.newBuilder()
                builder.copyOnWrite()
                MetricMessage.setGauge(builder.instance as MetricMessage, second as GaugeData)
                publisher.send(builder, third as AppState)
            }

            13 -> {
                val taskInfo = third as SyncTrigger
                // The runtime fallback flag is read when the task runs, not when it is queued.
                val fallbackOnReschedule = RuntimeFlags.fallbackOnReschedule
                (first as SyncScheduler).schedule(taskInfo, second as Context, fallbackOnReschedule)
            }

            14 -> {
                // The scheduler comes from CoreInstances for the SDK handle in the first slot
                // rather than being passed in, unlike branch 13.
                val taskManager = CoreInstances.syncScheduler(first as SdkHandle)
                val taskInfo = third as SyncTrigger
                taskManager.onTrigger(second as Context, taskInfo)
            }

            15 -> {
                val engine = first as PersonalizationLogger
                val deviceId = second as String
                val data = third as ConfigContainer
                val state: StateHolder = engine.state
                val connector = (state.provider as DeferredProvider).get() as AnalyticsBridge?
                if (connector != null) {
                    val metadata: JSONObject = data.personalizationMetadata
                    if (metadata.length() >= 1) {
                        val configs: JSONObject = data.configs
                        if (configs.length() >= 1) {
                            val choice = metadata.optJSONObject(deviceId)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val map = state.cache as MutableMap<String, String>
                                    // each choice is logged only once per key
                                    synchronized(map) {
                                        // The cache maps each key to the last choiceId logged; for
                                        // example, key k with c1 logs once, a repeat of c1 returns
                                        // early, and a later c2 replaces it and logs again.
                                        if (choiceId == map[deviceId]) {
                                            return
                                        }
                                        map[deviceId] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", deviceId)
                                    bundle.putString("arm_value", configs.optString(deviceId))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // A missing armIndex is sent as -1, while missing string
                                    // fields are sent as empty strings by optString.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val bridge = connector as AnalyticsBridgeImpl
                                    bridge.logEvent("fp", "personalization_assignment", bundle)
                                    val bundle2 = Bundle()
                                    bundle2.putString("_fpid", choiceId)
                                    // A second event carries only the choiceId, sent right after
                                    // the assignment event.
                                    bridge.logEvent("fp", "_fpc", bundle2)
                                }
                            }
                        }
                    }
                }
            }

            16 -> {
                val context = first as Context
                val coreInstance = second as PushTokenHandler
                val config: SdkHandle = coreInstance.sdkInstance
                val pushToken = third as String?
                try {
                    val platformController = PlatformControllers.get(context, config)
                    val sdkInstance: LocalRepository = platformController.repository
                    // Tracking is tried only when the SDK is enabled and user registration is
                    // turned off in the init config.
                    if (sdkInstance.sdkStatus().isEnabled && !config.initConfig.userRegistrationConfig.isRegistrationEnabled) {
                        val context2 = sdkInstance.context as Context
                        val sdkInstance2 = sdkInstance.sdkHandle as SdkHandle
                        var canTrack = false
                        if (SdkChecks.isTokenTrackingAllowed(sdkInstance2) && SdkChecks.isStorageAllowed(context2, sdkInstance2)) {
                            canTrack = true
                        } else {
                            Logger.log(sdkInstance2.logger, 0, null, null, FixedLogMessage(23), 7)
                        }
                        // A null token throws at !! and is logged by the catch; the enabled status
                        // is checked again just before registering, and blank tokens are never
                        // registered.
                        if (canTrack && !StringBlanks.isBlank(pushToken!!) && sdkInstance.sdkStatus().isEnabled) {
                            coreInstance.registerToken(context, pushToken)
                        }
                    }
                } catch (th: Throwable) {
                    Logger.log(config.logger, 1, th, null, TokenLogMessage(coreInstance), 4)
                }
            }

            17 -> {
                val clickDialogTracker = second as PushClickDialogTracker
                PushClickDialogTracker.u(first as SdkHandle, clickDialogTracker, third as Bundle)
            }

            18 -> {
                val sdkInstance = first as SdkHandle
                val templateHelper = PushIntentProcessor(sdkInstance, 0.toByte())
                val context = second as Context
                val intent = third as Intent
                try {
                    // When the SDK is disabled, the skip is logged and the Intent keeps all its
                    // extras.
                    if (!PushInstances.repository(context, sdkInstance).localRepository.isSdkEnabled()) {
                        Logger.log(sdkInstance.logger, 0, null, null, PushLogMessage(templateHelper, 0), 7)
                    } else {
                        val extras = intent.extras
                        if (extras != null) {
                            templateHelper.processExtras(context, extras)
                            // After the extras are processed, these five keys are removed from the
                            // Intent, so they are gone from its extras for whatever reads it next.
                            intent.removeExtra("moe_template_meta")
                            intent.removeExtra("shownOffline")
                            intent.removeExtra("moe_push_source")
                            intent.removeExtra("from_appOpen")
                            intent.removeExtra("moe_cid_attr")
                        }
                    }
                } catch (th3: Throwable) {
                    Logger.log(sdkInstance.logger, 1, th3, null, PushLogMessage(templateHelper, 1), 4)
                }
            }

            19 -> {
                val sdkInstance = first as SdkHandle
                val context = second as Context
                val extras = third as Bundle

                PushInstances.controller(sdkInstance).handleClick(context, extras)
            }

            20 -> {
                val activity = first as H_2
                val templateHelper = second as PushIntentProcessor
                val extras = third as Bundle
                // Double-checked creation: the first null test avoids the lock in the common case,
                // and the second read inside the lock keeps an instance that another thread set
                // meanwhile.
                if (PushHelper.instance == null) {
                    synchronized(PushHelper::class.java) {
                        val current = PushHelper.instance
                        PushHelper.instance = current ?: PushHelper()
                    }
                }
                val sdkInstance = templateHelper.sdkHandle
                // The payload is parsed from the click extras with the SDK handle of the given
                // processor and saved as a campaign in that instance's repository.
                val payload = PayloadParser(sdkInstance, 2).parsePayload(extras)
                PushInstances.repository(activity, sdkInstance).saveCampaign(payload)
            }

            21 -> {
                val isTaskCancelled = first as AtomicBoolean
                val operation = second as UnitAction
                val completer = third as ResultCompleter
                // A task cancelled before it starts never completes or fails its completer; once
                // the operation is running, the flag is not checked again.
                if (!isTaskCancelled.get()) {
                    try {
                        operation.invoke()
                        completer.complete(null)
                    } catch (th: Throwable) {
                        completer.fail(th)
                    }
                }
            }

            22 -> {
                val isTaskCancelled = first as AtomicBoolean
                val operation = second as Operation<*>
                val completer = third as ResultCompleter
                if (!isTaskCancelled.get()) {
                    try {
                        // Any Throwable, including an Error, fails the completer instead of
                        // leaving run().
                        completer.complete(operation.invoke())
                    } catch (th: Throwable) {
                        completer.fail(th)
                    }
                }
            }

            23 -> {
                val processor = first as WorkProcessor
                val innerFuture = second as FutureWrapper
                val job = third as WorkerJob
                // an interrupted or failed future keeps the default of rescheduling
                var needsReroute = true
                try {
                    // The value of the future decides the reschedule flag passed to the listeners;
                    // an interrupted or failed future leaves it true.
                    needsReroute = innerFuture.future.get() as Boolean
                } catch (th: InterruptedException) {
                } catch (th2: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val generationalId = WorkIds.generationalId(job.spec)
                    val id = generationalId.workSpecId
                    // The job is removed only if the map still holds this exact instance, so a
                    // newer job registered under the same id is not removed by an older one
                    // finishing.
                    if (processor.findJob(id) === job) {
                        processor.removeJob(id)
                    }
                    RuntimeLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + needsReroute,
                    )
                    // Listeners are called while the processor lock is still held, each with the
                    // same generational id and reschedule flag.
                    for (execution in processor.executionListeners) {
                        execution.onExecuted(generationalId, needsReroute)
                    }
                }
            }

            24 -> {
                val processor = (first as E1_2).Y as WorkProcessor
                // Starts work for the given token with its runtime extras on the processor taken
                // from the first slot.
                processor.startWork(second as WorkToken, third as RuntimeExtras)
            }

            25 -> {
                initialiseSdk()
            }

            26 -> {
                val task = first as TaskCallable
                val executor = second as Executor
                val completionSource = third as TaskSource

                // Both a throwing call() and a result that is not a PendingTask end in
                // setException; otherwise the relay forwards the outcome on the given executor
                // when the task completes.
                try {
                    (task.call() as PendingTask).addOnCompleteListener(executor, CompletionRelay(2, completionSource))
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }

            27 -> {
                val activityMeta = third as ActivityMeta
                val context = (second as Context?)!!
                val lifecycleState = first as LifecycleState
                val sdkInstance = lifecycleState.sdkHandle as SdkHandle
                try {
                    Logger.log(sdkInstance.logger, 0, null, null, LifecycleLogMessage(lifecycleState, 5), 7)
                    CoreInstances.activityTracker(context, sdkInstance).track(activityMeta)
                    // The flag is set before syncing, so the app-open sync runs at most once per
                    // LifecycleState, even when it throws.
                    if (!lifecycleState.appOpenTracked) {
                        lifecycleState.appOpenTracked = true
                        SyncRunner.syncData(context, sdkInstance, SyncTrigger.APP_OPEN)
                    }
                } catch (th4: Throwable) {
                    Logger.log(sdkInstance.logger, 1, th4, null, LifecycleLogMessage(lifecycleState, 6), 4)
                }
            }

            28 -> {
                val sdkInstance = first as SdkHandle
                val source = second as LogSource
                val context = third as Context
                try {
                    // Holding the shared lock keeps debugger-config and remote-config log handling
                    // from running at the same time.
                    synchronized(LogLevelSync.lock) {
                        Logger.log(sdkInstance.logger, 0, null, null, SourceLogMessage(2, source), 7)
                        // Ordinal 0 applies the debugger config and 1 starts debug logging; any
                        // other ordinal throws NoWhenBranchMatchedException, which the catch logs.
                        when (source.ordinal) {
                            0 -> with(LogLevelSync) { context.applyDebuggerConfig(sdkInstance) }
                            1 -> with(LogLevelSync) { context.startDebugLogging(sdkInstance) }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } catch (th: Throwable) {
                    Logger.log(sdkInstance.logger, 1, th, null, IndexedMessage(21), 4)
                }
            }

            else -> {
                val workNameQueries: WorkNameQueries = (first as WorkDatabase).w()
                // Selects the ids of work specs linked to the bound name whose state is not 2, 3
                // or 5; the single placeholder is filled from the second slot.
                val query = SqlQuery.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                )
                query.bindString(1, second as String)
                val workDatabase: SqlDatabase = workNameQueries.database as WorkDatabase_Impl
                // The transaction check runs before the query, on the database reached through the
                // name queries.
                workDatabase.checkTransaction()
                val cursor: Cursor = DbQueries.query(workDatabase, query, false)
                val workSpecIds: ArrayList<String>
                try {
                    // The list is sized from the cursor count and filled in cursor order; the
                    // finally block closes the cursor and releases the query even when reading
                    // fails.
                    workSpecIds = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        workSpecIds.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                // Cancelling runs only after the cursor is closed, once per collected id; an empty
                // result cancels nothing.
                for (id in workSpecIds) {
                    WorkCancellation.cancel(third as WorkRuntime, id)
                }
            }
        }
    }
}
