/*
 * Hands out one shared object per component type (controller, storage helper, repositories, task
 * manager, tracker store and others), building each on first request and returning the cached one
 * afterwards. Each getter first reads its map without a lock. Only on a miss does it take that
 * map's lock, read again, then build and store the object, so concurrent first callers end up
 * sharing one object. Every lookup uses the same fixed key, so each map holds at most one entry,
 * and a later call with another sdkInstance gets the object built for the first. No getter calls
 * another getter here, so they can be called in any order.
 */
package app.push

import app.call.ui.SdkUtils2
import app.storage.DeviceUtils
import app.storage.ItemHolder
import app.sync.SdkLocalStore as ApiClient
import app.sync.CollectionHolder
import app.sync.NetworkRepository
import app.sync2.EventSyncHandler
import android.content.Context
import app.network.AuthorityHandler
import core.model.serializers.SdkInstance
import request.RequestFactory
import network.NetworkAdapter
import database.StorageHelper
import repository.LocalRepository
import sdk.logging.LogBuffer
import tracking.TrackerStore
import modules.SdkModules

// Lazily created, double-checked singletons, each cached under the app id key.
internal object InstanceCache {

    /**
     * Exposed through instances, which returns this same map rather than a snapshot, so readers of
     * instances also see entries added later.
     */
    private val controllers = LinkedHashMap<String, Controller>()

    /**
     * Taken only on the create path of getController; plain reads of controllers go through
     * without it.
     */
    private val controllersLock = Any()

    /** The module holders, one per app id. */
    private val modules = LinkedHashMap<String, SdkModules>()

    private val storageHelpers = LinkedHashMap<String, StorageHelper>()

    private val storageHelpersLock = Any()

    private val syncManagers = LinkedHashMap<String, CollectionHolder>()

    private val syncManagersLock = Any()

    private val analyticsManagers = LinkedHashMap<String, ItemHolder>()

    private val analyticsManagersLock = Any()

    private val networkRepositories = LinkedHashMap<String, NetworkRepository>()

    private val networkRepositoriesLock = Any()

    private val taskManagers = LinkedHashMap<String, EventSyncHandler>()

    private val taskManagersLock = Any()

    private val localRepositories = LinkedHashMap<String, LocalRepository>()

    private val localRepositoriesLock = Any()

    private val requestHandlers = LinkedHashMap<String, CallScreenHost>()

    private val requestHandlersLock = Any()

    private val trackerStores = LinkedHashMap<String, TrackerStore>()

    private val trackerStoresLock = Any()

    private val sdkStates = LinkedHashMap<String, LogBuffer>()

    private val migrationHandlers = LinkedHashMap<String, DeviceIdHandler>()

    private val migrationHandlersLock = Any()

    private val sharedStates = LinkedHashMap<String, DeviceIdHandler>()

    /** The REST chain's authority handlers, one per app id (see SdkUtils2.buildInterceptorHandlers). */
    val authorities = LinkedHashMap<String, AuthorityHandler>()

    /** The app ids that have an SDK instance's controller cached, each with that controller. */
    val instances: Map<String, Controller> get() = controllers

    /** The module holder of [sdkInstance], made once per app id. */
    fun getModule(sdkInstance: SdkInstance): SdkModules = synchronized(modules) {
        // Unlike the other getters, this one always locks (on the map itself) before reading, so
        // it has no unlocked fast path and no second check.
        modules.getOrPut("YOUR_APP_ID") { SdkModules(sdkInstance) }
    }

    /**
     * Once a helper is cached, the context and sdkInstance passed on later calls are ignored.
     */
    internal fun getStorageHelper(context: Context, sdkInstance: SdkInstance): StorageHelper {
        return storageHelpers["YOUR_APP_ID"]
            ?: synchronized(storageHelpersLock) {
                // Second read under the lock: another thread may have stored a helper between the
                // unlocked miss and getting the lock, and this keeps a second one from being built
                // and overwriting it.
                storageHelpers["YOUR_APP_ID"]
                    ?: StorageHelper(context, sdkInstance).also {
                        storageHelpers["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * The repository is built with the application context, not whichever component context the
     * first caller passed.
     */
    internal fun getLocalRepository(context: Context, sdkInstance: SdkInstance): LocalRepository {
        return localRepositories["YOUR_APP_ID"]
            ?: synchronized(localRepositoriesLock) {
                localRepositories["YOUR_APP_ID"]
                    ?: LocalRepository(context.applicationContext, sdkInstance).also {
                        localRepositories["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * sdkInstance only selects nothing here, because the key is fixed and CollectionHolder is
     * built with no arguments.
     */
    internal fun getSyncManager(sdkInstance: SdkInstance): CollectionHolder {
        return syncManagers["YOUR_APP_ID"] ?: synchronized(syncManagersLock) {
            syncManagers["YOUR_APP_ID"]
                ?: CollectionHolder().also {
                    syncManagers["YOUR_APP_ID"] = it
                }
        }
    }

    fun getAnalyticsManager(sdkInstance: SdkInstance): ItemHolder {
        return analyticsManagers["YOUR_APP_ID"]
            ?: synchronized(analyticsManagersLock) {
                analyticsManagers["YOUR_APP_ID"]
                    ?: ItemHolder().also {
                        analyticsManagers["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * The controller is built from the first sdkInstance seen, and every later call returns that
     * same one.
     */
    fun getController(sdkInstance: SdkInstance): Controller {
        return controllers["YOUR_APP_ID"] ?: synchronized(controllersLock) {
            controllers["YOUR_APP_ID"]
                ?: Controller(sdkInstance).also {
                    controllers["YOUR_APP_ID"] = it
                }
        }
    }

    fun getRequestHandler(context: Context, sdkInstance: SdkInstance): CallScreenHost {
        return requestHandlers["YOUR_APP_ID"]
            ?: synchronized(requestHandlersLock) {
                requestHandlers["YOUR_APP_ID"]
                    ?: CallScreenHost(context.applicationContext, sdkInstance).also {
                        requestHandlers["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * Locks on the sdkStates map itself, since this cache has no separate lock object.
     */
    fun getSdkState(context: Context, sdkInstance: SdkInstance): LogBuffer {
        return sdkStates["YOUR_APP_ID"]
            ?: synchronized(sdkStates) {
                sdkStates["YOUR_APP_ID"]
                    ?: LogBuffer(context, sdkInstance).also {
                        sdkStates["YOUR_APP_ID"] = it
                    }
            }
    }

    fun getTaskManager(sdkInstance: SdkInstance): EventSyncHandler {
        return taskManagers["YOUR_APP_ID"]
            ?: synchronized(taskManagersLock) {
                taskManagers["YOUR_APP_ID"]
                    ?: EventSyncHandler(sdkInstance).also {
                        taskManagers["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * appContext is fetched on every call, including cache hits, before the map is read.
     */
    fun getNetworkRepository(context: Context, sdkInstance: SdkInstance): NetworkRepository {
        val appContext = context.applicationContext
        return networkRepositories["YOUR_APP_ID"]
            ?: synchronized(networkRepositoriesLock) {
                // On a miss this builds the whole chain once. SdkUtils2's interceptor handlers go
                // into a RequestFactory wrapped by a NetworkAdapter. The SdkLocalStore imported as
                // ApiClient gets device info from DeviceUtils. Both are handed to the
                // NetworkRepository with sdkInstance.
                networkRepositories["YOUR_APP_ID"]
                    ?: NetworkRepository(
                        NetworkAdapter(
                            RequestFactory(sdkInstance, SdkUtils2.buildInterceptorHandlers(appContext, sdkInstance))
                        ),
                        ApiClient(
                            appContext,
                            DeviceUtils.getDeviceInfo(appContext, sdkInstance),
                            sdkInstance
                        ),
                        sdkInstance
                    ).also {
                        networkRepositories["YOUR_APP_ID"] = it
                    }
            }
    }

    /**
     * Only ensures a TrackerStore is cached and returns nothing. After the first call, the
     * unlocked check finds the entry and the lock is skipped.
     */
    internal fun initTrackerStore(context: Context, sdkInstance: SdkInstance) {
        if (trackerStores["YOUR_APP_ID"] == null) {
            synchronized(trackerStoresLock) {
                var trackerStore = trackerStores["YOUR_APP_ID"]
                if (trackerStore == null) {
                    context.applicationContext
                    trackerStore = TrackerStore()
                }
                // Runs whether the store was just made or already present, so an existing entry is
                // written back as itself.
                trackerStores["YOUR_APP_ID"] = trackerStore
            }
        }
    }
}
