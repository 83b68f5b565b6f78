package Ef

/** Plain stand-in for a bundled editor's selection under its obfuscated name. */
class R0_2
