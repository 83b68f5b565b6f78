package filter

/** What a search matches; each search source reads the filters it knows. */
interface SearchFilter
