package app.call.ui

import config.SearchConfig
import filter.SearchFilter
import paging.SearchPaging
import source.SearchSource

/**
 * A search against one [source] with fixed [config]; each [execute] fetches one page.
 */
class SearchField private constructor(
    val source: SearchSource,
    val config: SearchConfig,
) {
    /** Fetches the page that [paging] asks for of the results matching [filter]. */
    suspend fun execute(filter: SearchFilter, paging: SearchPaging): Any? =
        source.search(config, filter, paging)

    companion object {
        /** A search against [source] with [config]. */
        @JvmStatic
        fun create(source: SearchSource, config: SearchConfig): SearchField = SearchField(source, config)
    }
}
