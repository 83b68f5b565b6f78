package Bd

/** Plain stand-in for a bundled WorkManager table access under its obfuscated name: [database] kept for the use that [kind] names. */
class e_2(@JvmField val database: Any?, @JvmField val kind: Int)
