package app.context

import app.user.identity.UserIdentifierState
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context key under which [UserIdentifierState] is kept, so a coroutine finds the
 * current user identifier in its context.
 */
class Serializer : CoroutineContext.Key<UserIdentifierState>
