package l0

/**
 * Plain stand-in for a bundled holder under its obfuscated name: the failure listener of
 * app/location/tracking/BitSet64 records a time in its [Z], an AtomicLong. No caller shows more.
 */
class s_2(@JvmField var Z: Any?)
