package s4

/** Plain stand-in for a bundled request config under its obfuscated name; nothing in the tree shows more of it than that a holder keeps it. */
class c_2
