package y3

/** Plain stand-in for a bundled handler under its obfuscated name; nothing in the tree shows more of it than that a holder keeps it. */
class h_2
