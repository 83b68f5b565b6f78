package r5

/** Stands in for the data-transport factory type under its obfuscated name. */
interface f_2
