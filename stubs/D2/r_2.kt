package D2

/** Plain stand-in for a bundled editor's menu host under its obfuscated name. */
class r_2
