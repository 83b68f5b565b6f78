/*
 * Stands in for the chat UI's query transformers under their renamed names: the steps that the
 * input query filter puts a typed query through before it compares it with the items' text.
 */
package query

import java.text.Normalizer
import text.TextNormalizer

/** One step that changes a query. */
interface QueryTransformer {
    fun transform(query: String): String
}

/** The first step: the query in lower case, so matching ignores case. */
class DefaultQueryTransformer : QueryTransformer {
    override fun transform(query: String): String = query.lowercase()
}

/**
 * A step, or a chain of steps. Made with no arguments it drops the diacritics (so "é" matches
 * "e"); made with a [TextNormalizer] it hands the query to it; made with [steps] it runs them in
 * order, each on the last one's result.
 */
class QueryTransformers private constructor(
    private val normalizer: TextNormalizer?,
    private val steps: Array<QueryTransformer>?,
) : QueryTransformer {

    constructor() : this(null, null)

    constructor(normalizer: TextNormalizer) : this(normalizer, null)

    constructor(steps: Array<QueryTransformer>) : this(null, steps)

    override fun transform(query: String): String = when {
        steps != null -> steps.fold(query) { text, step -> step.transform(text) }
        normalizer != null -> normalizer.normalize(query)
        else -> Normalizer.normalize(query, Normalizer.Form.NFD).replace(DIACRITICS, "")
    }

    private companion object {
        val DIACRITICS = Regex("\\p{Mn}+")
    }
}
