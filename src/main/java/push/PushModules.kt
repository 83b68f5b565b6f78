/*
 * Process-wide, insertion-ordered map from app id to that app's push module.
 */
package push

import java.util.LinkedHashMap

/**
 * The push module of each SDK instance, by app id. Created on first use by PushTokenUtils, which
 * locks on this class while it creates one.
 */
object PushModules {

    val modules: MutableMap<String, PushModule> = LinkedHashMap()
}
