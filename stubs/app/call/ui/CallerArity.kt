@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call.ui

import kotlin.reflect.jvm.internal.calls.arity as callerArity

/** kotlin-reflect's Caller arity (parameter count) in the call form MiscUtils uses. */
internal fun arity(caller: oh.g_2): Int = caller.callerArity
