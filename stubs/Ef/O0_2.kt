package Ef

/** Stands in for a participant's audio track state under its obfuscated name: [h0] whether it is muted. */
class O0_2(@JvmField val h0: Boolean)
