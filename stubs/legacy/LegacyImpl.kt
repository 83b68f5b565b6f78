// Plain stand-in for a bundled library's implementation chosen before API 28; nothing shows what it does.
package legacy

/** The pre-API 28 implementation for [kind]; it holds nothing else. */
class LegacyImpl(@JvmField val kind: Int)
