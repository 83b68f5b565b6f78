package m7

/** A plain stand-in for a bundled library's timestamped entry under its obfuscated name. */
interface h0_2
