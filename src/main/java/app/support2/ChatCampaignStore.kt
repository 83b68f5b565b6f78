/*
 * Acts as a multi-role holder: each constructor fills the four untyped slots for one job, and each
 * method casts the slots to the types its job expects. The roles include a navigation deep-link
 * builder, a scope registry, a per-component vector animation spec, JSON map decoders,
 * required-property builders, campaign database queries, typing-state tracking, socket event
 * sending and a serial task chain. Calling a method on an instance built for another role fails at
 * the first cast. The animation methods lazily allocate their result vectors in the slots and
 * reuse them on later calls. The enqueue methods replace the chain tail in value while holding a
 * lock on database.
 */
package app.support2

import adapters.EntityAdapter
import adapters.ScopedFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Range
import android.util.Size
import android.util.SparseArray
import animation.AnimVector
import animation.AnimationsByIndex
import animation.FloatAnimSpec
import animation.VectorSpec
import animation.durationNanos
import animation.endVelocity
import animation.get
import animation.length
import animation.newInstance
import animation.set
import animation.valueAt
import animation.velocityAt
import animsupport.IndexedAnimations
import app.push.InstanceCache as SdkComponents
import app.push2.CampaignRepository.DataAccessor as CampaignStorage
import callbacks.EntityStatement
import callbacks.TypingCallback
import cameracore.DynamicRangeSpec
import cameraoptions.CameraOptions
import camerastream.StreamSettings
import campaignlog.CampaignLogMessage
import campaignlog.CampaignQueryLogMessage
import com.renbevan.apo.data.local.DatabaseStorage_Impl
import com.squareup.moshi.JsonAdapter
import comparators.TypingComparator
import core.model.serializers.SdkInstance as SdkInstanceInfo
import crashinfo.OperatingSystemInfo
import definitions.Definition
import diagnostics.CampaignDbMapper as CampaignCursorMapper
import helpers.JsonAdapters
import io.getstream.android.video.generated.models.VideoEvent
import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import jsonconfig.JsonModule
import keys.ScopeKey
import kotlin.reflect.typeOf
import navigation.DestinationEntry
import navigation.GraphChildIterator
import navigation.NavigationController
import navigation.NavigationDestination
import navigation.NavigationGraph
import navigation.currentGraph
import navutil.DestinationNames
import notificationbuilder.WhereClause as SelectionClause
import paramsets.ParameterSet
import pushmodel.NotificationPayload as CampaignRecord
import query.QueryParams
import records.StatementHolder
import scoped.ScopedComponent
import scopes.ScopeRegistry
import serialization.EventSerializer
import smallcollections.CompactLongMap
import smallcollections.CompactMap
import socketimpl.SocketSession
import socketimpl.enqueue
import streamlog.LogPriority
import streamlog.TaggedLogger
import streamlog.delegate
import streamlog.tag
import streamlog.validator
import taskchain.CallableContinuation
import taskchain.continueWithTask
import tasks.PendingTask
import taskstack.IntentStackBuilder
import taskutil.ChainContinuation
import typingstate.TypingEntry

// Four untyped slots; each constructor gives them its own meaning.
class ChatCampaignStore : VectorSpec {
    /**
     * Depending on the role, this holds the Context, the ScopeKey, the per-index animations, the
     * ExecutorService for chaining, a string read by buildTypingEvent, a JSON adapter, or the
     * first required builder property.
     */
    @JvmField
    var context: Any? = null

    /**
     * Depending on the role, this holds the launch Intent, the list being collected for a scope,
     * the tail of the task chain, the SDK instance, a lazy logger, or a JSON adapter. For
     * animations, valueAt caches its result vector here.
     */
    @JvmField
    var value: Any? = null

    /**
     * Depending on the role, this holds the navigation graph, the lock object for enqueue and
     * enqueueTask, the campaign storage, the typing callback, or a JSON adapter. For animations,
     * velocityAt caches its result vector here.
     */
    @JvmField
    var database: Any? = null

    /**
     * Depending on the role, this holds the destination list, the socket session, the typing
     * entries, the cursor mapper, the scope registry, or a JSON adapter. For animations,
     * endVelocity caches its result vector here.
     */
    @JvmField
    var cache: Any? = null

    /** DAO role: a shared statement (an app.core2.ActivityQuery), read by TransactionCallable's default case. */
    @JvmField
    var query: Any? = null

    /**
     * In the deep-link role, an Activity context relaunches its own class. Otherwise the package's
     * launch intent is used, falling back to an empty Intent when the package manager returns
     * none.
     */
    constructor(navController: NavigationController) {
        val ctx: Context = navController.context
        this.context = ctx
        val intent: Intent = if (ctx is Activity) {
            Intent(ctx, ctx.javaClass)
        } else {
            ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: Intent()
        }
        // CLEAR_TASK together with NEW_TASK makes the deep link start a fresh task rather than
        // stacking on an existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        this.value = intent
        // The list starts empty, and createTaskStackBuilder refuses to build until at least one
        // destination has been added.
        this.cache = ArrayList<DestinationEntry>()
        // The graph may be null here. createTaskStackBuilder reports that case with a message,
        // while findDestination fails at its non-null assertion.
        this.database = navController.currentGraph()
    }

    /**
     * The arguments go into the slots in field order, which the builder methods rely on. For
     * example, buildStreamSettings expects a Size first and a Range third.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        this.context = first
        this.value = second
        this.database = third
        this.cache = fourth
    }

    constructor(impl: DatabaseStorage_Impl) {
        context = impl
        value = EntityAdapter(impl, 9)
        database = EntityStatement(impl, 3)
        cache = StatementHolder(impl, 11)
        StatementHolder(impl, 12)
        StatementHolder(impl, 13)
    }

    /**
     * The registry goes into both slots because commitList reads it from database while scopedFor
     * reads it from cache. The value slot starts as an empty list.
     */
    constructor(
        registry: ScopeRegistry,
        key: ScopeKey
    ) {
        this.cache = registry
        this.database = registry
        context = key
        value = ArrayList<Any?>()
    }

    /**
     * All slots stay null, so a builder method called now lists every property as missing.
     */
    constructor() {
    }

    constructor(animations: AnimationsByIndex) {
        context = animations
    }

    constructor(spec: FloatAnimSpec) : this(IndexedAnimations(20, spec))

    constructor(variant: Int) {
        when (variant) {
            // Each adapter feeds one decoder: context feeds toStringMap, value feeds toIntMap and
            // database feeds toReadsMap. Every other variant gets empty compact collections
            // instead.
            16 -> {
                val registry = JsonModule.registry
                context = JsonAdapters.adapterFor(registry, typeOf<Map<String, String>>())
                value = JsonAdapters.adapterFor(registry, typeOf<Map<String, Int>>())
                database = JsonAdapters.adapterFor(registry, typeOf<Map<String, ChannelUserReadEntity>>())
                cache = JsonAdapters.adapterFor(registry, typeOf<Map<String, MemberEntity>>())
            }
            else -> {
                context = CompactMap(0)
                value = SparseArray<Any?>()
                database = CompactLongMap(null)
                cache = CompactMap(0)
            }
        }
    }

    fun buildStreamSettings(): StreamSettings {
        // Every missing name is collected before throwing, so one exception reports them all. For
        // example, with no Size and no Range the message is "Missing required properties:
        // resolution expectedFrameRateRange". CameraOptions in cache is optional.
        var text = if (context as Size? == null) " resolution" else ""
        if (value as DynamicRangeSpec? == null) {
            text += " dynamicRange"
        }
        if (database as Range<*>? == null) {
            text += " expectedFrameRateRange"
        }
        if (text.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$text")
        }
        return StreamSettings(
            context as Size,
            value as DynamicRangeSpec,
            database as Range<Int>,
            cache as CameraOptions?
        )
    }

    fun buildOperatingSystemInfo(): OperatingSystemInfo {
        // All four properties are required. Only null counts as missing, so a jailbroken value of
        // false is accepted.
        var text = if (context as Int? == null) " platform" else ""
        if (value as String? == null) {
            text += " version"
        }
        if (database as String? == null) {
            text += " buildVersion"
        }
        if (cache as Boolean? == null) {
            text += " jailbroken"
        }
        if (text.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$text")
        }
        return OperatingSystemInfo(context as Int, value as String, database as String, cache as Boolean)
    }

    fun closeConnection() {
        (this.cache as SocketSession).close(1000, "Connection close by client")
    }

    fun createTaskStackBuilder(): IntentStackBuilder {
        // Preconditions are a graph and at least one destination, each checked with its own
        // message.
        val graph = database as NavigationGraph?
            ?: throw IllegalStateException("You must call setGraph() before constructing the deep link")
        val destinations = cache as ArrayList<DestinationEntry>
        if (destinations.isEmpty()) {
            throw IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link")
        }
        val intArray = ArrayList<Int>()
        val arrayList = ArrayList<Bundle?>()
        var previous: NavigationDestination? = null
        val ctx = context as Context
        // Each destination yields the deep-link ids leading to it from the previous destination.
        // Every id is paired with its entry's arguments, so the two lists stay the same length and
        // aligned by index.
        for (entry in destinations) {
            val id = entry.destinationId
            val destination = findDestination(id) ?: throw IllegalArgumentException(
                "Navigation destination " + DestinationNames.displayName(ctx, id) + " cannot be found in the navigation graph " + graph
            )
            for (deepLinkId in destination.buildDeepLinkIds(previous)) {
                intArray.add(deepLinkId)
                arrayList.add(entry.arguments)
            }
            previous = destination
        }
        val array = intArray.toIntArray()
        val intent = value as Intent
        intent.putExtra("android-support-nav:controller:deepLinkIds", array)
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arrayList)
        val taskStackBuilder = IntentStackBuilder(ctx)
        // A copy goes into the stack builder so that the original, which now carries the id and
        // argument extras, can be attached to every intent in the stack.
        val intent2 = Intent(intent)
        taskStackBuilder.addIntentWithParents(intent2)
        val list2 = taskStackBuilder.intents
        // Null entries in the builder's intent list are skipped.
        for (position in 0 until list2.size) {
            list2[position]?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
        }
        return taskStackBuilder
    }

    /**
     * A blank id returns false without querying. Any stored row yields true. Any throwable is
     * logged and reported as false, and the finally block closes the cursor on every path,
     * including the early return.
     */
    fun hasCampaignMessage(campaignId: String): Boolean {
        var query: Cursor? = null
        return try {
            if (campaignId.isBlank()) return false
            query = (database as CampaignStorage).dbAdapter.query(
                "MESSAGES",
                QueryParams(arrayOf("campaign_id"), SelectionClause("campaign_id = ? ", 22, arrayOf(campaignId)))
            )
            if (query != null) {
                if (query.moveToFirst()) return true
            }
            return false
        } catch (e: Throwable) {
            (value as SdkInstanceInfo).logger.log(1, e, message = CampaignLogMessage(this, 3))
            return false
        } finally {
            query?.close()
        }
    }

    /**
     * This follows the same contract as hasCampaignMessage but checks the repost campaign table.
     */
    fun hasRepostCampaign(campaignId: String): Boolean {
        var query: Cursor? = null
        return try {
            if (campaignId.isBlank()) return false
            query = (database as CampaignStorage).dbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryParams(arrayOf("campaign_id"), SelectionClause("campaign_id =? ", 22, arrayOf(campaignId)))
            )
            if (query != null) {
                if (query.moveToFirst()) return true
            }
            return false
        } catch (e: Throwable) {
            (value as SdkInstanceInfo).logger.log(1, e, message = CampaignLogMessage(this, 8))
            return false
        } finally {
            query?.close()
        }
    }

    // Breadth-first search through the graph and its nested graphs.
    fun findDestination(destinationId: Int): NavigationDestination? {
        val next = ArrayDeque<NavigationDestination>()
        // The root graph is enqueued first, so it can itself be the match. A null graph fails at
        // the non-null assertion.
        next.addLast((database as NavigationGraph?)!!)
        while (!next.isEmpty()) {
            val first = next.removeFirst()
            // The first match in breadth-first order wins, so a shallower destination shadows a
            // deeper one with the same id.
            if (first.id == destinationId) return first
            if (first is NavigationGraph) {
                val all = GraphChildIterator(first)
                while (all.hasNext()) {
                    next.addLast(all.next() as NavigationDestination)
                }
            }
        }
        return null
    }

    /**
     * Returns an empty string when the preference is absent or stored as null.
     */
    fun lastShownCampaignId(): String =
        (database as CampaignStorage).preferences.getString("PREF_LAST_SHOWN_CAMPAIGN_ID", "") ?: ""

    /**
     * The vector finishes when its slowest component does, so the result is the maximum over
     * components. For example, component durations of 100 and 300 give 300. An empty vector gives
     * 0.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        var max = 0L
        for (i in 0 until initialValue.length()) {
            max = Math.max(
                max,
                (this.context as AnimationsByIndex).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return max
    }

    /**
     * The snapshot keeps the insertion order of the entries map and maps each key to its entry's
     * event only.
     */
    fun currentTypingEvents(): LinkedHashMap<Any?, Any?> {
        val entries = cache as LinkedHashMap<Any?, TypingEntry>
        val linkedHashMap = LinkedHashMap<Any?, Any?>()
        for (entry in entries.entries) {
            linkedHashMap.put(entry.key, entry.value.event)
        }
        return linkedHashMap
    }

    /**
     * Logs the query, then reads only the first row through the cursor mapper. The result is null
     * when there is no row or when anything throws, and the cursor is closed in every case.
     */
    fun getCampaignPayload(campaignId: String): CampaignRecord? {
        val sdkInstance = value as SdkInstanceInfo
        sdkInstance.logger.log(message = CampaignQueryLogMessage(this, campaignId, 0))
        var cursor: Cursor? = null
        return try {
            cursor = queryCampaignPayload(campaignId)
            if (cursor != null && cursor.moveToFirst()) {
                return (cache as CampaignCursorMapper).payloadFromCursor(cursor)
            }
            return null
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = CampaignLogMessage(this, 4))
            return null
        } finally {
            cursor?.close()
        }
    }

    /**
     * The caller owns the returned cursor and must close it. A null id fails at the non-null
     * assertion inside the try, so the failure is logged and null is returned.
     */
    fun queryCampaignPayload(campaignId: String?): Cursor? {
        val sdkInstance = value as SdkInstanceInfo
        sdkInstance.logger.log(message = CampaignQueryLogMessage(this, campaignId, 1))
        var cursor: Cursor?
        try {
            cursor = (database as CampaignStorage).dbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryParams(arrayOf("campaign_payload"), SelectionClause("campaign_id =? ", 22, arrayOf(campaignId!!)))
            )
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, message = CampaignLogMessage(this, 5))
            cursor = null
        }
        return cursor
    }

    /**
     * Events are ordered by TypingComparator before being reduced to their users, so the user list
     * follows that order rather than insertion order.
     */
    fun buildTypingEvent(): TypingEvent {
        val values = (cache as LinkedHashMap<Any?, TypingEntry>).values
        val copy = values.map { it.event }
        val sorted = copy.sortedWith(TypingComparator(15))
        val list = sorted.map { it.user }
        return TypingEvent(context as String, list)
    }

    fun isSdkStateEnabled(): Boolean {
        val ctx = context as Context
        val sdkInstance = value as SdkInstanceInfo
        return SdkComponents.getLocalRepository(ctx, sdkInstance).sdkStatus().isEnabled
    }

    /**
     * The pending timeout is cancelled before the entry is removed, so it cannot act on an entry
     * that is already gone. The callback still runs when the id is absent, receiving the current
     * snapshot and a rebuilt event.
     */
    fun removeTypingUser(sampleId: String) {
        val entries = cache as LinkedHashMap<Any?, TypingEntry>
        val call = entries[sampleId]
        if (call != null) {
            call.timeoutJob?.cancel(null)
        }
        entries.remove(sampleId)
        val k2 = currentTypingEvents()
        val event = buildTypingEvent()
        (database as TypingCallback).invoke(k2, event)
    }

    fun sendEvent(event: VideoEvent): Boolean {
        // The Lazy resolves the logger on first use. The message string is only built when debug
        // logging is allowed for the logger's tag.
        val logger = (value as Lazy<*>).value as TaggedLogger
        val validator = logger.validator
        val priority = LogPriority.DEBUG
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(priority, tag, "[send] event: `$event`", null)
        }
        val m = (context as EventSerializer).serialize(event)
        val session = cache as SocketSession
        return session.enqueue(2, m)
    }

    @Throws(IOException::class)
    fun toIntMap(value: String?): Map<Any?, Any?>? {
        return if (value != null) {
            if (value.isNotEmpty() and (value != "null")) {
                (this.value as JsonAdapter<*>).fromJson(value) as Map<Any?, Any?>?
            } else {
                LinkedHashMap()
            }
        } else {
            LinkedHashMap()
        }
    }

    @Throws(IOException::class)
    fun toReadsMap(value: String?): Map<Any?, Any?>? {
        return if (value != null) {
            if (value.isNotEmpty() and (value != "null")) {
                (this.database as JsonAdapter<*>).fromJson(value) as Map<Any?, Any?>?
            } else {
                LinkedHashMap()
            }
        } else {
            LinkedHashMap()
        }
    }

    @Throws(IOException::class)
    fun toStringMap(value: String?): Map<Any?, Any?>? {
        return if (value != null) {
            if (value.isNotEmpty() and (value != "null")) {
                (this.context as JsonAdapter<*>).fromJson(value) as Map<Any?, Any?>?
            } else {
                LinkedHashMap()
            }
        } else {
            LinkedHashMap()
        }
    }

    fun enqueue(callable: Callable<*>): PendingTask {
        // While holding the lock on database, the callable is chained after the current tail on
        // the executor. The tail is then replaced by a continuation of the new task, so the next
        // call waits for this one. The task itself is returned, not the new tail. A null database
        // fails before locking.
        return synchronized(database!!) {
            val g = (value as PendingTask).continueWith(context as ExecutorService, CallableContinuation(11, callable))
            value = g.continueWith(context as ExecutorService, ChainContinuation(12))
            g
        }
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The result vector is allocated once, shaped like initialValue, and reused. A later call
        // therefore overwrites a vector returned earlier, so callers must copy it to keep it.
        if (value as AnimVector? == null) {
            this.value = initialValue.newInstance()
        }
        val vector = value as AnimVector
        for (i in 0 until vector.length()) {
            vector.set(
                i,
                (context as AnimationsByIndex).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return vector
    }

    fun enqueueTask(callable: Callable<*>): PendingTask {
        // This differs from enqueue only in chaining the callable with continueWithTask. Locking
        // and tail replacement are the same.
        return synchronized(database!!) {
            val h = (value as PendingTask).continueWithTask(context as ExecutorService, CallableContinuation(11, callable))
            value = h.continueWith(context as ExecutorService, ChainContinuation(12))
            h
        }
    }

    fun verifyDestinations() {
        // Performs the same lookup check as createTaskStackBuilder without building anything. It
        // stops at the first unknown destination.
        for (entry in cache as ArrayList<DestinationEntry>) {
            val id = entry.destinationId
            if (this.findDestination(id) == null) {
                throw IllegalArgumentException(
                    "Navigation destination " + DestinationNames.displayName(this.context as Context, id) +
                        " cannot be found in the navigation graph " + (this.database as NavigationGraph?)
                )
            }
        }
    }

    fun commitList() {
        val arrayList = value as ArrayList<*>
        // An empty list is never stored, so the registry holds no entry for a key that collected
        // nothing.
        if (arrayList.isNotEmpty()) {
            ((database as ScopeRegistry).listsByKey as HashMap<Any?, Any?>).put(context as ScopeKey, arrayList)
        }
    }

    fun scopedFor(index: Int, definition: Definition, parameters: ParameterSet): ScopedComponent {
        // The key name gets the index appended. For example, name "main" with index 2 gives
        // "main@2". A list is created and stored when the map has none under that key.
        val key = ScopeKey((context as ScopeKey).name + "@" + index)
        val registry = cache as ScopeRegistry
        val listMap = registry.listsByKey as HashMap<Any?, Any?>
        var list = listMap[key] as List<*>?
        if (list == null) {
            list = ArrayList<Any?>()
            listMap.put(key, list)
        }
        return (registry.factory as ScopedFactory).create(definition, parameters, list)
    }

    override fun endVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The result is cached in its own slot, separate from valueAt and velocityAt, so the three
        // results do not overwrite each other. It is reused across calls.
        if (cache as AnimVector? == null) {
            this.cache = initialVelocity.newInstance()
        }
        val vector = cache as AnimVector
        for (elem in 0 until vector.length()) {
            vector.set(
                elem,
                (context as AnimationsByIndex).get(elem)
                    .endVelocity(initialValue.get(elem), targetValue.get(elem), initialVelocity.get(elem))
            )
        }
        return vector
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The result is cached in database and reused across calls, just as valueAt reuses value.
        if (database as AnimVector? == null) {
            this.database = initialVelocity.newInstance()
        }
        val vector = database as AnimVector
        for (elem in 0 until vector.length()) {
            vector.set(
                elem,
                (context as AnimationsByIndex).get(elem)
                    .velocityAt(playTimeNanos, initialValue.get(elem), targetValue.get(elem), initialVelocity.get(elem))
            )
        }
        return vector
    }
}
