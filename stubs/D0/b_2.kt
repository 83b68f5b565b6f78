package D0

/**
 * Stands in for the bundled immutable collections' mutability ownership mark under its obfuscated
 * name: a fresh one is made whenever a builder hands out a built map, so later edits copy.
 */
class b_2
