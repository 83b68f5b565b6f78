package values

/**
 * Stands in for a value class boxed around a packed long, as app.login.content.DefaultStateProvider
 * hands one out; nothing in the tree shows which library class it is, so it only holds the value.
 */
data class LongValue(val value: Long)
