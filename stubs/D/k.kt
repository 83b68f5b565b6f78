// Plain stand-in for the camera view's stream-state observer under its obfuscated name; its callers only compare it.
package D

/** A stream-state observer. */
open class k
