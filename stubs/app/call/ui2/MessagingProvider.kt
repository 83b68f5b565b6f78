/*
 * Stands in for the shrunk accessors of Firebase Messaging that the topic subscriber calls: the
 * instance, and its private task of the topic subscriber (read by reflection, as the decompiled
 * code reads the field directly).
 */
package app.call.ui2

import async.PendingTask
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

object MessagingProvider {

    /** The default FirebaseMessaging instance. */
    @JvmStatic
    fun getMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /** [messaging]'s task that yields its topic subscriber once the instance id is ready. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun topicsSubscriberTask(messaging: FirebaseMessaging): PendingTask {
        val field = FirebaseMessaging::class.java.getDeclaredField("topicsSubscriberTask")
        field.isAccessible = true
        return PendingTask(field.get(messaging) as Task<Any>)
    }
}
