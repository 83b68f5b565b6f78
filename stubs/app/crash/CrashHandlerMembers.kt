package app.crash

import android.content.Context
import app.call.ui.e0_2
import app.call.ui2.SdkInstanceHelper
import app.push.Analytics
import app.push.InstanceCache
import app.sync.CrashLogStore
import app.sync.NetworkRepository
import app.sync.SdkLocalStore
import core.model.serializers.SdkInstance
import sdkstate.CrashConfig
import sdkstate.StateDefaults
import java.util.UUID

/*
 * The analytics SDK's members under the obfuscated names that its crash handler
 * (MoEngageCrashHandler) reads them by, handed on to the app's SDK instance, its registry and its
 * crash store (the stored crashes that the crash-log upload sends).
 */

/** The registered instances by app id. */
fun Analytics.b(): Map<String, SdkInstance> = getAllInstances()

/** The instance's app (workspace) id, which its worker threads carry in their names. */
val SdkInstance.e: String
    get() = initConfig.appId

/** The instance's current settings. */
val SdkInstance.c: StateDefaults
    get() = config

/** The settings' crash tracking switch. */
val StateDefaults.k_2: CrashConfig
    get() = crashConfig

/** Whether crash tracking is on. */
val CrashConfig.a: Boolean
    get() = isEnabled

/** The instance's crash-log syncer. */
fun SdkInstanceHelper.b(context: Context, sdkInstance: SdkInstance): CrashLogSyncer = getInstance(context, sdkInstance)

/** The instance's repository. */
internal fun InstanceCache.i(context: Context, sdkInstance: SdkInstance): NetworkRepository =
    getNetworkRepository(context, sdkInstance)

/** The repository's local side. */
internal val NetworkRepository.Y: SdkLocalStore
    get() = apiClient

/** The local side's crash store. */
internal val SdkLocalStore.X: CrashLogStore
    get() = dataAccess

/** Whether a trace of this hash (SHA-256, as app.call.ui.t5_2.n makes it) was already sent. */
internal fun CrashLogStore.g(hashedTrace: String): Boolean = isSynced(hashedTrace)

/** Whether this trace is already kept for upload. */
internal fun CrashLogStore.c(trace: String): Boolean = isStored(trace)

/** Keeps [exception]'s stack trace for upload, now, under a new crash id. */
internal fun NetworkRepository.x(exception: Throwable) =
    apiClient.dataAccess.saveCrash(e0_2.d(exception), System.currentTimeMillis(), UUID.randomUUID().toString())
