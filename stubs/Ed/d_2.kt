package Ed

/** Plain stand-in for a bundled WorkManager database helper under its obfuscated name: [database] kept for the use that [kind] names. */
class d_2(@JvmField val database: Any?, @JvmField val kind: Int)
