package com.google.android.gms.internal.measurement

/**
 * Stands in for an obfuscated, kind-switched class of the bundled libraries that a DAO of the chat
 * database keeps as its converters (kind 27, the thread-order DAO's). No file shows what its kinds
 * convert; it keeps its kind.
 */
class DatabaseConverters(@JvmField val kind: Int)
