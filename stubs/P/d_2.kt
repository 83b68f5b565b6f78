package P

/** Plain stand-in for a bundled value under its obfuscated name; nothing in the tree shows more of it than that a holder keeps it. */
class d_2
