package scopes

import kotlin.coroutines.CoroutineContext

/** A coroutine context part that a scope is built with, under the name that bundled callers use. */
typealias ScopeContextElement = CoroutineContext
