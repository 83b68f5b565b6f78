/*
 * Keeps the analytics service's state in concurrent maps keyed by app id. These hold consent, DMA
 * consent, generated instance ids, known apps with their default grants, blocked apps and user
 * properties. Reads fall back instead of failing: an unknown app gets empty consent, no property,
 * a null app entry or false. The scheduler takes the first thread that checks it as the worker,
 * and every later check must come from that thread.
 */
package analytics

import defaults.IndexedSupplier
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The analytics service as its binder's callables use it, over in-memory state: the known apps
 * ([appStore]), each app's stored consent, the user properties ([storage]), the ad policy and a
 * logger. Its work runs on the [scheduler]'s worker thread.
 */
class MeasurementService {
    /**
     * Concurrent maps let the binder's calls read and write from several threads. A later
     * setConsent for the same app replaces the earlier state.
     */
    private val consents = ConcurrentHashMap<String, ConsentState>()
    private val dmaConsents = ConcurrentHashMap<String, DmaConsent>()
    /**
     * Filled by appInfoFor. Kotlin's getOrPut on a ConcurrentMap stores through putIfAbsent and
     * returns the value already there, so each app keeps one id. The id is a random UUID with its
     * dashes removed, 32 hex characters.
     */
    private val instanceIds = ConcurrentHashMap<String, String>()
    /**
     * Written by ensureStarted; volatile, so a write on one thread is seen by the others.
     */
    @Volatile private var started = false

    @JvmField val appStore = AppStore()
    @JvmField val adPolicy = AdPolicy()
    @JvmField val storage = Storage()
    private val scheduler = Scheduler()
    private val logger = Logger()

    /** The service is ready once built; the in-memory state needs no loading. */
    fun ensureReady() = Unit

    /** Starts the service on first use. */
    fun ensureStarted() {
        started = true
    }

    fun scheduler(): Scheduler = scheduler

    fun logger(): Logger = logger

    /** The consent stored for [appId]; nothing stored is no type set. */
    fun consentFor(appId: String): ConsentState = consents[appId] ?: ConsentState(emptyMap())

    /** Stores [consent] for [appId]. */
    fun setConsent(appId: String, consent: ConsentState) {
        consents[appId] = consent
    }

    /** The DMA consent stored for [appId], or null. */
    fun storedDmaConsent(appId: String): DmaConsent? = dmaConsents[appId]

    /**
     * The DMA consent of [appId]: the [stored] one where there is one, else the values of
     * [consent] for the types that DMA covers.
     */
    fun dmaConsentFor(appId: String, stored: DmaConsent?, consent: ConsentState, defaults: IndexedSupplier): DmaConsent =
        stored ?: DmaConsent(
            consent.values.filterKeys { it == ConsentType.AD_USER_DATA || it == ConsentType.AD_PERSONALIZATION },
            null,
            null,
        )

    /** The app record of [request]'s app, registered on first use. */
    fun appInfoFor(request: AppRequest): AppInfo =
        AppInfo(instanceIds.getOrPut(request.appId) { UUID.randomUUID().toString().replace("-", "") })

    /** The apps that the service knows, with their default consent grants. */
    class AppStore {
        private val apps = ConcurrentHashMap<String, Set<ConsentType>>()

        /** Registers [appId] with the types it grants by default. */
        fun addApp(appId: String, grantedByDefault: Set<ConsentType>) {
            apps[appId] = grantedByDefault
        }

        // Gives the app's default-grant set, or null when addApp was never called for it.
        fun findApp(appId: String): Any? = apps[appId]

        // An unknown app has no set, so the safe call yields null and == true turns that into
        // false.
        fun isGrantedByDefault(appId: String, type: ConsentType): Boolean = apps[appId]?.contains(type) == true
    }

    /** Which apps may not personalise ads at all. */
    class AdPolicy {
        private val blocked = ConcurrentHashMap.newKeySet<String>()

        fun block(appId: String) {
            blocked.add(appId)
        }

        fun isPersonalizationBlocked(appId: String): Boolean = appId in blocked
    }

    /** The user properties of each app. */
    class Storage {
        private val properties = ConcurrentHashMap<String, MutableMap<String, UserProperty>>()

        fun setUserProperty(appId: String, name: String, value: Any?) {
            // getOrPut creates the app's map on its first property. Setting the same name again
            // replaces its UserProperty.
            properties.getOrPut(appId) { ConcurrentHashMap() }[name] = UserProperty(name, value)
        }

        fun findUserProperty(appId: String, name: String): UserProperty? = properties[appId]?.get(name)

        /** Every user property of [appId]. */
        fun loadProperties(appId: String): List<UserProperty> = properties[appId]?.values?.toList() ?: emptyList()
    }

    /** A user property [name] with its [value]. */
    class UserProperty(@JvmField val name: String, @JvmField val value: Any?)

    /** An app's DMA consent: per type values, whether it is in the DMA region, and its display text. */
    class DmaConsent(
        @JvmField val values: Map<ConsentType, Boolean?>,
        @JvmField val isDmaRegion: Boolean?,
        @JvmField val displayString: String?,
    )

    /** What the service keeps of one app. */
    class AppInfo(private val instanceId: String) {
        fun appInstanceId(): String = instanceId
    }

    /** The worker thread that the service's work runs on, once it has run there. */
    class Scheduler {
        /**
         * Null until the first checkOnWorkerThread call takes the calling thread.
         */
        @Volatile var workerThread: Thread? = null

        /** Fails when called off the worker thread that the service runs its work on. */
        fun checkOnWorkerThread() {
            // The first caller becomes the worker. If thread A checks first, A passes, and any
            // later check on thread B throws IllegalStateException.
            val worker = workerThread ?: Thread.currentThread().also { workerThread = it }
            check(worker == Thread.currentThread()) { "Call expected from worker thread" }
        }
    }

    /** The service's log, by level. */
    class Logger {
        @JvmField val notice = Channel(android.util.Log.INFO)
    }

    /** One log level of the service's log. */
    class Channel(private val priority: Int) {
        fun log(message: String) {
            // Every channel logs under the tag "FA" at its own priority; notice uses INFO.
            android.util.Log.println(priority, "FA", message)
        }
    }

    companion object {
        /** Fails when the component [part] has not been set up. */
        @JvmStatic
        fun requireInitialized(part: Any?) {
            // checkNotNull throws IllegalStateException with this message when part is null and
            // returns otherwise.
            checkNotNull(part) { "Component not created" }
        }
    }
}
