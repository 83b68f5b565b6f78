package z8

/** A plain stand-in, under its obfuscated name, for an item drawn on screen within bound [b]. */
class a_2(@JvmField val b: android.graphics.Rect?)
