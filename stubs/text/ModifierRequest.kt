package text

/**
 * Stands in for the bundled Compose text's typeface request, which the served library keeps
 * internal: a font family (null for the default), weight ([modifier]), style ([index]),
 * synthesis ([count]) and the loader's cache key ([payload]).
 */
class ModifierRequest(
    val fontFamily: Any?,
    val modifier: Any?,
    val index: Any?,
    val count: Any?,
    val payload: Any?,
)
