/*
 * Stands in for Firebase Messaging's shrunk topic lambda: given the messaging instance's topic
 * subscriber, it subscribes to [topic] (kind 1) or unsubscribes from it (any other kind). The
 * subscriber class is package-private in the library, so its method is called by reflection.
 */
package app.chat.core

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

class TopicOperation(private val topic: String, private val kind: Int) : SuccessContinuation<Any, Void> {

    @Suppress("UNCHECKED_CAST")
    override fun then(subscriber: Any?): Task<Void> {
        val name = if (kind == 1) "subscribeToTopic" else "unsubscribeFromTopic"
        val method = subscriber!!.javaClass.getDeclaredMethod(name, String::class.java)
        method.isAccessible = true
        return method.invoke(subscriber, topic) as Task<Void>
    }
}
