/*
 * Packs many unrelated behaviours into one class: the integer kind picks the behaviour, and two
 * untyped slots, first and second, hold its state, which each method casts to the type it expects.
 * Constructors set kind and fill the slots, and companion helpers build ready-made instances for a
 * cross-process file lock and for JSON option matching. The callback methods (I, b, q0, d, h and
 * others) either switch on kind or assume fixed slot contents, so calling a method on an instance
 * built for another kind fails at a cast. A lock from acquireLock must be released through
 * releaseLock on that same instance.
 */
package app.startup

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.google.gson.reflect.TypeToken
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.video.android.model.StreamCallId
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.AbstractMap
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.D_2
import org.json.JSONObject
import C.h0_2
import Ef.l1_2
import T1.M_2
import app.call.ui.M5_2
import app.call.ui.c0_2
import app.call.ui.f0_2
import app.call.ui.z5_2
import app.call.ui2.t3_2
import types.substitution.G_2
import r1.I_2
import xi.u0_2

class RequestFactory : H.c_2<Any?>, I4.k, b6.k, dc.b_2 {
    // Selects which of the merged behaviours this instance carries.
    @JvmField
    val kind: Int

    /**
     * Holds the primary object for the chosen kind, for example the lock channel, the coroutine
     * scope or the instance-creator map.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the secondary object for the chosen kind; restart and applyEditCommands also replace
     * or read it after construction.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null, so only methods that need neither slot work on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    companion object {
        @JvmStatic
        fun acquireLock(context: Context): RequestFactory? {
            // Declared outside the try so the catch block can undo whatever was acquired before
            // the failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // The lock file lives in the app's files directory, so every process of the same
                // app contends for the same file.
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                channel = opened
                // lock() blocks until this process holds an exclusive lock on the whole file.
                lock = opened.lock()
                // The channel goes in first and the lock in second, in the order releaseLock reads
                // them back.
                return RequestFactory(opened, 3, lock)
            } catch (e: Throwable) {
                // Only I/O errors, JVM Errors and an overlapping lock held within this JVM are
                // swallowed; any other exception propagates without cleanup.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                // A null result lets the caller carry on without the lock instead of failing.
                return null
            }
        }

        @JvmStatic
        fun checkInstantiable(c: Class<*>): String? {
            val modifiers = c.modifiers
            // Interfaces also carry the ABSTRACT modifier, so this check must come first for the
            // message to name the type as an interface.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                    c.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    c.name
            }
            // Null means the class is neither an interface nor abstract; getConstructor uses a
            // non-null message as its last resort.
            return null
        }

        @JvmStatic
        fun ofList(list: List<*>): G_2 {
            // An empty list always maps to the shared G_2.Z instance instead of a new wrapper.
            return if (list.isEmpty()) G_2.Z else G_2(list)
        }

        // Counts the rows needed to lay out itemCount items with perRow items per row.
        @JvmStatic
        fun countRows(itemCount: Int, perRow: Int): Int {
            var column = 0
            var rows = 0
            // Only full rows raise the count: with itemCount 7 and perRow 3 the column reaches 3
            // twice and ends at 1, the final check 1 + 1 > 3 fails, and 2 is returned.
            for (index in 0 until itemCount) {
                if (++column == perRow) {
                    rows++
                    column = 0
                } else if (column > perRow) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > perRow) rows + 1 else rows
        }

        // Encodes each name as a quoted, escaped JSON string for fast option matching.
        @JvmStatic
        fun optionsOf(vararg strings: String): RequestFactory {
            try {
                // One encoded entry per name, in the same order as the names.
                val byteStrings = arrayOfNulls<qj.m_2>(strings.size)
                // One buffer is reused for every name.
                val buffer = qj.j_2()
                for (i in strings.indices) {
                    val value = strings[i]
                    // Lookup table indexed by character code for characters below 0x80; a null
                    // entry means the character is written unchanged.
                    val replacements = Y3.c_2.g0
                    // Writes the opening double quote, code 34.
                    buffer.s0(34)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val c = value[index]
                        val replacement: String
                        // Besides ASCII characters with a table entry, only U+2028 and U+2029 are
                        // escaped, because JavaScript treats them as line terminators; every other
                        // character is copied as is.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Copies the unescaped run since the last replacement in one call before
                        // writing the escape, so plain text is not copied character by character.
                        if (last < index) {
                            buffer.y0(last, index, value)
                        }
                        buffer.z0(replacement)
                        last = index + 1
                    }
                    // Flushes the unescaped tail after the last replacement, or the whole name
                    // when nothing needed escaping.
                    if (last < length) {
                        buffer.y0(last, length, value)
                    }
                    buffer.s0(34)
                    buffer.readByte()
                    byteStrings[i] = buffer.k(buffer.Y)
                }
                // The names are cloned so later changes to the caller's array do not reach the
                // result; kind 11 keeps them next to the encoded options.
                return RequestFactory(strings.clone(), 11, qj.b_2.g(byteStrings))
            } catch (e: IOException) {
                // The in-memory buffer is not expected to raise IOException, so one is treated as
                // an assertion failure.
                throw AssertionError(e)
            }
        }
    }

    override fun I(e: Throwable) {
        when (kind) {
            1 -> {
                // Anything other than a cancellation fails the check in t3_2.g; afterwards the
                // surface is still reported with result code 1.
                val cancelled = e is h0_2
                t3_2.g(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + e,
                    cancelled
                )
                // Code 1 marks failure here, while b reports the same surface with code 0 on
                // success.
                val result = C.i_2(1, second as Surface)
                (first as f2.a_2).accept(result)
            }
            else -> (first as J1.i_2).setException(e)
        }
    }

    override fun a(): L5.k {
        return first as L5.k
    }

    override fun b(o: Any?) {
        when (kind) {
            1 -> {
                val result = C.i_2(0, second as Surface)
                (first as f2.a_2).accept(result)
            }
            // Kind 8 completes the future in first with the value held in second, ignoring the
            // argument.
            8 -> (first as J1.i_2).set(second as C.r_2)
            else -> {
                // The file-picker case hands the chosen URI as a one-element array, or null when
                // nothing was chosen, then closes the picker; q0 takes the same path with null on
                // error.
                val uri = o as Uri?
                val uris = if (uri == null) null else arrayOf(uri)
                ug.l.c(first as ValueCallback<Array<Uri>>, uris)
                (second as HomeViewModel).closeFilePicker()
            }
        }
    }

    override fun d() {
        (second as s6.h_2).d(null)
    }

    fun applyEditCommands(commands: List<*>): x1.B_2 {
        // Records the command being applied, so the error message can point at the one that threw.
        var failedCommand: x1.i_2? = null
        try {
            val size = commands.size
            failedCommand = null
            for (index in 0 until size) {
                val command = commands[index] as x1.i_2
                failedCommand = command
                command.a(second as x1.j_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = second as x1.j_2
            // The error message captures the buffer length, composition and selection at the
            // moment of failure.
            val length = buffer.a.k()
            val composition = buffer.c().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + I_2.g(z5_2.d(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            // Lists the whole batch, one command per line, so the failing command can be found
            // among the others.
            Tg.q_2.V(commands, builder, "\n", null, null, w0.g_2(failedCommand, 6, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = second as x1.j_2
        // Builds the new value from the buffer text after every command has been applied.
        val text = r1.f_2(6, buffer.a.toString(), null)
        val current = second as x1.j_2
        val selection = z5_2.d(current.b, current.c)
        val selectionRange = I_2(selection)
        var newSelection: I_2? = null
        // The current selection is used only when the previous value's field b fails I_2.f;
        // otherwise the selection is rebuilt from I_2.d and I_2.e.
        if (!I_2.f((first as x1.B_2).b)) {
            newSelection = selectionRange
        }
        val packed = if (newSelection != null) newSelection.a else z5_2.d(I_2.d(selection), I_2.e(selection))
        val value = x1.B_2(text, packed, (second as x1.j_2).c())
        // The result is kept in first so the next batch reads it as the previous value.
        first = value
        return value
    }

    override fun g(k: L5.k) {
        throw IllegalStateException()
    }

    override fun h(): String {
        val storeCode = (second as AuthDataPayloadResponseModel).storeCode
        val manager = first as v4.w_2
        val token = D_2()
        // This placeholder is returned when the request leaves the token unchanged.
        token.X = "invalid-token"
        // Blocks until the token request has finished and stored its result.
        xi.B_2.H(v4.u_2(manager, storeCode, token, null))
        return token.X as String
    }

    fun getConstructor(token: TypeToken<*>): l8.n_2 {
        val type = token.type
        val rawType = token.rawType
        val instanceCreators = first as Map<*, *>
        // An instance creator registered for the exact type or the raw type makes this method
        // throw rather than build a constructor.
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        // EnumSet and EnumMap get dedicated constructors built from the full type, ahead of every
        // other rule.
        val special: l8.n_2? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            l8.e_2(type)
        } else if (rawType == EnumMap::class.java) {
            e5.g_2(12, type)
        } else {
            null
        }
        if (special != null) {
            return special
        }
        l8.d_2.e(second as List<*>)
        var defaultConstructor: l8.n_2? = null
        // Abstract classes skip the no-arg constructor lookup; a class with no such constructor
        // falls through.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val failure: String? = try {
                    // Making the constructor accessible can throw; the message is then wrapped by
                    // dc.a_2 instead of thrown here.
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + o8.c_2.b(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message
                }
                defaultConstructor = if (failure != null) dc.a_2(failure) else j.l(5, declaredConstructor)
            }
        }
        // A usable no-arg constructor wins over the collection defaults below, so a concrete
        // collection class is created through its own constructor.
        if (defaultConstructor != null) {
            return defaultConstructor
        }
        var collectionConstructor: l8.n_2? = null
        if (Collection::class.java.isAssignableFrom(rawType)) {
            // More specific interfaces are tested first: SortedSet before Set, and
            // ConcurrentNavigableMap before ConcurrentMap, since each is a subtype of the later
            // one.
            collectionConstructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                d6.u_2(13)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                da.a_2(13)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                fa.s_2()
            } else {
                t8.a_2(13)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                w8.a_2()
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                B7.f_2(14)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                N6.e_2()
            } else if (type is ParameterizedType && !String::class.java
                    .isAssignableFrom(TypeToken.get(type.actualTypeArguments[0]).rawType)) {
                Q7.b_2(14)
            } else {
                Y9.a_2(14)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // Interfaces and abstract classes that reached this point get a constructor carrying the
        // explanatory message.
        val message = checkInstantiable(rawType)
        if (message != null) {
            val thrower = Vi.s_2()
            thrower.X = message
            return thrower
        }
        // Every remaining class is handed to b6.l with its raw type.
        return b6.l(13, rawType)
    }

    // Returns the id for the key, assigning the next free one on first use.
    fun getOrAssignId(key: String): Int {
        val ids = first as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        // The unlocked read serves known keys; the second lookup under the lock stops two threads
        // racing on the same new key from using up two ids, so the first new key gets 0, the next
        // 1, and repeats return the same id.
        return existing ?: synchronized(ids) {
            ids[key] ?: (second as AtomicInteger).getAndIncrement().also { ids.putIfAbsent(key, it) }
        }
    }

    fun getInputMethodManager(): InputMethodManager {
        return (second as Sg.h_2).value as InputMethodManager
    }

    fun getSdkConfig(): o9.x_2 {
        return N8.j_2.i(first as Context, second as o9.w_2).Y.N()
    }

    fun getValue(thisRef: Any?, property: lh.z_2): Any {
        // second is the ic.b_2 built with this instance by the fh.a_2 constructor; a null value
        // fails here.
        return (second as ic.b_2).get()!!
    }

    fun clear() {
        (first as SparseIntArray).clear()
    }

    fun notifyCall(notificationId: Int, notification: Notification, streamCallId: StreamCallId) {
        val logger = (second as Sg.p_2<*>).value as Se.i_2
        val validator = logger.c
        val level = Se.f_2.DEBUG
        // The message is built and logged only when the validator allows DEBUG for this tag.
        if (validator.l(level, logger.a)) {
            logger.b.a(
                level,
                logger.a,
                "[notify] callId: " + streamCallId.id + ", notificationId: " + notificationId,
                null
            )
        }
        val client = l1_2.b
        // The notification is stored on the call's state only when a client exists and that call
        // has state; it is posted either way.
        if (client != null) {
            val state = client.n(streamCallId.type, streamCallId.id).n
            if (state != null) {
                state.F0.set(notification)
            }
        }
        (first as M_2).b(notificationId, notification)
    }

    override fun q0(error: Exception) {
        ug.l.c(first as ValueCallback<Array<Uri>>, null)
        (second as HomeViewModel).closeFilePicker()
    }

    suspend fun handleSendResult(id: String, result: We.g_2) {
        // Every result other than We.f_2 is ignored.
        if (result !is We.f_2) {
            return
        }
        // The sent message is stored as COMPLETED before it is added to the list and passed to B.
        val sent = (result.value as Message).copy(syncStatus = SyncStatus.COMPLETED)
        val messages = Cb.a_2.d(sent)
        (first as Ob.u_2).X.y(messages)
        (second as Ob.u_2).B(sent)
    }

    fun onTypefaceResult(result: d2.e_2) {
        val code = result.b
        val executor = second as T5.a_2
        val callback = first as u8.c_2
        // Code 0 means success and passes the result value; any other code is forwarded to the
        // callback as is. Both callbacks run on the executor in second.
        if (code == 0) {
            executor.execute(W6.c_2(callback, 7, result.a))
        } else {
            executor.execute(L5.s_2(callback, code, 2))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kinds 16, 20 and 22 have their own text; all others use the default from Any.
            16 -> "Bounds{lower=" + (first as X1.c_2) + " upper=" + (second as X1.c_2) + "}"
            20 -> (first as Map<*, *>).toString()
            22 -> "Action(actionType='" + (first as String) + "', payload=" + (second as JSONObject) + ")"
            else -> super.toString()
        }
    }

    fun releaseLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    // Cancels the running job, if any, and launches a new one for the block.
    fun restart(block: fh.l) {
        // Holds the previously launched job, or null before the first call.
        val job = second as u0_2?
        if (job != null) {
            job.cancel(null)
        }
        val action = Kf.a_2(block, null)
        // The new job replaces the old one in second, so at most one launched job is kept per
        // instance.
        second = xi.B_2.B(first as xi.z_2, null, null, action, 3)
    }

    fun withPrefix(message: String): String {
        // A null prefix returns the message unchanged.
        val prefix = second as String? ?: return message
        return prefix + message
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(scope: xi.z_2) {
        kind = 6
        first = scope
    }

    constructor(tag: String, prefix: String?) {
        kind = 7
        // Fails for tags longer than 23 characters.
        M5.C_2.c(tag.length <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23)
        first = tag
        // An empty prefix is stored as null, so withPrefix adds nothing for it.
        second = if (prefix == null || prefix.length <= 0) null else prefix
    }

    constructor(value: String) {
        kind = 21
        first = value
    }

    constructor(factory: fh.a_2) {
        kind = 18
        first = factory
        second = ic.b_2(0, this)
    }

    constructor(actionType: String, payload: JSONObject) {
        kind = 22
        first = actionType
        second = payload
    }

    constructor(notificationManager: M_2) {
        kind = 19
        first = notificationManager
        second = c0_2.d(this, "DefaultNotificationDispatcher")
    }

    constructor(view: View) {
        kind = 0
        // kind 0 keeps the view in first and stores in second a value built by f0_2.c with mode
        // NONE.
        first = view
        second = f0_2.c(Sg.i_2.NONE, b1.b_2(27, this))
    }

    constructor(sdkInstance: o9.w_2, map: Map<*, *>) {
        kind = 5
        first = sdkInstance
        second = map
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                second = AtomicLong(-1L)
                val options = M5.r_2("mlkit:vision")
                first = O5.c_2(context, O5.c_2.i, options, K5.d_2.b)
            }
            else -> {
                first = M5_2.b(2131886081, context)
                second = M5_2.b(2131886082, context)
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 16
        first = X1.c_2.c(bounds.lowerBound)
        second = X1.c_2.c(bounds.upperBound)
    }

    // Groups the entries per key, sorted, and keeps all of them together under the null key.
    constructor(map: Map<uj.v_2, Map<*, *>>) {
        kind = 23
        first = map
        val byKey = HashMap<uj.v_2?, ArrayList<Any?>>()
        val all = ArrayList<Any?>()
        for (group in map.keys) {
            val byValue = HashMap<Any?, Any?>()
            for ((entryKey, entryValue) in map[group]!!) {
                byValue[entryValue] = AbstractMap.SimpleImmutableEntry(entryValue, entryKey)
            }
            val sorted = ArrayList<Any?>(byValue.values)
            Collections.sort(sorted, uj.u_2.a as Comparator<Any?>)
            byKey[group] = sorted
            all.addAll(sorted)
            // The same list is stored under the null key on every pass, so it ends up holding
            // every group's entries; for an empty map the null key is never set.
            byKey[null] = all
        }
        // The combined list is sorted once after all groups are added, so it is ordered across
        // groups and not just within each one.
        Collections.sort(all, uj.u_2.a as Comparator<Any?>)
        second = byKey
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                // The id allocator starts at 0 and is used by getOrAssignId.
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            else -> {
                // Every other kind gets two separate arrays; clear empties only the one in first.
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }
}
