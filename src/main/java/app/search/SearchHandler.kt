/*
 * A single-method callback that takes the current search text.
 */
package app.search

/**
 * Receives the search text typed into the chat list's search field, so the channel list can be
 * narrowed to it.
 */
fun interface SearchHandler {
    fun onSearch(query: String)
}
