/*
 * Implements several unrelated callback interfaces in one class. target holds the object each
 * callback acts on, and each method casts target to the type it expects, so a method only works on
 * an instance built with a matching target. The secondary constructors set kind and target
 * together, for example a settings file, a corruption handler, a camera wrapper, a text view
 * wrapper or a content record. kind changes behaviour only in the menu callbacks c and m, where 7
 * selects the panel path. The companion timestamp helpers feed the freshness check in
 * updateMessages.
 */
package app.ui.compose3

import android.app.Service
import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.core.CorruptionException
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import com.google.gson.JsonIOException
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Shared callback implementation; [kind] selects the behaviour where several apply. */
open class MultiCallbackAdapter(
    val kind: Int,
    val target: Any?,
) : n4.d_2, i7.a_2, o.w_2, l8.n_2, o6.n1_2, o.j_2, p2.b_2, s6.e_2, I3.a_2 {
    /**
     * Points target at the settings cache file inside the store's directory, which
     * readCachedSettings later opens.
     */
    constructor(fileStore: p7.b_2) : this(21, File(fileStore.b as File, "com.crashlytics.settings.json"))

    /**
     * a(e) later invokes this function with each corruption exception and returns its result.
     */
    constructor(produceNewData: (CorruptionException) -> Any?) : this(20, produceNewData)

    /**
     * Kind 13 gets an empty HashSet as target. Every other kind gets a value built from the main
     * looper.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 13) {
            HashSet<Any?>()
        } else {
            f6.o_2.e(Looper.getMainLooper())
        },
    )

    /**
     * On API 28 and later the device is wrapped without a handler. Earlier releases wrap it
     * together with a value built from the handler.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        26,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            w.p_2(Objects.requireNonNull(device), null)
        } else {
            w.o_2(device, b6.l(27, handler))
        },
    )

    constructor(view: TextView) : this(25, v2.f_2(view))

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(
        5,
        if (Build.VERSION.SDK_INT >= 25) {
            i2.g_2(uri, description, linkUri)
        } else {
            Ld.k(uri, description, linkUri, 14)
        },
    )

    override fun a(e: CorruptionException): Any? = (target as (CorruptionException) -> Any?)(e)

    override fun b(o1: Any?) {
        (target as s6.f_2).f()
    }

    override fun c(
        menu: o.l,
        allMenusAreClosing: Boolean,
    ) {
        // Kind 7 looks for the panel whose menu is the closed menu, or its root menu, and closes
        // it. Other kinds clear a flag on a wrapped menu and then forward the event to the
        // presenter's g0 callback.
        when (kind) {
            7 -> {
                var closedMenu = menu
                val rootMenu = closedMenu.k()
                var index = 0
                // For a submenu, the match is made against the root. The panel is then passed to o
                // with that root, and q is called with true whatever allMenusAreClosing says.
                val isSubMenu = rootMenu !== closedMenu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val delegate = target as j.v_2
                val panels = delegate.N0
                // A null panel array counts as empty, so the loop does nothing and no panel is
                // closed.
                val count = panels?.size ?: 0
                var panel: j.u_2? = null
                while (index < count) {
                    val candidate = panels[index]
                    if (candidate != null && candidate.h === closedMenu) {
                        panel = candidate
                        break
                    }
                    index++
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.o(panel.a, panel, rootMenu)
                        delegate.q(panel, true)
                    } else {
                        delegate.q(panel, allMenusAreClosing)
                    }
                }
            }
            else -> {
                if (menu is o.D_2) {
                    menu.z.k().c(false)
                }
                val callback = (target as p.j_2).g0
                callback?.c(menu, allMenusAreClosing)
            }
        }
    }

    override fun d(
        appId: String?,
        name: String?,
        params: Bundle?,
    ) {
        // An empty or null appId drops the event. A warning is logged only when n0 is non-null. A
        // non-empty appId hands a task built from this adapter and the event fields to Y0 of
        // service.u().
        val empty = TextUtils.isEmpty(appId)
        val service = target as o6.k1
        if (empty) {
            val measurement = service.n0
            if (measurement != null) {
                val logger = measurement.k0
                o6.h0_2.g(logger)
                logger.i0.c(name, "AppId not known when logging event")
                return
            }
        } else {
            service.u().Y0(W2.v_2(this, appId, name, params, 9, false))
        }
    }

    override fun e(drawable: Drawable?) {
        val painter = target as w3.j_2
        // A null drawable gives a null image, which is still wrapped, so k is called in both
        // cases.
        val image = if (drawable != null) painter.j(drawable) else null
        painter.k(w3.d_2(image))
    }

    override fun f(bundle: Bundle?) {
        (target as b7.c_2).a("clx", "_ae", bundle)
    }

    fun updateMessage(message: Message) {
        val messagesState = (target as ke.c_2).b
        // Does nothing while the state holder b is null.
        if (messagesState != null) {
            val stored = messagesState.value as Map<*, *>
            messagesState.m(null, Tg.F_2.j(message.id, stored))
        }
    }

    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun uploadSession(session: f8.D_2) {
        // The factory is fetched on every call and must also be a u5.o_2 for the cast below.
        val transportFactory = (target as D7.b_2).get() as r5.f_2
        val encoding = r5.c_2("json")
        // Asks for a transport by name with json encoding and a transformer bound to this adapter,
        // then sends the session wrapped with DEFAULT.
        val transformer = cg.b_2(3, this)
        (transportFactory as u5.o_2)
            .a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(r5.a_2(session, r5.d_2.DEFAULT, null), od.e_2(5))
    }

    override fun l() {
        (target as MasterProductViewModel).setCameraGranted(true)
    }

    override fun m(menu: o.l): Boolean {
        return when (kind) {
            7 -> {
                // Only a root menu, one that is its own k(), reaches the window callback, and only
                // when H0 is set and S0 is clear. The result is true in every case.
                if (menu === menu.k()) {
                    val delegate = target as j.v_2
                    if (delegate.H0) {
                        val callback: Window.Callback? = delegate.n0.callback
                        if (callback != null && !delegate.S0) {
                            callback.onMenuOpened(108, menu)
                        }
                    }
                }
                true
            }
            else -> {
                val presenter = target as p.j_2
                val rootMenu = presenter.Z
                var handled = false
                // The presenter's root menu is never forwarded. For other menus, handled is the
                // callback's answer, or false if there is no callback.
                if (menu !== rootMenu) {
                    val callback = presenter.g0
                    if (callback != null) {
                        handled = callback.m(menu)
                    }
                }
                handled
            }
        }
    }

    fun handleUncaughtException(
        settings: Hd.N_2,
        thread: Thread,
        ex: Throwable,
    ) {
        val controller = target as k7.n_2
        // Locking on the controller makes concurrent uncaught exceptions on the same controller
        // run one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val task = controller.e.x(k7.k(controller, timestamp, ex, thread, settings))
            // A TimeoutException from k7.x_2.a is logged as a settings timeout. Any other
            // Exception is logged with its cause. Neither one leaves the method.
            try {
                k7.x_2.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * The message is ignored. Denial clears the granted flag and asks for the camera permission
     * alert.
     */
    override fun o(message: String?) {
        val model = target as MasterProductViewModel
        model.setCameraGranted(false)
        model.setShowAlertCameraPermission(true)
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // Returns null when the file is missing or when reading or parsing throws, because
        // settings is still null then. The finally block also runs on the early return, when
        // stream is still null.
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            settings = JSONObject(k7.g_2.j(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            k7.g_2.c(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    fun requestFocusAndShowKeyboard() {
        val view = target as View? ?: return
        val focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        // Falls back to the window's content view when nothing has focus. The runnable is posted
        // only if that view has window focus at this moment.
        val focusTarget = focused ?: view.rootView.findViewById<View>(android.R.id.content)
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(H6.n_2(focusTarget, 1))
        }
    }

    override fun r(
        menu: o.l,
        item: MenuItem,
    ): Boolean {
        // Returns false whatever the menu, item or T0 value.
        val callback = (target as Toolbar).T0
        return false
    }

    fun updateMessages(messages: List<Message>) {
        val store = target as ke.c_2
        @Suppress("UNCHECKED_CAST")
        val current = store.h.value as Map<String, Message>
        val newer = ArrayList<Message>()
        for (message in messages) {
            // A message absent from the stored map is compared against Cb.a_2.a.time. Completed
            // messages compare server times and others compare local times, and ties count as
            // newer. For example, with a stored newest server time of 1000, an incoming 1000 is
            // kept and 999 is dropped.
            val existing = current[message.id]
            // Keep only messages at least as recent as the stored copy.
            val isNewer =
                if (message.syncStatus == SyncStatus.COMPLETED) {
                    (if (existing != null) latestServerTimestamp(existing) else Cb.a_2.a.time) <=
                        latestServerTimestamp(message)
                } else {
                    (if (existing != null) latestLocalTimestamp(existing) else Cb.a_2.a.time) <=
                        latestLocalTimestamp(message)
                }
            if (isNewer) {
                newer.add(message)
            }
        }
        val messagesState = store.b
        if (messagesState != null) {
            val stored = messagesState.value as Map<*, *>
            // The capacity comes from Tg.s_2.t and Tg.F_2.g on the newer list and is raised to at
            // least 16. A repeated id overwrites the earlier value but keeps its first position.
            val capacity = Tg.F_2.g(Tg.s_2.t(newer, 10))
            val byId = LinkedHashMap<String, Message>(if (capacity < 16) 16 else capacity)
            for (message in newer) {
                byId[message.id] = message
            }
            val state = store.b
            val values = (state?.value as Map<*, *>?)?.values
            // Collects the ids of stored messages that pass nc.a_2.c, or uses Tg.A_2.X when b
            // holds no map. Tg.F_2.k combines these with byId, and Tg.F_2.n merges the result into
            // the stored map.
            val excludedIds: Set<*> =
                if (values != null) {
                    val ids = ArrayList<String>()
                    for (entry in values) {
                        val message = entry as Message
                        val id = if (nc.a_2.c(message)) message.id else null
                        if (id != null) {
                            ids.add(id)
                        }
                    }
                    Tg.q_2.z0(ids)
                } else {
                    Tg.A_2.X
                }
            messagesState.m(null, Tg.F_2.n(stored, Tg.F_2.k(byId, excludedIds)))
        }
    }

    fun logEventByType(
        flag: Int,
        message: String,
        args: List<*>,
        useHtml: Boolean,
        monospace: Boolean,
    ) {
        // The flag maps through v.p_2.m and the table o6.b0_2.a to a case. Cases 2 and 3 choose
        // among three channels by useHtml first, then monospace. Any unmatched value uses o0.
        val index = o6.b0_2.a[v.p_2.m(flag)]
        val service: E.D_2 = target as app.measurement.Z_2
        val channel: fj.b_2 =
            when (index) {
                1 -> service.b0().p0
                2 ->
                    if (useHtml) {
                        service.b0().j0
                    } else if (!monospace) {
                        service.b0().k0
                    } else {
                        service.b0().i0
                    }
                3 ->
                    if (useHtml) {
                        service.b0().m0
                    } else if (!monospace) {
                        service.b0().n0
                    } else {
                        service.b0().l0
                    }
                4 -> service.b0().q0
                else -> service.b0().o0
            }
        // One to three arguments go to the matching overload. Zero or more than three arguments
        // log only the message.
        when (args.size) {
            1 -> channel.c(args[0], message)
            2 -> channel.b(args[0], args[1], message)
            3 -> channel.e(message, args[0], args[1], args[2])
            else -> channel.d(message)
        }
    }

    fun getAnalyticsLogger(): app.measurement.K_2 {
        val logger = o6.h0_2.b(target as Service, null, null).k0
        // o6.h0_2.g runs on the logger before it is returned, as d does before it logs.
        o6.h0_2.g(logger)
        return logger
    }

    @Suppress("UNCHECKED_CAST")
    override fun w(): Any {
        // The target must be a parameterized type whose first argument is a Class, otherwise
        // JsonIOException is thrown. For example, a raw EnumMap fails, and so does an EnumMap
        // whose key is a type variable.
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        // The key class is only known at runtime; TimeUnit merely satisfies the enum bound.
        return EnumMap<TimeUnit, Any?>(keyType as Class<TimeUnit>)
    }

    override fun z(menu: o.l) {
        val toolbar = target as Toolbar
        val presenter = toolbar.f0.y0
        // Menu providers in L0 see the menu only when there is no presenter or its e() is false.
        // T0's z is called in either case.
        if (presenter == null || !presenter.e()) {
            for (provider in toolbar.L0.b as CopyOnWriteArrayList<*>) {
                (provider as androidx.fragment.app.S_2).a.s(menu)
            }
        }
        val callback = toolbar.T0
        callback?.z(menu)
    }

    companion object {
        /**
         * Each helper returns the newest of the timestamps that are present, or Cb.a_2.a.time when
         * none are. deletedAt counts for both local and server time.
         */
        @JvmStatic
        fun latestLocalTimestamp(message: Message): Long =
            listOfNotNull(message.createdLocallyAt, message.updatedLocallyAt, message.deletedAt)
                .maxOfOrNull { it.time } ?: Cb.a_2.a.time

        @JvmStatic
        fun latestServerTimestamp(message: Message): Long =
            listOfNotNull(message.createdAt, message.updatedAt, message.deletedAt)
                .maxOfOrNull { it.time } ?: Cb.a_2.a.time
    }
}
