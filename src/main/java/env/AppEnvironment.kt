/*
 * Gives every caller one lazily created AppEnvironment whose ChatConfig holds the chat keys and
 * the module flags. The flags are empty until rebind first runs. Each rebind replaces the whole
 * set before notifying its caller, so onChanged always sees the fresh flags.
 */
package env

import android.content.Context

/**
 * The app's environment as the call screens read it: [chatConfig], the chat module's settings.
 * One instance serves the process, so every screen sees the same bound settings.
 */
class AppEnvironment private constructor() {

    /** The chat module's settings. */
    val chatConfig: ChatConfig = ChatConfig()

    companion object {
        // lazy's default synchronized mode means concurrent first calls still create a single
        // instance.
        private val shared: AppEnvironment by lazy { AppEnvironment() }

        /** The process's environment. */
        @JvmStatic
        fun getInstance(): AppEnvironment = shared
    }
}

/**
 * The chat module's settings: its [keys] and the module flags that were on in the "environments"
 * preferences when they were last bound ([flags]). [rebind] reads the flags again.
 */
class ChatConfig {

    /** The chat service's keys. */
    val keys: ChatKeys = ChatKeys()

    private var moduleFlags: Set<String> = emptySet()

    /** The names of the module flags (master_module_chat, master_module_call) that were on. */
    fun flags(): Set<String> = moduleFlags

    /** Reads the module flags from the "environments" preferences again, then runs [onChanged]. */
    fun rebind(context: Context, onChanged: () -> Unit) {
        val prefs = context.getSharedPreferences("environments", Context.MODE_PRIVATE)
        // Only the two listed keys are read, a missing one counting as off; e.g. with just
        // master_module_call true the set is {master_module_call}.
        moduleFlags = MODULE_FLAGS.filter { prefs.getBoolean(it, false) }.toSet()
        onChanged()
    }

    private companion object {
        val MODULE_FLAGS = listOf("master_module_chat", "master_module_call")
    }
}

/** The chat service's keys: [appKey] is the app key that the chat and video clients are built with. */
class ChatKeys {
    fun appKey(): String = "YOUR_STREAM_API_KEY"
}
