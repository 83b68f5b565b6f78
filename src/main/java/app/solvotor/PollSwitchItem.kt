/*
 * A toggleable poll setting with a key, an optional numeric input and an error. The short
 * constructor starts it disabled with no error.
 */
package app.solvotor

data class PollSwitchItem(
    val title: String,
    val enabled: Boolean,
    val key: String,
    val pollSwitchInput: PollSwitchInput?,
    val pollOptionError: PollOptionError?
) {
    constructor(title: String, key: String, pollSwitchInput: PollSwitchInput? = null): this(title, false, key, pollSwitchInput, null)
}
