package o1

/** Plain stand-in, under its obfuscated name, for the elements a bound vector add takes; nothing shows what they are. */
class k
