// Plain stand-in for a bundled library's implementation chosen on API 28 and later; nothing shows what it does.
package compat

/** The API 28+ implementation for [kind]; it holds nothing else. */
class ModernImpl(@JvmField val kind: Int)
