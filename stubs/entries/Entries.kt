package entries

import kotlinx.coroutines.flow.StateFlow

/*
 * Stand-ins for Navigation's back-stack entries and navigator state under the renamed names the
 * merged dispatch lambda (app.core.lambdas.DispatchLambda, kinds 19 and 23) reads.
 */

/** A back-stack entry, known by its [key]. */
class Entry(val key: Any?)

/** The state a navigator keeps: [flow] holds the entries by key. */
class EntryState(val flow: StateFlow<Any?>)

/** The store of a navigator's [state]. */
class EntryStore(val state: EntryState)

/** A navigator's controller of entries, over its [store]. */
class EntryController(val store: EntryStore)
