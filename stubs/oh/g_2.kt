@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package oh

/** Stands in for kotlin-reflect's Caller (the invoker behind a KCallable) under its shrunk name. */
internal typealias g_2 = kotlin.reflect.jvm.internal.calls.Caller<*>
