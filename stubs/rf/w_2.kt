package rf

/**
 * Stands in for Stream Video's floating participant video style under its obfuscated name. The
 * call content passes it on and nothing reads from it.
 */
class w_2
