package source

import config.SearchConfig
import filter.SearchFilter
import paging.SearchPaging

/** Where a search runs: it answers one page of results for a filter. */
interface SearchSource {
    /** Runs the search with [config] and returns the page that [paging] asks for. */
    suspend fun search(config: SearchConfig, filter: SearchFilter, paging: SearchPaging): Any?
}
