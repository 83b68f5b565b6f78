package app.callbacks2

/** Plain stand-in for a bundled owner under its obfuscated name; nothing in the tree shows more of it than that a holder keeps it. */
class Q0_2
