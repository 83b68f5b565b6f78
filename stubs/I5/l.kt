package I5

/**
 * Stands in for MoEngage's query parameters under their obfuscated name: [a] the columns, [b] the
 * where clause, [c] the grouping; [limit] and [defaults] are what the compiled call passed.
 */
class l(
    @JvmField val a: Array<String>,
    @JvmField val b: app.core2.d_2?,
    @JvmField val c: String?,
    @JvmField val limit: Int,
    defaults: Int,
)
