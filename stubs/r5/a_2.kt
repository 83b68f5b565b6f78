package r5

/** Stands in for a data-transport event under its obfuscated name: [payload] sent at [priority]. */
data class a_2(val payload: Any?, val priority: d_2, val productData: Any?)
