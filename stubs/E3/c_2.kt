package E3

/**
 * Stands in for the result of an [i_2] callback under its shrunk name (the library is not
 * known); the callers read nothing from it.
 */
open class c_2
