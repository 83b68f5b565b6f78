/*
 * Delegates the ChildJob interface to the wrapped job. Its only own behaviour is a toString that
 * names the user id it was given.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.user.identity

import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class UserChildJob(
    private val userId: String,
    job: ChildJob
)   :ChildJob by job{

    override fun toString(): String {
        return "UserChildJob(userId='$userId')"
    }
}
