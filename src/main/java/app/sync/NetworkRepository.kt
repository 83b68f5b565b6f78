/*
 * Puts one SDK instance's storage and network calls behind a single object. Nearly every method
 * forwards to the SdkLocalStore held in apiClient, and local, localStore, storage and
 * localRepository all return that same store. The send and fetch methods read the base URL from
 * the store's config before calling the NetworkAdapter. fetchAuthorities is the one method that
 * touches both sides: it writes the sync time only after the adapter returns a list.
 */
package app.sync

import app.crash.model.CrashDataEntity
import app.crash.model.DataPoint
import app.crash.model.EventBatch
import app.debugger.logging.ReportItem
import android.content.Context
import app.network.model.ReportAddResponse
import app.support.Activity2
import batch.SendOptions
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.core.internal.model.network.Authority
import core.model.serializers.SdkInstance
import network.NetworkAdapter
import org.json.JSONObject
import prefs.PreferenceHolder

/**
 * The repository of one analytics SDK instance: pending batches and sync state from the local
 * side ([apiClient]), sends through the remote side ([adapter]).
 */
class NetworkRepository(
    val adapter: NetworkAdapter,
    val apiClient: SdkLocalStore,
    val sdkInstance: SdkInstance,
) {

    /**
     * The local side as the preference writers use it (app.registration.PushTokenRegistrar): the
     * instance's preferences, the same file as the local store's, with their write lock.
     */
    @JvmField
    val activity = Activity2(PreferenceHolder(apiClient.context.getSharedPreferences("sdk_state", Context.MODE_PRIVATE)))

    /** The local side, as the compliance task reaches the instance's preferences through it. */
    val local: SdkLocalStore
        get() = apiClient

    /** The local side, under the name the SDK's initialisation reads it by. */
    val localStore: SdkLocalStore
        get() = apiClient

    /** The SDK debugger's log config, in the same preferences file as [activity]. */
    val debuggerConfigStore = DebuggerConfigStore(apiClient.context.getSharedPreferences("sdk_state", Context.MODE_PRIVATE))

    /**
     * The config goes to the "sdk_state" file opened for debuggerConfigStore.
     */
    fun saveDebuggerConfig(config: DebuggerLogConfig) = debuggerConfigStore.save(config)

    /** Wipes the instance's network data: its pending batches and its sync state. */
    fun clearData() = apiClient.clearData()

    /** Stores one tracked event until it is sent in a batch. */
    internal fun saveDataPoint(dataPoint: DataPoint) = apiClient.saveDataPoint(dataPoint)

    /**
     * At most BATCH_PAGE_SIZE (100) batches come back, so a larger backlog needs repeated calls,
     * each after the sent batches are deleted.
     */
    fun getPendingBatches(): List<EventBatch> = apiClient.getPendingBatches(BATCH_PAGE_SIZE)

    /**
     * Returns -1 when no count was ever stored.
     */
    fun getBatchDataBeforeFlush(): Long = apiClient.getBatchDataBeforeFlush()

    /**
     * Returns null when no failed batch data is stored.
     */
    fun getLastFailedDataOrNull(): String? = apiClient.getLastFailedDataOrNull()

    fun storeLastFailedBatchData(data: String) = apiClient.storeLastFailedBatchData(data)

    fun clearLastFailed() = apiClient.clearLastFailed()

    /**
     * Matches the batch by its row id only.
     */
    fun deleteBatch(batch: EventBatch) = apiClient.deleteBatch(batch)

    /**
     * Writes the payload, retry count and last failed data back to the batch's row.
     */
    fun updateBatch(batch: EventBatch) = apiClient.updateBatch(batch)

    fun setLastEventSyncTime(time: Long) = apiClient.setLastEventSyncTime(time)

    /** Sends one batch [payload] under [requestId] to the instance's base URL. */
    fun sendBatch(requestId: String, payload: JSONObject, options: SendOptions): ReportAddResponse =
        adapter.sendReport(apiClient.getConfig().baseUrl, requestId, payload, options)

    private companion object {
        // The page size passed to getPendingBatches.
        const val BATCH_PAGE_SIZE = 100
    }

    /** The local side, read for the instance's device reports. */
    val storage: SdkLocalStore
        get() = apiClient

    /**
     * The authorities come back in the order saveAuthorities stored them.
     */
    fun getStoredAuthorities(): List<Authority> = apiClient.getStoredAuthorities()

    /** When the authorities were last fetched; -1 when they never were. */
    fun getLastAuthoritySyncTime(): Long = apiClient.getLastAuthoritySyncTime()

    /**
     * Replaces the whole stored list in one transaction.
     */
    fun saveAuthorities(authorities: List<Authority>) = apiClient.saveAuthorities(authorities)

    /**
     * Asks the server for the authorities, telling it which are blocked here. A successful fetch
     * records [requestTime] as the last sync; a failed one returns no authorities and leaves the
     * sync time as it was, so the next call asks again.
     */
    fun fetchAuthorities(requestTime: Long, blockedUrls: List<String>): List<Authority> {
        // The adapter reports failure as null, and the early return then happens before the sync
        // time is written.
        val urls = adapter.fetchAuthorities(apiClient.getConfig().baseUrl, requestTime, blockedUrls)
            ?: return emptyList()
        apiClient.setLastAuthoritySyncTime(requestTime)
        // Every fetched URL becomes an unblocked Authority. The result is not stored here; the
        // caller saves it through saveAuthorities.
        return urls.map { Authority(it, false) }
    }

    /** The local side, under the name the SDK code reads it by. */
    val localRepository: SdkLocalStore
        get() = apiClient

    /** Sends [items] (SDK log lines or crash reports) to the instance's base URL; true when the server took them. */
    internal fun sendBatch(items: List<ReportItem>): Boolean =
        adapter.sendLogs(apiClient.getConfig().baseUrl, items)

    /** Records the traces of [entries] as synced now. */
    internal fun markSynced(entries: List<CrashDataEntity>) = apiClient.dataAccess.markSynced(entries)

    /** Removes [entries] from the stored crashes. */
    internal fun clearSynced(entries: List<CrashDataEntity>) = apiClient.dataAccess.deleteCrashes(entries)

    /** Keeps [identifiers] as the identities of the user, each under "identity_" + its name. */
    fun saveUserIdentifiers(identifiers: Map<String, String>) {
        // For example, {"email" to "x"} is stored under the key "identity_email". A repeated name
        // overwrites the earlier value, and getUserIdentifiers strips the prefix when reading.
        identifiers.forEach { (name, value) -> localRepository.dataAccessor.preference.putString("identity_$name", value) }
    }

    /** [saveUserIdentifiers] for a map whose values are kept as their text. */
    fun storeUserIdentifiers(identifiers: Map<String, Any?>) = saveUserIdentifiers(identifiers.mapValues { it.value.toString() })

    /** Keeps [uniqueId] as the user's unique id. */
    fun storeUniqueId(uniqueId: String) {
        // SdkLocalStore.getUserUid reads back this same key.
        localRepository.dataAccessor.preference.putString("user_attribute_unique_id", uniqueId)
    }
}
