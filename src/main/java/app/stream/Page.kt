package app.stream

/**
 * One page of the pager that [StreamViewModel] keeps, by its [id].
 */
data class Page(val id: String)
