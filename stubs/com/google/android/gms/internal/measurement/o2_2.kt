// Plain stand-in for the measurement SDK's obfuscated result that chat.flow.TransactionCallable's case 14 returns; nothing in the tree shows more of it.
package com.google.android.gms.internal.measurement

/** Wraps the session id that case 14 answers with. */
class o2_2(@JvmField val sessionId: Any?)
