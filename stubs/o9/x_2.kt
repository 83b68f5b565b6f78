package o9

/** Stands in for the MoEngage SDK's status under its obfuscated name: [a] whether the SDK is enabled. */
class x_2(@JvmField val a: Boolean)
