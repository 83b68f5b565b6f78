package T0

/** Plain stand-in for Compose's graphics layer under its obfuscated name; drawing code only passes it on. */
class b_2
