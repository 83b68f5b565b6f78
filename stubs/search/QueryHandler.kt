package search

/** Stands in for a search box's handler under its renamed name: takes each new query. */
fun interface QueryHandler {
    fun onQuery(query: String)
}
