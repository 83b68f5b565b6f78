/*
 * One option row's title, its list and reorder key, and its optional error.
 */
package app.solvotor

data class PollOptionItem(
    val title: String,
    val key: String,
    val pollOptionError: PollOptionError?,
    )
