/*
 * Wraps a coroutine Job so that it acts as its own context element and tags each attached child
 * with a user id. Every other Job member is delegated to the wrapped job.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.user.identity

import app.call.ui.createTaggedLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
class UserJob(
    private val job: Job,
    private val userIdProvider: () -> String
) :Job by job{

    private val logger = createTaggedLogger("Video:UserJob")

    // Context lookups and folding see this wrapper, not the wrapped job.
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // With key delegated to the wrapped job, a lookup by Job.Key returns this wrapper, and any
        // other key gives null.
        return super<Job>.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super<Job>.minusKey(key)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return super<Job>.fold(initial, operation)
    }

    override fun attachChild(child: ChildJob): ChildHandle {
        // The provider is called on each attach, so each child records the id current at that
        // moment.
        return job.attachChild(UserChildJob(userIdProvider(), child))
    }

    override fun toString(): String {
        // The id is read fresh on each call, so two printouts can show different ids.
        return "UserJob(userId=${userIdProvider()})"
    }
}
